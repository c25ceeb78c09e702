/*
 * Holds one job assignment's details (job order ids, dates and shift times, pay, per-diem and
 * mileage rates, mailing address, notes and status flags) and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor form a matched pair. Both
 * walk the same fields in the same order, so the reader consumes exactly the bytes the writer
 * produced. CREATOR is the entry point Android uses to reach that constructor. The skills, duties,
 * equipment, supervisors, videos and lodging info are held and exposed through accessors but are
 * not part of the parcel.
 */
package com.dortato.common.profileresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortato.account.models.SafetyEquipment;
import com.dortato.common.profilerequest.Skills;
import com.dortato.staffing.agency.models.LodgingRequest;
import com.dortato.staffing.agency.models.JobOrderVideo;
import com.dortato.staffing.agency.models.JobOrderSupervisor;

import java.util.ArrayList;
import java.util.List;

/**
 * writeToParcel never calls into ProfileDetail, so only the fields declared in this class travel
 * through a Parcel.
 */
public class JobAssignment extends ProfileDetail implements Parcelable
{
    private String JobTitleName;
    private String JobOrderCode;
    /**
     * Boxed Integer and Double fields may be null, and the parcel code gives each one a presence
     * byte so that null survives the round trip. The int and boolean primitives always carry a
     * value.
     */
    private Integer JobOrderId;
    private String AssignmentId;
    private Integer JobTempStatus;
    private String StartDate;
    private boolean IncActiveJobs;
    private boolean PayForPerDiem;
    private boolean PayForMiles;
    private String EndDate;
    private Integer MailStateId;
    private Double PayRateMax;
    private Double PayRateMin;
    private int AgencyId;
    private int ClientId;
    /**
     * The only collection that is written to and read from the parcel.
     */
    private ArrayList<String> JobOrderDates;
    private String MailAddress1;
    private String MailAddress2;
    private String MailZip;
    private String MailCity;
    private String MailLatitude;
    private String MailLongitude;
    /**
     * The regular start and end times are kept both as RegularStartTime/RegularEndTime and as
     * their Str counterparts. Each is an independent string in the parcel, and nothing in this
     * class converts one into the other.
     */
    private String FirstDayStartTime;
    private String RegularStartTime;
    private String RegularEndTime;
    private String RegularStartTimeStr;
    private String RegularEndTimeStr;
    private Double BillTempRegPayRate;
    private Double AsgmtPayRate;
    private Double PerDiemAmount;
    private Double TotalProjectRate;
    private Double RatePerMile;
    private Integer JobTempAsgmtId;
    private String Notes;
    private String JobOrderNotes;
    private String LodgingNotes;
    private boolean IsAssignmentActive;
    private boolean ClientAccess;
    private boolean IsSeenByTemp;
    private boolean IsLodging;
    private boolean TempLodgingMilesQualify;
    private String ShiftName;
    private int JobType;
    /**
     * TempLodgingInfo and the lists below are neither written nor read by the parcel code, so an
     * instance rebuilt through CREATOR has all of them null.
     */
    private LodgingRequest TempLodgingInfo;
    private ArrayList<Skills> Skills;
    private ArrayList<JobDuties> JobDuties;
    private ArrayList<SafetyEquipment> Equipments;
    private List<JobOrderSupervisor> JobOrderSupervisors;
    private ArrayList<JobOrderVideo> JobOrderVideos;

