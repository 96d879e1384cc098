/*
 * Launches AppActivity before each test and then drives the older popup, mail, push, local
 * notification, deep link and utility code through its static entry points. Outcomes are read from
 * NativeCalls.drain(), the latest AlertDialog, the next started activity or service, posted
 * notifications and recorded Swrve events. UnityHost.idle() runs after each trigger and before any
 * check, and UnityHost.passTime moves delayed work forward. The controller is kept so tests can
 * pause and resume the activity, which decides whether a push or alarm becomes a dialog or a
 * notification.
 */
package com.zalvirex.billionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.Button;

import com.google.android.gms.gcm.GcmReceiver;
import com.swrve.sdk.SwrveInstance;
import com.zalvirex.billionaire.engine.NativeCalls;
import com.zalvirex.billionaire.gcm.GcmData;
import com.zalvirex.billionaire.gcm.RegistrationIntentService;
import com.zalvirex.billionaire.manager.ADVDatabaseManager;
import com.zalvirex.billionaire.manager.ADVGCMManager;
import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.receiver.ADVBroadcastReceiver;
import com.zalvirex.billionaire.receiver.SwrveIdentifyPushesBroadcastListener;
import com.zalvirex.billionaire.urlscheme.ADVOpenStore;
import com.zalvirex.billionaire.urlscheme.ADVStarterPack;
import com.zalvirex.billionaire.urlscheme.ADVUrlScheme;
import com.zalvirex.billionaire.util.ADVUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The older version's popups, mail forms, push, local notifications, deep links and utilities, through AppActivity
 * as the session starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderVersionJobsTest {
    /**
     * Kept past setup so tests can call pause() and resume() to switch between foreground and
     * background.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void launch() {
        // The hosts are static and outlive a test, so they are reset first; otherwise calls and
        // dialogs from an earlier test would leak into this one's checks.
        UnityHost.reset();
        CocosHost.installStore();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        UnityHost.idle();
        // Launch itself records native calls and Swrve events, so both are emptied here; each
        // test's drain() then holds only what that test caused.
        NativeCalls.drain();
        SwrveInstance.getInstance().events.clear();
    }

    /**
     * Fails the test unless the latest dialog exists and is showing, so callers can read its
     * title, message or buttons directly.
     */
    private static AlertDialog shownDialog() {
        UnityHost.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static void tap(int which) {
        // getButton returns the dialog's standard button for a DialogInterface.BUTTON_* constant;
        // clicking it runs that button's listener.
        shownDialog().getButton(which).performClick();
        UnityHost.idle();
    }

    @Test
    public void popupButtonsReachTheirNatives() {
        // The title is built from the business name, so "Gold Mine" yields "Buy Gold Mine ?"; the
        // id "b7" only shows up in the native call once the positive button is tapped.
        ADVPopUpManager.showPopUpConfirmationBuyBusiness("Gold Mine", "b7");
        assertEquals("Buy Gold Mine ?", shadowOf(shownDialog()).getTitle().toString());
        tap(DialogInterface.BUTTON_POSITIVE);
        ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(false);
        assertEquals("Save Failed", shadowOf(shownDialog()).getTitle().toString());
        tap(DialogInterface.BUTTON_POSITIVE);
        // Both taps are drained together, so the order proves that each button's native call is
        // recorded when it is clicked.
        assertEquals(Arrays.asList("ADVPopUpManager.PopUpConfirmationBuyBusiness(true, b7)",
                "ADVPopUpManager.showPopupUploadSaveDataFinishConfirmation(false)"), NativeCalls.drain());

        ADVPopUpManager.showFeedbackPopup();
        // The feedback popup uses a custom view, so its button is found by id inside that view
        // rather than with getButton.
        Button confused = (Button) shadowOf(shownDialog()).getView().findViewById(R.id.button2);
        assertEquals("Confused", confused.getText().toString());
        confused.performClick();
        assertEquals(Collections.singletonList("ADVPopUpManager.PopUpeAlertTypeFeedbackcButtonConfused()"), NativeCalls.drain());
        // The Confused button starts a chooser whose EXTRA_INTENT holds the plain-text mail, so
        // the mail is read from that extra.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", mail.getType());

        ADVPopUpManager.showPopupCallLawyer();
        // HostSession.describe packs the dialog into one string: title, an empty middle field and
        // three button labels in order.
        assertEquals("Share To |  | [Facebook] [Instagram] [Cancel]", HostSession.describe(shownDialog()));
    }

    @Test
    public void exitDialogAnsweredYesDoesNotBlockLaterPopups() {
        // The exit dialog accepted with yes records PopUpConfirmationExit once.
        ADVPopUpManager.showPopUpConfirmationExit();
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("ADVPopUpManager.PopUpConfirmationExit()"), NativeCalls.drain());
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // Asking for the exit dialog again shows nothing new, since the latest dialog is still the
        // first one; the failed-connection popup after it must still appear.
        ADVPopUpManager.showPopUpConfirmationExit();
        UnityHost.idle();
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        ADVPopUpManager.showFailedConnectionPopup();
        assertEquals("Something's Wrong..", shadowOf(shownDialog()).getTitle().toString());
    }

    @Test
    public void mailFormsStartAMailChooser() {
        ADVPopUpManager.sendNetworthViaMail("manager@localhost", "Net worth: 1e12");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", mail.getType());
        assertEquals("manager@localhost", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Net worth: 1e12", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Sends a GCM receive intent with a sender and message straight to the Swrve listener, using
     * the application context as a real broadcast would.
     */
    private static void push(String message) {
        Intent push = new Intent(GcmReceiver.ACTION_RECEIVE).putExtra("from", "sender").putExtra("message", message);
        new SwrveIdentifyPushesBroadcastListener().onReceive(RuntimeEnvironment.getApplication(), push);
        UnityHost.idle();
    }

    @Test
    public void pushShowsAPopupInTheForegroundAndANotificationInTheBackground() {
        // While the activity is in the foreground the message appears as a dialog and no
        // notification is posted.
        push("Double cash today!");
        assertEquals("Double cash today!", shadowOf(shownDialog()).getMessage().toString());
        tap(DialogInterface.BUTTON_NEGATIVE);
        // Once paused, the same kind of push is posted as notification 3838 on a channel that
        // exists. Its content intent carries the message so tapping it can restore the text.
        controller.pause();
        push("Come back!");
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification posted = nm.getActiveNotifications()[0];
        assertEquals(3838, posted.getId());
        assertNotNull(nm.getNotificationChannel(posted.getNotification().getChannelId()));
        assertEquals("Come back!", posted.getNotification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Come back!", shadowOf(posted.getNotification().contentIntent).getSavedIntent().getStringExtra("message"));

        // A Swrve push with "_p" and a url arrives while paused; the url is opened only after
        // resume, and a later popup still shows.
        new SwrveIdentifyPushesBroadcastListener().onReceive(activity, new Intent(GcmReceiver.ACTION_RECEIVE)
                .putExtra("_p", "43").putExtra("url", "http://example.org/swrve"));
        controller.resume();
        UnityHost.idle();
        assertEquals("http://example.org/swrve", shadowOf(activity).getNextStartedActivity().getDataString());
        ADVPopUpManager.showPopupInsufficientCash();
        assertEquals("INSUFFICIENT CASH", shadowOf(shownDialog()).getTitle().toString());
    }

    @Test
    public void pushGiftIsGrantedOnceAndLaunchPayloadShown() {
        // The same gift id sent twice yields a single currencyGiven event of 50, granted after the
        // delay passTime covers.
        ADVGCMManager.gcm("gift1", "50", null);
        ADVGCMManager.gcm("gift1", "50", null);
        UnityHost.passTime(6);
        assertEquals(Collections.singletonList("currencyGiven gem 50.0"), SwrveInstance.getInstance().events);

        Bundle launch = new Bundle();
        launch.putString("message", "Welcome back");
        launch.putString("url", "https://www.portal.example/news");
        // A launch bundle with message and url shows the message after the delay, and the positive
        // button opens the url.
        ADVGCMManager.checkGcm(launch);
        UnityHost.passTime(6);
        assertEquals("Welcome back", shadowOf(shownDialog()).getMessage().toString());
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://www.portal.example/news", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Pulls every queued service start, so a second call sees only starts made after the first.
     * Intents with no component are skipped because they have no class name.
     */
    private static java.util.List<String> startedServices() {
        java.util.List<String> started = new java.util.ArrayList<String>();
        for (Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); service != null;
                service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (service.getComponent() != null) {
                started.add(service.getComponent().getClassName());
            }
        }
        return started;
    }

    @Test
    public void pushBeforeTheActivityIsShownOnceItIsSet() {
        // With no activity set, the gift popup cannot show yet; it appears once initWithActivity
        // gives it an activity and the delay passes.
        ADVPopUpManager.getInstance().initWithActivity(null);
        GcmData gift = new GcmData();
        gift.alert = "A gift for you";
        ADVPopUpManager.showPopUpGcmData(gift);
        ADVPopUpManager.getInstance().initWithActivity(activity);
        UnityHost.passTime(6);
        assertEquals("A gift for you", shadowOf(shownDialog()).getMessage().toString());
    }

    @Test
    public void registrationRunsOnlyWithPlayServices() {
        // Launch starts the registration service, and this call also empties the queue so the
        // final check sees only starts made after re-init.
        assertTrue(startedServices().contains(RegistrationIntentService.class.getName()));
        // Removing the Play services package makes re-init show the "Get Google Play services"
        // dialog and start no registration service.
        shadowOf(activity.getPackageManager()).deletePackage("com.google.android.gms");
        ADVGCMManager.getInstance().initWithActivity(activity);
        assertEquals("Get Google Play services", shadowOf(shownDialog()).getTitle().toString());
        assertTrue(startedServices().isEmpty());
    }

    @Test
    public void olderLocalNotificationShowsTheDatabaseTextsForItsFireDate() {
        ADVDatabaseManager.getInstance().openDatabase();
        // Rows 1 and 2 share fire date 1500 and row 3 is at 3000. The alarm for id 2 at 1500
        // matches two rows, so the notification has two text lines, and its main text is row 1's.
        for (Object[] row : new Object[][] {{1, "Your bank is full", 1500f}, {2, "Collect your cash", 1500f}, {3, "Later", 3000f}}) {
            ContentValues values = new ContentValues();
            values.put("id", (Integer) row[0]);
            values.put("text", (String) row[1]);
            values.put("firedate", (Float) row[2]);
            ADVDatabaseManager.getInstance().getMydatabase().insert("notification", null, values);
        }
        ADVDatabaseManager.getInstance().closeDatabase();
        Intent fire = new Intent().putExtra("notificationId", "2").putExtra("fireDate", 1500f);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // While the activity is resumed the alarm posts nothing; the notification appears only
        // after pause.
        new ADVBroadcastReceiver().onReceive(activity, fire);
        assertEquals(0, nm.getActiveNotifications().length);
        controller.pause();
        new ADVBroadcastReceiver().onReceive(activity, fire);
        Notification shown = nm.getActiveNotifications()[0].getNotification();
        assertEquals("Your bank is full", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, shown.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
        assertNotNull(nm.getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void deepLinksCallTheirNativeOnlineAndWarnOffline() {
        // Online, each deep-link activity calls its native method once on setup, in launch order.
        Robolectric.buildActivity(ADVStarterPack.class).setup();
        Robolectric.buildActivity(ADVOpenStore.class).setup();
        assertEquals(Arrays.asList("ADVStarterPack.buyStarterPack()", "ADVOpenStore.openStore()"), NativeCalls.drain());
        // Offline, the starter pack link shows the failed-connection dialog and makes no native
        // call; the url-scheme activity then asks whether to quit.
        UnityHost.setInternet(false);
        Robolectric.buildActivity(ADVStarterPack.class).setup();
        assertEquals("Something's Wrong..", shadowOf(shownDialog()).getTitle().toString());
        assertTrue(NativeCalls.drain().isEmpty());
        tap(DialogInterface.BUTTON_POSITIVE);
        Robolectric.buildActivity(ADVUrlScheme.class).setup();
        assertEquals("Do you want to quit Billionaire. ?", shadowOf(shownDialog()).getMessage().toString());
    }

    @Test
    public void utilitiesAnswerFromTheDevice() {
        // Index 0 checks the fine-location permission, which is not granted, so the call returns
        // false and requests it. Index 1 returns true once write-storage is granted.
        assertFalse(ADVUtil.checkAndroidPermission(0));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(ADVUtil.checkAndroidPermission(1));
        assertTrue(ADVUtil.checkIfProgramInstalled("com.google.android.gms"));
        assertFalse(ADVUtil.checkIfProgramInstalled("com.instagram.android"));
        assertTrue(ADVUtil.checkInternet());
        UnityHost.setInternet(false);
        assertFalse(ADVUtil.checkInternet());
        // Below the split point the value comes back unchanged with powerDigit 0.
        LinkedHashMap<String, Double> small = ADVUtil.convertNetworth(123456.7);
        assertEquals(0.0, small.get("powerDigit"), 0);
        assertEquals(123456.7, small.get("netWorth2"), 0);
        // The 21-digit input comes back as its first 15 digits, 1.2345678901234567E20 / 10^6 with
        // the fraction dropped, with powerDigit 6; a negative input gives 0.
        LinkedHashMap<String, Double> large = ADVUtil.convertNetworth(1.2345678901234567E20);
        assertEquals(6.0, large.get("powerDigit"), 0);
        assertEquals(123456789012345.0, large.get("netWorth2"), 0);
        assertEquals(0.0, ADVUtil.convertNetworth(-5).get("netWorth2"), 0);
        // No account is registered yet, so the lookup yields null; after a Google account is added
        // its name is returned.
        assertNull(ADVUtil.getEmail(activity));
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@gmail.com", "com.google"));
        assertEquals("player@gmail.com", ADVUtil.getEmail(activity));
        // The string value returned here is expected to equal the name passed.
        assertEquals("first_penny", ADVUtil.getStringResourceValue("first_penny"));
        // The two-character input maps to "bd", so each character changes and the length stays the
        // same.
        assertEquals("bd", ADVUtil.simpleEncrypt("ab"));
    }
}
