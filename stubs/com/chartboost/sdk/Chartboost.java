package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK (an ad network, not served here). Ads cache when the host says
 * Chartboost has ads (hostHasAds); a shown ad is displayed, completed and closed when it has played, and each
 * ad shown is kept in shown ("interstitial/more apps/rewarded video: location").
 */
public final class Chartboost {
    public static boolean hostHasAds = true;
    public static final List<String> shown = new ArrayList<String>();
    private static ChartboostDelegate delegate = new ChartboostDelegate() { };
    private static final Set<String> cachedInterstitials = new HashSet<String>();
    private static final Set<String> cachedRewardedVideos = new HashSet<String>();
    private static boolean started;

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        // appId and appSignature are not checked here; the SDK uses them to identify the app to
        // its servers.
        started = true;
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        started = false;
    }

    /** True when a Chartboost ad was on screen and the back key closed it; ads here close at once. */
    public static boolean onBackPressed() {
        return false;
    }

    public static void cacheInterstitial(String location) {
        if (!started || !delegate.shouldRequestInterstitial(location)) {
            return;
        }
        // Caches or fails at once, calling the delegate before returning; the SDK fetches ads in
        // the background and calls back later.
        if (hostHasAds) {
            cachedInterstitials.add(location);
            delegate.didCacheInterstitial(location);
        } else {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
        }
    }

    /** What the user does after an ad has shown: closing it. */
    private static void later(Runnable closing) {
        new Handler(Looper.getMainLooper()).post(closing);
    }

    public static void showInterstitial(final String location) {
        if (cachedInterstitials.remove(location) && delegate.shouldDisplayInterstitial(location)) {
            shown.add("interstitial: " + location);
            delegate.didDisplayInterstitial(location);
            later(new Runnable() {
                public void run() {
                    delegate.didCloseInterstitial(location);
                    delegate.didDismissInterstitial(location);
                }
            });
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (!started) {
            return;
        }
        if (hostHasAds) {
            cachedRewardedVideos.add(location);
            delegate.didCacheRewardedVideo(location);
        } else {
            delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
        }
    }

    public static boolean hasRewardedVideo(String location) {
        return hostHasAds && cachedRewardedVideos.contains(location);
    }

    public static void showRewardedVideo(final String location) {
        if (cachedRewardedVideos.remove(location) && delegate.shouldDisplayRewardedVideo(location)) {
            shown.add("rewarded video: " + location);
            delegate.willDisplayVideo(location);
            delegate.didDisplayRewardedVideo(location);
            later(new Runnable() {
                public void run() {
                    // The reward is always 1 here, not the amount the SDK reports for the
                    // location.
                    delegate.didCompleteRewardedVideo(location, 1);
                    delegate.didCloseRewardedVideo(location);
                    delegate.didDismissRewardedVideo(location);
                }
            });
        }
    }

    public static void showMoreApps(final String location) {
        if (!hostHasAds) {
            delegate.didFailToLoadMoreApps(location, CBError.CBImpressionError.NO_AD_FOUND);
        } else if (delegate.shouldDisplayMoreApps(location)) {
            shown.add("more apps: " + location);
            delegate.didDisplayMoreApps(location);
            later(new Runnable() {
                public void run() {
                    delegate.didCloseMoreApps(location);
                    delegate.didDismissMoreApps(location);
                }
            });
        }
    }
}
