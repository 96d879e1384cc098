/*
 * Builds and runs a hidden debug menu for the game on top of the activity's layout. It fills two
 * list views: a main command list and a cash list. Each main-list click is handed first to the
 * native DebugPanelClicked, then to debugPanelClicked2, which handles the database, preference,
 * billing and cash-list commands in Java, and then the panel's visibility flag is toggled. The
 * cash list sends a power-of-ten amount to the native addCash. A double tap, or a click on the
 * debug button, toggles the main list, and dragging moves that button; all of this needs
 * initWithActivity to have run first, since it sets the static activity and both list fields.
 */
package com.zalvirex.billionaire.debug;

import android.content.Context;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.manager.ADVBillingManager;
import com.zalvirex.billionaire.manager.ADVDatabaseManager;
import com.zalvirex.billionaire.util.ADVLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ADVDebugPanel{
    /**
     * Log tag used by every ADVLog call in this class except the touch and drag traces in onTouch,
     * which use their own short tags.
     */
    final static String TAG = "ADVDebugPanel";
    /**
     * Static, so the one instance and any later call share the activity given to initWithActivity;
     * it stays null until then.
     */
    private static AppActivity mainActivity;
    /**
     * Created lazily by getInstance; the constructor is protected so callers go through that
     * method.
     */
    private static ADVDebugPanel instance = null;
	
	/**
	 * Wall-clock milliseconds of the last ACTION_DOWN. It starts at 0, so the first tap's
	 * difference is huge and cannot count as a double tap.
	 */
	private long touchTime;
	/**
	 * Raw screen coordinates of the previous down or move event, used to compute the drag delta in
	 * onTouch.
	 */
	private float mPrevX;
	private float mPrevY;
    
    /**
     * Main command list; null until initWithActivity looks it up, then hidden until toggled.
     */
    private ListView _debugListView;
    private ListView _debugAnnotationListView;
    /**
     * Tracked apart from the view's real visibility; showDebugPanel and onClick flip it and then
     * set the view to match it.
     */
    private boolean isDebugListViewVisible = false;
    
    /**
     * Implemented in native code; receives either a plain decimal string such as "1000" or an
     * exponent string such as "1e+7" from the cash list.
     */
    public native void addCash(String cash );
	  
    /**
     * Each label is both the text shown in the list and the command key; the exact same string is
     * passed to the native handler and compared in debugPanelClicked2, so changing a label's text
     * changes the command it sends.
     */
    final String cDebugAnnotationCash = "Annotation Cash";
    final String cRichPackSuccess = "Rich Pack Success";
    final String cLimitedBusinessSuccess = "Limited Business Success";
    final String cBuildNewBuilding = "Build New Building";
    final String cNextAchievement = "Next Achievement";
    final String cPanelSendNetworthViaEmail = "Send Networth via Mail";
    final String cPanelHyperBuild = "Hyper Build";
    final String cPanelHyperUpgrade = "Hyper Upgrade";
    final String cPanelFinishAllBuildBusiness = "Finish All Build Business";
    final String cPanelFinishCurrentBuildBusiness = "Finish Current Build Business";
    final String cPanelIncreaseLevel = "All Build Business Level + 1";
    final String cPanelIncreaseLevel10 = "All Build Business Level + 10";
    final String cPanelIncreaseLevel50 = "All Build Business Level + 50";
    final String cPanelIncreaseCurrentBuildBusiness = "Current Build Business Level + 1";
    final String cPanelIncreaseCurrentBuildBusinessLevel10 = "Current Build Business Level + 10";
    final String cPanelIncreaseCurrentBuildBusinessLevel50 = "Current Build Business Level + 50";
    final String cPanelRollThreat = "Roll Threat";
    final String cPanelRollGem = "Roll Gem";
    final String cPanelInstantRaid = "Instant Raid";
    final String cPanelIncreaseThreat10 = "Threat + 10%[STICK]";
    final String cPanelThreat0 = "Threat = 0%[STICK]";
    final String cPanelIncreaseGem300 = "Gem + 300";
    final String cPanelIncreaseGem500 = "Gem + 500";
    final String cPanelIncreaseGem1000 = "Gem + 1000";
    final String cPanelIncreaseGem5000 = "Gem + 5000";
    final String cPanelIncreaseGem10000 = "Gem + 10000";
    final String cPanelIncreaseGem50000 = "Gem + 50000";
    final String cPanelIncreaseGem100K = "Gem + 100K";
    final String cPanelIncreaseGem1M = "Gem + 1M";
    final String cPanelIncreaseGem10M = "Gem + 10M";
    final String cPanelIncreaseGem100M = "Gem + 100M";
    final String cPanelIncreaseGem1B = "Gem + 1B";
    final String cPanelIncreaseGem10B = "Gem + 10B";
    final String cPanelIncreaseGem100B = "Gem + 100B";
    final String cPanelIncreaseGem1T = "Gem + 1T";
    final String cPanelTriggerThreatLow = "Trigger Threat Low";
    final String cPanelTriggerThreatMid = "Trigger Threat Mid";
    final String cPanelTriggerThreatHigh = "Trigger Threat High";
    final String cPanelPrintGameData = "Print Game Data";
    final String cPanelPrintGameState = "Print Game State";
    final String cPanelPrintNotBuildBusiness = "Print Not Build Business";
    final String cPanelPrintBuildBusiness = "Print Build Business";
    final String cPanelShowUnlockTier2 = "Show Unlock Tier 2 View";
    final String cPanelShowUnlockTier3 = "Show Unlock Tier 3 View";
    final String cPanelShowUnlockTier4 = "Show Unlock Tier 4 View";
    final String cPanelShowUnlockTier5 = "Show Unlock Tier 5 View";
    final String cPanelShowUnlockTier6 = "Show Unlock Tier 6 View";
    final String cPanelResetGame = "Reset Game Data";
    final String cPanelResetAdsFlag = "Reset Ads Flag";
    final String cPanelResetFeedback = "Reset Feedback";
    final String cPanelGetGem = "Get Gem";
    final String cPanelIncreaseCash1K = "Cash + 1K";
    final String cPanelIncreaseCash10K = "Cash + 10K";
    final String cPanelIncreaseCash100000 = "Cash + 100K";
    final String cPanelIncreaseCash1000000 = "Cash + 1M";
    final String cPanelIncreaseCash10000000 = "Cash + 10M";
    final String cPanelIncreaseCash100000000 = "Cash + 100M";
    final String cPanelIncreaseCash1000000000 = "Cash + 1B";
    final String cPanelIncreaseCash10000000000 = "Cash + 10B";
    final String cPanelIncreaseCash100000000000 = "Cash + 100B";
    final String cPanelIncreaseCash1000000000000 = "Cash + 1T";
    final String cPanelIncreaseCash10T = "Cash + 10T";
    final String cPanelIncreaseCash100T = "Cash + 100T";
    final String cPanelIncreaseCash1QD = "Cash + 1QD";
    final String cPanelIncreaseCash10QD = "Cash + 10QD";
    final String cPanelIncreaseCash100QD = "Cash + 100QD";
    final String cPanelIncreaseCash1QT = "Cash + 1QT";
    final String cPanelIncreaseCash10QT = "Cash + 10QT";
    final String cPanelIncreaseCash100QT = "Cash + 100QT";
    final String cPanelIncreaseCash1SX = "Cash + 1SX";
    final String cPanelIncreaseCash10SX = "Cash + 10SX";
    final String cPanelIncreaseCash100SX = "Cash + 100SX";
    final String cPanelIncreaseCash1ST = "Cash + 1ST";
    final String cPanelIncreaseCash1OT = "Cash + 1OT";
    final String cPanelIncreaseCash1NL = "Cash + 1NL";
    final String cPanelIncreaseCash1DL = "Cash + 1DL";
    final String cPanelIncreaseCash1UL = "Cash + 1UL";
    final String cPanelIncreaseCash1DDL = "Cash + 1DDL";
    final String cPanelIncreaseCash1TDL = "Cash + 1TDL";
    final String cPanelIncreaseCash1QTL = "Cash + 1QTL";
    final String cPanelIncreaseCash1QDL = "Cash + 1QDL";
    final String cPanelIncreaseCash1SDL = "Cash + 1SDL";
    final String cPanelIncreaseCash1STL = "Cash + 1STL";
    final String cPanelIncreaseCash1OTL = "Cash + 1OTL";
    final String cPanelIncreaseCash1NDL = "Cash + 1NDL";
    final String cPanelCollectAll = "Collect All";
    final String cPanelDumpAllTextureInfo = "Dump Texture Info";
    final String cPanelPurgeDirectorCache = "Purge Director Cache";
    final String cPanelBuyAllBusiness = "Buy All Business";
    final String cPanelBuyAllSocialBusiness = "Buy All Social Business";
    final String cPanelUpgradeAllBusiness = "Upgrade All Business";
    final String cPanelLoginFacebook = "Login Facebook";
    final String cPanelShareFacebook = "Share Facebook";
    final String cPanelLogoutFacebook = "Logout Facebook";
    final String cPanelTempThreat = "Temp Threat";
    final String cPanelPrintMaxEarning = "Print Max Earning";
    final String cPanelTriggerShop1M = "SHOP 1 M";
    final String cPanelSetCash5M = "CASH = 5M";
    final String cPanelGem0 = "GEM = 0";
    final String cPanelCash0 = "CASH = 0";
    final String cDocumentData = "cDocumentData";
    final String cShowInstagram = "ShowInstagram";
    final String cShowDebugInfo = "Show Debug Info";
    final String cHideDebugInfo = "Hide Debug Info";
    final String cUrlSchemeRobNRoll_C_100 = "USc RobNRoll_C+100";
    final String cUrlSchemeIconPopMania_C_100 = "USc IconPopMania_C+100";
    final String cUrlSchemeIconPopWord_C_100 = "USc IconPopWord_C+100";
    final String cUrlSchemeIconPopSong_C_100 = "USc IconPopSong_C+100";
    final String cUrlSchemeIconPopSong2_C_100 = "USc IconPopSong2_C+100";
    final String cUrlSchemeIconPopQuiz_C_100 = "USc IconPopQuiz_C+100";
    final String cUrlSchemeIconPopBrand_C_100 = "USc IconPopBrand_C+100";
    final String cUrlSchemeIconPopPics_C_100 = "USc IconPopPics_C+100";
    final String cUrlSchemeLetterPopMania_C_100 = "USc LetterPopMania_C+100";
    final String cUrlSchemeLetterSwap_C_100 = "USc LetterSwap_C+100";
    final String cUrlSchemeBillionaire_C_100 = "USc Billionaire_C+100";
    final String cUrlSchemeTapTapZoo_C_100 = "USc TapTapZoo_C+100";
    final String cUrlSchemeSlideTheBlock_C_100 = "USc SlideTheBlock_C+100";
    final String cUrlSchemeRobNRoll = "USc RobNRoll";
    final String cUrlSchemeIconPopMania = "USc IconPopMania";
    final String cUrlSchemeIconPopWord = "USc IconPopWord";
    final String cUrlSchemeIconPopSong = "USc IconPopSong";
    final String cUrlSchemeIconPopSong2 = "USc IconPopSong2";
    final String cUrlSchemeIconPopQuiz = "USc IconPopQuiz";
    final String cUrlSchemeIconPopBrand = "USc IconPopBrand";
    final String cUrlSchemeIconPopPics = "USc IconPopPics";
    final String cUrlSchemeLetterPopMania = "USc LetterPopMania";
    final String cUrlSchemeLetterSwap = "USc LetterSwap";
    final String cUrlSchemeBillionaire = "USc Billionaire";
    final String cUrlSchemeTapTapZoo = "USc TapTapZoo";
    final String cUrlSchemeSlideTheBlock = "USc SlideTheBlock";
    final String cDecreaseTierToTier8 = "cDecreaseTierToTier8";
    final String cShowBannerAds = "Show Banner Ads";
    final String cHideBannerAds = "Hide Banner Ads";
    final String cShowFullscreenAds = "Show Fullscreen Ads";
    final String cRemoveAds = "Remove Ads";
    final String cConsoleDataLeaderboard = "Data Leaderboard";
    final String cConsoleDataLocalLeaderboard = "Data Local Leaderboard";
    final String cConsoleDataGlobalLeaderboard = "Data Global Leaderboard";
    final String cConsoleDataBusiness = "Data Business";
    final String cConsoleDataMasterBusiness = "Data Master Business";
    final String cConsoleDataIAP = "Data IAP";
    final String cConsoleDataFacebookFriend = "Data Facebook Friend";
    final String cConsoleDataNotification = "Data Notification";
    final String cShowExtraVideoButton = "Show Extra Video Button";
    final String cTestShareMessage = "TestShareMessage";
    final String cTestShareMail = "TestShareMail";
    final String cTestShareFacebook = "TestShareFacebook";
    final String cTestShareTwittter = "TestShareTwitter";
    final String cResetFreeTrialSorcery = "ResetFreeTrialSorcery[+Popup]";
    final String cMakeThreat0 = "cMakeThreat0";
    final String cMakeThreatMinus9 = "cMakeThreatMinus9";
    final String cMakeThreatMinus9Point9 = "cMakeThreatMinus9Point9";
    final String cMakeThreatMinus9Point99 = "cMakeThreatMinus9Point99";
    final String cMakeThreatMinus99 = "cMakeThreatMinus99";
    final String cMakeThreatMinus99Point9 = "cMakeThreatMinus99Point9";
    final String cMakeThreatMinus99Point99 = "cMakeThreatMinus99Point99";
    final String cMakeThreatMinus999 = "cMakeThreatMinus999";
    final String cMakeThreatMinus999Point9 = "cMakeThreatMinus999Point9";
    final String cMakeThreatMinus999Point99 = "cMakeThreatMinus999Point99";
    final String cEventStarterPack2_2015 = "Event Starter Pack 2 2015";
    final String cEventHalloween2015 = "Event Halloween 2015";
    final String cEventChristmas2015 = "Event Christmas 2015";
    final String cDebugIAPSale1 = "IAP Sale 1";
    final String cDebugIAPSale2 = "IAP Sale 2";
    final String cDebugIAPSale3 = "IAP Sale 3";
    final String cDebugIAPSale4 = "IAP Sale 4";
    final String cPanelTimewarp15s = "Timewarp 15s";
    final String cPanelTimewarp30s = "Timewarp 30s";
    final String cPanelTimewarp1m = "Timewarp 1m";
    final String cPanelTimewarp3m = "Timewarp 3m";
    final String cPanelTimewarp5m = "Timewarp 5m";
    final String cPanelTimewarp10m = "Timewarp 10m";
    final String cPanelTimewarp15m = "Timewarp 15m";
    final String cPanelTimewarp30m = "Timewarp 30m";
    final String cPanelTimewarp1h = "Timewarp 1h";
    final String cPanelTimewarp3h = "Timewarp 3h";
    final String cPanelTimewarp6h = "Timewarp 6h";
    final String cPanelTimewarp12h = "Timewarp 12h";
    final String cPanelTimewarp18h = "Timewarp 18h";
    final String cPanelTimewarp24h = "Timewarp 24h";
    final String cDebugUploadSaveData = "UploadSaveData";
    final String cDebugDownloadSaveData = "DownloadSaveData";
    final String cDebugBuildPumkinVault = "Build Pumkin Vault";
    final String cDebugBuildBrickHouse = "Build Brick House";
    final String cDebugBuildSnowball = "Build Snowball";
    final String cMakeNetworh100M = "Networth = 100M";
    final String cMakeNetworh10B = "Networth = 10B";
    final String cMakeNetworh10Q = "Networth = 10Q";
    final String cMakeNetworh10D = "Networth = 10D";
    final String cMakeNetworh0 = "Networth = 0";
    final String cURLSchemeOpenShop = "Open Shop URL Scheme";
    final String cConsoleDataCheckBuildingGameLayer = "Data Check Building Game Layer";
    final String cConsoleShowPreferenceData = "Show Preference Data";
    final String cConsoleShowCloudSaveUserDBData = "Show Cloud Save User DB data";
    final String cConsoleShowCloudSaveBusinessDBData = "Show Cloud Save Business DB data";
    
    final String cIncreaseTapCount1500 = "Tap + 1500";
    final String cIncreaseTapCount40000 = "Tap + 40000";
    final String cIncreaseTapCount123456 = "Tap + 123456";
    final String cIncreaseTapCount777777 = "Tap + 777777";
    final String cIncreaseTapCount1e6 = "Tap + 1e6";
    final String cForceConsumePermanentMultiplier = "force Consume Permanent Multiplier";
    final String ResetUniqueFB_ID = "ResetUniqueFB_ID";
    final String cShowRecordTransactionIAP = "Show Record Transaction Iap";
    
    /**
     * Returns the shared instance, creating it on the first call; the activity and views are not
     * set here, so initWithActivity must follow before the panel is used.
     */
    public static ADVDebugPanel getInstance()
	{
		if( instance == null )
			instance = new ADVDebugPanel();
		
		return instance;
	}
    
    /**
     * Only sets up the empty gGameData map; all view wiring happens in initWithActivity.
     */
    protected ADVDebugPanel()
    {
    	super();
    	gGameData = new HashMap<String, String>();
    }
    
    /**
     * Looks up both list views in the activity's layout, hides them, fills the main list with the
     * command labels and the cash list with exponent labels, and attaches a click handler to each.
     * It also stores the activity statically for onTouch and the preference dump.
     */
    public void initWithActivity( AppActivity activity ){
        mainActivity = activity;
        
        final AppActivity thisActivity = activity;
        
        // Both lists start hidden; they appear only through a toggle (double tap or debug button)
        // or, for the cash list, through the annotation-cash command.
        _debugListView = (ListView) thisActivity.findViewById(R.id.debugListView);
        _debugListView.setVisibility(View.GONE);
        
        _debugAnnotationListView = (ListView) thisActivity.findViewById(R.id.debugAnotationListView);
        _debugAnnotationListView.setVisibility(View.GONE);
        
        // Array order is the on-screen order of the main list; a label declared above but not
        // placed here cannot be chosen from the panel.
        String[] values = new String[] { cDebugAnnotationCash
        		, ResetUniqueFB_ID
        		, cPanelResetGame
        		, cPanelResetAdsFlag
        		, cResetFreeTrialSorcery
        		, cPanelResetFeedback
        		, cRichPackSuccess
        		, cLimitedBusinessSuccess
        		, cBuildNewBuilding
        		, cNextAchievement
        		, cDebugBuildBrickHouse
        		, cDebugBuildPumkinVault
        		, cDebugBuildSnowball
    			, cPanelTimewarp15s
    			, cPanelTimewarp30s
    			, cPanelTimewarp1m
    			, cPanelTimewarp3m
    			, cPanelTimewarp5m
    			, cPanelTimewarp10m
    			, cPanelTimewarp15m
    			, cPanelTimewarp30m
    			, cPanelTimewarp1h
    			, cPanelTimewarp3h
    			, cPanelTimewarp6h
    			, cPanelTimewarp12h
    			, cPanelTimewarp18h
    			, cPanelTimewarp24h
        		, cPanelBuyAllBusiness
        		, cPanelBuyAllSocialBusiness
        		, cPanelFinishAllBuildBusiness
    			, cPanelFinishCurrentBuildBusiness
    			, cPanelIncreaseLevel
    			, cPanelIncreaseLevel10
    			, cPanelIncreaseLevel50
    			, cPanelIncreaseCurrentBuildBusiness
    			, cPanelIncreaseCurrentBuildBusinessLevel10
    			, cPanelIncreaseCurrentBuildBusinessLevel50
    			, cPanelSendNetworthViaEmail
                , cDecreaseTierToTier8
                , cPanelCollectAll
                , cPanelInstantRaid
                , cPanelRollThreat
                , cPanelRollGem
                , cPanelGetGem
                , cPanelIncreaseGem300
                , cPanelIncreaseGem500
                , cPanelIncreaseGem1000
                , cPanelIncreaseGem5000
                , cPanelIncreaseGem10000
                , cPanelIncreaseGem50000
                , cPanelIncreaseGem100K
                , cPanelIncreaseGem1M
                , cPanelIncreaseGem10M
                , cPanelIncreaseGem100M
                , cPanelIncreaseGem1B
                , cPanelIncreaseGem10B
                , cPanelIncreaseGem100B
                , cPanelIncreaseGem1T
                , cPanelIncreaseCash1K
                , cPanelIncreaseCash10K
                , cPanelIncreaseCash100000
                , cPanelIncreaseCash1000000
                , cPanelIncreaseCash10000000
                , cPanelIncreaseCash100000000
                , cPanelIncreaseCash1000000000
                , cPanelIncreaseCash10000000000
                , cPanelIncreaseCash100000000000
                , cPanelIncreaseCash1000000000000
                , cPanelIncreaseCash10T
                , cPanelIncreaseCash100T
                , cPanelIncreaseCash1QD
                , cPanelIncreaseCash10T
                , cPanelIncreaseCash100T
                , cPanelIncreaseCash1QT
                , cPanelIncreaseCash10QT
                , cPanelIncreaseCash100QT
                , cPanelIncreaseCash1SX
                , cPanelIncreaseCash10SX
                , cPanelIncreaseCash100SX
                , cPanelIncreaseCash1ST
                , cPanelIncreaseCash1OT
                , cPanelIncreaseCash1NL
                , cPanelIncreaseCash1DL
                , cPanelIncreaseCash1UL
                , cPanelIncreaseCash1DDL
                , cPanelIncreaseCash1TDL
                , cPanelIncreaseCash1QTL
                , cPanelIncreaseCash1QTL
                , cPanelIncreaseCash1SDL
                , cPanelIncreaseCash1STL
                , cPanelIncreaseCash1OTL
                , cPanelIncreaseCash1NDL
                , cIncreaseTapCount1500
                , cIncreaseTapCount40000
                , cIncreaseTapCount123456
                , cIncreaseTapCount777777
                , cIncreaseTapCount1e6
                , cPanelPrintGameData
                , cPanelPrintGameState
                , cPanelPrintNotBuildBusiness
                , cPanelPrintBuildBusiness
                , cPanelDumpAllTextureInfo
                , cPanelPurgeDirectorCache
                , cPanelUpgradeAllBusiness
                , cPanelLoginFacebook
                , cPanelShareFacebook
                , cPanelLogoutFacebook
                , cPanelTempThreat
                , cPanelPrintMaxEarning
                , cPanelTriggerShop1M
                , cPanelSetCash5M
                , cDocumentData
                , cPanelGem0
                , cPanelCash0
                , cShowInstagram
                , cShowDebugInfo
                , cHideDebugInfo
                , cUrlSchemeRobNRoll_C_100
                , cUrlSchemeIconPopMania_C_100
                , cUrlSchemeIconPopWord_C_100
                , cUrlSchemeIconPopSong_C_100
                , cUrlSchemeIconPopSong2_C_100
                , cUrlSchemeIconPopQuiz_C_100
                , cUrlSchemeIconPopBrand_C_100
                , cUrlSchemeLetterSwap_C_100
                , cUrlSchemeBillionaire_C_100
                , cUrlSchemeSlideTheBlock_C_100
                , cUrlSchemeRobNRoll
                , cUrlSchemeIconPopMania
                , cUrlSchemeIconPopWord
                , cUrlSchemeIconPopSong
                , cUrlSchemeIconPopSong2
                , cUrlSchemeIconPopQuiz
                , cUrlSchemeIconPopBrand
                , cUrlSchemeLetterSwap
                , cUrlSchemeBillionaire
                , cUrlSchemeSlideTheBlock
                , cShowBannerAds
                , cHideBannerAds
                , cShowFullscreenAds
                , cRemoveAds
                , cShowExtraVideoButton
                , cConsoleDataLeaderboard
                , cConsoleDataGlobalLeaderboard
                , cConsoleDataLocalLeaderboard
                , cConsoleDataBusiness
                , cConsoleDataMasterBusiness
                , cConsoleDataIAP
                , cConsoleDataFacebookFriend
                , cConsoleDataNotification
                , cConsoleDataCheckBuildingGameLayer
                , cConsoleShowPreferenceData
                , cConsoleShowCloudSaveUserDBData
                , cConsoleShowCloudSaveBusinessDBData
                , cForceConsumePermanentMultiplier
                , cShowRecordTransactionIAP
        };
        
        // Copied into an ArrayList because the adapter is built from a list rather than the array.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < values.length; ++i) {
          list.add(values[i]);
        }
        // Uses the platform's one-line text row layout, so each row shows just the label string.
        StableArrayAdapter adapter = new StableArrayAdapter(mainActivity,
            android.R.layout.simple_list_item_1, list);
        
        _debugListView.setAdapter(adapter);
        // Every click runs three steps in order: native handler, Java handler, then a visibility
        // toggle. Because the list is showing when clicked, the toggle normally flips the flag to
        // false and hides it.
        _debugListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
              // The row's label string, which is the command key for both handlers.
              final String item = (String) parent.getItemAtPosition(position);
              // Both handlers get every label; each acts only on the labels it recognises and
              // ignores the rest.
              DebugPanelClicked( item );
              debugPanelClicked2( item );
              // Runs after debugPanelClicked2, so for the annotation-cash command the cash list
              // stays visible while this toggle decides the main list's state.
              showDebugPanel();
            }
        });
        
        // Suffix labels for the annotation list. Suffix i covers exponents 3i + 3 to 3i + 5, so index
        // 0 gives "1e+3 Thousand" to "1e+5 Thousand" and index 1 gives "1e+6 M" to "1e+8 M".
        String[] ANNOTATION_STRINGS = new String[] { "Thousand", "M", "B", "T", "QD", "QT", "SX", "ST", "OT", "NL", "DL", "UL", "DDL", "TDL", "QTL", "QDL", "SDL", "STL", "OTL", "NDL", "VG", "UVG", "DVG", "TVG", "QAVG", "QIVG", "SXVG", "SPVG", "OCVG", "NOVG", "TG", "UTG", "DTG", "TTG", "QATG", "QITG", "SXTG", "SPTG", "OCTG", "NOTG", "QAG", "UQIG", "DQAG", "TQAG", "QAQAG", "QIQAG", "SXQAG", "SPQAG", "OCQAG", "NOQAG", "QIG", "UQIG", "DQIG", "TQIG", "QAQIG", "QIQIG", "SXQIG", "SPQIG", "OCQIG", "NOQIG", "SXG", "USXG", "DSXG", "TSXG", "QASXG", "QISXG", "SXSXG", "SPSXG", "OCSXG", "NOSXG", "SPG", "USPG", "DSPG", "TSPG", "QASPG", "QISPG", "SXSPG", "SPSPG", "OCSPG", "NOSPG", "OCG", "UOCG", "DOCG", "TOCG", "QAOCG", "QIOCG", "SXOCG", "SPOCG", "OCOCG", "NOOCG", "NOG", "UNOG", "DNOG", "TNOG", "QANOG", "QINOG", "SXNOG", "SPNOG", "OCNOG", "NONOG", "C", "UC"};
        // "Exit" goes first, so cash rows start at position 1 and position p maps to exponent p +
        // 2: position 1 is "1e+3 Thousand", position 4 is "1e+6 M".
        ArrayList<String> cashList = new ArrayList<String>();
        cashList.add("Exit");
        // Counts rows added after "Exit", starting from 3.
        int indexX = 3;
        
        // each suffix gets three entries
        for (int i = 0; i < ANNOTATION_STRINGS.length; ++i){
        	for( int j = 0; j < 3; j++ ){
        		// The three entries for one suffix step the exponent by one. For example, i = 0 gives
        		// "1e+3 Thousand", "1e+4 Thousand" and "1e+5 Thousand", at positions 1 to 3.
        		String value = "1e+" + String.valueOf(3 * i + j + 3) + " " + ANNOTATION_STRINGS [i];
        		cashList.add(value);
        		indexX++;
        	}
        }
		// Same one-line row layout as the main list.
		StableArrayAdapter cashAdapter = new StableArrayAdapter(mainActivity, android.R.layout.simple_list_item_1, cashList);

        _debugAnnotationListView.setAdapter( cashAdapter );

        // Turns the tapped row back into an amount for addCash using the position-to-exponent rule
        // above, then hides the cash list whatever was tapped.
        _debugAnnotationListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                
                // Logs the raw position so the chosen row can be matched against the amount sent.
                ADVLog.d(TAG, "Position " + String.valueOf(position));
                	
            	// Position 0 is "Exit": no cash is added, and the list is only hidden.
            	if(position > 0){
            		// Positions 1 and 2 send plain decimal strings ("1000", "10000"); all higher
            		// positions fall to the exponent form.
            		if( position < 3 ){
            			switch (position) {
						case 1:
			        		addCash( "1000" );
							break;
						case 2:
			        		addCash( "10000" );
							break;
						case 3:
			        		addCash( "100000" );
							break;						
						default:
							break;
						}
            		}
            		else{
            			// The exponent is position + 2, matching the row label: position 3 gives
            			// "1e+5", position 7 gives "1e+9".
            			String cash = "1e+" + String.valueOf(position + 2);
                		addCash( cash );
            		}
            	}
            	
            	// Hides the cash list after every tap, including "Exit"; the main list was already
            	// hidden when the cash list opened, so both end up hidden.
            	_debugAnnotationListView.setVisibility(View.GONE);
            }
          });        
        
    }
    
    /**
     * Handles the commands implemented in Java: opening the cash list, logging tables from the
     * game database and the cloud-save database, logging preferences, and two billing and purchase
     * calls. Each check is a separate if, but the labels are distinct strings, so one click
     * matches at most one branch. The main database is opened at the start and closed at the end
     * around all branches.
     */
    private void debugPanelClicked2( String value ){
        
        // Opened for every call, even when the label matches no branch here, because the
        // closeDatabase at the end runs unconditionally.
        ADVDatabaseManager.getInstance().openDatabase();
        
        // compareTo returning 0 means the strings are exactly equal, so this works as an equality
        // test throughout the method.
        if( value.compareTo( cDebugAnnotationCash ) == 0 ){
        	ADVLog.d( TAG, cDebugAnnotationCash );
        	
        	// Swaps lists: hides the command list and shows the cash list, whose own click handler
        	// later hides it again.
        	_debugListView.setVisibility(View.GONE); 
			_debugAnnotationListView.setVisibility(View.VISIBLE);
        }
        
        if( value.compareTo( cConsoleDataLeaderboard ) == 0 ){
            // Rows come back sorted by net worth, highest first, and the five columns are logged
            // in the same order as the header line.
            Cursor allLeaderboard = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT id, ACCOUNT_TYPE, name, networth, rank FROM leaderboard ORDER BY networth DESC", null);
            // If the query returns no rows, moveToFirst fails and isAfterLast reports true for an
            // empty cursor, so only the header line is logged; the same holds for every table dump
            // below.
            allLeaderboard.moveToFirst();    
            ADVLog.d(TAG, "id, ACCOUNT_TYPE, name, networth, rank");
            while (!allLeaderboard.isAfterLast()){
                ADVLog.d(TAG, "Leaderboard Data: " + allLeaderboard.getString(0) + ", " +allLeaderboard.getString(1) + ", " + allLeaderboard.getString(2) + ", " + allLeaderboard.getString(3)+ ", " + allLeaderboard.getString(4));
                // Advancing past the last row makes isAfterLast true and ends the loop.
                allLeaderboard.moveToNext();
            }
        }        

        if( value.compareTo( cConsoleDataGlobalLeaderboard ) == 0 ){
            // Same dump as the leaderboard above, but from the global_leaderboard table and with a
            // different log prefix.
            Cursor allLeaderboard = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT id, ACCOUNT_TYPE, name, networth, rank FROM global_leaderboard ORDER BY networth DESC", null);
            allLeaderboard.moveToFirst();    
            ADVLog.d(TAG, "id, ACCOUNT_TYPE, name, networth, rank");
            while (!allLeaderboard.isAfterLast()){
                ADVLog.d(TAG, "Global Leaderboard Data: " + allLeaderboard.getString(0) + ", " +allLeaderboard.getString(1) + ", " + allLeaderboard.getString(2) + ", " + allLeaderboard.getString(3)+ ", " + allLeaderboard.getString(4));
                allLeaderboard.moveToNext();
            }
        }

        if( value.compareTo( cConsoleDataLocalLeaderboard ) == 0 ){
            // Same dump again, for the local_leaderboard table.
            Cursor allLeaderboard = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT id, ACCOUNT_TYPE, name, networth, rank FROM local_leaderboard ORDER BY networth DESC", null);
            allLeaderboard.moveToFirst();    
            ADVLog.d(TAG, "id, ACCOUNT_TYPE, name, networth, rank");
            while (!allLeaderboard.isAfterLast()){
                ADVLog.d(TAG, "Local Leaderboard Data: " + allLeaderboard.getString(0) + ", " +allLeaderboard.getString(1) + ", " + allLeaderboard.getString(2) + ", " + allLeaderboard.getString(3)+ ", " + allLeaderboard.getString(4));
                allLeaderboard.moveToNext();
            }
        }

        if( value.compareTo( cConsoleDataBusiness ) == 0 ){
            // Logs the saved state of each business row: level, total earning, building flag and
            // build time, in query order.
            Cursor allBusiness = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT ID, CURRENT_LEVEL, CURRENT_TOTAL_EARNING, IS_BUILDING, CURRENT_BUILD_TIME FROM business", null);
            allBusiness.moveToFirst();    
            ADVLog.d(TAG, "ID, CURRENT_LEVEL, CURRENT_TOTAL_EARNING, IS_BUILDING, CURRENT_BUILD_TIME");
            while (!allBusiness.isAfterLast()){
                ADVLog.d(TAG, "Business Data: " + allBusiness.getString(0) + ", " + allBusiness.getString(1) + ", " + allBusiness.getString(2) + ", " + allBusiness.getString(3) + ", " + allBusiness.getString(4));
                allBusiness.moveToNext();
            }
        }
        if( value.compareTo( cConsoleDataMasterBusiness ) == 0 ){
            // Selects 17 columns; the getString indexes 0 to 16 below follow this select list
            // exactly, so adding or reordering a column means updating both the query and the
            // indexes.
            Cursor allMasterBusiness = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT TIER, NAME, IMAGE_FILE, BASE_PRICE, BASE_EARNING, BASE_CAPACITY, BASE_THREAT, BASE_BUILD_TIME, SELL_PERCENTAGE, INC_PRICE, INC_EARNING, INC_CAPACITY, INC_BUILD_TIME, INC_THREAT, MAX_THREAT, ID, PRICE_TYPE FROM master_business", null);
            allMasterBusiness.moveToFirst();
            ADVLog.d(TAG, "TIER, NAME, IMAGE_FILE, BASE_PRICE, BASE_EARNING, BASE_CAPACITY, BASE_THREAT, BASE_BUILD_TIME, SELL_PERCENTAGE, INC_PRICE, INC_EARNING, INC_CAPACITY, INC_BUILD_TIME, INC_THREAT, MAX_THREAT, ID, PRICE_TYPE");
            while (!allMasterBusiness.isAfterLast()){
                ADVLog.d(TAG, "Business Data: " + allMasterBusiness.getString(0)+
                      ", " + allMasterBusiness.getString(1)+
                      ", " + allMasterBusiness.getString(2)+
                      ", " + allMasterBusiness.getString(3)+
                      ", " + allMasterBusiness.getString(4)+
                      ", " + allMasterBusiness.getString(5)+
                      ", " + allMasterBusiness.getString(6)+
                      ", " + allMasterBusiness.getString(7)+
                      ", " + allMasterBusiness.getString(8)+
                      ", " + allMasterBusiness.getString(9)+
                      ", " + allMasterBusiness.getString(10)+
                      ", " + allMasterBusiness.getString(11)+
                      ", " + allMasterBusiness.getString(12)+
                      ", " + allMasterBusiness.getString(13)+
                      ", " + allMasterBusiness.getString(14)+
                      ", " + allMasterBusiness.getString(15)+
                      ", " + allMasterBusiness.getString(16));
                allMasterBusiness.moveToNext();
            }
        }
        
        if( value.compareTo( cConsoleDataIAP ) == 0 ){
            // Logs each stored in-app-purchase record's name, value and type.
            Cursor allBusiness = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT name, value,type FROM iap", null);
            allBusiness.moveToFirst();    
            ADVLog.d(TAG, "name, value, type");
            while (!allBusiness.isAfterLast()){
                ADVLog.d(TAG, "IAP Data : " + allBusiness.getString(0) + ", " + allBusiness.getString(1) + ", " + allBusiness.getString(2));
                allBusiness.moveToNext();
            }
        }

        if( value.compareTo( cConsoleDataFacebookFriend ) == 0 ){
            // Logs each cached friend row: id, user name, net worth and country code.
            Cursor allFacebookFriend = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT FACEBOOKID, USERNAME,NETWORTH,COUNTRYCODE FROM facebook_friend", null);
            allFacebookFriend.moveToFirst();    
            ADVLog.d(TAG, "facebookID, name, networth, country code");
            while (!allFacebookFriend.isAfterLast()){
                ADVLog.d(TAG, "Facebook Friend : " + allFacebookFriend.getString(0) + ", " + allFacebookFriend.getString(1) + ", " + allFacebookFriend.getString(2) + ", " + allFacebookFriend.getString(3));
                allFacebookFriend.moveToNext();
            }
        }

        if( value.compareTo( cConsoleDataNotification ) == 0 ){
            // Logs each stored notification's id and text.
            Cursor allNotification = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT id, text FROM notification", null);
            allNotification.moveToFirst();    
            ADVLog.d(TAG, "id, text");
            while (!allNotification.isAfterLast()){
                ADVLog.d(TAG, "Notification : " + allNotification.getString(0) + ", " + allNotification.getString(1));
                allNotification.moveToNext();
            }
        }

        // Reads the whole shared-preferences file with that name and logs each entry's type and
        // key; only String entries have their value logged, and a value of any other type, such as
        // a string set, matches no branch and is not logged.
        if( value.compareTo( cConsoleShowPreferenceData ) == 0 ){
            ADVDebugPanel me = ADVDebugPanel.getInstance();
            Map<String,?> keys = mainActivity.getSharedPreferences( "Cocos2dxPrefsFile", Context.MODE_PRIVATE ).getAll();
            for(Map.Entry<String,?> entry : keys.entrySet()){
                Object value2 = entry.getValue();
                String key = entry.getKey();
                
                Boolean boolType = value2 instanceof Boolean;
                Boolean floatType = value2 instanceof Float;
                Boolean intType = value2 instanceof Integer;
                Boolean longType = value2 instanceof Long;
                Boolean stringType = value2 instanceof String;
                
                if( boolType ){
                    ADVLog.d(TAG, "Boolean " + key );
                }
                else if( floatType ){
                    ADVLog.d(TAG,  "Float " + key );
                }
                else if( intType ){
                    ADVLog.d(TAG,  "Integer " + key );
                }
                else if( longType ){
                    ADVLog.d(TAG,  "Long " + key );
                }
                else if( stringType ){
                    ADVLog.d(TAG,  "String " + key + " : " + value2 );
                }
            }
        }

	// Cloud-database errors are caught and logged so one failing dump does not stop the rest of
	// this method, including the closeDatabase at the end.
	try{
            if( value.compareTo( cConsoleShowCloudSaveUserDBData ) == 0 ){
                // The cloud database is opened only for this branch and closed inside it,
                // separately from the main database opened at the top.
                ADVDatabaseManager.getInstance().openCloudDatabase();
                
                // Logs the variable name and its two type columns for each row of the cloud copy's
                // user table.
                Cursor cloudDBCursor = ADVDatabaseManager.getInstance().getMyCloudDatabase().rawQuery("SELECT VARIABLE, VARIABLE_DATA_TYPE, VARIABLE_TYPE FROM user", null);
                cloudDBCursor.moveToFirst();
                ADVLog.d(TAG, "VARIABLE, VARIABLE_DATA_TYPE, VARIABLE_TYPE");
                while (!cloudDBCursor.isAfterLast()){
                    ADVLog.d(TAG, "Cloud Data User : " + cloudDBCursor.getString(0) + ", " + cloudDBCursor.getString(1) + ", " + cloudDBCursor.getString(2));
                    cloudDBCursor.moveToNext();
                }
                
                ADVDatabaseManager.getInstance().closeCloudDatabase();
            }
            
	}catch( Exception ex ){
            // Only the exception's message is logged; the stack trace is not.
            ADVLog.d(TAG, ex.getMessage());
	}
        
        
	// Same pattern as the user-table dump above, for the cloud copy's business table.
	try{
            if( value.compareTo( cConsoleShowCloudSaveBusinessDBData ) == 0 ){
                ADVDatabaseManager.getInstance().openCloudDatabase();
                
                // Same columns as the local business dump, so the two logs can be compared row by
                // row.
                Cursor cloudDBCursor = ADVDatabaseManager.getInstance().getMyCloudDatabase().rawQuery("SELECT ID, CURRENT_LEVEL, CURRENT_TOTAL_EARNING, IS_BUILDING, CURRENT_BUILD_TIME FROM business", null);
                cloudDBCursor.moveToFirst();
                ADVLog.d(TAG, "ID, CURRENT_LEVEL, CURRENT_TOTAL_EARNING, IS_BUILDING, CURRENT_BUILD_TIME");
                while (!cloudDBCursor.isAfterLast()){
                    ADVLog.d(TAG, "Cloud Data Business : " + cloudDBCursor.getString(0) + ", " + cloudDBCursor.getString(1) + ", " + cloudDBCursor.getString(2) + ", " + cloudDBCursor.getString(3) + ", " + cloudDBCursor.getString(4));
                    cloudDBCursor.moveToNext();
                }
                
                ADVDatabaseManager.getInstance().closeCloudDatabase();
            }
	}catch( Exception ex ){
            ADVLog.d(TAG, ex.getMessage());
	}
  
        if( value.compareTo( cForceConsumePermanentMultiplier ) == 0 ){
            // Delegates to the billing manager; what is consumed is decided there.
            ADVBillingManager.getInstance().forceConsumePermanentMultiplier();
        }
        
        if( value.compareTo( cShowRecordTransactionIAP ) == 0 ){
            // Delegates to the database manager's purchase-record output.
            ADVDatabaseManager.getInstance().billingVerbosePurchase();
        }

        // Closes the database opened at the top; no branch returns early, so this runs for every
        // label.
        ADVDatabaseManager.getInstance().closeDatabase();
    }
     
    /**
     * Flips the visibility flag and shows the main list when the flag is now true, hiding it
     * otherwise. The first call after initWithActivity flips false to true and shows it.
     */
    private void showDebugPanel(){
        _debugListView.setVisibility(View.VISIBLE);
        isDebugListViewVisible = !isDebugListViewVisible;
        if(isDebugListViewVisible) {
          _debugListView.setVisibility(View.VISIBLE);
        } else {
          _debugListView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Native handler that receives every main-list label before the Java handler does.
     */
    public native void DebugPanelClicked( String selectedFromList );
    
    /**
     * Reacts only to the debug button's id, with the same toggle as showDebugPanel; any other view
     * id is ignored.
     */
    public void onClick(View v) {
      
        switch (v.getId()) {
        case R.id.buttonDebug:
          _debugListView.setVisibility(View.VISIBLE);
          isDebugListViewVisible = !isDebugListViewVisible;
          if(isDebugListViewVisible) {
            _debugListView.setVisibility(View.VISIBLE);
          } else {
            _debugListView.setVisibility(View.GONE);
          }
          break;
        }
    }
    
    /**
     * Handles touches for the draggable debug button. A down event checks for a double tap, and
     * move events shift the button by the finger's movement since the previous event.
     */
    public boolean onTouch(View view, MotionEvent event) {
	     
		// Only down and move do any work; up, cancel and outside are accepted and ignored.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Saved so the first move event measures its delta from where the finger went
				// down.
				mPrevX = event.getRawX();
				mPrevY = event.getRawY();
				// Current wall-clock time in milliseconds, compared with the previous down to
				// detect a double tap.
				long timeTouch = new Date().getTime();
				
				// Milliseconds since the previous down, for example 180 when the taps are 180 ms
				// apart.
				long diff = timeTouch - touchTime;
				ADVLog.d("touch", Long.toString(diff));
				
				// a quick second tap toggles the panel
				if( diff < 250 ){
                	
					// With downs at 0 ms and 180 ms, the difference is under 250, so the panel
					// toggles; a third down at 360 ms is also 180 ms after the second and toggles
					// it again.
					showDebugPanel();
					
				}
				// Updated after the check so the next difference is measured from this tap, not
				// from the one before it.
				touchTime = new Date().getTime();
                
				break;
	
			case MotionEvent.ACTION_UP:
				break;
	
			case MotionEvent.ACTION_CANCEL:
				break;
	
			case MotionEvent.ACTION_OUTSIDE:
				break;
	
			case MotionEvent.ACTION_MOVE:
				// Raw screen coordinates are used because the button moves during the drag, which
				// would shift any coordinates measured relative to it.
				final float curX = event.getRawX();
				final float curY = event.getRawY();
	
				// Delta since the previous event; a move from x = 100 to x = 130 gives dx = 30.
				final float dx = curX - mPrevX;
				final float dy = curY - mPrevY;
				ADVLog.d("x", Float.toString(dx));
				ADVLog.d("y", Float.toString(dy));
				
				// The debug button is looked up by id on each move, so it moves even when the view
				// passed in is a different one.
				Button b = (Button) mainActivity.findViewById(R.id.buttonDebug);
				// The button's new position is its current position plus the finger delta, so with
				// x = 40 and dx = 30 it moves to 70.
				float newX = b.getX() + dx;
				float newY = b.getY() + dy;
				
				DisplayMetrics displayMetrics = new DisplayMetrics();
				mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				
				// The new position is set with no bounds check, so the button can be dragged
				// partly or fully off screen.
				b.setX(newX);
				b.setY(newY);
				
				// Reset after each move so the next delta covers only the newest movement and
				// deltas do not add up.
				mPrevX = event.getRawX();
				mPrevY = event.getRawY();
	        
			    break;
		}
		
		// Returns true for every event so the view keeps receiving the move events that follow a
		// down.
		return true;
	}
    
    /**
     * Created empty by the constructor and exposed publicly; no method in this class reads or
     * writes it.
     */
    public Map<String, String> gGameData;
}
