/*
 * Groups one reporting date with a punch list, either a list of TimecardEntry objects or, in the
 * offline form, a list of punch records. Each constructor fills one list and leaves the other
 * null.
 */
package app.model;

import app.job.PunchRecord;
import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import java.util.List;

public class DailyPunchReport {
	
	private String reportingDate;
	private List<TimecardEntry> punchDetails;
	/**
	 * The element type is app.job.PunchRecord, which is a different class from
	 * app.model.PunchRecord in this package.
	 */
	private List<PunchRecord> punchDetailsOffline;
	
	public DailyPunchReport(String reportingDate,
			List<TimecardEntry> punchDetails) {
		super();
		this.reportingDate = reportingDate;
		this.punchDetails = punchDetails;
	}
	public List<TimecardEntry> getPunchDetails() {
		return punchDetails;
	}
	
	public List<PunchRecord> getPunchDetailsOffline() {
		return punchDetailsOffline;
	}
	public String getReportingDate() {
		return reportingDate;
	}
	
	// the boolean only tells this constructor apart from the online one
	public DailyPunchReport(String reportingDate,
			List<PunchRecord> punchDetailsOffline,boolean isOfflineMode) {
		super();
		this.reportingDate = reportingDate;
		this.punchDetailsOffline = punchDetailsOffline;
	}

}
