/*
 * Backs a disclosure screen that loads, edits and saves two consent flags, e-verification and job
 * functions, and submits the candidate profile. loadDisclosureSettings fetches the flags for
 * settingsUserId and onDisclosureLoaded writes them into the bound booleans. setDisclosureChecked
 * changes them from the UI, and saveDisclosureSettings sends both back for the same
 * settingsUserId. Its callback then runs the optional CompletionCallback. submitProfile is a
 * separate path that uses userId and wnTempProfileId and, on success, opens the next screen and
 * finishes the current one. The context is cast to AppCompatActivity for finishing, so it must be
 * one.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.DisclosureStatus;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.recruitment.activity.CandidateOptHome;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.utils.HelperFunction;
import com.dortato.common.profileresponse.ProfileSubmission;

import viewmodel.CompletionCallback;

public class DisclosureViewModel extends androidx.databinding.BaseObservable {
    private final CompletionCallback callback;
    private final Context context;
    private final Gson gson;
    public ObservableBoolean everificationDisclosure = new ObservableBoolean();
    public ObservableField userId = new ObservableField();
    public ObservableField wnTempProfileId = new ObservableField();
    public ObservableBoolean jobFunctionsDisclosure = new ObservableBoolean();
    public ObservableField settingsUserId = new ObservableField();

    public DisclosureViewModel(Context context, CompletionCallback completionCallback) {
        this.context = context;
        // ApiCall is initialised with this context before any request method of this class can
        // run.
        ApiCall.getInstance().initMethod(context);
        this.gson = new Gson();
        this.callback = completionCallback;
    }

    private void onProfileSubmitted(GenericResponse genericResponse) {
        if (genericResponse.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            // The "IsOptyMatch" preference picks the route. With it set, only this activity is
            // finished. Otherwise profileStage is saved as 8 and finishAffinity also closes the
            // activities below it in the task, so EnrollProcessHome becomes the root.
            if (HelperFunction.getInstance().getBooleanPref(this.context, "IsOptyMatch")) {
                this.context.startActivity(new Intent(this.context, CandidateOptHome.class));
                ((AppCompatActivity) this.context).finish();
            } else {
                this.context.startActivity(new Intent(this.context, EnrollProcessHome.class));
                HelperFunction.getInstance().saveSecureInt(this.context, "profileStage", 8);
                ((AppCompatActivity) this.context).finishAffinity();
            }
        }
    }

    private void onDisclosureLoaded(GenericResponse genericResponse) {
        HelperFunction.getInstance().dismissProgressDialog();
        // Serialising the response and parsing it again with a TypeToken turns the loosely typed
        // data into a DisclosureStatus, so the cast below works.
        GenericResponse parsedResponse = this.gson.fromJson(this.gson.toJson(genericResponse), new TypeToken<GenericResponse<DisclosureStatus>>() {
        }.getType());
        if (parsedResponse.getStatus()) {
            DisclosureStatus disclosureStatus = (DisclosureStatus) parsedResponse.getData();
            // When the "DISCLOSURE" preference is false, both flags are forced to true whatever
            // the server returned. The early returns keep a successful load from also showing the
            // error toast.
            if (HelperFunction.getInstance().getBooleanPref(this.context, "DISCLOSURE")) {
                this.jobFunctionsDisclosure.set(disclosureStatus.isIsDiscJobFunctions());
                this.everificationDisclosure.set(disclosureStatus.isIsDiscEverification());
                return;
            } else {
                this.jobFunctionsDisclosure.set(true);
                this.everificationDisclosure.set(true);
                return;
            }
        }
        HelperFunction.getInstance().showLongToast(this.context, parsedResponse.getMessage());
    }

    private void onDisclosureSubmitted(GenericResponse genericResponse) {
        HelperFunction.getInstance().dismissProgressDialog();
        if (genericResponse.getStatus()) {
            HelperFunction.getInstance().showLongToast(this.context, genericResponse.getMessage());
            CompletionCallback completionCallback = this.callback;
            if (completionCallback != null) {
                completionCallback.onComplete();
            }
        }
    }

    public void submitProfile() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        ProfileSubmission profileSubmission = new ProfileSubmission();
        // Both ObservableFields are raw and cast to Integer here, so they must hold Integer
        // values, not strings.
        profileSubmission.setUserId((Integer) this.userId.get());
        profileSubmission.setWnTempProfileId((Integer) this.wnTempProfileId.get());
        profileSubmission.setAppVersion("1.0.35");
        profileSubmission.setDeviceType("Android");
        // The agency list always has exactly one entry, the AGENCY_ID stored in secure
        // preferences.
        profileSubmission.setAgencyList(new Integer[]{Integer.valueOf(HelperFunction.getInstance().getSecureInt(this.context, "AGENCY_ID"))});
        ApiCall.getInstance().submitProfile(genericResponse -> onProfileSubmitted(genericResponse), profileSubmission);
    }

    public void loadDisclosureSettings() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        ApiCall.getInstance().getDisclosureSettings(genericResponse -> onDisclosureLoaded(genericResponse), this.settingsUserId.get());
    }

    public void setDisclosureChecked(int disclosureType, int checkedState) {
        // Type 1 is e-verification and type 2 is job functions; any other type changes nothing. A
        // checkedState of 1 sets the flag, and any other value clears it. For example, (2, 0) sets
        // jobFunctionsDisclosure to false.
        if (disclosureType == 1) {
            if (checkedState == 1) {
                this.everificationDisclosure.set(true);
            } else {
                this.everificationDisclosure.set(false);
            }
        } else if (disclosureType == 2) {
            if (checkedState == 1) {
                this.jobFunctionsDisclosure.set(true);
            } else {
                this.jobFunctionsDisclosure.set(false);
            }
        }
    }

    public void saveDisclosureSettings() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        DisclosureStatus disclosureStatus = new DisclosureStatus();
        // Acceptance is always sent as true; only the two individual flags come from the UI state.
        disclosureStatus.setIsDisclosureAccepted(true);
        disclosureStatus.setIsDiscEverification(this.everificationDisclosure.get());
        disclosureStatus.setIsDiscJobFunctions(this.jobFunctionsDisclosure.get());
        // The same settingsUserId used for loading is cast to Integer here, so loading and saving
        // act on the same user.
        disclosureStatus.setUserId((Integer) this.settingsUserId.get());
        ApiCall.getInstance().updateDisclosureSettings(genericResponse -> onDisclosureSubmitted(genericResponse), disclosureStatus);
    }
}
