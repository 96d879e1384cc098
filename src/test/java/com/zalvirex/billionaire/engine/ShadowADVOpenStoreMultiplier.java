/*
 * Makes ADVOpenStoreMultiplier's static native openStoreMultiplier add one entry to NativeCalls
 * and do nothing else; extending ShadowActivity keeps the activity's own shadowing in place.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVOpenStoreMultiplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVOpenStoreMultiplier's native methods (see NativeCalls). */
@Implements(ADVOpenStoreMultiplier.class)
public class ShadowADVOpenStoreMultiplier extends ShadowActivity {
    @Implementation
    protected static void openStoreMultiplier() {
        NativeCalls.record("ADVOpenStoreMultiplier", "openStoreMultiplier");
    }
}
