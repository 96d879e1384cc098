/*
 * Activity that calls the native openStore as soon as it is created and finishes immediately, with
 * no connectivity check and no layout.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ADVOpenStore extends Activity {
    static final String TAG = "ADVOpenStore";

    public native static void openStore();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP OPEN STORE");

        openStore();
        finish();
    }

}
