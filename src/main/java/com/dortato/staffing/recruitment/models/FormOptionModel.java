/*
 * Holds one option of a form control: the parent control id, its own id, a title, an int value and
 * three separate flags. Checked, Selected and IsDefaultOpt are each set on their own, and no
 * setter changes another flag.
 */
package com.dortato.staffing.recruitment.models;

public class FormOptionModel {
    /**
     * An int, so passing a null Integer to setAFCtrlId fails on unboxing.
     */
    private int AFCtrlId;
    private int AFCtrlOptionId;
    /**
     * Checked and Selected are separate fields, so code must read the one it means.
     */
    private boolean Checked;
    /**
     * Written through setDefaultOpt and read through isDefaultOpt.
     */
    private boolean IsDefaultOpt;
    private boolean IsDeleted;
    private String OptTitle;
    private int OptValue;
    private boolean Selected;

    public int getAFCtrlId() {
        return AFCtrlId;
    }

    public int getAFCtrlOptionId() {
        return AFCtrlOptionId;
    }

    public String getOptTitle() {
        return OptTitle;
    }

    public int getOptValue() {
        return OptValue;
    }

    public boolean isChecked() {
        return Checked;
    }

    public boolean isDefaultOpt() {
        return IsDefaultOpt;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setAFCtrlId(int AFCtrlId) {
        this.AFCtrlId = AFCtrlId;
    }

    public void setAFCtrlOptionId(int AFCtrlOptionId) {
        this.AFCtrlOptionId = AFCtrlOptionId;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    public void setDefaultOpt(boolean defaultOpt) {
        IsDefaultOpt = defaultOpt;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setOptTitle(String optTitle) {
        OptTitle = optTitle;
    }

    public void setOptValue(int optValue) {
        OptValue = optValue;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
