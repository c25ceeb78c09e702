/*
 * Carries one agency's profile entry, which Gson fills from JSON and Android passes between
 * components as a Parcelable. Gson binds fields without @SerializedName to JSON keys spelled like
 * the field, such as AgencyId, and binds annotated fields to the key named in the annotation.
 * writeToParcel and the Parcel constructor form one fixed byte layout. They must visit the same
 * fields in the same order, because a Parcel holds no field names and a single skipped or
 * reordered value misaligns every later read. Nullable Integers travel as a presence byte plus an
 * int, nullable Booleans as one tri-state byte, and the client list as a JSON string.
 */
package com.dortato.common.profileresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dortato.timeclock.model.ClientsListModel;

import java.util.List;

public class TempAgencyList implements Parcelable {




    /**
     * Unannotated, so the field name itself is the JSON key; renaming it changes what Gson reads
     * and writes.
     */
    private Integer AgencyId;

    /**
     * Gson calls this no-argument constructor, when present, to create an instance before setting
     * fields. It leaves every reference field null and both primitive booleans false.
     */
    public TempAgencyList() {

    }

    private String AgencyName;
    private String ProfileImage;
    private String AgencyGuid;
    private Integer WnEmpId;
    private Integer TimezoneId;
    @SerializedName("IsStaffingAccess")
    private Boolean isStaffingAccess;
    @SerializedName("IsUseAsgmt")
    private Boolean isUseAsgmt;
    @SerializedName("IsTLMAccess")
    private Boolean isTLMAccess;
    @SerializedName("IsDisclosureAccepted")
    private Boolean isDisclosureAccepted;
    @SerializedName("IsDisclosureRequired")
    private Boolean isDisclosureRequired;
    private Integer UserId;
    private String Phone;
    private Integer NewJobOrderCount;
    private Integer NotificationCount;
    private Integer EnrollStage;
    private Integer EnrollStatus;
    private String FirstName;
    private String LastName;
    private String BranchPhone;
    /**
     * Bound to the JSON key EnableTempRating, so getEnablePoints reports that key's value, not a
     * key named enablePoints.
     */
    @SerializedName("EnableTempRating")
    private Boolean enablePoints;
    /**
     * Primitive and unannotated: Gson reads it from a key named isSelected if one is present, and
     * otherwise it stays false. It is parceled as 0 or 1.
     */
    private boolean isSelected;
    @SerializedName("HREmpId")
    private String hrEmpId;
    @SerializedName("IsProjectPay")
    private Boolean isProjectPay;
    @SerializedName("OnboardingIntegrationPartner")
    private Integer OnboardingIntegrationPartner;
    /**
     * Primitive, so an absent EnableEmpJobSearch key leaves it false, and it can never be null.
     */
    private boolean EnableEmpJobSearch;

    public Integer getWnTempRecordType() {
        return WnTempRecordType;
    }

    public void setWnTempRecordType(Integer wnTempRecordType) {
        WnTempRecordType = wnTempRecordType;
    }

    /**
     * Declared after its accessors, which does not matter to Gson. In the Parcel layout it is the
     * next-to-last value, just before the clients JSON.
     */
    private Integer WnTempRecordType;

    public List<ClientsListModel> getClients() {
        return Clients;
    }

    public void setClients(List<ClientsListModel> clients) {
        Clients = clients;
    }

    /**
     * A Parcel cannot hold this list directly, so writeToParcel turns it into JSON and the Parcel
     * constructor parses it back.
     */
    private List<ClientsListModel> Clients;

    /**
     * Android calls createFromParcel to rebuild an instance from the bytes writeToParcel produced,
     * and calls newArray when it needs a typed array of the given size.
     */
    public static final Creator<TempAgencyList> CREATOR = new Creator<TempAgencyList>() {
        @Override
        public TempAgencyList createFromParcel(Parcel in) {
            return new TempAgencyList(in);
        }

        @Override
        public TempAgencyList[] newArray(int size) {
            return new TempAgencyList[size];
        }
    };

    /**
     * Returns null when IsDisclosureAccepted was absent, so callers testing it as a boolean must
     * handle null first.
     */
    public Boolean getDisclosureAccepted() {
        return isDisclosureAccepted;
    }

    public void setDisclosureAccepted(Boolean disclosureAccepted) {
        isDisclosureAccepted = disclosureAccepted;
    }

    public Boolean getDisclosureRequired() {
        return isDisclosureRequired;
    }

    public void setDisclosureRequired(Boolean disclosureRequired) {
        isDisclosureRequired = disclosureRequired;
    }

    public String getAgencyGuid() {
        return AgencyGuid;
    }

