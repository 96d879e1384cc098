package com.jirbo.adcolony;

/** Stand-in for an AdColony ad (an ad network, not served here): the zone it plays in. */
public class AdColonyAd {
    final String zoneId;

    AdColonyAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
