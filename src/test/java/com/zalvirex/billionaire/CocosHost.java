package com.zalvirex.billionaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.StoreBillingService;
import com.zalvirex.billionaire.util.IabHelper;

import org.robolectric.RuntimeEnvironment;

/** What the device around the Cocos2d-x version holds, for its tests and its session. */
final class CocosHost {
    private static final Intent BIND_STORE = new Intent(IabHelper.BIND_ACTION).setPackage(IabHelper.STORE_PACKAGE);

    private CocosHost() {
    }

    /** Puts the store's billing service stand-in on the device. */
    static StoreBillingService installStore() {
        Application app = RuntimeEnvironment.getApplication();
        StoreBillingService store = new StoreBillingService(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(BIND_STORE,
                new ComponentName(IabHelper.STORE_PACKAGE, "com.android.vending.billing.InAppBillingService"), store);
        return store;
    }
}
