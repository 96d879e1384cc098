/*
 * Receives push messages and sends each one either into the running game or to a system
 * notification. onMessageReceived reads message, giftID, gem and url from the payload and ignores
 * payloads without a message. sendNotification packs the fields into an intent for AppActivity,
 * then reads the shared statics AppActivity.sAppActivity and AppActivity.isPause. When the game
 * exists and is not paused, the data goes to ADVGCMManager.gcmActiveState and no notification is
 * posted. Otherwise it posts a notification whose tap opens AppActivity with extras under the same
 * keys that ADVGCMManager.checkGcm reads.
 */
package com.zalvirex.billionaire.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.manager.ADVGCMManager;
import com.zalvirex.billionaire.util.ADVLog;
import com.google.android.gms.gcm.GcmListenerService;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";
    /**
     * The same string is used by the builder and by the channel created on Android O and later; on
     * those versions a notification posted to a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "billionaire_default";

    private void sendNotification(String message, String giftId, String gem, String url) {

        Intent intent = new Intent(this, AppActivity.class);
        intent.putExtra("message", message);
        Log.d(TAG, "-> message " + message);
        // Extra keys (message, giftID, gem, url) are the same names read from the payload in
        // onMessageReceived.
        if(giftId != null) {
            intent.putExtra("giftID", giftId);
            Log.d(TAG, "-> giftID " + giftId);
        }
        if(gem != null) {
            intent.putExtra("gem", gem);
            Log.d(TAG, "-> gem " + gem);
        }
        if(url != null) {
            intent.putExtra("url", url);
            Log.d(TAG, "-> url " + url);
        }

        // While the game is in the foreground, show the message in-game instead of a notification
        if(AppActivity.sAppActivity != null){
            // Built only when an activity instance exists; if the game is paused the object is
            // dropped and the code falls through to a notification.
            GcmData gcmData = new GcmData();
            gcmData.alert = message;
            gcmData.giftId = giftId;
            gcmData.gem = gem;
            gcmData.url = url;
            if(!AppActivity.isPause) {
                ADVGCMManager.gcmActiveState(gcmData);
                return;
            }
        }

        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with this request code, so a tap
        // always carries the newest message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 999999 /* Request code */, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle("Billionaire.")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating a channel that already exists
        // does not create a second one, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Billionaire.", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // A fixed notification ID means each new push replaces the previous notification instead
        // of stacking with it.
        notificationManager.notify(3838 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Called by the GCM library for each downstream message; data holds the payload values as
     * strings.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        String giftId = data.getString("giftID");
        String gem = data.getString("gem");
        String url = data.getString("url");
        // A payload with no message key is only logged; no notification or in-game popup follows.
        if(message == null) {
            Log.d(TAG, "Probably from swrve " + data.toString());
            String text = data.getString("text");
        } else {
            ADVLog.d(TAG, "From: " + from);
            ADVLog.d(TAG, "Message: " + message);
            ADVLog.d(TAG, "Gift ID: " + giftId);
            ADVLog.d(TAG, "Gem: " + gem);
            ADVLog.d(TAG, "Url: " + url);

            sendNotification(message, giftId,gem,url);
        }


    }

}
