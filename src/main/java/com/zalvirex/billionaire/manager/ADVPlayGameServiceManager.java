/*
 * Tracks Google Play Games achievements for the game through one shared instance that owns a
 * GoogleApiClient, connects it when internet is available, and answers the client's connection
 * callbacks by loading achievement state or starting sign-in resolution. Three static ordered maps
 * hold the local state: achievement resource names mapped to "true"/"false" unlock flags, networth
 * thresholds for the first thirteen of those names, and NPC codes mapped to achievement names.
 * initWithActivity must run before the static entry points, because it stores the activity, builds
 * the client and fills the maps. Unlocks come from three paths: a position taken from an outcast
 * count, a recruited NPC code, and a pending check that compares saved networth and the database's
 * current NPC code after achievements are loaded from the service.
 */
package com.zalvirex.billionaire.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.R;
import com.zalvirex.billionaire.config.ADVSetting;
import com.zalvirex.billionaire.util.ADVLog;
import com.zalvirex.billionaire.util.ADVUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.Achievements;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.util.LinkedHashMap;

/**
 * The instance registers itself as both connection listener and failure listener when
 * initWithActivity builds the client, so the callbacks at the end of the class receive that
 * client's events.
 */
public class ADVPlayGameServiceManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener
{
    /**
     * Log tag used by every ADVLog call in this class.
     */
    final static String TAG = "ADVPlayGameServiceManager";
    private GoogleApiClient mGoogleApiClient;
    /**
     * True while a sign-in resolution started from onConnectionFailed is in progress; it is
     * cleared when onActivityResult receives RC_SIGN_IN, or right away when
     * resolveConnectionFailure reports that it started nothing.
     */
    private boolean mResolvingConnectionFailure = false;
    /**
     * Allows one automatic resolution attempt; onConnectionFailed clears it, and showAchievement
     * sets it again when the player asks for achievements while not signed in.
     */
    private boolean mAutoStartSignInFlow = true;

    /**
     * Static so the static entry points can start intents and popups; it is also used to read the
     * shared preferences and strings.
     */
    private static AppActivity mainActivity = null;
    /**
     * Set once all thirteen networth achievements were already unlocked at the start of a pending
     * check; the next field is set once the current NPC code reaches "plt". When both are true,
     * loadAchievement and checkPendingAchievement do nothing.
     */
    boolean willNotCheckAchievementAgain;
    boolean willNotCheckAchievementNpcAgain;

    // Request code used to invoke sign in user interactions.
    private static final int RC_SIGN_IN = 9001;

    /**
     * Request code for the achievements screen; onActivityResult only acts on RC_SIGN_IN, so
     * results for this code are ignored.
     */
    private static final int RC_UNUSED = 5001;
    private static final int RC_RESOLVE = 5000;

    /**
     * Lazily created by getInstance; the static methods dereference it directly, so getInstance
     * must have run first.
     */
    private static ADVPlayGameServiceManager instance = null;

    /**
     * Gate for loading achievements: gameServiceConnect resets it to false,
     * loadAchievementFromNative sets it to true, and onConnected loads only while it is true.
     */
    public boolean mayLoadAchievement;


    // Achievements list
    // key - achievement string resource name
    // value - "true" once unlocked, "false" otherwise
    static LinkedHashMap<String, String> ourAchievementList = new LinkedHashMap<String, String>();
    /**
     * Values are numeric strings parsed with Double.valueOf, so exponent forms such as "3e10" or
     * "5e+20" are accepted.
     */
    static LinkedHashMap<String, String> networthAchievementList = new LinkedHashMap<String, String>();
    /**
     * Insertion order matters: checkPendingAchievement unlocks every entry from the matched code
     * to the end of this map.
     */
    static LinkedHashMap<String, String> mappingOutcastNPC = new LinkedHashMap<String, String>();

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static ADVPlayGameServiceManager getInstance()
    {
        if (instance == null)
            instance = new ADVPlayGameServiceManager();
        return instance;
    }

    /**
     * Fields stay at their defaults until initWithActivity fills them.
     */
    protected ADVPlayGameServiceManager() {
    }

