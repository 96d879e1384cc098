package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.Profile;

/** Stand-in for Facebook's login manager (see com.facebook.FacebookSdk). */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(FacebookSdk.LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            public void onActivityResult(int resultCode, Intent data) {
                // onError is never called here; a failed login shows as onCancel, where the SDK
                // reports errors through onError.
                if (FacebookSdk.finishLogin(resultCode == Activity.RESULT_OK)) {
                    callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
                } else {
                    callback.onCancel();
                }
            }
        });
    }
}
