package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the AdColony SDK (an ad network, not served here). Every configured zone has an ad
 * when the host says AdColony has ads (hostHasAds); a played ad is kept in shown ("video/interstitial:
 * zone") and finishes when it has played.
 */
public final class AdColony {
    public static boolean hostHasAds = true;
    public static final List<String> shown = new ArrayList<String>();
    static final List<String> zones = new ArrayList<String>();
    static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<AdColonyAdAvailabilityListener>();

    private AdColony() {
    }

    /**
     * Only the zone ids are kept: activity, clientOptions and appId go unused and nothing is asked
     * of the network.
     */
    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        zones.clear();
        listeners.clear();
        zones.addAll(Arrays.asList(zoneIds));
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        listeners.add(listener);
        for (String zone : zones) {
            listener.onAdColonyAdAvailabilityChange(hostHasAds, zone);
        }
    }

    /** The host says whether AdColony has ads from now on; listeners hear of each zone's change. */
    public static void hostSetsAds(boolean hasAds) {
        hostHasAds = hasAds;
        for (AdColonyAdAvailabilityListener listener : listeners) {
            for (String zone : zones) {
                listener.onAdColonyAdAvailabilityChange(hasAds, zone);
            }
        }
    }

    /**
     * Both bodies are empty here, where the SDK uses resume and pause to follow the app's
     * activity.
     */
    public static void resume(Activity activity) {
    }

    public static void pause() {
    }

    static boolean play(String kind, String zoneId) {
        if (!hostHasAds || !zones.contains(zoneId)) {
            return false;
        }
        shown.add(kind + ": " + zoneId);
        return true;
    }
}
