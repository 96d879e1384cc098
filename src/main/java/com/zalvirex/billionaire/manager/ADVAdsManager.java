/*
 * Connects the game to several ad SDKs (MoPub banner and interstitial, AdColony, Chartboost, Unity
 * Ads and AppLovin) through one singleton and reports the results to native game code.
 * initWithActivity must run first: it stores the activity, creates the MoPub views, configures
 * each SDK, and registers this object or its Chartboost delegate as listener. Static entry points
 * then check availability and show interstitials or rewarded videos, choosing a network either
 * from the stored interstitial type or from a four-step priority loop. SDK callbacks update shared
 * flags such as zone availability, interstitial readiness and watching state, and send results
 * back through the native methods. The lifecycle methods pass activity events on to the SDKs.
 */
package com.zalvirex.billionaire.manager;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.config.ADVSetting;
import com.zalvirex.billionaire.config.EInterstitialType;
import com.zalvirex.billionaire.config.EVideoType;
import com.zalvirex.billionaire.config.EWatchVideoType;
import com.zalvirex.billionaire.util.ADVLog;
import com.zalvirex.billionaire.util.ADVUtil;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinEventService;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyInterstitialAd;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One object receives the AdColony, MoPub interstitial, MoPub banner and Unity Ads callbacks;
 * Chartboost callbacks go to the separate delegate field instead.
 */
