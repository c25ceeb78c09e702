/*
 * Gson model of one geofence: an id, a centre latitude and longitude, and a radius, each read from
 * the JSON key named by @SerializedName.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoFenceLocation {

    @SerializedName("GeoFenceLocationId")
    @Expose
    private Integer geoFenceLocationId;
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("Radius")
    @Expose
    private Integer radius;

    public Integer getGeoFenceLocationId() {
        return geoFenceLocationId;
    }


    public Double getLatitude() {
        return latitude;
    }


    public Double getLongitude() {
        return longitude;
    }



    public Integer getRadius() {
        return radius;
    }


    /**
     * Longitude is the only value with a setter.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
