/*
 * Holds one address-history entry: a street, one combined city/state/zip string, and from and to
 * dates kept as text with no parsing or range checks.
 */
package com.dortato.staffing.recruitment.models;

public class AddressHistoryModel {
    /**
     * One unsplit string, so city, state and zip are not available separately from this class.
     */
    private String CityStateZip;
    /**
     * No check ensures FromDate comes before ToDate.
     */
    private String FromDate;
    private String Street;
    private String ToDate;

    public String getCityStateZip() {
        return CityStateZip;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getStreet() {
        return Street;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setCityStateZip(String cityStateZip) {
        CityStateZip = cityStateZip;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
