/*
 * Loads a confirmed job order for one agency and spreads its fields into bindable observables and
 * three list adapters for a details screen. It also drives the job status action, with an optional
 * lodging save. loadConfirmedJobDetails calls the API, and onJobDetailsLoaded re-parses the reply
 * into a JobAssignment, hands it to bindJobOrder, then reports a code to the ApiResponseHandler.
 * Actions enter through submitJobAction, which chains updateFilterJobStatus, upsertLodging and
 * setJobStatus2 in an order set by its flags; each path ends by sending code 3 or 4 to the
 * handler. agencyId must be set before loading or acting, since the load, status and lodging
 * requests read it.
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
import com.dortato.common.profileresponse.JobDuties;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.LodgingRequest;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.AppHelper;

import com.dortato.account.models.SafetyEquipment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapters.VideoAdapter;

import app.opportunity.SkillAdapter;

import app.database.DatabaseManager;

import app.opportunity.EquipmentAdapter;

public class OpportunityDetailsViewModel extends BaseObservable {

    private final VideoAdapter videoAdapter;
    private final EquipmentAdapter equipmentAdapter;
    private SkillAdapter skillAdapter;
    public List skills;
    public List<SafetyEquipment> equipments;
    private List videos;
    private final Gson gson;
    private final Context context;
    public ObservableBoolean isDirectHire = new ObservableBoolean();
    public ObservableInt videoCount = new ObservableInt(0);
    public ObservableBoolean hasJobDuties = new ObservableBoolean(true);
    public ObservableBoolean isOpen = new ObservableBoolean(true);
    public ObservableBoolean isActionEnabled = new ObservableBoolean(true);
    public ObservableBoolean showClosedState = new ObservableBoolean(true);
    public ObservableBoolean showApplyButton = new ObservableBoolean(true);
    public ObservableBoolean hasEndDate = new ObservableBoolean(true);
    public ObservableBoolean hasSkills = new ObservableBoolean(true);
    public ObservableBoolean hasNotes = new ObservableBoolean(true);
    public ObservableBoolean showLodgingOption = new ObservableBoolean(true);
    public ObservableBoolean hasEquipment = new ObservableBoolean(true);
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean hasLodging = new ObservableBoolean(false);
    /**
     * Starts at -1 before any load, becomes 1 after a successful load and 0 after a failed one.
     */
    public ObservableInt loadStatus;
    public ObservableField closedText = new ObservableField();
    public ObservableField jobLocationText = new ObservableField();
    public ObservableField jobTitle = new ObservableField();
    public ObservableField jobCode = new ObservableField();
    public ObservableField jobLocation = new ObservableField();
    public ObservableField perDiemText = new ObservableField();
    public ObservableField payRateText = new ObservableField();
    public ObservableField startDateText = new ObservableField();
    public ObservableField endDateText = new ObservableField();
    public ObservableField dutiesText = new ObservableField();
    public ObservableField regularStartTime = new ObservableField();
    public ObservableField regularEndTime = new ObservableField();
    public ObservableField notes = new ObservableField();
    public ObservableField jobTypeLabel = new ObservableField();
    /**
     * Read by loadConfirmedJobDetails, setJobStatus2 and upsertLodging; it stays 0 unless a caller
     * sets it first.
     */
    public ObservableInt agencyId;
    public ObservableField rateLabel;
    public ObservableField dutyLabel;
    public ObservableField equipmentLabel;
    private final ApiResponseHandler responseHandler;
    /**
     * One shared form instance: bindJobOrder fills it from the server, and upsertLodging reads it
     * to build the request and then updates its display fields.
     */
    public final LodgingFormViewModel lodgingForm;
    public ObservableField lodgingOptionText;
    public ObservableField lodgingNotesText;
    public ObservableBoolean lodgingDeclined;
    public MutableLiveData payPerDiem = new MutableLiveData();
    public MutableLiveData payForMiles = new MutableLiveData();
    public ObservableField ratePerMileText = new ObservableField();
    /**
     * True only when the job offers lodging and the temp qualifies by miles; submitJobAction uses
     * it to decide whether a status-3 action also involves lodging.
     */
    public ObservableBoolean isLodging = new ObservableBoolean();
    public ObservableBoolean isLodgingAlreadyExists = new ObservableBoolean();
    public ObservableBoolean isLodgingSubmitted = new ObservableBoolean();

    public VideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public EquipmentAdapter getEquipmentAdapter() {
        return equipmentAdapter;
    }

    public SkillAdapter getSkillAdapter() {
        return skillAdapter;
    }

    /**
     * The adapters wrap the same equipments and skills list objects, so bindJobOrder must clear
     * and refill those lists in place. Reassigning them would leave the adapters showing the old
     * lists. Videos are handed over again through setItems instead.
     */
    public OpportunityDetailsViewModel(Context context, ApiResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
        this.isLoading.set(true);
        this.agencyId = new ObservableInt();
        this.rateLabel = new ObservableField();
        this.videos = new ArrayList();
        this.dutyLabel = new ObservableField();
        this.equipments = new ArrayList();
        this.skills = new ArrayList();
        this.equipmentLabel = new ObservableField();
        this.loadStatus = new ObservableInt();
        loadStatus.set(-1);
        this.gson = new Gson();
        this.context = context;
        this.isDirectHire.set(false);
        this.lodgingOptionText = new ObservableField();
        this.lodgingDeclined = new ObservableBoolean();
        this.lodgingDeclined.set(false);
        this.lodgingNotesText = new ObservableField();
        hasJobDuties.set(true);
        isOpen.set(true);
        isActionEnabled.set(true);
        showApplyButton.set(true);
        showClosedState.set(true);
        this.lodgingForm = new LodgingFormViewModel();
        // ApiCall is prepared with this Context before any request method of this class can run.
        ApiCall.getInstance().initMethod(context);
        equipmentAdapter = new EquipmentAdapter(context, equipments);
        skillAdapter = new SkillAdapter(context, skills);
        videoAdapter = new VideoAdapter(videos, context, 2);
    }

    public void loadConfirmedJobDetails(int jobOrderId) {
        HelperFunction.getInstance().showProgressDialog(context);
        // The reply lands in onJobDetailsLoaded. Only the failure branch there dismisses this
        // progress dialog; on success nothing in this class closes it.
        ApiCall.getInstance().confirmedJobDetails(response -> OpportunityDetailsViewModel.this.onJobDetailsLoaded(response), jobOrderId, agencyId.get());
    }

    private void onJobDetailsLoaded(GenericResponse response) {
        // Round-trips the reply through Gson so the untyped data payload becomes a JobAssignment;
        // the branch itself is chosen by the raw response's status.
        GenericResponse<JobAssignment> responses = gson.fromJson(gson.toJson(response), new TypeToken<GenericResponse<JobAssignment>>() {
        }.getType());
        if (response.getStatus()) {
            bindJobOrder(responses.getData());
            loadStatus.set(1);
            // The handler gets code 1 when the end date is non-empty and 2 otherwise, the same
            // test bindJobOrder uses for hasEndDate. For a closed job (status 5), bindJobOrder has
            // already sent code 5, so the handler receives 5 followed by 1 or 2.
            if (responses.getData().getEndDate() != null && !responses.getData().getEndDate().equals(""))
                responseHandler.responseManage(responses.getData(), 1);
            else
                responseHandler.responseManage(responses.getData(), 2);
        } else {
            loadStatus.set(0);
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    private void bindJobOrder(JobAssignment jobOrder) {
        jobTitle.set(jobOrder.getJobTitleName());
        jobCode.set("ID: " + jobOrder.getJobOrderCode());
        // The state name comes from the local DatabaseManager lookup by the mail state id and
        // follows the city and ", ".
        jobLocation.set(jobOrder.getMailCity() + ", " + DatabaseManager.getInstance().getStateById(context, jobOrder.getMailStateId()).getStateName());
        payPerDiem.setValue(jobOrder.isPayForPerDiem());
        payForMiles.setValue(jobOrder.isPayForMiles());
        perDiemText.set(jobOrder.getPerDiem());
        ratePerMileText.set(AppHelper.getInstance().formatCurrency(jobOrder.getRatePerMile()));
        startDateText.set(DateTimeFormatUtil.formatDateStyled(context, jobOrder.getStartDate(), 4));
        if (jobOrder.getEndDate() != null && !jobOrder.getEndDate().equals("")) {
            hasEndDate.set(true);
            endDateText.set(DateTimeFormatUtil.formatDateStyled(context, jobOrder.getEndDate(), 4));
        } else
            hasEndDate.set(false);

        // Empties the list held from the previous bind. With no videos, that empty list is what
        // setItems passes on, so the screen shows none and videoCount is 0. Otherwise, videos now
        // points at the job's own list.
        videos.clear();
        if (jobOrder.getJobOrderVideos().size() > 0) {
            videoCount.set(jobOrder.getJobOrderVideos().size());
            videos = jobOrder.getJobOrderVideos();
        } else
            videoCount.set(0);
        videoAdapter.notifyDataSetChanged();
        videoAdapter.setItems(videos);

        regularStartTime.set(jobOrder.getRegularStartTime());
        regularEndTime.set(jobOrder.getRegularEndTime());

        // Project pay is used only when the EMP_PROJECTPAY setting is on and the total project
        // rate is positive. For example, with the setting on and a project rate of 0, the regular
        // pay rate is shown.
        if (HelperFunction.getInstance().getSasrBoolean(context, "EMP_PROJECTPAY") && jobOrder.getTotalProjectRate() > 0) {
            payRateText.set(AppHelper.getInstance().formatCurrency(jobOrder.getTotalProjectRate()));
        } else {
            payRateText.set(AppHelper.getInstance().formatCurrency(jobOrder.getBillTempRegPayRate()));
        }
        // Types 1 to 4 each pick a label, and only type 3 sets isDirectHire. Any other value
        // leaves the label and flag as a previous bind left them.
        if (jobOrder.getJobType() == 1) {
            jobTypeLabel.set(context.getString(R.string.job_temporary));
            isDirectHire.set(false);
        } else if (jobOrder.getJobType() == 2) {
            jobTypeLabel.set(context.getString(R.string.job_temp_to_hire));
            isDirectHire.set(false);
        } else if (jobOrder.getJobType() == 3) {
            jobTypeLabel.set(context.getString(R.string.job_direct_hire));
            isDirectHire.set(true);
        } else if (jobOrder.getJobType() == 4) {
            jobTypeLabel.set(context.getString(R.string.job_payroll));
            isDirectHire.set(false);
        }
        if (jobOrder.getNotes() != null && !jobOrder.getNotes().equalsIgnoreCase("")) {
            hasNotes.set(true);
            notes.set(jobOrder.getNotes());
        } else
            hasNotes.set(false);
        // Duty names are joined with ", ", so duties A, B and C give "A, B, C". An empty result
        // string marks that no name has been added yet, so the first name gets no separator.
        if (jobOrder.getJobDuties() != null && jobOrder.getJobDuties().size() != 0) {
            hasJobDuties.set(true);
            String duties = "";
            for (JobDuties jobDuties : jobOrder.getJobDuties()) {
                if (duties.equalsIgnoreCase("")) {
                    duties = duties.concat(jobDuties.getJobDutyName());
                } else {
                    duties = duties.concat(", " + jobDuties.getJobDutyName());
                }
            }
            dutiesText.set(duties);
        } else {
            hasJobDuties.set(false);
        }

        // getEquipments must return a list, since addAll is called on it unchecked; hasEquipment
        // then follows the refilled size.
        equipments.clear();
        equipments.addAll(jobOrder.getEquipments());
        if (equipments.size() > 0) {
            hasEquipment.set(true);
        } else
            hasEquipment.set(false);
        equipmentAdapter.notifyDataSetChanged();

        skills.clear();
        // getSkills is also sized without a null check, so the job must always carry a skills
        // list, even an empty one.
        if (jobOrder.getSkills().size() > 0) {
            skills.addAll(jobOrder.getSkills());
            hasSkills.set(true);
        } else
            hasSkills.set(false);
        skillAdapter.notifyDataSetChanged();

        // Status 5 switches to the closed state: it hides the end date, skills, apply button and
        // lodging option, sets the closed text and sends code 5. The lodging check below still
        // runs afterwards and can set hasLodging back to true.
        if (jobOrder.getJobOrderStatus() != null) {
            if (jobOrder.getJobOrderStatus() == 5) {
                hasEndDate.set(false);
                hasSkills.set(false);
                isOpen.set(false);
                closedText.set(context.getString(R.string.job_closed_text));
                showClosedState.set(true);
                showApplyButton.set(false);
                showLodgingOption.set(false);
                hasLodging.set(false);
                responseHandler.responseManage("", 5);
            }
        }
        //checking for lodging
        isLodging.set(jobOrder.isLodging() && jobOrder.isTempLodgingMilesQualify());
        if (jobOrder.isLodging() && jobOrder.isTempLodgingMilesQualify()) {
            hasLodging.set(true);
            // Notes are prefixed with the localized notes label and ": ", for example "label:
            // Bring ID". The same text goes to the screen and to the form.
            if (jobOrder.getLodgingNotes() != null && !jobOrder.getLodgingNotes().equals("")) {
                lodgingNotesText.set(context.getString(R.string.notes).concat(": ").concat(jobOrder.getLodgingNotes()));
                lodgingForm.lodgingNotes.set(context.getString(R.string.notes).concat(": ").concat(jobOrder.getLodgingNotes()));
            }
            if (jobOrder.getTempLodgingInfo() != null) {
                // Saved lodging info overwrites the form fields before the display values below
                // are derived from them.
                lodgingForm.lodgingOption.set(jobOrder.getTempLodgingInfo().getLodgingOption());
                lodgingForm.roommateFirstName.set(jobOrder.getTempLodgingInfo().getRoommateFirstName());
                lodgingForm.roommateLastName.set(jobOrder.getTempLodgingInfo().getRoommateLastName());
                lodgingForm.notes.set(jobOrder.getTempLodgingInfo().getNotes());
                // The roommate name shows "-" when both names are empty, or when both are null.
                // Otherwise the two names are joined with a space, and a null name counts as
                // empty.
                if ((lodgingForm.roommateFirstName.get() != null && lodgingForm.roommateLastName.get() != null) && (lodgingForm.roommateFirstName.get().equals("") && lodgingForm.roommateLastName.get().equals(""))) {
                    lodgingForm.roommateName.set("-");
                } else if ((lodgingForm.roommateFirstName.get() == null && lodgingForm.roommateLastName.get() == null) || ("".equals(lodgingForm.roommateFirstName.get()) && "".equals(lodgingForm.roommateLastName.get()))) {
                    lodgingForm.roommateName.set("-");
                } else {
                    lodgingForm.roommateName.set(Objects.toString(lodgingForm.roommateFirstName.get(), "").concat(" ").concat(Objects.toString(lodgingForm.roommateLastName.get(), "")));
                }
                // Null or empty saved notes are displayed as "-".
                if (lodgingForm.notes.get() == null || lodgingForm.notes.get().equals("")) {
                    lodgingForm.notes.set("-");
                }
                // Option 0 shows "-", option 1 shows yes, and any other value shows no and marks
                // lodging as declined.
                if (jobOrder.getTempLodgingInfo().getLodgingOption() == 0) {
                    lodgingOptionText.set("-");
                    lodgingDeclined.set(false);
                } else if (jobOrder.getTempLodgingInfo().getLodgingOption() == 1) {
                    lodgingOptionText.set(context.getString(R.string.yes));
                    lodgingDeclined.set(false);
                } else {
                    lodgingOptionText.set(context.getString(R.string.noText));
                    lodgingDeclined.set(true);
                }
            } else {
                // With no saved info, the form resets to option 0 and empty strings. roommateName
                // becomes "" rather than "-", and lodgingOptionText is left unchanged.
                lodgingForm.lodgingOption.set(0);
                lodgingForm.roommateFirstName.set("");
                lodgingForm.roommateLastName.set("");
                lodgingForm.roommateName.set("");
                lodgingForm.notes.set("");
            }
        } else
            hasLodging.set(false);


        // Reached only through a successful load, so after a failed load isLoading stays true.
        isLoading.set(false);
    }

    /**
     * Posts the status together with the AGENCY_USER_ID from secure storage. If the reply succeeds
     * and isSaveWithLodg is set, it chains to upsertLodging with isSaveWithLodg true, so lodging
     * is saved after the status. Otherwise it sends code 4 for status 3 and code 3 for other
     * statuses. A failed reply only dismisses the dialog and reports nothing.
     */
    public void updateFilterJobStatus(int jobStatus, int jobOrderId, boolean isLogdFormFilled, boolean isSaveWithLodg) {
        ApiCall.getInstance().setFilterJobStatus(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                HelperFunction.getInstance().dismissProgressDialog();
                if (response.getStatus()) {
                    if (isSaveWithLodg) {
                        upsertLodging(jobStatus, jobOrderId, isLogdFormFilled, true);
                    } else {
                        if (jobStatus == 3) {
                            responseHandler.responseManage("", 4);
                        } else {
                            responseHandler.responseManage("", 3);
                        }
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                }
            }
        }, jobOrderId, HelperFunction.getInstance().getSecureInt(context, "AGENCY_USER_ID"), jobStatus);
    }

    /**
     * Routing: a lodging job with status 3 and isSaveWithLodg true goes through
     * updateFilterJobStatus and then upsertLodging. The same job with isSaveWithLodg false goes
     * through upsertLodging and then, unless the form-filled flag is set, setJobStatus2. Any other
     * status, or a job without lodging, goes straight to setJobStatus2.
     */
    public void submitJobAction(int jobStatus, int jobOrderId, boolean isFilledLodgingForm, boolean isSaveWithLodg) {
        HelperFunction.getInstance().showProgressDialog(context);

        if (isLodging.get() && jobStatus == 3) {
            if (isSaveWithLodg) {
                HelperFunction.getInstance().showProgressDialog(context);
                updateFilterJobStatus(jobStatus, jobOrderId, isFilledLodgingForm, true);
            } else {
                upsertLodging(jobStatus, jobOrderId, isFilledLodgingForm, false);
            }
        } else
            setJobStatus2(jobStatus, jobOrderId);

    }

    /**
     * Sends a minimal JobAssignment holding only the order id, agencyId and status. A successful
     * reply sends code 4 when the status was 3 and code 3 otherwise; a failed reply only dismisses
     * the dialog.
     */
    public void setJobStatus2(int jobStatus, int jobOrderId) {
        JobAssignment jobAssignment = new JobAssignment();
        jobAssignment.setJobOrderId(jobOrderId);
        jobAssignment.setAgencyId(agencyId.get());
        jobAssignment.setJobTempStatus(jobStatus);
        ApiCall.getInstance().setJobStatus(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                HelperFunction.getInstance().dismissProgressDialog();
                if (response.getStatus()) {
                    if (jobStatus == 3) {
                        responseHandler.responseManage("", 4);
                    } else {
                        responseHandler.responseManage("", 3);
                    }
                }
            }
        }, jobAssignment);
    }

    // Saves the lodging form, then shows it, reports the job result or updates the job status
    private void upsertLodging(int jobStatus, int jobOrderId, boolean isFilledLodgingForm, boolean isSaveWithLodg) {
        LodgingRequest request = new LodgingRequest();
        request.setJobOrderId(jobOrderId);
        request.setAgencyId(agencyId.get());
        // An unset option 0 is written back into the form as 1 before sending, so the request
        // never carries 0.
        if (lodgingForm.lodgingOption.get() == 0)
            lodgingForm.lodgingOption.set(1);
        request.setLodgingOption(lodgingForm.lodgingOption.get());
        // Gender is always sent as 0; the form's gender field is not read.
        request.setGender(0);
        request.setRoommateFirstName(((String) lodgingForm.roommateFirstName.get()));
        request.setRoommateLastName(((String) lodgingForm.roommateLastName.get()));
        request.setNotes(((String) lodgingForm.notes.get()));
        // pass request
        ApiCall.getInstance().upsertLodgingInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // There are three outcomes, none of which checks the reply status. A filled form
                // only refreshes the lodging display and shows the server message. isSaveWithLodg
                // sends the job result code. Anything else goes on to setJobStatus2.
                if (isFilledLodgingForm) {
                    // Option 0 was replaced by 1 above, so in practice 1 shows yes and any other
                    // value shows no and marks lodging as declined.
                    if (request.getLodgingOption() == 0 || request.getLodgingOption() == 1) {
                        lodgingOptionText.set(context.getString(R.string.yes));
                        lodgingDeclined.set(false);
                    } else {
                        lodgingOptionText.set(context.getString(R.string.noText));
                        lodgingDeclined.set(true);
                    }
                    // notes must be non-null here, because equals is called on it directly.
                    if (lodgingForm.notes.get().equals("")) {
                        lodgingForm.notes.set("");
                    }
                    // The roommate name is cleared to "" when both names are empty. Otherwise the
                    // names are joined, and a null name counts as empty.
                    if ((lodgingForm.roommateFirstName.get() != null && lodgingForm.roommateLastName.get() != null) && (lodgingForm.roommateFirstName.get().equals("") && lodgingForm.roommateLastName.get().equals(""))) {
                        lodgingForm.roommateName.set("");
                    } else {
                        lodgingForm.roommateName.set(Objects.toString(lodgingForm.roommateFirstName.get(), "").concat(" ").concat(Objects.toString(lodgingForm.roommateLastName.get(), "")));
                    }
                    hasLodging.set(true);
                    HelperFunction.getInstance().showLongToast(context, response.getMessage());
                    HelperFunction.getInstance().dismissProgressDialog();
                } else if (isSaveWithLodg) {
                    if (jobStatus == 3) {
                        responseHandler.responseManage("", 4);
                    } else {
                        responseHandler.responseManage("", 3);
                    }
                    HelperFunction.getInstance().dismissProgressDialog();
                } else {
                    setJobStatus2(jobStatus, jobOrderId);
                }
            }
        }, request);


    }


}
