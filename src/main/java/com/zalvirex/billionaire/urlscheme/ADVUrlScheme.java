/*
 * Activity that, when launched, asks ADVPopUpManager to show its exit confirmation popup and then
 * finishes immediately without a layout of its own.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVLog;

public class ADVUrlScheme extends Activity {
    static final String TAG = "ADVUrlScheme";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ADVLog.d(TAG, "create.....");
        ADVPopUpManager.showPopUpConfirmationExit();
        finish();
    }
}
