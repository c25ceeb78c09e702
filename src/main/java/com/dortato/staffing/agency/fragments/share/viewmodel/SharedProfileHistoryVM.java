/*
 * Loads the profiles the current agency user has shared and exposes them to a list adapter, along
 * with a three-valued viewState. loadHistory sets the loading state, shows a progress dialog and
 * requests history for the stored user and agency ids. onHistoryResponse turns the reply into a
 * typed list, and showHistory refills the list and sets the state. historyItems is the same list
 * object given to the adapter at construction, so it is refilled in place and never replaced.
 */
package com.dortato.staffing.agency.fragments.share.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.AgencyContactMessage;
import com.dortato.utils.HelperFunction;

import adapters.ProfileStatusItem;

import java.util.ArrayList;
import java.util.List;

public class SharedProfileHistoryVM extends androidx.databinding.BaseObservable {

    private Context context;
    // 0 = loading, 1 = no history, 2 = history available
    public ObservableInt viewState = new ObservableInt(0);

    /**
     * Owned jointly with the adapter; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List historyItems;
    public ProfileStatusItem adapter;

    public SharedProfileHistoryVM(Context context) {
        this.context = context;
        this.historyItems = new ArrayList();
        // The adapter receives the list before it has any items; later calls only mutate that
        // list.
        this.adapter = new ProfileStatusItem(context,historyItems);
    }


    private void onHistoryResponse(GenericResponse response){
        if(!response.getStatus()){
            HelperFunction.getInstance().dismissProgressDialog();
            return;
        }
        // Re-parse the untyped response into a typed list of history items
        Gson gson = new Gson();
        // The callback's GenericResponse carries no element type, so it is written back to JSON
        // and read again with a TypeToken to obtain AgencyContactMessage objects.
        String data = gson.toJson(response);
        // The anonymous subclass keeps the full generic type
        // GenericResponse<List<AgencyContactMessage>> at runtime, which a plain class literal
        // cannot express.
        TypeToken<GenericResponse<List<AgencyContactMessage>>> token = new TypeToken<GenericResponse<List<AgencyContactMessage>>>() { };
        GenericResponse<List<AgencyContactMessage>> historyResponse = gson.fromJson(data,token.getType());
        if(!historyResponse.getStatus()){
            return;
        }
        showHistory(historyResponse.getData());
    }


    private void showHistory(List<AgencyContactMessage> items){
        // Clearing first means a reload never appends to the previous results.
        historyItems.clear();
        // A null list and an empty list both give state 1. For example, three items give state 2
        // and leave three entries in the shared list.
        if(items == null){
            viewState.set(1);
        }else if(items.size()>0){
            viewState.set(2);
            historyItems.addAll(items);
        }else{
            viewState.set(1);
        }

        // The adapter is refreshed only after the list has its final contents, because it reads
        // that same list.
        adapter.refresh();
        HelperFunction.getInstance().dismissProgressDialog();

    }
    public void loadHistory(){
        ApiCall.getInstance().initMethod(context);
        // The state is reset to loading on every call, so a repeated load shows loading again
        // until the reply arrives.
        viewState.set(0);
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().sharedProfileHistory(response -> onHistoryResponse(response),HelperFunction.getInstance().getPreference(context,"AGENCY_USER_ID"),HelperFunction.getInstance().getPreference(context,"AGENCY_ID"));

    }
}
