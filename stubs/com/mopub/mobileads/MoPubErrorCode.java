package com.mopub.mobileads;

/** Stand-in for MoPub's error codes (an ad network, not served here). */
public enum MoPubErrorCode {
    /**
     * Only NETWORK_NO_FILL exists here; MoPub's own enum has many more codes.
     */
    NETWORK_NO_FILL
}
