/*
 * Builds and posts a notification when its broadcast arrives. The text is chosen by the
 * "notificationType" extra, either from a local game timer or from a server reminder, and tapping
 * the notification opens AppActivity.
 */
package com.zalvirex.billionaire;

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

import java.util.Random;

@SuppressLint("ServiceCast")
public class ADVBroadcastReceiver extends BroadcastReceiver {

	/**
	 * The same ID is used to build the notification and to create its channel on Android 8.0 and
	 * later.
	 */
	private static final String CHANNEL_ID = "billionaire_default";

	/**
	 * The intent must carry a notificationType extra, because equals is called on it directly. An
	 * unmatched type leaves message null, and the notification is still posted without text.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		// Get KEY
		String notificationType = intent.getStringExtra("notificationType");

		// Setup Notification Display
		Intent myIntent = new Intent(context, AppActivity.class);
		// Request code 0 with no flags, so every notification opens AppActivity with a plain
		// intent.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, myIntent,
				0);

		String message = null;
				
		//Local
		if (notificationType.equals(new String("sorceryTimeFinish"))) {
			message = "Magic delepted! Be careful, you're no longer invisible!";
		}

		if(notificationType.equals(new String("servingTimeFinish"))) {
			message = "You've been released from jail! It's time to collect all those money back!";
		}

		if (notificationType.equals(new String("maxCapacityForBuildingWithTime"))) {

            // Pick one of three messages at random
            Random rand = new Random();
            // nextInt(3) returns 0, 1 or 2, so each of the three cases below is equally likely.
            int int_random = rand.nextInt(3);


            switch (int_random) {

                case 0: {
                    message = "Your earning vault almost maxed out! Head back to collect your money!";
                    break;
                }

                case 1: {
                    message = "What's in banana stand? Your money! Now go collect 'em.";
                   break;
                }

                case 2: {
                    message = "Money doesn't grow on spree. Except yours. Collect now!";
                } break;
            }
		}

		//Server
		if (notificationType.equals(new String("12 HOUR"))) {
			message = "Looks like you have a busy day. Don't forget to collect your money!";
		}
			
		if (notificationType.equals(new String("24 HOUR"))) {
			message = "Boss, it's time to buy another business. Head back to HQ!";
		}

		if (notificationType.equals(new String("3 DAY"))) {
			message = "Don't you miss the taste of money? Head back to your business.";
		}

		if (notificationType.equals(new String("7 DAY"))) {
			message = "You're spilling bills, come back to manage your business.";
		}
			
		// Setup Notification
		Uri soundUri = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context, CHANNEL_ID)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle("Billionaire.")
				.setContentIntent(pIntent)
				.setContentText(message)
				.setSound(soundUri)
				.setAutoCancel(true);
		
		// The channel is created before notify, as Android 8.0 and later require. Calling it again
		// with the same ID does not add a duplicate channel.
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mNotificationManager.createNotificationChannel(new NotificationChannel(
					CHANNEL_ID, "Billionaire.", NotificationManager.IMPORTANCE_DEFAULT));
		}

		// Every notification uses ID 0, so a new one replaces whichever billionaire notification
		// is still showing. setAutoCancel removes it when it is tapped.
		mNotificationManager.notify(0, mBuilder.build());
		
	}
}
