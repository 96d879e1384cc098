/*
 * Activity that, on creation, calls the native buyChristmas2015 when ADVUtil.checkInternet reports
 * a connection, or else shows the failed-connection popup.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVChristmas2015 extends Activity {
    static final String TAG = "ADVChristmas2015";

    public native static void buyChristmas2015();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP Christmas 2015");
        if (ADVUtil.checkInternet()) {
            buyChristmas2015();
        } else {
            ADVPopUpManager.showFailedConnectionPopup();
        }
        // Reached on both branches, so the activity closes straight after onCreate without ever
        // setting a layout.
        finish();
    }
}
