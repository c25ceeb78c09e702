/*
 * Backs a W-4 form screen with data-bound fields. loadW4Data fetches the saved form for
 * tempPackageDocId and copies it into the observables. submitW4 copies the observables into a
 * W4FormData and posts it. Results reach the ApiResponseHandler through responseManage with an
 * integer code: 1 after a load, 2 after a submit and 0 after a marital status choice. Each request
 * shows a progress dialog that its callback dismisses. The caller must set tempPackageDocId and
 * agencyId before these requests run.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.forms.W4FormData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

public class W42020ViewModel extends BaseObservable {

    private Context context;
    private ApiResponseHandler responseHandler;

    /**
     * Identifies the form on the server. It is read by both loadW4Data and submitW4, so it must be
     * set first.
     */
    public ObservableInt tempPackageDocId = new ObservableInt(0);
    public ObservableInt agencyId = new ObservableInt(0);
    public ObservableField firstAndMiddleName = new ObservableField<>();
    public ObservableField lastName = new ObservableField<>();
    public ObservableField ssn = new ObservableField<>();
    /**
     * Keeps the SSN as loaded, next to the editable ssn field. Only ssn is sent on submit.
     */
    public ObservableField ssnCopy = new ObservableField<>();
    public ObservableField homeAddress = new ObservableField<>();
    public ObservableField address2 = new ObservableField<>();

    public ObservableInt maritalStatus = new ObservableInt(0);
    /**
     * The text fields start as "" rather than null. submitW4 calls String methods on the allowance
     * values, so they must never be null.
     */
    public ObservableField exemptionClaim = new ObservableField<>("");

    public ObservableBoolean hasMultipleJobs = new ObservableBoolean(false);
    public ObservableBoolean hasAllowances = new ObservableBoolean(false);

    public ObservableField allowanceChildren = new ObservableField<>("");
    public ObservableField allowanceDependents = new ObservableField<>("");
    public ObservableField totalAllowances = new ObservableField<>("");
    public ObservableField otherIncome = new ObservableField<>("");
    public ObservableField deductions = new ObservableField<>("");
    public ObservableField extraWithholding = new ObservableField<>("");


    public W42020ViewModel(Context context, ApiResponseHandler response) {
        this.context = context;
        this.responseHandler = response;
    }

    /**
     * Nothing happens when the status is false, including the dialog dismissal at the end.
     */
    private void handleW4Response(GenericResponse response) {
        if (response.getStatus()) {
            Gson gson = new Gson();

            // The response data arrives untyped. Writing it back to JSON and parsing it with a
            // TypeToken turns it into a W4FormData.
            GenericResponse<W4FormData> resp = gson.fromJson(gson.toJson(response), new TypeToken<GenericResponse<W4FormData>>() {}.getType());
            this.firstAndMiddleName.set(resp.getData().getFirstAndMiddleName());
            this.lastName.set(resp.getData().getLastName());
            this.ssn.set(resp.getData().getSSN());
            this.ssnCopy.set(resp.getData().getSSN());
            this.homeAddress.set(resp.getData().getHomeAddress());
            this.address2.set(resp.getData().getAddress2());
            this.hasMultipleJobs.set(resp.getData().getIsMultipleJobs());
            this.exemptionClaim.set(resp.getData().getExemptionClaim());

            if (exemptionClaim.get() == null || exemptionClaim.get().equals("")) {
                exemptionClaim.set("");
            }

            maritalStatus.set(resp.getData().getMaritalStatus());

            // Each nullable value from the server is replaced by "". This keeps the later String
            // calls in submitW4 from failing.
            allowanceChildren.set(resp.getData().getAllowanceChildren());
            if (allowanceChildren.get() == null) {
                allowanceChildren.set("");
            }

            allowanceDependents.set(resp.getData().getAllowanceDependent());
            if (allowanceDependents.get() == null) {
                allowanceDependents.set("");
            }

            totalAllowances.set(resp.getData().getTotalAllowances());
            if (totalAllowances.get() == null) {
                totalAllowances.set("");
            }

            otherIncome.set(resp.getData().getOtherIncome());
            if (otherIncome.get() == null) {
                otherIncome.set("");
            }

            deductions.set(resp.getData().getDeductions());
            if (deductions.get() == null) {
                deductions.set("");
            }

            extraWithholding.set(resp.getData().getExtraWithholding());
            if (extraWithholding.get() == null) {
                extraWithholding.set("");
            }

            // The allowances section counts as used only when a total came back. For example, a
            // total of "" gives false and "3" gives true.
            if ("".equals(totalAllowances.get())) {
                this.hasAllowances.set(false);
            } else {
                this.hasAllowances.set(true);
            }

            // Code 1 hands the total allowances to the screen after the fields are filled.
            responseHandler.responseManage(totalAllowances.get(), 1);
            HelperFunction.getInstance().dismissProgressDialog();

        }
    }

    private void handleSubmitResponse(GenericResponse response) {
        HelperFunction.getInstance().dismissProgressDialog();
        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.form_submitted_successfully));
        // Code 2 tells the screen that the submit finished.
        responseHandler.responseManage("", 2);

    }

    public void loadW4Data() {
        HelperFunction.getInstance().showProgressDialog(context);
        // The status is reset to 0 before the request, so an old choice does not show while
        // loading.
        this.maritalStatus.set(0);
        ApiCall.getInstance().w4DocData(response -> this.handleW4Response(response), this.tempPackageDocId.get());
    }

    public void submitW4() {
        HelperFunction.getInstance().showProgressDialog(context);
        W4FormData dto = new W4FormData();
        dto.setAgencyId(agencyId.get());
        dto.setTempPackageDocId(tempPackageDocId.get());
        dto.setFirstAndMiddleName((String) firstAndMiddleName.get());
        dto.setLastName((String) lastName.get());
        dto.setSSN((String) ssn.get());
        dto.setHomeAddress((String) homeAddress.get());
        dto.setIsMultipleJobs(hasMultipleJobs.get());
        dto.setAddress2((String) address2.get());
        dto.setMaritalStatus(maritalStatus.get());

        // Allowance values go into the DTO only when the section is used. Otherwise those DTO
        // fields stay unset.
        if (hasAllowances.get()) {

            // Pads the amount to two decimals and writes it back into the field, so the screen
            // shows what was sent. For example, "12." becomes "12.00", "12" becomes "12.00" and
            // "12.5" is left as is.
            if (((String) allowanceChildren.get()).endsWith(".")) {
                allowanceChildren.set(((String) allowanceChildren.get()).replace(".", ".00"));
            } else if (!((String) allowanceChildren.get()).contains(".")) {
                allowanceChildren.set(((String) allowanceChildren.get()).concat(".00"));
            }
            dto.setAllowanceChildren(((String) allowanceChildren.get()));

            if (((String) allowanceDependents.get()).endsWith(".")) {
                allowanceDependents.set(((String) allowanceDependents.get()).replace(".", ".00"));
            } else if (!((String) allowanceDependents.get()).contains(".")) {
                allowanceDependents.set(((String) allowanceDependents.get()).concat(".00"));
            }
            dto.setAllowanceDependent(((String) allowanceDependents.get()));

            dto.setTotalAllowances((String) totalAllowances.get());
        }

        dto.setDeductions((String) deductions.get());
        dto.setOtherIncome((String) otherIncome.get());
        dto.setExtraWithholding((String) extraWithholding.get());
        dto.setExemptionClaim((String) exemptionClaim.get());
        ApiCall.getInstance().submitW4Doc(response -> this.handleSubmitResponse(response), dto);
    }

    public void selectMaritalStatus(int status) {
        this.maritalStatus.set(status);
        // Code 0 tells the screen that the status changed.
        responseHandler.responseManage("", 0);
    }

}
