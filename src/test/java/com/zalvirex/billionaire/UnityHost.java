/*
 * Drives the Android and host side of the game in Robolectric tests: reset clears the shared
 * records, helpers change connectivity, installed apps and time, and drainMessages reads what
 * reached Unity. Work the game posts to the main looper runs only when the looper idles, so each
 * helper that triggers such work idles before returning. Records live in static fields, so a test
 * that starts with reset does not see what an earlier test left behind.
 */
package com.zalvirex.billionaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.unity3d.player.UnityPlayer;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What Unity's host and Android do around the game's activity, for the tests and the session. */
final class UnityHost {
    /**
     * Total milliseconds handed to passTime since the last reset; alarms are compared against the
     * wall clock shifted by this sum.
     */
    private static long passedMillis;

    private UnityHost() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Also turns the open-failure switch off, restores the default signed-in account and zeroes
     * passed time, so passTime measures from here again.
     */
    static void reset() {
        UnityPlayer.sentMessages.clear();
        AdSettings.testDevices.clear();
        Games.submittedScores.clear();
        Games.unlockedAchievements.clear();
        Games.savedSnapshots.clear();
        Games.hostOpenFails = false;
        GoogleSignIn.hostAccountName = "player@localhost";
        passedMillis = 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages sent to Unity since the last call, as "method text". */
    static List<String> drainMessages() {
        // Idling first lets posted work finish, so its messages are included in this drain.
        idle();
        List<String> out = new ArrayList<String>();
        // Copy and clear share one lock, so a sender that locks the same list cannot slip a
        // message in between and lose it.
        synchronized (UnityPlayer.sentMessages) {
            for (String[] m : UnityPlayer.sentMessages) {
                // Element 0 is left out, so an entry {obj, OnLogin, ok} reads "OnLogin ok".
                out.add(m[1] + " " + m[2]);
            }
            UnityPlayer.sentMessages.clear();
        }
        return out;
    }

    static void setInternet(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline sets the active network to null, which is what getActiveNetworkInfo returns when
        // there is no network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Receivers learn of the change only from this broadcast.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    static void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Installs an app whose activity takes text/plain shares. */
    static void installShareTarget(String packageName, String activityName) {
        install(packageName, true);
        ComponentName component = new ComponentName(packageName, activityName);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Without the default category, implicit startActivity intents would not resolve to this
        // activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalArgumentException(e);
        }
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /** Lets time pass; each alarm that falls due fires. The game reads the wall clock, which runs on. */
    static void passTime(long seconds) {
        passedMillis += seconds * 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Example: passTime(30) twice leaves passedMillis at 60000, so an alarm set for 60 s after
        // the start is due on the second call.
        long now = System.currentTimeMillis() + passedMillis;
        // Firing can change the scheduled list, so the loop walks a copy; alarms set meanwhile
        // wait for a later call.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<ShadowAlarmManager.ScheduledAlarm>(alarms().getScheduledAlarms())) {
            if (alarm.getTriggerAtMs() <= now) {
                alarms().fireAlarm(alarm);
            }
        }
        idle();
    }

    /** Thrown in place of System.exit while runTrappingExit runs. */
    static final class ExitTrapped extends SecurityException {
        /**
         * A SecurityException because checkExit may throw only that; Runtime.exit propagates it,
         * so the JVM keeps running.
         */
        final int status;

        ExitTrapped(int status) {
            this.status = status;
        }
    }

    /** Runs the call; returns the status it passed to System.exit, or null when it did not exit. */
    @SuppressWarnings("removal")
    static Integer runTrappingExit(Runnable call) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission lets the restore in finally go through.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped(status);
            }
        });
        try {
            call.run();
            // If the call catches the SecurityException itself, the exit is swallowed there and
            // null is returned.
            return null;
        } catch (ExitTrapped e) {
            return e.status;
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** An intent as the session prints it: action, type, package, component, data and extras. */
    static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder("{");
        append(sb, "action", intent.getAction());
        append(sb, "type", intent.getType());
        append(sb, "package", intent.getPackage());
        // For example, com.a/.Main for com.a.Main.
        append(sb, "component", intent.getComponent() == null ? null : intent.getComponent().flattenToShortString());
        append(sb, "data", intent.getDataString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Intent) {
                    value = describe((Intent) value);
                } else if (value instanceof Object[]) {
                    List<String> items = new ArrayList<String>();
                    for (Object item : (Object[]) value) {
                        items.add(item instanceof Intent ? describe((Intent) item) : String.valueOf(item));
                    }
                    value = items;
                }
                // A null extra becomes the text null, so unlike the fields above it is still
                // printed.
                append(sb, key, String.valueOf(value));
            }
        }
        return sb.append("}").toString();
    }

    private static void append(StringBuilder sb, String key, String value) {
        if (value != null) {
            // A length above 1 means an entry already follows the brace, so commas go only between
            // entries.
            sb.append(sb.length() > 1 ? ", " : "").append(key).append('=').append(value);
        }
    }
}
