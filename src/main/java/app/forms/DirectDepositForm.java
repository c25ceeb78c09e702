/*
 * Groups an employee's name, SSN, ids, an initial field and up to two BankAccount entries for one
 * direct deposit form. There is no logic beyond the getters and setters.
 */
package app.forms;

public class DirectDepositForm {

    private String EmpName;
    private String SSN;
    /**
     * AgencyId and TempPackageDocId are Integer, not int, so an unset id reads back as null.
     * Unboxing that null into an int throws NullPointerException.
     */
    private Integer AgencyId;
    private Integer TempPackageDocId;
    private String InitialField;

    /**
     * There are two fixed account slots, and Bank2_Details stays null unless it is set. Nothing
     * here relates the amounts in the two accounts.
     */
    private BankAccount Bank1_Details;
    private BankAccount Bank2_Details;

    public Integer getAgencyId() {
        return AgencyId;
    }

    public BankAccount getBank1_Details() {
        return Bank1_Details;
    }

    public BankAccount getBank2_Details() {
        return Bank2_Details;
    }

    public String getEmpName() {
        return EmpName;
    }

    public String getInitialField() {
        return InitialField;
    }

    public String getSSN() {
        return SSN;
    }

    public Integer getTempPackageDocId() {
        return TempPackageDocId;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setBank1_Details(BankAccount bank1_Details) {
        Bank1_Details = bank1_Details;
    }

    public void setBank2_Details(BankAccount bank2_Details) {
        Bank2_Details = bank2_Details;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public void setInitialField(String initialField) {
        InitialField = initialField;
    }

    public void setSSN(String SSN) {
        this.SSN = SSN;
    }

    public void setTempPackageDocId(Integer tempPackageDocId) {
        TempPackageDocId = tempPackageDocId;
    }
}
