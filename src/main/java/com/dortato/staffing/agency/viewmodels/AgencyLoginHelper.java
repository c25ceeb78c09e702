/*
 * Copies the first agency record from a login result into secure and plain preferences, then opens
 * the time clock screen and finishes the calling activity. saveAgencyData writes identity, phone
 * numbers, access flags, disclosure state and the image URL, then hands off to handleClients.
 * handleClients stores the client list and the first client's ids. When that client has exactly
 * one assignment, selectAssignment stores it and marks it selected. Otherwise the selected flag is
 * cleared. Every read goes through index 0, so the list must be non-empty, and context must be an
 * AppCompatActivity because both paths cast it to finish it.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dortato.core.constants.AppConstants;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.dbhandler.entity.AgenciesData;

import java.util.List;

public class AgencyLoginHelper {
    private final Context context;
    private final List<AgenciesData> agencies;

    public AgencyLoginHelper(Context context, List<AgenciesData> agencies) {
        this.context = context;
        this.agencies = agencies;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list because every value comes from
     * agencies.get(0). The same user id is written twice, under AGENCY_USER_ID here and under
     * tlmAgencyUserId further down.
     */
    public void saveAgencyData() {
        // Save agency and user details
        HelperFunction.getInstance().saveSecureString(context, "TEMP_FIRST_NAME", agencies.get(0).getFirstName());
        HelperFunction.getInstance().saveSecureString(context, "TEMP_LAST_NAME", agencies.get(0).getLastName());
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_NAME", agencies.get(0).getAgencyName());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_ID", agencies.get(0).getAgencyId());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_PHONE_NO", agencies.get(0).getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(context, "AgencyEmpBranchPhone", agencies.get(0).getBranchPhone());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_GUID", agencies.get(0).getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(context, "WnEmpId", agencies.get(0).getWnEmpId());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_USER_ID", agencies.get(0).getUserId());

        HelperFunction.getInstance().saveBoolean(context, "IsStaffingAccess", agencies.get(0).getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(context, "IsTLMAccess", agencies.get(0).getTLMAccess());
        HelperFunction.getInstance().saveSecureInt(context, "tlmAgencyUserId", agencies.get(0).getUserId());

        HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE_REQUIRED", agencies.get(0).getDisclosureRequired());
        // A null accepted flag is stored as true, so a record that has no answer reads as
        // accepted. Only an explicit false is saved as false.
        if(agencies.get(0).getDisclosureAccepted() != null) {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", agencies.get(0).getDisclosureAccepted());
        } else {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", true);
        }

        // The stored value is the AppConstants.userAgencyUrl prefix followed by the record's image
        // path, so readers get a full address and do not prepend anything.
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencies.get(0).getProfileImage());

        // Runs last because every path through handleClients starts a new activity and finishes
        // this one.
        handleClients();
    }

    private void handleClients() {
        // save clients details in shared preference
        HelperFunction.getInstance().saveClients(context, agencies.get(0).getClients());

        // getClients() must be non-null, because saveClients and size() are both called on it. An
        // empty list skips the current client keys, so any values already stored under them stay.
        if(agencies.get(0).getClients().size() > 0) {
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId", agencies.get(0)
                    .getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", agencies.get(0)
                    .getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", agencies.get(0)
                    .getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", agencies.get(0)
                    .getClients().get(0).getCardNo());
        }

        // Example: a first client with one assignment takes the selectAssignment path. With zero
        // or two assignments, or a null list, JobTempAsgmtIsSelected is set false instead. In both
        // cases TimeClockMainActivity opens next.
        if(agencies.get(0).getClients().size() > 0
                && agencies.get(0).getClients().get(0).getAsgmtList() != null
                && agencies.get(0).getClients().get(0).getAsgmtList().size() == 1) {
            // save the details in shared pref
            selectAssignment();
        } else {
            HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
            // The cast below throws ClassCastException if context is not an AppCompatActivity, for
            // example an application context.
            context.startActivity(new Intent(context, TimeClockMainActivity.class));
            ((AppCompatActivity) context).finish();
        }
    }


    /**
     * Relies on handleClients having checked that the first client has exactly one assignment, so
     * get(0) here cannot fail.
     */
    private void selectAssignment() {
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", agencies.get(0)
                .getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId",
                agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
        HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment",
                agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);

        context.startActivity(new Intent(context, TimeClockMainActivity.class));
        ((AppCompatActivity) context).finish();
    }
}
