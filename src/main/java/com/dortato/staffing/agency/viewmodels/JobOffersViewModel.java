/*
 * Drives the job offers screen. It loads the user's agencies, picks the one saved as AGENCY_ID,
 * stores that agency's settings, then fetches available jobs and groups them into distinct status
 * headings for the adapter. Calls chain as loadAgencies, handleAgencyList, fetchAvailableJobs,
 * handleAvailableJobs and updateStatuses, all sharing the offers, statusLabels and statusItems
 * lists. The adapter receives statusItems and offers at construction and is refreshed with
 * notifyDataSetChanged after each rebuild. loadJobOrderDates is a separate request whose dates go
 * straight to the response handler.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.JobTypeItem;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import app.opportunity.LayoutDataHolder;

public class JobOffersViewModel extends BaseObservable {
    /**
     * Set to true when there is nothing to list, meaning no offers or no offer with a recognised
     * status, and false when at least one status heading exists.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    private final ApiResponseHandler responseHandler;
    private final LayoutDataHolder adapter;
    /**
     * Cleared and refilled rather than replaced, because they are final.
     */
    private final ArrayList offers;
    private final List statusLabels;
    private final List statusItems;
    private final Context context;
    private final Gson gson;

    public JobOffersViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        gson = new Gson();
        this.offers = new ArrayList();
        statusLabels = new ArrayList();
        statusItems = new ArrayList();
        this.responseHandler = responseHandler;
        adapter = new LayoutDataHolder(context, statusItems, offers, responseHandler);
        ApiCall.getInstance().initMethod(context);
    }

    private void fetchAvailableJobs() {
        // Clears old offers before requesting; jobs are requested for the agency id saved as
        // AGENCY_ID.
        offers.clear();
        int agencyId = HelperFunction.getInstance().getInt(context, "AGENCY_ID");

        ApiCall.getInstance().availableJobs(this::handleAvailableJobs, agencyId);
    }

    private void updateStatuses() {
        statusLabels.clear();
        statusItems.clear();
        if (this.offers.size() > 0) {
            loading.set(false);
            for (int i = 0; i < this.offers.size(); i++) {
                JobAssignment assignment = (JobAssignment) this.offers.get(i);
                // Each offer whose job order status is not 4 maps to one heading by its temp
                // status: 6, 2, 7, 3 and 10 each have their own string, and 4, 5, 8 and 9 share
                // the declined heading; any other combination adds nothing.
                if (assignment.getJobTempStatus() == 6 && assignment.getJobOrderStatus() != 4) {
                    statusLabels.add(context.getString(R.string.awaiting_confirmation));
                } else if (assignment.getJobTempStatus() == 2 && assignment.getJobOrderStatus() != 4) {
                    statusLabels.add(context.getString(R.string.new_opportunities));
                } else if (assignment.getJobTempStatus() == 7 && assignment.getJobOrderStatus() != 4) {//accepted opportunities
                    statusLabels.add(context.getString(R.string.accepted_opportunities));
                } else if (assignment.getJobTempStatus() == 3 && assignment.getJobOrderStatus() != 4) {
                    statusLabels.add(context.getString(R.string.accept));
                } else if (assignment.getJobTempStatus() == 10 && assignment.getJobOrderStatus() != 4) {//Backup
                    statusLabels.add(context.getString(R.string.backUp));
                } else if ((assignment.getJobTempStatus() == 4 || assignment.getJobTempStatus() == 5 ||
                        assignment.getJobTempStatus() == 8 || assignment.getJobTempStatus() == 9) && assignment.getJobOrderStatus() != 4) {//decline
                    statusLabels.add(context.getString(R.string.declined));
                }
            }
            if (statusLabels.size() > 0) {
                loading.set(false);
                // Duplicates collapse through a HashSet, so headings come out in the set's
                // iteration order rather than offer order. For example, offers with statuses 2, 2
                // and 7 give three labels but only two JobTypeItem entries, both created
                // unselected.
                HashSet set = new HashSet<>(statusLabels);
                statusLabels.clear();
                statusLabels.addAll(set);
                for (int i = 0; i < statusLabels.size(); i++) {
                    statusItems.add(new JobTypeItem((String) statusLabels.get(i), false));
                }
            } else {
                loading.set(true);
            }
        } else {
            loading.set(true);
        }
        // Runs on every path through this method, so the adapter and progress dialog are updated
        // even when the list is empty.
        adapter.notifyDataSetChanged();
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Clock access is granted only when the agency matching AGENCY_ID has TLM access. The saved
     * settings below come from that agency (the first one in the list when none matches).
     */
    private void handleAgencyList(GenericResponse response) {
        String json = gson.toJson(response);
        List agencies = new ArrayList();
        GenericResponse parsedResponse = gson.fromJson(json, new TempAgencyListTypeToken(this).getType());
        if (parsedResponse.getStatus()) {
            if (((List) parsedResponse.getData()).size() > 0) {
                agencies.clear();
                agencies.addAll((Collection) parsedResponse.getData());
                int selected = 0;
                for (int i = 0; i < agencies.size(); i++) {
                    if (((TempAgencyList) agencies.get(i)).getAgencyId() == HelperFunction.getInstance().getInt(context, "AGENCY_ID")) selected = i;
                    if (((TempAgencyList) agencies.get(i)).getAgencyId() == HelperFunction.getInstance().getInt(context, "AGENCY_ID")
                            && ((TempAgencyList) agencies.get(i)).getTLMAccess()) {
                        ((ActivityAgencyHome) context).setClockAccess(true);
                        // Breaking stops at the first matching agency with TLM access; a matching
                        // agency without it lets the loop continue.
                        break;
                    }
                }

                // The jobs request is issued before the agency settings below are saved.
                fetchAvailableJobs();

                HelperFunction.getInstance().saveSasrBooleanValue(context, ((TempAgencyList) agencies.get(selected)).getEnablePoints(), "ENABLE_POINTS");
                HelperFunction.getInstance().saveInt(context, "EMP_STATUS", ((TempAgencyList) agencies.get(selected)).getWnTempRecordType());
                HelperFunction.getInstance().storeBoolean(context, "EMP_PROJECTPAY", ((TempAgencyList) agencies.get(selected)).getProjectPay());
                HelperFunction.getInstance().saveSecureInt(context, "ON_BOARDING_PACKAGE", ((TempAgencyList) agencies.get(selected)).getOnboardingIntegrationPartner());
            } else {
                // An empty agency list ends the chain here: no jobs are fetched and the server
                // message is shown as a long toast.
                HelperFunction.getInstance().dismissProgressDialog();
                HelperFunction.getInstance().showLongToast(context, parsedResponse.getMessage());
            }
        }
    }

    public void loadAgencies() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().agencyList(response -> handleAgencyList(response));
    }

    public void loadJobOrderDates(int jobOrderId) {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().jobOrderDates(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                HelperFunction.getInstance().dismissProgressDialog();
                String json = gson.toJson(response);
                GenericResponse parsedResponse = gson.fromJson(json,
                        new TypeToken<GenericResponse<ArrayList<String>>>() {
                        }.getType());
                // Passes the parsed list of date strings with code 1; the dialog is dismissed
                // before parsing.
                responseHandler.responseManage(parsedResponse.getData(), 1);
            }
        }, jobOrderId);
    }

    private void handleAvailableJobs(GenericResponse response) {
        String json = gson.toJson(response);
        GenericResponse parsedResponse = gson.fromJson(json, new JobAssignmentListTypeToken(this).getType());
        if (parsedResponse.getStatus()) {
            // Offers are cleared again so a reply never adds to leftover entries. Null data sets
            // loading, and an empty list leaves offers empty for updateStatuses to report.
            if (offers != null) offers.clear();
            if (parsedResponse.getData() == null) {
                loading.set(true);

            } else if (parsedResponse.getData() != null && ((ArrayList) parsedResponse.getData()).size() > 0) {
                this.offers.addAll((Collection) parsedResponse.getData());
                loading.set(false);
            }
            updateStatuses();
        }
    }

    public LayoutDataHolder getAdapter() {
        return adapter;
    }
}
