/*
 * Holds one job application as mutable fields, each with a getter and a setter, and nothing is
 * computed, checked or converted. Education, work history and references are kept as numbered
 * fields rather than collections, so an unused slot is simply null. Primitive fields read back as
 * 0, 0.0 or false when never set, and that cannot be told apart from a value that was set that
 * way.
 */
package app.forms;

public class Applicant {

    private String EmpName;
    /**
     * AgencyId and TempPackageDocId are primitive ints here, so an unset id reads back as 0.
     * DirectDepositForm, PersonalInfo and Signature declare these ids as Integer, so an unset id
     * there reads back as null instead.
     */
    private int AgencyId;
    private int TempPackageDocId;
    /**
     * Each boolean field starts as false, so an application that never set Above18 reads the same
     * as one that set it to false.
     */
    private boolean Above18;
    private String AltPhoneNumber;
    /**
     * AvailableFromDate is plain text with no date parsing, so whatever format the caller sets
     * comes back unchanged.
     */
    private String AvailableFromDate;
    private String City;
    /**
     * The five Education slots are filled independently, so Education3 can be set while Education1
     * is still null. Readers must null-check each slot rather than stop at the first empty one.
     */
    private Education Education1;
    private Education Education2;
    private Education Education3;
    private Education Education4;
    private Education Education5;
    private String Email;
    /**
     * The three work history slots follow the same rule as the Education slots: each is
     * independent and may be null.
     */
    private EmploymentHistory EmpExperienceDetail1;
    private EmploymentHistory EmpExperienceDetail2;
    private EmploymentHistory EmpExperienceDetail3;
    /**
     * The seven weekday hour fields are separate free-text strings. Nothing here ties them to each
     * other or to the FullTime and PartTime flags.
     */
    private String FridayHours;
    /**
     * FullTime and PartTime are independent flags, so both can be true or both false. Nothing in
     * this class enforces a choice between them.
     */
    private boolean FullTime;
    private boolean HaveTransportation;
    /**
     * HourlyRate is a double with no range check or rounding, and it reads 0.0 when unset.
     */
    private double HourlyRate;
    private boolean IdentityProof;
    private String MondayHours;
    private boolean PartTime;
    /**
     * Personal and professional references share the Reference type. Only the field an object is
     * stored in tells the two kinds apart.
     */
    private Reference PersonalReference1;
    private Reference PersonalReference2;
    private Reference PersonalReference3;
    private String PhoneNumber;
    /**
     * Positions and Skills are single strings, not lists, so any separator inside them is left to
     * whoever writes and reads them.
     */
    private String Positions;
    private Reference ProfessionalReference1;
    private Reference ProfessionalReference2;
    private Reference ProfessionalReference3;
    private boolean ResumeSubmitted;
    private String SaturdayHours;
    private String Skills;
    private String State;
    private String StreetAddress;
    private String SundayHours;
    private String ThursdayHours;
    private String TuesdayHours;
    private String WednesdayHours;
    private String Zipcode;

    /**
     * Getters return the stored field itself. For the Education, EmploymentHistory and Reference
     * fields, changing the returned object changes this Applicant's data too.
     */
    public int getAgencyId() {
        return AgencyId;
    }

    public String getAltPhoneNumber() {
        return AltPhoneNumber;
    }

    public String getAvailableFromDate() {
        return AvailableFromDate;
    }

    public String getCity() {
        return City;
    }

    /**
     * Returns null when this slot was never set, as do the other numbered Education getters.
     */
    public Education getEducation1() {
        return Education1;
    }

    public Education getEducation2() {
        return Education2;
    }

    public Education getEducation3() {
        return Education3;
    }

    public Education getEducation4() {
        return Education4;
    }

    public Education getEducation5() {
        return Education5;
    }

    public String getEmail() {
        return Email;
    }

    public EmploymentHistory getEmpExperienceDetail1() {
        return EmpExperienceDetail1;
    }

    public EmploymentHistory getEmpExperienceDetail2() {
        return EmpExperienceDetail2;
    }

    public EmploymentHistory getEmpExperienceDetail3() {
        return EmpExperienceDetail3;
    }

    public String getEmpName() {
        return EmpName;
    }

    public String getFridayHours() {
        return FridayHours;
    }

    /**
     * Returns 0.0 both when no rate was set and when 0.0 was set explicitly.
     */
    public double getHourlyRate() {
        return HourlyRate;
    }

    public String getMondayHours() {
        return MondayHours;
    }

    public Reference getPersonalReference1() {
        return PersonalReference1;
    }

    public Reference getPersonalReference2() {
        return PersonalReference2;
    }

