/*
 * Checks that ADVLocationManager reports US until permission, an enabled GPS provider and a last
 * known location are all present, and after that reports the country code the geocoder gives for
 * that location.
 */
package com.zalvirex.billionaire.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.zalvirex.billionaire.AppActivity;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's country from the last known location. */
@RunWith(RobolectricTestRunner.class)
public class ADVLocationManagerTest {
    @Test
    public void countryComesFromTheLastKnownLocationElseUS() throws Exception {
        // Clearing the static instance through reflection makes getInstance below build a manager
        // for this test's activity instead of returning one left from an earlier test.
        java.lang.reflect.Field instance = ADVLocationManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ADVLocationManager manager = ADVLocationManager.getInstance();
        assertEquals("US", manager.getUpdatedCountry());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Permission and provider alone are not enough: with no last known location the answer
        // stays US.
        assertEquals("US", manager.getUpdatedCountry());
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, paris);
        Address address = new Address(Locale.FRANCE);
        address.setCountryCode("FR");
        // The geocoder's shadow returns this single address for any coordinates, so the country
        // comes from its code, FR.
        shadowOf(manager.geocoder).setFromLocation(Collections.singletonList(address));
        assertEquals("FR", manager.getUpdatedCountry());
    }
}
