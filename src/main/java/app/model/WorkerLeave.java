/*
 * One leave entry for a worker, fixed at construction: the constructor sets all six fields and the
 * class offers only getters, so values change only by building a new instance.
 */
package app.model;

public class WorkerLeave {
	
	private Integer workerLeaveDtlId;
	private Integer leaveStatus;
	private String leaveDate;
	private String Comments;
	private String payCategoryName;
	private Integer leaveHours;
	
	
	/**
	 * Arguments are stored as given and any of them may be null; leaveDate is not parsed, so a
	 * null or malformed date comes straight back from getLeaveDate.
	 */
	public WorkerLeave(Integer workerLeaveDtlId,
			Integer leaveStatus, String leaveDate, String comments,
			String payCategoryName, Integer leaveHours) {
		super();
		this.workerLeaveDtlId = workerLeaveDtlId;
		this.leaveStatus = leaveStatus;
		this.leaveDate = leaveDate;
		Comments = comments;
		this.payCategoryName = payCategoryName;
		this.leaveHours = leaveHours;
	}
	public String getComments() {
		return Comments;
	}
	public String getLeaveDate() {
		return leaveDate;
	}
	public Integer getLeaveHours() {
		return leaveHours;
	}
	public Integer getLeaveStatus() {
		return leaveStatus;
	}
	public String getPayCategoryName() {
		return payCategoryName;
	}
	public Integer getWorkerLeaveDtlId() {
		return workerLeaveDtlId;
	}
	
	
}
