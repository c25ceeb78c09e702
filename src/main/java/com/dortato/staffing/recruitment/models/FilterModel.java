package com.dortato.staffing.recruitment.models;

import app.job.JobFilter;

/**
 * A job search saved under a name. HelperFunction keeps the list of these and writes it as JSON to
 * the "filterdatapref" preferences; JobFilterActivity fills its form from the JobFilter.
 */
public class FilterModel {

    private String filterName;
    private JobFilter jobFilter;

    public FilterModel(String filterName, JobFilter jobFilter) {
        this.filterName = filterName;
        this.jobFilter = jobFilter;
    }

    public String getFilterName() {
        return filterName;
    }

    public JobFilter getJobFilter() {
        return jobFilter;
    }
}
