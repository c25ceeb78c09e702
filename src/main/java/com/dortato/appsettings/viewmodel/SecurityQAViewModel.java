/*
 * Loads the list of security questions and saves the user's chosen question and answer. The
 * constructor sets up ApiCall and starts loading at once. handleSecurityQuestions converts the
 * reply into a typed list and passes it to the injected ApiResponseHandler with code 1.
 * updateSecurityQuestion sends the password, answer, selected question id and stored login id. On
 * success handleUpdateResponse clears the password and answer and passes code 2.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import requests.SecurityAnswerRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.SecurityQuestion;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.lang.reflect.Type;
import java.util.List;

public class SecurityQAViewModel extends BaseObservable {

    private Context context;
    public ObservableField password = new ObservableField("");
    /**
     * Starts at 0, so saving before a question is picked sends "0" as the question id.
     */
    public ObservableInt selectedQuestionId = new ObservableInt(0);
    public ObservableField answerText = new ObservableField("");
    private ApiResponseHandler responseHandler;
    private Gson gson;

    public SecurityQAViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        this.context = context;
        this.responseHandler = apiResponseHandler;
        this.gson = new Gson();
        ApiCall.getInstance().initMethod(context);
        // Loading starts during construction, so the response handler can receive the question
        // list before any other call is made.
        loadSecurityQuestions();
    }

    private void loadSecurityQuestions() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().getSecurityQuestions(this::handleSecurityQuestions);
    }

    private void handleSecurityQuestions(GenericResponse response) {
        if (response.getStatus()) {
            // The untyped response is serialised to JSON and parsed back with a TypeToken, so
            // getData returns a List of SecurityQuestion rather than an untyped value.
            String jsonString = gson.toJson(response);
            Type type = new TypeToken<GenericResponse<List<SecurityQuestion>>>() {}.getType();
            GenericResponse<List<SecurityQuestion>> parsedResponse = gson.fromJson(jsonString, type);
            responseHandler.responseManage(parsedResponse.getData(), 1);
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    private void handleUpdateResponse(GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.user_update_message));
            HelperFunction.getInstance().dismissProgressDialog();
            // Only the password and answer are cleared; selectedQuestionId keeps its value.
            password.set("");
            answerText.set("");
            responseHandler.responseManage("", 2);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    public void updateSecurityQuestion() {
        HelperFunction.getInstance().showProgressDialog(context);

        SecurityAnswerRequest request = new SecurityAnswerRequest();
        // Both fields are raw ObservableFields, so their values are cast to String; they start as
        // "", so an untouched form sends empty strings.
        request.setPassword(((String) password.get()).toString());
        request.setAnswerText(((String) answerText.get()).toString());
        request.setSecurityQuestionId(String.valueOf(selectedQuestionId.get()));
        // Ids are sent as strings: a login id of 42 becomes "42".
        request.setUserLoginId(String.valueOf(HelperFunction.getInstance().getInt(context, "CURRENT_USER_LOGIN_ID")));

        ApiCall.getInstance().updateSecurityQuestion(this::handleUpdateResponse, request);
    }
}
