/*
 * Makes ADVLoginFacebook's static native loginFacebook record itself in NativeCalls instead of
 * reaching the engine, with ShadowActivity keeping the activity's behaviour.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.urlscheme.ADVLoginFacebook;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine's side of ADVLoginFacebook's native methods (see NativeCalls). */
@Implements(ADVLoginFacebook.class)
public class ShadowADVLoginFacebook extends ShadowActivity {
    @Implementation
    protected static void loginFacebook() {
        NativeCalls.record("ADVLoginFacebook", "loginFacebook");
    }
}
