package com.facebook;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK (a sign-in and social service, not rebuilt). The host says who
 * signs in to Facebook when asked (hostUser; null: the user leaves the login screen) and who that
 * user's friends are (hostFriends). Its dialogs are screens started for a result, with the request
 * codes below.
 */
public final class FacebookSdk {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final int SHARE_REQUEST_CODE = 64207;
    public static final int GAME_REQUEST_CODE = 64210;
    public static final int APP_INVITE_REQUEST_CODE = 64213;
    public static Profile hostUser = new Profile("1001", "Alex", null, "Rich", "Alex Rich", null);
    public static final List<Profile> hostFriends = new ArrayList<Profile>();
    static boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        // Only sets a flag; the SDK's call also reads the app id from the manifest.
        initialized = true;
    }

    /** The host's Facebook login screen answered: the host's user signs in, or nobody when it was left. */
    public static boolean finishLogin(boolean ok) {
        if (!ok || hostUser == null) {
            return false;
        }
        Profile.setCurrentProfile(hostUser);
        AccessToken.setCurrentAccessToken(new AccessToken("token-" + hostUser.getId(), hostUser.getId()));
        return true;
    }
}
