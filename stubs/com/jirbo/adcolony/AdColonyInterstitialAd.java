package com.jirbo.adcolony;

/** Stand-in for an AdColony interstitial (an ad network, not served here; see AdColony). */
public class AdColonyInterstitialAd extends AdColonyAd {
    public AdColonyInterstitialAd(String zoneId) {
        super(zoneId);
    }

    /**
     * Nothing is displayed; the play is only recorded in AdColony.shown, and no listener hears of
     * it.
     */
    public void show() {
        AdColony.play("interstitial", zoneId);
    }
}
