/*
 * Collects the values of one check-in against an assignment date: agency, check-in value,
 * notification and equipment. All fields are boxed Integers, so any left unset stays null; the
 * class offers setters only.
 */
package com.dortato.staffing.agency.models;

public class AssignmentCheckIn {
    private Integer JobTempAsgmtDateId;
    private Integer AgencyId;
    private Integer CheckIn;
    private Integer NotificationId;
    private Integer Equipment;

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setCheckIn(Integer checkIn) {
        CheckIn = checkIn;
    }

    public void setEquipment(Integer equipment) {
        Equipment = equipment;
    }

    public void setJobTempAsgmtDateId(Integer jobTempAsgmtDateId) {
        JobTempAsgmtDateId = jobTempAsgmtDateId;
    }

    public void setNotificationId(Integer notificationId) {
        NotificationId = notificationId;
    }

    public AssignmentCheckIn() {
    }

}
