package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.share.model.AppInviteContent;

/** Stand-in for Facebook's app invite dialog (see com.facebook.FacebookSdk): it starts the invite screen. */
public class AppInviteDialog {
    public static final String ACTION_APP_INVITE = "com.facebook.platform.APP_INVITE";

    public static final class Result {
    }

    public AppInviteDialog(Activity activity) {
    }

    /**
     * Always true here, whereas the Facebook SDK checks whether the app invite dialog can be shown
     * on the device.
     */
    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, AppInviteContent content) {
        activity.startActivityForResult(new Intent(ACTION_APP_INVITE).putExtras(content.describe()), FacebookSdk.APP_INVITE_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        callbackManager.registerCallback(FacebookSdk.APP_INVITE_REQUEST_CODE, new CallbackManager.ResultHandler() {
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Result());
                } else {
                    callback.onCancel();
                }
            }
        });
    }
}
