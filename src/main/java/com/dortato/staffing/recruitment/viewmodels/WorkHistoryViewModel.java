/*
 * Manages an editable list of WorkExperience entries for one temporary profile and keeps it in
 * step with the server. workHistory and deletedWorkHistory are the same lists handed to
 * WorkHistoryAdapter, so changes made here show after the matching notify call. loadWorkHistory
 * fills the list from the API; saveWorkHistory validates, then submitWorkHistory sends current and
 * deleted entries together, and its response submits the profile status, advances ProfileActivity
 * or reloads. userId and tempProfileId are read when each request is built, so they need values
 * first.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.WorkHistoryRequest;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.WorkExperience;
import com.dortato.utils.HelperFunction;

import viewmodel.ScrollListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.recruitment.adapters.WorkHistoryAdapter;

import app.database.DatabaseManager;

public class WorkHistoryViewModel extends BaseObservable {
    private final Context context;
    public ObservableField title = new ObservableField("");
    public ObservableField userId = new ObservableField();
    public ObservableField tempProfileId = new ObservableField();
    public ObservableBoolean employed = new ObservableBoolean();
    /**
     * Entries to report as deleted: saveWorkHistory queues an emptied API entry here, the adapter
     * also holds this list, and a successful update clears it.
     */
    private final ArrayList workHistory;
    private final ArrayList deletedWorkHistory;
    private final Gson gson;
    private final WorkHistoryAdapter adapter;

    /**
     * Receives the index of the first invalid entry so the screen can scroll to it.
     */
    private ScrollListener errorListener;

    public WorkHistoryViewModel(Context context, ScrollListener errorListener) {
        this.context = context;
        workHistory = new ArrayList<>();
        deletedWorkHistory = new ArrayList<>();
        this.errorListener = errorListener;
        // The state list must hold at least one element, since get(0) is read; that first state's
        // name is copied into its state code before the list reaches the adapter.
        List<ProfileState> states = DatabaseManager.getInstance().getStates(context);
        states.get(0).setStateCode(states.get(0).getStateName());
        adapter = new WorkHistoryAdapter(context, workHistory, deletedWorkHistory, states);
        gson = new Gson();
        // ApiCall is given this context before any request is made from this instance.
        ApiCall.getInstance().initMethod(context);
    }

    private void addEmptyEntry() {
        // Every string field gets "" rather than null so validateEntries and saveWorkHistory can
        // call equals and length on them; the adapter is told about the single insertion at the
        // new last index.
        WorkExperience work = new WorkExperience();
        work.setJobTitle("");
        work.setCompanyName("");
        work.setWorkEndDate("");
        work.setWorkStartDate("");
        work.setDisplayStartDate("");
        work.setDisplayEndDate("");
        work.setCurrentJob(false);
        work.setVerifiedByName("");
        work.setVerifiedOn(null);
        work.setVerified(false);
        work.setFromAPI(false);
        work.setRemarks("");
        work.setLocation("");
        work.setReasonForLeaving("");
        work.setStateId(0);
        work.setCity("");
        work.setCountry("");
        work.setJobDescription("");
        work.setAmount("");
        workHistory.add(work);
        adapter.notifyItemInserted(workHistory.size() - 1);
    }

    private boolean validateEntries() {
        // Checks entries in order and stops at the first problem, flagging one error, rebinding
        // that row and scrolling to it. Per entry: job title, company, start date, end date (not
        // required for a current job), then start not after end.
        boolean validateWork = true;
        for (int i = 0; i < workHistory.size(); i++) {
            WorkExperience work = (WorkExperience) workHistory.get(i);
            if (work.getJobTitle().equals("")) {
                work.setJobNameError(true);
                adapter.notifyItemChanged(i, work);
                errorListener.scrollToPosition(i);
                validateWork = false;
                break;
            } else if (work.getCompanyName().equals("")) {
                work.setCompanyNameError(true);
                adapter.notifyItemChanged(i, work);
                errorListener.scrollToPosition(i);
                validateWork = false;
                break;
            } else if (work.getWorkStartDate().length() <= 0) {
                work.setStartDateError(true);
                adapter.notifyItemChanged(i, work);
                errorListener.scrollToPosition(i);
                validateWork = false;
                break;
            } else if (work.getWorkEndDate().length() <= 0) {
                if (!work.isCurrentJob()) {
                    work.setEndDateError(true);
                    adapter.notifyItemChanged(i, work);
                    errorListener.scrollToPosition(i);
                    validateWork = false;
                    break;
                }
            } else if (work.isCurrentJob()) {
                Date startDate = HelperFunction.getInstance().parseDayMonthYear(work.getWorkStartDate());
                Date endDate = null;
                if (!work.getWorkEndDate().equals("")) {
                    endDate = HelperFunction.getInstance().parseDayMonthYear(work.getWorkEndDate());
                }
                if (endDate != null) {
                    if (startDate.compareTo(endDate) > 0) {
                        work.setEndDateError(true);
                        adapter.notifyItemChanged(i, work);
                        errorListener.scrollToPosition(i);
                        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.date_compare_message));
                        validateWork = false;
                        break;
                    }
                }
            } else {
                if (!work.isCurrentJob()) {
                    Date startDate = HelperFunction.getInstance().parseDayMonthYear(work.getWorkStartDate());
                    Date endDate = HelperFunction.getInstance().parseDayMonthYear(work.getWorkEndDate());
                    if (startDate.compareTo(endDate) > 0) {
                        work.setEndDateError(true);
                        adapter.notifyItemChanged(i, work);
                        errorListener.scrollToPosition(i);
                        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.date_compare_message));
                        validateWork = false;
                        break;
                    }
                }
            }
        }
        return validateWork;
    }

    public void loadWorkHistory(boolean shouldShowDialog) {
        // The progress dialog opens only when asked and not already visible; the request carries
        // the single tempProfileId and the userId.
        if (shouldShowDialog) {
            if (!HelperFunction.getInstance().isProgressShowing())
                HelperFunction.getInstance().showProgressDialog(context);
        }
        Integer[] temIds = new Integer[1];
        temIds[0] = (Integer) tempProfileId.get();
        WorkHistoryRequest request = new WorkHistoryRequest();
        request.setSrchWnTempProfileIds(temIds);
        request.setUserId((Integer) userId.get());
        ApiCall.getInstance().userWorkHistory(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The untyped response is serialised back to JSON and parsed with a TypeToken to
                // get a typed list.
                final GenericResponse<List<WorkHistoryRequest>> loggedInUser = gson.fromJson(gson.toJson(response), new TypeToken<GenericResponse<List<WorkHistoryRequest>>>() {
                }.getType());
                if (loggedInUser.getStatus()) {
                    if (workHistory != null) {
                        workHistory.clear();
                    }
                    // Only the first data element is used: its work history replaces the current
                    // entries and its flag sets employed.
                    workHistory.addAll(loggedInUser.getData().get(0).getWorkHistory());
                    if (loggedInUser.getData().get(0).isEmployed()) {
                        employed.set(true);
                    } else {
                        employed.set(false);
                    }
                    if (workHistory.size() > 0) {
                        // Loaded entries are marked as from the API and given display dates from
                        // formatMonthYearPair; an empty result instead gets one blank entry so the
                        // form has a row to fill.
                        for (WorkExperience workExperience : (ArrayList<WorkExperience>) workHistory) {
                            workExperience.setFromAPI(true);
                            if (workExperience.getStateId() == 0) {
                                workExperience.setStateId(0);
                            }
                            workExperience.setDisplayEndDate(HelperFunction.getInstance().formatMonthYearPair(workExperience.getWorkEndDate(), context, false));
                            workExperience.setDisplayStartDate(HelperFunction.getInstance().formatMonthYearPair(workExperience.getWorkStartDate(), context, false));
                        }
                    } else {
                        addEmptyEntry();
                    }
                    adapter.notifyDataSetChanged();
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            }
        }, request);
    }

    /**
     * Only 1 sets employed; 0 or any other value clears it.
     */
    public void setEmployed(int currentlyEmployed) {
        if (currentlyEmployed == 1) {
            employed.set(true);
        } else {
            employed.set(false);
        }
    }

    public WorkHistoryAdapter getAdapter() {
        return adapter;
    }

    public void saveWorkHistory(boolean profileUpdate) {
        // More than one entry submits only if all validate. A single entry with empty company, job
        // title and start date counts as none: it is removed, and if it came from the API it is
        // flagged deleted and queued so the server drops it. Zero entries submit at once, still
        // sending queued deletions.
        if (workHistory.size() > 1) {
            if (validateEntries()) {
                submitWorkHistory(profileUpdate);
            }

        } else if (workHistory.size() == 1) {
            if (((WorkExperience) workHistory.get(0)).getCompanyName().equals("") && ((WorkExperience) workHistory.get(0)).getJobTitle().equals("") && ((WorkExperience) workHistory.get(0)).getWorkStartDate().equals("")) {
                if (((WorkExperience) workHistory.get(0)).isFromAPI()) {
                    ((WorkExperience) workHistory.get(0)).setDeleted(true);
                    deletedWorkHistory.add(workHistory.get(0));
                }
                workHistory.clear();
                adapter.notifyDataSetChanged();
                submitWorkHistory(profileUpdate);
            } else {
                if (validateEntries()) {
                    submitWorkHistory(profileUpdate);
                }
            }
        } else
            submitWorkHistory(profileUpdate);
    }

    /**
     * A blank row is added only when every existing entry passes validation.
     */
    public void addEntryIfValid() {
        if (validateEntries()) {
            addEmptyEntry();
        }
    }

    public void submitWorkHistory(boolean profileUpdate) {
        // The progress dialog opened here is closed on the success paths of the response handling,
        // directly or after a reload or profile submission.
        HelperFunction.getInstance().showProgressDialog(context);
        Integer[] temIds = new Integer[1];
        temIds[0] = (Integer) tempProfileId.get();

        WorkHistoryRequest histRequest = new WorkHistoryRequest();
        histRequest.setWnTempProfileId((Integer) tempProfileId.get());
        histRequest.setUserId((Integer) userId.get());
        if (employed != null) {
            histRequest.setEmployed(employed.get());
        } else {
            histRequest.setEmployed(false);
        }
        // Current and deleted entries are merged into one new list so the server receives both in
        // a single update.
        ArrayList allWorkHistory = new ArrayList();
        allWorkHistory.addAll(workHistory);
        allWorkHistory.addAll(deletedWorkHistory);

        histRequest.setWorkHistoryModels(allWorkHistory);
        histRequest.setSrchWnTempProfileIds(temIds);
        ApiCall.getInstance().updateWorkHistory(response -> onUpdateResponse(profileUpdate, response), histRequest);
    }

    private void onUpdateResponse(boolean profileUpdate, GenericResponse response) {
        // After a successful update the queued deletions have been sent and are cleared. With
        // profileUpdate the profile is submitted next and the dialog stays up until that reply;
        // otherwise ProfileActivity moves to its next tab, and any other host reloads without a
        // second dialog and shows a toast.
        if (response.getStatus()) {
            deletedWorkHistory.clear();
            if (profileUpdate) {
                updateProfileStatus();
            } else {
                if (context instanceof ProfileActivity) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    // data-binding property id
                    notifyPropertyChanged(261);
                    ((ProfileActivity) context).goToNextTab();
                } else {
                    loadWorkHistory(false);
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                }
            }
        }
    }

    public void updateProfileStatus() {
        ProfileSubmission request = new ProfileSubmission();
        request.setUserId((Integer) userId.get());
        request.setWnTempProfileId((Integer) tempProfileId.get());

        Integer[] agencyIds = new Integer[1];
        // The agency id comes from secure storage and is sent as a one-element agency list.
        agencyIds[0] = HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID");

        request.setAgencyList(agencyIds);

        ApiCall.getInstance().submitProfile(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // On success the progress dialog closes; inside ProfileActivity the stored
                // profileStage becomes 5 and the next tab opens.
                if (response.getStatus()) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    if (context instanceof ProfileActivity) {
                        notifyPropertyChanged(261);
                        HelperFunction.getInstance().saveSecureInt(context, "profileStage", 5);
                        ((ProfileActivity) context).goToNextTab();
                    }
                }
            }
        }, request);
    }

    public void onEmployedToggled(CompoundButton toggle, boolean isChecked) {
        // Only the currentlyEmployedToggle view updates employed; other buttons sharing this
        // handler are ignored.
        if (toggle.getId() == R.id.currentlyEmployedToggle) {
            employed.set(isChecked);
        }
    }
}
