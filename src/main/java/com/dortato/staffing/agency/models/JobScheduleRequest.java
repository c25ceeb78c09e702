/*
 * Parcelable request holding a start date, a job id and a list of Boolean flags. It can be built
 * directly with the three-argument constructor or rebuilt from a Parcel through CREATOR. The
 * Parcel constructor and writeToParcel must stay in step, including the presence byte used for the
 * nullable jobId.
 */
package com.dortato.staffing.agency.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel carries startDate, then jobId, then daysList. The reader and the writer must keep this order.
 */
public class JobScheduleRequest implements Parcelable {

    private String startDate;
    private Integer jobId;
    private List<Boolean> daysList;

    public JobScheduleRequest() {
    }

    protected JobScheduleRequest(Parcel in) {
        startDate = in.readString();
        // A byte of 0 means jobId was null and no int follows, since readInt cannot express null;
        // any other byte means an int comes next.
        if (in.readByte() == 0) {
            jobId = null;
        } else {
            jobId = in.readInt();
        }
        // Rebuilds the list written by writeList; a list written as null comes back as null.
        daysList = in.readArrayList(Boolean.class.getClassLoader());
    }

    /**
     * Parcelable needs this static field: createFromParcel rebuilds one instance from the stream,
     * and newArray makes typed arrays of the given size.
     */
    public static final Creator<JobScheduleRequest> CREATOR = new Creator<JobScheduleRequest>() {
        @Override
        public JobScheduleRequest createFromParcel(Parcel in) {
            return new JobScheduleRequest(in);
        }

        @Override
        public JobScheduleRequest[] newArray(int size) {
            return new JobScheduleRequest[size];
        }
    };

    public List<Boolean> getDaysList() {
        return daysList;
    }

    public Integer getJobId() {
        return jobId;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        // Writes the presence byte first so the reader knows whether to call readInt, e.g. jobId
        // 42 gives byte 1 then 42, and null gives only byte 0.
        if (jobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jobId);
        }
        dest.writeList(daysList);
    }

    /**
     * Stores the caller's list by reference, so later changes to it show through getDaysList.
     */
    public JobScheduleRequest(List<Boolean> daysList, String startDate, Integer jobId) {
        this.daysList = daysList;
        this.startDate = startDate;
        this.jobId = jobId;
    }
}
