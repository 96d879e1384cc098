/*
 * Makes ADVStarterPack2's static native buyStarterPack2 add one entry to NativeCalls and do
 * nothing else; ShadowActivity keeps the activity working.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVStarterPack2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVStarterPack2's native methods (see NativeCalls). */
@Implements(ADVStarterPack2.class)
public class ShadowADVStarterPack2 extends ShadowActivity {
    @Implementation
    protected static void buyStarterPack2() {
        NativeCalls.record("ADVStarterPack2", "buyStarterPack2");
    }
}
