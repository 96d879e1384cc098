package com.chartboost.sdk.Libraries;

/** Stand-in for Chartboost's logging settings (an ad network, not served here). */
public final class CBLogging {
    public enum Level { NONE, INTEGRATION, ALL }

    private CBLogging() {
    }
}
