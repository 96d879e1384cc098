/*
 * Checks ADVAdsManager's banner, interstitial, rewarded video, more-apps and tracking calls on
 * AppActivity. Each ad library is observed through static fields such as its shown list,
 * hostHasAds and hostCustomEventClassName, and the engine side through the callbacks that
 * NativeCalls.drain returns and clears. Each test resets UnityHost, installs the store through
 * CocosHost and sets ad availability before the activity is built, then calls ADVAdsManager's
 * static methods, running pending work with UnityHost.idle before reading results. Because
 * ADVAdsManager is reached statically and through getInstance, its state is global to the process.
 */
package com.zalvirex.billionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.android.UnityAds;
import com.zalvirex.billionaire.config.EInterstitialType;
import com.zalvirex.billionaire.engine.NativeCalls;
import com.zalvirex.billionaire.interstitial.ADVChartboost;
import com.zalvirex.billionaire.interstitial.ADVUnity;
import com.zalvirex.billionaire.manager.ADVAdsManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older version's ads, with the networks' stand-ins saying what they have. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Builds the activity, runs pending work and discards the engine callbacks from startup, so
     * later drains hold only the test's own calls.
     */
    private AppActivity launch() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        UnityHost.idle();
        NativeCalls.drain();
        return activity;
    }

    @Test
    public void bannerIsShownAndHidden() {
        UnityHost.reset();
        CocosHost.installStore();
        // The banner is found by its view id and must already be loaded once launch returns.
        MoPubView banner = (MoPubView) launch().findViewById(R.id.bannerview);
        assertTrue(banner.isLoaded());
        ADVAdsManager.showBanner();
        UnityHost.idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        ADVAdsManager.hideBanner();
        UnityHost.idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // With connectivity off, showBanner leaves the banner invisible.
        UnityHost.setInternet(false);
        ADVAdsManager.showBanner();
        UnityHost.idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialComesFromTheNetworkTheCustomEventNames() {
        UnityHost.reset();
        CocosHost.installStore();
        launch();
        // The interstitial type starts as MoPub; after hostCustomEventClassName is pointed at
        // another class and loadInterstitial runs, _type follows that class, ADVChartboost giving
        // the Chartboost type and ADVUnity the Unity type, and showInterstitialAds goes through
        // the matching network.
        assertEquals(EInterstitialType.kFullscreenAdsMoPub, ADVAdsManager.getInstance()._type);
        assertTrue(ADVAdsManager.isInterstitialAdsAvailable());
        assertTrue(ADVAdsManager.showInterstitialAds());
        UnityHost.idle();
        assertEquals(1, MoPubInterstitial.shown);

        MoPubInterstitial.hostCustomEventClassName = ADVChartboost.class.getName();
        ADVAdsManager.loadInterstitial();
        UnityHost.idle();
        assertEquals(EInterstitialType.kFullscreenAdsChartboost, ADVAdsManager.getInstance()._type);
        assertTrue(ADVAdsManager.showInterstitialAds());
        // The interstitial is shown at the location "Home Screen".
        assertEquals(Collections.singletonList("interstitial: Home Screen"), Chartboost.shown);

        MoPubInterstitial.hostCustomEventClassName = ADVUnity.class.getName();
        ADVAdsManager.loadInterstitial();
        UnityHost.idle();
        assertEquals(EInterstitialType.kFullscreenAdsUnity, ADVAdsManager.getInstance()._type);
        assertTrue(ADVAdsManager.showInterstitialAds());
        assertEquals(Collections.singletonList("defaultZone"), UnityAds.shown);
        UnityHost.idle();
        // Once the interstitial has closed, isUnityAdsInterstitial is cleared and no engine
        // callback is sent, unlike with rewarded videos.
        assertFalse(ADVAdsManager.getInstance().isUnityAdsInterstitial);
        assertTrue(NativeCalls.drain().isEmpty());
    }

    @Test
    public void noInterstitialToShowCachesAgain() {
        UnityHost.reset();
        CocosHost.installStore();
        // With neither library having ads, availability is false and showInterstitialAds returns
        // false without showing anything.
        MoPubInterstitial.hostHasAds = false;
        Chartboost.hostHasAds = false;
        launch();
        assertFalse(ADVAdsManager.isInterstitialAdsAvailable());
        assertFalse(ADVAdsManager.showInterstitialAds());
        assertTrue(Chartboost.shown.isEmpty());
    }

    /** Only the named network has videos; watch a video of that type. */
    private static String watch(String network, int type) {
        // Each call resets state and builds a new activity, so at most one network has videos, and
        // "none" leaves all four without them.
        UnityHost.reset();
        CocosHost.installStore();
        AdColony.hostHasAds = network.equals("AdColony");
        Chartboost.hostHasAds = network.equals("Chartboost");
        UnityAds.hostHasAds = network.equals("Unity");
        AppLovinIncentivizedInterstitial.hostHasAds = network.equals("AppLovin");
        Robolectric.buildActivity(AppActivity.class).setup();
        UnityHost.idle();
        NativeCalls.drain();
        // Availability must be true for any named network and false only for "none".
        assertEquals(!network.equals("none"), ADVAdsManager.isVideoAdsAvailable(type));
        ADVAdsManager.watchVideoAds(type);
        UnityHost.idle();
        // The drained callbacks are returned as the list's string form for direct comparison.
        return NativeCalls.drain().toString();
    }

    @Test
    public void rewardedVideoReportsTheRequestedTypeFromEachNetwork() {
        // A successful video first updates the rewarded label with the network's name, then sends
        // WatchVideoFinishEvent with the requested type and true; with no network, only the event
        // with false is sent.
        assertEquals("[ADVAdsManager.updateRewardedVideoLabel(AppLovin), ADVAdsManager.WatchVideoFinishEvent(8, true)]",
                watch("AppLovin", 8));
        assertEquals("[ADVAdsManager.updateRewardedVideoLabel(Unity), ADVAdsManager.WatchVideoFinishEvent(7, true)]",
                watch("Unity", 7));
        // Checked right after the Unity call: type 7 is shown under the placement topUpInfluence.
        assertEquals(Collections.singletonList("topUpInfluence"), UnityAds.shown);
        assertEquals("[ADVAdsManager.updateRewardedVideoLabel(Chartboost), ADVAdsManager.WatchVideoFinishEvent(1, true)]",
                watch("Chartboost", 1));
        assertEquals("[ADVAdsManager.updateRewardedVideoLabel(AdColony), ADVAdsManager.WatchVideoFinishEvent(8, true)]",
                watch("AdColony", 8));
        // The AdColony video is shown for the zone string asserted here.
        assertEquals(Collections.singletonList("video: vz00742739cece4dedaa"), AdColony.shown);
        assertEquals("[ADVAdsManager.WatchVideoFinishEvent(2, false)]", watch("none", 2));
    }

    @Test
    public void moreAppsLevelTrackingAndAdKeywordsReachTheNetworks() {
        UnityHost.reset();
        CocosHost.installStore();
        AppActivity activity = launch();
        ADVAdsManager.chartboostShowMoreApps();
        assertEquals(Collections.singletonList("more apps: Home Screen"), Chartboost.shown);
        // Level 3 becomes an event whose level_id is "Tier 3 [Networth < 1 M]"; only the last
        // tracked event is compared.
        ADVAdsManager.applovinTrackingCompletedLevel(3);
        assertEquals(Arrays.asList("level {level_id=Tier 3 [Networth < 1 M]}"),
                AppLovinSdk.getInstance(activity).getEventService().trackedEvents.subList(
                        AppLovinSdk.getInstance(activity).getEventService().trackedEvents.size() - 1,
                        AppLovinSdk.getInstance(activity).getEventService().trackedEvents.size()));
        // getProfile turns the gender and age into the keyword string "gender:female,age:31" on
        // both the banner and the interstitial.
        ADVAdsManager.getInstance().getProfile("female", 31);
        assertEquals("gender:female,age:31", ((MoPubView) activity.findViewById(R.id.bannerview)).getKeywords());
        assertEquals("gender:female,age:31", ADVAdsManager.getInstance().getmInterstitial().getKeywords());
    }
}
