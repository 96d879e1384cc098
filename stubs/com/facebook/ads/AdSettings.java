package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Audience Network's AdSettings (an ad service, not served here): it keeps the
 * registered test devices in testDevices.
 */
public class AdSettings {
    public static final List<String> testDevices = new ArrayList<String>();

    public static void addTestDevice(String deviceIdHash) {
        if (!testDevices.contains(deviceIdHash)) {
            testDevices.add(deviceIdHash);
        }
    }
}
