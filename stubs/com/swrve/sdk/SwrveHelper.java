package com.swrve.sdk;

/** Stand-in for Swrve's string helper (an analytics SDK, not served here). */
public final class SwrveHelper {
    private SwrveHelper() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
