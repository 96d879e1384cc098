/*
 * Looks up the device's country code and falls back to "US". getUpdatedCountry tries the last
 * known GPS location, then the last network location, and turns the first one that works into a
 * country code through Geocoder. When a provider has no usable last location, it posts a request
 * for updates from that provider to the UI thread, at most once per provider. Each listener
 * ignores the fix it gets and unregisters on the first one. The fields are built when the instance
 * is created, so AppActivity.sAppActivity must be set before the first getInstance().
 */
package com.zalvirex.billionaire.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.zalvirex.billionaire.AppActivity;
import com.zalvirex.billionaire.util.ADVLog;

import java.util.List;
import java.util.Locale;

public class ADVLocationManager {

    static final String TAG = "ADVLocationManager";
    private static AppActivity mainActivity = null;
    private static ADVLocationManager instance = null;

    protected ADVLocationManager() {
    }

    public static ADVLocationManager getInstance() {
        if (instance == null) {
            instance = new ADVLocationManager();
        }
        return instance;
    }


    /**
     * Instance field initializers run during construction and dereference
     * AppActivity.sAppActivity, so calling getInstance() before the activity is set throws
     * NullPointerException.
     */
    final LocationManager locationManager = (LocationManager) AppActivity.sAppActivity.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Holds the latest geocoder result; only element 0 is read.
     */
    List<Address> addresses;
    Geocoder geocoder = new Geocoder(AppActivity.sAppActivity, Locale.getDefault());
    /**
     * One-shot guards that limit each provider's update request to a single registration;
     * initWithActivity resets them.
     */
    boolean alreadySetGpsListener;
    boolean alreadySetNetworkListener;

    /**
     * Forwards each callback to the gps methods of the single instance that owns this field.
     */
    LocationListener locationGPSListener = new LocationListener() {

        public void onLocationChanged(Location location) {
            getInstance().gpsOnLocationChanged(location);
        }

        public void onProviderDisabled(String provider) {
            getInstance().gpsOnProviderDisabled(provider);
        }

        public void onProviderEnabled(String provider) {
            getInstance().gpsOnProviderEnabled(provider);
        }

        public void onStatusChanged(String provider, int arg1, Bundle bundle) {
            getInstance().gpsOnStatusChanged(provider, arg1, bundle);
        }
    };

    /**
     * Unregisters on the first fix, so the GPS listener reports at most once per registration.
     */
    public void gpsOnLocationChanged(Location location){
        locationManager.removeUpdates(locationGPSListener);
    }

    public void gpsOnProviderDisabled(String provider){

    }

    public void gpsOnProviderEnabled(String provider){

    }

    public void gpsOnStatusChanged(String provider,int arg1,Bundle bundle){

    }

    /**
     * Forwards each callback to the network methods of the single instance.
     */
    LocationListener locationNetworkListener = new LocationListener() {

        public void onLocationChanged(Location location) {
            getInstance().networkOnLocationChanged(location);
        }

        public void onProviderDisabled(String provider) {
            getInstance().networkOnProviderDisabled(provider);
        }

        public void onProviderEnabled(String provider) {
            getInstance().networkOnProviderEnabled(provider);
        }

        public void onStatusChanged(String provider, int arg1,Bundle bundle) {
            getInstance().networkOnStatusChanged(provider, arg1, bundle);
        }
    };

    /**
     * Unregisters on the first fix, so the network listener reports at most once per registration.
     */
    public void networkOnLocationChanged(Location location){
        locationManager.removeUpdates(locationNetworkListener);
    }

    public void networkOnProviderDisabled(String provider){

    }

    public void networkOnProviderEnabled(String provider){

    }

    public void networkOnStatusChanged(String provider,int arg1,Bundle bundle){

    }

    /**
     * Last country code found; it is set only on a successful lookup, and the "US" fallback does
     * not use it.
     */
    String country;

    /**
     * Resets both guards; getUpdatedCountry reads AppActivity.sAppActivity, not the activity
     * stored here.
     */
    public void initWithActivity(AppActivity activity) {
        mainActivity = activity;
        alreadySetGpsListener = false;
        alreadySetNetworkListener = false;
    }