    public Integer getAgencyId() {
        return AgencyId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public String getBranchPhone() {
        return BranchPhone;
    }

    public void setAgencyGuid(String agencyGuid) {
        AgencyGuid = agencyGuid;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setBranchPhone(String branchPhone) {
        BranchPhone = branchPhone;
    }

    public Integer getEnrollStage() {
        return EnrollStage;
    }

    public Integer getEnrollStatus() {
        return EnrollStatus;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setEnrollStage(Integer enrollStage) {
        EnrollStage = enrollStage;
    }

    public void setEnrollStatus(Integer enrollStatus) {
        EnrollStatus = enrollStatus;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public Boolean getStaffingAccess() {
        return isStaffingAccess;
    }

    public void setStaffingAccess(Boolean staffingAccess) {
        isStaffingAccess = staffingAccess;
    }

    public Boolean getUseAsgmt() {
        return isUseAsgmt;
    }

    public void setUseAsgmt(Boolean useAsgmt) {
        isUseAsgmt = useAsgmt;
    }

    public Boolean getTLMAccess() {
        return isTLMAccess;
    }

    public void setTLMAccess(Boolean tlmAccess) {
        isTLMAccess = tlmAccess;
    }

    public Integer getNewJobOrderCount() {
        return NewJobOrderCount;
    }

    public void setNewJobOrderCount(Integer newJobOrderCount) {
        NewJobOrderCount = newJobOrderCount;
    }

    public Integer getNotificationCount() {
        return NotificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        NotificationCount = notificationCount;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public Integer getWnEmpId() {
        return WnEmpId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public Integer getTimezoneId() {
        return TimezoneId;
    }

    public void setTimezoneId(Integer timezoneId) {
        TimezoneId = timezoneId;
    }

    /**
     * Reads and writes the same Phone field as getPhone and setPhone, so both pairs always see the
     * same value and setting either one replaces it.
     */
    public String getAgencyPhone() {
        return Phone;
    }

    public void setAgencyPhone(String phone) {
        this.Phone = phone;
    }

    public Boolean getEnablePoints() {
        return enablePoints;
    }

    public void setEnablePoints(Boolean enablePoints) {
        this.enablePoints = enablePoints;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getHrEmpId() {
        return hrEmpId;
    }

    public void setHrEmpId(String hrEmpId) {
        this.hrEmpId = hrEmpId;
    }

    public Boolean getProjectPay() {
        return isProjectPay;
    }

    public void setProjectPay(Boolean projectPay) {
        isProjectPay = projectPay;
    }

    public Integer getOnboardingIntegrationPartner() {
        return OnboardingIntegrationPartner;
    }

    public void setOnboardingIntegrationPartner(Integer onboardingIntegrationPartner) {
        OnboardingIntegrationPartner = onboardingIntegrationPartner;
    }

    public boolean isEnableEmpJobSearch() {
        return EnableEmpJobSearch;
    }

    public void setEnableEmpJobSearch(boolean enableEmpJobSearch) {
        EnableEmpJobSearch = enableEmpJobSearch;
    }

    @Override
    public int describeContents() {
        // Zero means no special objects, such as file descriptors, are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer layout: a null AgencyId writes only the byte 0, while 42 writes the
        // byte 1 followed by the int 42. The reader checks that byte before deciding whether to
        // read an int.
        if (AgencyId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(AgencyId);
        }
        // writeString accepts null and readString returns it, so string fields need no presence
        // byte.
        dest.writeString(AgencyName);
        dest.writeString(ProfileImage);
        dest.writeString(AgencyGuid);
        if (WnEmpId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(WnEmpId);
        }
        if (TimezoneId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(TimezoneId);
        }
        // Tri-state byte for a nullable Boolean: null becomes 0, true becomes 1 and false becomes
        // 2, so false stays distinct from missing.
        dest.writeByte((byte) (isStaffingAccess == null ? 0x00 : isStaffingAccess ? 0x01 : 0x02));
        dest.writeByte((byte) (isUseAsgmt == null ? 0x00 : isUseAsgmt ? 0x01 : 0x02));
        dest.writeByte((byte) (isTLMAccess == null ? 0x00 : isTLMAccess ? 0x01 : 0x02));
        dest.writeByte((byte) (isDisclosureAccepted == null ? 0x00 : isDisclosureAccepted ? 0x01 : 0x02));
        dest.writeByte((byte) (isDisclosureRequired == null ? 0x00 : isDisclosureRequired ? 0x01 : 0x02));
        if (UserId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(UserId);
        }
        dest.writeString(Phone);
        if (NewJobOrderCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(NewJobOrderCount);
        }
        if (NotificationCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(NotificationCount);
        }
        if (EnrollStage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(EnrollStage);
        }
        if (EnrollStatus == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(EnrollStatus);
        }
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(BranchPhone);
        // Primitive booleans need no null case and use 1 for true and 0 for false.
        dest.writeByte((byte) (isSelected ? 0x01 : 0x00));
        dest.writeByte((byte) (EnableEmpJobSearch ? 0x01 : 0x00));
        dest.writeByte((byte) (enablePoints == null ? 0x00 : enablePoints ? 0x01 : 0x02));
        dest.writeString(hrEmpId);
        dest.writeByte((byte) (isProjectPay == null ? 0x00 : isProjectPay ? 0x01 : 0x02));
        if (OnboardingIntegrationPartner == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(OnboardingIntegrationPartner);
        }
        // WnTempRecordType and then the clients JSON close the layout. Any new field must be
        // written here and read in the constructor at matching positions.
        if (WnTempRecordType == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(WnTempRecordType);
        }
        // The clients list is carried as its JSON form, or null when there is no list.
        dest.writeString(Clients == null ? null : new Gson().toJson(Clients));
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them and is called from CREATOR.
     * It does no checks, so bytes laid out any other way are assigned to the wrong fields.
     */
    protected TempAgencyList(Parcel in) {
        // The first byte is the AgencyId presence flag: 0 means null, and any other value means an
        // int follows.
        if (in.readByte() == 0) {
            AgencyId = null;
        } else {
            AgencyId = in.readInt();
        }
        AgencyName = in.readString();
        ProfileImage = in.readString();
        AgencyGuid = in.readString();
        if (in.readByte() == 0) {
            WnEmpId = null;
        } else {
            WnEmpId = in.readInt();
        }
        if (in.readByte() == 0) {
            TimezoneId = null;
        } else {
            TimezoneId = in.readInt();
        }
        byte tmpIsStaffingAccess = in.readByte();
        // Reverses the tri-state byte: 0 gives null, 1 gives true, and 2, like any other value,
        // gives false.
        isStaffingAccess = tmpIsStaffingAccess == 0 ? null : tmpIsStaffingAccess == 1;
        byte tmpIsUseAsgmt = in.readByte();
        isUseAsgmt = tmpIsUseAsgmt == 0 ? null : tmpIsUseAsgmt == 1;
        byte tmpIsTLMAccess = in.readByte();
        isTLMAccess = tmpIsTLMAccess == 0 ? null : tmpIsTLMAccess == 1;
        byte tmpIsDisclosureAccepted = in.readByte();
        isDisclosureAccepted = tmpIsDisclosureAccepted == 0 ? null : tmpIsDisclosureAccepted == 1;
        byte tmpIsDisclosureRequired = in.readByte();
        isDisclosureRequired = tmpIsDisclosureRequired == 0 ? null : tmpIsDisclosureRequired == 1;
        if (in.readByte() == 0) {
            UserId = null;
        } else {
            UserId = in.readInt();
        }
        // Phone is the same field that getAgencyPhone returns, so that value also survives the
        // Parcel round trip.
        Phone = in.readString();
        if (in.readByte() == 0) {
            NewJobOrderCount = null;
        } else {
            NewJobOrderCount = in.readInt();
        }
        if (in.readByte() == 0) {
            NotificationCount = null;
        } else {
            NotificationCount = in.readInt();
        }
        if (in.readByte() == 0) {
            EnrollStage = null;
        } else {
            EnrollStage = in.readInt();
        }
        if (in.readByte() == 0) {
            EnrollStatus = null;
        } else {
            EnrollStatus = in.readInt();
        }
        FirstName = in.readString();
        LastName = in.readString();
        BranchPhone = in.readString();
        // Any nonzero byte reads as true, matching the 0 or 1 written for primitive booleans.
        isSelected = in.readByte() != 0;
        EnableEmpJobSearch = in.readByte() != 0;
        byte tmpEnablePoints = in.readByte();
        enablePoints = tmpEnablePoints == 0 ? null : tmpEnablePoints == 1;
        hrEmpId = in.readString();
        byte tmpIsProjectPay = in.readByte();
        isProjectPay = tmpIsProjectPay == 0 ? null : tmpIsProjectPay == 1;
        if (in.readByte() == 0) {
            OnboardingIntegrationPartner = null;
        } else {
            OnboardingIntegrationPartner = in.readInt();
        }
        if (in.readByte() == 0) {
            WnTempRecordType = null;
        } else {
            WnTempRecordType = in.readInt();
        }
        // A null string means the list itself was null, so Clients is restored as null rather than
        // as an empty list.
        String clientsJson = in.readString();
        // The TypeToken carries the full List<ClientsListModel> type. With a bare List.class, Gson
        // would fill the list with maps instead of ClientsListModel objects.
        Clients = clientsJson == null ? null
                : new Gson().fromJson(clientsJson, new TypeToken<List<ClientsListModel>>() {}.getType());
    }
}
