/*
 * Describes one worker's schedule for a date, with shift and lunch times, work hours, float-day,
 * lunch-included and scheduled flags, and ids. The class is Serializable and read-only from
 * outside: it declares only getters and assigns no field itself. As a result, a plain new instance
 * returns null from every getter.
 */
package app.model;

import java.io.Serializable;

public class WorkSchedule implements Serializable {

	private Boolean IsFloatDay;
	private Boolean IsIncLunch;
	private Integer LunchEndTime;
	private Integer LunchStartTime;
	private String ScheduleDate;
	private Boolean IsScheduled;
	private Integer ShiftEndTime;
	private Integer ShiftStartTime;
	private Integer WorkHrs;
	private Integer WorkScheduleId;
	private Integer WorkerId;

	public Boolean getFloatDay() {
		return IsFloatDay;
	}
	public Boolean getIncLunch() {
		return IsIncLunch;
	}
	public Integer getLunchEndTime() {
		return LunchEndTime;
	}
	public Integer getLunchStartTime() {
		return LunchStartTime;
	}
	public String getScheduleDate() {
		return ScheduleDate;
	}
	public Boolean getScheduled() {
		return IsScheduled;
	}
	public Integer getShiftEndTime() {
		return ShiftEndTime;
	}
	public Integer getShiftStartTime() {
		return ShiftStartTime;
	}
	public Integer getWorkHrs() {
		return WorkHrs;
	}
	public Integer getWorkScheduleId() {
		return WorkScheduleId;
	}
	public Integer getWorkerId() {
		return WorkerId;
	}
	
	
}