    public String getUpdatedCountry(){
        // Requires both fine and coarse permission; if either is missing, no lookup runs and "US"
        // is returned.
        if (ActivityCompat.checkSelfPermission(AppActivity.sAppActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AppActivity.sAppActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            Location locationManagerGps = null;
            Location locationManagerNetwork = null;

            // getting GPS status
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isGPSEnabled){
                try {
                    // getLastKnownLocation may return null; toString then throws, and that case
                    // lands in the catch below, like a geocoder failure or an empty address list
                    // from get(0).
                    locationManagerGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    ADVLog.d(TAG, "GPS : " + locationManagerGps.toString());
                    addresses = geocoder.getFromLocation(locationManagerGps.getLatitude(),locationManagerGps.getLongitude(), 1);
                    // Returns on the first success, so a GPS result wins and the network provider
                    // is not consulted.
                    country = addresses.get(0).getCountryCode();
                    ADVLog.d(TAG, "Country GPS : " + country);
                    return country;
                }
                catch (Exception ex){
                    // No usable last location yet: start listening for GPS updates once
                    if(!alreadySetGpsListener){
                        // requestLocationUpdates without a Looper argument delivers callbacks on
                        // the calling thread's Looper, so the request is posted to the UI thread.
                        Runnable gpsRun = new Runnable() {
                            @Override
                            public void run() {
                                // This inner check uses OR, unlike the outer AND, so either
                                // permission is enough to register.
                                if (ActivityCompat.checkSelfPermission(AppActivity.sAppActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(AppActivity.sAppActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    ADVLog.d(TAG, "Start locationGPSListener");
                                    // minTime 0 and minDistance 0 ask for updates as often as the
                                    // provider sends them; the listener stops after the first.
                                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationGPSListener);
                                }
                            }
                        };
                        AppActivity.sAppActivity.runOnUiThread(gpsRun);
                        // Set right after posting and before the runnable runs, so the flag stays
                        // true even if the runnable's permission check skips the request.
                        alreadySetGpsListener = true;
                    }
                    ADVLog.d(TAG, "Error GPS " + ex.getMessage());
                }
            }
            else{
                ADVLog.d(TAG, "LocationManager.GPS_PROVIDER not available ");
            }

            // getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Reached when GPS is disabled or its lookup threw; the steps match the GPS branch but
            // use the network provider.
            if (isNetworkEnabled){
                try {
                    locationManagerNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    ADVLog.d(TAG, "Network : " + String.valueOf(locationManagerNetwork.getLatitude()) + " " + String.valueOf(locationManagerNetwork.getLongitude()));
                    addresses = geocoder.getFromLocation(locationManagerNetwork.getLatitude(),locationManagerNetwork.getLongitude(), 1);
                    country = addresses.get(0).getCountryCode();
                    ADVLog.d(TAG, "Country Network : " + country);
                    return country;
                }
                catch (Exception ex){
                    // The network listener is registered at most once until initWithActivity
                    // resets the guard.
                    if(!alreadySetNetworkListener){
                        Runnable networkRun = new Runnable() {
                            @Override
                            public void run() {
                                if (ActivityCompat.checkSelfPermission(AppActivity.sAppActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(AppActivity.sAppActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationNetworkListener);
                                    ADVLog.d(TAG, "Start locationNetworkListener");
                                }
                            }
                        };
                        AppActivity.sAppActivity.runOnUiThread(networkRun);
                        // Set as soon as the request is posted, whether or not the runnable goes
                        // on to register.
                        alreadySetNetworkListener = true;
                    }
                    ADVLog.d(TAG, "Error Network " + ex.getMessage());
                }
            }
            else{
                ADVLog.d(TAG, "LocationManager.NETWORK_PROVIDER not available ");
            }


        }

        // Fallback when a permission is missing, both providers are disabled, or both lookups
        // failed; a call that only starts listeners also returns "US".
        return "US";
    }

}
