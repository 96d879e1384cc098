/*
 * Makes ADVOpenStore's static native openStore add one entry to NativeCalls and do nothing else;
 * extending ShadowActivity keeps the activity shadowed.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVOpenStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVOpenStore's native methods (see NativeCalls). */
@Implements(ADVOpenStore.class)
public class ShadowADVOpenStore extends ShadowActivity {
    @Implementation
    protected static void openStore() {
        NativeCalls.record("ADVOpenStore", "openStore");
    }
}
