/*
 * Pay category as received in JSONDashboard's payCategories list: type, code, id and name, plus a
 * selected flag.
 */
package com.dortato.timeclock.requestresponsemodel;

public class PayCategory {

    private Integer PayCatType;
    private Integer PayCategoryCode;
    private Integer PayCategoryId;
    private String PayCategoryName;
    /**
     * selected starts as null, so getSelected returns null until setSelected runs, and unboxing it
     * before then throws NullPointerException.
     */
    private Boolean selected;

    public Integer getPayCatType() {
        return PayCatType;
    }

    public Integer getPayCategoryCode() {
        return PayCategoryCode;
    }

    public Integer getPayCategoryId() {
        return PayCategoryId;
    }

    public String getPayCategoryName() {
        return PayCategoryName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setPayCatType(Integer payCatType) {
        PayCatType = payCatType;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
