/*
 * Describes one control on an application form: its id, parent form id, title, type, current
 * value, option list, default option, flags and sort position. FormSubmitRequest and
 * FormUpdateRequest send lists of these as their AFCtrls. Every numeric field is an Integer, so
 * each reads null until it is set.
 */
package com.dortato.staffing.recruitment.models;

import java.util.List;

public class FormControlModel {

    /**
     * Integer, so it is null until set. FormOptionModel stores the same kind of id as an int.
     */
    private Integer AFCtrlId;
    /**
     * The list passed to setAFCtrlOptions is stored as given, and the getter returns that same
     * list.
     */
    private List<FormOptionModel> AFCtrlOptions;
    private Integer AplFormId;
    private String CtrlTitle;
    private Integer CtrlType;
    /**
     * Stored as a String whatever CtrlType is, so any numeric or option value has to be converted
     * by the caller.
     */
    private String CtrlValue;

    /**
     * Java does not care where a method sits relative to its field, so this setter works although
     * DefaultOpt is declared below it.
     */
    public void setDefaultOpt(Integer defaultOpt) {
        DefaultOpt = defaultOpt;
    }

    /**
     * Independent of the IsDefaultOpt flag on each FormOptionModel, and nothing here keeps the two
     * in step.
     */
    private Integer DefaultOpt;
    /**
     * Both flags are primitives, so they read false until set.
     */
    private boolean IsDeleted;
    private boolean IsRequired;
    private Integer OptListType;
    /**
     * Integer, so any ordering by getSortPosition must allow for a null value.
     */
    private Integer SortPosition;
    private Integer WnTempProfileId;

    public Integer getAFCtrlId() {
        return AFCtrlId;
    }

    public List<FormOptionModel> getAFCtrlOptions() {
        return AFCtrlOptions;
    }

    public Integer getAplFormId() {
        return AplFormId;
    }

    public String getCtrlTitle() {
        return CtrlTitle;
    }

    public Integer getCtrlType() {
        return CtrlType;
    }

    public String getCtrlValue() {
        return CtrlValue;
    }

    public Integer getDefaultOpt() {
        return DefaultOpt;
    }

    public Integer getOptListType() {
        return OptListType;
    }

    public Integer getSortPosition() {
        return SortPosition;
    }

    public Integer getWnTempProfileId() {
        return WnTempProfileId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isRequired() {
        return IsRequired;
    }

    public void setAFCtrlId(Integer AFCtrlId) {
        this.AFCtrlId = AFCtrlId;
    }

    public void setAFCtrlOptions(List<FormOptionModel> AFCtrlOptions) {
        this.AFCtrlOptions = AFCtrlOptions;
    }

    public void setAplFormId(Integer aplFormId) {
        AplFormId = aplFormId;
    }

    public void setCtrlTitle(String ctrlTitle) {
        CtrlTitle = ctrlTitle;
    }

    public void setCtrlType(Integer ctrlType) {
        CtrlType = ctrlType;
    }

    public void setCtrlValue(String ctrlValue) {
        CtrlValue = ctrlValue;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setOptListType(Integer optListType) {
        OptListType = optListType;
    }

    public void setRequired(boolean required) {
        IsRequired = required;
    }

    public void setSortPosition(Integer sortPosition) {
        SortPosition = sortPosition;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }

}
