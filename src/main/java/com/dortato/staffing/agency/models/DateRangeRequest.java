/*
 * Bundles an agency id with start, end and current dates as strings; it only has setters and does
 * not check that the dates parse or that start precedes end.
 */
package com.dortato.staffing.agency.models;

public class DateRangeRequest {
    private String StartDate;
    private String EndDate;
    private String CurrentDate;
    private int AgencyId;

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }
}
