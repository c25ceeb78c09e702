package requests;

/**
 * Body of Recruitment/SaveTempReferral, built by ReferralFriendViewModel.saveReferral. Field names
 * are the server's keys (Gson writes them as they are, like the other request models).
 */
public class ReferralRequest {
    private String FirstName;
    private String LastName;
    private String Email;
    private String Phone;
    private Integer[] AgencyIds;

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public void setAgencyIds(Integer[] agencyIds) {
        this.AgencyIds = agencyIds;
    }
}
