package com.parse;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Parse's Facebook login (see ParseObject and com.facebook.FacebookSdk): it starts
 * Facebook's login screen, then logs in the Parse user linked to that Facebook account, signing up
 * a new one the first time.
 */
public final class ParseFacebookUtils {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static LogInCallback pending;

    private ParseFacebookUtils() {
    }

    public static void logInWithReadPermissionsInBackground(Activity activity, Collection<String> permissions, LogInCallback callback) {
        pending = callback;
        // Starts an Intent with action ACTION_LOGIN, where the Parse and Facebook SDKs open
        // Facebook's login through its own login manager.
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putStringArrayListExtra("permissions", new ArrayList<String>(permissions)), FacebookSdk.LOGIN_REQUEST_CODE);
    }

    public static boolean isLinked(ParseUser user) {
        return user.facebookAuthId != null;
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FacebookSdk.LOGIN_REQUEST_CODE || pending == null) {
            return false;
        }
        final LogInCallback callback = pending;
        pending = null;
        if (AccessToken.getCurrentAccessToken() == null) {
            FacebookSdk.finishLogin(resultCode == Activity.RESULT_OK);
        }
        final AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            ParseObject.later(new Runnable() {
                public void run() {
                    callback.done(null, new ParseException(ParseException.OBJECT_NOT_FOUND, "Facebook login cancelled"));
                }
            });
            return true;
        }
        ParseUser user = null;
        for (ParseUser stored : ParseUser.server) {
            if (token.getUserId().equals(stored.facebookAuthId)) {
                user = stored;
            }
        }
        // The user is matched and signed up only in this process, with no server call, and a new
        // user has no other fields.
        if (user == null) {
            user = new ParseUser();
            user.facebookAuthId = token.getUserId();
            user.isNew = true;
            user.store();
        } else {
            user.isNew = false;
        }
        ParseUser.become(user);
        final ParseUser loggedIn = user;
        ParseObject.later(new Runnable() {
            public void run() {
                callback.done(loggedIn, null);
            }
        });
        return true;
    }
}
