/*
 * Activity that starts the native buyLimitedBusinessPack when it is created and a connection is
 * available, and falls back to the failed-connection popup otherwise.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.zalvirex.billionaire.manager.ADVPopUpManager;
import com.zalvirex.billionaire.util.ADVUtil;

public class ADVLimitedBusinessPack extends Activity {
	static final String TAG = "ADVLimitedBusinessPack";

	public native static void buyLimitedBusinessPack();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d(TAG, "Buy IAP Limited Business Pack");

        if (ADVUtil.checkInternet()) {
            buyLimitedBusinessPack();
        }else {
            ADVPopUpManager.showFailedConnectionPopup();
        }
        // Called on both paths, so the activity finishes inside onCreate and has no layout of its
        // own.
        finish();
	}
}
