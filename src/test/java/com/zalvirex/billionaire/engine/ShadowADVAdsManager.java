/*
 * Replaces ADVAdsManager's native ad callbacks, so under Robolectric each call adds one entry to
 * NativeCalls and does nothing else.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.manager.ADVAdsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine's side of ADVAdsManager's native methods (see NativeCalls). */
@Implements(ADVAdsManager.class)
public class ShadowADVAdsManager {
    @Implementation
    protected void videoAdsAlreadyLoaded() {
        NativeCalls.record("ADVAdsManager", "videoAdsAlreadyLoaded");
    }

    @Implementation
    protected void WatchVideoFinishEvent(int watchVideoType, boolean success) {
        // Recorded as, for example, ADVAdsManager.WatchVideoFinishEvent(2, true), with both values
        // as passed.
        NativeCalls.record("ADVAdsManager", "WatchVideoFinishEvent", watchVideoType, success);
    }

    @Implementation
    protected void updateRewardedVideoLabel(String video_network) {
        NativeCalls.record("ADVAdsManager", "updateRewardedVideoLabel", video_network);
    }
}
