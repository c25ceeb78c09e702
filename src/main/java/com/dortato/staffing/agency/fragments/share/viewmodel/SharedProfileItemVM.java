/*
 * Wraps one AgencyContactMessage as display values for a history row: the email, a sender line of
 * contact and agency names, the creation time formatted through DateTimeFormatUtil, a message with
 * a localized label, and a flag for whether message text exists.
 */
package com.dortato.staffing.agency.fragments.share.viewmodel;

import android.content.Context;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.AgencyContactMessage;
import com.dortato.utils.DateTimeFormatUtil;

public class SharedProfileItemVM  extends androidx.databinding.BaseObservable {

    private Context context;
    private AgencyContactMessage message;


    public SharedProfileItemVM(Context context,AgencyContactMessage message) {
        this.context = context;
        this.message = message;
    }

    public String getEmail(){
        return message.getAgencyEmail();
    }

    public String getSender(){
        // Contact name A and agency name B give "A, B"; a null part prints as "null".
        return message.getContactName()+", "+message.getAgencyName();
    }

    public String getDate(){
        return DateTimeFormatUtil.formatDateTimeLong(this.context,this.message.getCreatedOn(),true);
    }
    public String getMessageLabel(){
        // The result is the localized label, then ": ", then the message text.
        return context.getString(R.string.message_in_job_details)+": "+message.getMessage();
    }

    public boolean hasMessage(){

        // Only an exact empty string counts as no message; a string of spaces counts as a message.
        return !message.getMessage().equals("");
    }
}