    /**
     * Android finds this public static CREATOR field by name to rebuild instances.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<JobAssignment> CREATOR = new Parcelable.Creator<JobAssignment>() {
        @Override
        public JobAssignment createFromParcel(Parcel source) {
            return new JobAssignment(source);
        }

        @Override
        public JobAssignment[] newArray(int size) {
            return new JobAssignment[size];
        }
    };

    public int getAgencyId() { return AgencyId; }

    public Double getAsgmtPayRate() { return AsgmtPayRate; }

    public String getAssignmentId() { return AssignmentId; }

    public Double getBillTempRegPayRate() { return BillTempRegPayRate; }

    public int getClientId() { return ClientId; }

    public String getEndDate() { return EndDate; }

    public List<SafetyEquipment> getEquipments() { return Equipments; }

    public String getFirstDayStartTime() { return FirstDayStartTime; }

    public ArrayList<JobDuties> getJobDuties() { return JobDuties; }

    public String getJobOrderCode() { return JobOrderCode; }

    public ArrayList<String> getJobOrderDates() { return JobOrderDates; }

    public Integer getJobOrderId() { return JobOrderId; }

    public String getJobOrderNotes() { return JobOrderNotes; }

    public List<JobOrderSupervisor> getJobOrderSupervisors() { return JobOrderSupervisors; }

    public ArrayList<JobOrderVideo> getJobOrderVideos() { return JobOrderVideos; }

    public Integer getJobTempAsgmtId() { return JobTempAsgmtId; }

    public Integer getJobTempStatus() { return JobTempStatus; }

    public String getJobTitleName() { return JobTitleName; }

    public int getJobType() { return JobType; }

    public String getLodgingNotes() { return LodgingNotes; }

    public String getMailAddress1() { return MailAddress1; }

    public String getMailAddress2() { return MailAddress2; }

    public String getMailCity() { return MailCity; }

    public String getMailLatitude() { return MailLatitude; }

    public String getMailLongitude() { return MailLongitude; }

    public Integer getMailStateId() { return MailStateId; }

    public String getMailZip() { return MailZip; }

    public String getNotes() { return Notes; }

    /**
     * Boxed views of the two primitive pay flags. Autoboxing means they never return null, and
     * each reports the same value as its matching is-getter.
     */
    public Boolean getPayForMiles() { return PayForMiles; }

    public Boolean getPayForPerDiem() { return PayForPerDiem; }

    public Double getPayRateMax() { return PayRateMax; }

    public Double getPayRateMin() { return PayRateMin; }

    /**
     * Formats PerDiemAmount as text through String.valueOf, so 25.5 gives "25.5" and 25.0 gives
     * "25.0". A null amount gives the string "null" rather than null. No Double getter exists for
     * this field.
     */
    public String getPerDiem() { return String.valueOf(PerDiemAmount); }

    public Double getRatePerMile() { return RatePerMile; }

    public String getRegularEndTime() { return RegularEndTime; }

    public String getRegularEndTimeStr() { return RegularEndTimeStr; }

    public String getRegularStartTime() { return RegularStartTime; }

    public String getRegularStartTimeStr() { return RegularStartTimeStr; }

    public String getShiftName() { return ShiftName; }

    public ArrayList<Skills> getSkills() { return Skills; }

    public String getStartDate() { return StartDate; }

    public LodgingRequest getTempLodgingInfo() { return TempLodgingInfo; }

    public Double getTotalProjectRate() { return TotalProjectRate; }

    public boolean isAssignmentActive() { return IsAssignmentActive; }

    public boolean isClientAccess() { return ClientAccess; }

    public boolean isIncActiveJobs() { return IncActiveJobs; }

    public boolean isLodging() { return IsLodging; }

    public boolean isPayForMiles() { return PayForMiles; }

    public boolean isPayForPerDiem() { return PayForPerDiem; }

    public boolean isSeenByTemp() { return IsSeenByTemp; }

    public boolean isTempLodgingMilesQualify() { return TempLodgingMilesQualify; }

    public void setAgencyId(int value) {
        this.AgencyId = value;
    }

    public void setBillTempRegPayRate(Double value) {
        this.BillTempRegPayRate = value;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }

    /**
     * Takes an ArrayList, while getEquipments hands the same reference back typed as List.
     */
    public void setEquipments(ArrayList<SafetyEquipment> Equipments) {
        this.Equipments = Equipments;
    }

    public void setIncActiveJobs(boolean value) {
        this.IncActiveJobs = value;
    }

    public void setJobDuties(ArrayList<JobDuties> value) {
        this.JobDuties = value;
    }

    public void setJobOrderCode(String value) {
        this.JobOrderCode = value;
    }

    public void setJobOrderId(Integer value) {
        this.JobOrderId = value;
    }

    public void setJobTempAsgmtId(Integer value) {
        this.JobTempAsgmtId = value;
    }

