/*
 * Bridges a Unity game to Android services: the Unity side calls the underscore-prefixed public
 * methods, and results come back through UnityPlayer.UnitySendMessage to the "Main" object under
 * callback names such as OnPlatformServiceSignedIn, OnGoogleCloudSaveFinished and OnShareSuccess.
 * The leaderboard, achievement and snapshot cloud-save methods each look up the last signed-in
 * account on every call, and either do nothing or report a status code when there is none.
 * Activities started for a result are told apart by request code in onActivityResult. While the
 * activity is resumed, a connectivity receiver stays registered. A paused flag set in onPause lets
 * onStart derive fromBackground. The static context, connectivity manager and sign-in client are
 * set in onCreate, which must run before any bridge method.
 */
package com.zalvirex.billionaire;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.ads.AdSettings;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.savegame.SavesRestoringPortable;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import uk.lgl.MainActivity;

/**
 * Extends the Unity player activity, so the base class hosts the game view and lifecycle; the
 * methods here add native services on top and call each super method they override.
 */
public class ADVAndroidActivity extends com.unity3d.player.UnityPlayerActivity {
    /**
     * Static so anonymous callbacks and helper classes handed it reach the live activity; it is
     * assigned in onCreate and stays null until then.
     */
    public static Context context;
    GoogleSignInClient signInClient;
    final String DEBUG_TAG = "ADVAndroidActivity";
    final String instagramPackage = "com.instagram.android";
    final String facebookPackage = "com.facebook.katana";
    final String twitterPackage = "com.twitter.android";
    final String emailPackage = "com.google.android.gm";
    final String whatsappPackage = "com.whatsapp";
    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them, so each
     * must stay distinct from the others and from the literal 3 used by _sendSupportMail.
     */
    final int REQUEST_SIGN_IN = 95876;
    final int REQUEST_LEADERBOARD = 98586;
    final int REQUEST_ACHIEVEMENT = 98587;
    final int REQUEST_SNAPSHOT = 98588;
    final int REQUEST_SHARELINK = 98589;
    final int REQUEST_SHARETO = 98590;
    /**
     * Set by _shareTo before the share chooser starts, and read back in onActivityResult to tell
     * Unity which medium was picked.
     */
    public int shareType;
    /**
     * Filled by _init; until then, or if the lookup failed, the version getters return their
     * fallback values.
     */
    PackageInfo packageInfo = null;
    ConnectivityManager connectivityManager = null;
    /**
     * True between onResume and onPause.
     */
    public boolean active = false;
    /**
     * Set in onStart when the activity restarts after a pause, and kept until Unity calls
     * _clearFromBackgroundFlag.
     */
    boolean fromBackground = false;
    boolean paused = false;
    byte[] cloudSaveData;

    /**
     * Registered only while resumed. On each connectivity broadcast it re-reads the active network
     * and sends "1" or "0", so Unity gets the current state rather than the kind of change.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                Log.d(DEBUG_TAG, "onreceive broadcast");
                if (checkInternet()) {
                    UnityPlayer.UnitySendMessage("Main", "OnInternetAvailabilityChanged", "1");
                } else {
                    UnityPlayer.UnitySendMessage("Main", "OnInternetAvailabilityChanged", "0");
                }
            }
        }
    };

    /**
     * account is null when isSignedIn is false. On success the Games popups are attached to the
     * activity's content view so they draw over the game, and only then is Unity told.
     */
    void OnGoogleSignedIn(GoogleSignInAccount account, boolean isSignedIn)
    {
        if (isSignedIn)
        {
            Games.getGamesClient(context, account).setViewForPopups(getWindow().getDecorView().findViewById(android.R.id.content));
            UnityPlayer.UnitySendMessage("Main", "OnPlatformServiceSignedIn", "1");
        }
        else
        {
            UnityPlayer.UnitySendMessage("Main", "OnPlatformServiceSignedIn", "0");
        }
    }

    /**
     * Delegates with the static context, so it needs onCreate to have run first.
     */
    public void _cancelAllNotification()
    {
        Log.d(DEBUG_TAG, "Called from unity:: cancelAllNotification");
        NotificationReceiver.CancelAllLocalNotification(context);
    }

    /**
     * The id is the one given to _scheduleLocalNotification.
     */
    public void _cancelLocalNotificationWithId(final int id)
    {
        Log.d(DEBUG_TAG, "Called from unity:: cancelLocalNotificationWithId " + id);
        NotificationReceiver.CancelLocalNotificationWithId(context, id);
    }

