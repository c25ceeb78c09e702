/*
 * Plain holder for an agency's id, image, name and phone, with one getter and one setter per
 * field. The fields are capitalized and carry no annotations, so Gson's default naming would bind
 * them to JSON keys spelled the same, such as AgencyName.
 */
package com.dortato.staffing.agency.models;

public class AgencyInfo {

    private Integer AgencyId;
    private String AgencyImage;
    private String AgencyName;
    private String AgencyPhone;


    public Integer getAgencyId() {
        return AgencyId;
    }

    public String getAgencyImage() {
        return AgencyImage;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public String getAgencyPhone() {
        return AgencyPhone;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyImage(String agencyImage) {
        AgencyImage = agencyImage;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setAgencyPhone(String agencyPhone) {
        AgencyPhone = agencyPhone;
    }
}
