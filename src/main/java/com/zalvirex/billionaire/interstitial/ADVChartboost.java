/*
 * Works as a MoPub custom interstitial adapter that reports a Chartboost ad as loaded.
 * loadInterstitial records Chartboost as the current type on the shared ADVAdsManager. When that
 * manager flags a Chartboost interstitial as available, it stores MoPub's listener there and calls
 * onInterstitialLoaded. showInterstitial and onInvalidate only log.
 */
package com.zalvirex.billionaire.interstitial;

import android.content.Context;

import com.zalvirex.billionaire.config.EInterstitialType;
import com.zalvirex.billionaire.manager.ADVAdsManager;
import com.zalvirex.billionaire.util.ADVLog;
import com.mopub.mobileads.CustomEventInterstitial;

import java.util.Map;

public class ADVChartboost extends CustomEventInterstitial {
    static final String TAG = "ADVChartboost";

    @Override
    protected void loadInterstitial(Context context,
                                    CustomEventInterstitialListener currentCustomEventInterstitialListener, Map<String, Object> localExtras,
                                    Map<String, String> serverExtras) {
        ADVLog.d(TAG,"loadInterstitial");

        // Set before the availability check, so the manager records Chartboost as the last network
        // asked to load even when no ad is ready.
        ADVAdsManager.getInstance()._type = EInterstitialType.kFullscreenAdsChartboost;

        // With no ad available the method returns without calling the listener at all.
        if (ADVAdsManager.getInstance().chartboostInterstitialAvailable){
            // Stored on the shared manager before the load is reported, so it is already in place
            // when MoPub reacts to onInterstitialLoaded.
            ADVAdsManager.getInstance().currentCustomEventInterstitialListener = currentCustomEventInterstitialListener;
            currentCustomEventInterstitialListener.onInterstitialLoaded();
        }
    }

    @Override
    protected void showInterstitial() {
        ADVLog.d(TAG,"showInterstitial");
    }

    @Override
    protected void onInvalidate() {
        ADVLog.d(TAG,"onInvalidate");

    }
}
