package com.jirbo.adcolony;

/** Stand-in for AdColony's ad listener (an ad network, not served here). */
public interface AdColonyAdListener {
    void onAdColonyAdAttemptFinished(AdColonyAd ad);

    void onAdColonyAdStarted(AdColonyAd ad);
}
