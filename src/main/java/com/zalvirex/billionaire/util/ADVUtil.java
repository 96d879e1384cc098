/*
 * Static helpers for the app: runtime permission checks for location or storage, package-installed
 * and network checks, scaling a large net worth to a short value plus a power of ten, reading the
 * first Google account name, resolving string resources by name, and shifting the characters of a
 * string. Most methods reach Android services through ADVApplication.getContext() or the static
 * AppActivity.sAppActivity, so those must be set before any call. No state is kept between calls.
 */
package com.zalvirex.billionaire.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zalvirex.billionaire.ADVApplication;
import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.config.EAskPermission;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

public class ADVUtil {

    final static String TAG = "ADVUtil";
	
	/**
	 * Returns true only when the permission is already granted. Otherwise it starts the
	 * asynchronous system request under requestCode and returns false, so the user's answer
	 * arrives later through the activity's permission-result callback with the same code. The
	 * locationCountry code asks for fine location, and every other code falls through to
	 * external-storage write.
	 */
	public static boolean checkAndroidPermission(int requestCode) {

        PackageManager pm = ADVApplication.getContext().getPackageManager();

        if (requestCode == EAskPermission.toInteger(EAskPermission.locationCountry)) {
            int hadPermission = ContextCompat.checkSelfPermission(AppActivity.sAppActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION);

            if (hadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AppActivity.sAppActivity,
                        new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                        requestCode);
                ADVLog.d(TAG, "Manifest.permission.ACCESS_FINE_LOCATION not granted");
            } else {
                return true;
            }
        } else {
            int hadPermission = ContextCompat.checkSelfPermission(AppActivity.sAppActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AppActivity.sAppActivity,
                        new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode);
                ADVLog.d(TAG, "Manifest.permission.WRITE_EXTERNAL_STORAGE not granted");
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A NameNotFoundException from the lookup means the package is absent and gives false; any
     * successful lookup gives true.
     */
    public static boolean checkIfProgramInstalled(String packageName) {
		PackageManager pm = ADVApplication.getContext()
				.getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Returns true whenever the system reports an active network, which getActiveNetworkInfo gives
	 * as null when there is none; it does not check that the network is connected or reaches the
	 * internet.
	 */
	public static boolean checkInternet() {
		ConnectivityManager conn = (ConnectivityManager) ADVApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conn.getActiveNetworkInfo();
		return (info != null);
	}

	/**
	 * Splits a value into a number of at most 15 digits and a power of ten, so netWorth2 ×
	 * 10^powerDigit approximates the input; both go into an insertion-ordered map, "powerDigit"
	 * first. Values below 10^15 come back with powerDigit 0 and keep their fraction, e.g. 1234.56
	 * gives {powerDigit: 0.0, netWorth2: 1234.56}.
	 */
	public static LinkedHashMap<String, Double> convertNetworth(double netWorth) {
		LinkedHashMap<String, Double> result = new LinkedHashMap<String, Double>();
		// Clamp infinite values before formatting
		if (netWorth > Double.MAX_VALUE) {
			netWorth = Double.MAX_VALUE;
		}
		// Large doubles print in scientific form, so they are expanded to plain digits first. For
		// example, 1.2345678901234567E20 becomes 21 digits, so powerDigit becomes 6 and the value
		// is cut to "123456789012345", which parses back to 123456789012345.
		String model = String.valueOf(Math.floor(netWorth));
		if (model.indexOf('E') >= 0) {
			model = new BigDecimal(Math.floor(netWorth)).toPlainString();
		}
		long powerDigit = 0;
		// Plain strings of doubles below 10^7 keep a ".0" suffix but never exceed 10 characters,
		// so only the expanded BigDecimal form can pass 15.
		if (model.length() > 15) {
			powerDigit = model.length() - 15;
			model = model.substring(0, 15);
			netWorth = Double.valueOf(model).doubleValue();
		}
		// powerDigit is stored as a double only because the map holds Double values.
		result.put("powerDigit", (double) powerDigit);
		// Negative values are reported as 0
		if (netWorth < 0) {
			netWorth = 0;
		}
		result.put("netWorth2", netWorth);
		return result;
	}

	/**
	 * Picks the first "com.google" account in the order AccountManager lists them, or null when
	 * the device has none.
	 */
	private static Account getAccount(AccountManager accountManager) {
		Account[] accounts = accountManager.getAccountsByType("com.google");
		Account account;
		if (accounts.length > 0) {
			account = accounts[0];
		} else {
			account = null;
		}
		return account;
	}

	/**
	 * Gives that account's name, or null when no Google account is found.
	 */
	public static String getEmail(Context context) {
		AccountManager accountManager = AccountManager.get(context);
		Account account = getAccount(accountManager);

		if (account == null) {
			return null;
		} else {
			return account.name;
		}
	}

    /**
     * Resolves a string resource by its name at runtime; getIdentifier returns 0 for an unknown
     * name, and getString(0) then throws Resources.NotFoundException.
     */
    public static String getStringResourceValue(String key) {
        String packageName = AppActivity.sAppActivity.getPackageName();
        int resourceId = AppActivity.sAppActivity.getResources()
                .getIdentifier(key, "string", packageName);
        return AppActivity.sAppActivity.getString(resourceId);
    }

    /**
     * Shifts the character at index i up by i + 1 code units, so "ab" becomes "bd" ('a'+1, 'b'+2);
     * the i == 0 branch gives the same +1 as the general rule. The cast back to char wraps any sum
     * past 0xFFFF, an empty input returns "", and the output is also written to the debug log.
     */
    public static String simpleEncrypt(String str) {
        String resultStr = "";
        for (int i = 0; i < str.length(); i++) {
            int ch = str.charAt(i);
            int newCh;
            if (i == 0) {
                newCh = ch + 1;
            } else {
                newCh = ch + i + 1;
            }
            resultStr += String.valueOf((char) newCh);
        }
        ADVLog.d(TAG, resultStr);
        return resultStr;
    }
}
