/*
 * Holds one incident type record as plain fields, each with a getter and setter, and does nothing
 * beyond assignment. Timestamps are kept as strings exactly as given, so any parsing or formatting
 * happens in the caller.
 */
package com.dortato.common.profileresponse;

public class IncidentType {

    /**
     * The creator is stored as an int while the deleted-by and modified-by fields are strings, so
     * their setters take different types. An unset CreatedBy reads as 0 and an unset string reads
     * as null.
     */
    private int CreatedBy;
    private String CreatedOn;
    private String DeletedBy;
    private String DeletedOn;
    private String IncidentTypeDesc;
    private int IncidentTypeId;
    private String IncidentTypeName;
    private String ModifiedBy;
    private String ModifiedOn;
    /**
     * Read through isActive and written through setActive rather than accessors named after the
     * field; it is false until set.
     */
    private boolean IsActive;

    public int getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDeletedBy() {
        return DeletedBy;
    }

    public String getDeletedOn() {
        return DeletedOn;
    }

    public String getIncidentTypeDesc() {
        return IncidentTypeDesc;
    }

    public int getIncidentTypeId() {
        return IncidentTypeId;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDeletedBy(String deletedBy) {
        DeletedBy = deletedBy;
    }

    public void setDeletedOn(String deletedOn) {
        DeletedOn = deletedOn;
    }

    public void setIncidentTypeDesc(String incidentTypeDesc) {
        IncidentTypeDesc = incidentTypeDesc;
    }

    public void setIncidentTypeId(int incidentTypeId) {
        IncidentTypeId = incidentTypeId;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        IncidentTypeName = incidentTypeName;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }
}
