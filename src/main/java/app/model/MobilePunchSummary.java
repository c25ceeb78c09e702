/*
 * Holds a punch list alongside a separate last punch type value; nothing here derives one from the
 * other, and PunchRecord resolves to the class in this same package.
 */
package app.model;

import java.util.List;

public class MobilePunchSummary {


    private Integer LastPunchType;

    private List<PunchRecord> Mobile_Punches;

	public Integer getLastPunchType() {
		return LastPunchType;
	}

	public List<PunchRecord> getMobile_Punches() {
		return Mobile_Punches;
	}

	public void setLastPunchType(Integer lastPunchType) {
		LastPunchType = lastPunchType;
	}

	public void setMobile_Punches(List<PunchRecord> mobile_Punches) {
		Mobile_Punches = mobile_Punches;
	}
	
	
}
