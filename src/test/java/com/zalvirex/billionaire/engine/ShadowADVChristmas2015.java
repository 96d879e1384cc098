/*
 * Replaces ADVChristmas2015's static native buyChristmas2015 with a recorder, so a test sees the
 * call in NativeCalls while no game state changes; extending ShadowActivity keeps the activity's
 * other shadowing.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVChristmas2015;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVChristmas2015's native methods (see NativeCalls). */
@Implements(ADVChristmas2015.class)
public class ShadowADVChristmas2015 extends ShadowActivity {
    @Implementation
    protected static void buyChristmas2015() {
        NativeCalls.record("ADVChristmas2015", "buyChristmas2015");
    }
}
