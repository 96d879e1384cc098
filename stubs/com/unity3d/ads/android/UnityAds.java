package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity Ads 1.x (an ad network, not served here). Ads fetch when the host says Unity
 * has ads (hostHasAds); a shown video plays to its end and is kept in shown by zone.
 */
public final class UnityAds {
    public static boolean hostHasAds = true;
    public static final List<String> shown = new ArrayList<String>();
    private static IUnityAdsListener listener;
    private static String zone;
    private static boolean fetched;

    private UnityAds() {
    }

    /**
     * gameId is ignored; only hostHasAds decides whether the fetch succeeds.
     */
    public static void init(Activity activity, String gameId, IUnityAdsListener newListener) {
        listener = newListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                fetched = hostHasAds;
                if (fetched) {
                    listener.onFetchCompleted();
                } else {
                    listener.onFetchFailed();
                }
            }
        });
    }

    public static void changeActivity(Activity activity) {
    }

    /**
     * Always true, for any zone id, where the SDK reports false for a zone it does not know.
     */
    public static boolean setZone(String zoneId) {
        zone = zoneId;
        return true;
    }

    public static boolean canShow() {
        return fetched && hostHasAds;
    }

    public static boolean show() {
        if (!canShow()) {
            return false;
        }
        final String played = zone;
        shown.add(played);
        listener.onShow();
        listener.onVideoStarted();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onVideoCompleted(played, false);
                listener.onHide();
            }
        });
        return true;
    }
}
