/*
 * Activity that calls the native receive150Crystal when it is created, with no connectivity check,
 * and finishes straight away without a layout.
 */
package com.zalvirex.billionaire.urlscheme;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ADVPlayDay150 extends Activity {
	static final String TAG = "ADVPlayDay150";

	public native static void receive150Crystal();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Log.d(TAG, "Get free 150 crystal");
        receive150Crystal();
        finish();
	}
}
