/*
 * Describes a signed-in user's profile, tokens and access flags in three forms at once: Room
 * stores it as a row of the UserData table, Gson maps it to and from the JSON keys given by
 * @SerializedName, and Android's Parcel machinery copies it between components. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order, because a Parcel
 * carries no field names. Nullable Integers and Booleans get a marker byte so that null survives
 * the trip. Id, DeviceToken and Password are left out of the parcel, so a copy made that way holds
 * their defaults.
 */
package com.dortato.account.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "UserData")
public class LoginDataModel implements Parcelable {

    private String DeviceToken;
    private String Password;
    @PrimaryKey(autoGenerate = true)
    private int Id;
    /**
     * Parceled last, after the two Temp counts, but has no Gson annotations.
     */
    private int LanguageType;

    /**
     * Leaves object fields null and int fields 0, and setters fill it afterwards.
     */
    public LoginDataModel() {
    }

    @SerializedName("AuthToken")
    @Expose
    @ColumnInfo(name = "AuthToken")
    private String authToken;

    /**
     * Same pattern as authToken: the JSON key and the column are both RefreshToken, and the value
     * is parceled second.
     */
    @SerializedName("RefreshToken")
    @Expose
    @ColumnInfo(name = "RefreshToken")
    private String refreshToken;
    @SerializedName("UserLoginId")
    @Expose
    private Integer userLoginId;

    @SerializedName("WnEmpId")
    @Expose
    private Integer wnEmpId;

    @SerializedName("DortaToId")
    @Expose
    @ColumnInfo(name = "DortaToId")
    private String dortaToId;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    @SerializedName("FirstName")
    @Expose
    @ColumnInfo(name = "FirstName")
    private String firstName;

    @SerializedName("MiddleName")
    @Expose
    private String middleName;

    @SerializedName("LastName")
    @Expose
    @ColumnInfo(name = "LastName")
    private String lastName;

    @SerializedName("UserType")
    @Expose
    private Integer userType;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Phone")
    @Expose
    private String phone;

    /**
     * LoginEmail and LoginPhone have explicit columns, while email and phone use column names
     * taken from their fields.
     */
    @SerializedName("LoginEmail")
    @Expose
    @ColumnInfo(name = "LoginEmail")
    private String loginEmail;

    @SerializedName("LoginPhone")
    @Expose
    @ColumnInfo(name = "LoginPhone")
    private String loginPhone;

    @SerializedName("InvitationCode")
    @Expose
    private String invitationCode;

    @SerializedName("SysProfileImage")
    @Expose
    private String sysProfileImage;

    @SerializedName("ProfileImage")
    @Expose
    private String profileImage;

    @SerializedName("RememberMe")
    @Expose
    private Boolean rememberMe;

    @SerializedName("UserLoginGuid")
    @Expose
    private String userLoginGuid;

    /**
     * Boolean rather than boolean, so a response without this key leaves it null, which the parcel
     * format keeps distinct from false.
     */
    @SerializedName("IsDisclosureAccepted")
    @Expose
    private Boolean  isDisclosureAccepted;
    /**
     * Plain int with no Gson annotations, so it reads 0 unless setTemp_AgencyCount sets it; it is
     * parceled after the Boolean flags.
     */
    private int Temp_AgencyCount;

    @SerializedName("Temp_IsStaffingAccess")
    @Expose
    private Boolean tempIsStaffingAccess;
    /**
     * Plain int like Temp_AgencyCount, with no JSON mapping annotations.
     */
    private int Temp_ClientCount;

    /**
     * Unlike tempIsStaffingAccess above, it has the explicit column name Temp_IsTLMAccess, while
     * that one's column is named after its field.
     */
    @SerializedName("Temp_IsTLMAccess")
    @Expose
    @ColumnInfo(name = "Temp_IsTLMAccess")
    private Boolean tempIsTLMAccess;

    @SerializedName("IsTempLicenseAccptd")
    @Expose
    private Boolean  isUserAgreementAccepted;

    @SerializedName("IsTempPrivacyAccptd")
    @Expose
    private Boolean  isPrivacyPolicyAccepted;

