/*
 * Carries the inputs of a profile search: an any-job flag, a list of job preferences, an array of
 * profile ids to search and two numeric ids, each stored as set with no checks.
 */
package com.dortato.common.profileresponse;

import com.dortato.staffing.recruitment.models.JobPreferenceModel;

import java.util.List;

public class ProfileSearchRequest {

	private boolean IsAnyJob;
	private List<JobPreferenceModel> Jobs;
	/**
	 * The setter keeps the caller's array and the getter returns that same array, so changes on
	 * either side show through. Entries are boxed and may be null.
	 */
	private Integer[] SrchWnTempProfileIds;
	private long UserId;
	private long WnTempProfileId;

	public ProfileSearchRequest() {

	}

	public List<JobPreferenceModel> getJobs() {
		return Jobs;
	}

	public Integer[] getSrchWnTempProfileIds() {
		return SrchWnTempProfileIds;
	}

	public long getUserId() {
		return UserId;
	}

	public long getWnTempProfileId() {
		return WnTempProfileId;
	}

	public boolean isAnyJob() {
		return IsAnyJob;
	}

	public void setAnyJob(boolean anyJob) {
		IsAnyJob = anyJob;
	}

	public void setJobs(List<JobPreferenceModel> jobs) {
		Jobs = jobs;
	}

	public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
		SrchWnTempProfileIds = srchWnTempProfileIds;
	}

	public void setUserId(long userId) {
		UserId = userId;
	}

	public void setWnTempProfileId(long wnTempProfileId) {
		WnTempProfileId = wnTempProfileId;
	}
}
