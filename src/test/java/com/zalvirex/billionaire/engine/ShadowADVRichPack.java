/*
 * Makes ADVRichPack's static native buyRichPack add one entry to NativeCalls and nothing more;
 * ShadowActivity keeps the activity's behaviour.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVRichPack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVRichPack's native methods (see NativeCalls). */
@Implements(ADVRichPack.class)
public class ShadowADVRichPack extends ShadowActivity {
    @Implementation
    protected static void buyRichPack() {
        NativeCalls.record("ADVRichPack", "buyRichPack");
    }
}
