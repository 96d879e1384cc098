/*
 * Makes ADVPlayDay150's static native receive150Crystal record itself in NativeCalls without any
 * other effect; ShadowActivity keeps the activity's behaviour.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVPlayDay150;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVPlayDay150's native methods (see NativeCalls). */
@Implements(ADVPlayDay150.class)
public class ShadowADVPlayDay150 extends ShadowActivity {
    @Implementation
    protected static void receive150Crystal() {
        NativeCalls.record("ADVPlayDay150", "receive150Crystal");
    }
}
