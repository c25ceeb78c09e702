/*
 * Holds two settings with defaults, an empty version string and false; no setters exist, only read
 * access.
 */
package com.dortato.account.models;

public class AppConfig {

    private String TempStaffVer_Android = "";
    private boolean IsEmpAppMaintenance = false;

    public String getTempStaffVer_Android() {
        return TempStaffVer_Android;
    }

    public boolean isEmpAppMaintenance() {
        return IsEmpAppMaintenance;
    }
}
