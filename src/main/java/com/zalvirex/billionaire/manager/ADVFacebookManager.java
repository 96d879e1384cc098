/*
 * Connects the game's native layer to the Facebook SDK and the Parse backend. It logs players in
 * and restores sessions, posts shares, sends invites, copies friend and leaderboard data into
 * local SQLite tables, and uploads or downloads a cloud save file. The game calls the static
 * methods. Results return through the native callbacks, through ADVPopUpManager popups, or as rows
 * written via ADVDatabaseManager. Everything relies on the singleton and the static activity set
 * by initWithActivity, which must run first, and onActivityResult must be forwarded for login and
 * dialog results to arrive.
 */
package com.zalvirex.billionaire.manager;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.zalvirex.billionaire.ADVBilling;
import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.config.EAchievementType;
import com.zalvirex.billionaire.config.EShareType;
import com.zalvirex.billionaire.util.ADVLog;
import com.zalvirex.billionaire.util.ADVUtil;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.parse.CountCallback;
import com.parse.FindCallback;
import com.parse.FunctionCallback;
import com.parse.GetCallback;
import com.parse.LogInCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.ProgressCallback;
import com.parse.SaveCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADVFacebookManager {
	
	/**
	 * Result codes that isSaveDataExist passes to the ADVPopUpManager upload or download check. 0
	 * means no cloud file or a failed fetch. 1 means a file at a format this build reads. 2 means
	 * a file stamped with a newer format. 3 means no Parse user, or offline during the check.
	 */
	public static final int CloudSaveDataFailed = 0;
	public static final int CloudSaveDataSuccess = 1;
	public static final int CloudSaveDataSuccessButHigherVersion = 2;
	public static final int CloudSaveDataConnectionFailed = 3;
	
	static final String TAG = "ADVFacebookManager";
	/**
	 * Format number written as cloudSaveDataVersionAndroid with every upload. isSaveDataExist
	 * compares the server value against it, so a cloud file stamped 5 is reported as
	 * SuccessButHigherVersion by this build, and one stamped 3 or 4 as Success.
	 */
	private static final int cloudSaveDataVersion = 4;
	
	/**
	 * Created lazily by getInstance. Static methods reach the dialogs, the callback selector and
	 * the login flag through it, so it must be the same object that initWithActivity ran on.
	 */
	private static ADVFacebookManager instance = null;
	/**
	 * Set only by initWithActivity. Every UI, preferences and file-path call in the static methods
	 * goes through it, so none of them can run before initialization.
	 */
	private static AppActivity mainActivity;
	
	/**
	 * Protected so callers take the shared object from getInstance; a separate copy would keep its
	 * dialogs and callback manager unset.
	 */
	protected ADVFacebookManager(){
		super();
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ADVFacebookManager getInstance(){
		if(instance == null){
			instance = new ADVFacebookManager();			
		}
		return instance;		
	}

    /**
     * One manager shared by the share, invite and request dialogs and by the LoginManager
     * callback. onActivityResult feeds it, and that is the only way their callbacks fire.
     */
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    /**
     * True while an upload or a cloud-save existence check is pending. Late callbacks test it, so
     * once the offline watchdog has reported a failure and cleared it, their results are dropped
     * instead of producing a second popup.
     */
    private static boolean _cloudSaveProgressFlag = false;
    /**
     * Created when the class is initialized, so it posts to that thread's Looper. It only carries
     * the 100 ms offline watchdog, and every start or finish of a cloud-save operation clears
     * whatever it still holds.
     */
    private static Handler _cloudSaveDataHandler = new Handler();
    /**
     * Caller tag stored by login and startInviteFriends. FacebookLoginStatus echoes it back so the
     * native side knows which request finished.
     */
    String facebookCallBackSelector;
    
    AppInviteDialog appInviteDialog;
    GameRequestDialog requestDialog;
    /**
     * Set just before the Parse-Facebook login starts and cleared in each branch of its callback.
     * While it is true, further login calls without a token return with no status.
     */
    boolean loginOnProgress;
    /**
     * Facebook id from the most recent login or restored session; null from initWithActivity until
     * one of those succeeds.
     */
    String currentFacebookId;
    
  //**** Function called by Java and access in Cocos**************************
    
    public native void FacebookLoginStatus(String caller, int status);
    /**
     * These are implemented in the game's native library through JNI. That library must be loaded
     * before any of them is called, or the call throws UnsatisfiedLinkError. In this class the
     * status arguments use 1 for success and 0 for failure.
     */
    public native void FacebookGetProfileMe(String caller, int status);
    public native void FacebookLoginSetFacebookId(String facebookId, String name, String firstName);
    public native void FacebookRemoveFriendsFromLeaderboard();
    public native void FacebookForceLogoutCloudSave();
    public native void FacebookInviteFriendsResult(String recipientId, int recipientCount);
    public native void FacebookOnLoginSuccess();
    public native void FacebookUpdateCountryCode(String countryCode);

    /**
     * FacebookMayDisconnect is sent after many network paths, whether they succeed or fail, so the
     * game can drop any waiting state. FacebookLogoutStatus comes only from logout.
     */
    public native void FacebookLogoutStatus(String caller, int status);
    public native void FacebookGetFriendDataSuccess();
    public native void FacebookGetGlobalLeaderboardSuccess();
    public native void FacebookGetLocalLeaderboardSuccess();
    public native void FacebookMayDisconnect();
    
    /**
     * Builds a link post for one of four share kinds and hands it to facebookShare. Every
     * candidate text and image is chosen up front, and the final switch picks the set for
     * eShareType; a kind not listed leaves all three strings empty. eAchievementType is switched
     * on for every kind. A switch on a null enum throws NullPointerException, so it must be
     * non-null even for non-achievement shares.
     */
    public static void facebookShareWithType(EShareType eShareType, int byPassMessage, int byPassImage, EAchievementType eAchievementType, String byPassName, String byPassImageResource, String byPassNPCName)
    {
    	// Offline, a failed-connection popup is shown and nothing is built or posted.
    	if (ADVUtil.checkInternet()) 
    	{
    	} else {
    		ADVLog.d(TAG, "Facebook Share not connected");    		
    		ADVPopUpManager.showFailedConnectionPopup();        
            return;
    	}
    	
    	String title = "";
    	String description = "";
    	String imageUrl = "";
    	
    	//SELECT CAPTION----------------------------	
    	String[] captionArray = { "Play Billionaire. for FREE!", "Billionaire. - FREE install from the App Store!", "Install Billionaire. Now!" };
    	
        // One Random serves the caption, message and image picks. nextInt(3) matches the three
        // captions exactly, so every caption can be picked.
        Random titleRandom = new Random();
        int randomTitleIndex = titleRandom.nextInt(3);
        String caption = captionArray[randomTitleIndex];
        
        //SELECT BYPASS MESSAGE------------
        if (byPassMessage == 0) {
            // Zero means pick at random. nextInt(4) gives 0 to 3, and 0 lands on the default
            // branch, so each of the four messages has a 1-in-4 chance. Any caller value outside
            // 1..3 also gets the default.
            byPassMessage = titleRandom.nextInt(4);
        }
        String byPassTitle;
        // Title and description come from the same index in two parallel switches. A change to one
        // case must be mirrored in the other or the pairs stop matching.
        switch (byPassMessage) {
            case 1: {
            	byPassTitle = "10 people who get rich overnight. You can be one of them!";            	
                break;
            }
            case 2: {
            	byPassTitle = "10 things that would instantly make you rich";            	
                break;
            }
            case 3: {
            	byPassTitle = "10 insanely smart ways to use your money";
            	break;
            }
            default: {
            	byPassTitle = "10 games to play if you're very rich";
            	break;
            }
        }
        String byPassDescription;
        switch (byPassMessage) {
            case 1: {
            	byPassDescription = "I'm totally going to try this!";
                break;
            }
            case 2: {
            	byPassDescription = "Seems legit :D";
                break;
            }
            case 3: {
            	byPassDescription = "My whole life is a lie :(";
            	break;
            }
            default: {
            	byPassDescription = "Number 3 is super awesome!";
            	break;
            }
        }
        
      //SELECT BYPASS IMAGE-----------------
        if (byPassImage == 0) {
            // nextInt(7) gives 0 to 6. Cases 1 to 5 map to their own images, while 0 and 6 both
            // fall to default. The default image therefore comes up with odds 2 in 7, against 1 in
            // 7 for each of the others.
            byPassImage = titleRandom.nextInt(7);
        }
        String byPassImageUrl;
        switch (byPassImage) {
            case 1: {            	
            	byPassImageUrl = "http://share-host.example/billionaire/billionaire_facebook_1200x627_02_android.jpg";
                break;
            }
            case 2: {
            	byPassImageUrl = "http://share-host.example/billionaire/billionaire_facebook_1200x627_03_android.jpg";
            	break;
            }
            case 3: {
            	byPassImageUrl = "http://share-host.example/billionaire/billionaire_facebook_1200x627_04.jpg";
            	break;
            }
            case 4: {
            	byPassImageUrl = "http://share-host.example/billionaire/billionaire_facebook_1200x627_05.jpg";
            	break;
            }
            case 5: {
            	byPassImageUrl = "http://share-host.example/billionaire/billionaire_facebook_1200x627_06.jpg";
            	break;
            }
            default: {
            	byPassImageUrl = "http://share-host.example/billionaire/billionaire_facebook_1200x627_01_android.jpg";
            	break;
            }
        }

      //ACHIEVEMENT-------------------------------
        String achievementTitle = "";
        // No default branch: an achievement type missing from this list keeps the empty title, and
        // the image switch below keeps its empty address.
        switch (eAchievementType) {
            case eAchievementTypeFirstPenny:
            {
            	achievementTitle = "I just build my first business and earn my First Penny! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeSuitAndTie:
            {
            	achievementTitle = "Nothing suits me like a Suit & Tie! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeTheSixMillionDollarMan:
            {
            	achievementTitle = "Better, stronger, faster! I am that man, The Six Million Dolar Man! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeEntrepreneurProdigy:
            {
            	achievementTitle = "All eyes on me! The less ordinary, Entrepreneur Prodigy! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeCorporateWolf:
            {
            	achievementTitle = "Homo homini lupus! I'm a Corporate Wolf, and you are my sheeps! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeBusinessAdvocate:
            {
            	achievementTitle = "I just finished a magazine photo shoot for the best Business Advocate! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeMoneyMachine:
            {
            	achievementTitle = "I need a new wallet! The old one can't handle my Money Machine! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeLiterallyBillionare:
            {
            	achievementTitle = "Can you see my name in shining light? It says Literally Billionaire! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeSupremeEconomist:
            {
            	achievementTitle = "Super supreme for everyone! A generous tip from the Supreme Economist! #BILLIONAIRE";
                break;
            }
            case eAchievementTypeMidasTouch:
            {
            	achievementTitle = "Bring me a rock and I'll turn them to gold, 'coz I am the Midas Touch #BILLIONAIRE";
                break;
            }
            case eAchievementTypeTheRichestManOnEarth:
            {
            	achievementTitle = "Si la loo Babylon, bow down to The Richest Man on Earth! #BILLIONAIRE";
                break;
            }
        }
        
        String achievementImageUrl = "";
        // Same case order as the title switch above; the two stay paired by achievement type.
        switch (eAchievementType) {
            case eAchievementTypeFirstPenny:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_01.png";
                break;
            }
            case eAchievementTypeSuitAndTie:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_02.png";
                break;
            }
            case eAchievementTypeTheSixMillionDollarMan:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_03.png";
                break;
            }
            case eAchievementTypeEntrepreneurProdigy:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_04.png";
                break;
            }
            case eAchievementTypeCorporateWolf:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_05.png";
                break;
            }
            case eAchievementTypeBusinessAdvocate:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_06.png";
                break;
            }
            case eAchievementTypeMoneyMachine:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_07.png";
                break;
            }
            case eAchievementTypeLiterallyBillionare:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_08.png";
                break;
            }
            case eAchievementTypeSupremeEconomist:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_09.png";
                break;
            }
            case eAchievementTypeMidasTouch:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_10.png";
                break;
            }
            case eAchievementTypeTheRichestManOnEarth:
            {
            	achievementImageUrl = "http://share-host.example/billionaire/share_achievement_11.png";
                break;
            }
        }

      //NPC---------------------------------------------
        Random npcMessageRandom = new Random();
        // nextInt(5) gives 0 to 4, one value per case, so npcTitle is never left empty. Each
        // template inserts byPassName exactly as given.
        int randomNpcMessageIndex = npcMessageRandom.nextInt(5);       
        String npcTitle = "";
        switch (randomNpcMessageIndex) 
        {
            case 0: {
            	npcTitle = "You think " + byPassName + " is rich? Well, I have more! #BILLIONAIRE";            	
                break;
            }
            case 1: {
            	npcTitle = "KACHINK! I'm worth more than " + byPassName + " in #BILLIONAIRE !!";
            	break;
            }
            case 2: {
            	npcTitle = "Swaggin' my fortune over " + byPassName + " - Your turn! #BILLIONAIRE";
            	break;
            }
            case 3: {
            	npcTitle = "It's raining money! I've got more than " + byPassName + " - Get yours! #BILLIONAIRE";
            	break;
            }
            case 4: {
            	npcTitle = "My business empire worth more than " + byPassName + " net worth! Beats me? #BILLIONAIRE";
            	break;
            }
        }

      //SHARE-----------------------------------------------------------
        switch (eShareType) {
            // Freebies use the random or forced message and image. Achievements use the
            // achievement text with the random caption. byPassFriend uses fixed text and image.
            // byPassNPC combines the NPC title with the caption and an image path built from the
            // NPC name.
            case freebies:
            {
            	imageUrl = byPassImageUrl;
            	title = byPassTitle;
            	description = byPassDescription;
                break;
            }
            case achievement:
            {
            	imageUrl = achievementImageUrl;
            	title = achievementTitle;
            	description = caption;
                break;
            }
            case byPassFriend:
            {
            	imageUrl = "http://share-host.example/billionaire/share_ousted_friend.png";
            	title = "Yo! @$friendNameGet -- I Just ousted your net worth while you're away. Catch me if you can! #BILLIONAIRE";
            	description = "BILLIONAIRE. - FREE install from the App Store!";
                break;
            }
            case byPassNPC:
            {
            	// The NPC name is appended to the path as given, without encoding or an added
            	// extension.
            	imageUrl = "http://share-host.example/billionaire/share_" + byPassNPCName;
            	title = npcTitle;
            	description = caption;
                break;
            }
        }
        // Every kind shares one fixed content link; only title, description and image change.
        ADVFacebookManager.facebookShare(title, description, "http://bit.ly/BillionaireAndro", imageUrl);
    }
    
    /**
     * Shows the SDK share dialog from the UI thread, where dialogs must be shown. If
     * ShareDialog.canShow reports false, nothing appears and the caller gets no result. Outcomes
     * reach shareCallback, which only logs them.
     */
    public static void facebookShare(String title, String description, String contentUrl, String imageUrl)
    {
    	ADVFacebookManager.mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (ShareDialog.canShow(ShareLinkContent.class)) {
		        	ShareLinkContent content = new ShareLinkContent.Builder()
		        			.setContentTitle(title)
		        			.setContentDescription(description)
		        			.setContentUrl(Uri.parse(contentUrl))
		        			.setImageUrl(Uri.parse(imageUrl))
		        			.build();        			
		        	// Uses the dialog created in initWithActivity, so it depends on initialization
		        	// having run on this same instance.
		        	instance.shareDialog.show(content); 
		        }
			}
			
		});    	
    }
    
    public static void getProfile()
    {
    	ADVLog.d(TAG, "Temporary Disable getProfile");
    }
       
    
    /**
     * Rebuilds the facebook_friend table. It reads the player's friends from the Graph API, finds
     * Parse users whose facebookID matches, and writes their name, net worth and country. The
     * Graph request and the Parse query are both asynchronous, so the method returns at once and
     * FacebookGetFriendDataSuccess signals the finished table. A missing token forces a logout,
     * while being offline only sends FacebookMayDisconnect.
     */
    public static void getFriendUserList()
    {
        // The token is checked before connectivity, so a missing token logs the player out even
        // while offline.
        try
        {
            // throws NullPointerException when there is no access token
            AccessToken.getCurrentAccessToken().getToken();
            ADVLog.d(TAG, "getFriendUserList");
        }
        catch (NullPointerException e){
            ADVLog.d(TAG, "getFriendUserList null token");
            ADVFacebookManager.logout("forceLogout");
            instance.FacebookMayDisconnect();
            return;
        }
    	
        if (ADVUtil.checkInternet())
    	{            		
    	} else {
    		ADVLog.d(TAG, "Facebook Get Friend not connected");    		  		
    		instance.FacebookMayDisconnect();
            return;
    	}
        
        // The request is created and started on the UI thread; executeAsync runs the network call
        // in the background and delivers the response to onCompleted.
        mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new GraphRequest(
				        AccessToken.getCurrentAccessToken(),
				        "/me/friends",
				        null,
				        HttpMethod.GET,		        
				        new GraphRequest.Callback() {
				            public void onCompleted(GraphResponse response) {
				                
				                // A null response, or one without a JSON body, ends here with no
				                // callback to the game.
				                if (response != null) {
				                	ADVLog.d(TAG, "getFriendUserList finish ");
				                	
				                    try {
				                        JSONObject data = response
				                                .getJSONObject();
				                        if (data != null) {
				                            JSONArray array = data
				                                    .getJSONArray("data");
				                            ArrayList<String> friendList = new ArrayList<String>();
				                            String id;
				                            // getString throws JSONException when a key is
				                            // missing. One entry lacking a name or id therefore
				                            // abandons the whole list through the catch below, and
				                            // the table stays as it was.
				                            for (int i = 0; i < array.length(); i++) {
				                                // every entry must carry a name
				                                array.getJSONObject(i)
				                                        .getString("name");
				                                id = array.getJSONObject(i)
				                                        .getString("id");
				                                friendList.add(id);
				                            }
				                            
				                            // An empty friend list skips the Parse query, so the
				                            // old rows stay and no success callback is sent.
				                            if (friendList.size() > 0) {
				                            	ParseQuery<ParseUser> query = ParseUser.getQuery();
				                            	
				                            	// Find users whose Facebook ID is among the friends
				                            	query.whereContainedIn( "facebookID", friendList );
				                            	
				                            	// The table is rewritten only when at least one
				                            	// matching Parse user comes back. A query error or
				                            	// zero matches leaves the previous rows and sends no
				                            	// callback.
				                            	query.findInBackground(new FindCallback<ParseUser>() {

				    								@Override
				    								public void done(List<ParseUser> objects, ParseException e) {
				    									if(objects != null && objects.size() > 0){
				    										// The delete with an empty where clause removes
				    										// every row, so once the loop ends the table holds
				    										// exactly this result set.
				    										ADVDatabaseManager.getInstance().openDatabase();
				    										
				    										//delete all rows
															ADVDatabaseManager.getInstance()
																.getMydatabase()
																.delete("facebook_friend", "", null);
															
				    										for(int i = 0 ; i < objects.size() ; i++){				    											
				    											String facebookid = objects.get(i).getString("facebookID");
				    											String username = objects.get(i).getString("displayName");
				    											String networth;
				    											// A user without a displayName is listed as "Friend"
				    											// rather than with a null name.
				    											if (username == null)
				    											{
				    												username = "Friend";
				    											}
				    											
				    											// getDouble returns 0 for a missing field, so users
				    											// without the split form fail the positivity test
				    											// below and fall back to netWorth.
				    											Double netWorth = (Double)objects.get(i).getDouble("netWorth");				    											
				    											Double netWorth2 = (Double)objects.get(i).getDouble("netWorth_2");
				    											Double netWorthPower = (Double)objects.get(i).getDouble("netWorth_pow");
				    											
				    											// Large fortunes are stored as a mantissa netWorth_2
				    											// and a power netWorth_pow, used only when both are
				    											// positive. For example, 1.5 and 18 give 1.5 ×
				    											// 10^18, and new BigDecimal of that double prints
				    											// 1500000000000000000 instead of exponent notation.
				    											if(netWorth2 > 0 && netWorthPower > 0){
				    												BigDecimal resultD = new BigDecimal((netWorth2 * Math.pow(10, netWorthPower)));
				    												networth = resultD.toString();
				    											}
				    											else{
				    												BigDecimal result;
				    												// new BigDecimal(double) keeps the exact binary
				    												// value, so a fractional netWorth can print as a
				    												// long decimal expansion rather than the rounded
				    												// figure.
				    												result = new BigDecimal(netWorth);
				    												networth = result.toString();
				    											}
				    											
				    											// Null for users who never saved a country;
				    											// ContentValues then stores SQL NULL in COUNTRYCODE.
				    											String countryCode = objects.get(i).getString("countryCode");
				    											
				    											ADVLog.d(TAG, "Friend : " + username + " " + facebookid + " " + Double.toString(netWorth) + " " + countryCode + " " + networth);
				    											
				    											ContentValues cv = new ContentValues();
				    											cv.put("FACEBOOKID", facebookid);
																cv.put("USERNAME", username);
																cv.put("NETWORTH", networth);
																cv.put("COUNTRYCODE", countryCode);
																ADVDatabaseManager.getInstance()
																	.getMydatabase()
																	.insert("facebook_friend", null, cv);																			
				    										}					    										
				    										// Closed before the game is told, so the native side
				    										// reads a finished table.
				    										ADVDatabaseManager.getInstance().closeDatabase();				    										
				    										instance.FacebookGetFriendDataSuccess();
				    										instance.FacebookMayDisconnect();
				    									}
				    								}

				    								
				                            });
				                            	
				                            }				                            

				                        }

				                    } catch (JSONException e) {
				                        e.printStackTrace();
				                        instance.FacebookMayDisconnect();				                        
				                    }
				                }
				            }
				        }
						).executeAsync();
			}
    		
    	});
        
    	
    }
    
    /**
     * Calls the cloud function globalLeaderboardNoRank_Android with the player's id and rebuilds
     * global_leaderboard from its topPlayer list. The player's own row is appended from
     * currentUser when it is not already among them. Rows for the player get NAME "YOU" and
     * ACCOUNT_TYPE "1"; all others get "2". A cloud error or an empty topPlayer list leaves the
     * table untouched, and FacebookGetGlobalLeaderboardSuccess is sent only after a rebuild.
     */
    public static void getGlobalLeaderboard(String currentUserFacebookId)
    {
    	final String userFacebookId = currentUserFacebookId; 
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("facebookID", userFacebookId);
    	ParseCloud.callFunctionInBackground("globalLeaderboardNoRank_Android", params, new FunctionCallback<HashMap<String,ArrayList<HashMap<String,String>>>>() {
			public void done(HashMap<String, ArrayList<HashMap<String, String>>> results, ParseException e) {
			    if (e == null) {
			    	ADVLog.d(TAG, "getGlobalLeaderboard Done" + " User:" + userFacebookId);
			    	
			    	int i;
					String name, netWorth, netWorth2, netWorthPow, facebookID, rank, accountType, imageFile;
					String netWorth_out;
										
			    	// The response maps names to lists of string maps. currentUser is read at
			    	// index 0 for the player's own entry, and topPlayer holds the ranked list.
			    	ArrayList<HashMap<String, String>> resultArray = results.get("currentUser");
			    	ArrayList<HashMap<String, String>> topPlayer = results.get("topPlayer");

					// An empty topPlayer list skips everything, including the player's own row.
					if(topPlayer.size() > 0){						
						ADVDatabaseManager.getInstance().openDatabase();
						
						//delete all rows
						ADVDatabaseManager.getInstance()
							.getMydatabase()
							.delete("global_leaderboard", "", null);		
						
						// Becomes true when the player's id shows up in topPlayer, which
						// suppresses the extra row after the loop.
						Boolean iAmTop50 = false;
						for (i = 0; i < topPlayer.size(); i++) {
							
							name = topPlayer.get(i).get("name");
							if(name == null){
								name = "Player";
							}
							// String.valueOf turns whatever the cloud function returned into text,
							// so numeric values and strings are handled alike before parsing.
							netWorth = String.valueOf(topPlayer.get(i).get("netWorth"));
							netWorth2 = String.valueOf(topPlayer.get(i).get("netWorth_2"));
							netWorthPow = String.valueOf(topPlayer.get(i).get("netWorth_pow"));
							facebookID = topPlayer.get(i).get("facebookID");
							rank = String.valueOf(topPlayer.get(i).get("rank"));
							imageFile = "";												
							
							// Entries without a facebookID are logged and skipped, so they never
							// reach the table.
							if(facebookID == null){
								ADVLog.d(TAG, "Null Facebook ID detected" );
							}
							else{
								accountType = "2";	
								
								double var2 = Double.parseDouble(netWorth2);
								double pow2 = Double.parseDouble(netWorthPow);
								
			        			// Same rule as the friend list. Both parts positive means mantissa
			        			// times ten to the power: 2.0 and 15 give 2000000000000000.
			        			// Otherwise the plain netWorth text goes through BigDecimal.
			        			if(var2 > 0 && pow2 > 0){
			        				
			        				BigDecimal resultD = new BigDecimal(var2 * Math.pow(10, pow2));;
			        				netWorth_out = resultD.toString();
			        			}
			        			else{
			        				BigDecimal result;	
									result = new BigDecimal(netWorth);
									netWorth_out = result.toString();
			        			}
			        			
			        			ADVLog.d(TAG, "Global: Name:" + name + " NetWorth:" + netWorth + " NetWorth2:" + netWorth2 + " NetWorthPow:" + netWorthPow + " FacebookID:" + facebookID + " Rank:" + rank + " value:" + netWorth_out);
			        			
				        			ContentValues cv = new ContentValues();		    
			    					cv.put("ID", facebookID);
			    					
			    					// Matching the player's id relabels the row as YOU with
			    					// account type 1 and marks the player as found.
			    					if(facebookID.compareTo(userFacebookId) == 0){
			    						cv.put("NAME", "YOU");
			    						iAmTop50 = true;
			    						accountType = "1";
			    					}
			    					else{
			    						cv.put("NAME", name);
			    					}
			    					
			    					cv.put("RANK", rank);
			    					cv.put("NETWORTH", netWorth_out);
			    					cv.put("TWITTER", "");
			    					cv.put("FACEBOOK", "");
			    					cv.put("IMAGE_FILE", imageFile);
			    					cv.put("ACCOUNT_TYPE", accountType);
			    					ADVDatabaseManager.getInstance()
			    						.getMydatabase()
			    						.insert("global_leaderboard", null, cv);
							}
							
						}
						
						// The player is outside topPlayer, so their own entry is inserted after
						// the top rows, carrying the rank the server reported.
						if(iAmTop50 == false){			
							ADVLog.d(TAG, "iAmTop50 == false");
			    			name = String.valueOf(resultArray.get(0).get("name"));
							netWorth = String.valueOf(resultArray.get(0).get("netWorth"));
							netWorth2 = String.valueOf(resultArray.get(0).get("netWorth_2"));
							netWorthPow = String.valueOf(resultArray.get(0).get("netWorth_pow"));
							accountType = "1";
							facebookID = userFacebookId;
							rank = String.valueOf(resultArray.get(0).get("rank"));
							imageFile = "";
			    			
			    			double var2 = Double.parseDouble(netWorth2);
			    			double pow2 = Double.parseDouble(netWorthPow);
			    			
			    			if(var2 > 0 && pow2 > 0){			    				
			    				BigDecimal resultD = new BigDecimal(var2 * Math.pow(10, pow2));
			    				netWorth_out = resultD.toString();
			    			}
			    			else{
			    				BigDecimal result;	
								result = new BigDecimal(netWorth);
								netWorth_out = result.toString();
			    			}
			    			
			    			ContentValues cv = new ContentValues();		    
		    				cv.put("ID", facebookID);
		    				cv.put("NAME", "YOU");
		    				cv.put("RANK", rank);
		    				cv.put("NETWORTH", netWorth_out);
		    				cv.put("TWITTER", "");
		    				cv.put("FACEBOOK", "");
		    				cv.put("IMAGE_FILE", imageFile);
		    				cv.put("ACCOUNT_TYPE", accountType);
		    				ADVDatabaseManager.getInstance()
		    					.getMydatabase()
		    					.insert("global_leaderboard", null, cv);
						}
						
						ADVDatabaseManager.getInstance().closeDatabase();
						
						// Sent only after the table is rebuilt and closed.
						instance.FacebookGetGlobalLeaderboardSuccess();
					}
			    	
			    } else {
			        ADVLog.d(TAG, "getGlobalLeaderboard Error");
			    }
			}
		});
    	
    }
    
    /**
     * Same flow as getGlobalLeaderboard, restricted to the player's country, calling
     * localLeaderboardNoRank_Android and rebuilding local_leaderboard. Nothing at all happens when
     * there is no Parse user. The country comes from the Parse user once the preference flag
     * records a successful save; otherwise ADVLocationManager detects it and it is saved back to
     * the user.
     */
    public static void getLocalLeaderboard(String currentUserFacebookId)
    {
        ParseObject currentUser = ParseUser.getCurrentUser();
        
        String countryCode = null;
        
        if (currentUser != null)
        {        	
        	final ParseObject tempCurrentUser = currentUser;
        	final SharedPreferences settings = ADVFacebookManager.mainActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);
			final String countryKey = "alreadySetCountryCode";	
			final String alreadySetCountryCodeString = "true";			
			// The flag becomes "true" only after a successful background save below. logout and an
			// action-2 login reset it to "false", so the next call detects the country again.
			String alreadySetCountryCode = settings.getString(countryKey, "");
			if(alreadySetCountryCode.compareTo(alreadySetCountryCodeString) == 0){
				ADVLog.d(TAG, "Already get Local Leaderboard" + " " + alreadySetCountryCode + " " + tempCurrentUser.get("countryCode"));
				// String.valueOf turns a missing countryCode field into the text "null", and that
				// text is passed on to the game and the cloud function.
				countryCode = String.valueOf(tempCurrentUser.get("countryCode"));
			}
			else{		
				ADVLog.d(TAG, "Try to get Local Leaderboard" + " " + alreadySetCountryCode);
				countryCode = ADVLocationManager.getInstance().getUpdatedCountry();
	        	ParseObject temp = currentUser;
	        	temp.put("countryCode", countryCode);
	        	// The save is asynchronous, and the leaderboard request below does not wait for
	        	// it; it already uses the new code. A failed save leaves the flag unset, so the
	        	// next call detects again.
	        	temp.saveInBackground(new SaveCallback() {
					  @Override
					  public void done(ParseException e) {
					    if (e == null) {
					    	ADVLog.d(TAG, "Save in background countryCode" + " " + tempCurrentUser.get("countryCode"));
					    	SharedPreferences.Editor editor = settings.edit();
							editor.putString(countryKey, alreadySetCountryCodeString);
							editor.apply();
					    } else {
					    	ADVLog.d(TAG, e.getMessage());
					    }
					  }
					});
			}
			
			// The game is told the country before the leaderboard request starts.
			if(countryCode != null){				
				instance.FacebookUpdateCountryCode(countryCode);
			}

        final String userFacebookId = currentUserFacebookId; 
        final String country = countryCode;
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("facebookID", userFacebookId);
    	params.put("countryCode", country);
    	// Same response shape as the global call: currentUser holds the player's own entry and
    	// topPlayer the ranked list for this country.
    	ParseCloud.callFunctionInBackground("localLeaderboardNoRank_Android", params, new FunctionCallback<HashMap<String,ArrayList<HashMap<String,String>>>>() {
			public void done(HashMap<String, ArrayList<HashMap<String, String>>> results, ParseException e) {
			    if (e == null) {
			    	ADVLog.d(TAG, "getLocalLeaderboard Done" + " User:" + userFacebookId);
			    	
			    	int i;
					String name, netWorth, netWorth2, netWorthPow, facebookID, rank, accountType, imageFile;
					String netWorth_out;
										
			    	ArrayList<HashMap<String, String>> resultArray = results.get("currentUser");
			    	ArrayList<HashMap<String, String>> topPlayer = results.get("topPlayer");

					// As in the global version, an empty list leaves local_leaderboard untouched
					// and sends no callback.
					if(topPlayer.size() > 0){						
						ADVDatabaseManager.getInstance().openDatabase();
						
						//delete all rows
						ADVDatabaseManager.getInstance()
							.getMydatabase()
							.delete("local_leaderboard", "", null);		
						
						Boolean iAmTop50 = false;
						for (i = 0; i < topPlayer.size(); i++) {
							
							name = topPlayer.get(i).get("name");
							if(name == null){
								name = "Player";
							}
							netWorth = String.valueOf(topPlayer.get(i).get("netWorth"));
							netWorth2 = String.valueOf(topPlayer.get(i).get("netWorth_2"));
							netWorthPow = String.valueOf(topPlayer.get(i).get("netWorth_pow"));
							facebookID = topPlayer.get(i).get("facebookID");
							rank = String.valueOf(topPlayer.get(i).get("rank"));
							imageFile = "";												
							
							if(facebookID == null){
								ADVLog.d(TAG, "Null Facebook ID detected" );
							}
							else{
								accountType = "2";	
								
								double var2 = Double.parseDouble(netWorth2);
								double pow2 = Double.parseDouble(netWorthPow);
								
			        			if(var2 > 0 && pow2 > 0){
			        				
			        				BigDecimal resultD = new BigDecimal(var2 * Math.pow(10, pow2));;
			        				netWorth_out = resultD.toString();
			        			}
			        			else{
			        				BigDecimal result;	
									result = new BigDecimal(netWorth);
									netWorth_out = result.toString();
			        			}
			        			
			        			ADVLog.d(TAG, "Local: Name:" + name + " NetWorth:" + netWorth + " NetWorth2:" + netWorth2 + " NetWorthPow:" + netWorthPow + " FacebookID:" + facebookID + " Rank:" + rank + " value:" + netWorth_out);
			        			
				        			ContentValues cv = new ContentValues();		    
			    					cv.put("ID", facebookID);
			    					
			    					// Matching the player's id relabels the row as YOU and
			    					// prevents the appended row below.
			    					if(facebookID.compareTo(userFacebookId) == 0){
			    						cv.put("NAME", "YOU");
			    						iAmTop50 = true;
			    						accountType = "1";
			    					}
			    					else{
			    						cv.put("NAME", name);
			    					}
			    					
			    					cv.put("RANK", rank);
			    					cv.put("NETWORTH", netWorth_out);
			    					cv.put("TWITTER", "");
			    					cv.put("FACEBOOK", "");
			    					cv.put("IMAGE_FILE", imageFile);
			    					cv.put("ACCOUNT_TYPE", accountType);
			    					ADVDatabaseManager.getInstance()
			    						.getMydatabase()
			    						.insert("local_leaderboard", null, cv);
							}
							
						}
						
						// Appends the player's own entry when they are outside this country's top
						// list.
						if(iAmTop50 == false){			
							ADVLog.d(TAG, "iAmTop50 == false");
			    			name = String.valueOf(resultArray.get(0).get("name"));
							netWorth = String.valueOf(resultArray.get(0).get("netWorth"));
							netWorth2 = String.valueOf(resultArray.get(0).get("netWorth_2"));
							netWorthPow = String.valueOf(resultArray.get(0).get("netWorth_pow"));
							accountType = "1";
							facebookID = userFacebookId;
							rank = String.valueOf(resultArray.get(0).get("rank"));
							imageFile = "";
			    			
			    			double var2 = Double.parseDouble(netWorth2);
			    			double pow2 = Double.parseDouble(netWorthPow);
			    			
			    			if(var2 > 0 && pow2 > 0){			    				
			    				BigDecimal resultD = new BigDecimal(var2 * Math.pow(10, pow2));
			    				netWorth_out = resultD.toString();
			    			}
			    			else{
			    				BigDecimal result;	
								result = new BigDecimal(netWorth);
								netWorth_out = result.toString();
			    			}
			    			
			    			ContentValues cv = new ContentValues();		    
		    				cv.put("ID", facebookID);
		    				cv.put("NAME", "YOU");
		    				cv.put("RANK", rank);
		    				cv.put("NETWORTH", netWorth_out);
		    				cv.put("TWITTER", "");
		    				cv.put("FACEBOOK", "");
		    				cv.put("IMAGE_FILE", imageFile);
		    				cv.put("ACCOUNT_TYPE", accountType);
		    				ADVDatabaseManager.getInstance()
		    					.getMydatabase()
		    					.insert("local_leaderboard", null, cv);
						}
						
						ADVDatabaseManager.getInstance().closeDatabase();
						
						// Sent only after local_leaderboard is rebuilt and closed.
						instance.FacebookGetLocalLeaderboardSuccess();
					}
			    	
			    } else {
			        ADVLog.d(TAG, "getLocalLeaderboard Error");
			    }
			}
		});
        }
    	
    }
    
    /**
     * Counts Parse users with a strictly higher netWorth and logs count + 1 as the rank; for
     * example, 4 richer users gives rank 5. The result is only logged. currentUserNetworth must be
     * numeric text, since parseDouble runs before the query.
     */
    public static void getCurrentUserRank(String currentUserNetworth)
    {    
    	final String userNetworth = currentUserNetworth; 
    	ParseQuery<ParseUser> query = ParseUser.getQuery();    	
    	// Count the users with a higher net worth than the current user
    	query.whereGreaterThan("netWorth", Double.parseDouble(userNetworth));
    	query.countInBackground(new CountCallback() {
    		@Override
    		public void done(int count, ParseException e) {
    			if (e == null) {
    				ADVLog.d(TAG, userNetworth + " getCurrentUserRank Done [" + Integer.toString(count + 1) + "]");
    			} else {
    				ADVLog.d(TAG, userNetworth + " getCurrentUserRank Error");
    			}
    		}
    	});
    }
    
    /**
     * Thin pass-throughs to ADVDatabaseManager, which does all the cloud-save building work.
     */
    public static void saveBuildingSaveDataFromCloudSave()
    {
    	ADVDatabaseManager.getInstance().saveBuildingSaveDataFromCloudSave();    	
    }
    
    public  static void loadBuildingSaveDataFromCloudSave()
    {
    	ADVDatabaseManager.getInstance().loadBuildingSaveDataFromCloudSave();
    }
    
    /**
     * Downloads the Parse user's cloudSaveDataAndroid file, writes it over the local cloudSaveData
     * file, and reports through the load popup. ParseFile.getData is the blocking fetch, so the
     * calling thread waits for the whole download. Connectivity is checked before the token here,
     * the reverse of getFriendUserList.
     */
    public  static void loadSaveData()
    {
    	if (ADVUtil.checkInternet())
    	{            		
    	} else {
    		ADVLog.d(TAG, "Facebook Get Friend not connected");    		  		
    		instance.FacebookMayDisconnect();
            return;
    	}
        
    	try
        {
            // throws NullPointerException when there is no access token
            AccessToken.getCurrentAccessToken().getToken();
            ADVLog.d(TAG, "getFriendUserList");
        }
        catch (NullPointerException e){
            ADVLog.d(TAG, "getFriendUserList null token");
            ADVFacebookManager.logout("forceLogout");
            instance.FacebookMayDisconnect();
            return;
        }
    	
    	ParseUser currentUser = ParseUser.getCurrentUser();
    	ParseFile saveDataParse = currentUser.getParseFile("cloudSaveDataAndroid");
    	
    	try {
		    byte[] data = saveDataParse.getData();
		    FileOutputStream fos;
		    try {
		        // getFileStreamPath resolves inside the app's private files directory.
		        // FileOutputStream truncates any existing file, so the previous local copy is
		        // replaced, not merged.
		        fos = new FileOutputStream(mainActivity.getApplicationContext().getFileStreamPath("cloudSaveData"));
		        fos.write(data);
		        fos.close();
		        // Success is reported only after the bytes are written and the stream closed.
		        ADVPopUpManager.cloudSavePopupLoadCloudSaveDataFinish(true); 
		    } catch (FileNotFoundException eFile) {
		    	ADVLog.d("CloudSave", "LOAD SAVE DATA FAIL AT File Not Found");
		        eFile.printStackTrace();
		        ADVPopUpManager.cloudSavePopupLoadCloudSaveDataFinish(false);
		    } catch (IOException eIO) {
		    	ADVLog.d("CloudSave", "LOAD SAVE DATA FAIL AT Write File to Disk");
		        eIO.printStackTrace();
		        ADVPopUpManager.cloudSavePopupLoadCloudSaveDataFinish(false);
		    }
		} catch (ParseException e1) {
			ADVLog.d("CloudSave", "LOAD SAVE DATA FAIL AT GET BYTE[]");
		    e1.printStackTrace();
		    ADVPopUpManager.cloudSavePopupLoadCloudSaveDataFinish(false);
		}
    }
    
  //**** Function that called by Cocos and access in Java**************************
    public static void logout(String caller){
    	// Parse logout errors are logged and ignored, so the rest of the cleanup always runs.
    	try {
            if (ParseUser.getCurrentUser() != null) {
                ParseUser.logOut();
            }
        } catch (Exception e) {
            ADVLog.d(TAG, "Logout Error " + e.getMessage());
        }
    	
    	//Reset CountryCode
		final SharedPreferences settings = ADVFacebookManager.mainActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);
		// Resets the country flag so getLocalLeaderboard detects the country again for whoever
		// logs in next.
		final String countryKey = "alreadySetCountryCode";
		final String alreadySetCountryCodeString = "false";
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(countryKey, alreadySetCountryCodeString);
		editor.apply();
    	    	
    	// The game receives status 1 before the leaderboard and friend tables are cleared and
    	// before the Facebook token is dropped at the end.
    	instance.FacebookLogoutStatus(caller, 1);
    	
    	//delete all rows in the leaderboard and friend tables
    	ADVDatabaseManager.getInstance().openDatabase();
		// Empties all three mirrored tables, so no leaderboard or friend row from this account
		// remains for the next one.
		ADVDatabaseManager.getInstance()
			.getMydatabase()
			.delete("global_leaderboard", "", null);
		ADVDatabaseManager.getInstance()
		.getMydatabase()
		.delete("local_leaderboard", "", null);
		ADVDatabaseManager.getInstance()
		.getMydatabase()
		.delete("facebook_friend", "", null);		
		ADVDatabaseManager.getInstance().closeDatabase();
    	
        // Runs last. Afterwards AccessToken.getCurrentAccessToken returns null, and login and the
        // token checks in other methods rely on that.
        LoginManager.getInstance().logOut();
    }

    /**
     * Uploads the local cloudSaveData file as a ParseFile, then saves that file and the format
     * version on the Parse user. There are two asynchronous steps, file upload and then user save.
     * Each callback acts only while _cloudSaveProgressFlag is set, and whichever step ends the
     * operation clears the flag and reports through cloudSavePopupUploadSaveDataFinish. Being
     * offline or having no token returns early without a popup.
     */
    public static void uploadSaveData(){
        if (ADVUtil.checkInternet())
        {
        } else {
            ADVLog.d(TAG, "Facebook Get Friend not connected");
            instance.FacebookMayDisconnect();
            return;
        }

        try
        {
            // throws NullPointerException when there is no access token
            AccessToken.getCurrentAccessToken().getToken();
            ADVLog.d(TAG, "getFriendUserList");
        }
        catch (NullPointerException e){
            ADVLog.d(TAG, "getFriendUserList null token");
            ADVFacebookManager.logout("forceLogout");
            instance.FacebookMayDisconnect();
            return;
        }    	

        // Drops any watchdog left from an earlier operation before marking this one in progress;
        // the flag and handler are shared with isSaveDataExist.
        _cloudSaveDataHandler.removeCallbacksAndMessages(null);
        _cloudSaveProgressFlag = true;

        ADVLog.d("CloudSave", "UploadSaveData");

        // The same private-file path that loadSaveData writes to.
        File file = new File(mainActivity.getApplicationContext().getFileStreamPath("cloudSaveData").getPath());

        ADVLog.d("CloudSave", "FILE PATH " + file.getPath());
        ADVLog.d("CloudSave", "FILE EXIST " + file.exists());

        // The buffer is sized from the file length. A missing file reports length 0, and then
        // FileInputStream throws FileNotFoundException, which the catch reports as a failed
        // upload.
        byte[] data = new byte[(int) file.length()];
        try
        {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            inputStream.read(data, 0, data.length);
            inputStream.close();
            // The string passed here becomes the ParseFile's name; the same text is used as the
            // user field name below.
            final ParseFile pfFile = new ParseFile("cloudSaveDataAndroid", data);
            pfFile.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {                    

                    // A false flag means the watchdog has already reported failure, so a late
                    // result is dropped without a second popup.
                    if (_cloudSaveProgressFlag) {                       

                        if (e == null) {                            

                            ParseObject currentUser = ParseUser.getCurrentUser();
                            currentUser.put("cloudSaveDataAndroid", pfFile);
                            // Stamps the format this build writes; isSaveDataExist reads it back.
                            currentUser.put("cloudSaveDataVersionAndroid", cloudSaveDataVersion);                    		                   		

                            currentUser.saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {

                                    if (_cloudSaveProgressFlag) {
                                        // Cleared before reporting, so a watchdog that is still
                                        // pending cannot report as well.
                                        _cloudSaveProgressFlag = false;
                                        _cloudSaveDataHandler.removeCallbacksAndMessages(null);


                                        if (e == null) {
                                            ADVLog.d("CloudSave", "SUCCESS SAVE CURRENT USER IN BACKGROUND");
                                            ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(true);
                                        } else {
                                            ADVLog.d("CloudSave", "FAIL SAVE CURRENT USER IN BACKGROUND");
                                            e.printStackTrace();
                                            ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(false);
                                        }
                                    }
                                }
                            });
                        }
                        else {
                            ADVLog.d("CloudSave", "FAIL SAVE FILE IN BACKGROUND");
                            e.printStackTrace();
                            // A failed file upload ends the operation here, and the user save is
                            // never attempted.
                            _cloudSaveProgressFlag = false;
                            _cloudSaveDataHandler.removeCallbacksAndMessages(null);
                            ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(false);
                        }
                    }                   
                }

            }, new ProgressCallback() {
                // Progress updates are ignored.
                public void done(Integer percentDone) {
                }
            });

            // The flag is still true here unless a callback has already finished the operation.
            if (_cloudSaveProgressFlag) {
                // The watchdog runs once, 100 ms after the upload starts. It fails the upload only
                // if the device is offline at that moment; after that the Parse callbacks alone
                // decide the outcome.
                _cloudSaveDataHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ADVUtil.checkInternet() && _cloudSaveProgressFlag) {
                            _cloudSaveProgressFlag = false;
                            // Cancelling the ParseFile stops the upload. Its callback then finds
                            // the flag false and stays silent.
                            pfFile.cancel();
                            ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(false);
                            _cloudSaveDataHandler.removeCallbacksAndMessages(null);
                            ADVLog.d("CloudSave", "FAIL SAVE DATA TIME OUT");
                        }
                    }
                }, 100);
            }
        }
        catch (FileNotFoundException eFile) {
            ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(false);
            ADVLog.d("CloudSave", "Upload Save Data Fail (File Not Found)");
            eFile.printStackTrace();
        } catch (IOException eIO) {
            ADVPopUpManager.cloudSavePopupUploadSaveDataFinish(false);
            ADVLog.d("CloudSave", "Upload Save Data Fail (IOException)");
            eIO.printStackTrace();
        }        	
    }
    
    /**
     * Fetches the Parse user and reports, through the upload or download variant chosen by
     * isUpload, whether a cloud save exists and whether this build can read its format. No Parse
     * user reports ConnectionFailed and asks the game to force a logout. A failed fetch or a
     * missing file reports Failed. A server version above cloudSaveDataVersion reports
     * SuccessButHigherVersion; otherwise the result is Success.
     */
    public static void isSaveDataExist(final boolean isUpload)
    {    
    	ADVLog.d("CloudSave", "IsSaveDataExist");
    	
    	// Clears any earlier watchdog and claims the shared in-progress flag, as uploadSaveData
    	// does.
    	_cloudSaveDataHandler.removeCallbacksAndMessages(null);
    	_cloudSaveProgressFlag = true;
    	
    	final ParseObject currentUser = ParseUser.getCurrentUser();
    	
    	if (currentUser == null) {
    		_cloudSaveDataHandler.removeCallbacksAndMessages(null);
    		if (isUpload) {
    			ADVPopUpManager.cloudSaveCheckSaveDataUpload(CloudSaveDataConnectionFailed);
    		}
    		else {
    			ADVPopUpManager.cloudSaveCheckSaveDataDownload(CloudSaveDataConnectionFailed);
    		}    		
    		instance.FacebookForceLogoutCloudSave();
    	}
    	else {
    		// fetchInBackground refreshes the user's fields from the server, so the rereads below
    		// see the latest file and version rather than the cached ones.
    		currentUser.fetchInBackground(new GetCallback<ParseObject>() {

    			@Override
    			public void done(ParseObject parseObject, ParseException e) {    				
    				if (e == null) 
    				{
    					// A false flag means the watchdog has already reported ConnectionFailed,
    					// so this success is dropped.
    					if (_cloudSaveProgressFlag) {
    						_cloudSaveDataHandler.removeCallbacksAndMessages(null);
    						
    						ParseObject newCurrentUser = ParseUser.getCurrentUser();
    						if (newCurrentUser.getParseFile("cloudSaveDataAndroid") != null) {
    							// getInt returns 0 for a missing field, so a cloud file stored
    							// without a version counts as readable.
    							int newestVersionNumber = newCurrentUser.getInt("cloudSaveDataVersionAndroid");
    							if (newestVersionNumber > cloudSaveDataVersion) {
    								if (isUpload) {
    									ADVPopUpManager.cloudSaveCheckSaveDataUpload(CloudSaveDataSuccessButHigherVersion);
    								}
    								else {
    									ADVPopUpManager.cloudSaveCheckSaveDataDownload(CloudSaveDataSuccessButHigherVersion);
    								}    								
    							}
    							else {
    								if (isUpload) {
    									ADVPopUpManager.cloudSaveCheckSaveDataUpload(CloudSaveDataSuccess);
    								}
    								else {
    									ADVPopUpManager.cloudSaveCheckSaveDataDownload(CloudSaveDataSuccess);
    								}    								
    							}
    						}
    						else {
    							if (isUpload) {
    								ADVPopUpManager.cloudSaveCheckSaveDataUpload(CloudSaveDataFailed);
    							}
    							else {
    								ADVPopUpManager.cloudSaveCheckSaveDataDownload(CloudSaveDataFailed);
    							}    							
    						}
    					}    					  					    					
    				}
    				else {
    					// A failed fetch reports Failed, not ConnectionFailed; only the no-user
    					// case and the watchdog report a connection failure.
    					_cloudSaveDataHandler.removeCallbacksAndMessages(null);
    					if (isUpload) {
    						ADVPopUpManager.cloudSaveCheckSaveDataUpload(CloudSaveDataFailed);
    					}
    					else {
    						ADVPopUpManager.cloudSaveCheckSaveDataDownload(CloudSaveDataFailed);
    					}  					
    				}
    			}
    		});

    		// Same single 100 ms offline check as uploadSaveData, reporting ConnectionFailed
    		// instead of Failed.
    		if (_cloudSaveProgressFlag) {
    			_cloudSaveDataHandler.postDelayed(new Runnable() {
    				@Override
    				public void run() {
    					if (!ADVUtil.checkInternet() && _cloudSaveProgressFlag) {
    						_cloudSaveProgressFlag = false;
    						_cloudSaveDataHandler.removeCallbacksAndMessages(null);
    						if (isUpload) {
    							ADVPopUpManager.cloudSaveCheckSaveDataUpload(CloudSaveDataConnectionFailed);
    						}
    						else {
    							ADVPopUpManager.cloudSaveCheckSaveDataDownload(CloudSaveDataConnectionFailed);
    						}    					
    						_cloudSaveDataHandler.removeCallbacksAndMessages(null);
    					}
    				}

    			}, 100);
    		}
    	}
    }
    
    /**
     * Starts a new login or restores an existing session. With no access token, any action except
     * 1 opens the Parse-Facebook login; action 1 returns, since there is nothing to restore. With
     * a token, action 2 reports status 0, and other actions check the Parse user; action 1 then
     * restores the session and hands over pending purchases. Only action 2 on a new login and
     * action 1 on a restore send the native success callbacks.
     */
    static public void login(String caller, int action){
    	
    	if (AccessToken.getCurrentAccessToken() == null) {
			// A second call while a login is running is ignored without any status callback.
			if(instance.loginOnProgress == true){
				return;
			}
			
			if (ADVUtil.checkInternet()) 
        	{     
				
        	} else {
        		ADVLog.d(TAG, "Facebook Lo=gin not connected ");    		  		
        		// Offline, the caller gets status 0 at once and no login is attempted.
        		instance.FacebookLoginStatus(caller, 0);
                instance.FacebookMayDisconnect();
                return;
        	}    		
			
    	    // Action 1 means restore an existing session. With no token there is nothing to
    	    // restore, so it returns without any status.
    	    if(action == 1){
    	    	// Action 1 only restores an existing session
    	    	return;
    	    }
   		
    		// Stored on the instance so the asynchronous callbacks below and the LoginManager
    		// callback report to the caller that started this login.
    		instance.facebookCallBackSelector = caller;
			List<String> permissions = new ArrayList<String>();
			permissions.add("public_profile");
			permissions.add("email");
			permissions.add("user_friends");
			
    		instance.loginOnProgress = true;

			// ParseFacebookUtils opens the Facebook login and links it to a Parse user, creating
			// one if needed. Its callback fires only after onActivityResult forwards the login
			// activity's result.
			ParseFacebookUtils.logInWithReadPermissionsInBackground(mainActivity, permissions,
					new LogInCallback() {
				  @Override
				  public void done(ParseUser user, ParseException err) {
				    // A null user covers both cancellation and error; err is not inspected.
				    if (user == null) {
				      ADVLog.d(TAG, "Uh oh. The user cancelled the Facebook login.");
				      instance.FacebookRemoveFriendsFromLeaderboard();
				      instance.FacebookMayDisconnect();
				      instance.loginOnProgress = false;
				      instance.FacebookLoginStatus(instance.facebookCallBackSelector, 0);
				    }
				    else
				    {
				      // isNew distinguishes a newly created Parse user from a returning one, and
				      // only the log message differs.
				      if (user.isNew()) {
				        ADVLog.d(TAG, "User signed up and logged in through Facebook!");
				      } else {
				        ADVLog.d(TAG, "User logged in through Facebook!");
				      }
	    					Profile userProfile = Profile.getCurrentProfile();
	    					// The profile can still be null right after login. In that case
	    					// failure is reported even though the Parse login succeeded.
	    					if (userProfile == null) {
	    						instance.FacebookLoginStatus(caller, 0);
	    						instance.loginOnProgress = false;        				
	    					}else{
	        					String firstName = userProfile.getFirstName();
	        					String lastName = userProfile.getLastName();
	        					String middleName = userProfile.getMiddleName();
	        					String name = userProfile.getName();
	        					String facebookId = userProfile.getId();
	        					
	        					//STORE CURRENT FACEBOOK ID
	        					instance.currentFacebookId = userProfile.getId();	        					
	        					
	        					ADVLog.d(TAG, "Done Login First:" + firstName + " Last:" + lastName + " Middle:" + middleName + " Name:" + name + " FacebookId:" + facebookId);
	        					
	                            // The game's own preferences file supplies the app version and net
	                            // worth pushed to the Parse user.
	                            SharedPreferences settings = ADVFacebookManager.mainActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);							
		                        user.put("appVersion", settings.getString("appVersion", ""));
	
		                        // Reads the stored net worth as text, which must be numeric.
		                        double netWorth = Double.parseDouble(settings.getString("networth", ""));
		                        // The cap of 999999999999999 applies only to the netWorth field.
		                        // convertNetworth below receives the uncapped value, and the
		                        // leaderboards prefer the split form whenever both of its parts
		                        // are positive.
		                        if (netWorth > 999999999999999d) {
		                            user.put("netWorth", 999999999999999d);
		                        } else {
		                            user.put("netWorth", netWorth);
		                        }
		                        
		                        // A failed conversion is swallowed, leaving netWorth_2 and
		                        // netWorth_pow as they were on the user.
		                        try{
		                        	LinkedHashMap<String, Double> convertedNetworth = new LinkedHashMap<String, Double>();
									convertedNetworth = ADVUtil.convertNetworth(netWorth);
									user.put("netWorth_2", convertedNetworth.get("netWorth2"));
									user.put("netWorth_pow", convertedNetworth.get("powerDigit"));
		                        }
		                        catch (Exception e){
		                        	
		                        }
	
	                	    	user.put("displayName", name);
	                	    	user.put("facebookID", facebookId);
	                	    	user.put("deviceType", "android");
	                	    	// The save is not awaited, and its failure is not reported.
	                	    	user.saveInBackground();
	        					
	        					// Only action 2 tells the game about the new login. Any other
	        					// action here saves the user data but sends no status.
	        					switch (action)
	        					{
	        	    	    	    case 2: {
	        	    	    				instance.FacebookLoginSetFacebookId(facebookId, name, firstName);
	        	    	    				instance.FacebookOnLoginSuccess();
	            						    instance.FacebookLoginStatus(instance.facebookCallBackSelector, 1);
	          		    	    
	            						    //Reset CountryCode
	        								final String countryKey = "alreadySetCountryCode";
	        								// Makes getLocalLeaderboard detect the country again
	        								// for the newly logged-in account.
	        								final String alreadySetCountryCodeString = "false";
	        								SharedPreferences.Editor editor = settings.edit();
	        								editor.putString(countryKey, alreadySetCountryCodeString);
	        								editor.apply();
	        	    	    				break;
	        	    	    	    }
	        					}		    	    		    		
	        		    		
	        		    		instance.loginOnProgress = false;
	    					}
				    }
				  }
				});
		}
		else {
			// This branch is reached when an access token already exists.
			ADVLog.d(TAG, "Already Login" + " callbackSelector:" + caller + " action:" + action);

			if (ADVUtil.checkInternet()) 
        	{     
				
        	} else {
        		// With a token but no connection, the session is dropped through logout, which
        		// also sends FacebookLogoutStatus.
        		ADVLog.d(TAG, "Facebook Login not connected");    		  		
        		instance.FacebookMayDisconnect();
        		ADVFacebookManager.logout("forceLogout");
                return;
        	}
						
			switch (action)
	    	{
	    		case 2: {
	    			// An explicit login while a token already exists reports status 0 to the
	    			// stored selector, not to the caller passed in.
	    			instance.FacebookLoginStatus(instance.facebookCallBackSelector, 0);
	    			break;
	    		}    		
	    		default: {
					ParseUser currentUser = ParseUser.getCurrentUser();
					if (currentUser == null) {
						ADVLog.d(TAG, "Current User null detected");
						// Logging out of Facebook clears the access token, so the recursive call
						// takes the no-token branch. Action 1 then returns quietly, and any other
						// action opens a fresh login.
						LoginManager.getInstance().logOut();
										    		
			    		login(caller, action);
					}				
		    		else if(!ParseFacebookUtils.isLinked(currentUser))
		    		{
		    			// A Parse user not linked to Facebook is left as is, with no status sent.
		    			ADVLog.d(TAG, "Current User is not linked with Facebook-Parse");
		    		}
		    		else{
		    			// Only action 1 restores the session; any other action reaching here does
		    			// nothing more.
		    			if(action == 1){	   
		    				//Restore Session
		    				Profile userProfile = Profile.getCurrentProfile();
		        			// A token without a cached profile ends the session through logout
		        			// instead of restoring it.
		        			if (userProfile == null) {
		        				ADVLog.d(TAG, "Already Login but forceLogout");
		        				logout("forceLogout");
		        			}
		        			else {
		        				
		        				String firstName = userProfile.getFirstName();
		    					String lastName = userProfile.getLastName();
		    					String middleName = userProfile.getMiddleName();
		    					String name = userProfile.getName();
		    					String facebookId = userProfile.getId();
		    					
		    					//STORE RESTORED SESSION'S FACEBOOK ID
		    					instance.currentFacebookId = userProfile.getId();	        					
		    					
		    					ADVLog.d(TAG, "Restore Session First:" + firstName + " Last:" + lastName + " Middle:" + middleName + " Name:" + name + " FacebookId:" + facebookId);
		    					
		    					// action is already 1 at this point, so case 1 always runs.
		    					switch (action)
		        				{
		        	    	    	case 1: {
		        	    	    			instance.FacebookLoginSetFacebookId(facebookId, name, firstName);
		        						    instance.FacebookOnLoginSuccess();
		        		    	    
		        					if (currentUser != null) {
		        					    try {                       
		        					    	currentUser = ParseUser.getCurrentUser();	    
		        					        ParseUser saveIap = currentUser;
		        					        
		        					        // Pending purchases are kept on the user as a text
		        					        // field. String.valueOf turns a missing field into the
		        					        // four-letter text "null", which is non-empty, so the
		        					        // reset below runs for it as well.
		        					        String androidSendIap = String.valueOf(currentUser.get("androidSendIap"));        					        
		        					        
		        					        ADVLog.d(TAG, "androidSendIap : " + androidSendIap);
		        					        
		        					        // The text goes to billing first. If it is non-empty,
		        					        // the field is then cleared with saveEventually, which
		        					        // queues the change until the server can be reached,
		        					        // and the purchase is recorded locally. Any exception
		        					        // here is only logged.
		        					        ADVBilling.getInstance().sendIapFromParse(androidSendIap);
		        					        if(androidSendIap.length() > 0){
		        					        	ADVLog.d(TAG, "Reset androidSendIap");
		        					        	saveIap.put("androidSendIap", "");
			        					        saveIap.saveEventually();
			        					        ADVDatabaseManager.getInstance().billingRecordRpurchase(androidSendIap);
		        					        }		        					     
		        					         
		        					    } catch (Exception e) {
		        					    	ADVLog.d(TAG, "Parse Error : " + e.getMessage());        					        
		        					    }
		        					}
		        					
		        	    	    				break;
		        	    	    	        }
		        					}	    	    			    			
		        			}
		    			}		    			
		    		}
	    		}
	    		break;
	    	}
    	}
    }
    

    /**
     * Shows the SDK app invite dialog only when it can be shown, and returns silently otherwise.
     * Results go to the callback registered in initWithActivity, which only logs them.
     */
    static public void inviteFriend(String previewImageUrl){
    	if (AppInviteDialog.canShow()) 
    	{
    		AppInviteContent content = new AppInviteContent.Builder()
    		.setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
    	    .setPreviewImageUrl(previewImageUrl)
    	    .build();
    		
    		AppInviteDialog.show(mainActivity, content);
    	}
    }
    
    /**
     * Opens a game request dialog limited to friends who do not use the app yet. Results arrive in
     * the requestDialog callback set up in initWithActivity, which reports every recipient to the
     * game.
     */
    static public void inviteFriendByRequest(String title, String message){
    	GameRequestContent content = new GameRequestContent.Builder()
        .setMessage(message)
    	.setTitle(title)
    	.setFilters(GameRequestContent.Filters.APP_NON_USERS)
        .build();
    	
    	instance.requestDialog.show(content);
    }
    
    /**
     * Saves caller as the selector, then opens the request dialog with a fixed title and message.
     */
    static public void startInviteFriends(String caller, int friendsToInvite){
    	ADVLog.d("InviteDebug", "start invite");
    	instance.facebookCallBackSelector = caller;
    	String title = "FACEBOOK";
		String message = "BILLIONAIRE. is the fastest way to be the richest person on earth; tap to build a new business, collect your fortune, expand your business empire, and beat the world's wealthiest figures.";
    	inviteFriendByRequest(title, message);
    }
    
    /**
     * Pushes the stored net worth to the Parse user when both a Facebook token and a Parse user
     * exist, using the same cap and split form as login. Any exception, including non-numeric
     * "networth" text, is swallowed, and save errors are only logged.
     */
    public static void saveUserData(){
    	Boolean isLoggedIn = (AccessToken.getCurrentAccessToken() != null);
    	
    	if(isLoggedIn){
    		final SharedPreferences settings = ADVFacebookManager.mainActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);
    		try{
    			ParseUser currentUser = ParseUser.getCurrentUser();
    			if(currentUser != null){
                    double netWorth = Double.parseDouble(settings.getString("networth", ""));
                    if (netWorth > 999999999999999d) {
                    	currentUser.put("netWorth", 999999999999999d);
                    } else {
                    	currentUser.put("netWorth", netWorth);
                    }
                    
                    LinkedHashMap<String, Double> convertedNetworth = new LinkedHashMap<String, Double>();
					convertedNetworth = ADVUtil.convertNetworth(netWorth);
					currentUser.put("netWorth_2", convertedNetworth.get("netWorth2"));
					currentUser.put("netWorth_pow", convertedNetworth.get("powerDigit"));
    				
    				currentUser.saveInBackground(new SaveCallback() {
						  @Override
						  public void done(ParseException e) {
						    if (e != null) {
						    	ADVLog.d(TAG, e.getMessage());
						    }
						  }
    				});
    			}
    		}
    		catch(Exception e){    			
    			
    		}
    	}
    	
    }

    /**
     * Hands the share page to whatever app handles ACTION_VIEW, usually a browser, rather than to
     * the SDK dialog. startActivity throws ActivityNotFoundException when no app can open the
     * link.
     */
    public static void shareAchievement(int achievementType)
    {
    	String shareUrl = "http://share-host.example/billionaire/share.php?type=achievement&device=android&achievement_type=" + String.valueOf(achievementType);
    	ADVLog.d(TAG, shareUrl);
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse(shareUrl));
    	mainActivity.startActivity(intent);
    }

    public static void shareByPassNPC(String npcImageName, String mentionString)
    {
    	// Uri.encode escapes the name and mention so that spaces, ampersands and similar
    	// characters cannot break the query string. The "share_" prefix is added outside the
    	// encoding.
    	String shareUrl = "http://share-host.example/billionaire/share.php?type=byPassNPC&device=android&npc_image_name=share_" + Uri.encode(npcImageName) + "&mention_string=" + Uri.encode(mentionString);
    	ADVLog.d(TAG, shareUrl);
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse(shareUrl));
    	mainActivity.startActivity(intent);
    }

    /**
     * Same browser hand-off as above, with a fixed query.
     */
    public static void shareFreebies()
    {
    	ADVLog.d(TAG, "http://share-host.example/billionaire/share.php?type=freebies&device=android");
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse("http://share-host.example/billionaire/share.php?type=freebies&device=android"));
    	mainActivity.startActivity(intent);
    }

    /**
     * Registered on shareDialog in initWithActivity. Outcomes are only logged, so the game never
     * learns whether a share was posted.
     */
    FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() { 
        @Override        
        public void onCancel() { 
        	ADVLog.d(TAG, "Facebook Share onCancel");    	
        }     

        @Override       
        public void onError(FacebookException error) { 
        	ADVLog.d(TAG, "Facebook Share onError " + error.getMessage());   
        }     

        @Override   
        public void onSuccess(Sharer.Result result) { 
        	ADVLog.d(TAG, "Facebook Share onSuccess " + result.getPostId());
        }
    }; 
    
    /**
     * Logs a standard purchase event, then a custom event named by throughput with value 1.0 and
     * the type, price and currency as parameters. For example, amount 4.99 produces purchase value
     * 4.99 and IAP_PRICE "4.99". Currency.getInstance throws IllegalArgumentException unless
     * currency is an ISO 4217 code such as "USD".
     */
    public void logPurchase(String throughput, String currency, double amount){
		//Log Purchase
		AppEventsLogger logger = AppEventsLogger.newLogger(this.mainActivity);
		logger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currency));
		
		Bundle parameters = new Bundle();
		parameters.putString("IAP_TYPE", throughput);
		parameters.putString("IAP_PRICE", String.valueOf(amount));
		parameters.putString("IAP_CURRENCY", currency);
		logger.logEvent(throughput, 1.0, parameters);
    }
    
    /**
     * Must run on the singleton from getInstance before any other method here. It stores the
     * activity, initializes the SDK, creates the dialogs, and registers every callback on the
     * single callbackManager that onActivityResult feeds.
     */
    public void initWithActivity(AppActivity activity){
    	this.mainActivity = activity;
        
        // The callback manager and dialogs below are created after this call, because they need an
        // initialized SDK.
        FacebookSdk.sdkInitialize(this.mainActivity.getApplicationContext());
        
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this.mainActivity);
        // Resets the login flag and the stored id, so a repeat initialization starts with no login
        // in progress.
        loginOnProgress = false;
        currentFacebookId = null;
                
        shareDialog.registerCallback(callbackManager, shareCallback);
        // This callback reports cancel and error to the stored selector with status 0. onSuccess
        // only logs, because the Parse callback in login handles a completed login.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
            	ADVLog.d(TAG, "Facebook Login onSuccess");
            }

            @Override
            public void onCancel() {
            	ADVLog.d(TAG, "Facebook Login onCancel");
            	instance.FacebookLoginStatus(facebookCallBackSelector, 0);
            }

            @Override
            public void onError(FacebookException exception) {
            	ADVLog.d(TAG, "Facebook Login onError");
            	instance.FacebookLoginStatus(facebookCallBackSelector, 0);
            }
        });
        
        // The invite dialog is created and registered here, although inviteFriend shows its
        // content through the static AppInviteDialog.show.
        appInviteDialog = new AppInviteDialog(instance.mainActivity);
        appInviteDialog.registerCallback(callbackManager,
                new FacebookCallback<AppInviteDialog.Result>() {
                    @Override
                    public void onSuccess(AppInviteDialog.Result result) {
                        ADVLog.d(TAG, "AppInviteDialog onSuccess");
                    }

                    @Override
                    public void onCancel() {
                    	ADVLog.d(TAG, "AppInviteDialog onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    	ADVLog.d(TAG, "AppInviteDialog onError");
                    }
           });
        
        // The dialog that inviteFriendByRequest shows; its results are handled in the callback
        // below.
        requestDialog = new GameRequestDialog(instance.mainActivity);
        requestDialog.registerCallback(callbackManager,
        new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
            	ADVLog.d(TAG, "GameRequestDialog onSuccess");
            	ADVLog.d("InviteDebug", "request id : " + result.getRequestId());
            	// Reports each recipient separately along with the total count; three recipients
            	// produce three FacebookInviteFriendsResult calls, each with count 3.
            	int recipientSize = result.getRequestRecipients().size();
            	for (int i = 0; i <= recipientSize - 1; i++) {
            		ADVLog.d("InviteDebug", "recipient : " + result.getRequestRecipients().get(i));
                    String recipientId = result.getRequestRecipients().get(i);
                    instance.FacebookInviteFriendsResult(recipientId, recipientSize);
            	}
            	
            }

            @Override
            public void onCancel() {
            	ADVLog.d(TAG, "GameRequestDialog onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
            	ADVLog.d(TAG, "GameRequestDialog onError");
            }
        });        
    }
    
    /**
     * Must be called from the activity's onActivityResult. The callback manager delivers share,
     * invite, request and LoginManager results, and ParseFacebookUtils completes the login started
     * in login.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	callbackManager.onActivityResult(requestCode, resultCode, data);
    	ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }
    
}
