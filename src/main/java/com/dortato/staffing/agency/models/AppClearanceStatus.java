/*
 * Holds two primitive flags for app clearance and expiry; unlike the boxed versions in
 * AgencyNotification, both default to false and can never be null.
 */
package com.dortato.staffing.agency.models;

public class AppClearanceStatus {
    private boolean IsAppCleared;
    private boolean IsExpired;

    public boolean isAppCleared() {
        return IsAppCleared;
    }

    public boolean isExpired() {
        return IsExpired;
    }

    public void setAppCleared(boolean appCleared) {
        IsAppCleared = appCleared;
    }

    public void setExpired(boolean expired) {
        IsExpired = expired;
    }
}
