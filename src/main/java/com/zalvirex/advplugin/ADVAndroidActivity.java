/*
 * Bridges Unity script calls to Android for app version lookup, connectivity checks and native
 * alert dialogs, and pushes connectivity changes back to Unity. onCreate sets the static context
 * and the connectivity manager, which checkInternet and _showAlert rely on. The version getters
 * return real values only after _init has loaded packageInfo. The receiver is registered in
 * onResume and unregistered in onPause, so change messages only arrive while the activity is in
 * the foreground.
 */
package com.zalvirex.advplugin;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class ADVAndroidActivity extends UnityPlayerActivity {

    /**
     * Set to this activity in onCreate and used by _showAlert to build its dialog, so it is null
     * until onCreate has run.
     */
    public static Context context;

    final String DEBUG_TAG = "ADVAndroidActivity";
    PackageInfo packageInfo = null;
    ConnectivityManager connectivityManager = null;

    // Tells Unity whenever network connectivity changes.
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(DEBUG_TAG, "onreceive broadcast");
            // The state is sent as the string "1" or "0" because UnitySendMessage takes a string
            // argument, and it goes to the GameObject named "Main".
            if (checkInternet()){
                UnityPlayer.UnitySendMessage("Main", "OnInternetAvailabilityChanged", "1");
            }
            else {
                UnityPlayer.UnitySendMessage("Main", "OnInternetAvailabilityChanged", "0");
            }
        }
    };

    public int _getBundleVersionCode() {
        Log.d(DEBUG_TAG, "Called from unity:: getBundleVersionCode");
        // packageInfo stays null until _init succeeds, so -1 means _init has not run or the lookup
        // failed.
        if (packageInfo != null) {
            return packageInfo.versionCode;
        }
        return -1;
    }

    public String _getBundleVersionName() {
        Log.d(DEBUG_TAG, "Called from unity:: getBundleVersionName");
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        // Empty string is the fallback before initialisation, matching the -1 of the version code
        // getter.
        return "";
    }

    public void _init() {
        Log.d(DEBUG_TAG, "Called from unity:: Init");

        PackageManager packageManager = getPackageManager();
        String packageName = getPackageName();
        // Looks up this app's own package; on NameNotFoundException packageInfo stays null and the
        // getters fall back.
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean _isInternetAvailable() {
        Log.d(DEBUG_TAG, "Called from unity:: isInternetAvailable");
        return checkInternet();
    }

    public void _showAlert(String title, String message) {
        // Copied into finals so the anonymous Runnable can capture them.
        final String titleFinal = title;
        final String messageFinal = message;
        Log.d(DEBUG_TAG, "show alert");

        // Dialogs must be built on the UI thread, and calls from Unity may arrive on another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

                alertBuilder.setTitle(titleFinal);
                alertBuilder.setMessage(messageFinal);
                // A null listener means OK just dismisses the dialog.
                alertBuilder.setPositiveButton("OK", null);

                AlertDialog alertDialog = alertBuilder.create();
                alertDialog.show();
            }
        });
    }

    boolean checkInternet() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available, and a null result means
        // there is no active network.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(DEBUG_TAG, "onCreate");
        super.onCreate(savedInstanceState);
        context = this;
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onStart() {
        Log.d(DEBUG_TAG, "onStart");
        super.onStart();
    }

    @Override
    protected void onPause() {
        Log.d(DEBUG_TAG, "onPause");
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        Log.d(DEBUG_TAG, "onResume");
        super.onResume();
        // Pairs with the unregister in onPause, so each resume and pause cycle registers the
        // receiver exactly once.
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
