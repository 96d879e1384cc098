/*
 * Names the four fullscreen ad networks an interstitial can come from.
 */
package com.zalvirex.billionaire.config;

public enum EInterstitialType {
    kFullscreenAdsMoPub,
    kFullscreenAdsChartboost,
    kFullscreenAdsUnity,
    kFullscreenAdsAdColony
}
