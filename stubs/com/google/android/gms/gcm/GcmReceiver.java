package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for GCM's receiver (a push service, not served here). A push addressed to a component
 * is started there; any other push goes to the app's GcmListenerService, found in its manifest by
 * the RECEIVE action.
 */
public class GcmReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        zzd(context, intent);
    }

    public void zzd(Context context, Intent intent) {
        if (intent.getComponent() != null && !intent.getComponent().getClassName().equals(getClass().getName())) {
            context.startService(intent);
            return;
        }
        Intent query = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(query, 0)) {
            try {
                // Creates the listener by reflection and calls it directly, whereas GCM's receiver
                // starts the service through the system.
                GcmListenerService listener = (GcmListenerService) Class.forName(service.serviceInfo.name)
                        .getDeclaredConstructor().newInstance();
                listener.deliver(context.getApplicationContext(), intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start " + service.serviceInfo.name, e);
            }
        }
    }
}
