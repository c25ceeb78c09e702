/*
 * Holds the editable list of a candidate's education entries behind an EducationAdapter, loads it
 * from the server and sends edits back. loadEducationLevels fetches the level choices and puts a
 * placeholder entry first, then calls loadUserEducations. That call refills the shared educations
 * list through populateEducations, and an empty result leaves one blank row instead. The
 * educations, educationLevels and deletedEducations list objects go to the adapter once, in the
 * constructor, so they are cleared and refilled in place and never reassigned. Adding a row and
 * most saves first run the level check and then the date check, and a save sends the kept rows
 * plus the rows marked deleted.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.EducationRequest;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.common.profileresponse.UserEducation;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.utils.HelperFunction;

import viewmodel.ScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.recruitment.adapters.EducationAdapter;

import app.database.DatabaseManager;

public class EducationViewModel extends BaseObservable {


    private Context context;
    /**
     * Level choices shown by the adapter; once levels arrive, index 0 is the placeholder entry
     * with level id 0 and the "select level" text.
     */
    private List educationLevels;
    /**
     * Rows shown by the adapter; this is the same list object the adapter holds, so it is only
     * cleared and refilled.
     */
    private List educations;
    /**
     * Server-loaded rows the user removed, each flagged deleted; they ride along with the next
     * save and are emptied after a successful save or reload.
     */
    private List deletedEducations;
    private Gson gson;
    private EducationAdapter educationAdapter;
    /**
     * Scroll target used to bring a flagged row into view after a failed check.
     */
    private ScrollListener adapter;

    public ObservableField message = new ObservableField("");

    /**
     * Both ids are read as Integer when requests are built: userId only for loading,
     * wnTempProfileId for both loading and saving.
     */
    public ObservableField userId = new ObservableField();
    public ObservableField wnTempProfileId = new ObservableField();

    public EducationViewModel(Context context, ScrollListener adapter) {

        this.context = context;
        this.educationLevels = new ArrayList();
        this.educations = new ArrayList();
        this.deletedEducations = new ArrayList();
        this.adapter = adapter;
        gson = new Gson();

        // Prepares the shared ApiCall singleton with this context before any request is made.
        ApiCall.getInstance().initMethod(context);

        List<ProfileState> profileStates = DatabaseManager.getInstance().getStates(context);

        // Reads element 0, so the stored state list is expected to hold at least one state; that
        // first state gets its name copied into its code.
        profileStates.get(0).setStateCode(profileStates.get(0).getStateName());
            educationAdapter = new EducationAdapter(context,educations,
                    educationLevels, deletedEducations,
                    profileStates);




    }

    /**
     * Marks each server entry as loaded from the API and clears its end-date and level error
     * flags. It also copies the raw start and graduation dates into the format fields that
     * validateDates parses. With null or empty input it adds one blank row so the form is not
     * empty. The progress dialog is dismissed at the end in both cases.
     */
    private void populateEducations(ArrayList userEducations) {

        if (educations != null) {
            educations.clear();
        }

        if (userEducations != null && userEducations.size() > 0) {
            for (UserEducation ue : (ArrayList<UserEducation>) userEducations) {
                ue.setFromAPI(true);
                ue.setEndDateError(false);
                ue.setNeedEducationLevel(false);
                ue.setEndDateFormat(ue.getGraduationDate());
                ue.setStartDateFormat(ue.getStartDate());
            }
            educations.addAll(userEducations);

            if (educationAdapter != null) {
                educationAdapter.notifyDataSetChanged();
            }
        } else {
            addEmptyEducation();
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Builds the update request from the current rows followed by the deleted ones; for example,
     * two kept rows and one deleted row give a three-element list. When no rows remain, only the
     * deleted ones are sent. tempList is a new list, so the adapter's list is not changed by the
     * merge.
     */
    private void saveEducations() {
        educationAdapter.notifyDataSetChanged();
        HelperFunction.getInstance().showProgressDialog(context);
        EducationRequest educationRequest = new EducationRequest();
        educationRequest.setWnTempProfileId((Integer) wnTempProfileId.get());
        if (educations.size() == 0) {
            educationRequest.setEducation(deletedEducations);
        } else {
            ArrayList tempList = new ArrayList();
            tempList.clear();
            tempList.addAll(educations);
            tempList.addAll(deletedEducations);
            educationRequest.setEducation(tempList);
        }
        ApiCall.getInstance().updateEducation(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse Response) {
                // On success the pending deletions are dropped. Inside ProfileActivity the next
                // tab opens; any other host reloads the rows without its own dialog and shows a
                // toast.
                deletedEducations.clear();
                if (context instanceof ProfileActivity) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    ((ProfileActivity) context).goToNextTab();
                } else {
                    loadUserEducations(false);
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                }

            }
        }, educationRequest);


    }

    /**
     * Appends a blank, unsaved row (fromAPI false) and notifies the adapter only about the new
     * last position. stateId is set to null and then to 0, so it ends as 0.
     */
    private void addEmptyEducation() {
        UserEducation userEducation = new UserEducation();
        userEducation.setStartDate("");
        userEducation.setGraduationDate("");
        userEducation.setSchoolAttended("");
        userEducation.setProgramAttended("");
        userEducation.setCertification("");
        userEducation.setCountry("");
        userEducation.setCity("");
        userEducation.setVerifiedByName("");
        userEducation.setVerifiedOn(null);
        userEducation.setVerified(false);
        userEducation.setStateId(null);
        userEducation.setFromAPI(false);
        userEducation.setEndDateError(false);
        userEducation.setNeedEducationLevel(false);
        userEducation.setGraduationValue(0);
        userEducation.setStateId(0);

        educations.add(userEducation);
        educationAdapter.notifyItemInserted(educations.size() - 1);
    }


    /**
     * Only rows with both a start date and a graduation date are compared. The first row whose
     * start parses later than its end gets the end-date error flag, is refreshed and scrolled into
     * view with a toast, and makes the method return false. A row whose dates throw while parsing
     * is skipped, so it counts as passing.
     */
    private boolean validateDates() {
        boolean status = true;
        int index = -1;
        for (UserEducation ue : (List<UserEducation>)educations) {
            index++;
            if (ue.getGraduationDate() != null && ue.getGraduationDate().trim().length() > 0) {
                if (ue.getStartDate() != null && ue.getStartDate().trim().length() != 0 &&
                        ue.getStartDate() != null && ue.getStartDate().trim().length() > 0) {
                    try {
                        Date startDate = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH).parse(ue.getStartDateFormat());
                        Date endDate = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH).parse(ue.getEndDateFormat());
                        if (startDate != null && endDate != null && startDate.compareTo(endDate) > 0) {
                            status = false;
                            ue.setEndDateError(true);
                            educationAdapter.notifyItemChanged(index, ue);
                            adapter.scrollToPosition(index);

                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.date_compare_message));
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return status;
    }

    /**
     * Stops at the first row whose level id is 0 or whose level name equals the placeholder text,
     * and flags that row. The refresh and scroll then use the index where the loop stopped, which
     * is the last row when every row passes.
     */
    private boolean validateEducationLevels() {
        {
            boolean status = true;
            int index = -1;
            for (UserEducation ue : (List<UserEducation>)educations) {
                index++;
                if (ue.getEducationLevelId() == 0 || ue.getEducationLevelName().equals(context.getString(R.string.select_level))) {
                    status = false;
                    ue.setNeedEducationLevel(true);
                    break;
                }

            }
            educationAdapter.notifyItemChanged(index);
            adapter.scrollToPosition(index);

            return status;
        }
    }

    public void addEducation() {
        // With &&, dates are checked only after levels pass, and a row is added only when both
        // checks pass.
        if (validateEducationLevels() && validateDates()) {
            addEmptyEducation();
        }
    }

    public void loadEducationLevels() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().educationLevels(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse Response) {
                // The untyped response is serialized and parsed again with a TypeToken to get a
                // typed list of levels.
                GenericResponse<ArrayList<UserEducation>> response = gson.fromJson(gson.toJson(Response), new TypeToken<GenericResponse<ArrayList<UserEducation>>>() {
                }.getType());
                if (response.getStatus()) {

                    if (educationLevels != null) {
                        educationLevels.clear();
                    }

                    // The placeholder is added and the user's rows are loaded only when at least
                    // one level came back. An empty list just closes the dialog, and the rows are
                    // not loaded.
                    if (response.getData().size() > 0) {
                        //adding please select as the default option
                        UserEducation defaultEducation = new UserEducation();
                        defaultEducation.setEducationLevelId(0);
                        defaultEducation.setEducationLevelName(context.getString(R.string.select_level));
                        educationLevels.add((Object) defaultEducation);
                        if (educationLevels != null)
                            educationLevels.addAll((Collection) response.getData());
                        loadUserEducations(false);
                    } else {
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                }
            }
        });
    }

    public void loadUserEducations(boolean isProgressable) {
        // Pass false when the caller has already shown a dialog, as loadEducationLevels and the
        // save callback do.
        if (isProgressable) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ApiCall.getInstance().userEducation(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse Response) {
                GenericResponse<UserEducation> response = gson.fromJson(gson.toJson(Response), new TypeToken<GenericResponse<UserEducation>>() {
                }.getType());
                // On a true status the rows and pending deletions are cleared before
                // populateEducations refills the rows. The dialog is dismissed whatever the
                // status.
                if (response.getStatus()) {
                    educations.clear();
                    if (educationAdapter != null)
                        educationAdapter.notifyDataSetChanged();
                    if (deletedEducations != null) {
                        deletedEducations.clear();
                    }
                    populateEducations((ArrayList) response.getData().getEducations());
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, new ProfileSearchRequest(new Integer[]{(Integer) wnTempProfileId.get()}, (Integer) userId.get()));

    }

    /**
     * With several rows, both checks must pass before saving. A single row with level id 0 counts
     * as an empty form: if it came from the server it is marked deleted, and the list is emptied
     * so that only deletions are sent. A single row with level id 5 is saved with no checks. With
     * no rows, the save sends just the pending deletions.
     */
    public void saveEducation(boolean isNextClick) {
        if (educations.size() > 1) {
            if (validateEducationLevels() && validateDates()) {
                saveEducations();
            }
        } else if (educations.size() == 1) {
            if (((UserEducation) educations.get(0)).getEducationLevelId() == 0) {
                if (((UserEducation) educations.get(0)).isFromAPI()) {
                    ((UserEducation) educations.get(0)).setDeleted(true);
                    deletedEducations.add((UserEducation) educations.get(0));
                }
                educations.clear();
                if (educationAdapter != null)
                    educationAdapter.notifyDataSetChanged();
                saveEducations();
            } else if (((UserEducation) educations.get(0)).getEducationLevelId() == 5) {
                    saveEducations();
            } else if (validateEducationLevels() && validateDates()) {
                saveEducations();
            }
        } else {
            saveEducations();
        }

    }

    public EducationAdapter getAdapter() {
        return educationAdapter;
    }
}
