/*
 * Read-only view of one package video: two ids, a code and a name, total and watched minutes, a
 * viewed status and an active flag. It has getters but no setters or constructor arguments, so its
 * fields stay at their defaults unless filled reflectively, for example by a JSON parser.
 */
package com.dortato.staffing.agency.models;

public class PackageVideo {

    private Integer AgencyPkgVideoId;
    private Integer TempPackageVideoId;
    private Integer TotalMins;
    private String VideoCode;
    private String VideoName;
    private Integer ViewedStatus;
    private Integer WatchMins;
    /**
     * Primitive, so it reads as false when never filled, while the Integer fields read as null.
     */
    private boolean IsActive;

    public Integer getAgencyPkgVideoId() {
        return AgencyPkgVideoId;
    }

    public Integer getTempPackageVideoId() {
        return TempPackageVideoId;
    }

    public boolean isActive() {
        return IsActive;
    }

    public Integer getTotalMins() {
        return TotalMins;
    }

    public String getVideoCode() {
        return VideoCode;
    }

    public String getVideoName() {
        return VideoName;
    }

    public Integer getViewedStatus() {
        return ViewedStatus;
    }

    public Integer getWatchMins() {
        return WatchMins;
    }
}
