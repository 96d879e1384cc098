package com.applovin.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for AppLovin's event tracking (an ad network, not served here): keeps each event as "name {parameters}". */
public class AppLovinEventService {
    public final List<String> trackedEvents = new ArrayList<String>();

    @SuppressWarnings("rawtypes")
    public void trackEvent(String eventName, Map parameters) {
        // Records the event locally instead of sending it to AppLovin.
        trackedEvents.add(eventName + " " + parameters);
    }
}
