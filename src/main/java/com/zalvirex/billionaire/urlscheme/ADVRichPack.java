/*
 * Activity that calls the native buyRichPack from onCreate when ADVUtil.checkInternet succeeds,
 * and otherwise shows the failed-connection popup.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVRichPack extends Activity{
    static final String TAG = "ADVRichPack";

    public native static void buyRichPack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "Buy IAP Rich Pack");

        if (ADVUtil.checkInternet()) {
            buyRichPack();
        }else {
            ADVPopUpManager.showFailedConnectionPopup();
        }
        // Runs after either branch, so the activity ends within onCreate and never displays a
        // layout.
        finish();
    }
}
