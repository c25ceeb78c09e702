/*
 * Search criteria of a worker id and a year; setters only, with no range check on the year.
 */
package com.dortato.timeclock.requestresponsemodel;

public class WorkerYearSearch {

    private Integer SearchWorkerId;
    private Integer SearchYear;

    public void setSearchWorkerId(Integer searchWorkerId) {
        SearchWorkerId = searchWorkerId;
    }

    public void setSearchYear(Integer searchYear) {
        SearchYear = searchYear;
    }
}
