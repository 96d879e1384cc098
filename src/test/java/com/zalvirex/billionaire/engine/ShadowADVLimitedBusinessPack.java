/*
 * Turns ADVLimitedBusinessPack's static native buyLimitedBusinessPack into a recorder, so tests
 * find the call in NativeCalls and nothing else happens; ShadowActivity keeps the activity's
 * shadowing.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVLimitedBusinessPack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVLimitedBusinessPack's native methods (see NativeCalls). */
@Implements(ADVLimitedBusinessPack.class)
public class ShadowADVLimitedBusinessPack extends ShadowActivity {
    @Implementation
    protected static void buyLimitedBusinessPack() {
        NativeCalls.record("ADVLimitedBusinessPack", "buyLimitedBusinessPack");
    }
}
