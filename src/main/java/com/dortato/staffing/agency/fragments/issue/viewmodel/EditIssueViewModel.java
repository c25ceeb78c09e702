/*
 * Loads an existing incident for editing, lets the user change its type, description and
 * attachments, and sends the update. loadIncidentTypes starts a chain: its callback fills the type
 * list and only then fetches the incident by id. That order lets populateFields mark the
 * incident's current type active in a list that is already loaded, and an empty type list ends the
 * chain. Attachment uploads and deletes each go to the server, and the list behind the attachment
 * adapter changes only after a successful response. submitIncident checks the chosen type and
 * description, posts the update, and its callback finishes the hosting activity.
 */
package com.dortato.staffing.agency.fragments.issue.viewmodel;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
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
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.ImageVideoFileModel;
import com.dortato.utils.HelperFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.adapters.ImagesVideosAdapter;
import app.adapters.UrgencyTypeAdapter;

import app.database.DatabaseManager;

public class EditIssueViewModel extends BaseObservable {
    /**
     * The untyped fields hold plain Objects, and description is cast to String in validateForm and
     * submitIncident, so it must hold a non-null String before a submit.
     */
    public ObservableField jobTitle = new ObservableField();
    public ObservableField<String> clientName = new ObservableField<>();
    public ObservableField<String> stateName = new ObservableField<>();
    public ObservableField dateRange = new ObservableField();
    public ObservableField jobType = new ObservableField();
    public ObservableField clientImageUrl = new ObservableField();
    public ObservableField description = new ObservableField();
    /**
     * Set to the index of the newest attachment after each successful upload.
     */
    public ObservableInt selectedAttachmentPosition = new ObservableInt();
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Both coordinates start as "0.0" and are sent as-is on submit unless a caller sets other
     * values.
     */
    public ObservableField longitude = new ObservableField("0.0");
    public ObservableField latitude = new ObservableField("0.0");
    private ApiResponseHandler responseHandler;
    private Gson gson;
    /**
     * This same list instance is given to incidentTypeAdapter in the constructor.
     */
    private ArrayList<IncidentType> incidentTypes;
    /**
     * This same list instance is given to attachmentAdapter, and its indexes are the positions
     * that deleteAttachment takes.
     */
    private List<ImageVideoFileModel> attachments;
    private UrgencyTypeAdapter incidentTypeAdapter;
    private ImagesVideosAdapter attachmentAdapter;
    private Context context;
    /**
     * Null until validateForm finds an active type in incidentTypes.
     */
    private IncidentType selectedIncidentType;
    private int incidentId;
    /**
     * Holds an empty placeholder until onIncidentFetched replaces it with server data, and
     * submitIncident reads its job order id.
     */
    private UserIncident incident;

    public EditIssueViewModel(Context context, int incidentId, ApiResponseHandler responseHandler) {
        this.context = context;
        this.incidentId = incidentId;
        incident = new UserIncident();
        this.responseHandler = responseHandler;
        this.incidentTypes = new ArrayList();
        this.attachments = new ArrayList();
        this.selectedIncidentType = null;
        this.longitude.set("0.0");
        this.latitude.set("0.0");
        incidentTypeAdapter = new UrgencyTypeAdapter(context, incidentTypes, true);
        attachmentAdapter = new ImagesVideosAdapter(context, attachments, this);
        ApiCall.getInstance().initMethod(context);
        gson = new Gson();
    }

