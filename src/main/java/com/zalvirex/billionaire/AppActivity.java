/*
 * Starts the game's activity and the singleton managers, then relays lifecycle, back-key and
 * activity-result events to them. onCreate publishes the instance in sAppActivity before any
 * manager is initialised, so a manager that reaches the activity through that field finds it
 * already set. The managers receive the activity in a fixed order, and only then is push data in
 * the launch intent checked. isPause tracks whether the activity is in the foreground. gcmData
 * holds a push until the next onResume replays it once.
 */
package com.zalvirex.billionaire;

import android.content.Intent;
import android.os.Bundle;

import com.zalvirex.billionaire.gcm.GcmData;
import com.zalvirex.billionaire.manager.ADVAdsManager;
import com.zalvirex.billionaire.manager.ADVFacebookManager;
import com.zalvirex.billionaire.manager.ADVPlayGameServiceManager;
import com.zalvirex.billionaire.manager.ADVShareManager;
import com.zalvirex.billionaire.manager.ADVGCMManager;
import com.zalvirex.billionaire.manager.ADVLocationManager;
import com.zalvirex.billionaire.manager.ADVPopUpManager;

/**
 * The main activity of the game's Cocos2d-x version. The engine (its native library) draws the
 * game; this side starts the managers the engine calls, and forwards the activity's events to them.
 */
public class AppActivity extends ADVBilling {
	/**
	 * Set in onCreate and never cleared here, so it always holds the most recently created
	 * instance.
	 */
	public static AppActivity sAppActivity;
	public static boolean isPause;
	/** A push that arrived while the game was in the background, shown when it comes back. */
	public GcmData gcmData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sAppActivity = this;
		setContentView(R.layout.app_activity);
		ADVPopUpManager.getInstance().initWithActivity(this);
		ADVLocationManager.getInstance().initWithActivity(this);
		ADVGCMManager.getInstance().initWithActivity(this);
		ADVAdsManager.getInstance().initWithActivity(this);
		ADVFacebookManager.getInstance().initWithActivity(this);
		ADVShareManager.getInstance().initWithActivity(this);
		ADVPlayGameServiceManager.getInstance().initWithActivity(this);
		ADVGCMManager.checkGcm(getIntent().getExtras());
	}

	@Override
	protected void onStart() {
		super.onStart();
		ADVAdsManager.getInstance().onStart();
		ADVPlayGameServiceManager.getInstance().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ADVAdsManager.getInstance().onStop();
		ADVPlayGameServiceManager.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ADVAdsManager.getInstance().onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The ads manager gets the back key first. Only when it returns false does the activity
		// get its default handling.
		if (!ADVAdsManager.getInstance().onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPause = false;
		ADVAdsManager.getInstance().onResume();
		if (gcmData != null) {
			ADVGCMManager.gcmActiveState(gcmData);
			// Cleared after the replay, so a later resume does not deliver the same push again.
			gcmData = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPause = true;
		ADVAdsManager.getInstance().onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to both managers, whatever its request code.
		ADVFacebookManager.getInstance().onActivityResult(requestCode, resultCode, data);
		ADVPlayGameServiceManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
