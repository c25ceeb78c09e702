/*
 * Describes one application form: its id, title, sort position, predefined type and enable flags.
 * There are getters only, so code using this class can read these values but not change them.
 */
package com.dortato.staffing.recruitment.models;

public class ApplicationFormModel {
    private int AplFormId;
    private boolean CanDisable;
    private String FormTitle;
    private boolean IsEnabled;
    private boolean IsPreDefined;
    private int PreDefinedType;
    /**
     * An int, so an unset position reads 0 rather than null.
     */
    private int SortPosition;

    public int getAplFormId() {
        return AplFormId;
    }

    public String getFormTitle() {
        return FormTitle;
    }

    public int getPreDefinedType() {
        return PreDefinedType;
    }

    public int getSortPosition() {
        return SortPosition;
    }

    public boolean isCanDisable() {
        return CanDisable;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public boolean isPreDefined() {
        return IsPreDefined;
    }
}
