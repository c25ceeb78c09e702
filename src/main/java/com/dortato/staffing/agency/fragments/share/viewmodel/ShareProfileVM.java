/*
 * Backs a share-profile form whose four observable text fields hold the user's input. shareProfile
 * shows a progress dialog, copies the fields and the stored agency and user ids into one
 * AgencyContactMessage, and sends it with a callback. onShareResponse closes the dialog. On a
 * successful status it clears every field and shows a confirmation toast.
 */
package com.dortato.staffing.agency.fragments.share.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.AgencyContactMessage;
import com.dortato.utils.HelperFunction;

public class ShareProfileVM extends androidx.databinding.BaseObservable {

    /**
     * shareProfile casts each stored value to String, so only Strings may be put into these
     * fields. Each starts as "", so a field the user never touched is sent as an empty string
     * rather than null.
     */
    public ObservableField agencyName = new ObservableField("");
    public ObservableField contactName = new ObservableField("");
    public ObservableField agencyEmail = new ObservableField("");
    public ObservableField message = new ObservableField("");

    private Context context;
    public ShareProfileVM(Context context) {
        this.context = context;
    }


    private void onShareResponse(GenericResponse response){
        HelperFunction.getInstance().dismissProgressDialog();
        // On a false status only the dialog is closed: the input stays in the form and no toast
        // appears.
        if(response.getStatus()){
            agencyEmail.set("");
            agencyName.set("");
            contactName.set("");
            message.set("");
            HelperFunction.getInstance().showLongToast(context,context.getString(R.string.shared_successfully));
        }
    }
    public void shareProfile(){
        // The dialog opened here stays up until onShareResponse runs for this request.
        HelperFunction.getInstance().showProgressDialog(context);

        ApiCall.getInstance().initMethod(context);
        AgencyContactMessage model = new AgencyContactMessage();
        model.setAgencyName((String)agencyName.get());
        model.setContactName((String)contactName.get());
        model.setAgencyEmail((String)agencyEmail.get());
        model.setMessage((String)message.get());
        // Both ids are read from stored preferences on every call, so they reflect whatever is
        // saved at send time.
        model.setAgencyId(HelperFunction.getInstance().getPreference(context,"AGENCY_ID"));
        model.setUserId(HelperFunction.getInstance().getPreference(context,"AGENCY_USER_ID"));
        ApiCall.getInstance().shareProfileMobile(response -> onShareResponse(response),model);
    }
}
