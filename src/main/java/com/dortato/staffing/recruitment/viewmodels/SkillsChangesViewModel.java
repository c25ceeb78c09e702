/*
 * Loads an agency's skill catalogue, caches it in the local database and merges it with the skills
 * already on a profile, so the user can select skills and set experience. apiAgencySkills stores
 * the catalogue and reads it back, merges, and then calls apiGetTempSkills. apiGetTempSkills
 * reloads the profile's own skills with applySkills and merges again. tempSkills and deletedSkills
 * are shared with the adapter. updateSkills sends the selected skills plus the deleted ones, and
 * on success either submits the profile, moves the ProfileActivity host to its next tab, or
 * reloads. The skillsChanged and skillsSaved live data are set to true after each merge.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profilerequest.Skills;
import com.dortato.common.profilerequest.SkillsUpdateRequest;
import com.dortato.common.profileresponse.ProfileSkillCopy;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.utils.HelperFunction;

import app.recruitment.adapters.SkillsAdapter;
import app.database.DatabaseManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class SkillsChangesViewModel extends BaseObservable {
    private final Context context;

    private final Gson gson;
    private androidx.databinding.ObservableField statusMessage;
    public androidx.databinding.ObservableField userId;
    public androidx.databinding.ObservableField profileId;
    /**
     * Skills read back from the local database after the agency catalogue is stored; mergeSkills
     * overwrites its entries in place.
     */
    private java.util.List savedSkills;
    /**
     * The list shown and edited through the adapter, holding the profile's skills followed by the
     * rest of the catalogue.
     */
    private java.util.List tempSkills;
    /**
     * Skills removed by the user, filled through the adapter and sent with the deleted flag in
     * updateSkills.
     */
    private java.util.List deletedSkills;
    public MutableLiveData<Boolean> skillsSaved;
    private MutableLiveData<Boolean> skillsChanged;
    private SkillsAdapter adapter;

    public final SkillsAdapter getAdapter() {
        return adapter;
    }

    public final List getTempSkills() {
        return tempSkills;
    }

    public final List getDeletedSkills() {
        return deletedSkills;
    }

    public final MutableLiveData<Boolean> getSkillsChanged() {
        return skillsChanged;
    }

    public SkillsChangesViewModel(Context context, boolean isAgency) {
        super();
        this.context = context;
        statusMessage = new ObservableField("");
        userId = new ObservableField();
        profileId = new ObservableField();
        savedSkills = new ArrayList<>();
        tempSkills = new ArrayList<>();
        deletedSkills = new ArrayList<>();
        skillsSaved = new MutableLiveData();
        skillsChanged = new MutableLiveData();
        // The adapter receives the tempSkills and deletedSkills instances, so both lists are
        // always cleared and refilled in place.
        adapter = new SkillsAdapter(context, tempSkills, deletedSkills);
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
    }

    // Replaces saved skills with the user's versions, then appends them to the temp list without duplicates
    private void mergeSkills() {
        int size = tempSkills.size();
        for (int i = 0; i < size; i++) {
            int savedSize = savedSkills.size();
            for (int j = 0; j < savedSize; j++) {
                // When ids match, the catalogue entry is replaced by the profile's own object,
                // keeping its selection and experience.
                if (((Skills) tempSkills.get(i)).getSkillId() == ((Skills) savedSkills.get(j)).getSkillId()) {
                    Skills skills = (Skills) tempSkills.get(i);
                    savedSkills.set(j, skills);
                }
            }
        }
        // After the append, each replaced skill appears twice as the very same object, so the
        // LinkedHashSet removes the second copy while keeping first-seen order, with the profile's
        // skills first.
        tempSkills.addAll((Collection) savedSkills);
        LinkedHashSet set = new LinkedHashSet<>((Collection) tempSkills);
        tempSkills.clear();
        tempSkills.addAll(set);
        Log.i("ROBIN", "tempSkillsList.size: " + tempSkills.size());
        Boolean changed = Boolean.TRUE;
        skillsChanged.setValue(changed);
        skillsSaved.setValue(changed);
    }

    // Applies the skills obtained from the server to the temp list
    private void applySkills(ArrayList list) {
        // An empty or null result leaves tempSkills unchanged; apiGetTempSkills has already
        // cleared it before calling here.
        if (list != null && !list.isEmpty()) {
            if (!tempSkills.isEmpty()) {
                tempSkills.clear();
            }
            for (Skills skills : (ArrayList<Skills>) list) {
                skills.setSkillFromServer(true);
                skills.setSkillSelected(true);
                // Skills whose status is false get a leading asterisk on the name for the current
                // language, so they stand out in the list.
                if (!skills.isSkillStatus()) {
                    if ("es".equals(HelperFunction.getInstance().getLanguage(context))) {
                        skills.setSkillName_Spanish("*" + skills.getSkillName_Spanish());
                    } else {
                        skills.setSkillName("*" + skills.getSkillName());
                    }
                }
                try {
                    // Total months are split for display: 30 becomes 2 years and 6 months, and
                    // updateSkills later rebuilds 30 from those two values.
                    int years = skills.getExperience() / 12;
                    int months = skills.getExperience() % 12;
                    skills.setYears(years);
                    skills.setMonths(months);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tempSkills.addAll(list);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    private boolean isAnySkillSelected() {
        int size = tempSkills.size();
        for (int i = 0; i < size; i++) {
            if (((Skills) tempSkills.get(i)).isSkillSelected()) {
                return true;
            }
        }
        // Shows a toast and returns false when nothing is selected, so updateSkills sends no
        // request.
        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.skills_required));
        return false;
    }

    public final void apiAgencySkills(boolean showProgress) {
        if (showProgress && !HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ApiCall.getInstance().skillSet(response -> {
            String dataStr = gson.toJson(response);
            GenericResponse gen = gson.fromJson(dataStr,
                    new TypeToken<GenericResponse<ArrayList<Skills>>>() {
                    }.getType());
            // The catalogue is stored in the database first and then read back, so savedSkills
            // comes from the database copy.
            DatabaseManager.getInstance().insertSkills(context, (ArrayList) gen.getData());
            Log.i("ROBIN", "apiAgencySkills: " + dataStr);
            savedSkills = DatabaseManager.getInstance().getAllSkillsFromDB(context);
            mergeSkills();
            // The profile's skills are fetched after the catalogue so that their versions take the
            // place of the matching catalogue entries in the second merge.
            apiGetTempSkills(!showProgress);
        }, HelperFunction.getInstance().getIntPreference(context, "AGENCY_ID"));
    }

    public final void apiGetTempSkills(boolean showProgress) {
        if (showProgress) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        Integer[] profileIds = {(Integer) profileId.get()};
        ApiCall.getInstance().userSkills(response -> {
            GenericResponse gen = gson.fromJson(gson.toJson(response),
                    new TypeToken<GenericResponse<ProfileSkillCopy>>() {
                    }.getType());
            // A null payload only closes the dialog; otherwise applySkills closes it after filling
            // the list.
            if (gen.getData() != null) {
                tempSkills.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                applySkills(((ProfileSkillCopy) gen.getData()).getSkills());
                mergeSkills();
            } else {
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, new ProfileSearchRequest(profileIds, (Integer) userId.get()));
    }

    public final void submitProfile() {
        ProfileSubmission submission = new ProfileSubmission();
        submission.setUserId((Integer) userId.get());
        submission.setWnTempProfileId((Integer) profileId.get());
        submission.setAgencyList(new Integer[]{HelperFunction.getInstance().getIntPreference(context, "AGENCY_ID")});
        ApiCall.getInstance().submitProfile(response -> {
            if (response.getStatus()) {
                // A successful submission sets the stored profile stage to 4.
                HelperFunction.getInstance().saveIntPreference(context, "profileStage", 4);
                HelperFunction.getInstance().dismissProgressDialog();
                if (context instanceof ProfileActivity) {
                    HelperFunction.getInstance().saveIntPreference(context, "profileStage", 4);
                    ((ProfileActivity) context).goToNextTab();
                }
            }
        }, submission);
    }

    // Saves the selected skills and the deleted ones, optionally submitting the profile afterwards
    public final void updateSkills(boolean submitAfterUpdate) {
        if (isAnySkillSelected()) {
            HelperFunction.getInstance().showProgressDialog(context);
            SkillsUpdateRequest request = new SkillsUpdateRequest();
            Object id = profileId.get();
            // profileId is an untyped field, so it is read through Number to get an int.
            request.setWnTempProfileId(((Number) id).intValue());
            ArrayList list = new ArrayList<>();
            for (Skills skills : (List<Skills>) tempSkills) {
                // Experience is rebuilt from the edited years and months before sending, for
                // example 1 year and 3 months becomes 15.
                skills.setExperience(skills.getYears() * 12 + skills.getMonths());
            }
            int size = tempSkills.size();
            for (int i = 0; i < size; i++) {
                // Only selected skills are sent; unselected catalogue entries are left out of the
                // request.
                if (((Skills) tempSkills.get(i)).isSkillSelected()) {
                    list.add(tempSkills.get(i));
                }
            }
            int deletedSize = deletedSkills.size();
            for (int i = 0; i < deletedSize; i++) {
                ((Skills) deletedSkills.get(i)).setDeleted(true);
                list.add(deletedSkills.get(i));
            }
            request.setSkills(list);
            ApiCall.getInstance().updateSkills(response -> {
                if (response.getStatus()) {
                    // When submitting after the update, the progress dialog stays open and
                    // submitProfile dismisses it on success.
                    if (submitAfterUpdate) {
                        submitProfile();
                    } else if (context instanceof ProfileActivity) {
                        HelperFunction.getInstance().dismissProgressDialog();
                        ((ProfileActivity) context).goToNextTab();
                    } else {
                        // Outside ProfileActivity the list is reloaded without a new dialog and a
                        // success toast is shown.
                        apiGetTempSkills(false);
                        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                    }
                }
            }, request);
        }
    }
}
