/*
 * Handles the game side of push messages: showing their text, granting each gem gift once, and
 * opening links. checkGcm takes intent extras and passes them to ADVPopUpManager after five
 * seconds, while gcmActiveState shows them at once. gcm marks a gift ID as received in the
 * Cocos2dxPrefsFile preferences. Five seconds later it adds the gems, either through
 * ADVSwrveManager or straight into the stored counts, and it opens any URL in a browser.
 * initWithActivity stores the activity in a static field and starts RegistrationIntentService only
 * when Google Play services are available.
 */
package com.zalvirex.billionaire.manager;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.zalvirex.billionaire.ADVApplication;
import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.gcm.GcmData;
import com.zalvirex.billionaire.gcm.RegistrationIntentService;
import com.zalvirex.billionaire.util.ADVLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class ADVGCMManager {

    static final String TAG = "ADVGCMManager";
    /**
     * Static, so every caller shares it; it is set only by initWithActivity, and checkPlayServices
     * needs it to be set.
     */
    private static AppActivity mainActivity = null;
    private static ADVGCMManager instance = null;

    protected ADVGCMManager() {
    }

    public static void checkGcm(Bundle intent){
        // Null extras do nothing, and so do extras without a message key.
        if(intent == null) return;
        final String url = intent.getString("url");
        final String giftId = intent.getString("giftID");
        final String gem = intent.getString("gem");
        final String message = intent.getString("message");
        if(message != null) {
            final GcmData appGcmData = new GcmData();
            appGcmData.alert = message;
            appGcmData.giftId = giftId;
            appGcmData.gem = gem;
            appGcmData.url = url;
            // CountDownTimer(5000, 1000) calls onFinish once, about 5 s after start; onTick runs
            // each second and does nothing. The timer must be created on a thread with a Looper.
            CountDownTimer timer = new CountDownTimer(5000, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    ADVPopUpManager.getInstance().showPopUpGcmData(appGcmData);
                }
            };
            timer.start();
        }
    }

    /**
     * Request code handed to the Play services error dialog; the dialog's result reaches the
     * activity under this code.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Returns true only for SUCCESS. A user-fixable problem shows the Play services error dialog,
     * and any other code finishes the activity. Both failure paths return false, so registration
     * is skipped.
     */
    private boolean checkPlayServices() {
        int googlePlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mainActivity);
        if (googlePlayServicesAvailable != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(googlePlayServicesAvailable)) {
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(googlePlayServicesAvailable, mainActivity, PLAY_SERVICES_RESOLUTION_REQUEST);
                dialog.show();
            } else {
                ADVLog.i(TAG, "This device is not supported.");
                mainActivity.finish();
            }
            return false;
        }
        return true;
    }

    public static void gcm(final String giftId, final String gem, final String url){
        // Gifts are keyed by giftId, so a message that carries gem but no giftId grants nothing.
        if(giftId != null) {
            SharedPreferences prefs = ADVApplication.getContext().getSharedPreferences("Cocos2dxPrefsFile", 0);
            // Per-gift flag stored as the string "1", with "0" as the default for a gift not yet
            // received; for example, giftId 42 uses the key "pn42".
            final String received = prefs.getString("pn" + giftId, "0");
            // Both gem counts are read now, before the timer starts, so the later write adds to
            // the values from the moment the message arrived.
            final String currentGem = prefs.getString("gem", "0");
            final String currentGemData = prefs.getString("gemData", "0");
            if (received.equals("1")) {
                ADVLog.d(TAG, "Already Received " + giftId + " " + received);
            } else {
                final SharedPreferences.Editor editor = prefs.edit();
                // Marked and committed before the gems are granted, so a repeat of the same giftId
                // is rejected even if the timer never fires.
                editor.putString("pn" + giftId, "1");
                editor.commit();
                CountDownTimer timer = new CountDownTimer(5000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        if (gem != null) {
                            // With the game running, gems go through ADVSwrveManager; otherwise
                            // the stored counts are edited directly. A non-numeric gem string
                            // throws NumberFormatException inside onFinish.
                            if (AppActivity.sAppActivity != null) {
                                ADVSwrveManager.getInstance().SwrveAddGemFromGcm(Integer.parseInt(gem));
                            }
                            else {
                                final int cGem = Integer.valueOf(currentGem);
                                final int cGemData = Integer.valueOf(currentGemData);
                                final int cPromoGem = Integer.valueOf(gem);
                                // Example: stored gem "100" and gemData "100" with gem "50" give
                                // 150 and 150, written back as strings.
                                final int nGem = cGem + cPromoGem;
                                final int nGemData = cGemData + cPromoGem;

                                editor.putString("gem", String.valueOf(nGem));
                                editor.putString("gemData", String.valueOf(nGemData));
                                editor.commit();
                            }
                        }
                    }

                };
                timer.start();
            }
        }

        // URL handling is independent of giftId; the browser opens only if an activity exists when
        // the timer ends, otherwise the link is dropped.
        if (url != null) {
            @SuppressWarnings("unused")
            CountDownTimer timer = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    if(AppActivity.sAppActivity != null) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        AppActivity.sAppActivity.startActivity(browserIntent);
                    }
                }
            }.start();

        }
    }

    /**
     * Shows the popup at once; MyGcmListenerService calls this when the game is in the foreground.
     */
    public static void gcmActiveState(final GcmData gcmData){
        ADVPopUpManager.getInstance().showPopUpGcmData(gcmData);

    }

    /**
     * Only stores the data on the activity; if AppActivity.sAppActivity is null this throws
     * NullPointerException.
     */
    public static void gcmPauseState(GcmData gcmData){
        AppActivity.sAppActivity.gcmData = gcmData;
    }

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static ADVGCMManager getInstance() {
        if (instance == null) {
            instance = new ADVGCMManager();
        }
        return instance;
    }

    /**
     * Must run before checkPlayServices, which reads the static mainActivity set here through
     * this.
     */
    public void initWithActivity(AppActivity activity) {
        this.mainActivity = activity;

          if (checkPlayServices()) {
            Intent intent = new Intent(mainActivity, RegistrationIntentService.class);
            mainActivity.startService(intent);
        }

    }

}
