/*
 * Holds one person's answers for an employment eligibility form as a mutable bean. It covers
 * identity, address and contact details, a status flag set, and document numbers for a
 * non-citizen. It also holds the name and address of a second person, kept in the Prep fields.
 * Every field is a boxed type or String, so null means the value was never set. Each accessor
 * passes the reference in or out with no checking, trimming or parsing. AgencyId and
 * TempPackageDocId carry ids with the same names as those held in TempPackageFile.
 */
package app.forms;

public class I9FormData {
	
	/**
	 * The four status flags are independent Booleans, and nothing here keeps them exclusive, so
	 * any mix can be stored, including all true or all null.
	 */
	private Boolean IsNonCitizen;
    private Boolean IsCitizen;
    private Boolean IsLawfulPermanent;
    private Boolean IsAlienAuth;
    /**
     * AgencyId, UsePrepOpt, AlienAuthDocType and TempPackageDocId are stored exactly as given,
     * with no range check, and null is allowed.
     */
    private Integer AgencyId;
    private String LastName;
    private String FirstName;
    /**
     * This field is exposed through getMiddleName and setMiddleName rather than accessors named
     * after it, so anything that binds by accessor name sees the property as MiddleName; no length
     * limit keeps it to a single initial.
     */
    private String MiddleInitial;
    private String OtherLastName;
    private String Address1;
    private String Address2;
    private String City;
    private String State;
    private String ZipCode;
    /**
     * DateOfBirth and AlienAuthExpireDate are plain strings with no format parsed or enforced, so
     * any text, an empty string or null is kept as is.
     */
    private String DateOfBirth;
    /**
     * Kept and returned as the raw string passed to setSSN, with no masking or format check.
     */
    private String SSN;
    private String Email;
    private String Telephone;
    private String USCISNumber;
    private String AlienAuthExpireDate;
    private String FormI94AdmissionNo;
    private String ForeignPassportNo;
    private String CountryOfIssuance;
    private Integer UsePrepOpt;
    private Integer AlienAuthDocType;
    /**
     * The Prep fields describe a second person, separate from the subject's own name and address
     * fields; UsePrepOpt sits beside them, but nothing in this class links its value to whether
     * they are filled.
     */
    private String PrepLastName;
    private String PrepFirstName;
    private String PrepAddress;
    private String PrepCity;
    private String PrepState;
    private String PrepZipCode;
    private Integer TempPackageDocId;
    
