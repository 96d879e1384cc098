/*
 * Intercepts incoming GCM pushes before the base GcmReceiver handles them. A push with a non-empty
 * "_p" extra is redirected to the Swrve GCM intent service. Its "giftID", "gem", "url" and "text"
 * extras are copied into a GcmData, which is stored on the paused activity, handled at once by
 * ADVGCMManager, or shown as a popup after a delay when no activity exists. Every intent, changed
 * or not, is then passed to super.zzd.
 */
package com.zalvirex.billionaire.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.gcm.GcmData;
import com.zalvirex.billionaire.manager.ADVGCMManager;
import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.google.android.gms.gcm.GcmReceiver;
import com.swrve.sdk.SwrveHelper;

/*
 * A GcmReceiver subclass that processes push data whether the app is in foreground
 * or background (doesn't depend on states of lifecycle callbacks)
 */

public class SwrveIdentifyPushesBroadcastListener extends GcmReceiver {
	static final String TAG = "ADVSwrveManager";

    @Override
    public void zzd(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action skips all processing and reaches super.zzd unchanged.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            // If push from Swrve - route the intent to the Swrve intent service
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object provider = bundle.get("_p");
                if (!SwrveHelper.isNullOrEmpty(provider == null ? null : provider.toString())) {
                    // Sets an explicit component on the intent that is later handed to super.zzd,
                    // so that intent names the Swrve service.
                    intent = intent.setComponent(new ComponentName(context.getPackageName(), "com.swrve.sdk.gcm.SwrveGcmIntentService"));
                    // process data here before pushing to Swrve
                    Object	giftId	= bundle.get("giftID");
                    Object	gem	    = bundle.get("gem");
                    Object	url	    = bundle.get("url");
                    Object	alert	= bundle.get("text");

                    // A missing extra leaves the matching GcmData field null rather than holding
                    // the string "null".
                    String mGiftId = (giftId == null ? null : giftId.toString());
                    String mGem   = (gem == null ? null : gem.toString());
                    String mUrl   = (url == null ? null : url.toString());
                    String mAlert = (alert == null ? null : alert.toString());
                    final GcmData appGcmDataFinal = new GcmData();
                    appGcmDataFinal.alert = mAlert;
                    appGcmDataFinal.giftId = mGiftId;
                    appGcmDataFinal.gem = mGem;
                    appGcmDataFinal.url = mUrl;

                    if (AppActivity.sAppActivity != null) {
                        // if app is in background, keep the data on the activity
                        if(AppActivity.isPause) {
                            appGcmDataFinal.isPause = "false";
                            AppActivity.sAppActivity.gcmData = appGcmDataFinal;
                        } else {
                            // When the activity is in front, the data is acted on immediately
                            // instead of being stored.
                            ADVGCMManager.gcmActiveState(appGcmDataFinal);
                        }
                    } else {
                        // Runs for 2000 + 3000 = 5000 ms with ignored 1000 ms ticks; only onFinish
                        // matters, so the popup appears about five seconds after the push.
                        new CountDownTimer(2000 + 3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                ADVPopUpManager.getInstance().showPopUpGcmData(appGcmDataFinal);
                            }
                        }.start();
                    }
                }
            }
        }

        super.zzd(context, intent);
    }
}
