/*
 * Drives Facebook login and logout, friend and leaderboard queries, cloud save, share intents and
 * the older Play Games achievement calls through the static managers, against a freshly launched
 * AppActivity. Before each test the Cocos preferences get a net worth of 1500000 and an app
 * version, which login copies to the Parse user and achievement checks read. Screens opened for a
 * result are found by request code with screen() and answered with answer(), which passes the
 * result back to the activity. Outcomes are read from drained native calls, SQLite tables
 * flattened by rows(), started activities, dialogs and logged events.
 */
package com.zalvirex.billionaire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;
import com.zalvirex.billionaire.engine.NativeCalls;
import com.zalvirex.billionaire.manager.ADVDatabaseManager;
import com.zalvirex.billionaire.manager.ADVFacebookManager;
import com.zalvirex.billionaire.manager.ADVPlayGameServiceManager;
import com.zalvirex.billionaire.manager.ADVShareManager;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Facebook, the game's Parse server, sharing and Play Games' old API. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private AppActivity activity;

    @Before
    public void launch() {
        UnityHost.reset();
        CocosHost.installStore();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // commit() writes synchronously, so the values are there before any manager reads them in
        // the test.
        activity.getSharedPreferences("Cocos2dxPrefsFile", 0).edit()
                .putString("networth", "1500000").putString("appVersion", "2.0").commit();
        UnityHost.idle();
        NativeCalls.drain();
    }

    /** The screen started last for a result, with its request code checked. */
    private Intent screen(int requestCode) {
        // Drains every queued start-for-result and keeps the last one with the matching code, or
        // null if none. Later calls see only starts made after this one.
        Intent found = null;
        for (ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult(); started != null;
                started = shadowOf(activity).getNextStartedActivityForResult()) {
            if (started.requestCode == requestCode) {
                found = started.intent;
            }
        }
        return found;
    }

    private void answer(int requestCode, boolean ok, Intent data) {
        // RESULT_OK or RESULT_CANCELED is chosen from the flag, and the reply goes to the latest
        // screen opened with that code.
        shadowOf(activity).receiveResult(screen(requestCode), ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        UnityHost.idle();
    }

    /**
     * Builds a Parse user with Facebook id, name, net worth and country and saves it, so
     * leaderboard queries can find it.
     */
    private static ParseUser player(String facebookId, String name, double netWorth, String country) {
        ParseUser user = new ParseUser();
        user.put("facebookID", facebookId);
        user.put("displayName", name);
        user.put("netWorth", netWorth);
        user.put("countryCode", country);
        user.saveInBackground();
        return user;
    }

    private void login() {
        // Answered OK with an empty intent; tests expect this to log in as id 1001.
        ADVFacebookManager.login("menu", 2);
        answer(FacebookSdk.LOGIN_REQUEST_CODE, true, new Intent());
    }

    @Test
    public void facebookLoginReportsTheProfileAndLogoutClearsIt() {
        // A cancelled login reports status 0, removes friends from the leaderboard and may
        // disconnect, then reports status 0 again.
        ADVFacebookManager.login("menu", 2);
        answer(FacebookSdk.LOGIN_REQUEST_CODE, false, null);
        assertEquals(Arrays.asList("ADVFacebookManager.FacebookLoginStatus(menu, 0)",
                "ADVFacebookManager.FacebookRemoveFriendsFromLeaderboard()", "ADVFacebookManager.FacebookMayDisconnect()",
                "ADVFacebookManager.FacebookLoginStatus(menu, 0)"), NativeCalls.drain());
        login();
        // A successful login reports the profile and then status 1, and links the Parse user,
        // whose netWorth comes from the stored preference.
        assertEquals(Arrays.asList("ADVFacebookManager.FacebookLoginSetFacebookId(1001, Alex Rich, Alex)",
                "ADVFacebookManager.FacebookOnLoginSuccess()", "ADVFacebookManager.FacebookLoginStatus(menu, 1)"),
                NativeCalls.drain());
        assertEquals("1001", ParseUser.getCurrentUser().getString("facebookID"));
        assertEquals(1500000.0, ParseUser.getCurrentUser().getDouble("netWorth"), 0);
        assertTrue(ParseFacebookUtils.isLinked(ParseUser.getCurrentUser()));
        // Logout reports status 1 and clears both the Facebook token and the current Parse user.
        ADVFacebookManager.logout("menu");
        assertEquals(Collections.singletonList("ADVFacebookManager.FacebookLogoutStatus(menu, 1)"), NativeCalls.drain());
        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(ParseUser.getCurrentUser());
    }

    /**
     * Flattens a table into a string: columns joined by "," and rows by "; ". For example two rows
     * give "2002,Bo Banks,1; 3003,Cy Coins,2". An empty table gives "", and a null column shows as
     * "null". The database is opened and closed around the query.
     */
    private static String rows(String table, String columns) {
        ADVDatabaseManager.getInstance().openDatabase();
        Cursor cursor = ADVDatabaseManager.getInstance().getMydatabase().rawQuery("SELECT " + columns + " FROM " + table, null);
        StringBuilder out = new StringBuilder();
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // The first column of a row gets "; " only when something is already written, so
                // the first row has no leading separator.
                out.append(i == 0 ? (out.length() > 0 ? "; " : "") : ",").append(cursor.getString(i));
            }
        }
        cursor.close();
        ADVDatabaseManager.getInstance().closeDatabase();
        return out.toString();
    }

    @Test
    public void friendsAndLeaderboardsFillTheirTables() {
        // Only 2002 is a Facebook friend, while 2002 and 3003 both exist as Parse players, so the
        // friend table gets 2002 alone.
        FacebookSdk.hostFriends.add(new Profile("2002", "Bo", null, "Banks", "Bo Banks", null));
        player("2002", "Bo Banks", 5e9, "US");
        player("3003", "Cy Coins", 2e6, "FR");
        login();
        NativeCalls.drain();
        ADVFacebookManager.getFriendUserList();
        UnityHost.idle();
        assertEquals(Arrays.asList("ADVFacebookManager.FacebookGetFriendDataSuccess()", "ADVFacebookManager.FacebookMayDisconnect()"),
                NativeCalls.drain());
        assertEquals("2002,Bo Banks,US", rows("facebook_friend", "FACEBOOKID, USERNAME, COUNTRYCODE"));

        // The global board ranks by net worth: 5e9, then 2e6, then the current user at 1.5e6,
        // listed as YOU with rank 3.
        ADVFacebookManager.getGlobalLeaderboard("1001");
        UnityHost.idle();
        assertEquals(Collections.singletonList("ADVFacebookManager.FacebookGetGlobalLeaderboardSuccess()"), NativeCalls.drain());
        assertEquals("2002,Bo Banks,1; 3003,Cy Coins,2; 1001,YOU,3", rows("global_leaderboard", "ID, NAME, RANK"));

        // The local board first reports country US, then keeps only US players, so 3003 from FR
        // drops out and YOU ranks 2.
        ADVFacebookManager.getLocalLeaderboard("1001");
        UnityHost.idle();
        assertEquals(Arrays.asList("ADVFacebookManager.FacebookUpdateCountryCode(US)",
                "ADVFacebookManager.FacebookGetLocalLeaderboardSuccess()"), NativeCalls.drain());
        assertEquals("2002,Bo Banks,1; 1001,YOU,2", rows("local_leaderboard", "ID, NAME, RANK"));
    }

    @Test
    public void cloudSaveUploadsAndDownloadsTheBuildings() {
        login();
        NativeCalls.drain();
        ADVDatabaseManager.getInstance().openDatabase();
        // Business 7 at level 12 is saved into the cloud save and uploaded, and the Save Success
        // dialog's confirm reports true.
        ContentValues business = new ContentValues();
        business.put("ID", 7);
        business.put("CURRENT_LEVEL", 12);
        ADVDatabaseManager.getInstance().getMydatabase().insert("business", null, business);
        ADVDatabaseManager.getInstance().closeDatabase();
        ADVFacebookManager.saveBuildingSaveDataFromCloudSave();
        ADVFacebookManager.uploadSaveData();
        UnityHost.idle();
        assertEquals("Save Success", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UnityHost.idle();
        assertEquals(Collections.singletonList("ADVPopUpManager.showPopupUploadSaveDataFinishConfirmation(true)"), NativeCalls.drain());

        ADVDatabaseManager.getInstance().openDatabase();
        ADVDatabaseManager.getInstance().getMydatabase().delete("business", null, null);
        ADVDatabaseManager.getInstance().closeDatabase();
        // The assert proves the save step wrote the local cloudSaveData file. Deleting it along
        // with the business rows means the final restore can only come from the downloaded data.
        assertTrue(activity.getFileStreamPath("cloudSaveData").delete());
        // Checking for save data shows a download prompt; confirming reports (1, true). Loading
        // and confirming then reports load-finish true.
        ADVFacebookManager.isSaveDataExist(false);
        UnityHost.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UnityHost.idle();
        assertEquals(Collections.singletonList("ADVPopUpManager.showPopupCheckSaveDataDownloadConfirmation(1, true)"), NativeCalls.drain());
        ADVFacebookManager.loadSaveData();
        UnityHost.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UnityHost.idle();
        assertTrue(NativeCalls.drain().contains("ADVPopUpManager.showPopupLoadSaveDataFinishConfirmation(true)"));
        ADVFacebookManager.loadBuildingSaveDataFromCloudSave();
        // Restoring from the download brings back the single row 7 at level 12.
        assertEquals("7,12", rows("business", "ID, CURRENT_LEVEL"));
    }

    @Test
    public void sharesInvitesAndPurchaseLog() {
        login();
        NativeCalls.drain();
        // The share dialog is started for a result and carries the title as an extra.
        ADVFacebookManager.facebookShare("Rich", "So rich", "http://bit.ly/BillionaireAndro", "http://share-host.example/a.png");
        UnityHost.idle();
        Intent share = screen(FacebookSdk.SHARE_REQUEST_CODE);
        assertEquals(ShareDialog.ACTION_SHARE, share.getAction());
        assertEquals("Rich", share.getStringExtra("title"));

        ADVFacebookManager.inviteFriend("http://share-host.example/preview.png");
        assertEquals(AppInviteDialog.ACTION_APP_INVITE, screen(FacebookSdk.APP_INVITE_REQUEST_CODE).getAction());
        ADVFacebookManager.startInviteFriends("menu", 2);
        // Answering the game request with two recipient ids yields one result per id, each with
        // the 2 passed to startInviteFriends.
        answer(FacebookSdk.GAME_REQUEST_CODE, true, new Intent().putExtra("to", new String[] {"2002", "3003"}));
        assertEquals(Arrays.asList("ADVFacebookManager.FacebookInviteFriendsResult(2002, 2)",
                "ADVFacebookManager.FacebookInviteFriendsResult(3003, 2)"), NativeCalls.drain());

        // Logs a purchase event and then a custom event named after the product, with currency,
        // price and type as parameters.
        ADVFacebookManager.getInstance().logPurchase("gem_100", "USD", 0.99);
        assertEquals(Arrays.asList("purchase 0.99 USD", "event gem_100 1.0 {IAP_CURRENCY=USD, IAP_PRICE=0.99, IAP_TYPE=gem_100}"),
                AppEventsLogger.logged);
        // The achievement number 3 ends up as achievement_type in the opened share url.
        ADVFacebookManager.shareAchievement(3);
        assertEquals("http://share-host.example/billionaire/share.php?type=achievement&device=android&achievement_type=3",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareIntentsCarryTheImageToEachApp() throws Exception {
        // Writes a small PNG into the app's files directory for the share intents to attach.
        File shot = new File(activity.getFilesDir(), "shot.png");
        java.io.FileOutputStream out = new java.io.FileOutputStream(shot);
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ADVShareManager.createWhatsappIntent("image/*", shot.getPath(), "Look at my empire");
        Intent whatsapp = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("Look at my empire", whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        // The attached stream points under a Billionaire folder rather than at the original file
        // path.
        assertTrue(whatsapp.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/Billionaire/shot.png"));
        String[][] apps = {{"createEmailIntent", "com.google.android.gm"}, {"createInstagramIntent", "com.instagram.android"},
            {"createTwitterIntent", "com.twitter.android"}};
        // These three share methods have the same static signature, so they are called by
        // reflection, and each one's inner intent must target its app's package.
        for (String[] app : apps) {
            ADVShareManager.class.getMethod(app[0], String.class, String.class, String.class)
                    .invoke(null, "image/*", shot.getPath(), "caption");
            Intent inner = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(app[1], inner.getPackage());
        }
        // Messaging starts an ACTION_SEND intent directly, not inside a chooser, so its text is
        // read from the started intent.
        ADVShareManager.createMessageIntent("image/*", shot.getPath(), "caption");
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, message.getAction());
        assertEquals("caption", message.getStringExtra(Intent.EXTRA_TEXT));
        ADVShareManager.createFacebookIntent("image/*", shot.getPath(), "caption");
        assertEquals(1, screen(FacebookSdk.SHARE_REQUEST_CODE).getIntExtra("photos", 0));
        // In the tweet url "&" becomes %26 and "#" becomes %23, while the space is kept as is.
        ADVShareManager.postTwitter("a&b #x");
        assertEquals("http://www.twitter.com/intent/tweet?text=a%26b %23x", shadowOf(activity).getNextStartedActivity().getDataString());
        ADVShareManager.postInstagram();
        assertEquals("com.instagram.android", ((Intent) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void playGamesOldApiUnlocksAfterSignInAndShowsAchievements() {
        // Before sign-in, showing achievements shows a login-failed dialog; its positive button
        // opens the sign-in screen with code 9001.
        ADVPlayGameServiceManager.showAchievement();
        UnityHost.idle();
        assertEquals("Google Account Login Failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent signIn = screen(9001);
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.getAction());
        GoogleSignIn.getSignedInAccountFromIntent(new Intent());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        UnityHost.idle();
        ADVDatabaseManager.getInstance().openDatabase();
        ContentValues npc = new ContentValues();
        // An NPC row "shn" worth 1000000 is added, and the net-worth preference is removed so the
        // first load unlocks nothing.
        npc.put("CODE", "shn");
        npc.put("NETWORTH", 1000000.0);
        ADVDatabaseManager.getInstance().getMydatabase().insert("npc", null, npc);
        ADVDatabaseManager.getInstance().closeDatabase();
        activity.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().remove("networth").commit();
        ADVPlayGameServiceManager.getInstance().loadAchievement();
        UnityHost.idle();
        assertFalse(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_suit__tie)));
        // With net worth 1500000 restored, loading from native unlocks suit-and-tie and shenlong
        // but not six-million-dollar-man or plutus.
        activity.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putString("networth", "1500000").commit();
        ADVPlayGameServiceManager.loadAchievementFromNative();
        UnityHost.idle();
        assertTrue(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_suit__tie)));
        assertTrue(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_shenlong)));
        assertFalse(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_the_six_million_dollar_man)));
        assertFalse(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_plutus)));
        // Plutus unlocks only through the outcast-NPC check with code "plt".
        ADVPlayGameServiceManager.checkAndActivateAchievementOutcastNpc("plt");
        assertTrue(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_plutus)));
        ADVPlayGameServiceManager.showAchievement();
        // After sign-in, showing achievements opens the achievements screen for a result with code
        // 5001.
        assertEquals(AchievementsClient.ACTION_VIEW_ACHIEVEMENTS, screen(5001).getAction());
    }

    @Test
    public void playGamesSignInLeftShowsTheSignInError() {
        // The sign-in screen is already queued from launch, so it can be cancelled here without
        // any call in this test.
        Intent signIn = screen(9001);
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        UnityHost.idle();
        // A cancelled sign-in shows the generic sign-in error, and no achievement is unlocked.
        assertEquals(activity.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(Games.unlockedAchievements.contains(activity.getString(R.string.achievement_plutus)));
    }
}
