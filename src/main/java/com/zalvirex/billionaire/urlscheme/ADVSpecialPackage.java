/*
 * Activity that, once created, starts the native buySpecialPackage if ADVUtil.checkInternet
 * reports a connection, and otherwise shows the failed-connection popup.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVSpecialPackage extends Activity{
    static final String TAG = "ADVSpecialPackage";

    public native static void buySpecialPackage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP Special Package");


        if (ADVUtil.checkInternet()) {
            buySpecialPackage();
        }else {
            ADVPopUpManager.showFailedConnectionPopup();
        }
        // Reached on both branches, so the activity closes as soon as onCreate ends and sets no
        // layout.
        finish();
    }
}
