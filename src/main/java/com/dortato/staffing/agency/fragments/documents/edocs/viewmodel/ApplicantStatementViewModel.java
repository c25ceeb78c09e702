/*
 * Loads and saves an applicant statement. loadStatement fetches the name data for
 * tempPackageDocId, handleStatementResponse copies it into the bound fields and derives initials,
 * and saveStatement sends the current fields back. Results reach the ApiResponseHandler as code 1
 * after a load and code 2 after a save.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.forms.EmployeeName;

import com.google.gson.Gson;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

public class ApplicantStatementViewModel extends BaseObservable {

  public ObservableField empName = new ObservableField("");
  public ObservableField<String> initials = new ObservableField<>("");
  public ObservableField firstName = new ObservableField("");
  public ObservableField lastName = new ObservableField("");
  public ObservableInt tempPackageDocId = new ObservableInt(0);
  public ObservableInt agencyId = new ObservableInt(0);
  private Context context;
  private ApiResponseHandler responseHandler;
  /**
   * Set from the load and passed to the handler, but never sent on save.
   */
  private ObservableField firstLastInitial = new ObservableField("");

  public ApplicantStatementViewModel(Context context,  ApiResponseHandler responseHandler) {
    this.context = context;
    this.responseHandler = responseHandler;
  }

  public void loadStatement() {
    HelperFunction.getInstance().showProgressDialog(context);
    ApiCall.getInstance().getAppStatementAgreement(
        this::handleStatementResponse, tempPackageDocId.get());
  }

  /**
   * Acts only on a true status. Gson round-trips the raw response so the data comes out typed as
   * EmployeeName.
   */
  private void handleStatementResponse(GenericResponse response) {
    if (response.getStatus()) {
      Gson gson = new Gson();
      GenericResponse<EmployeeName> applicantGenericResponse = gson.fromJson(
          gson.toJson(response), new StatementResponseType().getType());
      empName.set(applicantGenericResponse.getData().getEmpName());
      firstLastInitial.set(applicantGenericResponse.getData().getFirstLastInitial());
      firstName.set(applicantGenericResponse.getData().getFirstName());
      lastName.set(applicantGenericResponse.getData().getLastName());
      // First letter of first name plus first letter of last name, e.g. "Ann" and "Lee" give "AL".
      // An empty name contributes no letter.
      initials.set(firstLetter(applicantGenericResponse.getData().getFirstName()).concat(firstLetter(applicantGenericResponse.getData().getLastName())));
      // A non-empty server value is replaced by the computed initials and an empty one stays
      // empty, so the handler receives either the initials or an empty string.
      if(!firstLastInitial.get().equals("")){
        firstLastInitial.set(initials.get());
      }
      responseHandler.responseManage(firstLastInitial.get(),1);

      HelperFunction.getInstance().dismissProgressDialog();
    }
  }

  private static String firstLetter(String name) {
    return name.isEmpty() ? "" : name.substring(0, 1);
  }

  /**
   * Sends the computed initials rather than firstLastInitial.
   */
  public void saveStatement() {
    HelperFunction.getInstance().showProgressDialog(context);
    EmployeeName model = new EmployeeName();
    model.setAgencyId(agencyId.get());
    model.setTempPackageDocId(tempPackageDocId.get());
    model.setEmpName((String) empName.get());
    model.setFirstName((String)firstName.get());
    model.setLastName((String)lastName.get());
    model.setFirstLastInitial(initials.get());
    ApiCall.getInstance().saveAppStatementAgreement(
        this::handleSaveResponse, model);
  }

  /**
   * Called with the save result; the toast and code 2 follow whatever its status.
   */
  private void handleSaveResponse(GenericResponse response) {
    HelperFunction.getInstance().showLongToast(context,context.getResources().getString(R.string.form_submitted_successfully));
    responseHandler.responseManage("",2);
  }

}
