package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Facebook's game request dialog (see com.facebook.FacebookSdk): it starts the request
 * screen; its result names the recipients the user picked (extra "to").
 */
public class GameRequestDialog {
    public static final String ACTION_GAME_REQUEST = "com.facebook.platform.GAME_REQUEST";
    private final Activity activity;
    private int requests;

    public static final class Result {
        private final String requestId;
        private final List<String> recipients;

        Result(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return recipients;
        }
    }

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(GameRequestContent content) {
        activity.startActivityForResult(new Intent(ACTION_GAME_REQUEST).putExtras(content.describe()), FacebookSdk.GAME_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        callbackManager.registerCallback(FacebookSdk.GAME_REQUEST_CODE, new CallbackManager.ResultHandler() {
            public void onActivityResult(int resultCode, Intent data) {
                String[] to = data == null ? null : data.getStringArrayExtra("to");
                if (resultCode == Activity.RESULT_OK && to != null) {
                    // The request id is made up from a per-dialog counter, so the first success
                    // gives "request-1", whereas the Facebook SDK takes the id from the dialog's
                    // result.
                    callback.onSuccess(new Result("request-" + (++requests), new ArrayList<String>(Arrays.asList(to))));
                } else {
                    callback.onCancel();
                }
            }
        });
    }
}