    public void setJobTempStatus(Integer value) {
        this.JobTempStatus = value;
    }

    public void setJobType(int value) {
        JobType = value;
    }

    public void setMailStateId(Integer value) {
        this.MailStateId = value;
    }

    public void setNotes(String value) {
        this.Notes = value;
    }

    public void setPayForMiles(boolean value) {
        this.PayForMiles = value;
    }

    public void setPayForPerDiem(boolean value) {
        this.PayForPerDiem = value;
    }

    public void setPayRateMax(Double value) {
        this.PayRateMax = value;
    }

    public void setPayRateMin(Double value) {
        this.PayRateMin = value;
    }

    /**
     * Stores the amount that getPerDiem formats; the setter and getter names differ.
     */
    public void setPerDiemAmount(Double value) {
        this.PerDiemAmount = value;
    }

    public void setRatePerMile(Double value) {
        this.RatePerMile = value;
    }

    public void setShiftName(String value) {
        this.ShiftName = value;
    }

    public void setSkills(ArrayList<Skills> skills) {
        this.Skills = skills;
    }

    public void setStartDate(String value) {
        this.StartDate = value;
    }

    public void setTotalProjectRate(Double value) {
        this.TotalProjectRate = value;
    }

    /**
     * Leaves every boxed and reference field null, ints 0 and booleans false. Fields without a
     * setter, such as JobTitleName or AssignmentId, are filled within this class only by the
     * Parcel constructor.
     */
    public JobAssignment() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.JobTitleName);
        dest.writeString(this.JobOrderCode);
        // Nullable numbers use a presence byte: null writes a single byte 0, otherwise byte 1
        // followed by the value. So JobOrderId = 42 becomes byte 1 then int 42.
        if (this.JobOrderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.JobOrderId);
        }
        dest.writeString(this.AssignmentId);
        if (this.JobTempStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.JobTempStatus);
        }
        dest.writeString(this.StartDate);
        // Each boolean goes out as one byte, 1 for true and 0 for false, which matches the != 0
        // test on the reading side.
        dest.writeByte((byte) (this.IncActiveJobs ? 1 : 0));
        dest.writeByte((byte) (this.PayForPerDiem ? 1 : 0));
        dest.writeByte((byte) (this.PayForMiles ? 1 : 0));
        dest.writeString(this.EndDate);
        if (this.MailStateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.MailStateId);
        }
        if (this.PayRateMax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.PayRateMax);
        }
        if (this.PayRateMin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.PayRateMin);
        }
        // AgencyId and ClientId are primitives, so they are written without a presence byte.
        dest.writeInt(this.AgencyId);
        dest.writeInt(this.ClientId);
        // Uses the Parcel string-list format, which createStringArrayList on the reading side
        // turns back into a new ArrayList.
        dest.writeStringList(this.JobOrderDates);
        dest.writeString(this.MailAddress1);
        dest.writeString(this.MailAddress2);
        dest.writeString(this.MailZip);
        dest.writeString(this.MailCity);
        dest.writeString(this.MailLatitude);
        dest.writeString(this.MailLongitude);
        dest.writeString(this.FirstDayStartTime);
        dest.writeString(this.RegularStartTime);
        dest.writeString(this.RegularEndTime);
        dest.writeString(this.RegularStartTimeStr);
        dest.writeString(this.RegularEndTimeStr);
        if (this.BillTempRegPayRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.BillTempRegPayRate);
        }
        if (this.PerDiemAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.PerDiemAmount);
        }
        if (this.TotalProjectRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.TotalProjectRate);
        }
        if (this.RatePerMile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.RatePerMile);
        }
        // AsgmtPayRate is written after RatePerMile even though its field is declared earlier, and
        // the constructor reads it in this same slot. The order of these calls, not the order of
        // the declarations, defines the layout.
        if (this.AsgmtPayRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.AsgmtPayRate);
        }
        if (this.JobTempAsgmtId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.JobTempAsgmtId);
        }
        dest.writeString(this.Notes);
        dest.writeString(this.JobOrderNotes);
        dest.writeString(this.LodgingNotes);
        dest.writeByte((byte) (this.IsAssignmentActive ? 1 : 0));
        dest.writeByte((byte) (this.ClientAccess ? 1 : 0));
        dest.writeByte((byte) (this.IsSeenByTemp ? 1 : 0));
        dest.writeByte((byte) (this.IsLodging ? 1 : 0));
        dest.writeByte((byte) (this.TempLodgingMilesQualify ? 1 : 0));
        dest.writeString(this.ShiftName);
        // JobType is the last value written, and the constructor ends by reading it. Anything
        // appended must come after this line on both sides.
        dest.writeInt(this.JobType);
    }

    /**
     * Reached through CREATOR; rebuilds an instance by reading back exactly what writeToParcel
     * wrote, in the same order. A mismatch misassigns bytes silently rather than failing.
     */
    protected JobAssignment(Parcel in) {
        this.JobTitleName = in.readString();
        this.JobOrderCode = in.readString();
        // A 0 presence byte means the value was null and nothing else follows for it. Any other
        // byte means an int follows.
        if (in.readByte() == 0) {
        this.JobOrderId = null;
        } else {
        this.JobOrderId = in.readInt();
        }
        this.AssignmentId = in.readString();
        if (in.readByte() == 0) {
        this.JobTempStatus = null;
        } else {
        this.JobTempStatus = in.readInt();
        }
        this.StartDate = in.readString();
        // Any nonzero byte is read as true.
        this.IncActiveJobs = in.readByte() != 0;
        this.PayForPerDiem = in.readByte() != 0;
        this.PayForMiles = in.readByte() != 0;
        this.EndDate = in.readString();
        if (in.readByte() == 0) {
        this.MailStateId = null;
        } else {
        this.MailStateId = in.readInt();
        }
        if (in.readByte() == 0) {
        this.PayRateMax = null;
        } else {
        this.PayRateMax = in.readDouble();
        }
        if (in.readByte() == 0) {
        this.PayRateMin = null;
        } else {
        this.PayRateMin = in.readDouble();
        }
        this.AgencyId = in.readInt();
        this.ClientId = in.readInt();
        this.JobOrderDates = in.createStringArrayList();
        this.MailAddress1 = in.readString();
        this.MailAddress2 = in.readString();
        this.MailZip = in.readString();
        this.MailCity = in.readString();
        this.MailLatitude = in.readString();
        this.MailLongitude = in.readString();
        this.FirstDayStartTime = in.readString();
        this.RegularStartTime = in.readString();
        this.RegularEndTime = in.readString();
        this.RegularStartTimeStr = in.readString();
        this.RegularEndTimeStr = in.readString();
        if (in.readByte() == 0) {
        this.BillTempRegPayRate = null;
        } else {
        this.BillTempRegPayRate = in.readDouble();
        }
        if (in.readByte() == 0) {
        this.PerDiemAmount = null;
        } else {
        this.PerDiemAmount = in.readDouble();
        }
        // The <= 0 test acts the same as == 0 for these bytes, because the writer only ever emits
        // 0 or 1 here.
        if (in.readByte() <= 0) {
        this.TotalProjectRate = null;
        } else {
        this.TotalProjectRate = in.readDouble();
        }
        if (in.readByte() <= 0) {
        this.RatePerMile = null;
        } else {
        this.RatePerMile = in.readDouble();
        }
        if (in.readByte() == 0) {
        this.AsgmtPayRate = null;
        } else {
        this.AsgmtPayRate = in.readDouble();
        }
        if (in.readByte() == 0) {
        this.JobTempAsgmtId = null;
        } else {
        this.JobTempAsgmtId = in.readInt();
        }
        this.Notes = in.readString();
        this.JobOrderNotes = in.readString();
        this.LodgingNotes = in.readString();
        this.IsAssignmentActive = in.readByte() != 0;
        this.ClientAccess = in.readByte() != 0;
        this.IsSeenByTemp = in.readByte() != 0;
        this.IsLodging = in.readByte() != 0;
        this.TempLodgingMilesQualify = in.readByte() != 0;
        this.ShiftName = in.readString();
        this.JobType = in.readInt();
    }
}
