/*
 * Records how much of one package video was watched: its id, code, name, total and watched
 * minutes, and a viewed status. It has setters only and stores minutes as whole ints, so fractions
 * of a minute cannot be represented.
 */
package com.dortato.staffing.agency.models;

public class VideoProgress {
    private int TempPackageVideoId;
    private String VideoCode;
    private String VideoName;
    private int TotalMins;
    private int WatchMins;
    private int ViewedStatus;


    public void setTempPackageVideoId(int tempPackageVideoId) {
        TempPackageVideoId = tempPackageVideoId;
    }

    public void setTotalMins(int totalMins) {
        TotalMins = totalMins;
    }

    public void setVideoCode(String videoCode) {
        VideoCode = videoCode;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public void setViewedStatus(int viewedStatus) {
        ViewedStatus = viewedStatus;
    }

    public void setWatchMins(int watchMins) {
        WatchMins = watchMins;
    }
}
