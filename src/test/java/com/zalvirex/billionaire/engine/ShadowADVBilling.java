/*
 * Replaces ADVBilling's native purchase callbacks with recorders, so tests read from NativeCalls
 * which result the billing code reported. Extending ShadowActivity keeps Robolectric's activity
 * behaviour for the rest of ADVBilling.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.ADVBilling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVBilling's native methods (see NativeCalls). */
@Implements(ADVBilling.class)
public class ShadowADVBilling extends ShadowActivity {
    @Implementation
    protected void IapLoadSuccess() {
        NativeCalls.record("ADVBilling", "IapLoadSuccess");
    }

    @Implementation
    protected void IapLoadFailed() {
        NativeCalls.record("ADVBilling", "IapLoadFailed");
    }

    @Implementation
    protected void IapBuySuccess(int iapType) {
        // Recorded as ADVBilling.IapBuySuccess(n) with the type as passed, so tests can tell which
        // type was reported.
        NativeCalls.record("ADVBilling", "IapBuySuccess", iapType);
    }

    @Implementation
    protected void IapBuyCancel() {
        NativeCalls.record("ADVBilling", "IapBuyCancel");
    }

    @Implementation
    protected void IapBuyFailed() {
        NativeCalls.record("ADVBilling", "IapBuyFailed");
    }
}
