/*
 * Holds an employee's name in several forms, plus two int ids, all set and read through plain
 * accessors.
 */
package app.forms;

public class EmployeeName {

    /**
     * EmpName, FirstName, LastName and FirstLastInitial are each set on their own. None is built
     * from the others, so they can disagree.
     */
    private String EmpName;
    private String FirstName;
    private String LastName;
    private String FirstLastInitial;
    /**
     * TempPackageDocId and AgencyId are primitive ints, so an unset id reads back as 0 rather than
     * null.
     */
    private int TempPackageDocId;
    private int AgencyId;

    public int getAgencyId() {
        return AgencyId;
    }

    public String getEmpName() {
        return EmpName;
    }

    public String getFirstLastInitial() {
        return FirstLastInitial;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public int getTempPackageDocId() {
        return TempPackageDocId;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public void setFirstLastInitial(String firstLastInitial) {
        FirstLastInitial = firstLastInitial;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setTempPackageDocId(int tempPackageDocId) {
        TempPackageDocId = tempPackageDocId;
    }
}
