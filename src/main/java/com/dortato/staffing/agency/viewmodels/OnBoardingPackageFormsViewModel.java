/*
 * Loads onboarding package documents for an agency and exposes them through a PackageAdapter that
 * wraps this object's own packages list. loadPackages resets the list and itemCount, chooses the
 * agency id from the hosting context and requests the packages. The static onUserPackagesResponse
 * callback then refills that shared list and notifies the adapter. itemCount reports the state: -1
 * while loading, 0 for no packages, otherwise the count.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.Collection;

import app.onboarding.ui.PackageAdapter;

public final class OnBoardingPackageFormsViewModel extends BaseObservable {

    private final Context context;
    private PackageAdapter adapter;
    private ObservableInt itemCount;


    public final ObservableInt getItemCount() {
        return itemCount;
    }

    /**
     * Builds a new adapter over the same packages list and keeps it, so later notifyDataSetChanged
     * calls from loading go to the returned adapter rather than the previous one.
     */
    public final PackageAdapter recreateAdapter() {
        adapter = new PackageAdapter(context, packages);
        return adapter;
    }

    private ArrayList packages;

    public OnBoardingPackageFormsViewModel(Context context) {
        this.context = context;
        itemCount = new ObservableInt(-1);
        packages = new ArrayList();
        adapter = new PackageAdapter(context, packages);
    }

    /**
     * Round-trips the response through JSON with MainPackageDocsListTypeToken so its data becomes
     * an ArrayList<MainPackageDocs>. A false status changes nothing, leaving itemCount at -1.
     */
    private static final void onUserPackagesResponse(OnBoardingPackageFormsViewModel viewModel, GenericResponse genericResponse) {
        Gson gson = new Gson();
        Boolean status = genericResponse.getStatus();
        if (status.booleanValue()) {
            GenericResponse responseData = gson.fromJson(gson.toJson(genericResponse), new MainPackageDocsListTypeToken().getType());
            // Null or empty data reports 0; the list was already emptied by loadPackages.
            if (responseData.getData() == null || ((ArrayList) responseData.getData()).size() <= 0) {
                viewModel.itemCount.set(0);
            } else {
                viewModel.packages.clear();
                viewModel.packages.addAll((Collection) responseData.getData());
                viewModel.itemCount.set(viewModel.packages.size());
            }
            viewModel.adapter.notifyDataSetChanged();
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }


    public final void loadPackages() {
        int agencyId;
        this.itemCount.set(-1);
        this.packages.clear();
        this.adapter.notifyDataSetChanged();
        // Inside DocumentActivity the id comes from NOTIFICATION_AGENCY_ID, elsewhere from
        // AGENCY_ID.
        if (this.context instanceof DocumentActivity) {
            Number storedId = HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "NOTIFICATION_AGENCY_ID");
            agencyId = storedId.intValue();
        } else {
            Number storedId = HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_ID");
            agencyId = storedId.intValue();
        }
        ApiCall.getInstance().initMethod(this.context);
        ApiCall.getInstance().userPackages(response -> onUserPackagesResponse(this, response), agencyId);
    }

}
