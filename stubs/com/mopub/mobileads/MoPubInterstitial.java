package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for MoPub's interstitial (an ad network, not served here). The host says whether MoPub
 * has ads (hostHasAds) and which custom event, if any, MoPub's server names for the ad unit
 * (hostCustomEventClassName): that class is created by name and loads the ad; else MoPub's own ad
 * loads. A shown ad closes when it has played.
 */
public class MoPubInterstitial implements CustomEventInterstitial.CustomEventInterstitialListener {
    public static boolean hostHasAds = true;
    public static String hostCustomEventClassName;
    /** How many of MoPub's own ads have shown. */
    public static int shown;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private CustomEventInterstitial customEvent;
    private String keywords;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * No server is asked: adUnitId and keywords go unused, and the outcome comes from the host
     * fields on the next main-loop turn.
     */
    public void load() {
        main.post(new Runnable() {
            public void run() {
                if (!hostHasAds) {
                    onInterstitialFailed(MoPubErrorCode.NETWORK_NO_FILL);
                } else if (hostCustomEventClassName == null) {
                    customEvent = null;
                    onInterstitialLoaded();
                } else {
                    try {
                        customEvent = (CustomEventInterstitial) Class.forName(hostCustomEventClassName)
                                .getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // A class that cannot be made throws here, where MoPub fails the load
                        // through its listener instead.
                        throw new IllegalStateException("custom event " + hostCustomEventClassName, e);
                    }
                    // The extras are always empty, where MoPub passes on the extras its server
                    // sent with the ad.
                    customEvent.loadInterstitial(activity, MoPubInterstitial.this, new HashMap<String, Object>(),
                            new HashMap<String, String>());
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        if (customEvent != null) {
            customEvent.showInterstitial();
        } else {
            // MoPub's own ad is only counted, reported shown and then dismissed a turn later, with
            // nothing on screen.
            shown++;
            onInterstitialShown();
            main.post(new Runnable() {
                public void run() {
                    onInterstitialDismissed();
                }
            });
        }
    }

    public void destroy() {
        ready = false;
        if (customEvent != null) {
            customEvent.onInvalidate();
        }
        listener = null;
    }

    public void onInterstitialLoaded() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialLoaded(this);
        }
    }

    public void onInterstitialFailed(MoPubErrorCode errorCode) {
        ready = false;
        if (listener != null) {
            listener.onInterstitialFailed(this, errorCode);
        }
    }

    public void onInterstitialShown() {
        if (listener != null) {
            listener.onInterstitialShown(this);
        }
    }

    public void onInterstitialClicked() {
        if (listener != null) {
            listener.onInterstitialClicked(this);
        }
    }

    public void onInterstitialDismissed() {
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
    }
}
