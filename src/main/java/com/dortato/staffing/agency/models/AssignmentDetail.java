/*
 * Read-only view of an assignment's client, start time string and must-have equipment text, with a
 * flag saying whether such equipment is required; no method here writes any field, and the flag
 * defaults to false.
 */
package com.dortato.staffing.agency.models;

public class AssignmentDetail {
    private Integer JobTempAsgmtId;
    private String ClientName;
    private String RegularStartTimeStr;
    private String MustHaveEquipments;
    private boolean HasMustHaveEquipment;

    public String getClientName() {
        return ClientName;
    }

    public Integer getJobTempAsgmtId() {
        return JobTempAsgmtId;
    }

    public String getMustHaveEquipments() {
        return MustHaveEquipments;
    }

    public String getRegularStartTimeStr() {
        return RegularStartTimeStr;
    }

    public boolean isHasMustHaveEquipment() {
        return HasMustHaveEquipment;
    }
}
