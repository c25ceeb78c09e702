/*
 * Loads and saves one user's answer to an acknowledgment text for a single temp profile, keeping
 * the state in public observable fields that a bound view reads. Before calling
 * fetchAcknowledgement, set userId, companyId and wnTempProfileId: it sends them, then copies the
 * first returned record into the fields. setAcceptance records the user's choice.
 * saveAcknowledgement posts that choice back, then either moves ProfileActivity to its next tab or
 * fetches again to refresh the fields.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.AcknowledgmentModel;
import com.dortato.staffing.recruitment.models.ProfileSearchModel;
import com.dortato.utils.HelperFunction;

import java.util.List;

public class AcknowledgementViewModel extends BaseObservable {

    private Context context;
    private Gson gson;
    private ApiResponseHandler responseHandler;
    public ObservableInt wnTempProfileId = new ObservableInt();
    public ObservableInt userId = new ObservableInt();
    public ObservableInt companyId = new ObservableInt();
    public ObservableField<String> acknowledgmentText = new ObservableField<>("");
    /**
     * Filled from the fetched record and sent back unchanged by saveAcknowledgement, so a save
     * should follow a successful fetch.
     */
    public ObservableInt acknowledgmentId = new ObservableInt();
    // 0 = not answered yet, 1 = accepted, 2 = declined
    public ObservableInt acceptanceStatus = new ObservableInt();

    /**
     * initMethod is given the context here so that the shared ApiCall instance is ready before
     * either request method runs.
     */
    public AcknowledgementViewModel(Context context,ApiResponseHandler handler) {
        this.context = context;
        this.responseHandler=handler;
        acknowledgmentText.set("");
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);

    }

    /**
     * The dialog only opens when showProgress is true and no dialog is already showing; the
     * refresh after a save passes false because that save's dialog is still open and this callback
     * dismisses it.
     */
    public void fetchAcknowledgement(final boolean showProgress){
        if (showProgress && !HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }

        // The profile id is wrapped in a one-element array, because the request takes a list of
        // profile ids.
        ProfileSearchModel request=new ProfileSearchModel(userId.get(),companyId.get(),new Integer[]{wnTempProfileId.get()});
        ApiCall.getInstance().userAcknowledgement(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The untyped response is serialized and parsed again with a TypeToken, so that
                // getData() yields AcknowledgmentModel objects instead of the generic maps Gson
                // builds without type information.
                String json = gson.toJson(response);
                GenericResponse<java.util.List<AcknowledgmentModel>> output = gson.fromJson(json,
                        new TypeToken<GenericResponse<List<AcknowledgmentModel>>>() {
                        }.getType());
                if(output.getStatus()){
                    // Spanish text is shown only when the selected language is "es"; otherwise the
                    // English text is shown. A null or empty text leaves the previous value, which
                    // starts as "".
                    if(HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                        if (output.getData().get(0).getAcknowledgmentText_Spanish() != null && !output.getData().get(0).getAcknowledgmentText_Spanish().equals("")) {
                            acknowledgmentText.set(output.getData().get(0).getAcknowledgmentText_Spanish());
                        }
                    }
                    else{
                        if (output.getData().get(0).getAcknowledgmentText() != null && !output.getData().get(0).getAcknowledgmentText().equals("")) {
                            acknowledgmentText.set(output.getData().get(0).getAcknowledgmentText());
                        }
                    }
                    acknowledgmentId.set(output.getData().get(0).getAgAcknowledgmentId());
                    wnTempProfileId.set(output.getData().get(0).getWnTempProfileId());

                    // Status derivation: with no update timestamp the status is 0; with a
                    // timestamp, isAccepted true gives 1 and false gives 2.
                    if(output.getData().get(0).getAckUpdatedOn()==null){
                        acceptanceStatus.set(0);
                    }else{
                        if(output.getData().get(0).isAccepted()){
                            acceptanceStatus.set(1);
                        }else{
                            acceptanceStatus.set(2);
                        }
                    }

                    // The handler is notified with an empty message and code 0 only when the
                    // English text is non-empty, even when Spanish is displayed.
                    if (output.getData().get(0).getAcknowledgmentText() != null && !output.getData().get(0).getAcknowledgmentText().equals("")) {
                        responseHandler.responseManage("",0);
                    }
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        },request);
    }

    /**
     * Any value other than 1 is stored as 2, so setAcceptance(0) records a decline. Status 0 only
     * ever comes from fetchAcknowledgement.
     */
    public void setAcceptance(int value){
        if(value==1){
            acceptanceStatus.set(1);
        }else{
            acceptanceStatus.set(2);
        }
    }


    /**
     * setAccepted is called only for status 1 or 2; with status 0 the model keeps whatever default
     * AcknowledgmentModel gives it.
     */
    public void saveAcknowledgement() {
        HelperFunction.getInstance().showProgressDialog(context);
        AcknowledgmentModel acknowledgmentModel=new AcknowledgmentModel();
        acknowledgmentModel.setUserId(userId.get());
        acknowledgmentModel.setAgAcknowledgmentId(acknowledgmentId.get());
        acknowledgmentModel.setWnTempProfileId(wnTempProfileId.get());
        if(acceptanceStatus.get()==1){
            acknowledgmentModel.setAccepted(true);
        }else if(acceptanceStatus.get()==2){
            acknowledgmentModel.setAccepted(false);
        }

        ApiCall.getInstance().updateUserAcknowledgement(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String json = gson.toJson(response);
                GenericResponse<AcknowledgmentModel> output = gson.fromJson(json,
                        new TypeToken<GenericResponse<AcknowledgmentModel>>() {
                        }.getType());
                if(output.getStatus()){
                    // Inside ProfileActivity the dialog is dismissed here before advancing.
                    // Elsewhere, fetchAcknowledgement(false) reuses the open dialog and dismisses
                    // it on its own success.
                    if(context instanceof ProfileActivity){
                        HelperFunction.getInstance().dismissProgressDialog();
                        ((ProfileActivity)context).goToNextTab();
                    }else{
                        fetchAcknowledgement(false);
                        HelperFunction.getInstance().showLongToast(context,context.getResources().getString(R.string.updated_successfully));
                    }
                }
            }
        },acknowledgmentModel);
    }
}
