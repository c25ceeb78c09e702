/*
 * Pairs an hour value string with a Boolean selected flag; both start null and are set
 * independently.
 */
package app.model;

public class HourSelection {
	
	private Boolean hourSlected;
	private String hourValue;
	
	public Boolean getHourSelected() {
		return hourSlected;
	}

	public String getHourValue() {
		return hourValue;
	}

	public void setHourSelected(Boolean hourSlected) {
		this.hourSlected = hourSlected;
	}

	public void setHourValue(String hourValue) {
		this.hourValue = hourValue;
	}
}
