/*
 * Holds the terms-of-use link as a String, read and written through a plain getter and setter.
 */
package com.dortato.staffing.agency.models;

public class TermsOfUse {
    private String TermsUseUrl;

    public TermsOfUse() {
    }

    public String getTermsUseUrl() {
        return TermsUseUrl;
    }

    public void setTermsUseUrl(String termsUseUrl) {
        TermsUseUrl = termsUseUrl;
    }
}
