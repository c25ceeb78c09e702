/*
 * Collects two good/not-good ratings, a comment, and the agency, assignment and notification ids
 * from bound observables, then posts them as one feedback record through the shared ApiCall
 * singleton. The constructor must run first, because it prepares ApiCall with the Context and
 * starts both ratings as good. submitFeedback3 shows a progress dialog that onFeedbackSubmitted
 * dismisses, and onFeedbackSubmitted also resets the form for the next entry.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.AgencyFeedback;
import com.dortato.utils.HelperFunction;

public class FeedbackViewModel extends BaseObservable {

    public ObservableBoolean isRating1Good = new ObservableBoolean();
    public ObservableBoolean isRating2Good = new ObservableBoolean();
    public ObservableInt agencyId = new ObservableInt();
    public ObservableInt assignmentId = new ObservableInt();
    public ObservableInt notificationId = new ObservableInt();
    public ObservableField comments = new ObservableField();

    private Context context;

    public FeedbackViewModel(Context context) {
        this.context = context;
        this.isRating1Good.set(true);
        this.isRating2Good.set(true);
        ApiCall.getInstance().initMethod(context);
    }

    public void submitFeedback3() {
        HelperFunction.getInstance().showProgressDialog(context);
        AgencyFeedback feedback = new AgencyFeedback();
        feedback.setAgencyId(this.agencyId.get());
        feedback.setJobTempAsgmtId(this.assignmentId.get());
        // Each good flag is sent as 1 and a not-good flag as 2, so no other rating values are
        // produced.
        if (this.isRating1Good.get())
            feedback.setRating1(1);
        else
            feedback.setRating1(2);
        if (this.isRating2Good.get())
            feedback.setRating2(1);
        else
            feedback.setRating2(2);
        feedback.setNotificationId(this.notificationId.get());
        feedback.setComments((String) this.comments.get());
        // Every record built here carries feedback type 2, whatever the ratings.
        feedback.setFeedbackType(2);

        ApiCall.getInstance().submitFeedback(response -> FeedbackViewModel.this.onFeedbackSubmitted(response), feedback);
    }

    /**
     * Runs for whatever reply the callback delivers, without reading its status. It dismisses the
     * dialog, puts both ratings back to good, empties the comment and shows the sent toast.
     */
    private void onFeedbackSubmitted(GenericResponse response) {
        HelperFunction.getInstance().dismissProgressDialog();
        this.isRating1Good.set(true);
        this.isRating2Good.set(true);
        this.comments.set("");
        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.feedback_sent));
    }
}
