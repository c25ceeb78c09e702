/*
 * One punch: a date-time kept as an unparsed string and an integer punch type, both nullable and
 * set separately.
 */
package app.model;

public class PunchRecord {
	
	private String PunchDateTime;
	private Integer PunchType;
	
	public String getPunchDateTime() {
		return PunchDateTime;
	}
	public Integer getPunchType() {
		return PunchType;
	}
	public void setPunchDateTime(String punchDateTime) {
		PunchDateTime = punchDateTime;
	}
	public void setPunchType(Integer punchType) {
		PunchType = punchType;
	}
	

}
