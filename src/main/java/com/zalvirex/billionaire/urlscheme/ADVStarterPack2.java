/*
 * Activity that runs the native buyStarterPack2 from onCreate when ADVUtil.checkInternet succeeds,
 * and otherwise shows the failed-connection popup instead.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVStarterPack2 extends Activity{
    static final String TAG = "ADVStarterPack2";

    public native static void buyStarterPack2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP StarterPack2");

        if (ADVUtil.checkInternet()) {
            buyStarterPack2();
        }else {
            ADVPopUpManager.showFailedConnectionPopup();
        }

        // Reached whichever branch ran, so the activity closes right after onCreate without
        // setting any layout.
        finish();
    }
}
