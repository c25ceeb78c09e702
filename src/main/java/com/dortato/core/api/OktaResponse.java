/*
 * Holds the expiresAt, sessionToken and status strings that Gson reads from an Okta reply. All
 * three are kept as raw text, and any absent key leaves its field null.
 */
package com.dortato.core.api;

import com.google.gson.annotations.SerializedName;

public class OktaResponse {
    @SerializedName("expiresAt")
    private String expiresAt;

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("status")
    private String status;

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStatus() {
        return status;
    }
}
