package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Play Games samples' helper (sample source, on no registry): it starts a
 * connection failure's resolution, or shows the error in a dialog.
 */
public final class BaseGameUtils {
    private BaseGameUtils() {
    }

    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client, ConnectionResult result,
            int requestCode, String fallbackErrorMessage) {
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                client.connect();
                return false;
            }
        }
        // Always shows the fallback text, where the samples' helper first tries Play services' own
        // error dialog for the error code.
        new AlertDialog.Builder(activity).setMessage(fallbackErrorMessage).setNeutralButton(android.R.string.ok, null).create().show();
        return false;
    }

    public static void showActivityResultError(Activity activity, int requestCode, int actResp, int errorDescription) {
        // requestCode and actResp are ignored, where the samples' helper picks its message by
        // actResp.
        new AlertDialog.Builder(activity).setMessage(activity.getString(errorDescription))
                .setNeutralButton(android.R.string.ok, null).create().show();
    }
}