    /**
     * Only checks the current grant; it never prompts, which is _requestStoragePermission's job.
     */
    public boolean _checkStoragePermission()
    {
        final Activity activity = this;
        return android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void _clearFromBackgroundFlag()
    {
        fromBackground = false;
    }

    /**
     * -1 means _init has not run or the package lookup failed.
     */
    public int _getBundleVersionCode()
    {
        Log.d(DEBUG_TAG,"Called from unity:: getBundleVersionCode");
        int ret = -1;
        if (packageInfo != null)
        {
            ret = packageInfo.versionCode;
        }
        return ret;
    }

    /**
     * The empty string plays the same role as -1 in _getBundleVersionCode.
     */
    public String _getBundleVersionName()
    {
        Log.d(DEBUG_TAG,"Called from unity:: getBundleVersionName");
        String ret = "";
        if (packageInfo != null)
        {
            ret = packageInfo.versionName;
        }
        return ret;
    }

    /**
     * On API 24 and up the configuration holds a locale list, and the first entry is the top
     * preference; older releases expose a single locale. Locale.getCountry returns an empty string
     * when the locale has no region.
     */
    public String _getCountryCode()
    {
        String countryCode = "";
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        {
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        }
        else
        {
            countryCode = context.getResources().getConfiguration().locale.getCountry();
        }
        return countryCode;
    }

    public int _getOSVersion()
    {
        Log.d(DEBUG_TAG,"Called from unity:: getOSVersion");
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Must run before the version getters because it fills packageInfo. In test mode the listed
     * device hashes are passed unchanged to the ad SDK's test-device list.
     */
    public void _init(boolean isTestMode)
    {
        Log.d(DEBUG_TAG,"Called from unity:: Init");
        PackageManager packageManager = getPackageManager();
        String packageName = getPackageName();
        if(isTestMode == true)
        {
            AdSettings.addTestDevice("5e2e51c568ed799f2c4f74b1f51ddab4");
            AdSettings.addTestDevice("73cad073afe2b881695b7108488bd2d5");
            AdSettings.addTestDevice("907a6a07c691e9331f2480a7123444e3");
            AdSettings.addTestDevice("43db0b8c710984653da6cbb9633101ae");
            AdSettings.addTestDevice("93ba7fc8249649dac1aaa86c44beef0f");
        }
        // A failed lookup of the app's own package only logs; packageInfo stays null and the
        // getters fall back.
        try{
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        }
        catch (final PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    public boolean _isFromBackground()
    {
        return fromBackground;
    }

    /**
     * Returns the enabled flag, so an installed but disabled package reports false, the same as
     * one that is not found.
     */
    public boolean _isGameInstalled(String packageName)
    {
        PackageManager pm = getPackageManager();
        try
        {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    public boolean _isInternetAvailable()
    {
        Log.d(DEBUG_TAG,"Called from unity:: isInternetAvailable");
        return checkInternet();
    }

    /**
     * Reads the cached last account, so it answers without a network call; an account cached from
     * an earlier session counts as signed in.
     */
    public boolean _isPlatformServiceSignedIn()
    {
        boolean isSignedIn = GoogleSignIn.getLastSignedInAccount(this) != null;

        return isSignedIn;
    }

    /**
     * Sends OnGoogleCloudSaveFinished a JSON object {type, data}. Type 3 means no account, 4 means
     * the snapshot failed to open, 5 means reading failed, and 6 carries the snapshot text as
     * data.
     */
    void _loadCloudSave(String savedGameName)
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null)
        {
            final SnapshotsClient snapshotsClient =
                    Games.getSnapshotsClient(this, account);

            // With createIfNotFound set to true, a missing save is created instead of reported as
            // an error. Conflicts are resolved in favour of the most recently modified copy.
            snapshotsClient.open(savedGameName, true,
                    SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED)
                    .addOnFailureListener(new OnFailureListener()
                    {
                        @Override
                        public void onFailure(@NonNull Exception e)
                        {
                            UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", "{\"type\":4,\"data\":\"\"}" );
                        }
                    }).continueWith(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, byte[]>()
                    {
                        @Override
                        public byte[] then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) throws Exception
                        {
                            Snapshot snapshot = task.getResult().getData();

                            try
                            {
                                byte[] jsonData = snapshot.getSnapshotContents().readFully();
                                // Decoded as UTF-8, which matches the platform default charset
                                // that _writeCloudSave encodes with. JSONObject escapes quotes and
                                // newlines in the text, so the message stays valid JSON.
                                String data_output = new String(jsonData, "UTF-8");

                                JSONObject json = new JSONObject();
                                json.put("type", 6);
                                json.put("data", data_output);
                                UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", json.toString() );
                            }
                            catch (IOException e)
                            {
                                UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", "{\"type\":5,\"data\":\"\"}" );
                            }
                            finally
                            {
                                // discardAndClose releases the snapshot without committing, after
                                // a successful read or a failed one alike, since this path only
                                // reads.
                                snapshotsClient.discardAndClose(snapshot);
                            }

                            // The continuation's return value is unused; results travel only
                            // through the Unity message.
                            return null;
                        }
                    });
        }
        else
        {
            UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", "{\"type\":3,\"data\":\"\"}" );
        }
    }

    /**
     * Has no listener, so Unity learns nothing of success or failure, and nothing happens when no
     * account is signed in.
     */
    public void _postToLeaderboard(String leaderboardId, long score)
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null)
        {
            Games.getLeaderboardsClient(this, account).submitScore(leaderboardId, score);
        }
    }

    /**
     * Request code 0 is not checked anywhere; the answer arrives in onRequestPermissionsResult.
     */
    public void _requestStoragePermission()
    {
        String permissionToRequest[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        final Activity activity = this;
        ActivityCompat.requestPermissions(activity, permissionToRequest, 0);
    }

    /**
     * Schedules this activity to launch about 100 ms from now, then ends the process with
     * System.exit so the launch starts fresh. FLAG_CANCEL_CURRENT replaces any earlier pending
     * intent with the same id. RTC does not wake a sleeping device, so the launch can wait until
     * it wakes.
     */
    public void _restartApp()
    {
        Intent mStartActivity = new Intent(this, ADVAndroidActivity.class);
        int mPendingIntentId = 11223344;
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        System.exit(0);
    }

    public void _scheduleLocalNotification(final String title, final String message, final double delay, final int id, final int metaData)
    {
        // The cast comes before the multiply, so fractional seconds are dropped: a delay of 2.7
        // becomes 2 and then 2000 ms.
        final long delayInMilis = ((long) delay) * 1000;
        Log.d(DEBUG_TAG, "Called from unity:: scheduleLocalNotification with delay " + delayInMilis + " id " + id);
        NotificationReceiver.SetNotification(context, id, delayInMilis, title, message, metaData);
    }

    /**
     * Wraps the mail intent in a chooser. Request code 3 matches no branch in onActivityResult, so
     * the result is ignored.
     */
    public void _sendSupportMail(final String subject, final String body, final String address)
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        String uriText = "https://support.example";
        Uri uri = Uri.parse(uriText);
        intent.setData(uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});

        Intent itS = Intent.createChooser(intent, "Send mail to");
        startActivityForResult(itS, 3);
    }

