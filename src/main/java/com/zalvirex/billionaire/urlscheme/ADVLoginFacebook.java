/*
 * Activity that calls the native loginFacebook as soon as it is created, with no connectivity
 * check, and then finishes at once without showing a screen.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ADVLoginFacebook extends Activity {
    static final String TAG = "ADVLoginFacebook";

    public native static void loginFacebook();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP Login Facebook");

        loginFacebook();
        finish();
    }
}
