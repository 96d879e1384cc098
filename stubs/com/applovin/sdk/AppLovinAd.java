package com.applovin.sdk;

/** Stand-in for an AppLovin ad (an ad network, not served here). */
public interface AppLovinAd {
}
