/*
 * Search criteria of a worker id and a day, month and year as separate Integers; setters only, and
 * nothing checks that the three parts form a real date.
 */
package com.dortato.timeclock.requestresponsemodel;

public class WorkerDateSearch {

    private Integer SearchDay;
    private Integer SearchMonth;
    private Integer SearchWorkerId;
    private Integer SearchYear;

    public void setSearchDay(Integer searchDay) {
        SearchDay = searchDay;
    }

    public void setSearchMonth(Integer searchMonth) {
        SearchMonth = searchMonth;
    }

    public void setSearchWorkerId(Integer searchWorkerId) {
        SearchWorkerId = searchWorkerId;
    }

    public void setSearchYear(Integer searchYear) {
        SearchYear = searchYear;
    }
}
