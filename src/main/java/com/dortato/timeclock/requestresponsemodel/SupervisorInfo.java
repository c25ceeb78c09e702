package com.dortato.timeclock.requestresponsemodel;

/**
 * The supervisor who signs a clock-out (SupSignObj of the punch request); the signature image
 * itself goes as the multipart part "SupSignature".
 */
public class SupervisorInfo {

    private String SupName;
    private String SupEmail;

    public void setSupName(String supName) {
        SupName = supName;
    }

    public void setSupEmail(String supEmail) {
        SupEmail = supEmail;
    }
}
