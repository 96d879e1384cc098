/*
 * Robolectric tests of ADVAndroidActivity's underscore-prefixed bridge methods, which are called
 * from the Unity side. Results are checked through Robolectric shadows (started intents, alarms,
 * dialogs, notifications, permissions) and through UnityHost. UnityHost returns the messages sent
 * back to Unity as "Method argument" strings, and it also drives clock time, connectivity,
 * installed packages and alarms. Each test begins from UnityHost.reset() with a fully set-up
 * activity that has been signed out and whose startup messages have been drained, so every message
 * assertion sees only what that test caused. The Games and GoogleSignIn static fields act as
 * switches and records that tests set and read directly.
 */
package com.zalvirex.billionaire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;

import com.facebook.ads.AdSettings;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;

import io.fabric.unity.android.FabricInitializer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ADVAndroidActivityTest {
    /**
     * Kept so tests can drive the lifecycle, for example pausing or doing a full stop and restart.
     */
    private ActivityController<ADVAndroidActivity> controller;
    private ADVAndroidActivity activity;

    @Before
    public void launch() {
        // Clears state left by the previous test; it runs before the activity is built so that
        // startup sees a fresh host.
        UnityHost.reset();
        controller = Robolectric.buildActivity(ADVAndroidActivity.class).setup();
        activity = controller.get();
        // Signing out and then draining the queue means every test starts signed out with no
        // pending messages.
        activity._signOutPlatformService();
        UnityHost.drainMessages();
    }

    /**
     * Takes the next activity started for a result and fails unless it used the given request
     * code; it returns the intent so callers can inspect it or send a result back.
     */
    private Intent nextStarted(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /**
     * A silent sign-in that must produce exactly one "OnPlatformServiceSignedIn 1" message; tests
     * that need a signed-in player call this first.
     */
    private void signIn() {
        activity._signInToPlatformService(true);
        assertEquals(Collections.singletonList("OnPlatformServiceSignedIn 1"), UnityHost.drainMessages());
    }

    @Test
    public void startUpRunsFabricTheHooksAndTheSignInClient() {
        // Startup must install the custom application class and pass it to the initializer, set
        // the static context to this activity, create the sign-in client, and write log lines
        // under both tags.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ADVApplication);
        assertSame(RuntimeEnvironment.getApplication(), FabricInitializer.initializedContext);
        assertSame(activity, ADVAndroidActivity.context);
        assertTrue(activity.signInClient != null);
        List<String> tags = Arrays.asList("uk.lgl.MainActivity", "SavesRestoringPortable");
        for (String tag : tags) {
            assertFalse(tag, ShadowLog.getLogsForTag(tag).isEmpty());
        }
    }

    @Test
    public void initRegistersTestDevicesOnlyInTestMode() {
        // Test devices are registered only when _init gets true, and then exactly five of them.
        activity._init(false);
        assertTrue(AdSettings.testDevices.isEmpty());
        activity._init(true);
        assertEquals(5, AdSettings.testDevices.size());
    }

    @Test
    public void bundleVersionComesFromTheManifestAfterInit() {
        // Before _init the bundle version is -1 and the name is empty; after _init they come from
        // the manifest as 1 and "1.0".
        assertEquals(-1, activity._getBundleVersionCode());
        assertEquals("", activity._getBundleVersionName());
        activity._init(false);
        assertEquals(1, activity._getBundleVersionCode());
        assertEquals("1.0", activity._getBundleVersionName());
    }

    @Test
    public void osVersionIsTheSdkLevel() {
        assertEquals(35, activity._getOSVersion());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void countryCodeIsTheLocalesCountry() {
        assertEquals("DE", activity._getCountryCode());
    }

    @Test
    public void internetChangesReachUnityOnlyWhileResumed() {
        // While resumed, each connectivity change produces exactly one message, with 0 or 1; after
        // pause, a change produces none.
        assertTrue(activity._isInternetAvailable());
        UnityHost.setInternet(false);
        assertFalse(activity._isInternetAvailable());
        assertEquals(Collections.singletonList("OnInternetAvailabilityChanged 0"), UnityHost.drainMessages());
        UnityHost.setInternet(true);
        assertEquals(Collections.singletonList("OnInternetAvailabilityChanged 1"), UnityHost.drainMessages());
        controller.pause();
        UnityHost.setInternet(false);
        assertTrue(UnityHost.drainMessages().isEmpty());
    }

    @Test
    public void gameCountsAsInstalledOnlyWhenEnabled() {
        // The second argument marks the package as enabled; a disabled or absent package counts as
        // not installed.
        UnityHost.install("com.other.game", true);
        UnityHost.install("com.disabled.game", false);
        assertTrue(activity._isGameInstalled("com.other.game"));
        assertFalse(activity._isGameInstalled("com.disabled.game"));
        assertFalse(activity._isGameInstalled("com.missing.game"));
    }

    @Test
    public void fromBackgroundAfterPauseAndStartUntilCleared() {
        // A fresh launch is not "from background"; a full pause, stop, restart, start and resume
        // cycle sets the flag, and only the clear call resets it.
        assertFalse(activity._isFromBackground());
        controller.pause().stop().restart().start().resume();
        assertTrue(activity._isFromBackground());
        activity._clearFromBackgroundFlag();
        assertFalse(activity._isFromBackground());
    }

    @Test
    public void scheduledNotificationIsPostedWhenItsAlarmFires() {
        // The delay is 60 time units: after passTime(30) nothing is posted, and after a further 31
        // (61 in total) one notification appears with id 7, the given title and text, and a
        // content intent that reopens this activity.
        activity._scheduleLocalNotification("Rent is due", "Collect it now", 60, 7, 0xff00ff00);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        UnityHost.passTime(30);
        assertEquals(0, nm.getActiveNotifications().length);
        UnityHost.passTime(31);
        StatusBarNotification[] posted = nm.getActiveNotifications();
        assertEquals(1, posted.length);
        assertEquals(7, posted[0].getId());
        assertEquals("Rent is due", posted[0].getNotification().extras.getString("android.title"));
        assertEquals("Collect it now", posted[0].getNotification().extras.getString("android.text"));
        Intent opens = shadowOf(posted[0].getNotification().contentIntent).getSavedIntent();
        assertEquals(new ComponentName(activity, ADVAndroidActivity.class), opens.getComponent());
    }

    @Test
    public void cancelledNotificationsAreNeverPosted() {
        // Three alarms are set, and cancelling id 2 leaves two, so after 11 units exactly two
        // notifications are posted; then cancel-all must also remove the later alarm for id 4.
        activity._scheduleLocalNotification("a", "first", 10, 1, 0);
        activity._scheduleLocalNotification("b", "second", 10, 2, 0);
        activity._scheduleLocalNotification("c", "third", 10, 3, 0);
        activity._cancelLocalNotificationWithId(2);
        assertEquals(2, UnityHost.alarms().getScheduledAlarms().size());
        UnityHost.passTime(11);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, nm.getActiveNotifications().length);
        nm.cancelAll();
        activity._scheduleLocalNotification("d", "fourth", 10, 4, 0);
        activity._cancelAllNotification();
        assertTrue(UnityHost.alarms().getScheduledAlarms().isEmpty());
        UnityHost.passTime(11);
        assertEquals(0, nm.getActiveNotifications().length);
    }

    @Test
    public void cancelAllReachesAlarmsScheduledBeforeAProcessRestart() {
        activity._scheduleLocalNotification("a", "first", 10, 1, 0);
        // Clearing the receiver's pendingIntents map stands for losing it in a process restart;
        // cancel-all must still remove the alarm, so it cannot depend only on that map.
        NotificationReceiver.pendingIntents.clear();
        activity._cancelAllNotification();
        assertTrue(UnityHost.alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void storagePermissionIsRequestedAndItsResultReported() {
        // Three results in turn: denied, an empty results array, and granted after the permission
        // is really granted. They are reported as 0, 0 and 1.
        assertFalse(activity._checkStoragePermission());
        activity._requestStoragePermission();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity._checkStoragePermission());
        assertEquals(Arrays.asList("OnPermissionRequested 0", "OnPermissionRequested 0", "OnPermissionRequested 1"), UnityHost.drainMessages());
    }

    @Test
    public void restartSetsARelaunchAlarmThenExits() {
        // runTrappingExit runs the call, catches its process exit and returns the status; the
        // restart must exit with 0 after scheduling an RTC alarm whose PendingIntent starts this
        // activity.
        Integer status = UnityHost.runTrappingExit(new Runnable() {
            public void run() {
                activity._restartApp();
            }
        });
        assertEquals(Integer.valueOf(0), status);
        ShadowAlarmManager.ScheduledAlarm alarm = UnityHost.alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        Intent relaunch = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ADVAndroidActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(shadowOf(alarm.operation).isActivity());
    }

    @Test
    public void alertOkIsReportedToUnity() {
        activity._showAlert("Offline", "Check your connection");
        // The dialog is shown through the main looper, so it only exists after idle; a positive
        // click is reported as "OnNativeAlertClicked 1".
        UnityHost.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Offline", shadowOf(dialog).getTitle().toString());
        assertEquals("Check your connection", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Collections.singletonList("OnNativeAlertClicked 1"), UnityHost.drainMessages());
    }

    @Test
    public void supportMailStartsAMailChooser() {
        // Uses request code 3: a chooser wrapping a SENDTO intent that carries the subject, the
        // body and a one-element address array.
        activity._sendSupportMail("Help", "It broke", "support@localhost");
        Intent chooser = nextStarted(3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It broke", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[] {"support@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void sharedLinkStartsThePickedAppOrReportsAFailure() {
        // The share target registered here becomes the picker's first initial intent. An OK result
        // naming its component is reported with the short form "com.chat.app/.Share" and then
        // starts that component, while a cancelled pick is reported as a failure with
        // "not_detected".
        UnityHost.installShareTarget("com.chat.app", "com.chat.app.Share");
        activity._shareLink(0, "Look", "https://share-host.example/x");
        Intent picker = nextStarted(activity.REQUEST_SHARELINK);
        assertEquals(Intent.ACTION_PICK_ACTIVITY, picker.getAction());
        Parcelable[] initial = picker.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals("com.chat.app", ((Intent) initial[0]).getPackage());
        assertEquals("https://share-host.example/x", ((Intent) initial[0]).getStringExtra(Intent.EXTRA_TEXT));
        Intent picked = new Intent(Intent.ACTION_SEND).setComponent(new ComponentName("com.chat.app", "com.chat.app.Share"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals(Collections.singletonList("OnShareSuccess {\"status\":\"1\", \"mediaShare\":\"com.chat.app/.Share\"}"),
                UnityHost.drainMessages());
        assertEquals(picked.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());

        activity._shareLink(0, "Look", "https://share-host.example/x");
        shadowOf(activity).receiveResult(nextStarted(activity.REQUEST_SHARELINK), Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList("OnShareFailed {\"status\":\"0\", \"mediaShare\":\"not_detected\"}"),
                UnityHost.drainMessages());
    }

    @Test
    public void shareToSendsTheImageToTheChosenApp() {
        // Index 4 selects the package asserted below; the file path becomes a content URI under
        // the app's file provider, keeping only the file name. Even a cancelled result is reported
        // as success together with the index.
        activity._shareTo(4, "Subject", "My empire", "/sdcard/share.png");
        Intent chooser = nextStarted(activity.REQUEST_SHARETO);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/*", share.getType());
        assertEquals("My empire", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("content://com.zalvirex.billionaire.fileprovider/share/share.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList("OnShareSuccess 4"), UnityHost.drainMessages());
    }

    @Test
    public void platformSignInSilentInteractiveAndOut() {
        // With no host account, a silent sign-in sends nothing, and an interactive sign-in that
        // returns OK still reports 0 and leaves the player signed out. With an account, a
        // cancelled sign-in gives 0 and an OK one gives 1. Sign-out only takes effect after the
        // looper idles.
        GoogleSignIn.hostAccountName = null;
        activity._signInToPlatformService(true);
        assertTrue(UnityHost.drainMessages().isEmpty());
        activity._signInToPlatformService(false);
        Intent signIn = nextStarted(activity.REQUEST_SIGN_IN);
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.getAction());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList("OnPlatformServiceSignedIn 0"), UnityHost.drainMessages());
        assertFalse(activity._isPlatformServiceSignedIn());

        GoogleSignIn.hostAccountName = "player@localhost";
        activity._signInToPlatformService(false);
        shadowOf(activity).receiveResult(nextStarted(activity.REQUEST_SIGN_IN), Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList("OnPlatformServiceSignedIn 0"), UnityHost.drainMessages());
        activity._signInToPlatformService(false);
        shadowOf(activity).receiveResult(nextStarted(activity.REQUEST_SIGN_IN), Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList("OnPlatformServiceSignedIn 1"), UnityHost.drainMessages());
        assertTrue(activity._isPlatformServiceSignedIn());
        activity._signOutPlatformService();
        UnityHost.idle();
        assertFalse(activity._isPlatformServiceSignedIn());
    }

    @Test
    public void leaderboardScoreIsSubmittedAndShown() {
        // A score posted while signed out is dropped; after sign-in, the 500 is recorded under
        // "networth". The leaderboard intent is only started after idle.
        activity._postToLeaderboard("networth", 500);
        assertTrue(Games.submittedScores.isEmpty());
        signIn();
        activity._postToLeaderboard("networth", 500);
        assertEquals(Long.valueOf(500), Games.submittedScores.get("networth"));
        activity._showLeaderboard();
        UnityHost.idle();
        assertEquals(LeaderboardsClient.ACTION_VIEW_LEADERBOARDS, nextStarted(activity.REQUEST_LEADERBOARD).getAction());
    }

    @Test
    public void achievementOfTheStringResourceIsUnlockedAndShown() {
        signIn();
        // The achievement argument is a string resource name, and the unlocked id is that
        // resource's value.
        activity._unlockAchievement("first_penny");
        assertTrue(Games.unlockedAchievements.contains(activity.getString(R.string.first_penny)));
        activity._showAchievement();
        UnityHost.idle();
        assertEquals(AchievementsClient.ACTION_VIEW_ACHIEVEMENTS, nextStarted(activity.REQUEST_ACHIEVEMENT).getAction());
    }

    @Test
    public void cloudSaveIsWrittenThenReadBack() {
        signIn();
        // The save holds quotes, a newline and a non-ASCII letter, so the exact comparison after
        // reading it back checks that the JSON escaping survives the round trip. The write reports
        // type 2 with empty data, and the read reports type 6 with the full string.
        String save = "{\"cash\":\"1e12\",\n\"name\":\"Zoë\"}";
        activity._writeCloudSave("slot1", save, "2026-12-14");
        assertEquals(Collections.singletonList("OnGoogleCloudSaveFinished {\"type\":2,\"data\":\"\"}"), UnityHost.drainMessages());
        activity._loadCloudSave("slot1");
        List<String> read = UnityHost.drainMessages();
        assertEquals(1, read.size());
        assertTrue(read.get(0).startsWith("OnGoogleCloudSaveFinished "));
        try {
            org.json.JSONObject json = new org.json.JSONObject(read.get(0).substring("OnGoogleCloudSaveFinished ".length()));
            assertEquals(6, json.getInt("type"));
            assertEquals(save, json.getString("data"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void cloudSaveSignedOutOrOpenFailedIsReported() {
        // Signed out, a write reports type 0 and a load type 3. When signed in but the snapshot
        // open fails, a write reports 1 then 2 and stores nothing, and a load reports 4.
        activity._writeCloudSave("slot1", "{}", "today");
        activity._loadCloudSave("slot1");
        assertEquals(Arrays.asList("OnGoogleCloudSaveFinished {\"type\":0,\"data\":\"\"}",
                "OnGoogleCloudSaveFinished {\"type\":3,\"data\":\"\"}"), UnityHost.drainMessages());
        signIn();
        Games.hostOpenFails = true;
        activity._writeCloudSave("slot1", "{}", "today");
        assertEquals(Arrays.asList("OnGoogleCloudSaveFinished {\"type\":1,\"data\":\"\"}",
                "OnGoogleCloudSaveFinished {\"type\":2,\"data\":\"\"}"), UnityHost.drainMessages());
        assertNull(Games.savedSnapshots.get("slot1"));
        activity._loadCloudSave("slot1");
        assertEquals(Collections.singletonList("OnGoogleCloudSaveFinished {\"type\":4,\"data\":\"\"}"), UnityHost.drainMessages());
    }

    @Test
    public void backKeyGoesToUnity() {
        // A back key-down is forwarded as "OnBackButtonPressed 1" and must not finish the
        // activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Collections.singletonList("OnBackButtonPressed 1"), UnityHost.drainMessages());
        assertFalse(activity.isFinishing());
    }
}
