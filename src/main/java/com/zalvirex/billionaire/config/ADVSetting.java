/*
 * Global on-by-default switches for the ads SDK and the Google game service.
 */
package com.zalvirex.billionaire.config;

/** Switches for the older version's SDKs. */
public class ADVSetting {
    public static boolean cEnableAdsSDK = true;
    public static boolean cEnableGoogleGameService = true;
}
