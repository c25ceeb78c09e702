/*
 * Holds one name-suffix option as an integer id and a display string. The constructor sets both
 * together, and setters can change them later without validation.
 */
package com.dortato.staffing.recruitment.models;

public class NameSuffix {

    private int suffixId;
    private String suffixName;

    public NameSuffix(int suffixId, String suffixName) {
        this.suffixId = suffixId;
        this.suffixName = suffixName;
    }

    public int getSuffixId() {
        return suffixId;
    }

    public String getSuffixName() {
        return suffixName;
    }

    public void setSuffixId(int suffixId) {
        this.suffixId = suffixId;
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;
    }
}
