/*
 * Backs a disclosure form whose only editable value is printedName. loadDisclosureForm fetches the
 * saved Signature and fills the field, and submitDisclosureForm sends it back with the agency and
 * package-document ids. After a successful submit the context is cast to
 * DisclosureDocumentActivity, so the view model must be built with that activity.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.DisclosureDocumentActivity;
import com.dortato.utils.HelperFunction;

import app.forms.Signature;

public class DisclosureDocumentViewModel extends BaseObservable {
    public ObservableField printedName = new ObservableField<String>("");
    private ApiResponseHandler responseHandler;
    private Context context;
    private Gson gson;

    public DisclosureDocumentViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        this.responseHandler = responseHandler;
        this.gson = new Gson();
    }

    public void loadDisclosureForm(Integer tempPackageDocId) {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().getDisclosureForm(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // Round-trips the untyped response through Gson so its data is parsed as a
                // Signature.
                String jsonString = gson.toJson(response);
                GenericResponse<Signature> genericResponse = gson.fromJson(jsonString, new TypeToken<GenericResponse<Signature>>(){}.getType());
                if (genericResponse.getStatus()) {
                    // A null or empty server name leaves the field unchanged, so text already
                    // typed is not erased.
                    if (genericResponse.getData().getPrintedName() != null && !genericResponse.getData().getPrintedName().equals("")){
                        printedName.set(genericResponse.getData().getPrintedName());
                    }

                } else {
                    HelperFunction.getInstance().showLongToast(context, response.getMessage());
                }
                // Runs after both branches, so the progress dialog closes on success and on error
                // status.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, tempPackageDocId);
    }

    public void submitDisclosureForm(Integer agencyId,Integer tempPackageDocId) {
        HelperFunction.getInstance().showProgressDialog(context);
        Signature signature = new Signature();
        signature.setAgencyId(agencyId);
        signature.setTempPackageDocId(tempPackageDocId);
        // printedName is a raw field, hence the cast; an empty string is sent unchanged.
        signature.setPrintedName((String) printedName.get());
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().saveAPDisclosureForm(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // Only a true status shows the success toast and leaves the screen; otherwise the
                // server message is shown and the form stays open.
                if (response.getStatus()) {
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.form_submitted_successfully));
                    ((DisclosureDocumentActivity) context).onBackPressed();
                } else {
                    HelperFunction.getInstance().showLongToast(context, response.getMessage());
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, signature);
    }
}
