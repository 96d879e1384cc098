package com.zalvirex.billionaire;

import android.app.Activity;

/**
 * The base of the Cocos2d-x version's activity chain (AppActivity, ADVBilling, ADVAds). The ads
 * themselves live in manager/ADVAdsManager, and the database in manager/ADVDatabaseManager.
 */
public class ADVAds extends Activity {
}
