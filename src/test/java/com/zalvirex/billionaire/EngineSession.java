/*
 * Drives the Cocos2d-x AppActivity the way its native engine would. launch installs the store
 * through CocosHost before building the activity. HostSession's loop then passes each command it
 * does not know to command here. command handles host events (pushes, broadcasts, ad availability,
 * Facebook, Parse and Google accounts, location, SQL on the game database); any other
 * "Class.method" word becomes a reflective call, with callable rejecting methods the engine's
 * shadows implement. engineMessages builds each report from drained native calls and from counters
 * that remember how far each growing list was already printed.
 */
package com.zalvirex.billionaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.appevents.AppEventsLogger;
import com.mopub.mobileads.MoPubView;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.widget.GameRequestDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.gcm.GcmReceiver;
import com.parse.ParseUser;
import com.swrve.sdk.SwrveInstance;
import com.jirbo.adcolony.AdColony;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.android.UnityAds;
import com.zalvirex.billionaire.manager.ADVDatabaseManager;
import com.zalvirex.billionaire.manager.ADVLocationManager;
import com.zalvirex.billionaire.receiver.SwrveIdentifyPushesBroadcastListener;
import com.android.vending.billing.StoreBillingService;
import com.zalvirex.billionaire.engine.NativeCalls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older (Cocos2d-x) version's start: Android (Robolectric) launches AppActivity, with the store's
 * billing stand-in on the device, and this session plays the engine: "Class.method args" calls a
 * public static method as the engine does over JNI, and each native call the Java side makes is
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineSession extends HostSession<AppActivity> {
    /**
     * find tries these suffixes in order after the base package. The empty suffix puts the base
     * package itself first, so a simple name present in two packages resolves to the earlier one.
     */
    static final String[] PACKAGES = {"", ".manager", ".util", ".urlscheme", ".interstitial", ".gcm", ".receiver", ".config"};
    private StoreBillingService store;

    /**
     * Lets the session be started from a command line reading standard input; the exit code is 0
     * only when the JUnit run succeeded.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(EngineSession.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        play();
    }

    ActivityController<AppActivity> launch() {
        // Installed before setup, so the activity's creation already sees Play services and the
        // store on the device.
        store = CocosHost.installStore();
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * One read position per network, in the order of the networks array in engineMessages; only
     * entries at or past the position are new.
     */
    private final int[] adsSeen = new int[5];
    /**
     * -1 matches no View visibility, so the first report after the banner exists always prints its
     * state.
     */
    private int bannerVisibility = -1;
    private String bannerKeywords;
    /**
     * Printing from each counter up to the list's current size prints every appended entry exactly
     * once.
     */
    private int eventsSeen;
    private int trackedSeen;
    private int swrveSeen;

    /** Public methods only, and none of the engine's own natives (which the engine's shadows bind). */
    @Override
    boolean callable(java.lang.reflect.Method method) {
        // Non-public methods are never offered.
        if (!java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
            return false;
        }
        try {
            // Looks for a class named Shadow plus the declaring class's simple name, in
            // NativeCalls' package, with a method of the same name and parameter types. Finding
            // one excludes the method. Any reflective failure, including the absence of such a
            // class, means the method is callable.
            Class.forName(NativeCalls.class.getPackage().getName() + ".Shadow" + method.getDeclaringClass().getSimpleName())
                    .getDeclaredMethod(method.getName(), method.getParameterTypes());
            return false;
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    @Override
    void installed(String packageName, boolean enabled) {
        // Only the store package matters here: its enabled flag decides whether the billing bind
        // action can be bound.
        if (packageName.equals(com.zalvirex.billionaire.util.IabHelper.STORE_PACKAGE)) {
            CocosHost.enableStore(enabled);
        }
    }

    List<String> engineMessages() {
        List<String> out = new ArrayList<String>();
        // drain returns the pending calls and forgets them, so each is printed once.
        for (String call : NativeCalls.drain()) {
            out.add("native " + call);
        }
        List<List<String>> shown = new ArrayList<List<String>>();
        shown.add(Chartboost.shown);
        shown.add(AdColony.shown);
        shown.add(UnityAds.shown);
        // MoPub and AppLovin keep only counts, so nCopies turns a count into a list of identical
        // labels that the shared index loop can walk. For example, MoPubInterstitial.shown 3 with
        // adsSeen[3] at 1 prints two "ad shown: MoPub interstitial" lines.
        shown.add(java.util.Collections.nCopies(MoPubInterstitial.shown, "interstitial"));
        shown.add(java.util.Collections.nCopies(AppLovinIncentivizedInterstitial.shown, "rewarded video"));
        android.view.View banner = activity.findViewById(R.id.bannerview);
        // Printed only when the visibility changes, so a banner that stays visible is reported
        // once.
        if (banner != null && banner.getVisibility() != bannerVisibility) {
            bannerVisibility = banner.getVisibility();
            out.add("banner " + (bannerVisibility == android.view.View.VISIBLE ? "shown" : "hidden"));
        }
        // Keywords are printed only when present and different from the last ones printed.
        if (banner instanceof MoPubView && ((MoPubView) banner).getKeywords() != null
                && !((MoPubView) banner).getKeywords().equals(bannerKeywords)) {
            bannerKeywords = ((MoPubView) banner).getKeywords();
            out.add("ad keywords: " + bannerKeywords);
        }
        for (; eventsSeen < AppEventsLogger.logged.size(); eventsSeen++) {
            out.add("facebook app event: " + AppEventsLogger.logged.get(eventsSeen));
        }
        List<String> tracked = AppLovinSdk.getInstance(activity).getEventService().trackedEvents;
        for (; trackedSeen < tracked.size(); trackedSeen++) {
            out.add("AppLovin event: " + tracked.get(trackedSeen));
        }
        for (List<String> swrve = SwrveInstance.getInstance().events; swrveSeen < swrve.size(); swrveSeen++) {
            out.add("Swrve: " + swrve.get(swrveSeen));
        }
        // Positions must match the order in which the shown list was built above.
        String[] networks = {"Chartboost", "AdColony", "Unity Ads", "MoPub", "AppLovin"};
        for (int i = 0; i < networks.length; i++) {
            for (; adsSeen[i] < shown.get(i).size(); adsSeen[i]++) {
                out.add("ad shown: " + networks[i] + " " + shown.get(i).get(adsSeen[i]));
            }
        }
        return out;
    }

    @Override
    Intent resultData(Intent request, boolean ok, List<String> words) {
        // A purchase's result data comes from the billing service: confirmed on ok, cancelled
        // otherwise.
        if (StoreBillingService.ACTION_PURCHASE.equals(request.getAction())) {
            return ok ? store.confirmPurchase(request) : store.cancelPurchase(request);
        }
        if (GoogleSignInClient.ACTION_SIGN_IN.equals(request.getAction())) {
            if (ok) {
                // On success GoogleSignIn is handed an empty intent and an empty data intent is
                // returned; a cancel returns no data.
                GoogleSignIn.getSignedInAccountFromIntent(new Intent());
            }
            return ok ? new Intent() : null;
        }
        if (GameRequestDialog.ACTION_GAME_REQUEST.equals(request.getAction()) && ok) {
            // The words after "result ok" are the recipient ids: "result ok 11 12" puts to =
            // {"11", "12"}. This branch is checked before the superclass's, so those words are
            // never read as a component.
            return new Intent().putExtra("to", words.subList(2, words.size()).toArray(new String[0]));
        }
        return super.resultData(request, ok, words);
    }

    boolean command(String cmd, List<String> w) throws Exception {
        if (cmd.equals("push")) {
            // The key=value pairs become extras of a GCM receive intent, handed straight to the
            // Swrve listener's onReceive.
            new SwrveIdentifyPushesBroadcastListener().onReceive(activity.getApplication(),
                    extras(new Intent(GcmReceiver.ACTION_RECEIVE), w.subList(1, w.size())));
            return true;
        } else if (cmd.equals("broadcast") || cmd.equals("open")) {
            Class<?> cls = find(w.get(1));
            Intent intent = extras(new Intent(activity, cls), w.subList(2, w.size()));
            if (cmd.equals("open")) {
                // open builds and sets up a new activity of the class with the intent; broadcast
                // creates the receiver with its no-argument constructor and calls onReceive
                // directly. A class of the wrong kind throws ClassCastException, which play prints
                // as an error.
                Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
            } else {
                ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(activity.getApplication(), intent);
            }
            return true;
        } else if (cmd.equals("ads")) {
            String network = w.get(1);
            // has is true only when the third word is exactly "on"; a missing or different word
            // turns the network off.
            boolean has = w.size() > 2 && w.get(2).equals("on");
            if (network.equals("mopub-event")) {
                // With a class name, the custom event class is set to that class's full name;
                // without one it is cleared.
                MoPubInterstitial.hostCustomEventClassName = w.size() > 2 ? find(w.get(2)).getName() : null;
            } else if (network.equals("MoPub")) {
                MoPubInterstitial.hostHasAds = has;
            } else if (network.equals("Chartboost")) {
                Chartboost.hostHasAds = has;
            } else if (network.equals("AdColony")) {
                AdColony.hostSetsAds(has);
            } else if (network.equals("AppLovin")) {
                AppLovinIncentivizedInterstitial.hostHasAds = has;
            } else if (network.equals("Unity")) {
                UnityAds.hostHasAds = has;
            }
            return true;
        } else if (cmd.equals("facebook")) {
            if (w.get(1).equals("refuse")) {
                FacebookSdk.hostUser = null;
            } else {
                // The first space-separated word of the quoted name becomes the first name, and
                // the whole string the full name.
                Profile person = new Profile(w.get(2), w.get(3).split(" ")[0], null, null, w.get(3), null);
                if (w.get(1).equals("friend")) {
                    FacebookSdk.hostFriends.add(person);
                } else {
                    FacebookSdk.hostUser = person;
                }
            }
            return true;
        } else if (cmd.equals("parse")) {
            ParseUser player = new ParseUser();
            for (String pair : w.subList(1, w.size())) {
                String value = pair.substring(pair.indexOf('=') + 1);
                // A value ending in d that reads as a number is stored as a Double with the d
                // removed. For example, "score=12.5d" stores 12.5, while "score=12" stays the
                // String "12".
                player.put(pair.substring(0, pair.indexOf('=')), value.matches("-?[0-9.]+([eE][-+]?[0-9]+)?d")
                        ? (Object) Double.valueOf(value.substring(0, value.length() - 1)) : value);
            }
            player.saveInBackground();
            return true;
        } else if (cmd.equals("pref")) {
            // commit writes synchronously, so the value is in the preferences file before the next
            // command runs.
            activity.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putString(w.get(1), w.get(2)).commit();
            return true;
        } else if (cmd.equals("signin")) {
            // Any first word other than "refuse" counts as a successful sign-in, using the given
            // account or "player@localhost".
            GoogleSignIn.hostAccountName = w.get(1).equals("refuse") ? null : w.size() > 2 ? w.get(2) : "player@localhost";
            return true;
        } else if (cmd.equals("account")) {
            shadowOf(android.accounts.AccountManager.get(activity)).addAccount(new android.accounts.Account(w.get(1), "com.google"));
            return true;
        } else if (cmd.equals("location")) {
            // Grants both location permissions, enables GPS with the given latitude and longitude
            // as the last fix, and makes the manager's geocoder answer with one address of the
            // given country code. Example: "location 48.85 2.35 FR".
            shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            android.location.LocationManager locations =
                    (android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            here.setLatitude(Double.parseDouble(w.get(1)));
            here.setLongitude(Double.parseDouble(w.get(2)));
            shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
            android.location.Address address = new android.location.Address(java.util.Locale.ROOT);
            address.setCountryCode(w.get(3));
            // geocoder is a private field of the ADVLocationManager singleton, reached by
            // reflection so its shadow can be given the address.
            java.lang.reflect.Field geocoder = ADVLocationManager.class.getDeclaredField("geocoder");
            geocoder.setAccessible(true);
            shadowOf((android.location.Geocoder) geocoder.get(ADVLocationManager.getInstance()))
                    .setFromLocation(java.util.Collections.singletonList(address));
            return true;
        } else if (cmd.equals("sql")) {
            // The raw line is used rather than the tokens, so quotes and spacing inside the
            // statement are kept.
            String sql = line.trim().substring(cmd.length()).trim();
            ADVDatabaseManager.getInstance().openDatabase();
            try {
                // Anything not starting with "select" (case-insensitive) is executed and prints
                // nothing.
                if (!sql.toLowerCase(java.util.Locale.ROOT).startsWith("select")) {
                    ADVDatabaseManager.getInstance().getMydatabase().execSQL(sql);
                    return true;
                }
                android.database.Cursor rows = ADVDatabaseManager.getInstance().getMydatabase().rawQuery(sql, null);
                System.out.println(String.join(" | ", rows.getColumnNames()));
                while (rows.moveToNext()) {
                    List<String> row = new ArrayList<String>();
                    for (int i = 0; i < rows.getColumnCount(); i++) {
                        row.add(rows.getString(i));
                    }
                    System.out.println(String.join(" | ", row));
                }
                rows.close();
            } finally {
                // Runs even on the early return after execSQL or when the statement throws, so the
                // database is always closed again.
                ADVDatabaseManager.getInstance().closeDatabase();
            }
            return true;
        }
        // Without a dot, or with a dot first, the word is no call; false makes run print the
        // command list.
        int dot = cmd.lastIndexOf('.');
        if (dot <= 0) {
            return false;
        }
        // The last dot splits class from method. "ADVBilling.iapBuy 0" finds ADVBilling through
        // find and calls iapBuy with "0"; the null target makes call use the static method or
        // getInstance().
        call(find(cmd.substring(0, dot)), null, cmd.substring(dot + 1), w.subList(1, w.size()));
        return true;
    }

    /** A class of the build by its simple name. */
    static Class<?> find(String simpleName) throws ClassNotFoundException {
        // The first package where the class loads wins; if none does, ClassNotFoundException
        // carries the simple name.
        for (String pkg : PACKAGES) {
            try {
                return Class.forName("com.zalvirex.billionaire" + pkg + "." + simpleName);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(simpleName);
    }

    /** Adds key=value extras: a value ending in f that reads as a number is a float, any other a string. */
    static Intent extras(Intent intent, List<String> pairs) {
        for (String pair : pairs) {
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            // "amount=1.5f" puts the float 1.5; "amount=1.5" stays a String.
            if (value.matches("-?[0-9.]+f")) {
                intent.putExtra(key, Float.parseFloat(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /**
     * run appends the shared commands after this text when a command is unknown.
     */
    String help() {
        return "Class.method args... (a public method, static or of getInstance(), e.g. ADVBilling.iapBuy 0) | push KEY=VALUE..."
                + " | open ActivityClass [KEY=VALUE...] | broadcast ReceiverClass [KEY=VALUE...] | sql STATEMENT (a SELECT prints its rows)"
                + " | ads MoPub|Chartboost|AdColony|AppLovin|Unity on|off | ads mopub-event [CustomEventClass]"
                + " | facebook user|friend ID \"NAME\" | facebook refuse | parse KEY=VALUE... (a value ending in d is a number)"
                + " | pref KEY VALUE | location LATITUDE LONGITUDE COUNTRY"
                + " | signin ok [ACCOUNT]|refuse | account NAME";
    }
}
