/*
 * Backs the time clock home screen. At construction it loads the stored agency list into an
 * AgencyAdapter and decides whether to show agency selection, and loadSummary fetches the user's
 * profile status for the current agency. The reply is converted to ProfileStatus, saved to
 * preferences and copied into the enrollStage and isOptyMatch fields that the layout observes.
 * After each reply the ApiResponseHandler is told with an empty message and code 0, and the
 * progress dialog opened by loadSummary is closed.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.utils.HelperFunction;

import agencies.AgencyAdapter;

import viewmodel.ClientSelectionListener;

import java.lang.reflect.Type;
import java.util.List;

public class TimeClockHomeViewModel extends BaseObservable {

    /**
     * Loaded once in the constructor from HelperFunction.loadClients and passed to agencyAdapter.
     */
    public List agencyList;
    public ObservableField welcomeText = new ObservableField();
    public ObservableField dortaToIdText = new ObservableField();
    public ObservableField statusText = new ObservableField();
    public ObservableField dateText = new ObservableField();
    public ObservableField clockStatus = new ObservableField();
    public ObservableField hoursText = new ObservableField();
    public ObservableInt enrollStage = new ObservableInt();
    public ObservableBoolean isOptyMatch = new ObservableBoolean();
    public ObservableField versionText = new ObservableField();
    public ObservableBoolean showAgencies = new ObservableBoolean();
    private final Context context;
    private final ApiResponseHandler responseHandler;
    private final AgencyAdapter agencyAdapter;

    public TimeClockHomeViewModel(Context context, final ApiResponseHandler apiResponseHandler,
                                  ClientSelectionListener listener) {
        this.context = context;
        this.responseHandler = apiResponseHandler;
        isOptyMatch.set(false);
        this.agencyList = HelperFunction.getInstance().loadClients(context);
        // A fixed label set once into versionText; nothing here reads it from the package.
        String version = "V-1.0.35";
        agencyAdapter = new AgencyAdapter(context, agencyList, listener);
        // The agency picker shows only when there is more than one agency; a null, empty or
        // single-item list hides it.
        if (agencyList != null && agencyList.size() > 1) {
            showAgencies.set(true);
        } else {
            showAgencies.set(false);
        }

        versionText.set(version);
    }

    /**
     * With no profile data, the enroll stage and status are saved as 0 and the review flag is not
     * written. The opty match flag is saved as true only when data is present and reports a match;
     * otherwise it is saved as false.
     */
    private void applyProfile(ProfileStatus profileStatusModel) {
        if (profileStatusModel != null) {
            HelperFunction.getInstance().saveBoolean(context, "isProfileReviewSubmit", profileStatusModel.isReviewSubmit());
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", profileStatusModel.getEnrollStage());
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", profileStatusModel.getEnrollStatus());
            enrollStage.set(profileStatusModel.getEnrollStage());
        } else {
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", 0);
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", 0);
            enrollStage.set(0);
        }

        if (profileStatusModel != null && profileStatusModel.isOpptyMatch()) {
            isOptyMatch.set(true);
            HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", true);
        } else {
            isOptyMatch.set(false);
            HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", false);
        }
        // Runs on both branches, so the handler is notified and the progress dialog is closed
        // whether or not data came back.
        responseHandler.responseManage("", 0);
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * The callback receives an untyped GenericResponse. Serializing it back to JSON and parsing it
     * with a TypeToken rebuilds its data as a ProfileStatus.
     */
    private void handleSummaryResponse(GenericResponse response) {

        Gson gson = new Gson();
        String responseJson = gson.toJson(response);
        GenericResponse<ProfileStatus> profileDataResponse;
        Type type = new TypeToken<GenericResponse<ProfileStatus>>() {
        }.getType();
        profileDataResponse = gson.fromJson(responseJson, type);
        applyProfile(profileDataResponse.getData());
    }

    /**
     * initMethod runs before each call. The progress dialog shown here is dismissed in
     * applyProfile once the summary callback runs, and the agency id comes from the "AGENCY_ID"
     * preference.
     */
    public void loadSummary() {
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().userAgencySummary(this::handleSummaryResponse, HelperFunction.getInstance().getPref(context, "AGENCY_ID"));
    }

    public AgencyAdapter getAgencyAdapter() {
        return agencyAdapter;
    }

}
