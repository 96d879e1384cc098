package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an AdColony video ad (an ad network, not served here; see AdColony). */
public class AdColonyVideoAd extends AdColonyAd {
    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
        super(zoneId);
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Nothing is displayed: the attempt finishes on the next main-loop turn, without waiting for
     * any video to play.
     */
    public void show() {
        boolean played = AdColony.play("video", zoneId);
        if (listener != null) {
            if (played) {
                listener.onAdColonyAdStarted(this);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    listener.onAdColonyAdAttemptFinished(AdColonyVideoAd.this);
                }
            });
        }
    }
}
