package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK (an ad network, not served here): one SDK and event service a process. */
public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinEventService eventService = new AppLovinEventService();
    boolean initialized;

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
        // Only sets a flag; the SDK's call also starts its setup.
        INSTANCE.initialized = true;
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AppLovinEventService getEventService() {
        return eventService;
    }
}
