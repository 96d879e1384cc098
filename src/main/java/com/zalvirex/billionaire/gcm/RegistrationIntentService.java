/*
 * Runs on the IntentService worker thread. It fetches a GCM token for the app's package, logs it
 * and records in the default shared preferences that the token was sent. It then broadcasts
 * registration-complete locally whether or not the request succeeded, so listeners learn that the
 * attempt has ended.
 */
package com.zalvirex.billionaire.gcm;

import java.io.IOException;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;
import com.zalvirex.billionaire.util.ADVLog;

/** Registers this install with GCM, then tells the app the registration is complete. */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // getToken performs blocking work, which the IntentService keeps off the main thread.
            String token = InstanceID.getInstance(this).getToken(getPackageName(), "GCM");
            ADVLog.d(TAG, "GCM Registration Token: " + token);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
        } catch (IOException e) {
            // On failure the preference flag is not written, but the broadcast below still goes
            // out.
            ADVLog.d(TAG, "GCM token request failed: " + e);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(QuickstartPreferences.REGISTRATION_COMPLETE));
    }
}
