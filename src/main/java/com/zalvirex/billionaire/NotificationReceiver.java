/*
 * Schedules, cancels and shows local notifications through AlarmManager. SetNotification packs the
 * title, message, color and id into a broadcast Intent aimed back at this receiver and sets an
 * alarm for it. When the alarm fires, onReceive unpacks those extras, builds a notification that
 * opens the launcher activity, and posts it under the same id. Each scheduled id is kept both in a
 * static list of PendingIntents and in a SharedPreferences string set, so
 * CancelAllLocalNotification can still reach alarms set by an earlier process.
 */
package com.zalvirex.billionaire;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationReceiver extends BroadcastReceiver
{
    /**
     * Holds only the PendingIntents scheduled in this process. It can hold the same id more than
     * once if that id is scheduled again.
     */
    static List<PendingIntent> pendingIntents = new ArrayList<PendingIntent>();
    /**
     * Serves as the notification channel id and also as the SharedPreferences file name that holds
     * the "ids" set.
     */
    static String channelID = "billionaire.channel.id";
    static String channelName = "BillionaireChannel";

    public NotificationReceiver(){
    }

    public static void CancelAllLocalNotification(Context context) {
        System.out.println("UnityNotificationReceiver.CancelAll");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0, l = pendingIntents.size(); i < l; i++)
        {
            alarmManager.cancel(pendingIntents.get(i));
        }
        pendingIntents.clear();
        // The list above is lost with the process, so the ids kept in preferences are cancelled too.
        SharedPreferences prefs = context.getSharedPreferences(channelID, Context.MODE_PRIVATE);
        for (String id : prefs.getStringSet("ids", new HashSet<String>())) {
            CancelLocalNotificationWithId(context, Integer.parseInt(id));
        }
        // The stored ids are removed only after each one has been cancelled.
        prefs.edit().remove("ids").apply();
    }

    public static void CancelLocalNotificationWithId(Context context, int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(context, NotificationReceiver.class);
        // PendingIntent matching ignores extras, so a bare Intent for this receiver with the same
        // request code matches the one SetNotification registered. With flags 0 a new one is
        // created if none exists, and the cancel calls then have nothing to undo.
        PendingIntent intent = PendingIntent.getBroadcast(context, id, notificationIntent, 0);
        alarmManager.cancel(intent);
        intent.cancel();
    }

    public static void SetNotification(Context context, int id, long delayMS, String title, String message, int bgColor) {
        Intent notificationIntent = new Intent(context, NotificationReceiver.class);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", message);
        // the notification id is stored under an empty extra key
        notificationIntent.putExtra("", id);
        notificationIntent.putExtra("color", bgColor);
        notificationIntent.putExtra("type", "alarm");
        // Converts the relative delay to an absolute wall-clock time for RTC_WAKEUP. For example,
        // a delayMS of 60000 fires one minute from now and wakes the device if it is asleep.
        long futureInMillis = System.currentTimeMillis() + delayMS;
        System.out.println("Notification will trigger at " + futureInMillis);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this id, so scheduling an id
        // again replaces its pending alarm and its extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From KitKat on, set() may be deferred and batched, so setExact is used to keep the
        // trigger time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
        }
        pendingIntents.add(pendingIntent);
        SharedPreferences prefs = context.getSharedPreferences(channelID, Context.MODE_PRIVATE);
        // The set returned by getStringSet must not be modified, so a copy is edited and written
        // back.
        Set<String> ids = new HashSet<String>(prefs.getStringSet("ids", new HashSet<String>()));
        ids.add(String.valueOf(id));
        prefs.edit().putStringSet("ids", ids).apply();
    }
    /**
     * Resolved by reflection in onReceive to build the Intent behind the notification's tap
     * action.
     */
    static String unityClassName ="com.zalvirex.billionaire.ADVAndroidActivity";
    public void onReceive(Context context, Intent intent)
    {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        int bgColor = intent.getIntExtra("color", 0);
        // Reads back the id that SetNotification stored under this same key. It becomes the
        // notification id at the notify call.
        int importance = intent.getIntExtra("", 0);
        System.out.println("Receive Notification(" +  importance + ", " + title+ ", " +message+")\n[" + context.toString() + "]");
        Class cls = null;
        try {
            cls = Class.forName(unityClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent notifyIntent = new Intent(context, cls);
        notifyIntent.setAction(Intent.ACTION_MAIN);
        notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one content
        // PendingIntent.
        PendingIntent contentIntent =
                PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Resources res = context.getResources();
        String packageName = context.getPackageName();
        Notification.Builder builder;
        // From Oreo on, a notification must name a channel, so the channel is created before
        // posting. Creating it again on each alarm does nothing once it already exists.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder = new Notification.Builder(context, channelID);
            builder.setChannelId(channelID);

            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(channel);

        } else {
            builder = new Notification.Builder(context);
        }

        builder.setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker("ticker")
                .setLights(Color.GREEN, 3000, 3000)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[0])
                .setSmallIcon(res.getIdentifier("notify_icon_small", "drawable", packageName));
        // setColor exists only from Lollipop on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder.setColor(bgColor);
        }
        // Posting under the scheduled id means a later alarm with the same id replaces the
        // notification still on screen.
        notificationManager.notify(importance, builder.build());
    }
}
