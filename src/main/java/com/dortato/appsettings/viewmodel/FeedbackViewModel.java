/*
 * Collects feedback text and an anonymous flag through data binding and posts them as an
 * AgencyFeedback request. onSubmitClicked picks the type from the flag, and submitFeedback builds
 * the request with the agency id saved under "AGENCY_ID" and sends it. handleFeedbackResponse then
 * closes the progress dialog, resets the form and shows a confirmation toast.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.AgencyFeedback;
import com.dortato.utils.HelperFunction;

public class FeedbackViewModel extends BaseObservable {

    private String feedbackText;
    public ObservableField feedbackMessage = new ObservableField();
    private boolean anonymous;
    private Context context;

    /**
     * The shared ApiCall is set up once here, so submitFeedback sends without setting it up again.
     */
    public FeedbackViewModel(Context context) {
        this.context = context;
        ApiCall.getInstance().initMethod(context);
    }

    private void handleFeedbackResponse(GenericResponse response) {
        HelperFunction.getInstance().dismissProgressDialog();
        // After a reply the text is cleared and the anonymous flag is set to true, so the next
        // submission starts empty and, if left as is, passes type 1.
        setFeedbackText("");
        setAnonymous(true);
        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.feedback_sent));
    }

    private void submitFeedback(int feedbackType) {
        HelperFunction.getInstance().showProgressDialog(this.context);

        Integer agencyId = HelperFunction.getInstance().getInt(context, "AGENCY_ID");
        // The constructor gets the unboxed agency id, the type and the current text; the rating,
        // assignment and notification ids are then set to null explicitly on every submission.
        AgencyFeedback request = new AgencyFeedback(agencyId.intValue(), feedbackType, getFeedbackText());
        request.setFeedbackType(1);
        request.setRating2(null);
        request.setJobTempAsgmtId(null);
        request.setNotificationId(null);

        ApiCall.getInstance().submitFeedback(this::handleFeedbackResponse, request);
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Anonymous maps to 1 and otherwise to 2 when passed to submitFeedback.
     */
    public void onSubmitClicked(View view) {
        submitFeedback(this.isAnonymous() ? 1 : 2);
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        notifyPropertyChanged(190);
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
        notifyPropertyChanged(204);
    }
}
