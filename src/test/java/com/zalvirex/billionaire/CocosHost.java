/*
 * Resets the static state that runs of the Cocos2d-x activity share, and sets up an emulated
 * device with Play services and the store installed. installStore clears each listed game
 * singleton's instance field by reflection. It then turns every ad network back on with empty show
 * records, signs out of Facebook, Parse and Google, and drains pending native calls. Last, it
 * installs both packages and registers a billing service for the store's bind intent. enableStore
 * then switches whether that bind action can be bound, within the same Robolectric environment.
 */
package com.zalvirex.billionaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.StoreBillingService;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.android.UnityAds;
import com.zalvirex.billionaire.engine.NativeCalls;
import com.zalvirex.billionaire.util.IabHelper;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** What the device around the Cocos2d-x version holds, for its tests and its session. */
final class CocosHost {
    /**
     * The key under which installStore registers the billing service: the store's bind action
     * together with the store package.
     */
    private static final Intent BIND_STORE = new Intent(IabHelper.BIND_ACTION).setPackage(IabHelper.STORE_PACKAGE);
    /**
     * Names are relative to the app's base package, and each class must declare a static field
     * named instance; otherwise installStore fails with IllegalStateException.
     */
    static final String[] SINGLETONS = {"manager.ADVPopUpManager", "manager.ADVLocationManager",
        "manager.ADVGCMManager", "manager.ADVDatabaseManager", "manager.ADVSwrveManager", "manager.ADVAdsManager",
        "manager.ADVFacebookManager", "manager.ADVPlayGameServiceManager", "manager.ADVShareManager"};

    private CocosHost() {
    }

    /**
     * A device with Google Play: Play services and the store, whose billing service stand-in it
     * returns; every ad network has ads. The game's singletons start afresh, as in a new process.
     */
    static StoreBillingService installStore() {
        for (String singleton : SINGLETONS) {
            try {
                // Nulling the static field drops whatever the previous run left in that singleton.
                Field instance = Class.forName("com.zalvirex.billionaire." + singleton).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Every network starts with ads available and an empty count or list, so the ad lines
        // EngineSession prints start from nothing.
        MoPubInterstitial.hostHasAds = true;
        MoPubInterstitial.hostCustomEventClassName = null;
        MoPubInterstitial.shown = 0;
        Chartboost.hostHasAds = true;
        Chartboost.shown.clear();
        AdColony.hostHasAds = true;
        AdColony.shown.clear();
        AppLovinIncentivizedInterstitial.hostHasAds = true;
        AppLovinIncentivizedInterstitial.shown = 0;
        UnityAds.hostHasAds = true;
        UnityAds.shown.clear();
        com.facebook.FacebookSdk.hostUser = new com.facebook.Profile("1001", "Alex", null, "Rich", "Alex Rich", null);
        com.facebook.FacebookSdk.hostFriends.clear();
        com.facebook.login.LoginManager.getInstance().logOut();
        com.facebook.appevents.AppEventsLogger.logged.clear();
        com.parse.ParseUser.logOut();
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(null,
                com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
        // ParseUser's server list is private, so it is reached by reflection and cleared; objects
        // saved in an earlier run are gone.
        try {
            Field server = com.parse.ParseUser.class.getDeclaredField("server");
            server.setAccessible(true);
            ((java.util.List<?>) server.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Clearing the static activity reference and the pause flag lets a new AppActivity start
        // as in a fresh process.
        AppActivity.sAppActivity = null;
        AppActivity.isPause = false;
        // The returned calls are discarded, so the first report shows only calls made by this
        // launch.
        NativeCalls.drain();
        UnityHost.install("com.google.android.gms", true);
        UnityHost.install(IabHelper.STORE_PACKAGE, true);
        Application app = RuntimeEnvironment.getApplication();
        StoreBillingService store = new StoreBillingService(app);
        // Robolectric hands this service object, under this component name, to a bind whose intent
        // matches BIND_STORE.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(BIND_STORE,
                new ComponentName(IabHelper.STORE_PACKAGE, "com.android.vending.billing.InAppBillingService"), store);
        return store;
    }

    /** A disabled store app's billing service can't be bound, as on a device. */
    static void enableStore(boolean enabled) {
        // The action is always removed first, so repeated calls never add it twice. Calling
        // enableStore(true) after enableStore(false) makes the store bindable again.
        java.util.List<String> unbindable = shadowOf(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()).getUnbindableActions();
        unbindable.remove(IabHelper.BIND_ACTION);
        if (!enabled) {
            unbindable.add(IabHelper.BIND_ACTION);
        }
    }
}
