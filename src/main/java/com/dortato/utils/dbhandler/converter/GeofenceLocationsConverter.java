/*
 * Converts a list of GeoFenceLocation objects to a JSON string and back with Gson; null input in
 * either direction returns null.
 */
package com.dortato.utils.dbhandler.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.timeclock.requestresponsemodel.GeoFenceLocation;

import java.util.List;

public class GeofenceLocationsConverter {

    public String geofenceLocationsToJson(List geofenceLocations) {
        if (geofenceLocations == null) {
            return null;
        }
        return new Gson().toJson(geofenceLocations, new TypeToken<List<GeoFenceLocation>>() {
        }.getType());
    }

    public List geofenceLocationsFromJson(String geofenceLocations) {
        if (geofenceLocations == null) {
            return null;
        }
        // The TypeToken tells Gson the element type, so it builds GeoFenceLocation objects;
        // malformed JSON makes fromJson throw JsonSyntaxException instead of returning null.
        return new Gson().fromJson(geofenceLocations, new TypeToken<List<GeoFenceLocation>>() {
        }.getType());
    }

}
