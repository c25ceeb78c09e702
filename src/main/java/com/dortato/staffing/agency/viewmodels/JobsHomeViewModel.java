/*
 * Holds the bindable fields for the agency home screen and sends availability changes to the
 * server. The constructor seeds the name, image, employee id and phone fields from secure
 * preferences. markAvailable posts enroll status 9; on success it sets stage 4 and status 9 and
 * shows a dialog with the agency phone. submitAvailability posts status 10 with a reason code and
 * comments; on success it sets stage 5 and status 10, saves both, and asks ActivityAgencyHome to
 * refresh. Both requests read AGENCY_ID and EnrollStage from preferences. currentIndex and count
 * are bindable properties notified by numeric property ids.
 */
package com.dortato.staffing.agency.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.dortato.common.profilerequest.AgencyEnrollment;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.utils.HelperFunction;

public class JobsHomeViewModel extends BaseObservable {
    public ObservableField agencyImageUrl = new ObservableField();
    public ObservableField agencyName = new ObservableField();
    public ObservableField agencyPhone = new ObservableField();
    public ObservableInt enrollStage = new ObservableInt();
    public ObservableInt enrollStatus = new ObservableInt();
    public ObservableField employeeIdText = new ObservableField();
    public ObservableInt unreadCount = new ObservableInt(0);
    public ObservableField status = new ObservableField("");
    public ObservableBoolean loading = new ObservableBoolean(false);
    private Gson gson;

    public ObservableBoolean dialogShown = new ObservableBoolean(false);

    /**
     * initMethod is called here so the API singleton is prepared with this context before either
     * availability request runs.
     */
    public JobsHomeViewModel(Context context) {
        this.context = context;
        ApiCall.getInstance().initMethod(context);
        gson = new Gson();
        status.set("");
        agencyImageUrl.set(HelperFunction.getInstance().getSecureStringSafe(context, "CURRENT_AGENCY_IMAGE_URL"));
        agencyName.set(HelperFunction.getInstance().getSecureStringSafe(context, "CURRENT_AGENCY_NAME"));
        employeeIdText.set("Emp ID: " + HelperFunction.getInstance().getSecureStringSafe(context, "HR_EMP_ID"));
        // agencyPhone is set only when a stored number exists; otherwise it stays null.
        if(HelperFunction.getInstance().getSecureStringSafe(context,"AGENCY_PHONE_NO") != null) {
            agencyPhone.set(HelperFunction.getInstance().getSecureStringSafe(context, "AGENCY_PHONE_NO"));
        }
    }

    /**
     * Assigned in the constructor and used for preferences, dialogs and the ActivityAgencyHome
     * cast in submitAvailability.
     */
    Context context;

    /**
     * Shown only after markAvailable succeeds. It displays the stored agency phone, and the OK
     * button is its only way out.
     */
    private void showContactDialog() {
        Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_available);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView contactNoText = dialog.findViewById(R.id.contactNoText);
        contactNoText.setText(HelperFunction.getInstance().getSecureStringSafe(context, "AGENCY_PHONE_NO"));
        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.show();
        // With cancelable false, neither back nor an outside touch closes the dialog; only the OK
        // listener does.
        dialog.setCancelable(false);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * loading stays true until onSuccess runs. The passed dialog is dismissed on every onSuccess
     * call, even when the server status is false.
     */
    public void submitAvailability(int code, String comments, Dialog dialog) {
        loading.set(true);
        AgencyEnrollment agencyEnrollment = new AgencyEnrollment();
        agencyEnrollment.setAgencyId(HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
        agencyEnrollment.setEnrollStage(HelperFunction.getInstance().getSecureInt(context, "EnrollStage"));
        agencyEnrollment.setEnrollStatus(10);
        agencyEnrollment.setReasonCodeId(code);
        agencyEnrollment.setComments(comments);
        ApiCall.getInstance().availabilityStatus(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse data) {
                loading.set(false);
                // A false status leaves the stage, the status and the stored preferences
                // unchanged.
                if (data.getStatus()) {
                    enrollStage.set(5);
                    enrollStatus.set(10);
                    // Saving stage 5 means the next request reads 5 from EnrollStage when it
                    // builds its payload.
                    HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", 5);
                    HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", 10);
                    ((ActivityAgencyHome) context).refreshEnrollState();
                }
                dialog.dismiss();
            }
        }, agencyEnrollment);
    }

    public void markAvailable() {
        // The progress dialog is dismissed inside onSuccess whatever the server status is.
        HelperFunction.getInstance().showProgressDialog(context);
        AgencyEnrollment agencyEnrollment = new AgencyEnrollment();
        agencyEnrollment.setAgencyId(HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
        agencyEnrollment.setEnrollStage(HelperFunction.getInstance().getSecureInt(context, "EnrollStage"));
        agencyEnrollment.setEnrollStatus(9);
        ApiCall.getInstance().availabilityStatus(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse data) {
                if (data.getStatus()) {
                    // available (stage 4, status 9, as the switch and the header read it)
                    enrollStage.set(4);
                    enrollStatus.set(9);
                    HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", 9);
                    showContactDialog();
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, agencyEnrollment);

    }
    /**
     * Backing fields for the bindable getters below; they change only through the setters, which
     * also notify bindings.
     */
    private int currentIndex;
    private int count;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getCount() {
        return count;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // data binding property id of currentIndex
        notifyPropertyChanged(21);
    }

    public void setCount(int count) {
        this.count = count;
        // data binding property id of count
        notifyPropertyChanged(239);
    }
}
