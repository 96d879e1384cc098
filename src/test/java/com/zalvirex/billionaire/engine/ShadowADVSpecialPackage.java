/*
 * Makes ADVSpecialPackage's static native buySpecialPackage record itself in NativeCalls with no
 * other effect, and ShadowActivity keeps the activity shadowed.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVSpecialPackage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVSpecialPackage's native methods (see NativeCalls). */
@Implements(ADVSpecialPackage.class)
public class ShadowADVSpecialPackage extends ShadowActivity {
    @Implementation
    protected static void buySpecialPackage() {
        NativeCalls.record("ADVSpecialPackage", "buySpecialPackage");
    }
}
