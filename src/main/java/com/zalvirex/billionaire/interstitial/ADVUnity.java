/*
 * Works as a MoPub custom interstitial adapter for Unity Ads. loadInterstitial records Unity as
 * the current type on ADVAdsManager and selects the zone. If UnityAds.canShow() is true, it stores
 * MoPub's listener on the manager and reports the load. Otherwise the listener gets no call.
 * showInterstitial and onInvalidate only log.
 */
package com.zalvirex.billionaire.interstitial;

import android.content.Context;

import com.zalvirex.billionaire.config.EInterstitialType;
import com.zalvirex.billionaire.manager.ADVAdsManager;
import com.zalvirex.billionaire.util.ADVLog;
import com.mopub.mobileads.CustomEventInterstitial;
import com.unity3d.ads.android.UnityAds;

import java.util.Map;

public class ADVUnity extends CustomEventInterstitial {
    static final String TAG = "ADVUnity";

    @Override
    protected void loadInterstitial(Context context,
            CustomEventInterstitialListener currentCustomEventInterstitialListener, Map<String, Object> localExtras,
            Map<String, String> serverExtras) {
        ADVLog.d(TAG,"loadInterstitial");

        // Set before the availability check, so the manager names Unity as the last network asked
        // even when nothing can be shown.
        ADVAdsManager.getInstance()._type = EInterstitialType.kFullscreenAdsUnity;

        // Selects the zone before the canShow() check below.
        UnityAds.setZone("defaultZone");

        if (UnityAds.canShow()){
            // Stored on the shared manager before onInterstitialLoaded, so it is in place when
            // MoPub reacts to the load.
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
