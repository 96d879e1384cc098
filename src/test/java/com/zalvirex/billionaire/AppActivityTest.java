/*
 * Checks AppActivity's startup and ADVBilling's catalogue loading and purchase flow against the
 * store that CocosHost installs and returns as a StoreBillingService. launch resets UnityHost,
 * installs the store, builds and sets up the activity, runs pending work and drains startup
 * callbacks, so each test sees only its own NativeCalls. Purchases go through an activity started
 * with ACTION_PURCHASE, whose result the test hands back with an intent the store creates.
 * ADVBilling reports each outcome as one engine call.
 */
package com.zalvirex.billionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import com.android.vending.billing.StoreBillingService;
import com.swrve.sdk.SwrveInstance;
import com.zalvirex.billionaire.engine.NativeCalls;
import com.zalvirex.billionaire.manager.ADVDatabaseManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private StoreBillingService store;
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void launch() {
        UnityHost.reset();
        store = CocosHost.installStore();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        UnityHost.idle();
        NativeCalls.drain();
    }

    /**
     * Takes the next activity started for a result and fails unless it is the store's purchase
     * screen.
     */
    private Intent purchaseScreen() {
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StoreBillingService.ACTION_PURCHASE, screen.getAction());
        return screen;
    }

    @Test
    public void startUpInitialisesTheManagersAndHandlesLaunchExtras() {
        // The static sAppActivity points at the running activity, and isPause turns true once the
        // activity is paused.
        assertSame(activity, AppActivity.sAppActivity);
        assertFalse(AppActivity.isPause);
        controller.pause();
        assertTrue(AppActivity.isPause);

        // The store is installed again before a second activity is built from an intent carrying a
        // "message" extra; after 6 time units that message appears in an alert dialog.
        CocosHost.installStore();
        Intent fromPush = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class).putExtra("message", "Gems inside!");
        AppActivity launched = Robolectric.buildActivity(AppActivity.class, fromPush).setup().get();
        assertTrue(((com.mopub.mobileads.MoPubView) launched.findViewById(R.id.bannerview)).isLoaded());
        UnityHost.passTime(6);
        assertEquals("Gems inside!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void catalogueReloadFillsTheIapTable() {
        // The catalogue is already loaded after startup; a reload reports IapLoadSuccess and
        // leaves 11 rows in the iap table, the first one read being cash_1m at USD 0.99.
        assertTrue(ADVBilling.iapAlreadyLoad());
        ADVBilling.iapDataReload();
        UnityHost.idle();
        assertEquals(Collections.singletonList("ADVBilling.IapLoadSuccess()"), NativeCalls.drain());
        ADVDatabaseManager.getInstance().openDatabase();
        Cursor rows = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT NAME, VALUE FROM iap", null);
        assertEquals(11, rows.getCount());
        rows.moveToFirst();
        assertEquals("cash_1m", rows.getString(0));
        assertEquals("USD 0.99", rows.getString(1));
        rows.close();
        ADVDatabaseManager.getInstance().closeDatabase();
    }

    @Test
    public void catalogueReloadWithoutBillingFails() {
        // With the store disabled, the reload fails at once without pending work; with billing
        // unavailable, it fails only after idle runs.
        CocosHost.enableStore(false);
        ADVBilling.iapDataReload();
        assertEquals(Collections.singletonList("ADVBilling.IapLoadFailed()"), NativeCalls.drain());
        CocosHost.enableStore(true);
        store.billingAvailable = false;
        ADVBilling.iapDataReload();
        UnityHost.idle();
        assertEquals(Collections.singletonList("ADVBilling.IapLoadFailed()"), NativeCalls.drain());
    }

    @Test
    public void unpaidPurchasesAreCancelledOrFailed() {
        // Item "0" cancelled reports IapBuyCancel; item "4" confirmed with RESULT_OK but without
        // setPurchaseForTest still reports IapBuyFailed; and buying offline fails without opening
        // a purchase screen.
        ADVBilling.iapBuy("0");
        Intent screen = purchaseScreen();
        shadowOf(activity).receiveResult(screen, Activity.RESULT_CANCELED, store.cancelPurchase(screen));
        ADVBilling.iapBuy("4");
        screen = purchaseScreen();
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, store.confirmPurchase(screen));
        UnityHost.setInternet(false);
        ADVBilling.iapBuy("0");
        UnityHost.idle();
        assertEquals(Arrays.asList("ADVBilling.IapBuyCancel()", "ADVBilling.IapBuyFailed()", "ADVBilling.IapBuyFailed()"),
                NativeCalls.drain());
    }

    @Test
    public void aPurchaseTheTestSetsIsConsumedAndReported() {
        // With cash_10m set as the purchase, item "6" reports IapBuySuccess(6), the last Swrve
        // event records the price, and the purchase is consumed, so getPurchases for in-app items
        // lists none.
        store.setPurchaseForTest("cash_10m");
        ADVBilling.iapBuy("6");
        Intent screen = purchaseScreen();
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, store.confirmPurchase(screen));
        UnityHost.idle();
        assertEquals(Collections.singletonList("ADVBilling.IapBuySuccess(6)"), NativeCalls.drain());
        assertTrue(SwrveInstance.getInstance().events.get(SwrveInstance.getInstance().events.size() - 1)
                .startsWith("iap cash_10m 4.99 USD"));
        assertEquals(0, store.getPurchases(3, activity.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").size());
    }
}