    /**
     * Builds one ACTION_SEND intent for each app that accepts plain text, then asks the system
     * picker to choose among them. ACTION_PICK_ACTIVITY returns the chosen intent without
     * launching it; onActivityResult under REQUEST_SHARELINK reports the choice to Unity and
     * starts it. When no app handles text, nothing launches and Unity gets no callback.
     */
    public void _shareLink(int type, final String subject, final String url)
    {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        final List<Intent> shareIntents = new ArrayList<>();

        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, url);

        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);
        if (!resInfo.isEmpty())
        {
            // Each copy carries the same subject and text but is pinned to one app's package with
            // setPackage.
            for (ResolveInfo info : resInfo)
            {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage(info.activityInfo.packageName.toLowerCase());
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, url);
                shareIntents.add(intent);
            }

            Intent intent = new Intent(Intent.ACTION_PICK_ACTIVITY);
            intent.putExtra(Intent.EXTRA_TITLE, "Send link to");
            intent.putExtra(Intent.EXTRA_INTENT, emailIntent);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toArray(new Intent[0]));
            startActivityForResult(intent, REQUEST_SHARELINK);
        }
    }

    /**
     * Stores selectedMedia in shareType, then opens a chooser limited to one target app; when it
     * returns, onActivityResult sends shareType to OnShareSuccess. A value outside 0 to 5 starts
     * nothing but still overwrites shareType.
     */
    public void _shareTo(final int selectedMedia, final String subject, final String description, final String externalData)
    {
        Uri uri = Uri.parse("file://" + externalData);
        if(android.os.Build.VERSION.SDK_INT >= 24)
        {
            uri = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".fileprovider",new File("/storage/emulated/0/Android/data/com.zalvirex.billionaire/files/share.png"));
        }
        shareType = selectedMedia;
        Intent mIntent = null;
        // 0 Instagram, 1 Facebook, 2 Twitter, 3 Email, 4 WhatsApp, 5 Message
        switch (selectedMedia)
        {
            case 0:
            {
                mIntent = createShareIntent("image/*", uri, description, instagramPackage);
                // The read grant lets the target app open the content URI; without it, access to
                // the provider is refused.
                if(android.os.Build.VERSION.SDK_INT >= 24)
                {
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(Intent.createChooser(mIntent, "Send to Instagram"), REQUEST_SHARETO);
            }
            break;

            case 1:
            {
                mIntent = createShareIntent("image/*", uri, description, facebookPackage);
                if(android.os.Build.VERSION.SDK_INT >= 24)
                {
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(Intent.createChooser(mIntent, "Send to Facebook"), REQUEST_SHARETO);
            }
            break;

            case 2:
            {
                mIntent = createShareIntent("image/*", uri, description, twitterPackage);
                if(android.os.Build.VERSION.SDK_INT >= 24)
                {
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(Intent.createChooser(mIntent, "Send to Twitter"), REQUEST_SHARETO);
            }
            break;

            case 3:
            {
                mIntent = createShareIntent("application/image", uri, description, emailPackage);
                mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                if(android.os.Build.VERSION.SDK_INT >= 24)
                {
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(Intent.createChooser(mIntent, "Send via Email"), REQUEST_SHARETO);
            }
            break;

            case 4:
            {
                mIntent = createShareIntent("image/*", uri, description, whatsappPackage);
                if(android.os.Build.VERSION.SDK_INT >= 24)
                {
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(Intent.createChooser(mIntent, "Send to Whatsapp"), REQUEST_SHARETO);
            }
            break;

            case 5:
            {
                // From KitKat the target is the default SMS app's package. Older releases fall
                // back to ACTION_VIEW with the mms-sms type, which carries only the text in
                // sms_body and no image.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
                {
                    mIntent = createShareIntent("image/*", uri, description, Telephony.Sms.getDefaultSmsPackage(this));
                    if(android.os.Build.VERSION.SDK_INT >= 24)
                    {
                        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivityForResult(Intent.createChooser(mIntent, "Send via message"), REQUEST_SHARETO);
                }
                else
                {
                    mIntent = new Intent(Intent.ACTION_VIEW);
                    mIntent.setType("vnd.android-dir/mms-sms");
                    mIntent.putExtra("sms_body", description);
                    if(android.os.Build.VERSION.SDK_INT >= 24)
                    {
                        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivityForResult(Intent.createChooser(mIntent, "Send via message"), REQUEST_SHARETO);
                }
            }
            break;
        }
    }

    /**
     * The intent is fetched asynchronously; on failure nothing is shown and Unity is not told.
     * onActivityResult ignores the result.
     */
    public void _showAchievement()
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null)
        {
            Games.getAchievementsClient(this, account).getAchievementsIntent() .addOnSuccessListener(new OnSuccessListener<Intent>()
            {
                @Override
                public void onSuccess(Intent intent) { ADVAndroidActivity.this.startActivityForResult(intent, REQUEST_ACHIEVEMENT);
                }
            });
        }
    }

    /**
     * Dialogs must be built on the UI thread, so the work is posted there. Only OK sends
     * OnNativeAlertClicked; closing the dialog with back sends no message, since it is cancelable
     * by default.
     */
    public void _showAlert(final String titleFinal, final String messageFinal)
    {
        Log.d(DEBUG_TAG,"show alert");
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(ADVAndroidActivity.context);
                builder.setTitle(titleFinal);
                builder.setMessage(messageFinal);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        UnityPlayer.UnitySendMessage("Main", "OnNativeAlertClicked", "1");
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });


    }

    /**
     * Same flow as _showAchievement: an asynchronous intent fetch, a silent no-op on failure or
     * with no account, and a result that onActivityResult ignores.
     */
    public void _showLeaderboard()
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null)
        {
            Games.getLeaderboardsClient(this, account).getAllLeaderboardsIntent().addOnSuccessListener(new OnSuccessListener<Intent>()
            {
                @Override
                public void onSuccess(Intent intent)
                {
                    ADVAndroidActivity.this.startActivityForResult(intent, REQUEST_LEADERBOARD);
                }
            });
        }
    }

    /**
     * Silent mode reuses stored credentials without any UI and calls OnGoogleSignedIn only on
     * success, so a failure sends Unity nothing. Otherwise the sign-in screen opens and its result
     * is handled under REQUEST_SIGN_IN.
     */
    public void _signInToPlatformService(boolean isSilent)
    {
        if(isSilent == true)
        {
            signInClient.silentSignIn().addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>()
            {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> task)
                {
                    if (task.isSuccessful())
                    {
                        Log.d(DEBUG_TAG,"Sign in successfull try signing in");
                        OnGoogleSignedIn(task.getResult(), true);
                    }
                }
            });
        }
        else
        {
            startActivityForResult(signInClient.getSignInIntent(), REQUEST_SIGN_IN);
        }
    }

    /**
     * Only logs the outcome; Unity gets no message either way.
     */
    public void _signOutPlatformService()
    {
        signInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(@NonNull Task<Void> task)
            {
                if (task.isSuccessful())
                {
                    Log.d(DEBUG_TAG, "GoogleSignOut success");
                }
                else
                {
                    Log.d(DEBUG_TAG, "GoogleSignOut fail");
                }
            }
        });
    }

    /**
     * achievementName must be the name of a string resource holding the achievement id.
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    public void _unlockAchievement(String achievementName)
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null)
        {
            int id = getResources().getIdentifier(achievementName, "string", "com.zalvirex.billionaire");
            Games.getAchievementsClient(this, account).unlock(getString(id));
        }
    }

    /**
     * Sends OnGoogleCloudSaveFinished type 0 when there is no account and type 1 when the snapshot
     * fails to open; type 2 is sent once the write chain completes.
     */
    void _writeCloudSave(String savedGameName, String jsonData, String curentDate)
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null)
        {
            final String finalData = jsonData;
            final String finalCurentDate = curentDate;
            final SnapshotsClient snapshotsClient = Games.getSnapshotsClient(this, account);
            snapshotsClient.open(savedGameName, true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(@NonNull Exception e)
                {
                    UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", "{\"type\":1,\"data\":\"\"}" );
                }
            }).continueWith(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, byte[]>()
            {
                @Override
                public byte[] then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) throws Exception
                {
                    Snapshot snapshot = task.getResult().getData();
                    // getBytes uses the platform default charset, UTF-8 on Android, which
                    // _loadCloudSave decodes.
                    snapshot.getSnapshotContents().writeBytes(finalData.getBytes());
                    // The cover image is a blank 500 by 500 bitmap, and the description embeds the
                    // caller's date string as given.
                    Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
                    String desc = "Modified data at: " + finalCurentDate;
                    SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder().setCoverImage(bitmap).setDescription(desc).build();
                    // commitAndClose stores the new contents and metadata and releases the
                    // snapshot.
                    snapshotsClient.commitAndClose(snapshot, metadataChange);
                    return null;
                }
            }).addOnCompleteListener(new OnCompleteListener<byte[]>()
            {
                @Override
                public void onComplete(@NonNull Task<byte[]> task)
                {
                    // Sent whatever the task's outcome, since the listener does not inspect it.
                    UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", "{\"type\":2,\"data\":\"\"}" );
                }
            });
        }
        else
        {
            UnityPlayer.UnitySendMessage( "Main", "OnGoogleCloudSaveFinished", "{\"type\":0,\"data\":\"\"}" );
        }
    }

    boolean checkInternet()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * setPackage limits the intent to that one app, so the chooser lists only it, or nothing if
     * that app is not installed.
     */
    Intent createShareIntent(String type, Uri uri, String description, String packageName)
    {
        Intent mIntent = new Intent(android.content.Intent.ACTION_SEND);
        mIntent.setType(type);
        mIntent.putExtra(Intent.EXTRA_STREAM, uri);
        mIntent.putExtra(Intent.EXTRA_TEXT, description);
        mIntent.setPackage(packageName);
        return mIntent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        Log.d(DEBUG_TAG, "on activity result");
        // super runs first so the Unity base activity also sees the result; the request code then
        // picks the handler.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_SIGN_IN)
        {
            // getResult(ApiException.class) turns a failed sign-in into a checked exception, so
            // both outcomes end in OnGoogleSignedIn.
            Task<GoogleSignInAccount> result = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try
            {
                GoogleSignInAccount account = result.getResult(ApiException.class);
                OnGoogleSignedIn(account, true);
            }
            catch (ApiException apiException)
            {
                String message = apiException.getMessage();
                int statusCode = apiException.getStatusCode();
                Log.d(DEBUG_TAG, "GoogleSignIn Fail " + (message == null || message.isEmpty() ? "no message" : message) + " statusCode " + Integer.toString(statusCode));
                OnGoogleSignedIn(null, false);
            }
        }
        else if(requestCode == REQUEST_LEADERBOARD)
        {
            // no result handling needed
        }
        else if(requestCode == REQUEST_ACHIEVEMENT)
        {
            // no result handling needed
        }
        else if (requestCode == REQUEST_SNAPSHOT)
        {
            // no result handling needed
        }
        else if (requestCode == REQUEST_SHARETO)
        {
            // Sent for any resultCode, a cancelled chooser included, with the medium index stored
            // by _shareTo.
            Runnable mAction = new Runnable ()
            {
                @Override
                public void run()
                {
                    UnityPlayer.UnitySendMessage ( "Main", "OnShareSuccess", Integer.toString(shareType) );
                }
            };
            runOnUiThread(mAction);
        }
        else if (requestCode == REQUEST_SHARELINK)
        {
            final String stringResult;
            final String no_deteced = "not_detected";
            // A null intent means the picker was closed without a choice, which reports status 0
            // to OnShareFailed.
            if(intent != null)
            {
                // mediaShare is the chosen component in short form, package then a slash and the
                // class, or not_detected when absent, giving for example {"status":"1",
                // "mediaShare":"not_detected"}.
                stringResult = "{\"status\":\"1\", \"mediaShare\":\"" + ((intent.getComponent() != null && !TextUtils.isEmpty(intent.getComponent().flattenToShortString())) ? intent.getComponent().flattenToShortString() : no_deteced) + "\"}";
                Log.d(DEBUG_TAG, "StringResult " + stringResult);

                Runnable mAction = new Runnable ()
                {
                    @Override
                    public void run()
                    {
                        UnityPlayer.UnitySendMessage ( "Main", "OnShareSuccess", stringResult );
                    }
                };
                runOnUiThread(mAction);

                // The picker only returns the selection, so the chosen share intent is started
                // here, after the message to Unity is queued.
                startActivity(intent);
            }
            else
            {
                stringResult = "{\"status\":\"0\", \"mediaShare\":\"" + no_deteced + "\"}";
                Log.d(DEBUG_TAG, "StringResult " + stringResult);

                Runnable mAction = new Runnable ()
                {
                    @Override
                    public void run()
                    {
                        UnityPlayer.UnitySendMessage ( "Main", "OnShareFailed", stringResult );
                    }
                };
                runOnUiThread(mAction);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Both static calls receive the activity before super.onCreate runs.
        MainActivity.Start(this);
        SavesRestoringPortable.DoSmth(this);
        Log.d(DEBUG_TAG, "onCreate");

        super.onCreate(savedInstanceState);
        // The static context, connectivity manager and sign-in client are set here because the
        // bridge methods and the connectivity receiver rely on them.
        context = this;
        getIntent();
        connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // The games sign-in options make the resulting account usable with the Games clients used
        // throughout.
        signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is forwarded to Unity and the base handler is skipped, so the activity does not
        // close on its own; other keys go to the base.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            UnityPlayer.UnitySendMessage("Main", "OnBackButtonPressed", "1");
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        Log.d(DEBUG_TAG, "onPause");
        super.onPause();
        // Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay in these matching callbacks.
        unregisterReceiver(broadcastReceiver);
        paused = true;
        active = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only the first grant result is read, matching the single permission requested; an empty
        // array, as when the request is interrupted, reports 0.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            UnityPlayer.UnitySendMessage("Main", "OnPermissionRequested", "1");
        }
        else
        {
            UnityPlayer.UnitySendMessage("Main", "OnPermissionRequested", "0");
        }
    }

    @Override
    public void onResume()
    {
        Log.d(DEBUG_TAG, "onResume");

        super.onResume();

        getIntent();

        IntentFilter filters = new IntentFilter();
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and removed in onPause, so connectivity messages reach Unity only while
        // the activity is in the foreground.
        registerReceiver(broadcastReceiver, filters);
        // Cleared after onStart has already read it.
        paused = false;
        active = true;
    }

    @Override
    protected void onStart()
    {
        Log.d(DEBUG_TAG, "onStart");
        super.onStart();
        // onStart runs before onResume, so after a stop the flag is still true here: a pause, stop
        // and start sets fromBackground. A pause then resume with no stop skips onStart and leaves
        // fromBackground alone.
        if(paused)
        {
            fromBackground = true;
        }
    }
}
