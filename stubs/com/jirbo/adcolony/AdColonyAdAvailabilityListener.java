package com.jirbo.adcolony;

/** Stand-in for AdColony's availability listener (an ad network, not served here). */
public interface AdColonyAdAvailabilityListener {
    void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