    // Unlock the achievement at position (maxOutcast - 1) in the achievement list
    public static void checkAndActivateAchievementOutcast(int maxOutcast)
    {
        // With the feature switch off, nothing is read or changed.
        if (!ADVSetting.cEnableGoogleGameService)
            return;

        // Position of the current key within the insertion order of ourAchievementList.
        int counter = 0;

        if (instance.isSignedIn()){
            for(String key: ourAchievementList.keySet())
            {
                // maxOutcast maps to a zero-based position: 1 selects the first entry
                // ("achievement_first_penny") and 14 the fourteenth ("achievement_plutus"); a
                // value of 0, a negative value or one past the map size matches nothing and the
                // loop ends with no unlock.
                if (counter == (maxOutcast - 1))
                {
                    String value = ourAchievementList.get(key);
                    ADVLog.d(TAG, "Activate achievement " + key + " : " + value);
                    // The flag is set to "true" before the service call, so a later call skips
                    // this key even if the unlock call throws; the exception is only logged.
                    if (value.compareTo("false") == 0)
                    {
                        ourAchievementList.put(key, "true");
                        try {
                            // The key is a resource name; ADVUtil.getStringResourceValue turns it
                            // into the id sent to the service, the same id loadAchievement
                            // compares against.
                            Games.Achievements.unlock(instance.mGoogleApiClient, ADVUtil.getStringResourceValue(key));
                        } catch (Exception e) {
                            ADVLog.d(TAG, "Achievement error : " + e.getMessage());
                        }
                    }
                    // Stops at the selected position whether or not an unlock was needed.
                    break;
                }

                counter++;
            }
        } else {
            // Reached whenever the client is not connected, including before initWithActivity has
            // built it.
            ADVLog.d(TAG, "checkAndActivateAchievementOutcast not internet");
        }
    }

    // Unlock the achievement mapped to the given outcast NPC
    public static void checkAndActivateAchievementOutcastNpc(String npcRecruited)
    {
        if (!ADVSetting.cEnableGoogleGameService)
            return;

        ADVLog.d(TAG, "checkAndActivateAchievementOutcastNpc " + npcRecruited);

        if (instance.isSignedIn()){
            // Linear scan for the recruited code, e.g. "shn" leads to "achievement_shenlong"; an
            // unknown code matches nothing and the method returns without effect.
            for (String key : mappingOutcastNPC.keySet())
            {
                if (npcRecruited.compareTo(key) == 0)
                {
                    String ids = mappingOutcastNPC.get(key);
                    // Finds the mapped achievement in the flag map so that its current flag can be
                    // checked before unlocking.
                    for(String key2: ourAchievementList.keySet())
                    {
                        if (key2.compareTo(ids) == 0)
                        {
                            String value = ourAchievementList.get(key2);
                            ADVLog.d(TAG, "Activate achievement " + key2 + " : " + value);
                            if (value.compareTo("false") == 0)
                            {
                                ourAchievementList.put(key2, "true");
                                try {
                                    Games.Achievements.unlock(instance.mGoogleApiClient, ADVUtil.getStringResourceValue(key2));
                                } catch (Exception e) {
                                    ADVLog.d(TAG, "Achievement error : " + e.getMessage());
                                }
                            }
                            break;
                        }
                    }

                    // Codes are map keys and so unique; nothing can match after the first hit.
                    break;
                }
            }
        } else {
            ADVLog.d(TAG, "checkAndActivateAchievementOutcastNpc not internet");
        }
    }

    /**
     * Loads achievements at most once per connection: it does nothing if already loaded since the
     * last gameServiceConnect or if not signed in, and it sets the gate so onConnected also loads
     * after a reconnect.
     */
    public static void loadAchievementFromNative(){
        if (!ADVSetting.cEnableGoogleGameService)
            return;
        if (!instance.mayLoadAchievement && instance.isSignedIn()) {
            instance.mayLoadAchievement = true;
            instance.loadAchievement();
            return;
        }
    }

