package com.zalvirex.billionaire;

import android.content.Intent;
import android.os.Bundle;

import com.zalvirex.billionaire.gcm.GcmData;

/**
 * The main activity of the game's Cocos2d-x version. The engine (its native library) draws the
 * game; this side starts the managers the engine calls, and forwards the activity's events to them.
 */
public class AppActivity extends ADVBilling {
	public static AppActivity sAppActivity;
	public static boolean isPause;
	public GcmData gcmData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sAppActivity = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPause = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPause = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
