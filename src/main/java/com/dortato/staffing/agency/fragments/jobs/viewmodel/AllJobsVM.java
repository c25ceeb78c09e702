/*
 * Drives the job search screen. On construction it registers the context with the shared ApiCall
 * and immediately requests the search setup for the stored agency user. filterJobs later requests
 * the jobs that match given criteria. Both requests show a progress dialog first. Each successful
 * response is reparsed into a typed GenericResponse and handed to the ApiResponseHandler with a
 * code naming the request: 0 for setup data, 1 for job results.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.JobOrderSummary;
import com.dortato.staffing.agency.models.JobSearchCriteria;
import com.dortato.staffing.agency.models.JobSearchFilter;
import com.dortato.utils.HelperFunction;

import viewmodel.OpportunityListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import opportunity.JobsAdapter;

public class AllJobsVM extends BaseObservable {
    public ObservableField jobListState = new ObservableField();
    public ObservableField searchState = new ObservableField();
    public ObservableField errorState = new ObservableField();
    public ObservableField loadingState = new ObservableField();
    public ObservableField emptyState = new ObservableField();
    public ObservableField refreshState = new ObservableField();

    public List jobs;
    public JobSearchCriteria filter;
    private final ApiResponseHandler responseHandler;
    private final JobsAdapter adapter;
    private final Context context;
    private Gson gson;

    public AllJobsVM(Context context, ApiResponseHandler responseHandler,
                     OpportunityListener listener){
        this.context = context;
        this.responseHandler = responseHandler;
        // The list is created before the adapter because the adapter is given this list.
        jobs = new ArrayList();
        filter = new JobSearchCriteria();
        adapter = new JobsAdapter(context, jobs, listener);
        // ApiCall is initialised with the context before loadInitialJobs, which sends the first
        // request through it.
        ApiCall.getInstance().initMethod(context);

        loadInitialJobs();
    }

    public JobsAdapter getAdapter() {
        return adapter;
    }

    private void onFilterResponse(GenericResponse response) {
        if (response.getStatus()){
            gson = new Gson();
            // The raw response is turned back into JSON and parsed with a TypeToken, so the
            // handler receives data typed as a list of JobOrderSummary. The handler is called with
            // code 1 only when getStatus is true.
            String json = gson.toJson(response);
            GenericResponse genericResponse = gson.fromJson(json,
                    new TypeToken<GenericResponse<List<JobOrderSummary>>>(){}.getType());
            responseHandler.responseManage(genericResponse.getData(), 1);
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    private void onInitResponse(GenericResponse response) {
        if (response.getStatus()){
            gson = new Gson();

            String json = gson.toJson(response);
            Type modelType = new TypeToken<GenericResponse<JobSearchFilter>>() {
            }.getType();
            // This is the same JSON round trip, typed as JobSearchFilter and reported with code 0.
            // The dialog is dismissed after the status check, so it also closes when the status is
            // false.
            GenericResponse apiResponse = gson.fromJson(json, modelType);
            responseHandler.responseManage(apiResponse.getData(), 0);
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * The criteria passed in are sent as given; the filter field is not changed here.
     */
    public void filterJobs(JobSearchCriteria filter){
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().filterJobSearch(response ->
        {
            onFilterResponse(response);
        }, filter);
    }

    public void loadInitialJobs(){
        HelperFunction.getInstance().showProgressDialog(context);
        // A missing AGENCY_USER_ID preference yields null, and the user id falls back to 0;
        // otherwise the stored Integer is unboxed.
        int userId = HelperFunction.getInstance().getIntPref(context,
                "AGENCY_USER_ID") != null ?
                HelperFunction.getInstance().getIntPref(context,
                        "AGENCY_USER_ID").intValue() : 0;

        ApiCall.getInstance().initializeJobSearch(response ->
        {
            onInitResponse(response);
        }, userId);
    }


}
