/*
 * Backs an assignment details screen through data binding. fetchJobDetails asks the API for one
 * assignment, optionally for a selected day, and handleJobDetails re-parses the reply. It then
 * hands the result to populateJobAssignment, which fills the observable fields, the equipment and
 * video lists behind their adapters, and the lodging form. Callers learn of results through the
 * ApiResponseHandler, with a numeric code on each call, and through responseState. saveLodging
 * sends the lodging form using jobOrderId and agencyId, and handleLodgingUpsert then updates the
 * lodging status; loadAgencies separately checks whether the current agency serves a given client.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.LodgingRequest;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapters.VideoAdapter;
import app.opportunity.EquipmentAdapter;
import app.database.DatabaseManager;

public class AssignmentDetailsVM extends BaseObservable {

    private Context context;
    /**
     * Must be set by the caller before fetchJobDetails or saveLodging, since both send it to the
     * API and loadAgencies matches agencies against it.
     */
    public ObservableInt agencyId = new ObservableInt();
    public ObservableInt jobOrderId = new ObservableInt();
    private JobAssignment jobAssignment;
    private List agencies;
    private ApiResponseHandler responseHandler;
    /**
     * Holds -1 from construction until a job details reply arrives, then 1 when the reply status
     * is true and 0 when it is false.
     */
    public ObservableInt responseState = new ObservableInt();
    public ObservableField jobTitle = new ObservableField();
    public ObservableField payRate = new ObservableField();
    public ObservableField startDate = new ObservableField();
    public ObservableField endDate = new ObservableField();
    public ObservableField mailAddress = new ObservableField();
    public ObservableField latitude = new ObservableField();
    public ObservableField longitude = new ObservableField();
    public ObservableBoolean hasLocation = new ObservableBoolean();
    public ObservableBoolean isProjectJob = new ObservableBoolean();
    public ObservableBoolean showClock = new ObservableBoolean();
    public ObservableBoolean placeholderFlagTwo = new ObservableBoolean();
    public ObservableField firstDayStartTime = new ObservableField();
    public ObservableBoolean hasNotes = new ObservableBoolean();
    public ObservableField supervisorNames = new ObservableField();
    public ObservableBoolean hasSupervisors = new ObservableBoolean();
    public ObservableField jobOrderNotes = new ObservableField();
    public ObservableBoolean hasJobOrderNotes = new ObservableBoolean();
    public ObservableBoolean unusedFlag = new ObservableBoolean();
    public ObservableField agencyName = new ObservableField();
    public ObservableBoolean hasEquipment = new ObservableBoolean();
    public ObservableBoolean hasVideos=new ObservableBoolean();
    public ObservableField notes = new ObservableField();
    private String clientImageUrl;
    public ObservableField clientName = new ObservableField();
    public ObservableField regularStartTime = new ObservableField();
    public ObservableField regularEndTime = new ObservableField();
    public ObservableField agencyImage = new ObservableField();
    public ObservableField agencyPhone = new ObservableField();
    /**
     * The same list instance is handed to equipmentAdapter, so it is cleared and refilled in place
     * rather than replaced; assigning a new list would leave the adapter showing stale rows.
     */
    private List equipmentList;
    private final List videoList;
    private EquipmentAdapter equipmentAdapter;
    private final VideoAdapter videoAdapter;
    /**
     * Expected to hold a String before populateJobAssignment runs, because it is cast and compared
     * with equals; an empty string means no particular day was chosen.
     */
    public ObservableField selectedDate = new ObservableField();
    public ObservableField startDateDay = new ObservableField();
    public ObservableField startDateDetails = new ObservableField();
    private Gson gson;
    public ObservableField assignmentId = new ObservableField();
    public ObservableField startTime = new ObservableField();
    public ObservableField startDatePart = new ObservableField();
    public ObservableField endTime = new ObservableField();
    public ObservableField endDatePart = new ObservableField();
    public ObservableBoolean hasEndDate = new ObservableBoolean();
    public ObservableBoolean payForPerDiem = new ObservableBoolean();
    public ObservableField perDiemAmount = new ObservableField();
    public ObservableField ratePerMile = new ObservableField();
    public ObservableField lodgingStatus = new ObservableField();
    public ObservableField lodgingNotesText = new ObservableField();
    public ObservableBoolean hasLodging = new ObservableBoolean();
    public ObservableBoolean lodgingDeclined = new ObservableBoolean();
    public MutableLiveData<Boolean> payPerDiemFlag=new MutableLiveData<>();
    public MutableLiveData<Boolean> payMilesFlag=new MutableLiveData<>();
    /**
     * Holds the lodging choice, roommate names and notes; it is filled from the assignment in
     * populateJobAssignment and read back by saveLodging.
     */
    public final LodgingFormViewModel lodgingForm;

    public AssignmentDetailsVM(Context mContext, ApiResponseHandler responseHandler) {
        this.context = mContext;
        this.responseHandler = responseHandler;
        equipmentList = new ArrayList();
        agencies = new ArrayList();
        videoList = new ArrayList<>();
        responseState.set(-1);
        gson = new Gson();
        isProjectJob.set(true);
        unusedFlag.set(false);
        hasVideos.set(false);
        hasEquipment.set(false);
        lodgingStatus.set("");
        lodgingNotesText.set("");
        lodgingForm=new LodgingFormViewModel();
        // Both adapters keep references to the lists created just above, which is why later
        // updates only mutate those lists and call notifyDataSetChanged.
        equipmentAdapter = new EquipmentAdapter(context, equipmentList);
        videoAdapter = new VideoAdapter(videoList, context, 1);
        // Initializes the shared ApiCall singleton with this context before any request method
        // below is used.
        ApiCall.getInstance().initMethod(context);
    }


    public void setClientImageUrl(String clientImage) {
        clientImageUrl = clientImage;
        notifyPropertyChanged(120);
    }

    /**
     * With a positive client id, fetches the agency list, marks the agency whose id equals
     * agencyId as selected, and searches only that agency's clients for clientId. Only when it is
     * found does the handler receive the client id with code 4 and then the list with code 5. A
     * non-positive id, an empty list or no match only dismisses the progress dialog.
     */
    public void loadAgencies(int clientId) {
        if (clientId > 0) {
            ApiCall.getInstance().clockHomeAgencyList(new ApiResult() {
                @Override
                public void onSuccess(GenericResponse response) {
                    // The raw response is serialized back to JSON and parsed again with a
                    // TypeToken, so that its data turns into typed AgenciesData objects instead of
                    // Gson's generic maps.
                    String json = gson.toJson(response);
                    GenericResponse<List<AgenciesData>> agencyResponse = gson.fromJson(json,
                            new TypeToken<GenericResponse<List<AgenciesData>>>() {
                            }.getType());
                    if (agencyResponse.getData().size() > 0) {
                        // The shared list is replaced only when the reply has entries, so an empty
                        // reply leaves the previous agencies untouched.
                        agencies.clear();
                        agencies.addAll(agencyResponse.getData());
                        boolean hasClient = false;
                        for (int i = 0; i < agencies.size(); i++) {
                            ((AgenciesData) agencies.get(i)).setSelected(false);
                            if (((AgenciesData) agencies.get(i)).getAgencyId() == agencyId.get()) {
                                ((AgenciesData) agencies.get(i)).setSelected(true);
                                for (int j = 0; j < ((AgenciesData) agencies.get(i)).getClients().size(); j++) {
                                    if (((AgenciesData) agencies.get(i)).getClients().get(j).getClientId() == clientId) {
                                        hasClient = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (hasClient) {
                            responseHandler.responseManage(clientId, 4);
                            responseHandler.responseManage(agencies, 5);
                        }
                        HelperFunction.getInstance().dismissProgressDialog();
                    } else {
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                }
            });
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    public void fetchJobDetails(int asgmtId) {
        HelperFunction.getInstance().showProgressDialog(context);
        // An empty or null formatted day is sent as null, so the request goes out without a day
        // and the server's default day applies.
        String day = HelperFunction.getInstance().formatDateOnly((String) selectedDate.get());
        if (day == null || day.equals("")) {
            day=null;
        }
        ApiCall.getInstance().getAssignmentJobDetails(response -> { handleJobDetails(response); }, asgmtId, agencyId.get()
                ,day);
    }

    /**
     * Re-parses the response through JSON into GenericResponse<JobAssignment> using
     * JobAssignmentResponseType. On success it fills the fields first and only then reports the
     * assignment with code 1, so the handler sees populated fields. On failure it only sets
     * responseState to 0 and dismisses the dialog.
     */
    private void handleJobDetails(GenericResponse response) {

        JobAssignment jobAssignment;
        String json = gson.toJson(response);

        GenericResponse<JobAssignment> jobResponse = gson.fromJson(json,
                new JobAssignmentResponseType(this).getType());
        if (response.getStatus()) {
            jobAssignment = jobResponse.getData();
            populateJobAssignment(jobAssignment);
            responseHandler.responseManage(jobResponse.getData(), 1);
            responseState.set(1);
        } else {
            responseState.set(0);
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Copies one assignment into the bound fields and lists, then reports whether the assignment
     * is active with code 6 as its last step.
     */
    private void populateJobAssignment(JobAssignment jobAssignment) {
        this.jobAssignment = jobAssignment;
        jobOrderId.set(jobAssignment.getJobOrderId());
        // Supervisor names are joined with ", " and no trailing separator; for example A, B and C
        // give "A, B, C". A null or empty list only clears hasSupervisors and keeps the previous
        // names.
        if (jobAssignment.getJobOrderSupervisors() != null && jobAssignment.getJobOrderSupervisors().size() > 0) {
            hasSupervisors.set(true);
            String names = "";
            for (int i = 0; i < jobAssignment.getJobOrderSupervisors().size(); i++) {
                names = names.concat(jobAssignment.getJobOrderSupervisors().get(i).getSupervisorName());
                if (i < jobAssignment.getJobOrderSupervisors().size() - 1) {
                    names = names + ", ";
                }
            }
            supervisorNames.set(names);
        } else {
            hasSupervisors.set(false);
        }

        if (jobAssignment.getNotes() != null && !jobAssignment.getNotes().equalsIgnoreCase("")) {
            hasNotes.set(true);
            notes.set((jobAssignment.getNotes()));
        } else {
            hasNotes.set(false);
        }

        // The client image path from the response is appended to the fixed base URL, and
        // setClientImageUrl also raises a property change.
        setClientImageUrl(AppConstants.clientImageUrl + jobAssignment.getClientProfileImage());
        // With no selected day the header shows the assignment's start date; otherwise it shows
        // the selected day, using styles 1 and 2 plus 3 joined by a line break.
        if(((String) selectedDate.get()).equals(""))
        {
            startDateDay.set(DateTimeFormatUtil.formatDateStyled(context, jobAssignment.getStartDate(), 1));
            startDateDetails.set(DateTimeFormatUtil.formatDateStyled(context, jobAssignment.getStartDate(), 2) + "\n" + DateTimeFormatUtil.formatDateStyled(context, jobAssignment.getStartDate(), 3));
        }
        else
        {
            startDateDay.set(DateTimeFormatUtil.formatDateStyled(context, (String) selectedDate.get(), 1));
            startDateDetails.set(DateTimeFormatUtil.formatDateStyled(context, (String) selectedDate.get(), 2) + "\n" + DateTimeFormatUtil.formatDateStyled(context, (String) selectedDate.get(), 3));
        }

        payPerDiemFlag.setValue(jobAssignment.isPayForPerDiem());
        payMilesFlag.setValue(jobAssignment.isPayForMiles());
        ratePerMile.set(AppHelper.getInstance().formatCurrency(jobAssignment.getRatePerMile()));
        perDiemAmount.set(jobAssignment.getPerDiem());
        jobTitle.set(jobAssignment.getJobTitleName());
        clientName.set(jobAssignment.getClientName());
        startDate.set(DateTimeFormatUtil.formatDateStyled(context, jobAssignment.getStartDate(), 4));
        if (jobAssignment.getMailAddress2() != null && !jobAssignment.getMailAddress2().equals("")) {
            mailAddress.set(jobAssignment.getMailAddress1() + ",\n" + jobAssignment.getMailAddress2() + ",\n" + jobAssignment.getMailCity() + ", " + DatabaseManager.getInstance().getStateById(context, jobAssignment.getMailStateId()).getStateCode() + ", " + jobAssignment.getMailZip());
        } else {
            mailAddress.set(jobAssignment.getMailAddress1() + ",\n" + jobAssignment.getMailCity() + ", " + DatabaseManager.getInstance().getStateById(context, jobAssignment.getMailStateId()).getStateCode() + ", " + jobAssignment.getMailZip());
        }
        latitude.set(jobAssignment.getMailLatitude());
        longitude.set(jobAssignment.getMailLongitude());
        // hasLocation is true only when both coordinates are non-null; a single missing coordinate
        // hides the location.
        if (latitude.get() != null && longitude.get() != null) {
            hasLocation.set(true);
        } else {
            hasLocation.set(false);
        }
        // When the job order has dates, the first-day start time is shown unless a selected day
        // exists and differs from the first job order date. Without dates, the regular time is
        // shown and firstDayStartTime is filled separately, with null becoming "".
        if (jobAssignment.getJobOrderDates().size() > 0) {
            if (!((String) selectedDate.get()).equals("") && !HelperFunction.getInstance().formatDateOnly((String) selectedDate.get()).equals(HelperFunction.getInstance().formatDateOnly(jobAssignment.getJobOrderDates().get(0)))) {
                regularStartTime.set(jobAssignment.getRegularStartTime());
            } else {
                regularStartTime.set(jobAssignment.getFirstDayStartTime());
            }
        } else {
            regularStartTime.set(jobAssignment.getRegularStartTime());
            if (jobAssignment.getFirstDayStartTime() != null && !jobAssignment.getFirstDayStartTime().equals("")) {
                firstDayStartTime.set(jobAssignment.getFirstDayStartTime());
            } else {
                firstDayStartTime.set("");
            }
        }
        regularEndTime.set(jobAssignment.getRegularEndTime());
        // The total project rate is shown only when the EMP_PROJECTPAY setting is on and the rate
        // is above zero; otherwise the assignment pay rate is shown, so a zero project rate falls
        // back.
        if(HelperFunction.getInstance().getSasrBoolean(context,"EMP_PROJECTPAY") && jobAssignment.getTotalProjectRate()>0.0)
        {
            payRate.set(AppHelper.getInstance().formatCurrency(jobAssignment.getTotalProjectRate()));
        }
        else {
            payRate.set(AppHelper.getInstance().formatCurrency(jobAssignment.getAsgmtPayRate()));
        }
        // isProjectJob becomes true only for job type 3, replacing the true default set in the
        // constructor.
        if (jobAssignment.getJobType() == 3) {
            isProjectJob.set(true);
        } else {
            isProjectJob.set(false);
        }
        if(jobAssignment.getPayForPerDiem()){
            payForPerDiem.set(true);
        }else{
            payForPerDiem.set(false);
        }

        endDate.set(DateTimeFormatUtil.formatDateStyled(context, jobAssignment.getEndDate(), 4));
        assignmentId.set(jobAssignment.getAssignmentId());
        if (jobAssignment.getJobOrderNotes() != null && !jobAssignment.getJobOrderNotes().equalsIgnoreCase("")) {
            hasJobOrderNotes.set(true);
            jobOrderNotes.set(jobAssignment.getJobOrderNotes());
        } else {
            hasJobOrderNotes.set(false);
        }
        // These parts must be derived after jobAssignment is stored, since both helpers read the
        // field rather than a parameter.
        startTime.set(startTimePart(1));
        startDatePart.set(startTimePart(0));
        endTime.set(endTimePart(1));
        endDatePart.set(endTimePart(0));
        // hasEndDate depends on the date part of the regular end time, not on the assignment end
        // date set above.
        if (((String) endDatePart.get()).equals("")) {
            hasEndDate.set(false);
        } else {
            hasEndDate.set(true);
        }
        equipmentList.clear();
        equipmentList.addAll(jobAssignment.getEquipments());
        if (equipmentList.size() > 0) {
            hasEquipment.set(true);
        } else {
            hasEquipment.set(false);
        }
        equipmentAdapter.notifyDataSetChanged();

        videoList.clear();
        // Videos are added only after the list is cleared, so an assignment without videos leaves
        // the adapter empty.
        if(jobAssignment.getJobOrderVideos().size()>0) {
            hasVideos.set(true);
            videoList.addAll(jobAssignment.getJobOrderVideos());
        }
        else{
            hasVideos.set(false);
        }
        videoAdapter.notifyDataSetChanged();
        // Lodging is shown only when the assignment offers lodging, qualifies on temporary lodging
        // miles and is active; otherwise only hasLodging is cleared and the lodging fields keep
        // earlier values.
        if(jobAssignment.isLodging() && jobAssignment.isTempLodgingMilesQualify() && jobAssignment.isAssignmentActive()){
            hasLodging.set(true);
            // Non-empty lodging notes are prefixed with the notes string and ": " both for display
            // and in the form, while empty notes are copied unchanged.
            if(jobAssignment.getLodgingNotes().equals(""))
            {
                lodgingNotesText.set(jobAssignment.getLodgingNotes());
                lodgingForm.lodgingNotes.set(jobAssignment.getLodgingNotes());
            }
            else {
                lodgingNotesText.set(context.getString(R.string.notes).concat(": ").concat(jobAssignment.getLodgingNotes()));
                lodgingForm.lodgingNotes.set(context.getString(R.string.notes).concat(": ").concat(jobAssignment.getLodgingNotes()));
            }
            // Without temporary lodging info the form resets to option 0 with empty names and
            // notes, so stale values from an earlier assignment do not carry over.
            if(jobAssignment.getTempLodgingInfo()!=null){
                lodgingForm.lodgingOption.set(jobAssignment.getTempLodgingInfo().getLodgingOption());
                lodgingForm.roommateFirstName.set(jobAssignment.getTempLodgingInfo().getRoommateFirstName());
                lodgingForm.roommateLastName.set(jobAssignment.getTempLodgingInfo().getRoommateLastName());
                lodgingForm.notes.set(jobAssignment.getTempLodgingInfo().getNotes());
            }
            else{
                lodgingForm.lodgingOption.set(0);
                lodgingForm.roommateFirstName.set("");
                lodgingForm.roommateLastName.set("");
                lodgingForm.notes.set("");
            }

            // Option 0 shows "-", option 1 shows the yes string, and any other option shows the no
            // string and marks lodging as declined.
            if(lodgingForm.lodgingOption.get()==0){
                lodgingStatus.set("-");
                lodgingDeclined.set(false);
            }
            else if(lodgingForm.lodgingOption.get()==1){
                lodgingStatus.set(context.getString(R.string.yes));
                lodgingDeclined.set(false);
            }
            else{
                lodgingStatus.set(context.getString(R.string.noText));
                lodgingDeclined.set(true);
            }
        }
        else{
            hasLodging.set(false);
        }
        responseHandler.responseManage(jobAssignment.isAssignmentActive(), 6);
    }

    /**
     * A part of 0 returns the text before the first space; any other value returns the text after
     * it. With no space, 0 gives the whole string and other values give "". An empty regular start
     * time returns "" even when the first-day time would apply. The day rule must stay in line
     * with populateJobAssignment so these parts agree with regularStartTime.
     */
    private String startTimePart(int part) {
        String[] time;
        if (jobAssignment.getRegularStartTime().equals("")) {
            return "";
        } else {
            String start = jobAssignment.getRegularStartTime();
            if (jobAssignment.getJobOrderDates().size() > 0) {
                if (!((String) selectedDate.get()).equals("") && !HelperFunction.getInstance().formatDateOnly((String) selectedDate.get()).equals(HelperFunction.getInstance().formatDateOnly(jobAssignment.getJobOrderDates().get(0)))) {
                    start = jobAssignment.getRegularStartTime();
                } else {
                    start = jobAssignment.getFirstDayStartTime();
                }
            }

            // The first-day start time can be null even when the regular time is not, and this
            // returns "" rather than splitting null.
            if (start == null) {
                return "";
            }
            time = start.split(" ");
            if (time.length >= 2) {
                if (part == 0) {
                    return time[0];
                } else {
                    return time[1];
                }
            } else {
                if (part == 0) {
                    return time[0];
                } else {

                    return "";
                }
            }
        }
    }

    /**
     * Splits the regular end time on a space in the same way as startTimePart. For example "5:00
     * PM" gives "5:00" for part 0 and "PM" for any other part, and an empty end time gives "" for
     * both.
     */
    private String endTimePart(int part) {
        String[] time;
        // Unlike startTimePart there is no day rule here; the end time is always the regular end
        // time.
        if (jobAssignment.getRegularEndTime().equals("")) {
            return "";
        } else {
            time = jobAssignment.getRegularEndTime().split(" ");
            if (time.length >= 2) {
                if (part == 0) {
                    return time[0];
                } else {
                    return time[1];
                }
            } else {
                if (part == 0) {
                    return time[0];
                } else {
                    return "";
                }
            }
        }
    }



    public EquipmentAdapter getEquipmentAdapter() {
        return equipmentAdapter;
    }

    public VideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public void saveLodging()
    {
        HelperFunction.getInstance().showProgressDialog(context);
        LodgingRequest lodgingRequest=new LodgingRequest();
        lodgingRequest.setJobOrderId(jobOrderId.get());
        lodgingRequest.setAgencyId(agencyId.get());
        // An unset option 0 is changed to 1 in the form itself before sending, so saving without a
        // choice records yes and the form keeps that value.
        if(lodgingForm.lodgingOption.get() == 0)
        {
            lodgingForm.lodgingOption.set(1);
        }
        lodgingRequest.setLodgingOption(lodgingForm.lodgingOption.get());
        // Gender is always sent as 0; the form has no field for it.
        lodgingRequest.setGender(0);
        lodgingRequest.setRoommateFirstName((String) lodgingForm.roommateFirstName.get());
        lodgingRequest.setRoommateLastName((String) lodgingForm.roommateLastName.get());
        lodgingRequest.setNotes((String) lodgingForm.notes.get());
        ApiCall.getInstance().upsertLodgingInfo(response->{
            handleLodgingUpsert(lodgingRequest,response);
        },lodgingRequest);
    }

    /**
     * Updates the displayed status from the option that was sent, not from the response; options 0
     * and 1 show yes and anything else shows no and marks lodging declined. It then shows the
     * server message as a toast.
     */
    private void handleLodgingUpsert(LodgingRequest lodgingRequest, GenericResponse response) {
        if(lodgingRequest.getLodgingOption()==0 || lodgingRequest.getLodgingOption()==1)
        {
            lodgingStatus.set(context.getString(R.string.yes));
            lodgingDeclined.set(false);
        }
        else {
            lodgingStatus.set(context.getString(R.string.noText));
            lodgingDeclined.set(true);
        }

        // Null form values become "" so that the roommate name built below never contains the text
        // "null".
        if (lodgingForm.notes.get() == null) {
            lodgingForm.notes.set("");
        }
        if(lodgingForm.roommateFirstName.get()==null){
            lodgingForm.roommateFirstName.set("");
        }
        if(lodgingForm.roommateLastName.get()==null){
            lodgingForm.roommateLastName.set("");
        }
        // Both names empty give an empty roommate name; otherwise they are joined with one space,
        // so "Ann" and "" give "Ann ".
        if(lodgingForm.roommateFirstName.get()!=null && lodgingForm.roommateLastName.get()!=null &&
                lodgingForm.roommateFirstName.get().equals("") && lodgingForm.roommateLastName.get().equals("")){
            lodgingForm.roommateName.set("");
        }
        else {
            lodgingForm.roommateName.set(lodgingForm.roommateFirstName.get() + " " + lodgingForm.roommateLastName.get());
        }

        // hasLodging is set to true after every save reply, whatever the server's status.
        hasLodging.set(true);
        HelperFunction.getInstance().showLongToast(context,response.getMessage());
        HelperFunction.getInstance().dismissProgressDialog();
    }
}
