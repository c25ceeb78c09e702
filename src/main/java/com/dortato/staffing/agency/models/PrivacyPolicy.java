/*
 * Holds one privacy policy URL string with a getter and a setter; no format check is done on the
 * value.
 */
package com.dortato.staffing.agency.models;

public class PrivacyPolicy {
    private String PrivacyPolicyUrl;

    public String getPrivacyPolicyUrl() {
        return PrivacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        PrivacyPolicyUrl = privacyPolicyUrl;
    }
}
