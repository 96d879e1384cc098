/*
 * Activity that calls the native buyHalloween2015 from onCreate if ADVUtil.checkInternet reports a
 * connection, and otherwise shows the failed-connection popup instead.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVHalloween2015 extends Activity {
    static final String TAG = "ADVHalloween2015";

    public native static void buyHalloween2015();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP Halloween 2015");
        if (ADVUtil.checkInternet()) {
            buyHalloween2015();
        }else {
            ADVPopUpManager.showFailedConnectionPopup();
        }
        // Runs whether or not the purchase was started, so the activity closes immediately and
        // never shows a screen.
        finish();
    }
}
