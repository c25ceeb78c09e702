/*
 * Loads and saves a direct deposit form made of an employee name, SSN, initials and two bank
 * accounts, each held in an observable field for data binding. loadDirectDeposit fetches the saved
 * form for an agency, converts the response to a typed DirectDepositForm and copies its values
 * into the fields. saveDirectDeposit reads the fields back into a new DirectDepositForm and posts
 * it. Both calls open a progress dialog first. The context must be an
 * EmpDirectDepositFormActivity, because a successful save casts it to that type to close the
 * screen.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.EmpDirectDepositFormActivity;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import java.lang.reflect.Type;

import app.forms.BankAccount;
import app.forms.DirectDepositForm;

public class EmpDirectDepositFormViewModel extends BaseObservable {
    public ObservableField empName = new ObservableField("");
    public ObservableField ssn = new ObservableField("");
    public ObservableField bank1Name = new ObservableField("");
    public ObservableField bank1RoutingNo = new ObservableField("");
    public ObservableField bank1AccNo = new ObservableField("");
    /**
     * The account type is kept as an Integer, starting at 0, because saveDirectDeposit casts this
     * value to Integer.
     */
    public ObservableField bank1AccType = new ObservableField(0);
    /**
     * The amount is kept as text while editing and is only formatted to two decimals on save.
     */
    public ObservableField bank1DepositAmt = new ObservableField("");
    /**
     * This holds a Boolean, which saveDirectDeposit casts back when it builds the account.
     */
    public ObservableField bank1EntireAmt = new ObservableField(false);
    public ObservableField bank2Name = new ObservableField("");
    public ObservableField bank2RoutingNo = new ObservableField("");
    public ObservableField bank2AccNo = new ObservableField("");
    public ObservableField bank2AccType = new ObservableField(0);
    public ObservableField bank2DepositAmt = new ObservableField("");
    public ObservableField bank2EntireAmt = new ObservableField(false);
    public ObservableField initialField = new ObservableField("");

    /**
     * One Gson instance, reused to rebuild each load response with its concrete data type.
     */
    private Gson gson;
    /**
     * This must be the hosting EmpDirectDepositFormActivity, because the save callback casts it to
     * close the screen.
     */
    private Context context;

    public EmpDirectDepositFormViewModel(Context context) {
        this.context = context;
        gson = new Gson();
    }


    public void loadDirectDeposit(Integer agencyId) {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        // Only onSuccess is overridden, so the dialog is only dismissed on paths that reach it.
        ApiCall.getInstance().getAPDirectDeposit(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                HelperFunction.getInstance().dismissProgressDialog();
                // The response is serialized and parsed again with a TypeToken so its data comes
                // back typed and the cast to DirectDepositForm below works.
                String jsonresponse = gson.toJson(genericResponse);
                Type type = new TypeToken<GenericResponse<DirectDepositForm>>() {
                }.getType();
                GenericResponse response = gson.fromJson(jsonresponse, type);
                // When the status is false, the server message is shown and the fields keep their
                // previous values.
                if (response.getStatus()) {
                    DirectDepositForm directDepositForm = (DirectDepositForm) response.getData();
                    empName.set(directDepositForm.getEmpName());
                    ssn.set(directDepositForm.getSSN());
                    initialField.set(directDepositForm.getInitialField());

                    // Both bank objects are used without a null check, so the response must carry
                    // both accounts.
                    BankAccount bank1Details = directDepositForm.getBank1_Details();
                    bank1Name.set(bank1Details.getBankName());
                    bank1RoutingNo.set(bank1Details.getRoutingNo());
                    bank1AccNo.set(bank1Details.getAccNo());
                    bank1AccType.set(bank1Details.getAccType());
                    bank1DepositAmt.set(bank1Details.getDepositAmt());
                    bank1EntireAmt.set(bank1Details.isEntireAmt());

                    BankAccount bank2Details = directDepositForm.getBank2_Details();
                    bank2Name.set(bank2Details.getBankName());
                    bank2RoutingNo.set(bank2Details.getRoutingNo());
                    bank2AccNo.set(bank2Details.getAccNo());
                    bank2AccType.set(bank2Details.getAccType());
                    bank2DepositAmt.set(bank2Details.getDepositAmt());
                    bank2EntireAmt.set(bank2Details.isEntireAmt());
                } else {
                    HelperFunction.getInstance().showLongToast(context, genericResponse.getMessage());
                }

            }
        }, agencyId);
    }

    /**
     * agencyId and tempPackageDocId are not stored as fields; they only travel with this request.
     */
    public void saveDirectDeposit(Integer agencyId, Integer tempPackageDocId) {
        HelperFunction.getInstance().showProgressDialog(context);
        DirectDepositForm directDepositForm = new DirectDepositForm();
        directDepositForm.setAgencyId(agencyId);
        directDepositForm.setTempPackageDocId(tempPackageDocId);
        directDepositForm.setEmpName((String) empName.get());
        directDepositForm.setSSN((String) ssn.get());
        directDepositForm.setInitialField((String) initialField.get());

        BankAccount bank1 = new BankAccount();
        bank1.setBankName((String) bank1Name.get());
        bank1.setRoutingNo((String) bank1RoutingNo.get());
        bank1.setAccNo((String) bank1AccNo.get());
        // These casts rely on the fields holding the types set at construction or by a load:
        // Integer for the type and Boolean for the flag.
        bank1.setAccType((Integer) bank1AccType.get());
        // The typed amount passes through AppHelper's two-decimal formatting before it is sent.
        bank1.setDepositAmt(AppHelper.getInstance().formatTwoDecimals((String) bank1DepositAmt.get()));
        bank1.setEntireAmt((Boolean) bank1EntireAmt.get());
        directDepositForm.setBank1_Details(bank1);

        BankAccount bank2 = new BankAccount();
        bank2.setBankName((String) bank2Name.get());
        bank2.setRoutingNo((String) bank2RoutingNo.get());
        bank2.setAccNo((String) bank2AccNo.get());
        bank2.setAccType((Integer) bank2AccType.get());
        bank2.setDepositAmt(AppHelper.getInstance().formatTwoDecimals((String) bank2DepositAmt.get()));
        bank2.setEntireAmt((Boolean) bank2EntireAmt.get());
        directDepositForm.setBank2_Details(bank2);



        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().saveAPDirectDeposit(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                // On success the server message is shown first, then a fixed confirmation, and
                // then the activity goes back.
                if(genericResponse.getStatus()) {
                    HelperFunction.getInstance().showLongToast(context, genericResponse.getMessage());
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.form_submitted_successfully));
                    ((EmpDirectDepositFormActivity)context).onBackPressed();
                } else {
                    HelperFunction.getInstance().showLongToast(context, genericResponse.getMessage());
                }

                // The dialog is dismissed after either branch, so on success this runs after
                // onBackPressed.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, directDepositForm);
    }
}
