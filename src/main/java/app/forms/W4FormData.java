/*
 * Mutable bean for a withholding form's answers: name, address, marital status, allowance and
 * income figures, SSN, a multiple-jobs flag, and agency and document ids. Accessors copy values
 * with no validation or arithmetic. Because the figures are strings, totals are never computed
 * here or checked against their parts.
 */
package app.forms;

public class W4FormData {
	
	/**
	 * The int and boolean fields default to 0 and false, so an unset AgencyId, MaritalStatus,
	 * TempPackageDocId or IsMultipleJobs cannot be told apart from an explicit 0 or false.
	 */
	private int AgencyId;
	private String FirstAndMiddleName;
	private String LastName;
	private String HomeAddress;
	/**
	 * Read and written through getAddress2 and setAddress2, so callers that bind by accessor name
	 * see this value as Address2.
	 */
	private String CityStateZip;
	private int MaritalStatus;
	/**
	 * Allowance, withholding, income, deduction and total values are kept as text: a value such as
	 * "1,500.00" is stored unparsed, and an empty or non-numeric string is accepted.
	 */
	private String AllowanceChildren;
	private String AllowanceDependent;
	private String ExemptionClaim;
	private String ExtraWithholding;
	private String OtherIncome;
	private String Deductions;
	private String TotalAllowances;
	private String SSN;
	private boolean IsMultipleJobs;
	private int TempPackageDocId;
	
	public String getAddress2() {
		return CityStateZip;
	}
	public String getAllowanceChildren() {
		return AllowanceChildren;
	}
	public String getAllowanceDependent() {
		return AllowanceDependent;
	}
	public String getDeductions() {
		return Deductions;
	}
	public String getExemptionClaim() {
		return ExemptionClaim;
	}
	public String getExtraWithholding() {
		return ExtraWithholding;
	}
	public String getFirstAndMiddleName() {
		return FirstAndMiddleName;
	}
	public String getHomeAddress() {
		return HomeAddress;
	}
	public boolean getIsMultipleJobs() {
		return IsMultipleJobs;
	}
	public String getLastName() {
		return LastName;
	}
	public int getMaritalStatus() {
		return MaritalStatus;
	}
	public String getOtherIncome() {
		return OtherIncome;
	}
	public String getSSN() {
		return SSN;
	}
	public String getTotalAllowances() {
		return TotalAllowances;
	}
	public void setAddress2(String address2) {
		this.CityStateZip = address2;
	}
	public void setAgencyId(int agencyId) {
		this.AgencyId = agencyId;
	}
	public void setAllowanceChildren(String allowanceChildren) {
		this.AllowanceChildren = allowanceChildren;
	}
	public void setAllowanceDependent(String allowanceDependent) {
		this.AllowanceDependent = allowanceDependent;
	}
	public void setDeductions(String deductions) {
		this.Deductions = deductions;
	}
	public void setExemptionClaim(String exemptionClaim) {
		this.ExemptionClaim = exemptionClaim;
	}
	public void setExtraWithholding(String extraWithholding) {
		this.ExtraWithholding = extraWithholding;
	}
	public void setFirstAndMiddleName(String firstAndMiddleName) {
		this.FirstAndMiddleName = firstAndMiddleName;
	}
	public void setHomeAddress(String homeAddress) {
		this.HomeAddress = homeAddress;
	}
	public void setIsMultipleJobs(boolean isMultipleJobs) {
		this.IsMultipleJobs = isMultipleJobs;
	}
	public void setLastName(String lastName) {
		this.LastName = lastName;
	}
	public void setMaritalStatus(int maritalStatus) {
		this.MaritalStatus = maritalStatus;
	}
	public void setOtherIncome(String otherIncome) {
		this.OtherIncome = otherIncome;
	}
	public void setSSN(String sSN) {
		this.SSN = sSN;
	}
	public void setTempPackageDocId(int tempPackageDocId) {
		this.TempPackageDocId = tempPackageDocId;
	}
	public void setTotalAllowances(String totalAllowances) {
		this.TotalAllowances = totalAllowances;
	}	
}