    public Reference getPersonalReference3() {
        return PersonalReference3;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getPositions() {
        return Positions;
    }

    public Reference getProfessionalReference1() {
        return ProfessionalReference1;
    }

    public Reference getProfessionalReference2() {
        return ProfessionalReference2;
    }

    public Reference getProfessionalReference3() {
        return ProfessionalReference3;
    }

    public String getSaturdayHours() {
        return SaturdayHours;
    }

    public String getSkills() {
        return Skills;
    }

    public String getState() {
        return State;
    }

    public String getStreetAddress() {
        return StreetAddress;
    }

    public String getSundayHours() {
        return SundayHours;
    }

    public int getTempPackageDocId() {
        return TempPackageDocId;
    }

    public String getThursdayHours() {
        return ThursdayHours;
    }

    public String getTuesdayHours() {
        return TuesdayHours;
    }

    public String getWednesdayHours() {
        return WednesdayHours;
    }

    public String getZipcode() {
        return Zipcode;
    }

    /**
     * Boolean fields use an is prefix for the getter and set for the setter, so isAbove18 pairs
     * with setAbove18.
     */
    public boolean isAbove18() {
        return Above18;
    }

    public boolean isFullTime() {
        return FullTime;
    }

    public boolean isHaveTransportation() {
        return HaveTransportation;
    }

    public boolean isIdentityProof() {
        return IdentityProof;
    }

    public boolean isPartTime() {
        return PartTime;
    }

    public boolean isResumeSubmitted() {
        return ResumeSubmitted;
    }

    /**
     * Setters store the argument as given, with no validation. Object arguments are kept by
     * reference, and null is accepted.
     */
    public void setAbove18(boolean above18) {
        Above18 = above18;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setAltPhoneNumber(String altPhoneNumber) {
        AltPhoneNumber = altPhoneNumber;
    }

    public void setAvailableFromDate(String availableFromDate) {
        AvailableFromDate = availableFromDate;
    }

    public void setCity(String city) {
        City = city;
    }

    /**
     * Passing the same Education instance to two setters makes both slots share one object, so an
     * edit through either slot shows in both.
     */
    public void setEducation1(Education education1) {
        Education1 = education1;
    }

    public void setEducation2(Education education2) {
        Education2 = education2;
    }

    public void setEducation3(Education education3) {
        Education3 = education3;
    }

    public void setEducation4(Education education4) {
        Education4 = education4;
    }

    public void setEducation5(Education education5) {
        Education5 = education5;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmpExperienceDetail1(EmploymentHistory empExperienceDetail1) {
        EmpExperienceDetail1 = empExperienceDetail1;
    }

    public void setEmpExperienceDetail2(EmploymentHistory empExperienceDetail2) {
        EmpExperienceDetail2 = empExperienceDetail2;
    }

    public void setEmpExperienceDetail3(EmploymentHistory empExperienceDetail3) {
        EmpExperienceDetail3 = empExperienceDetail3;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public void setFridayHours(String fridayHours) {
        FridayHours = fridayHours;
    }

    public void setFullTime(boolean fullTime) {
        FullTime = fullTime;
    }

    public void setHaveTransportation(boolean haveTransportation) {
        HaveTransportation = haveTransportation;
    }

    /**
     * Any double is stored unchanged, including negative values and NaN.
     */
    public void setHourlyRate(double hourlyRate) {
        HourlyRate = hourlyRate;
    }

    public void setIdentityProof(boolean identityProof) {
        IdentityProof = identityProof;
    }

    public void setMondayHours(String mondayHours) {
        MondayHours = mondayHours;
    }

    public void setPartTime(boolean partTime) {
        PartTime = partTime;
    }

    public void setPersonalReference1(Reference personalReference1) {
        PersonalReference1 = personalReference1;
    }

    public void setPersonalReference2(Reference personalReference2) {
        PersonalReference2 = personalReference2;
    }

    public void setPersonalReference3(Reference personalReference3) {
        PersonalReference3 = personalReference3;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPositions(String positions) {
        Positions = positions;
    }

    public void setProfessionalReference1(Reference professionalReference1) {
        ProfessionalReference1 = professionalReference1;
    }

    public void setProfessionalReference2(Reference professionalReference2) {
        ProfessionalReference2 = professionalReference2;
    }

    public void setProfessionalReference3(Reference professionalReference3) {
        ProfessionalReference3 = professionalReference3;
    }

    public void setResumeSubmitted(boolean resumeSubmitted) {
        ResumeSubmitted = resumeSubmitted;
    }

    public void setSaturdayHours(String saturdayHours) {
        SaturdayHours = saturdayHours;
    }

    public void setSkills(String skills) {
        Skills = skills;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStreetAddress(String streetAddress) {
        StreetAddress = streetAddress;
    }

    public void setSundayHours(String sundayHours) {
        SundayHours = sundayHours;
    }

    /**
     * Stores the id as a primitive int, so it can never hold null.
     */
    public void setTempPackageDocId(int tempPackageDocId) {
        TempPackageDocId = tempPackageDocId;
    }

    public void setThursdayHours(String thursdayHours) {
        ThursdayHours = thursdayHours;
    }

    public void setTuesdayHours(String tuesdayHours) {
        TuesdayHours = tuesdayHours;
    }

    public void setWednesdayHours(String wednesdayHours) {
        WednesdayHours = wednesdayHours;
    }

    /**
     * Zipcode is a String, so any leading zeros the caller supplies are kept.
     */
    public void setZipcode(String zipcode) {
        Zipcode = zipcode;
    }
}
