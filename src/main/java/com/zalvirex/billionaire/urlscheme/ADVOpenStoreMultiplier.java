/*
 * Activity whose only job on creation is to call the native openStoreMultiplier and then finish;
 * it logs nothing and checks no connection.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;

public class ADVOpenStoreMultiplier extends Activity {
    static final String TAG = "ADVOpenStoreMultiplier";

    public native static void openStoreMultiplier();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openStoreMultiplier();
        finish();
    }
}
