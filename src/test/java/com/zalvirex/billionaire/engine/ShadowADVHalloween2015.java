/*
 * Turns ADVHalloween2015's static native buyHalloween2015 into a recorder: the call lands in
 * NativeCalls and changes nothing else, while ShadowActivity keeps the activity working.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVHalloween2015;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVHalloween2015's native methods (see NativeCalls). */
@Implements(ADVHalloween2015.class)
public class ShadowADVHalloween2015 extends ShadowActivity {
    @Implementation
    protected static void buyHalloween2015() {
        NativeCalls.record("ADVHalloween2015", "buyHalloween2015");
    }
}
