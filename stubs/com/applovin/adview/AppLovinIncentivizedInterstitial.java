package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Stand-in for AppLovin's rewarded interstitial (an ad network, not served here). A preload fills
 * when the host says AppLovin has ads (hostHasAds); a shown ad is displayed and hidden when it has played, and
 * counted in shown.
 */
public class AppLovinIncentivizedInterstitial {
    public static boolean hostHasAds = true;
    public static int shown;
    private boolean ready;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    /** The listener (an AppLovinAdLoadListener) is not called: the game passes none. */
    public void preload(Object adLoadListener) {
        // Fills at once from hostHasAds with no request; the SDK loads in the background and
        // reports to the listener.
        ready = hostHasAds;
    }

    public boolean isAdReadyToDisplay() {
        return ready && hostHasAds;
    }

    /** The reward and playback listeners are not called: the game passes none. */
    public void show(Activity activity, Object rewardListener, Object playbackListener, AppLovinAdDisplayListener displayListener) {
        if (!isAdReadyToDisplay()) {
            return;
        }
        ready = false;
        shown++;
        final AppLovinAd ad = new AppLovinAd() { };
        final AppLovinAdDisplayListener listener = displayListener;
        listener.adDisplayed(ad);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.adHidden(ad);
            }
        });
    }
}
