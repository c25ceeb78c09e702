/*
 * Tests ClockInFragment.insideGeoFence with fences parsed by Gson and points built by at(). It
 * checks a point inside one fence, a point outside it, a point inside only the second of two
 * fences, and an empty fence list.
 */
package app.timeclock.clockin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import com.dortato.timeclock.requestresponsemodel.GeoFenceLocation;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The geofence a punch must be inside: any fence's radius, in metres, around its centre. */
@RunWith(RobolectricTestRunner.class)
public class GeoFenceRuleTest {

    /**
     * Only latitude and longitude are set; the provider name is only needed to build the Location.
     */
    private static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    @Test
    public void insideAnyFenceOnly() {
        Gson gson = new Gson();
        // Gson fills fields by JSON key, so these keys must match GeoFenceLocation's fields.
        GeoFenceLocation metro = gson.fromJson("{\"Latitude\":32.7767,\"Longitude\":-96.797,\"Radius\":300}", GeoFenceLocation.class);
        GeoFenceLocation port = gson.fromJson("{\"Latitude\":29.7604,\"Longitude\":-95.3698,\"Radius\":100}", GeoFenceLocation.class);
        assertTrue(ClockInFragment.insideGeoFence(at(32.7770, -96.7972), Collections.singletonList(metro)));   // ~40 m
        // 0.01 degree of latitude is about 1.1 km, well past the 300 m radius.
        assertFalse(ClockInFragment.insideGeoFence(at(32.7867, -96.797), Collections.singletonList(metro)));  // ~1.1 km
        // About 11 m from the port fence and hundreds of kilometres from metro: one matching fence
        // is enough.
        assertTrue(ClockInFragment.insideGeoFence(at(29.7605, -95.3698), Arrays.asList(metro, port)));
        // With no fences, a point counts as outside.
        assertFalse(ClockInFragment.insideGeoFence(at(32.7770, -96.7972), Collections.emptyList()));
    }
}