    private void onImageUploaded(String path, GenericResponse response) {
        // The response is serialized and parsed again through a TypeToken so that the data field
        // reads as an Integer, the id the server gave the new attachment.
        String responseString = gson.toJson(response);
        GenericResponse<Integer> genericResponse = gson.fromJson(responseString, new TypeToken<GenericResponse<Integer>>() {
        }.getType());
        if (genericResponse.getStatus()) {
            int id = (int) genericResponse.getData();
            ImageVideoFileModel imageVideoFileModel = new ImageVideoFileModel(path, id);
            // Flags the entry as coming from a local file, unlike attachments loaded with the
            // incident.
            imageVideoFileModel.setFromLocal(true);
            attachments.add(imageVideoFileModel);
            attachmentAdapter.notifyDataSetChanged();
            // For example, with two attachments already listed, the new one lands at index 2 and
            // that index becomes the selection.
            selectedAttachmentPosition.set(attachments.size() - 1);
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    private void populateFields() {
        // The list is cleared first so that repeated fetches do not duplicate attachments.
        attachments.clear();
        loading.set(true);
        description.set(incident.getIncidentDesc());
        jobTitle.set(incident.getJobTitleName());
        clientName.set(incident.getClientName());
        // The state name comes from the local database, looked up by the job order's mail state
        // id.
        stateName.set(DatabaseManager.getInstance().getStateById(context, incident.getJobOrderMailStateId()).getStateName());
        // With an end date the range reads "start - end" with both dates formatted, and without
        // one it shows only the start date.
        if (incident.getJobOrderEndDate() != null)
            dateRange.set(HelperFunction.getInstance().formatDate(context, incident.getJobOrderStartDate()).concat(" - " + HelperFunction.getInstance().formatDate(context, incident.getJobOrderEndDate())));
        else dateRange.set(HelperFunction.getInstance().formatDate(context, incident.getJobOrderStartDate()));

        // Job order types 1 to 4 map to string labels, and any other value leaves jobType
        // unchanged.
        if (incident.getJobOrderType() == 1) {
            jobType.set(context.getString(R.string.job_temporary));
        } else if (incident.getJobOrderType() == 2) {
            jobType.set(context.getString(R.string.job_temp_to_hire));
        } else if (incident.getJobOrderType() == 3) {
            jobType.set(context.getString(R.string.job_direct_hire));
        } else if (incident.getJobOrderType() == 4) {
            jobType.set(context.getString(R.string.job_payroll));
        }

        clientImageUrl.set(AppConstants.clientImageUrl + incident.getClientProfileImage());
        // Only the first type whose id matches the incident's type is marked active, which shows
        // it as selected in the adapter.
        if (incidentTypes != null)
            for (IncidentType incidentType : incidentTypes) {
                if (incident.getIncidentTypeId() == incidentType.getIncidentTypeId()) {
                    incidentType.setActive(true);
                    incidentTypeAdapter.notifyDataSetChanged();
                    break;
                }
            }
        if (incident.getIncidentAttachments().size() > 0) {
            attachments.addAll(incident.getIncidentAttachments());
            attachmentAdapter.notifyDataSetChanged();
        }
        // Signals the handler with an empty message and code 1 once every field is filled.
        responseHandler.responseManage("", 1);
        HelperFunction.getInstance().dismissProgressDialog();
    }

    private boolean validateForm() {
        // The first active type in list order is taken as the selection.
        for (IncidentType incidentType : incidentTypes) {
            if (incidentType.isActive()) {
                selectedIncidentType = incidentType;
                break;
            }
        }

        if (selectedIncidentType == null) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.urgency_type_message));
            return false;
        } else if (((String) description.get()).trim().equals("")) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.description_message));
            return false;
        }

        return true;
    }

    private void fetchIncident() {
        UserIncident userIncident = new UserIncident();
        // Only the incident id is set on the request object.
        userIncident.setIncidentId(incidentId);
        ApiCall.getInstance().getIncidentById(this::onIncidentFetched, userIncident);
    }

    private void onAttachmentDeleted(int pos, GenericResponse response) {
        if (response.getStatus()) {
            // Removes the entry at the position captured when the request was sent.
            attachments.remove(pos);
            attachmentAdapter.notifyDataSetChanged();
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            // On failure the list stays unchanged and the server's message is shown.
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    private void onIncidentTypesLoaded(GenericResponse response) {
        // Uses the same JSON round trip to read the data as a typed list of incident types.
        String responseString = gson.toJson(response);
        GenericResponse<ArrayList<IncidentType>> genericResponse = gson.fromJson(responseString, new TypeToken<GenericResponse<ArrayList<IncidentType>>>() {
        }.getType());
        // A non-empty list triggers the incident fetch, while an empty one ends the chain, clears
        // loading and closes the dialog.
        if (genericResponse.getData().size() > 0) {
            incidentTypes.addAll(genericResponse.getData());
            fetchIncident();
        } else {
            loading.set(false);
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    private void onIncidentUpdated(GenericResponse response) {
        // The dialog closes and the activity finishes whatever the response status, which requires
        // the context to be an AppCompatActivity.
        HelperFunction.getInstance().dismissProgressDialog();
        ((AppCompatActivity) context).finish();
    }

    private void onIncidentFetched(GenericResponse response) {
        // The dialog is dismissed here and again at the end of populateFields.
        HelperFunction.getInstance().dismissProgressDialog();
        String responseString = gson.toJson(response);
        GenericResponse<UserIncident> genericResponse = gson.fromJson(responseString, new TypeToken<GenericResponse<UserIncident>>() {
        }.getType());
        incident = genericResponse.getData();
        populateFields();
    }

    public void uploadAttachment(String path) {
        UserIncident userIncident = new UserIncident();
        // The agency id is read from preferences and sent with the incident id alongside the file.
        userIncident.setAgencyId(HelperFunction.getInstance().getPreference(context, "AGENCY_ID"));
        userIncident.setIncidentId(incidentId);
        File file = new File(path);
        HelperFunction.getInstance().showProgressDialog(context);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imageCode", file.getName(), requestFile);

        // The lambda captures path so that the callback can build the local attachment entry from
        // it.
        ApiCall.getInstance().reportIssueAttachment((response) -> onImageUploaded(path, response), body, userIncident);
    }

    public void deleteAttachment(int pos) {
        ImageVideoFileModel imageVideoFileModel = new ImageVideoFileModel();
        // Only the attachment's server id is sent, and pos must be a valid index into attachments.
        imageVideoFileModel.setIncidentAttachmentId(attachments.get(pos).getIncidentAttachmentId());
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().deleteIncidentAttachment((response) -> onAttachmentDeleted(pos, response), imageVideoFileModel);
    }

    public void loadIncidentTypes() {
        // The list is cleared first so that repeated calls do not duplicate types.
        incidentTypes.clear();
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().incidentTypeList(this::onIncidentTypesLoaded);
    }

    public void submitIncident() {
        // When validation fails, a toast has already been shown and no request is sent.
        if (validateForm()) {
            HelperFunction.getInstance().showProgressDialog(context);
            UserIncident userIncident = new UserIncident();
            userIncident.setIncidentId(incidentId);
            userIncident.setIncidentTypeId(selectedIncidentType.getIncidentTypeId());
            userIncident.setIncidentDesc((String) description.get());
            // The job order id comes from the fetched incident, so submitting only makes sense
            // after the fetch has finished.
            userIncident.setJobOrderId(incident.getJobOrderId());
            userIncident.setLatitude((String) latitude.get());
            userIncident.setLongitude((String) longitude.get());

            ApiCall.getInstance().updateIncident(this::onIncidentUpdated, userIncident);
        }
    }

    public ImagesVideosAdapter getAttachmentAdapter() {
        return attachmentAdapter;
    }

    public UrgencyTypeAdapter getIncidentTypeAdapter() {
        return incidentTypeAdapter;
    }
}
