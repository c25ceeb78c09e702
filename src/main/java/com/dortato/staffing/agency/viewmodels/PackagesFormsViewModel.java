/*
 * Loads the package documents for an agency into a list shown by a DocumentsAdapter that wraps
 * this object's packages list. Progress is published in itemCount: -1 while loading, 0 when the
 * response has no documents, otherwise the number loaded.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.models.MainPackageDocs;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;

import app.onboarding.ui.DocumentsAdapter;

public class PackagesFormsViewModel extends BaseObservable {
    public ObservableInt itemCount = new ObservableInt(-1);

    /**
     * Always the same adapter, built once over packages in the constructor.
     */
    public DocumentsAdapter getAdapter() {
        return adapter;
    }

    private DocumentsAdapter adapter;
    private ArrayList packages;
    private Context context;

    public PackagesFormsViewModel(Context context) {
        this.context = context;
        this.packages=new ArrayList();
        this.adapter=new DocumentsAdapter(context,packages);
    }

    /**
     * Clears the list and notifies the adapter before the request, so old rows disappear while it
     * runs.
     */
    public void loadPackages(){
        itemCount.set(-1);
        packages.clear();
        adapter.notifyDataSetChanged();
        Integer agencyId;
        // Inside DocumentActivity the id comes from NOTIFICATION_AGENCY_ID, elsewhere from
        // AGENCY_ID.
        if(context instanceof DocumentActivity){
            agencyId = HelperFunction.getInstance().getIntegerFromUserDefaults(context,"NOTIFICATION_AGENCY_ID");
        }else{
            agencyId = HelperFunction.getInstance().getIntegerFromUserDefaults(context,"AGENCY_ID");
        }
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().userPackages(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                Gson gson = new Gson();
                if(response.getStatus()){
                    // Re-serialises the response and parses it with an anonymous TypeToken so data
                    // comes back as ArrayList<MainPackageDocs>. With a false status nothing
                    // changes and itemCount stays -1.
                    GenericResponse responseData = gson.fromJson(gson.toJson(response),new TypeToken<GenericResponse<ArrayList<MainPackageDocs>>>() {}.getType());
                    if(responseData.getData()!=null && ((ArrayList)responseData.getData()).size()>0){
                        packages.clear();
                        packages.addAll((ArrayList)responseData.getData());
                        itemCount.set(packages.size());
                    }else{
                        itemCount.set(0);
                    }
                    adapter.notifyDataSetChanged();
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            }
        },agencyId);


    }

}
