/*
 * Keeps a candidate's first and second job preferences as two parallel lists, each holding one row
 * per stored job title and each backed by a JobAdapter. loadJobs fetches the saved preferences,
 * and onJobsLoaded splits them by preference type. It then rebuilds the template lists from the
 * local job titles, and syncJobLists merges the saved entries in and moves selected rows to the
 * top. Selecting a job in one list deselects the same job id in the other, and deselected server
 * entries are tracked in removedJobs. saveJobs sends the selected and removed entries, then either
 * submits the profile, advances a tab or reloads.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.JobMatchRequest;
import com.dortato.common.profilerequest.WorkHistoryRequest;
import com.dortato.common.profileresponse.ProfileSearchRequest;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.List;

import app.recruitment.adapters.JobAdapter;

import app.database.DatabaseManager;

public class JobsChangeViewModel extends BaseObservable {


    private Context context;
    /**
     * Reused buffer: after a load it is the server's own job list, and while saving it becomes the
     * outgoing list with the removed jobs appended.
     */
    private List selectedJobs;
    private List firstPrefJobs;
    private List secondPrefJobs;
    /**
     * Server-loaded entries the user deselected. Each is sent with the deleted flag on the next
     * save, and the list is emptied after a successful save.
     */
    private List removedJobs;
    private Gson gson;
    private JobAdapter firstPrefAdapter;
    private JobAdapter secondPrefAdapter;
    /**
     * One fresh model per stored job title, type 1 for primary and type 2 for secondary.
     * syncJobLists swaps in loaded models by job id and copies the result into the display lists.
     */
    private List primaryJobTemplates;
    private List secondaryJobTemplates;


    public ObservableBoolean anyJob = new ObservableBoolean();


    public ObservableInt userId = new ObservableInt();
    public ObservableInt wnTempProfileId = new ObservableInt();


    public JobsChangeViewModel(Context context, boolean ttt) {

        this.context = context;
        this.selectedJobs = new ArrayList();
        this.firstPrefJobs = new ArrayList();
        this.secondPrefJobs = new ArrayList();
        this.removedJobs = new ArrayList();

        // The templates are built here from the local title table and are built again after every
        // load.
        buildJobTemplates();

        anyJob.set(false);

        gson = new Gson();

        ApiCall.getInstance().initMethod(context);
        // The adapters keep these list objects, and the lists are never reassigned, only cleared
        // and refilled.
        firstPrefAdapter = new JobAdapter(context, firstPrefJobs, 1);
        secondPrefAdapter = new JobAdapter(context, secondPrefJobs, 2);

    }

    /**
     * Uses the server's list itself as selectedJobs and flags each job as selected and loaded from
     * the API. Preference type 1 goes to the first list; any other value goes to the second.
     */
    private void applyProfileJobs(ProfileSearchRequest pfRequest) {

        anyJob.set(pfRequest.isAnyJob());

        selectedJobs = pfRequest.getJobs();
        if (selectedJobs.size() > 0) {
            for (int i = 0; i < selectedJobs.size(); i++) {
                ((JobPreferenceModel) selectedJobs.get(i)).setSelected(true);
                JobPreferenceModel model = (JobPreferenceModel) selectedJobs.get(i);
                model.setFromAPI(true);
                model.setSelected(true);
                if (model.getJobPrefType() == 1) {
                    firstPrefJobs.add(model);
                } else {
                    secondPrefJobs.add(model);
                }
            }

            firstPrefAdapter.notifyDataSetChanged();
            secondPrefAdapter.notifyDataSetChanged();
        }
    }

    public void toggleAnyJob() {
        anyJob.set(!anyJob.get());
    }

    /**
     * Selecting a job deselects the same job id in the second list, recording that entry as
     * removed if it came from the server. It also takes this job back out of removedJobs if it had
     * been removed earlier. Deselecting records the job as removed only when it came from the
     * server.
     */
    public void toggleFirstPref(int layoutPos) {

        if (!((JobPreferenceModel) firstPrefJobs.get(layoutPos)).isSelected()) {
            for (int i = 0; i < secondPrefJobs.size(); i++) {
                if (((JobPreferenceModel) firstPrefJobs.get(layoutPos)).getJobId() == ((JobPreferenceModel) secondPrefJobs.get(i)).getJobId()) {
                    if (((JobPreferenceModel) secondPrefJobs.get(i)).isSelected()) {
                        markSecondRemoved(i);
                        ((JobPreferenceModel) secondPrefJobs.get(i)).setSelected(false);
                        secondPrefAdapter.notifyItemChanged(i, secondPrefJobs.get(i));
                    }
                    break;
                }
            }


            restoreRemoved((JobPreferenceModel) firstPrefJobs.get(layoutPos));
            ((JobPreferenceModel) firstPrefJobs.get(layoutPos)).setSelected(true);
        } else {

            markFirstRemoved(layoutPos);
            ((JobPreferenceModel) firstPrefJobs.get(layoutPos)).setSelected(false);
        }

        firstPrefAdapter.notifyDataSetChanged();
    }

    /**
     * Works like toggleFirstPref with the two lists swapped.
     */
    public void toggleSecondPref(int layoutPos) {

        if (!((JobPreferenceModel) secondPrefJobs.get(layoutPos)).isSelected()) {
            for (int i = 0; i < firstPrefJobs.size(); i++) {
                if (((JobPreferenceModel) secondPrefJobs.get(layoutPos)).getJobId() == ((JobPreferenceModel) firstPrefJobs.get(i)).getJobId()) {
                    if (((JobPreferenceModel) firstPrefJobs.get(i)).isSelected()) {
                        markFirstRemoved(i);
                        ((JobPreferenceModel) firstPrefJobs.get(i)).setSelected(false);
                        firstPrefAdapter.notifyItemChanged(i, firstPrefJobs.get(i));
                    }
                    break;
                }
            }


            restoreRemoved((JobPreferenceModel) secondPrefJobs.get(layoutPos));
            ((JobPreferenceModel) secondPrefJobs.get(layoutPos)).setSelected(true);
        } else {
            markSecondRemoved(layoutPos);
            ((JobPreferenceModel) secondPrefJobs.get(layoutPos)).setSelected(false);
        }

        secondPrefAdapter.notifyDataSetChanged();
    }

    /**
     * Only server-loaded entries need a delete on save. Clearing fromAPI makes a repeat call on
     * the same entry do nothing, so the entry is not added twice.
     */
    private void markFirstRemoved(int pos) {
        if (((JobPreferenceModel) firstPrefJobs.get(pos)).isFromAPI()) {
            removedJobs.add(((JobPreferenceModel) firstPrefJobs.get(pos)));
            ((JobPreferenceModel) firstPrefJobs.get(pos)).setFromAPI(false);
        }
    }

    private void markSecondRemoved(int pos) {
        if (((JobPreferenceModel) secondPrefJobs.get(pos)).isFromAPI()) {
            removedJobs.add(((JobPreferenceModel) secondPrefJobs.get(pos)));
            ((JobPreferenceModel) secondPrefJobs.get(pos)).setFromAPI(false);
        }
    }

    /**
     * Matches by reference, not by job id, so only the exact model object that was removed is
     * taken out and marked as loaded from the API again.
     */
    private void restoreRemoved(JobPreferenceModel model) {
        for (int i = 0; i < removedJobs.size(); i++) {
            if (removedJobs.get(i) == model) {
                removedJobs.remove(i);
                model.setFromAPI(true);
                return;
            }
        }
    }

    /**
     * Builds two separate copies, so selecting a job in one list does not change the other list's
     * object.
     */
    private void buildJobTemplates() {
        List<JobPreferenceModel> jobTitles = DatabaseManager.getInstance().getJobTitles(context);
        primaryJobTemplates = new ArrayList<JobPreferenceModel>();
        secondaryJobTemplates = new ArrayList<JobPreferenceModel>();


        for (int i = 0; i < jobTitles.size(); i++) {
            JobPreferenceModel model = new JobPreferenceModel();
            model.setJobId(jobTitles.get(i).getJobId());
            model.setJobName(jobTitles.get(i).getJobName());
            model.setJobTitleName_Spanish(jobTitles.get(i).getJobTitleName_Spanish());
            model.setFromAPI(false);
            model.setSelected(false);
            model.setJobPrefType(1);
            primaryJobTemplates.add(model);
        }
        for (int i = 0; i < jobTitles.size(); i++) {
            JobPreferenceModel model = new JobPreferenceModel();
            model.setJobId(jobTitles.get(i).getJobId());
            model.setJobName(jobTitles.get(i).getJobName());
            model.setJobTitleName_Spanish(jobTitles.get(i).getJobTitleName_Spanish());
            model.setFromAPI(false);
            model.setSelected(false);
            model.setJobPrefType(2);
            secondaryJobTemplates.add(model);
        }
    }

    /**
     * Each template is replaced by the loaded model with the same job id, and the display list is
     * then refilled from the templates. The result has one row per job title in title order, and
     * loaded rows keep their flags. The second list is merged the same way, and the merge is
     * skipped when nothing was loaded for it.
     */
    private void syncJobLists() {


        for (int i = 0; i < primaryJobTemplates.size(); i++) {


            for (int j = 0; j < firstPrefJobs.size(); j++) {
                if (((JobPreferenceModel) primaryJobTemplates.get(i)).getJobId() == ((JobPreferenceModel) firstPrefJobs.get(j)).getJobId()) {
                    JobPreferenceModel model = (JobPreferenceModel) firstPrefJobs.get(j);
                    primaryJobTemplates.set(i, model);

                }
            }
        }
        firstPrefJobs.clear();
        firstPrefJobs.addAll(primaryJobTemplates);

        for (int i = 0; i < secondaryJobTemplates.size(); i++) {
            if (secondPrefJobs.size() <= 0) {
                break;
            }

            for (int j = 0; j < secondPrefJobs.size(); j++) {
                if (((JobPreferenceModel) secondPrefJobs.get(j)).getJobId() == ((JobPreferenceModel) secondaryJobTemplates.get(i)).getJobId()) {
                    JobPreferenceModel model = (JobPreferenceModel) secondPrefJobs.get(j);
                    secondaryJobTemplates.set(i, model);
                }
            }
        }

        secondPrefJobs.clear();
        secondPrefJobs.addAll(secondaryJobTemplates);

        // move rows selected in either list to the top, keeping both lists aligned
        int pointer = -1;
        // For example, with rows A, B, C where only C is selected in either list, C is moved to
        // position 0 in both lists, giving C, A, B. Index i therefore still names the same job in
        // each list, and the toggles rely on this.
        for (int i = 0; i < primaryJobTemplates.size(); i++) {
            if (((JobPreferenceModel) firstPrefJobs.get(i)).isSelected() || ((JobPreferenceModel) secondPrefJobs.get(i)).isSelected()) {
                pointer++;
                JobPreferenceModel firstModel = (JobPreferenceModel) firstPrefJobs.get(i), secondModel = (JobPreferenceModel) secondPrefJobs.get(i);
                firstPrefJobs.remove(firstPrefJobs.get(i));
                secondPrefJobs.remove(secondPrefJobs.get(i));
                firstPrefJobs.add(pointer, firstModel);
                secondPrefJobs.add(pointer, secondModel);

            }
        }
        firstPrefAdapter.notifyDataSetChanged();
        secondPrefAdapter.notifyDataSetChanged();
    }

    private void onJobsLoaded(GenericResponse jobResponse) {
        // The first element of the typed list holds this profile's jobs, and only that element is
        // applied.
        GenericResponse<List<ProfileSearchRequest>> response = gson.fromJson(gson.toJson(jobResponse), new TypeToken<GenericResponse<List<ProfileSearchRequest>>>() {
        }.getType());
        if (response.getStatus()) {
            if (selectedJobs != null) {
                selectedJobs.clear();
            }
            firstPrefJobs.clear();
            secondPrefJobs.clear();


            applyProfileJobs(response.getData().get(0));
            HelperFunction.getInstance().dismissProgressDialog();
        }


        // Rebuilding and merging run even when the status is false, and the merge then uses
        // whatever the lists already held.
        buildJobTemplates();
        syncJobLists();

    }


    public void loadJobs(boolean isProgressable) {
        // A dialog is shown only when one is asked for and none is already showing.
        if (isProgressable && !HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        WorkHistoryRequest historyRequest = new WorkHistoryRequest();
        Integer[] srchWnTemtpProfileIds = {wnTempProfileId.get()};
        historyRequest.setSrchWnTempProfileIds(srchWnTemtpProfileIds);
        historyRequest.setUserId(userId.get());

        ApiCall.getInstance().userJobs(response -> onJobsLoaded(response), historyRequest);
    }


    /**
     * Submits the profile to the single agency stored in preferences. On success inside
     * ProfileActivity, it stores profile stage 7 and moves to the next tab.
     */
    public void submitProfile4() {
        ProfileSubmission profileSubmission = new ProfileSubmission();
        profileSubmission.setUserId(userId.get());

        profileSubmission.setWnTempProfileId(wnTempProfileId.get());
        Integer[] agencyId = new Integer[1];
        int ind = HelperFunction.getInstance().getIntPref(context, "AGENCY_ID");

        agencyId[0] = ind;
        profileSubmission.setAgencyList(agencyId);

        ApiCall.getInstance().submitProfile(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                if (response.getStatus()) {
                    HelperFunction.getInstance().dismissProgressDialog();

                    if (context instanceof ProfileActivity) {
                        HelperFunction.getInstance().saveSecureInt(context, "profileStage", 7);
                        ((ProfileActivity) context).goToNextTab();
                    }
                }
            }

        }, profileSubmission);
    }

    /**
     * Collects the selected rows from the first list and then from the second. Rows not loaded
     * from the server get a profile-job id of 0. If nothing is selected, anyJob is set true in the
     * request. Removed jobs are then appended with the deleted flag, so one list carries both the
     * updates and the deletions.
     */
    public void saveJobs(boolean isNextClick) {

        HelperFunction.getInstance().showProgressDialog(context);

        Integer[] wnTempIds = {wnTempProfileId.get()};

        JobMatchRequest request = new JobMatchRequest();
        request.setWnTempProfileId(wnTempProfileId.get());
        request.setUserId(userId.get());
        request.setAnyJob(anyJob.get());


        /*save selected jobs*/

        selectedJobs.clear();

        for (int i = 0; i < firstPrefJobs.size(); i++) {
            if (((JobPreferenceModel) firstPrefJobs.get(i)).isSelected()) {
                if (!((JobPreferenceModel) firstPrefJobs.get(i)).isFromAPI()) {
                    ((JobPreferenceModel) firstPrefJobs.get(i)).setWnTempProfileJobId(0);
                }
                selectedJobs.add(((JobPreferenceModel) firstPrefJobs.get(i)));
            }
        }

        for (int i = 0; i < secondPrefJobs.size(); i++) {
            if (((JobPreferenceModel) secondPrefJobs.get(i)).isSelected()) {
                if (!((JobPreferenceModel) secondPrefJobs.get(i)).isFromAPI()) {
                    ((JobPreferenceModel) secondPrefJobs.get(i)).setWnTempProfileJobId(0);
                }
                selectedJobs.add(((JobPreferenceModel) secondPrefJobs.get(i)));
            }
        }

        if (selectedJobs.size() == 0) {
            request.setAnyJob(true);
        }

        /*save removed ones*/
        for (int i = 0; i < removedJobs.size(); i++) {
            ((JobPreferenceModel) removedJobs.get(i)).setDeleted(true);
            selectedJobs.add((JobPreferenceModel) removedJobs.get(i));
        }

        request.setJobs(selectedJobs);
        request.setSrchWnTempProfileIds(wnTempIds);

        ApiCall.getInstance().updateJobs(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse Response) {
                // After a successful save the removed list is emptied. A Next click goes on to
                // profile submission; otherwise ProfileActivity advances a tab, and any other host
                // reloads the jobs and shows a toast.
                if (Response.getStatus()) {
                    removedJobs.clear();
                    if (isNextClick) {
                        submitProfile4();
                    } else {
                        if (context instanceof ProfileActivity) {
                            HelperFunction.getInstance().dismissProgressDialog();

                            ((ProfileActivity) context).goToNextTab();
                        } else {
                            selectedJobs.clear();
                            loadJobs(false);
                            HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                        }
                    }
                }
            }
        }, request);
    }


    public JobAdapter getFirstPrefAdapter() {
        return firstPrefAdapter;
    }

    public JobAdapter getSecondPrefAdapter() {
        return secondPrefAdapter;
    }


}
