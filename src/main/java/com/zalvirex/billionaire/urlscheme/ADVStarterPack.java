/*
 * Activity that calls the native buyStarterPack when it is created and a connection exists, and
 * otherwise falls back to the failed-connection popup.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVStarterPack extends Activity {
    static final String TAG = "ADVStarterPack";

    public native static void buyStarterPack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP Starter Pack");

        if (ADVUtil.checkInternet()) {
            buyStarterPack();
        }else {
            ADVPopUpManager.showFailedConnectionPopup();
        }
        // Called after either branch, so the activity finishes inside onCreate and never shows a
        // screen of its own.
        finish();
    }
}