    @SerializedName("IsFaceOrTouchId")
    @Expose
    private Boolean  isFaceOrTouchId;

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    /**
     * Returns the boxed value, which may be null, and unboxing it into a boolean would then throw
     * NullPointerException.
     */
    public Boolean getDisclosureAccepted() {
        return isDisclosureAccepted;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getFaceOrTouchId() {
        return isFaceOrTouchId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Stays 0 until Room has inserted or loaded the row.
     */
    public int getId() {
        return Id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getLanguageType() {
        return LanguageType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getMiddleName() {
        return middleName;
    }

    /**
     * Returns null on a copy made from a Parcel, since Password is not parceled.
     */
    public String getPassword() {
        return Password;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getPrivacyPolicyAccepted() {
        return isPrivacyPolicyAccepted;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Boolean getRememberMe() {
        return rememberMe;
    }

    public String getSysProfileImage() {
        return sysProfileImage;
    }

    public Boolean getTempIsStaffingAccess() {
        return tempIsStaffingAccess;
    }

    public Boolean getTempIsTLMAccess() {
        return tempIsTLMAccess;
    }

    public int getTemp_AgencyCount() {
        return Temp_AgencyCount;
    }

    public int getTemp_ClientCount() {
        return Temp_ClientCount;
    }

    public Boolean getUserAgreementAccepted() {
        return isUserAgreementAccepted;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserLoginGuid() {
        return userLoginGuid;
    }

    public Integer getUserLoginId() {
        return userLoginId;
    }

    public Integer getUserType() {
        return userType;
    }

    public Integer getWnEmpId() {
        return wnEmpId;
    }

    public String getDortaToId() {
        return dortaToId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public void setDisclosureAccepted(Boolean disclosureAccepted) {
        isDisclosureAccepted = disclosureAccepted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaceOrTouchId(Boolean faceOrTouchId) {
        isFaceOrTouchId = faceOrTouchId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLanguageType(int languageType) {
        LanguageType = languageType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacyPolicyAccepted(Boolean privacyPolicyAccepted) {
        isPrivacyPolicyAccepted = privacyPolicyAccepted;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRememberMe(Boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setSysProfileImage(String sysProfileImage) {
        this.sysProfileImage = sysProfileImage;
    }

    public void setTempIsStaffingAccess(Boolean tempIsStaffingAccess) {
        this.tempIsStaffingAccess = tempIsStaffingAccess;
    }

    public void setTempIsTLMAccess(Boolean tempIsTLMAccess) {
        this.tempIsTLMAccess = tempIsTLMAccess;
    }

    public void setTemp_AgencyCount(int temp_AgencyCount) {
        Temp_AgencyCount = temp_AgencyCount;
    }

    public void setTemp_ClientCount(int temp_ClientCount) {
        Temp_ClientCount = temp_ClientCount;
    }

    public void setUserAgreementAccepted(Boolean userAgreementAccepted) {
        isUserAgreementAccepted = userAgreementAccepted;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserLoginGuid(String userLoginGuid) {
        this.userLoginGuid = userLoginGuid;
    }

    public void setUserLoginId(Integer userLoginId) {
        this.userLoginId = userLoginId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setWnEmpId(Integer wnEmpId) {
        this.wnEmpId = wnEmpId;
    }

    public void setDortaToId(String dortaToId) {
        this.dortaToId = dortaToId;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; a Parcelable must expose this
     * static field named CREATOR.
     */
    public static final Creator<LoginDataModel> CREATOR = new Creator<LoginDataModel>() {
        @Override
        public LoginDataModel createFromParcel(Parcel source) {
            return new LoginDataModel(source);
        }

        @Override
        public LoginDataModel[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new LoginDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authToken);
        dest.writeString(this.refreshToken);
        // A nullable Integer is written as a single 0 byte for null, otherwise as a 1 byte
        // followed by the int. For example, userLoginId 42 writes byte 1 and then int 42, while
        // null writes just 0.
        if (this.userLoginId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userLoginId);
        }
        if (this.wnEmpId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.wnEmpId);
        }
        dest.writeString(this.dortaToId);
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userId);
        }
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        if (this.userType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userType);
        }
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.loginEmail);
        dest.writeString(this.loginPhone);
        dest.writeString(this.invitationCode);
        dest.writeString(this.sysProfileImage);
        dest.writeString(this.profileImage);
        // A tri-state Boolean takes one byte: 0 for null, 1 for true and 2 for false. For example,
        // rememberMe false writes 2, which reads back as false.
        dest.writeByte((byte) (rememberMe == null ? 0 : rememberMe ? 1 : 2));
        dest.writeString(this.userLoginGuid);
        // The same encoding is used for each remaining flag, written in field order from
        // isDisclosureAccepted to isFaceOrTouchId.
        dest.writeByte((byte) (isDisclosureAccepted == null ? 0 : isDisclosureAccepted ? 1 : 2));
        dest.writeByte((byte) (tempIsStaffingAccess == null ? 0 : tempIsStaffingAccess ? 1 : 2));
        dest.writeByte((byte) (tempIsTLMAccess == null ? 0 : tempIsTLMAccess ? 1 : 2));
        dest.writeByte((byte) (isUserAgreementAccepted == null ? 0 : isUserAgreementAccepted ? 1 : 2));
        dest.writeByte((byte) (isPrivacyPolicyAccepted == null ? 0 : isPrivacyPolicyAccepted ? 1 : 2));
        dest.writeByte((byte) (isFaceOrTouchId == null ? 0 : isFaceOrTouchId ? 1 : 2));
        // Unboxed ints need no marker byte, and LanguageType is the final value written.
        dest.writeInt(this.Temp_AgencyCount);
        dest.writeInt(this.Temp_ClientCount);
        dest.writeInt(this.LanguageType);
    }

    /**
     * Reads in exactly the order writeToParcel writes; DeviceToken, Password and Id are never read
     * and keep null, null and 0.
     */
    protected LoginDataModel(Parcel in) {
        this.authToken = in.readString();
        this.refreshToken = in.readString();
        // A marker byte of 0 means null, and any other byte means an int follows.
        if (in.readByte() == 0) {
            this.userLoginId = null;
        } else {
            this.userLoginId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.wnEmpId = null;
        } else {
            this.wnEmpId = in.readInt();
        }
        this.dortaToId = in.readString();
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readInt();
        }
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        if (in.readByte() == 0) {
            this.userType = null;
        } else {
            this.userType = in.readInt();
        }
        this.email = in.readString();
        this.phone = in.readString();
        this.loginEmail = in.readString();
        this.loginPhone = in.readString();
        this.invitationCode = in.readString();
        this.sysProfileImage = in.readString();
        this.profileImage = in.readString();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, normally 2,
        // gives false.
        byte tmpRememberMe = in.readByte();
        this.rememberMe = tmpRememberMe == 0 ? null : tmpRememberMe == 1;
        this.userLoginGuid = in.readString();
        byte tmpIsDisclosureAccepted = in.readByte();
        this.isDisclosureAccepted = tmpIsDisclosureAccepted == 0 ? null : tmpIsDisclosureAccepted == 1;
        byte tmpTempIsStaffingAccess = in.readByte();
        this.tempIsStaffingAccess = tmpTempIsStaffingAccess == 0 ? null : tmpTempIsStaffingAccess == 1;
        byte tmpTempIsTLMAccess = in.readByte();
        this.tempIsTLMAccess = tmpTempIsTLMAccess == 0 ? null : tmpTempIsTLMAccess == 1;
        byte tmpIsUserAgreementAccepted = in.readByte();
        this.isUserAgreementAccepted = tmpIsUserAgreementAccepted == 0 ? null : tmpIsUserAgreementAccepted == 1;
        byte tmpIsPrivacyPolicyAccepted = in.readByte();
        this.isPrivacyPolicyAccepted = tmpIsPrivacyPolicyAccepted == 0 ? null : tmpIsPrivacyPolicyAccepted == 1;
        byte tmpIsFaceOrTouchId = in.readByte();
        this.isFaceOrTouchId = tmpIsFaceOrTouchId == 0 ? null : tmpIsFaceOrTouchId == 1;
        // Three plain ints close the stream, matching the last three writes.
        this.Temp_AgencyCount = in.readInt();
        this.Temp_ClientCount = in.readInt();
        this.LanguageType = in.readInt();
    }
}
