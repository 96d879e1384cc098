/*
 * Makes ADVStarterPack's static native buyStarterPack add one entry to NativeCalls and do nothing
 * else; ShadowActivity keeps the activity working.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVStarterPack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVStarterPack's native methods (see NativeCalls). */
@Implements(ADVStarterPack.class)
public class ShadowADVStarterPack extends ShadowActivity {
    @Implementation
    protected static void buyStarterPack() {
        NativeCalls.record("ADVStarterPack", "buyStarterPack");
    }
}
