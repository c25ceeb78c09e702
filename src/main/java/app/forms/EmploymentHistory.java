/*
 * Holds one past job as plain fields, read and written through getters and setters, with no checks
 * between fields.
 */
package app.forms;

public class EmploymentHistory {

    private String Address;
    private String EmployerName;
    /**
     * EndDate and StartDate are both text and nothing compares them, so an end date earlier than
     * the start date is stored as given.
     */
    private String EndDate;
    private String JobDuties;
    /**
     * The field is JobTitle, but its accessors are getJobTitles and setJobTitles. A rename of one
     * side does not follow the other.
     */
    private String JobTitle;
    private String LeavingReason;
    /**
     * MayContact is an int, not a boolean. Any int value is accepted, and it reads 0 when never
     * set.
     */
    private int MayContact;
    private String PhoneNumber;
    private String StartDate;
    private String Supervisor;

    public String getAddress() {
        return Address;
    }

    public String getEmployerName() {
        return EmployerName;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getJobDuties() {
        return JobDuties;
    }

    public String getJobTitles() {
        return JobTitle;
    }

    public String getLeavingReason() {
        return LeavingReason;
    }

    public int getMayContact() {
        return MayContact;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getSupervisor() {
        return Supervisor;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setEmployerName(String employerName) {
        EmployerName = employerName;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setJobDuties(String jobDuties) {
        JobDuties = jobDuties;
    }

    public void setJobTitles(String jobTitles) {
        JobTitle = jobTitles;
    }

    public void setLeavingReason(String leavingReason) {
        LeavingReason = leavingReason;
    }

    public void setMayContact(int mayContact) {
        MayContact = mayContact;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setSupervisor(String supervisor) {
        Supervisor = supervisor;
    }
}
