package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

/**
 * Stand-in for Facebook's share dialog (see com.facebook.FacebookSdk): it starts the share screen
 * for a result; OK gives a post id, anything else a cancel.
 */
public class ShareDialog {
    public static final String ACTION_SHARE = "com.facebook.platform.SHARE";
    private final Activity activity;
    private int posts;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The content type is ignored and the answer is always true, whereas the Facebook SDK checks
     * whether that kind of content can be shared.
     */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void show(ShareContent content) {
        activity.startActivityForResult(new Intent(ACTION_SHARE).putExtras(content.describe()), FacebookSdk.SHARE_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(FacebookSdk.SHARE_REQUEST_CODE, new CallbackManager.ResultHandler() {
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Sharer.Result("post-" + (++posts)));
                } else {
                    callback.onCancel();
                }
            }
        });
    }
}
