/*
 * Holds the printed name and two ids for one signature, with plain accessors and no checks.
 */
package app.forms;

public class Signature {

    /**
     * TempPackageDocId and AgencyId are boxed Integers, so an unset id reads back as null rather
     * than 0.
     */
    private Integer TempPackageDocId;
    private Integer AgencyId;
    private String PrintedName;

    public Integer getAgencyId() {
        return AgencyId;
    }

    public String getPrintedName() {
        return PrintedName;
    }

    public Integer getTempPackageDocId() {
        return TempPackageDocId;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setPrintedName(String printedName) {
        PrintedName = printedName;
    }

    public void setTempPackageDocId(Integer tempPackageDocId) {
        TempPackageDocId = tempPackageDocId;
    }
}
