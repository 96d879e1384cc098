package com.mopub.mobileads;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for MoPub's custom event interstitial (an ad network, not served here): the app's
 * adapter to another network, which MoPubInterstitial creates by class name.
 */
public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(MoPubErrorCode errorCode);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onInterstitialDismissed();
    }

    protected abstract void loadInterstitial(Context context, CustomEventInterstitialListener customEventInterstitialListener,
            Map<String, Object> localExtras, Map<String, String> serverExtras);

    protected abstract void showInterstitial();

    protected abstract void onInvalidate();
}