    public String getAddress1() {
		return Address1;
	}
	public String getAddress2() {
		return Address2;
	}
	public Integer getAgencyId() {
		return AgencyId;
	}
	/**
	 * The accessors for the Is flags drop the Is prefix: the Boolean stored in IsAlienAuth is read
	 * through getAlienAuth and written through setAlienAuth, and the citizen, lawful permanent and
	 * non-citizen flags follow the same pattern.
	 */
	public Boolean getAlienAuth() {
		return IsAlienAuth;
	}
	public Integer getAlienAuthDocType() {
		return AlienAuthDocType;
	}
	public String getAlienAuthExpireDate() {
		return AlienAuthExpireDate;
	}
	public Boolean getCitizen() {
		return IsCitizen;
	}
	public String getCity() {
		return City;
	}
	public String getCountryOfIssuance() {
		return CountryOfIssuance;
	}
	public String getDateOfBirth() {
		return DateOfBirth;
	}
	public String getEmail() {
		return Email;
	}
	public String getFirstName() {
		return FirstName;
	}
	public String getForeignPassportNo() {
		return ForeignPassportNo;
	}
	public String getFormI94AdmissionNo() {
		return FormI94AdmissionNo;
	}
	public String getLastName() {
		return LastName;
	}
	public Boolean getLawfulPermanent() {
		return IsLawfulPermanent;
	}
	public String getMiddleName() {
		return MiddleInitial;
	}
	public Boolean getNonCitizen() {
		return IsNonCitizen;
	}
	public String getOtherLastName() {
		return OtherLastName;
	}
	public String getPrepAddress() {
		return PrepAddress;
	}
	public String getPrepCity() {
		return PrepCity;
	}
	public String getPrepFirstName() {
		return PrepFirstName;
	}
	public String getPrepLastName() {
		return PrepLastName;
	}
	public String getPrepState() {
		return PrepState;
	}
	public String getPrepZipCode() {
		return PrepZipCode;
	}
	public String getSSN() {
		return SSN;
	}
	public String getState() {
		return State;
	}
	public String getTelephone() {
		return Telephone;
	}
	public Integer getTempPackageDocId() {
		return TempPackageDocId;
	}
	public String getUSCISNumber() {
		return USCISNumber;
	}
	public Integer getUsePrepOpt() {
		return UsePrepOpt;
	}
	public String getZipCode() {
		return ZipCode;
	}
	public void setAddress1(String address1) {
		Address1 = address1;
	}
	public void setAddress2(String address2) {
		Address2 = address2;
	}
	public void setAgencyId(Integer agencyId) {
		AgencyId = agencyId;
	}
	public void setAlienAuth(Boolean alienAuth) {
		IsAlienAuth = alienAuth;
	}
	public void setAlienAuthDocType(Integer alienAuthDocType) {
		AlienAuthDocType = alienAuthDocType;
	}
	public void setAlienAuthExpireDate(String alienAuthExpireDate) {
		AlienAuthExpireDate = alienAuthExpireDate;
	}
	public void setCitizen(Boolean citizen) {
		IsCitizen = citizen;
	}
	public void setCity(String city) {
		City = city;
	}
	public void setCountryOfIssuance(String countryOfIssuance) {
		CountryOfIssuance = countryOfIssuance;
	}
	public void setDateOfBirth(String dateOfBirth) {
		DateOfBirth = dateOfBirth;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public void setFirstName(String firstName) {
		FirstName = firstName;
	}
	public void setForeignPassportNo(String foreignPassportNo) {
		ForeignPassportNo = foreignPassportNo;
	}
	public void setFormI94AdmissionNo(String formI94AdmissionNo) {
		FormI94AdmissionNo = formI94AdmissionNo;
	}
	public void setLastName(String lastName) {
		LastName = lastName;
	}
	public void setLawfulPermanent(Boolean lawfulPermanent) {
		IsLawfulPermanent = lawfulPermanent;
	}
	public void setMiddleName(String middleName) {
		MiddleInitial = middleName;
	}
	public void setNonCitizen(Boolean nonCitizen) {
		IsNonCitizen = nonCitizen;
	}
	public void setOtherLastName(String otherLastName) {
		OtherLastName = otherLastName;
	}
	public void setPrepAddress(String prepAddress) {
		PrepAddress = prepAddress;
	}
	public void setPrepCity(String prepCity) {
		PrepCity = prepCity;
	}
	public void setPrepFirstName(String prepFirstName) {
		PrepFirstName = prepFirstName;
	}
	public void setPrepLastName(String prepLastName) {
		PrepLastName = prepLastName;
	}
	public void setPrepState(String prepState) {
		PrepState = prepState;
	}
	public void setPrepZipCode(String prepZipCode) {
		PrepZipCode = prepZipCode;
	}
	public void setSSN(String ssn) {
		SSN = ssn;
	}
	public void setState(String state) {
		State = state;
	}
	public void setTelephone(String telephone) {
		Telephone = telephone;
	}
	public void setTempPackageDocId(Integer tempPackageDocId) {
		TempPackageDocId = tempPackageDocId;
	}
	public void setUSCISNumber(String uscisNumber) {
		USCISNumber = uscisNumber;
	}
	public void setUsePrepOpt(Integer usePrepOpt) {
		UsePrepOpt = usePrepOpt;
	}
	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}
}
