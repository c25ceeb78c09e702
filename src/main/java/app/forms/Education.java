/*
 * Holds one education entry as three strings. Year is kept as text, not as a number.
 */
package app.forms;

public class Education {
    /**
     * The accessors are getType and setType rather than names built from EducationType, so the
     * field name and the accessor name differ.
     */
    private String EducationType;
    private String SchoolName;
    private String Year;

    public String getSchoolName() {
        return SchoolName;
    }

    public String getType() {
        return EducationType;
    }

    public String getYear() {
        return Year;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setType(String type) {
        EducationType = type;
    }

    public void setYear(String year) {
        Year = year;
    }
}
