/*
 * Represents one equipment item in two roles: fields with @SerializedName map JSON keys, while
 * equipment, isSelected and isOptionSelected carry no annotations and hold selection state
 * alongside them. Boxed fields stay null when absent, and the primitives default to false and 0.
 */
package com.dortato.account.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafetyEquipment {

    @SerializedName("EquipmentId")
    @Expose
    private Integer equipmentId;
    private String equipment;
    private boolean isSelected;
    /**
     * An int despite its name, so it can hold more than two states, and it is 0 when never set.
     */
    private int isOptionSelected;
    @SerializedName("JobOrderEquipmentId")
    @Expose
    private Integer jobOrderEquipmentId;
    @SerializedName("EquipmentName")
    @Expose
    private String equipmentName;
    @SerializedName("ReqType")
    @Expose
    private Integer reqType;

    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;

    /**
     * May return null when IsDeleted was absent, and unboxing it then throws NullPointerException.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getEquipment() {
        return equipment;
    }

    public Integer getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public int getIsOptionSelected() {
        return isOptionSelected;
    }

    public Integer getJobOrderEquipmentId() {
        return jobOrderEquipmentId;
    }

    public Integer getReqType() {
        return reqType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setEquipmentId(Integer equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setIsOptionSelected(int isOptionSelected) {
        this.isOptionSelected = isOptionSelected;
    }

    public void setJobOrderEquipmentId(Integer jobOrderEquipmentId) {
        this.jobOrderEquipmentId = jobOrderEquipmentId;
    }

    public void setReqType(Integer reqType) {
        this.reqType = reqType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
