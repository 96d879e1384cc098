package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for a Facebook login's result (see com.facebook.FacebookSdk). */
public class LoginResult {
    private final AccessToken accessToken;

    /**
     * No getter for the token here, unlike the SDK's getAccessToken.
     */
    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
