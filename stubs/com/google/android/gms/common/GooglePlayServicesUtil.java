package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Stand-in for Google Play services' availability check (a sign-in and device service, not
 * rebuilt): Play services count as available when their package is installed and enabled.
 */
public final class GooglePlayServicesUtil {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private GooglePlayServicesUtil() {
    }

    /**
     * Only installed and enabled are checked, so SERVICE_VERSION_UPDATE_REQUIRED never comes back
     * here, whereas Play services' check also compares the installed version.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING || errorCode == ConnectionResult.SERVICE_DISABLED
                || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    /** A dialog that sends the user to the store page of Play services. */
    public static Dialog getErrorDialog(int errorCode, final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setTitle(errorCode == ConnectionResult.SERVICE_DISABLED ? "Enable Google Play services" : "Get Google Play services")
                .setMessage("This app won't run without Google Play services, which are missing from your phone.")
                .setPositiveButton("Get", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE)), requestCode);
                    }
                })
                .create();
    }
}
