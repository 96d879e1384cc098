package com.chartboost.sdk.Model;

/** Stand-in for Chartboost's errors (an ad network, not served here). */
public final class CBError {
    public enum CBImpressionError { NO_AD_FOUND, INTERNET_UNAVAILABLE }

    public enum CBClickError { URI_INVALID }

    private CBError() {
    }
}
