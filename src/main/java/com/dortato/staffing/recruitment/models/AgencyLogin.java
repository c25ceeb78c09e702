/*
 * Holds a user name and agency id plus either a field type or an OTP value, depending on which of
 * the two constructors builds it.
 */
package com.dortato.staffing.recruitment.models;

public class AgencyLogin {

    private String UserName;
    private int FieldType;
    private int AgencyId;
    private int OTP;

    public AgencyLogin(String userName, int fieldType, int agencyId) {
        UserName = userName;
        FieldType = fieldType;
        AgencyId = agencyId;
    }

    public AgencyLogin(String userName, int OTP, int agencyId, String candidateLogin) {
        UserName = userName;
        this.OTP = OTP;
        AgencyId = agencyId;
    }
}
