/*
 * Pay category balance with no setters: its id, its name, and BalanceHrs held as a whole-number
 * Integer.
 */
package com.dortato.timeclock.requestresponsemodel;

public class PayCategoryBalance {

    private Integer BalanceHrs;
    private Integer PayCategoryId;
    private String PayCategoryName;

    public Integer getBalanceHrs() {
        return BalanceHrs;
    }

    public Integer getPayCategoryId() {
        return PayCategoryId;
    }

    public String getPayCategoryName() {
        return PayCategoryName;
    }
}
