/*
 * Turns a scheduled broadcast into a system notification, but only when AppActivity has no live
 * instance or is paused. It reads the "notificationId" and "fireDate" extras, fetches every stored
 * text for that fire date from ADVDatabaseManager, lists them inbox-style and uses the first one
 * as the collapsed text. While the activity is in front, it only writes a log line.
 */
package com.zalvirex.billionaire.receiver;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.manager.ADVDatabaseManager;
import com.zalvirex.billionaire.util.ADVLog;

import java.util.ArrayList;

@SuppressLint("ServiceCast")
public class ADVBroadcastReceiver extends BroadcastReceiver {

    static final String TAG = "ADVBroadcastReceiver";
    /**
     * Used both by the builder and by the channel created on Android O and later; the two must
     * match for the notification to appear on those versions.
     */
    private static final String CHANNEL_ID = "billionaire_default";

    @Override
    public void onReceive(Context context, Intent intent) {
        String notificationId = intent.getStringExtra("notificationId");
        String text = null;

        // Defaults to 0 when the extra is missing; it is the key passed to getAllNotification.
        float fireDate = intent.getFloatExtra("fireDate", 0);

        if(AppActivity.sAppActivity == null || AppActivity.isPause) {
            ADVLog.d(TAG, "Notification ID: " + notificationId);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class), 0);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                                                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                                                        .setContentTitle("Billionaire.")
                                                        .setContentIntent(pendingIntent)
                                                        .setSound(soundUri)
                                                        .setAutoCancel(true);

            // notificationId must be a decimal integer string; "3", for example, becomes badge
            // number 3 through setNumber.
            Integer id = Integer.valueOf(notificationId);
            if(id != null) {
                builder.setNumber(id);

                ArrayList<String> list = ADVDatabaseManager.getInstance().getAllNotification(fireDate);
                ADVLog.d(TAG, "list count = " + list.size());
                if(!list.isEmpty()) {
                    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                    int i = 0;
                    for (String notificationText : list) {
                        ADVLog.d(TAG, "notificationText at (" + i + "): " + notificationText);
                        inboxStyle.addLine(notificationText);
                        // the first line becomes the content text
                        if (i == 0) {
                            text = notificationText;
                        }
                        ++i;
                    }
                    builder.setStyle(inboxStyle);
                }
            }

            // text stays null when the list is empty, so nothing is posted; with ["A", "B"] the
            // collapsed text is "A" and the expanded view shows both lines.
            if(text != null) {
                ADVLog.d(TAG, "Text : " + text);
                builder.setContentText(text);
                NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel with an id that already exists does not add a second
                    // channel, so this can run on every broadcast without piling up channels.
                    manager.createNotificationChannel(new NotificationChannel(
                            CHANNEL_ID, "Billionaire.", NotificationManager.IMPORTANCE_DEFAULT));
                }
                // The fixed id 0 means each new post replaces the previous notification instead of
                // adding another.
                manager.notify(0, builder.build());
            }
        } else {
            ADVLog.d(TAG, "AppActivity.sAppActivity != null " + notificationId);
        }
    }
}
