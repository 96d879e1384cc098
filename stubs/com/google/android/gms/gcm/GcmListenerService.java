package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for GCM's listener service (a push service, not served here): GcmReceiver hands each
 * push message to the app's listener through onMessageReceived.
 */
public abstract class GcmListenerService extends Service {
    public void onMessageReceived(String from, Bundle data) {
    }

    void deliver(Context base, Intent push) {
        attachBaseContext(base);
        onCreate();
        Bundle data = push.getExtras() == null ? new Bundle() : push.getExtras();
        String from = data.getString("from");
        data.remove("from");
        // Runs on the caller's thread, whereas GCM calls onMessageReceived on a background thread.
        onMessageReceived(from, data);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