public class ADVAdsManager implements AdColonyAdAvailabilityListener, AdColonyAdListener,
MoPubInterstitial.InterstitialAdListener, MoPubView.BannerAdListener, IUnityAdsListener {
	
	static final String TAG = "ADVAdsManager";
	
	/**
	 * Created lazily by getInstance. The static methods read it directly, so getInstance and
	 * initWithActivity must have run before any of them is called.
	 */
	private static ADVAdsManager instance = null;
    
    private MoPubView mBanner;
	private MoPubInterstitial mInterstitial;
	/**
	 * Becomes true when MoPub reports a loaded interstitial and false again after dismissal.
	 * showInterstitialAds checks it before taking the MoPub path.
	 */
	private boolean mopubInterstitialStatus;
	/**
	 * Counts MoPub load failures. The first five failures each trigger an immediate reload; after
	 * that a 30-second timer resets the count and loads again.
	 */
	private int mInterstitialFailedCounter;
    	
	/**
	 * Marks the Unity video now playing as an interstitial, so onVideoCompleted reports a
	 * dismissal to the custom listener instead of a rewarded-video finish.
	 */
	public boolean isUnityAdsInterstitial;
	
	/**
	 * Set by the Chartboost delegate once an interstitial is cached. showInterstitialAds reads it
	 * both in the Chartboost case and in its fallback.
	 */
	public boolean chartboostInterstitialAvailable;
	
	/**
	 * The AppLovin incentivized ad. It is preloaded at init and preloaded again on each display
	 * and each hide.
	 */
	AppLovinIncentivizedInterstitial myIncent;
	
	/**
	 * Preferred interstitial network for showInterstitialAds. onInterstitialLoaded sets it to
	 * MoPub only when no custom event listener is pending.
	 */
	public EInterstitialType _type;
    
	/**
	 * Availability flags, one per AdColony zone. onAdColonyAdAvailabilityChange sets each one from
	 * the matching zone ID, and the check and watch methods read them.
	 */
	boolean adColonyBusinessZone = false;
	public boolean adColonyInterstitialZone = false;
	boolean adColonyThreadZone = false;
	boolean adColonyTopUpIapZone = false;
	boolean adColonyTopUpInfluenceZone = false;
	boolean adColonyExtraVideoMultiplierZone = false;
	
	/**
	 * Video type of the request in progress. watchVideoAds sets it, and the finish callbacks of
	 * every network pass it back to native code.
	 */
	public EWatchVideoType currentWatchVideoType;
	/**
	 * Listener for a custom interstitial that the Chartboost, Unity or AdColony paths serve. Those
	 * paths report shown, clicked and dismissed to it, and null it after a dismissal so that no
	 * second dismissal is reported.
	 */
	public CustomEventInterstitial.CustomEventInterstitialListener currentCustomEventInterstitialListener;
	
	/**
	 * Set when an AdColony video is started and cleared by onAdColonyAdAttemptFinished. If it is
	 * still true half a second after onResume, the video counts as interrupted.
	 */
	public boolean isWatchingAdcolony;
	
	/**
	 * Activity shared by all the static methods; UI work and SDK calls that need a context go
	 * through it.
	 */
	private static AppActivity mainActivity;
	
	/**
	 * Protected so that instances come from getInstance.
	 */
	protected ADVAdsManager() {
		
	};
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ADVAdsManager getInstance() {
	  if (instance == null) {
	     instance = new ADVAdsManager();
	  }
	  return instance;
	}
	
	/**
	 * Must run before any other method. Its order matters: the activity is stored first, the MoPub
	 * ad units are chosen by device type, and then each SDK is configured with its listener.
	 */
	public void initWithActivity(AppActivity activity)
	{
		mainActivity = activity;
		
		// With ads disabled only the activity is stored and the SDK fields stay null. For that
		// reason most entry points check the same flag before touching those fields.
		if (!ADVSetting.cEnableAdsSDK)
			return;
		
		String BANNER_AD_UNIT_ID;
        String INTERSTITIAL_AD_UNIT_ID;
        
        // A temporary WebView supplies the default user agent. Phone agents contain "Mobile", so
        // when that word is missing the tablet ad unit IDs are used.
        WebView webview = new WebView(mainActivity);
        if ( webview.getSettings().getUserAgentString().contains("Mobile") )
        {
            BANNER_AD_UNIT_ID = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
            INTERSTITIAL_AD_UNIT_ID = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID";
        } else {
            BANNER_AD_UNIT_ID = "YOUR_MOPUB_TABLET_BANNER_AD_UNIT_ID";
            INTERSTITIAL_AD_UNIT_ID = "YOUR_MOPUB_TABLET_INTERSTITIAL_AD_UNIT_ID";
        }
        
        //mopub authentication
        SharedPreferences settings = mainActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);
		// The banner is set up only when the stored "alreadyRemoveAds" value is not exactly
		// "true"; a missing key reads as "0". Otherwise mBanner stays null, and showBanner,
		// hideBanner, getProfile and onDestroy skip it.
		if ( settings.getString("alreadyRemoveAds","0").compareTo("true") != 0 )
		{
	        // Find the MoPubView and set its ad unit ID
	        mBanner = (MoPubView) mainActivity.findViewById(R.id.bannerview);
	        // The ad unit and listener must be set before loadAd, or the request would have no
	        // unit and its callbacks would be lost.
	        mBanner.setAdUnitId(BANNER_AD_UNIT_ID);
	        mBanner.setBannerAdListener(this);
	        mBanner.loadAd();
		}
        
        // The interstitial is created and loaded even when ads were removed. Its load results
        // arrive at the MoPub interstitial listener methods below.
        mInterstitial = new MoPubInterstitial(mainActivity, INTERSTITIAL_AD_UNIT_ID);
        mInterstitial.setInterstitialAdListener(this);
        mInterstitial.load();
        
        // Starts as not ready with no failures counted; onInterstitialLoaded sets it to true
        // later.
        mopubInterstitialStatus = false;
        mInterstitialFailedCounter = 0;
        
        //adcolony authentication
        AdColony.configure(mainActivity, "", "YOUR_ADCOLONY_APP_ID",
        		"vzdec25449d79b4a19ac",  // Business
        		"vz6d75a187a19d4f2b9a",  // Interstitial
        		"vz5ac9076237e04adf9b",  // Threat
        		"vz5481d5fdaa424fe1b5",  // TopUpIAP
        		"vz96523640450e470a9e",  // TopUpInfluence
        		"vz00742739cece4dedaa"); // Extra Multiplier
        // Registers this object so that each AdColony zone's availability updates the matching
        // flag.
        AdColony.addAdAvailabilityListener( this );
        
        //chartboost authentication
        Chartboost.startWithAppId(mainActivity, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // Sends every Chartboost event to the delegate field; that field is already set, because
        // instance fields are initialized before a method runs.
        Chartboost.setDelegate(delegate);
        // Chartboost needs onCreate here, and the lifecycle methods further down forward the
        // matching later events.
        Chartboost.onCreate(mainActivity);
        
        chartboostInterstitialAvailable = false;
        
        //unity authentication
        UnityAds.init(mainActivity, "YOUR_UNITY_GAME_ID", this);
        // Both flags start false, so no Unity interstitial or AdColony video counts as in
        // progress.
        isUnityAdsInterstitial = false;
        isWatchingAdcolony = false;
        
        AppLovinSdk.initializeSdk(mainActivity);
        myIncent = AppLovinIncentivizedInterstitial.create(mainActivity);
        // Preloads the first AppLovin ad. The null listener means no callback on preload.
        myIncent.preload(null);
	}
	
	/**
	 * One preloaded AppLovin ad serves every video type, so the answer depends only on whether
	 * that ad is ready.
	 */
	public static boolean appLovinCheckAvailibility(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;

		return instance.myIncent.isAdReadyToDisplay();
	}
	
	/**
	 * Shows the preloaded ad. The display listener preloads the next ad on both display and hide,
	 * so one is usually cached for the next call.
	 */
	public static void appLovinWatchVideoAds(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		instance.myIncent.show(mainActivity, null, null, new AppLovinAdDisplayListener()
		{
		    @Override
		    public void adDisplayed(final AppLovinAd appLovinAd)
		    {
		    	instance.myIncent.preload(null);
		    }

		    @Override
		    public void adHidden(final AppLovinAd appLovinAd)
		    {
		    	instance.myIncent.preload(null);

		    	// Every hide is reported as a success with currentWatchVideoType, so watchVideoAds
		    	// must have set that type before this path runs.
		    	instance.WatchVideoFinishEvent(EWatchVideoType.toInteger(instance.currentWatchVideoType), true);
		    }
		});
	}
	
	/**
	 * Maps tiers 1 to 10 to a fixed label and sends it as the "level_id" parameter of a "level"
	 * event. For example, 3 sends "Tier 3 [Networth < 1 M]". Any other value sends the empty
	 * label.
	 */
	public static void applovinTrackingCompletedLevel(int lvl)
	{
		ADVLog.d(TAG, "applovinTrackingCompletedLevel " + String.valueOf(lvl) );
		
		String level_string = "";
		
		switch ( lvl )
		{
			case 1:
				level_string = "Tier 1 [Networth < 10000]";
				break;
				
			case 2:
				level_string = "Tier 2 [Networth < 100000]";
				break;
				
			case 3:
				level_string = "Tier 3 [Networth < 1 M]";
				break;
				
			case 4:
				level_string = "Tier 4 [Networth < 50 M]";
				break;
				
			case 5:
				level_string = "Tier 5 [Networth < 300 M]";
				break;
				
			case 6:
				level_string = "Tier 6 [Networth < 750 M]";
				break;
				
			case 7:
				level_string = "Tier 7 [Networth < 5 B]";
				break;
				
			case 8:
				level_string = "Tier 8 [Networth < 3 T]";
				break;
				
			case 9:
				level_string = "Tier 9 [Networth > 3 T]";
				break;
				
			case 10:
				level_string = "Tier 10 [Unlock Planet Nemak / Pyramaze / Vessel of Charon]";
				break;
		}
		
		// The SDK instance is looked up through AppActivity's static activity, not through
		// mainActivity.
		AppLovinEventService eventService = AppLovinSdk.getInstance(AppActivity.sAppActivity).getEventService();
        
        Map parameters = new HashMap();
        parameters.put("level_id", level_string );
        
        eventService.trackEvent("level", parameters );
	}

	// Chartboost delegate
	   private ChartboostDelegate delegate = new ChartboostDelegate()
       {
		    // Each should* callback in this delegate returns true, so Chartboost may request and
		    // display at every location without extra checks.
		    @Override
		    public boolean shouldRequestInterstitial(String location) {
		        ADVLog.i(TAG, "SHOULD REQUEST INTERSTITIAL '" + (location != null ? location : "null"));
		        return true;
		    }

		    @Override
		    public void didCacheInterstitial(String location) {
		        ADVLog.i(TAG, "DID CACHE INTERSTITIAL '" + (location != null ? location : "null"));
		        // The cached interstitial becomes available to showInterstitialAds, both in its
		        // Chartboost case and in its fallback.
		        chartboostInterstitialAvailable = true;
		    }
		    
		    @Override 
		    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
		        ADVLog.i(TAG, "DID FAIL TO LOAD INTERSTITIAL '" + (location != null ? location : "null") + " Error: " + error.name() );
		    }
		    
		    @Override 
		    public boolean shouldDisplayInterstitial(String location) {
		        ADVLog.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + (location != null ? location : "null"));
		        
		        return true;
		    }
		    
		    @Override 
		    public void didDisplayInterstitial(String location) {
		        ADVLog.i(TAG, "DID DISPLAY INTERSTITIAL: " + (location != null ? location : "null") );
		    }
		    
		    @Override 
		    public void didCloseInterstitial(String location) {
		        ADVLog.i(TAG, "DID CLOSE INTERSTITIAL: " + (location != null ? location : "null"));
		    }
		    
		    @Override 
		    public void didClickInterstitial(String location) {
		        ADVLog.i(TAG, "DID CLICK INTERSTITIAL: " + (location != null ? location : "null"));
		        
		        // A click is passed on only while a custom event interstitial is being served.
		        if ( ADVAdsManager.getInstance().currentCustomEventInterstitialListener != null ) {
		        	ADVAdsManager.getInstance().currentCustomEventInterstitialListener.onInterstitialClicked();
                }
		    }
		    
		    @Override 
		    public void didDismissInterstitial(String location) {
		        ADVLog.i(TAG, "DID DISMISS INTERSTITIAL: " + (location != null ? location : "null"));
		        
		        // Dismissal ends the custom event. The listener is cleared so that the AdColony
		        // timer or the Unity callback cannot report it again.
		        if ( ADVAdsManager.getInstance().currentCustomEventInterstitialListener != null ) {
		        	ADVAdsManager.getInstance().currentCustomEventInterstitialListener.onInterstitialDismissed();
		        	ADVAdsManager.getInstance().currentCustomEventInterstitialListener = null;
                }
		    }
		    
		    @Override 
		    public boolean shouldDisplayMoreApps(String location) {
		        ADVLog.i(TAG, "SHOULD DISPLAY MORE APPS: " + (location != null ? location : "null"));
		        return true;
		    }
		    
		    @Override 
		    public void didDisplayMoreApps(String location) {
		        ADVLog.i(TAG, "DID DISPLAY MORE APPS: " + (location != null ? location : "null") );
		    }

		    @Override 
		    public void didDismissMoreApps(String location) {
		        ADVLog.i(TAG, "DID DISMISS MORE APPS " + (location != null ? location : "null"));
		    }
		    
		    @Override 
		    public void didCloseMoreApps(String location) {
		        ADVLog.i(TAG, "DID CLOSE MORE APPS: " + (location != null ? location : "null"));
		    }
		    
		    @Override
		    public void didClickMoreApps(String location) {
		        ADVLog.i(TAG, "DID CLICK MORE APPS: " + (location != null ? location : "null"));
		    }
		    
		    @Override
		    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
		        ADVLog.i(TAG, "DID FAIL TO LOAD MOREAPPS " + (location != null ? location : "null") + " Error: " + error.name());
		    }
		    
		    @Override
		    public void didCacheMoreApps(String location) {
		        ADVLog.i(TAG, "DID CACHE MORE APPS: " + (location != null ? location : "null"));
		    }
		    
		    @Override
		    public boolean shouldRequestMoreApps(String location) {
		        ADVLog.i(TAG, "SHOULD REQUEST MORE APPS: " + (location != null ? location : "null"));
		        return true;
		    }

		    @Override
		    public void didFailToRecordClick(String location, CBError.CBClickError error) {
		        ADVLog.i(TAG, "DID FAILED TO RECORD CLICK " + (location != null ? location : "null") + ", error: " + error.name());
		    }
		    
		    @Override
		    public void didCacheRewardedVideo(String location) {
		        ADVLog.i(TAG, String.format("DID CACHE REWARDED VIDEO: '%s'", location != null ? location : "null") );
		        // A cached rewarded video tells native code that a video ad can now be offered.
		        videoAdsAlreadyLoaded();
		    }
		    
		    @Override
		    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
		        ADVLog.i(TAG, String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", location != null ? location : "null", error.name()));
		    }
		    
		    @Override
		    public void didDismissRewardedVideo(String location) {
		        ADVLog.i(TAG, String.format("DID DISMISS REWARDED VIDEO '%s'", location != null ? location : "null"));
		    }
		    
		    @Override
		    public void didCloseRewardedVideo(String location) {
		        ADVLog.i(TAG, String.format("DID CLOSE REWARDED VIDEO '%s'", location != null ? location : "null"));
		        
		        // The reward is reported on close rather than in didCompleteRewardedVideo, which
		        // only logs. The report uses the type that watchVideoAds stored.
		        instance.WatchVideoFinishEvent( EWatchVideoType.toInteger(currentWatchVideoType), true );
		    }
		    
		    @Override
		    public void didClickRewardedVideo(String location) {
		        ADVLog.i(TAG, String.format("DID CLICK REWARDED VIDEO '%s'", location != null ? location : "null"));
		    }
		    
		    @Override
		    public void didCompleteRewardedVideo(String location, int reward) {
		        ADVLog.i(TAG, String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", location != null ? location : "null", reward));
		    }
		    
		    @Override
		    public boolean shouldDisplayRewardedVideo(String location) {
		        ADVLog.i(TAG, String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", location != null ? location : "null" ) );
		        
		        return true;
		    }
		    
		    @Override
		    public void didDisplayRewardedVideo(String location) {
		        ADVLog.i(TAG, String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", location) );
		    }
		    
		    @Override
		    public void willDisplayVideo(java.lang.String lctn)
		    {
		    	ADVLog.i(TAG, String.format("WILL DISPLAY VIDEO '%s", lctn));
		    }

       };
       
	/**
	 * Like every Chartboost call here, this uses the single "Home Screen" location.
	 */
	public static void chartboostShowMoreApps()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;

		Chartboost.showMoreApps("Home Screen");
	}
	
	/**
	 * Availability is checked at the one "Home Screen" location, so every video type gets the same
	 * answer.
	 */
	public static boolean chartboostCheckAvailibility(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;

		return Chartboost.hasRewardedVideo("Home Screen");
	}
	
	public static void chartboostWatchVideoAds(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;

		Chartboost.showRewardedVideo("Home Screen");
	}
	
	/**
	 * Static wrapper that asks MoPub for a new interstitial unless ads are disabled.
	 */
	public static void loadInterstitial()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;

		instance.loadMopubInterstitial();
	}
	
	/**
	 * Returns early without internet or without a banner. Android views may only change on the UI
	 * thread, so the visibility change is posted there.
	 */
	public static void showBanner()
	{
		if ( !ADVUtil.checkInternet() )
			return;

		if ( instance.mBanner == null)
			return;
		
		mainActivity.runOnUiThread(new Runnable() {
			public void run() { instance.mBanner.setVisibility(View.VISIBLE);
	      } });
	}
	
	/**
	 * INVISIBLE hides the banner but keeps its layout space, so hiding it does not shift the rest
	 * of the layout.
	 */
	public static void hideBanner()
	{
		if ( instance.mBanner == null )
			return;
		
		mainActivity.runOnUiThread(new Runnable() {
			public void run() { instance.mBanner.setVisibility(View.INVISIBLE);
		} });
	}
	
	/**
	 * Only MoPub readiness is checked here, although showInterstitialAds can also use Chartboost,
	 * Unity or AdColony.
	 */
	public static boolean isInterstitialAdsAvailable()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;
		
		return instance.isMopubInterstitialReady();
	}
	
	/**
	 * Returns true once a show has been requested, not once the ad is on screen. It first tries
	 * the network in _type, then a cached Chartboost interstitial. If neither works, it restarts
	 * the MoPub and Chartboost loads and returns false.
	 */
	public static boolean showInterstitialAds()
	{
		if ( !ADVSetting.cEnableAdsSDK || !ADVUtil.checkInternet() )
			return false;
		
		boolean shown = false;
		
		if ( instance._type != null )
		{
			switch ( instance._type )
			{
			case kFullscreenAdsMoPub:
				// The loaded flag gates this path, and readiness is checked again on the UI
				// thread. If MoPub is no longer ready there, it only reloads, but shown is already
				// true, so the caller still gets true.
				if ( instance.getMopubInterstitialStatus() )
				{
					mainActivity.runOnUiThread(new Runnable() {
				        public void run() {
				        	if ( instance.isMopubInterstitialReady() )
				        	{
				        		try {
				        			// An exception from show is caught and logged so that it does
				        			// not escape the UI-thread runnable.
				        			instance.mopubInterstitialShow();
				        		} catch (Exception e) {
				        			ADVLog.d(TAG, "Mopub Show Interstitial Error :" + e.getMessage());
				        		}
				        		ADVLog.d(TAG, "Mopub Interstitial Show");
				        	}
				        	else
				        	{
				        		instance.loadMopubInterstitial();
				        	}
				        }
			        });
					shown = true;
				}
				break;
			case kFullscreenAdsChartboost:
				// When nothing is cached, a cache request is made and shown stays false. The
				// fallback below then fails the same check and also reaches the reload step.
				if ( instance.chartboostInterstitialAvailable )
				{
					Chartboost.showInterstitial("Home Screen");
					shown = true;
					
					if ( getInstance().currentCustomEventInterstitialListener != null ) {
						getInstance().currentCustomEventInterstitialListener.onInterstitialShown();
					}
				}
				else
				{
					Chartboost.cacheInterstitial("Home Screen");
				}
				break;
			case kFullscreenAdsUnity:
				// Unity interstitials use "defaultZone". isUnityAdsInterstitial tells
				// onVideoCompleted to report a dismissal rather than a reward.
				UnityAds.setZone( "defaultZone" );
				if ( UnityAds.canShow() )
				{
					UnityAds.show();
					ADVLog.d(TAG, "Unity Interstitial Show");
					instance.isUnityAdsInterstitial = true;
					shown = true;
					
					if ( getInstance().currentCustomEventInterstitialListener != null ) {
						getInstance().currentCustomEventInterstitialListener.onInterstitialShown();
					}
				}
				break;
			case kFullscreenAdsAdColony:
				// Requires the AdColony interstitial zone to be available. No AdColony listener is
				// attached to this ad, so the custom listener is told "shown" at once and
				// "dismissed" by a 10-second timer.
				if ( instance.adColonyInterstitialZone )
				{
					mainActivity.runOnUiThread(new Runnable() {
				        public void run() {
				        	new AdColonyInterstitialAd( "vz6d75a187a19d4f2b9a" ).show();
				        	
				        	if ( ADVAdsManager.getInstance().currentCustomEventInterstitialListener != null )
				        	{
				        		ADVAdsManager.getInstance().currentCustomEventInterstitialListener.onInterstitialShown();
				        		
				        		// report the interstitial as dismissed after 10 seconds
				        		new CountDownTimer(10000, 1000)
				        		{
				        			@Override
				        			public void onTick(long millisUntilFinished)
				        			{
				        			}
				        			@Override
				        			public void onFinish()
				        			{
				        				// Checks the listener again because another path may have
				        				// dismissed and cleared it during the 10 seconds.
				        				if ( ADVAdsManager.getInstance().currentCustomEventInterstitialListener != null ) {
				        					ADVAdsManager.getInstance().currentCustomEventInterstitialListener.onInterstitialDismissed();
				        					ADVAdsManager.getInstance().currentCustomEventInterstitialListener = null;
				        				}
				        			}
				        		}.start();
				        	}
				        }
			        });
					ADVLog.d(TAG, "Adcolony Interstitial Show");
					shown = true;
				}
				break;
			default:
				break;
			}
		}
		
		if ( shown )
			return true;
		
		// If the chosen network did not show, any cached Chartboost interstitial is used whatever
		// _type is.
		if ( instance.chartboostInterstitialAvailable )
		{
			Chartboost.showInterstitial("Home Screen");
			return true;
		}
		
		// Nothing could be shown, so both loads restart and a later call may succeed.
		ADVLog.d(TAG, "NO INTERSTITIAL TO DISPLAY, CACHING AGAIN");
		instance.loadMopubInterstitial();
		Chartboost.cacheInterstitial("Home Screen");
		return false;
	}
	
	/**
	 * Checks networks in the fixed order AdColony, Chartboost, Unity, AppLovin and returns true at
	 * the first one that reports ready. It does not consult onlineData.
	 */
	public static boolean isVideoAdsAvailable(int videoType)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;
		
		EWatchVideoType type = EWatchVideoType.fromInteger(videoType);
		
		if ( adColonyCheckAvailibility(type) )
			return true;
		else if (  chartboostCheckAvailibility(type) )
			return true;
		else if (  unityCheckAvailibility(type) )
			return true;
		else if ( appLovinCheckAvailibility(type) )
			return true;
		else
			return false;
	}
	
	/**
	 * Selects the Unity zone for the type before checking canShow. Three types share
	 * "topUpInfluence". A type with no case keeps whatever zone was set last.
	 */
	public static void unityWatchVideoAds(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		switch ( type )
		{
		case eWatchVideoTypeBusiness:
			UnityAds.setZone( "rewardedVideoZone" );
			break;
		case eWatchVideoTypeThreat:
			UnityAds.setZone( "threat" );
			break;
		case eWatchVideoTypeWelcomeBackFromTheFuture:
			UnityAds.setZone( "backFromTheFuture" );
			break;
		case eWatchVideoTypeTopUpIAP:
			UnityAds.setZone( "topUpIap" );
			break;
		case eWatchVideoTypeTopUpInfluenceSorcery:
			UnityAds.setZone( "topUpInfluence" );
			break;
		case eWatchVideoTypeTopUpInfluenceTimeWrap:
			UnityAds.setZone( "topUpInfluence" );
			break;
		case eWatchVideoTypeExtraVideo:
			UnityAds.setZone( "topUpInfluence" );
			break;
		case eWatchVideoTypeMultiplierVideo:
			UnityAds.setZone( "extraMultiplier" );
			break;
		default:
			break;
		}
		
		if ( UnityAds.canShow() )
		{
			UnityAds.show();
		}
	}
	
	/**
	 * Unlike unityWatchVideoAds, this sets no zone before calling canShow.
	 */
	public static boolean unityCheckAvailibility(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;
		
		return UnityAds.canShow();
	}
	
	@Override
	public void onFetchCompleted()
	{
		ADVLog.d(TAG, "Unity onFetchCompleted");
		// A completed Unity fetch tells native code that a video ad can be offered.
		videoAdsAlreadyLoaded();
	}
	
	@Override
	public void onFetchFailed()
	{
		
	}
	
	@Override
	public void onVideoStarted()
	{
		
	}
	
	/**
	 * If the video was started as an interstitial, it ends the custom event. Otherwise it ends the
	 * rewarded video.
	 */
	@Override
	public void onVideoCompleted(String zone, boolean rewarded)
	{
		ADVLog.d(TAG, "Unity onVideoCompleted");
		if ( isUnityAdsInterstitial )
		{
			isUnityAdsInterstitial = false;
			
			if ( ADVAdsManager.getInstance().currentCustomEventInterstitialListener != null ) {
	        	ADVAdsManager.getInstance().currentCustomEventInterstitialListener.onInterstitialDismissed();
	        	ADVAdsManager.getInstance().currentCustomEventInterstitialListener = null;
	              }
		}
		else
		{
			if ( rewarded ) {
	            ADVLog.d(TAG, "Unity user watch");
	        }
	        // Missing playthrough
	        else {
	        	ADVLog.d(TAG, "Unity user skip");
	        }
			
			// A skipped video is reported as success too; the rewarded flag only changes the log
			// line.
			instance.WatchVideoFinishEvent( EWatchVideoType.toInteger(currentWatchVideoType), true );
		}
	}
	
	@Override
	public void onHide()
	{
		
	}

	@Override
	public void onShow() {
		
	}

	/**
	 * Each case posts to the UI thread and checks the zone flag again there. If the zone became
	 * unavailable in the meantime, nothing is shown and no finish event is sent from this method.
	 */
	public static void adColonyWatchVideoAds(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		switch ( type )
		{
		case eWatchVideoTypeBusiness:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyBusinessZone) 
					{
						new AdColonyVideoAd( "vzdec25449d79b4a19ac").withListener( instance ).show();
					}
		        }
	        });
			break;
		case eWatchVideoTypeThreat:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyThreadZone) 
					{
						new AdColonyVideoAd( "vz5ac9076237e04adf9b" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		// Shares the threat zone ID and its flag.
		case eWatchVideoTypeWelcomeBackFromTheFuture:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyThreadZone) 
					{
						new AdColonyVideoAd( "vz5ac9076237e04adf9b" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		case eWatchVideoTypeTopUpIAP:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyTopUpIapZone) 
					{
						new AdColonyVideoAd( "vz5481d5fdaa424fe1b5" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		case eWatchVideoTypeTopUpInfluenceSorcery:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyTopUpInfluenceZone) 
					{
						new AdColonyVideoAd( "vz96523640450e470a9e" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		// This type and the next share the influence zone with the sorcery top-up.
		case eWatchVideoTypeTopUpInfluenceTimeWrap:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyTopUpInfluenceZone) 
					{
						new AdColonyVideoAd( "vz96523640450e470a9e" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		case eWatchVideoTypeExtraVideo:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyTopUpInfluenceZone) 
					{
						new AdColonyVideoAd( "vz96523640450e470a9e" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		case eWatchVideoTypeMultiplierVideo:
			mainActivity.runOnUiThread(new Runnable() {
		        public void run() {
		        	if (instance.adColonyExtraVideoMultiplierZone) 
					{
						new AdColonyVideoAd( "vz00742739cece4dedaa" ).withListener( instance ).show();
					}
		        }
	        });
			break;
		default:
			break;
		}
	}

	/**
	 * Must follow the same type-to-zone mapping as adColonyWatchVideoAds, so that a type reported
	 * as available is shown from the same zone.
	 */
	public static boolean adColonyCheckAvailibility(EWatchVideoType type)
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;
		
		boolean result = false;
		switch ( type )
		{
		case eWatchVideoTypeBusiness:
			result = instance.adColonyBusinessZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeBusiness available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeBusiness not available");
			break;
		case eWatchVideoTypeThreat:
			result = instance.adColonyThreadZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeThreat available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeThreat not available");
			break;
		case eWatchVideoTypeWelcomeBackFromTheFuture:
			result = instance.adColonyThreadZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeWelcomeBackFromTheFuture available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeWelcomeBackFromTheFuture not available");
			break;
		case eWatchVideoTypeTopUpIAP:
			result = instance.adColonyTopUpIapZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeTopUpIAP available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeTopUpIAP not available");
			break;
		case eWatchVideoTypeTopUpInfluenceSorcery:
			result = instance.adColonyTopUpInfluenceZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeTopUpInfluenceSorcery available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeTopUpInfluenceSorcery not available");
			break;
		case eWatchVideoTypeTopUpInfluenceTimeWrap:
			result = instance.adColonyTopUpInfluenceZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeTopUpInfluenceTimeWrap available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeTopUpInfluenceTimeWrap not available");
			break;
		case eWatchVideoTypeExtraVideo:
			result = instance.adColonyTopUpInfluenceZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeExtraVideo available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeExtraVideo not available");
			break;
		case eWatchVideoTypeMultiplierVideo:
			result = instance.adColonyExtraVideoMultiplierZone;
			if (result)
			{
				ADVLog.d(TAG, "eWatchVideoTypeExtraVideo available");
			}
			else ADVLog.d(TAG, "eWatchVideoTypeExtraVideo not available");
			break;
		default:
			result = false;
			break;
		}
		
		return result;
	}
	
	// ads delegate-------------------------------------------------------------------------------------------------------
	@Override
	public void onAdColonyAdAttemptFinished( AdColonyAd ad )
	{
		// The ad's state is not inspected, so every finished attempt clears the watching flag and
		// is reported as a success.
		ADVLog.d(TAG, "onAdColonyAdAttemptFinished");
		instance.isWatchingAdcolony = false;
		
		instance.WatchVideoFinishEvent( EWatchVideoType.toInteger(currentWatchVideoType), true );
	}

	@Override
	public void onAdColonyAdStarted( AdColonyAd ad )
	{
		ADVLog.d(TAG, "onAdColonyAdStarted");
	}
	
	@Override
	public void onAdColonyAdAvailabilityChange( boolean available, String zoneID )
	{
		// The zoneID parameter is compared case-insensitively against each configured zone. Each
		// if stands alone, and only the influence and multiplier zones also notify native code.
		ADVLog.d(TAG, "onAdColonyAdAvailabilityChange " + zoneID);
		if ( zoneID.equalsIgnoreCase("vzdec25449d79b4a19ac") )
		{
			this.adColonyBusinessZone = available;
		}
		
		if ( zoneID.equalsIgnoreCase("vz6d75a187a19d4f2b9a") )
		{
			adColonyInterstitialZone = available;
		}
		
		if ( zoneID.equalsIgnoreCase("vz5ac9076237e04adf9b") )
		{
			adColonyThreadZone = available;
		}
		
		if ( zoneID.equalsIgnoreCase("vz5481d5fdaa424fe1b5") )
		{
			adColonyTopUpIapZone = available;
		}
		
		if ( zoneID.equalsIgnoreCase("vz96523640450e470a9e") )
		{
			adColonyTopUpInfluenceZone = available;
			
			videoAdsAlreadyLoaded();
		}
		
		if ( zoneID.equalsIgnoreCase("vz00742739cece4dedaa") )
		{
			adColonyExtraVideoMultiplierZone = available;
			
			videoAdsAlreadyLoaded();
		}
	}
	
	/**
	 * Optional network priority list. When it is not empty, watchVideoAds reads indices 0 to 3
	 * from it instead of using EVideoType.fromInteger.
	 */
	List<EVideoType> onlineData = new ArrayList<>();
	
	/**
	 * Picks the first available network in priority order, shows it, and updates the on-screen
	 * network label. If no network is available it reports failure at once. Success is reported
	 * later by the network's own callback.
	 */
	public static void watchVideoAds( int videoType )
	{
		if ( !ADVSetting.cEnableAdsSDK )
		{
			// With ads disabled, failure is reported immediately, so the caller always receives a
			// finish event.
			instance.WatchVideoFinishEvent( videoType, false );

			return;
		}
		
		EWatchVideoType type = EWatchVideoType.fromInteger(videoType);
		
		// Stored before any show, because every finish callback reads this type back.
		instance.currentWatchVideoType = type;
		
		boolean foundAds = false;

		// Tries priorities 4 down to 1. When onlineData is not empty, slot a-1 replaces the
		// default, so it must hold at least four entries. For example, a=4 reads get(3) first.
		for ( int a = 4; a>=1; a-- )
		{
			EVideoType video_value = EVideoType.fromInteger(a);
			if ( instance.onlineData.size() > 0 )
			{
				ADVLog.d(TAG, "Online " + instance.onlineData.get(a-1) );
				video_value = instance.onlineData.get(a-1);
			}

			switch ( video_value )
			{
			case eVideoAdColony:
				ADVLog.d(TAG, "*****CHECK ADCOLONY");
				if ( adColonyCheckAvailibility(type) )
				{
					ADVLog.d(TAG, "*****WATCH ADCOLONY");
					adColonyWatchVideoAds(type);
					foundAds = true;
					// Set right after the show is posted, so onResume can detect an AdColony video
					// that never finished.
					instance.isWatchingAdcolony = true;
					instance.updateRewardedVideoLabel("AdColony");
				}
				break;
				
			case eVideoChartboost:
				ADVLog.d(TAG, "*****CHECK CHARTBOOST");
				if ( chartboostCheckAvailibility(type) )
				{
					ADVLog.d(TAG, "*****WATCH CHARTBOOST");
					chartboostWatchVideoAds(type);
					foundAds = true;
					instance.updateRewardedVideoLabel("Chartboost");
				}
				break;
				
			case eVideoUnity:
				ADVLog.d(TAG, "*****CHECK UNITY");
				if ( unityCheckAvailibility(type) )
				{
					ADVLog.d(TAG, "*****WATCH UNITY");
					unityWatchVideoAds(type);
					foundAds = true;
					instance.updateRewardedVideoLabel("Unity");
				}
				break;
				
			case eVideoAppLovin:
				ADVLog.d(TAG, "*****CHECK APPLOVIN");
				if ( appLovinCheckAvailibility(type) )
				{
					ADVLog.d(TAG, "*****WATCH APPLOVIN");
					appLovinWatchVideoAds(type);
					foundAds = true;
					instance.updateRewardedVideoLabel("AppLovin");
				}
				
				break;
			}
			
			// Stops at the first network whose show was started.
			if ( foundAds )
			{
				ADVLog.d(TAG, "*****VIDEO WATCHING");
				break;
			}
		}

		if ( !foundAds )
		{
			ADVLog.d(TAG, "*****NO VIDEO AVAILABLE");
			// Failure is reported with the caller's original integer rather than the converted
			// type.
			instance.WatchVideoFinishEvent( videoType, false );
		}
	}
	
	/**
	 * Native JNI methods. The library that implements them must be loaded before any callback here
	 * calls them.
	 */
	public native void videoAdsAlreadyLoaded();
	public native void WatchVideoFinishEvent( int watchVideoType, boolean success );
	public native void updateRewardedVideoLabel( String video_network );
	
	static final String MOPUB_TAG = "MoPub";
	
	public boolean isMopubInterstitialReady()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;
		
		// The flag guard matters because mInterstitial is null when ads were disabled at init.
		return mInterstitial.isReady();
	}
	
	public void mopubInterstitialShow()
	{
		// No flag or readiness check here; callers check isMopubInterstitialReady first.
		mInterstitial.show();
	}
	
	public void loadMopubInterstitial()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		mInterstitial.load();
	}
	
	public void getProfile(String profile_gender, int profile_age)
	{
		// Builds a keyword string such as "gender:m,age:25" and sets it on the banner and the
		// interstitial when they exist.
		String keywords = "gender:" + profile_gender
				+ ",age:" + String.valueOf(profile_age);
		
		if(mBanner!=null)mBanner.setKeywords(keywords);
		if(getmInterstitial()!=null)getmInterstitial().setKeywords(keywords);
	}
	
	public MoPubInterstitial getmInterstitial()
	{
		return mInterstitial;
	}
	
	public boolean getMopubInterstitialStatus()
	{
		return mopubInterstitialStatus;
	}
	
	// MOPub BANNER DELEGATE ===================================================================================================
	@Override
	public void onBannerLoaded(MoPubView banner) {
		ADVLog.d(TAG, "onBannerLoaded");
	}
	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		ADVLog.d(TAG, "onBannerFailed");
	}
	@Override
    public void onBannerClicked(MoPubView banner) {
		ADVLog.d(TAG, "onBannerClicked");
		// Each banner click is sent as the "player.clickAds" event.
		ADVSwrveManager.swrveSendEvent("player.clickAds");
    }
	@Override
    public void onBannerExpanded(MoPubView banner) {
		ADVLog.d(TAG, "onBannerExpanded");}
	@Override
    public void onBannerCollapsed(MoPubView banner) {
		ADVLog.d(TAG, "onBannerCollapsed");
	}
	
	// MOPub INTERSTITIAL DELEGATE =============================================================================================
	@Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		// Marks MoPub ready. _type switches to MoPub only when no custom listener is pending, so
		// an active custom interstitial keeps its network.
		mopubInterstitialStatus = true;
        ADVLog.d(MOPUB_TAG, "Mopub Interstitial onInterstitialLoaded");
        
        if ( getInstance().currentCustomEventInterstitialListener == null )
        {
        	getInstance()._type = EInterstitialType.kFullscreenAdsMoPub;
        }
    }
	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		ADVLog.d(MOPUB_TAG, "Mopub Interstitial onInterstitialFailed");
		
		// Failures 1 to 5 each reload at once while the counter rises from 0 to 5. The sixth
		// failure finds 5 and schedules the delayed retry.
		if (mInterstitialFailedCounter < 5)
		{
			loadMopubInterstitial();
			mInterstitialFailedCounter++;
		}
		else
		{
			// Waits 30000 ms; the 1000 ms ticks do nothing. Then it resets the counter and loads
			// again, which allows five more immediate retries.
			CountDownTimer timer = new CountDownTimer(30000, 1000)
			{
		        @Override
		        public void onTick(long millisUntilFinished)
		        {
		        }
		        @Override
		        public void onFinish()
		        {
		        	mInterstitialFailedCounter = 0;
		        	loadMopubInterstitial();
		        }
		    };
		    timer.start();
			
		}
	}
	@Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
		ADVLog.d(MOPUB_TAG, "Mopub Interstitial onInterstitialShown");
    }
	
	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		ADVLog.d(MOPUB_TAG, "Mopub Interstitial onInterstitialClicked");
		
        SharedPreferences settings = mainActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);
		// Uses the same preference check as banner setup, so a click event is sent only while ads
		// have not been removed.
		if ( settings.getString("alreadyRemoveAds","0").compareTo("true") != 0 )
		{
			ADVLog.d(MOPUB_TAG, "Mopub Interstitial onInterstitialClicked ! alreadyRemoveAds");
			ADVSwrveManager.swrveSendEvent("player.clickAds");
		}
    }
	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		ADVLog.d(MOPUB_TAG, "Mopub Interstitial onInterstitialDismissed");
		
		// Starts loading the next interstitial right away. The status stays false until
		// onInterstitialLoaded sets it again.
		loadMopubInterstitial();
		mopubInterstitialStatus = false;
    }
	
	public boolean onBackPressed()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return false;

		// Chartboost handles the back press first. True tells the activity that the press was
		// consumed.
		if (Chartboost.onBackPressed())
	        {
			return true;
	        }
	    else
	        {
	        return false;
	        }
	}
	
	private boolean _isTakingScreenshot = false;
	
	private Bitmap _bmpScreenshot;
	
	/**
	 * Passes the resume to the SDKs, then checks after a short delay whether an AdColony video was
	 * left unfinished.
	 */
	public void onResume()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		AdColony.resume(mainActivity);
		UnityAds.changeActivity(mainActivity);
		Chartboost.onResume(mainActivity);

		// The 1000 ms interval is longer than the 500 ms duration, so onTick never matters and
		// onFinish runs once after about half a second.
		CountDownTimer timer = new CountDownTimer(500, 1000)
		{
	        @Override
	        public void onTick(long millisUntilFinished)
	        {
	        }
	        @Override
	        public void onFinish()
	        {
	        	// If the watching flag is still set here, no attempt-finished callback arrived.
	        	// The flag is cleared and failure is reported, so the game does not wait forever.
	        	if ( instance.isWatchingAdcolony )
	        	{
	        		ADVLog.d(TAG, "adcolony force reset");
	        		instance.isWatchingAdcolony = false;
	        		instance.WatchVideoFinishEvent( EWatchVideoType.toInteger( instance.currentWatchVideoType ), false );
	        	}
	        }
	    };
	    timer.start();
	}
	
	public void onStart() 
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		Chartboost.onStart(mainActivity);
        
        // Caching at start makes a rewarded video and an interstitial likely to be ready at "Home
        // Screen".
        Chartboost.cacheRewardedVideo("Home Screen");
		Chartboost.cacheInterstitial("Home Screen");
	}
	
	public void onPause() 
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		// AdColony and Chartboost are paused here and resumed in onResume.
		AdColony.pause();
		Chartboost.onPause(mainActivity);
	}
	
	public void onStop()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;

		Chartboost.onStop(mainActivity);
	}
	
	public void onDestroy()
	{
		if ( !ADVSetting.cEnableAdsSDK )
			return;
		
		// The banner exists only when ads were not removed at init, but the interstitial is
		// created whenever ads are enabled, so only the banner needs the null check.
		if ( instance.mBanner != null )
		{
			mBanner.destroy();
		}
	    
	    mInterstitial.destroy();
		Chartboost.onDestroy(mainActivity);
	}

}
