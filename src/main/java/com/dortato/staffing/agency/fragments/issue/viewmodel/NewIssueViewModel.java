/*
 * Runs a form for reporting a new incident against one of the agency's assignments.
 * loadAssignments fetches the assignments, then loadIncidentTypes fetches the incident types. Only
 * when both lists are non-empty does populateJobSpinner fill the job spinner and set the header to
 * the report text. The user picks a job and an active incident type and enters a description;
 * submit then posts a UserIncident, and the returned id is kept for later attachment uploads. A
 * dialog follows asking whether to upload attachments, and headerText decides whether the next
 * submit posts again or resets the form.
 */
package com.dortato.staffing.agency.fragments.issue.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.UserIncident;
import com.dortato.common.profileresponse.IncidentType;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.AssignmentInfo;
import com.dortato.staffing.agency.models.AssignmentsResponse;
import com.dortato.staffing.agency.models.ImageVideoFileModel;
import com.dortato.utils.HelperFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.NewImagesVideosAdapter;
import app.adapters.UrgencyTypeAdapter;
import app.database.DatabaseManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewIssueViewModel extends BaseObservable {


    /**
     * Receives integer codes from this class: 0 when the upload is confirmed, 1 after the form is
     * reset and 2 after a job is picked; the string argument is always empty here.
     */
    private final ApiResponseHandler responseHandler;
    /**
     * latitude and longitude start at "0.0" and are sent as strings with each incident; the other
     * fields hold the selected job's details shown on the form.
     */
    public ObservableField latitude = new ObservableField("0.0"), longitude = new ObservableField("0.0"),
            jobTitle = new ObservableField(), clientName = new ObservableField(),
            stateName = new ObservableField(), jobDateRange = new ObservableField(),
            jobTypeText = new ObservableField(), clientImageUrl = new ObservableField();
    /**
     * headerText also acts as the form's mode: while it equals the reportIssue string, submit
     * posts a new incident, and any other value makes submit reset the form instead.
     */
    public ObservableField incidentDescription = new ObservableField(),
            headerText = new ObservableField();
    /**
     * Holds -1 while assignments load, 0 when the assignment request fails or no assignments or
     * incident types arrive, and otherwise the number of assignments.
     */
    public ObservableInt assignmentCount = new ObservableInt();
    /**
     * Spinner index where 0 is the "select jobs" prompt, so index i refers to jobs.get(i - 1).
     */
    public ObservableInt selectedJobPosition = new ObservableInt();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableInt attachmentPosition = new ObservableInt();
    /**
     * Mirrors assignments in spinner order, with one entry for each label after the prompt.
     */
    public ArrayList jobs;
    private final Context context;
    private final Gson gson;
    /**
     * jobLabels backs jobSpinnerAdapter, so it is only ever changed in place so the adapter keeps
     * showing it.
     */
    private final ArrayList assignments, jobLabels;
    /**
     * Because the field is static, all instances of this class share one id; -1 means no incident
     * has been created yet.
     */
    private static int selectedIncidentId = -1;
    private final ArrayList incidentTypes;
    private final List attachments;
    private int jobOrderId = 0;
    private String jobOrderCode;
    private IncidentType selectedUrgency = null;
    private final UrgencyTypeAdapter incidentAdapter;
    private final ArrayAdapter jobSpinnerAdapter;
    private final NewImagesVideosAdapter attachmentAdapter;

    /**
     * Binds each adapter to the list it shows, which is why these lists are cleared and refilled
     * rather than replaced. ApiCall is also given the context here, before any request is made.
     */
    public NewIssueViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        incidentTypes = new ArrayList();
        jobLabels = new ArrayList();
        assignments = new ArrayList();
        jobs = new ArrayList<>();
        attachments = new ArrayList<>();
        incidentTypes.clear();
        longitude.set("0.0");
        latitude.set("0.0");
        incidentAdapter = new UrgencyTypeAdapter(context, incidentTypes, false);

        jobSpinnerAdapter = new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item, jobLabels);
        attachmentAdapter = new NewImagesVideosAdapter(context, attachments, this);
        gson = new Gson();
        this.responseHandler = responseHandler;
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * On success, drops the entry at the position captured when deletion began; on failure, leaves
     * the list unchanged and shows the server's message.
     */
    private void onAttachmentDeleted(int position, GenericResponse response) {
        if (response.getStatus()) {
            attachments.remove(position);
            attachmentAdapter.notifyDataSetChanged();
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    private void onIncidentTypesLoaded(GenericResponse response) {

        // The untyped response is written back to JSON and parsed with a TypeToken, so its data
        // becomes a typed list of IncidentType.
        String json = gson.toJson(response);
        GenericResponse<ArrayList<IncidentType>> incidentType = gson.fromJson(json, new TypeToken<GenericResponse<ArrayList<IncidentType>>>() {
        }.getType());

        // Only a non-empty type list continues on to populateJobSpinner; an empty one ends loading
        // with assignmentCount 0 and leaves the spinner empty.
        if (incidentType.getData().size() > 0) {
            incidentTypes.addAll(incidentType.getData());
            incidentAdapter.notifyDataSetChanged();
            populateJobSpinner();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            assignmentCount.set(0);
        }
    }

    private void onIncidentAdded(GenericResponse response) {
        String json = gson.toJson(response);
        GenericResponse<Integer> incidentId = gson.fromJson(json, new TypeToken<GenericResponse<Integer>>() {
        }.getType());

        if (incidentId.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            selectedIncidentId = incidentId.getData();

            // The confirmation dialog appears only when the server returned a real id; attachment
            // uploads send this id.
            if (selectedIncidentId != -1) showUploadConfirmation();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, incidentId.getMessage());
        }
    }

    /**
     * Clears the attachments and disables the incident-type list so the type can no longer change.
     * Setting the header to the done text makes the next submit call onIncidentReported rather
     * than posting a second incident.
     */
    private void onUploadConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        attachments.clear();
        isLoading.set(true);
        incidentAdapter.setEnabledState(false);
        incidentAdapter.notifyDataSetChanged();
        responseHandler.responseManage("", 0);
        headerText.set(context.getString(R.string.done));
    }

    /**
     * Ends without attachments. The form is reset right away while the header keeps the report
     * text, so the next submit posts a new incident; the stored id returns to -1.
     */
    private void onUploadDeclined(DialogInterface dialog, int which) {
        dialog.dismiss();

        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.reportIssueDone));
        incidentDescription.set("");
        isLoading.set(false);
        selectedJobPosition.set(0);
        attachments.clear();

        for (int j = 0; j < incidentTypes.size(); j++) {
            ((IncidentType) incidentTypes.get(j)).setActive(false);
        }

        incidentAdapter.notifyDataSetChanged();
        selectedIncidentId = -1;
        responseHandler.responseManage("", 1);
    }

    /**
     * filePath is captured when the upload starts. On success the server's integer id is stored
     * with the file, the file is marked as local, and attachmentPosition points at the new last
     * entry; with two attachments already present it becomes 2. On failure nothing is added and no
     * message is shown.
     */
    private void onAttachmentUploaded(String filePath, GenericResponse response) {
        String json = gson.toJson(response);
        GenericResponse<Integer> fileResult = gson.fromJson(json, new TypeToken<GenericResponse<Integer>>() {
        }.getType());

        if (fileResult.getStatus()) {
            int codeId = fileResult.getData();
            ImageVideoFileModel newFile = new ImageVideoFileModel(filePath, codeId);
            newFile.setFromLocal(true);
            attachments.add(newFile);
            attachmentAdapter.notifyDataSetChanged();
            attachmentPosition.set(attachments.size() - 1);
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Writes the prompt label first so that label index i lines up with jobs index i - 1. Each
     * assignment label reads "#id, title, client"; assignment 42 for a Nurse at Client A gives
     * "#42, Nurse, Client A". This method appends without clearing, relying on loadAssignments
     * having cleared both lists.
     */
    private void populateJobSpinner() {
        assignmentCount.set(assignments.size());
        jobLabels.add(context.getString(R.string.select_jobs));

        for (int i = 0; i < assignments.size(); i++) {
            jobs.add(assignments.get(i));
            jobLabels.add("#" + ((AssignmentInfo) assignments.get(i)).getAssignmentId() + ", " + ((AssignmentInfo) assignments.get(i)).getJobTitleName() + ", " + ((AssignmentInfo) assignments.get(i)).getClientName());
        }

        headerText.set(context.getString(R.string.reportIssue));
        jobSpinnerAdapter.notifyDataSetChanged();
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Made non-cancelable, so the dialog closes only through the yes or no button, and each button
     * leads to its own handler.
     */
    private void showUploadConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.want_to_upload));
        builder.setPositiveButton(context.getString(R.string.yes), (dialog, which) -> onUploadConfirmed(dialog, which));
        builder.setNegativeButton(context.getString(R.string.noText), (dialog, which) -> onUploadDeclined(dialog, which));
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    /**
     * Clears the list before requesting, so a repeated loadAssignments does not duplicate incident
     * types.
     */
    private void loadIncidentTypes() {
        incidentTypes.clear();

        ApiCall.getInstance().incidentTypeList(response -> onIncidentTypesLoaded(response));
    }

    private void submitIncident(UserIncident incidentRequest) {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().addIncident(response -> onIncidentAdded(response), incidentRequest);
    }

    /**
     * Returns the form to report mode after the attachment step: it restores the header,
     * re-enables the type list, clears every selection, sets jobOrderId to -1 and the incident id
     * to -1, then sends code 1.
     */
    private void onIncidentReported() {
        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.reportIssueDone));
        headerText.set(context.getString(R.string.reportIssue));
        isLoading.set(false);
        incidentDescription.set("");
        incidentAdapter.setEnabledState(true);

        for (int i = 0; i < incidentTypes.size(); i++) {
            ((IncidentType) incidentTypes.get(i)).setActive(false);
        }

        incidentAdapter.notifyDataSetChanged();
        selectedJobPosition.set(0);
        attachments.clear();

        selectedIncidentId = -1;
        jobOrderId = -1;
        jobOrderCode = "";
        selectedUrgency = null;
        responseHandler.responseManage("", 1);
    }

    public UrgencyTypeAdapter getIncidentAdapter() {
        return incidentAdapter;
    }


    public ArrayAdapter getJobSpinnerAdapter() {
        return jobSpinnerAdapter;
    }

    public void submit() {
        // Reset on every call, so a choice left from an earlier submit is never reused.
        selectedUrgency = null;

        if (((String) headerText.get()).equals(context.getString(R.string.reportIssue))) {

            if (selectedJobPosition.get() == 0) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.any_job_select));
                return;
            }

            // Offsets by one for the prompt; spinner position 3 reads jobs.get(2).
            jobOrderId = ((AssignmentInfo) jobs.get(selectedJobPosition.get() - 1)).getJobOrderId();
            jobOrderCode = ((AssignmentInfo) jobs.get(selectedJobPosition.get() - 1)).getJobOrderCode();

            // Returns with no message when no incident types have been loaded.
            if (this.incidentTypes == null || this.incidentTypes.size() <= 0) return;

            // The first active type in list order becomes the selection.
            for (IncidentType incidentType : (ArrayList<IncidentType>) this.incidentTypes) {
                if (incidentType.isActive()) {
                    selectedUrgency = incidentType;
                    break;
                }
            }

            if (selectedUrgency == null) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.urgency_type_message));
                return;
            }

            // A description that is null, empty or only whitespace is rejected.
            if (incidentDescription.get() == null || ((String) incidentDescription.get()).trim().equals("")) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.description_message));
                return;
            }

            UserIncident incidentRequest = new UserIncident();
            // The agency id is read from secure storage under the key "AGENCY_ID", the same key
            // the other requests here use.
            incidentRequest.setAgencyId(HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
            incidentRequest.setIncidentTypeId(selectedUrgency.getIncidentTypeId());
            incidentRequest.setIncidentDesc((String) incidentDescription.get());
            incidentRequest.setJobOrderId(jobOrderId);
            incidentRequest.setJobOrderCode(jobOrderCode);
            incidentRequest.setLatitude((String) this.latitude.get());
            incidentRequest.setLongitude((String) this.longitude.get());
            submitIncident(incidentRequest);
        } else {
            // Any header other than the report text means an incident was already posted, so
            // submit resets the form instead of posting again.
            onIncidentReported();
        }
    }

    /**
     * i is the spinner position. Choosing 0 only clears the selection, so the previous job's
     * details stay in the bound fields.
     */
    public void onJobSelected(int i) {
        if (i == 0) {
            selectedJobPosition.set(0);
        } else {
            selectedJobPosition.set(i);
            jobTitle.set(((AssignmentInfo) jobs.get(i - 1)).getJobTitleName());
            clientName.set(((AssignmentInfo) jobs.get(i - 1)).getClientName());
            clientImageUrl.set(AppConstants.clientImageUrl + ((AssignmentInfo) jobs.get(i - 1)).getClientProfileImage());
            // The state name comes from a local database lookup by the assignment's mail state id.
            stateName.set(DatabaseManager.getInstance().getStateById(context, ((AssignmentInfo) jobs.get(i - 1)).getMailStateId()).getStateName());

            // With an end date the range reads "start - end"; without one only the start date is
            // shown.
            if (((AssignmentInfo) jobs.get(i - 1)).getAsgmtEndDate() != null) {
                jobDateRange.set(HelperFunction.getInstance().formatMonthDayYearShort(context, ((AssignmentInfo) jobs.get(i - 1)).getAsgmtStartDate())
                        .concat(" - " + HelperFunction.getInstance().formatMonthDayYearShort(context, ((AssignmentInfo) jobs.get(i - 1)).getAsgmtEndDate())));
            } else {
                jobDateRange.set(HelperFunction.getInstance().formatMonthDayYearShort(context, ((AssignmentInfo) jobs.get(i - 1)).getAsgmtStartDate()));
            }

            // Job types 1 to 4 each map to a label; any other value leaves the previous
            // jobTypeText in place.
            if (((AssignmentInfo) jobs.get(i - 1)).getJobType() == 1) {
                jobTypeText.set(context.getString(R.string.job_temporary));
            } else if (((AssignmentInfo) jobs.get(i - 1)).getJobType() == 2) {
                jobTypeText.set(context.getString(R.string.job_temp_to_hire));
            } else if (((AssignmentInfo) jobs.get(i - 1)).getJobType() == 3) {
                jobTypeText.set(context.getString(R.string.job_direct_hire));
            } else if (((AssignmentInfo) jobs.get(i - 1)).getJobType() == 4) {
                jobTypeText.set(context.getString(R.string.job_payroll));
            }

            responseHandler.responseManage("", 2);
        }

    }

    public void uploadAttachment(String path) {
        UserIncident incident = new UserIncident();
        incident.setAgencyId(HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
        incident.setIncidentId(selectedIncidentId);
        File individualFile = new File(path);
        HelperFunction.getInstance().showProgressDialog(context);
        RequestBody imagePart = RequestBody.create(individualFile, MediaType.parse("*/*"));
        MultipartBody.Part incidentImageBody = MultipartBody.Part.createFormData("imageCode", individualFile.getName(), imagePart);
        ApiCall.getInstance().reportIssueAttachment(response -> onAttachmentUploaded(path, response), incidentImageBody, incident);
    }

    /**
     * Only the server-side attachment id is sent; the local entry is removed later, in
     * onAttachmentDeleted, and only if the server reports success.
     */
    public void deleteAttachment(int position) {
        ImageVideoFileModel image = new ImageVideoFileModel();
        image.setIncidentAttachmentId(((ImageVideoFileModel) attachments.get(position)).getIncidentAttachmentId());
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().deleteIncidentAttachment(response -> onAttachmentDeleted(position, response), image);
    }

    /**
     * Starts the loading chain: it shows the progress dialog, empties all three job lists and sets
     * assignmentCount to -1 before the request, so repeated calls start fresh.
     */
    public void loadAssignments() {
        HelperFunction.getInstance().showProgressDialog(context);
        assignments.clear();
        jobs.clear();
        jobLabels.clear();
        assignmentCount.set(-1);

        ApiCall.getInstance().reportIssueAssignments(
                new ApiResult() {
                    @Override
                    public void onSuccess(GenericResponse response) {

                        String json = gson.toJson(response);
                        GenericResponse<AssignmentsResponse> assignmentsResponse = gson.fromJson(json, new TypeToken<GenericResponse<AssignmentsResponse>>() {
                        }.getType());


                        // A failed status ends loading with assignmentCount 0 and dismisses the
                        // dialog.
                        if (assignmentsResponse.getStatus()) {
                            if (assignments != null) {
                                assignments.clear();
                            }
                            // Null data or an empty list leaves assignments empty, which leads to
                            // the count-0 branch below.
                            if (assignmentsResponse.getData() != null && assignmentsResponse.getData().getAssignments().size() != 0) {
                                assignments.addAll(assignmentsResponse.getData().getAssignments());
                            }
                            // A non-empty list continues to the incident-type request. The
                            // progress dialog stays open until populateJobSpinner, or the
                            // empty-types branch, dismisses it.
                            if (assignments.size() > 0) {
                                loadIncidentTypes();

                            } else {
                                assignmentCount.set(0);
                                HelperFunction.getInstance().dismissProgressDialog();
                            }
                        } else {
                            assignmentCount.set(0);
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    }
                },
                HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
    }

    public NewImagesVideosAdapter getAttachmentAdapter() {
        return attachmentAdapter;
    }
}
