/*
 * Pairs a device token with a language number and optionally a user login id; the two-argument
 * constructor leaves UserLoginId null, and no getters exist.
 */
package com.dortato.account.models;

public class DeviceSettings {

    private Integer UserLoginId;
    private String DeviceToken;
    private int LanguageType;

    public DeviceSettings(String deviceToken, int languageId) {
        this.DeviceToken = deviceToken;
        this.LanguageType = languageId;
    }

    public DeviceSettings(String deviceToken, int languageId, Integer userLoginId) {
        DeviceToken = deviceToken;
        LanguageType = languageId;
        UserLoginId = userLoginId;
    }
}