    /**
     * Opens the Play Games achievements screen when connected; otherwise, or if starting it
     * throws, shows a login-failed popup and re-enables automatic sign-in for the next connection
     * failure.
     */
    public static void showAchievement() {
        try {
            if (instance.isSignedIn()){
                // request code (can be any number, as long as it's unique)
                mainActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(instance.mGoogleApiClient), RC_UNUSED);
            } else {
                ADVLog.d(TAG, "Show achievement not sign in");
                instance.mAutoStartSignInFlow = true;
                ADVPopUpManager.getInstance();
                ADVPopUpManager.showPopupOtherWithTitle("Google Account Login Failed", "Something's Wrong..");
            }
        } catch (Exception e) {
            ADVLog.d(TAG, " " + e.getMessage());
            instance.mAutoStartSignInFlow = true;
            ADVPopUpManager.getInstance();
            ADVPopUpManager.showPopupOtherWithTitle("Google Account Login Failed", "Something's Wrong..");
        }
    }

    /**
     * Unlocks achievements the player already earned but that are still "false" locally, using the
     * networth saved in the Cocos2d-x preferences file and the NPC code the database reports for
     * that networth.
     */
    public void checkPendingAchievement()
    {
        if (!willNotCheckAchievementAgain || !willNotCheckAchievementNpcAgain) {
            SharedPreferences prefs = mainActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
            String networthStorage = prefs.getString("networth", "");
            // An empty value means no networth is stored yet, so the parse below is skipped.
            if (networthStorage.isEmpty())
                return;
            double current_networth = Double.parseDouble(networthStorage);

            int i = 0;
            int count = 0;
            for (String key : ourAchievementList.keySet()) {
                // Only the first thirteen entries (i from 0 to 12) are examined; they are the ones
                // given thresholds in networthAchievementList.
                if (i > 12)
                    break;

                // count collects entries that were already "true" when this pass reached them.
                if (ourAchievementList.get(key).compareTo("false") == 0) {
                    String value = networthAchievementList.get(key);
                    if (value != null) {
                        double min = Double.valueOf(value);
                        // Strict comparison: with the "1000" threshold, a networth of 1000 does
                        // not unlock the first achievement, while 1000.5 does.
                        if (current_networth > min) {
                            if (ourAchievementList.get(key).compareTo("false") == 0) {
                                ourAchievementList.put(key, "true");
                                try {
                                    ADVLog.d(TAG, "Achievement checkPendingAchievement " + key);
                                    Games.Achievements.unlock(instance.mGoogleApiClient, ADVUtil.getStringResourceValue(key));
                                } catch (Exception e) {
                                    ADVLog.d(TAG, "Achievement checkPendingAchievement error : " + e.getMessage());
                                }
                            }
                        }
                    }
                } else {
                    count++;
                }

                i++;
            }

            // Entries unlocked during this pass are not counted, so the flag is set on a later
            // pass, once all thirteen start out as "true".
            if (count == 13) {
                willNotCheckAchievementAgain = true;
                ADVLog.d(TAG, "willNotCheckAchievementAgain");
            }

            // String.valueOf on a double gives Java's double text, e.g. 1.0E7 for ten million, and
            // that text is what the database manager receives.
            String maxNPC = ADVDatabaseManager.getInstance().checkCurrentOustedNpc(String.valueOf(current_networth));
            if (maxNPC != null) {
                ADVLog.d(TAG, "Max NPC " + maxNPC);
                boolean isStartUpdate = false;

                // Once the map entry equal to maxNPC is reached, isStartUpdate stays true, so that
                // entry and every entry after it in insertion order are unlocked; e.g. "rps"
                // unlocks "rps", "mtl", "pjs" and so on through "unb".
                if (!willNotCheckAchievementNpcAgain) {
                    for (String key : mappingOutcastNPC.keySet()) {
                        if (maxNPC.compareTo(key) == 0) {
                            isStartUpdate = true;
                        }

                        if (isStartUpdate) {
                            String ids = mappingOutcastNPC.get(key);
                            for (String key2 : ourAchievementList.keySet()) {
                                if (key2.compareTo(ids) == 0) {
                                    String value = ourAchievementList.get(key2);
                                    ADVLog.d(TAG, "Achievement checkPendingAchievement NPC " + key2 + " : " + value);
                                    if (value.compareTo("false") == 0) {
                                        ourAchievementList.put(key2, "true");
                                        try {
                                            Games.Achievements.unlock(instance.mGoogleApiClient, ADVUtil.getStringResourceValue(key2));
                                        } catch (Exception e) {
                                            ADVLog.d(TAG, "Achievement checkPendingAchievement NPC error : " + e.getMessage());
                                        }
                                    }

                                    break;
                                }
                            }
                        }
                    }

                    // "plt" is the first key of the map, so reaching it covers every mapped
                    // achievement and later passes skip the NPC loop.
                    if (maxNPC.compareTo("plt") == 0) {
                        willNotCheckAchievementNpcAgain = true;
                        ADVLog.d(TAG, "willNotCheckAchievementNpcAgain");
                    }
                }

            }
        }
    }

    /**
     * Connects only with internet available; resetting mayLoadAchievement keeps onConnected from
     * loading achievements until loadAchievementFromNative asks for it.
     */
    public void gameServiceConnect()
    {
        if (!ADVSetting.cEnableGoogleGameService)
            return;

        if(ADVUtil.checkInternet()) {
            ADVLog.d(TAG, "mGoogleApiClient.connect()");
            mGoogleApiClient.connect();
            mayLoadAchievement = false;
        } else {
            ADVLog.d(TAG, "Can't start connect, no internet");
        }
    }

    /**
     * The activity is stored before the feature check, so it is set even when the game service is
     * disabled and the client stays null.
     */
    public void initWithActivity(AppActivity activity){
        mainActivity =  activity;

        if (!ADVSetting.cEnableGoogleGameService)
            return;

        mayLoadAchievement = false;

        mGoogleApiClient = new GoogleApiClient.Builder(mainActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                // add other APIs and scopes here as needed
                .build();

        // gameServiceConnect has just cleared mayLoadAchievement, so onConnected from this connect
        // does not load achievements.
        gameServiceConnect();

        // Re-enables both pending checks; calling initWithActivity again also resets every flag
        // below to "false", because put replaces existing values.
        willNotCheckAchievementAgain = false;
        willNotCheckAchievementNpcAgain = false;

        // init achievement list
        ourAchievementList.put("achievement_first_penny", "false");
        // The order of these puts, starting with the entry just above, fixes each key's position
        // for checkAndActivateAchievementOutcast and the first-thirteen window of
        // checkPendingAchievement.
        ourAchievementList.put("achievement_suit__tie", "false");
        ourAchievementList.put("achievement_the_six_million_dollar_man", "false");
        ourAchievementList.put("achievement_entepreneur_prodigy", "false");
        ourAchievementList.put("achievement_corporate_wolf", "false");
        ourAchievementList.put("achievement_business_advocate", "false");
        ourAchievementList.put("achievement_money_machine", "false");
        ourAchievementList.put("achievement_literally_billionaire", "false");
        ourAchievementList.put("achievement_supreme_economist", "false");
        ourAchievementList.put("achievement_midas_touch", "false");
        ourAchievementList.put("achievement_the_richest_man_on_earth", "false");
        ourAchievementList.put("achievement_out_of_the_world", "false");
        ourAchievementList.put("achievement_celestial_being", "false");
        // Fourteenth entry and the first one reached through mappingOutcastNPC; the thirteen
        // entries before it are the networth achievements.
        ourAchievementList.put("achievement_plutus", "false");
        ourAchievementList.put("achievement_shenlong", "false");
        ourAchievementList.put("achievement_rumpelstiltskin", "false");
        ourAchievementList.put("achievement_motherlode", "false");
        ourAchievementList.put("achievement_princess_jasmine", "false");
        ourAchievementList.put("achievement_king_midas", "false");
        ourAchievementList.put("achievement_golden_goose", "false");
        ourAchievementList.put("achievement_black_panther", "false");
        ourAchievementList.put("achievement_thranduil", "false");
        ourAchievementList.put("achievement_montgomery_burns", "false");
        ourAchievementList.put("achievement_bill_gates", "false");
        ourAchievementList.put("achievement_warren_buffet", "false");
        ourAchievementList.put("achievement_smaug", "false");
        ourAchievementList.put("achievement_carlisle_cullen", "false");
        ourAchievementList.put("achievement_charles_koch", "false");
        ourAchievementList.put("achievement_jim_walton", "false");
        ourAchievementList.put("achievement_michael_bloomberg", "false");
        ourAchievementList.put("achievement_larry_page", "false");
        ourAchievementList.put("achievement_mark_zuckerberg", "false");
        ourAchievementList.put("achievement_jorge_lemann", "false");
        ourAchievementList.put("achievement_steve_ballmer", "false");
        ourAchievementList.put("achievement_michael_dell", "false");
        ourAchievementList.put("achievement_harold_hamm", "false");
        ourAchievementList.put("achievement_lauren_powell_jobs", "false");
        ourAchievementList.put("achievement_rupert_murdoch", "false");
        ourAchievementList.put("achievement_tony_stark", "false");
        ourAchievementList.put("achievement_lex_luthor", "false");
        ourAchievementList.put("achievement_giorgio_armani", "false");
        ourAchievementList.put("achievement_bruce_wayne", "false");
        ourAchievementList.put("achievement_eric_schmidt", "false");
        ourAchievementList.put("achievement_mr._monopoly", "false");
        ourAchievementList.put("achievement_forest_gump", "false");
        ourAchievementList.put("achievement_george_lucas", "false");
        ourAchievementList.put("achievement_donald_trump", "false");
        ourAchievementList.put("achievement_steven_spielberg", "false");
        ourAchievementList.put("achievement_oprah", "false");
        ourAchievementList.put("achievement_tywin_lannister", "false");
        ourAchievementList.put("achievement_lara_croft", "false");
        ourAchievementList.put("achievement_paul_mccartney", "false");
        ourAchievementList.put("achievement_madonna", "false");
        ourAchievementList.put("achievement_david_letterman", "false");
        ourAchievementList.put("achievement_sting", "false");
        ourAchievementList.put("achievement_leonardo_dicaprio", "false");
        ourAchievementList.put("achievement_taylor_swift", "false");
        ourAchievementList.put("achievement_ellen_degeneres", "false");
        ourAchievementList.put("achievement_kim_kardashian", "false");
        ourAchievementList.put("achievement_nicki_minaj", "false");
        ourAchievementList.put("achievement_david_guetta", "false");
        ourAchievementList.put("achievement_harry_styles", "false");
        ourAchievementList.put("achievement_selena_gomez", "false");
        ourAchievementList.put("achievement_j.k._rowling", "false");
        ourAchievementList.put("achievement_ariana_grande", "false");
        ourAchievementList.put("achievement_pew_die_pie", "false");
        ourAchievementList.put("achievement_jenna_marbles", "false");
        ourAchievementList.put("achievement_college_humor", "false");
        ourAchievementList.put("achievement_ashley_tisdale", "false");
        ourAchievementList.put("achievement_niga_higa", "false");
        ourAchievementList.put("achievement_shane_dawson", "false");
        ourAchievementList.put("achievement_mr._money_mustache", "false");
        ourAchievementList.put("achievement_uncle_ben", "false");

        // mapping outcast NPC with achievement
        mappingOutcastNPC.put("plt", "achievement_plutus");
        // Every value here must equal a key of ourAchievementList, or the inner scans that look it
        // up find nothing to unlock.
        mappingOutcastNPC.put("shn", "achievement_shenlong");
        mappingOutcastNPC.put("rps", "achievement_rumpelstiltskin");
        mappingOutcastNPC.put("mtl", "achievement_motherlode");
        mappingOutcastNPC.put("pjs", "achievement_princess_jasmine");
        mappingOutcastNPC.put("kmd", "achievement_king_midas");
        mappingOutcastNPC.put("ggs", "achievement_golden_goose");
        mappingOutcastNPC.put("bph", "achievement_black_panther");
        mappingOutcastNPC.put("thd", "achievement_thranduil");
        mappingOutcastNPC.put("mgb", "achievement_montgomery_burns");
        mappingOutcastNPC.put("bgt", "achievement_bill_gates");
        mappingOutcastNPC.put("wbf", "achievement_warren_buffet");
        mappingOutcastNPC.put("sma", "achievement_smaug");
        mappingOutcastNPC.put("ccl", "achievement_carlisle_cullen");
        mappingOutcastNPC.put("chk", "achievement_charles_koch");
        mappingOutcastNPC.put("jwt", "achievement_jim_walton");
        mappingOutcastNPC.put("mbl", "achievement_michael_bloomberg");
        mappingOutcastNPC.put("lpg", "achievement_larry_page");
        mappingOutcastNPC.put("mzb", "achievement_mark_zuckerberg");
        mappingOutcastNPC.put("jlm", "achievement_jorge_lemann");
        mappingOutcastNPC.put("sbl", "achievement_steve_ballmer");
        mappingOutcastNPC.put("mhd", "achievement_michael_dell");
        mappingOutcastNPC.put("hrh", "achievement_harold_hamm");
        mappingOutcastNPC.put("lpj", "achievement_lauren_powell_jobs");
        mappingOutcastNPC.put("rpm", "achievement_rupert_murdoch");
        mappingOutcastNPC.put("tst", "achievement_tony_stark");
        mappingOutcastNPC.put("llt", "achievement_lex_luthor");
        mappingOutcastNPC.put("gar", "achievement_giorgio_armani");
        mappingOutcastNPC.put("bwa", "achievement_bruce_wayne");
        mappingOutcastNPC.put("esh", "achievement_eric_schmidt");
        mappingOutcastNPC.put("mrm", "achievement_mr._monopoly");
        mappingOutcastNPC.put("fgp", "achievement_forest_gump");
        mappingOutcastNPC.put("glc", "achievement_george_lucas");
        mappingOutcastNPC.put("dnt", "achievement_donald_trump");
        mappingOutcastNPC.put("sts", "achievement_steven_spielberg");
        mappingOutcastNPC.put("opr", "achievement_oprah");
        mappingOutcastNPC.put("tyw", "achievement_tywin_lannister");
        mappingOutcastNPC.put("lrc", "achievement_lara_croft");
        mappingOutcastNPC.put("pmc", "achievement_paul_mccartney");
        mappingOutcastNPC.put("mdn", "achievement_madonna");
        mappingOutcastNPC.put("dlt", "achievement_david_letterman");
        mappingOutcastNPC.put("stg", "achievement_sting");
        mappingOutcastNPC.put("ldc", "achievement_leonardo_dicaprio");
        mappingOutcastNPC.put("tsw", "achievement_taylor_swift");
        mappingOutcastNPC.put("edg", "achievement_ellen_degeneres");
        mappingOutcastNPC.put("kkd", "achievement_kim_kardashian");
        mappingOutcastNPC.put("nmj", "achievement_nicki_minaj");
        mappingOutcastNPC.put("dvg", "achievement_david_guetta");
        mappingOutcastNPC.put("hrs", "achievement_harry_styles");
        mappingOutcastNPC.put("slg", "achievement_selena_gomez");
        mappingOutcastNPC.put("jkr", "achievement_j.k._rowling");
        mappingOutcastNPC.put("arg", "achievement_ariana_grande");
        mappingOutcastNPC.put("pdd", "achievement_pew_die_pie");
        mappingOutcastNPC.put("jnm", "achievement_jenna_marbles");
        mappingOutcastNPC.put("clh", "achievement_college_humor");
        mappingOutcastNPC.put("ast", "achievement_ashley_tisdale");
        mappingOutcastNPC.put("ngh", "achievement_niga_higa");
        mappingOutcastNPC.put("shd", "achievement_shane_dawson");
        mappingOutcastNPC.put("mmm", "achievement_mr._money_mustache");
        mappingOutcastNPC.put("unb", "achievement_uncle_ben");

        // Achievement networth
        networthAchievementList.put("achievement_first_penny", "1000");
        // Keys match the first thirteen entries of ourAchievementList, in the same order.
        networthAchievementList.put("achievement_suit__tie", "1000000");
        networthAchievementList.put("achievement_the_six_million_dollar_man", "6000000");
        networthAchievementList.put("achievement_entepreneur_prodigy", "20000000");
        networthAchievementList.put("achievement_corporate_wolf", "44000000");
        networthAchievementList.put("achievement_business_advocate", "101000000");
        networthAchievementList.put("achievement_money_machine", "777000000");
        networthAchievementList.put("achievement_literally_billionaire", "1000000000");
        networthAchievementList.put("achievement_supreme_economist", "3e10");
        networthAchievementList.put("achievement_midas_touch", "7.73e10");
        networthAchievementList.put("achievement_the_richest_man_on_earth", "1e11");
        networthAchievementList.put("achievement_out_of_the_world", "5e+20");
        networthAchievementList.put("achievement_celestial_being", "5e+35");
    }

    /**
     * False before initWithActivity builds the client, when the feature switch is off, and
     * whenever the client is not connected.
     */
    public boolean isSignedIn() {
        return (mGoogleApiClient != null && mGoogleApiClient.isConnected());
    }

    /**
     * Asks the service for achievement states with forceReload set to true; the callback copies
     * unlocked states into ourAchievementList and then runs checkPendingAchievement, so pending
     * unlocks start from the service's state.
     */
    public void loadAchievement(){
            // Load Achievement
            if (!willNotCheckAchievementAgain || !willNotCheckAchievementNpcAgain) {
                Games.Achievements.load(mGoogleApiClient, true).setResultCallback(new ResultCallback<Achievements.LoadAchievementsResult>() {
                    @Override
                    public void onResult(Achievements.LoadAchievementsResult result) {
                        // For each returned achievement, the local key whose resolved id matches
                        // it is found; only STATE_UNLOCKED changes the map, and a local "true" is
                        // never set back to "false".
                        for (Achievement ach : result.getAchievements()) {
                            for (String key : ourAchievementList.keySet()) {
                                if (ADVUtil.getStringResourceValue(key).compareTo(ach.getAchievementId()) == 0) {
                                    switch (ach.getState()) {
                                        case Achievement.STATE_UNLOCKED:
                                            ADVLog.d(TAG, key + " " + ach.getAchievementId() + " STATE_UNLOCKED");
                                            ourAchievementList.put(key, "true");
                                            break;
                                        case Achievement.STATE_REVEALED:
                                            ADVLog.d(TAG, key + " " + ach.getAchievementId() + " STATE_REVEALED");
                                            break;
                                        default:
                                            ADVLog.d(TAG, key + " " + ach.getAchievementId() + " " + String.valueOf(ach.getState()));
                                            break;
                                    }
                                    // matched key found, go to the next achievement
                                    break;
                                }
                            }
                        }

                        // Runs after all results are applied, even when no returned id matched a
                        // local key.
                        checkPendingAchievement();
                    }
                });
            }
    }

    /**
     * Only the sign-in request code is handled: the resolving flag is cleared, a successful result
     * reconnects, and any other result shows BaseGameUtils' error dialog with the
     * signin_other_error string.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (requestCode == RC_SIGN_IN){
            mResolvingConnectionFailure = false;
            // AppActivity.RESULT_OK is the RESULT_OK constant that AppActivity inherits from
            // Activity.
            boolean success = responseCode == AppActivity.RESULT_OK;
            if (success) {
                gameServiceConnect();
            } else {
                BaseGameUtils.showActivityResultError(mainActivity, requestCode, responseCode, R.string.signin_other_error);
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Connected to Google Play services!
        ADVLog.d(TAG, "onConnected(): connected to Google APIs");

        // gameServiceConnect clears this flag, so loading happens here only on reconnects started
        // directly by onConnectionSuspended after loadAchievementFromNative had set it.
        if (mayLoadAchievement)
            loadAchievement();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Could not connect to Google Play services. This usually happens because one or both of the
        // following reasons:
        // API returned an error and needs resolution
        // User has tried to sign in.
        // This callback may be called more than once if the service has multiple errors to resolve.
        ADVLog.d(TAG, "onConnectionFailed(): attempting to resolve");
        // Repeated failures during a running resolution are ignored, so two resolution screens are
        // not started.
        if (mResolvingConnectionFailure) {
            // Already resolving.
            ADVLog.d(TAG, "onConnectionFailed(): already resolving");
            return;
        }

        // If automatic sign-in is allowed, start trying to resolve the problem.
        if (mAutoStartSignInFlow) {
            // Cleared before resolving, which allows only one automatic attempt until
            // showAchievement enables it again.
            mAutoStartSignInFlow = false;
            mResolvingConnectionFailure = true;
            if (!BaseGameUtils.resolveConnectionFailure(mainActivity, mGoogleApiClient,
                    connectionResult, RC_SIGN_IN, mainActivity.getString(R.string.signin_other_error))) {
                // A false result means no resolution screen was started, so the flag is cleared to
                // let later failures be handled.
                mResolvingConnectionFailure = false;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Attempt to reconnect
        ADVLog.d(TAG, "onConnectionSuspended(): attempting to connect");
        // Reconnects the client directly, skipping the internet and feature checks in
        // gameServiceConnect and leaving mayLoadAchievement unchanged.
        mGoogleApiClient.connect();
    }

    /**
     * Connects through the same feature and internet checks that initWithActivity uses.
     */
    public void onStart() {
        ADVLog.d(TAG, "onStart(): connecting");
        gameServiceConnect();
    }

    public void onStop() {
        ADVLog.d(TAG, "onStop(): disconnecting");
        // The null check covers the case where the feature switch kept initWithActivity from
        // building a client.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

}
