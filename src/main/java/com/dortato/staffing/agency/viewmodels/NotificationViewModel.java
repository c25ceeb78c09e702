/*
 * Wraps one notification and its agency for a list item binding. The notification type code
 * chooses the icon, title, text colour and target screen. getTimeAgo also updates isRecent as a
 * side effect. openNotification builds an intent with the agency details and notification ids for
 * the chosen screen. Some types open only for certain job statuses, and types without a case do
 * nothing when tapped.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.AssignmentDetailsActivity;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.activity.OpportunityDetailsActivity;
import com.dortato.staffing.agency.fragments.jobs.AssignmentAttendanceActivity;
import com.dortato.staffing.agency.fragments.jobs.AssignmentFeedback;
import com.dortato.staffing.agency.models.AgencyInfo;
import com.dortato.staffing.agency.models.AgencyNotification;
import com.dortato.utils.HelperFunction;

public class NotificationViewModel extends BaseObservable {

    /**
     * Set only by getTimeAgo, so it reflects the latest call to that getter.
     */
    public ObservableField isRecent = new ObservableField();
    private Context context;
    private AgencyNotification notification;
    private AgencyInfo agency;

    public NotificationViewModel(Context context, AgencyNotification notification, AgencyInfo selectedAgencyInfo) {
        this.context = context;
        this.notification = notification;
        this.agency = selectedAgencyInfo;
    }

    public String getAlertText() {
        return notification.getNotificationAlert();
    }

    /**
     * isRecent becomes true when the formatted text contains the single-minute, minutes or
     * just-now string resources. Any other text sets it false, so the flag follows the current
     * locale's wording.
     */
    public String getTimeAgo() {
        String timeSince = HelperFunction.getInstance().formatTimeSince(context,
                notification.getCreatedOn());
        if (timeSince.contains(context.getString(R.string.single_minute)) || timeSince.contains(context.getString(R.string.minutes))
        || timeSince.contains(context.getString(R.string.just_now))) {
            isRecent.set(true);
        }
        else
        {
            isRecent.set(false);
        }
        return timeSince;
    }

    public int getIconRes() {
        return iconForType(notification.getNotificationType());
    }

    public String getTitle() {
        return titleForType(notification.getNotificationType());
    }

    public int getTextColor() {
        return colorForType(notification.getNotificationType());
    }

    /**
     * Types 49, 50 and 51 have titles but no case here, so they get the default file icon.
     */
    private int iconForType(int type) {
        switch (type) {
            case 11:
            case 12:
            case 13:
                return R.mipmap.ic_notify_jobs_new;
            case 14:
                return R.mipmap.ic_notify_call_new;
            case 15:
                return R.mipmap.ic_notify_profile_new;
            case 16:
                return R.mipmap.ic_notify_documents_new;
            case 21:
                return R.mipmap.ic_reminder;
            case 29:
            case 30:
            case 31:
            case 32:
            case 35:
                return R.mipmap.ic_notify_assignments;
            default:
                return R.mipmap.icon_file_form;
        }
    }

    /**
     * Types 21 and 49 share the reminder title. Any type not listed, such as 99, gets the generic
     * jobs title.
     */
    private String titleForType(int type) {
            switch (type) {
            case 11:
            return context.getString(R.string.new_opportunity);
            case 12:
            return context.getString(R.string.new_offer);
            case 13:
            return context.getString(R.string.back_up_job_list);
            case 14:
            return context.getString(R.string.call);
            case 15:
            return context.getString(R.string.profile);
            case 16:
            return context.getString(R.string.title_activity_document);
            case 21:
            case 49:
            return context.getString(R.string.reminder);
            case 29:
            return context.getString(R.string.assignment);
            case 30:
            return context.getString(R.string.assignment_update);
            case 31:
            return context.getString(R.string.reminder_assignment);
            case 32:
            return context.getString(R.string.feedback_request);
            case 35:
            return context.getString(R.string.confirm_attendance);
            case 50:
            return context.getString(R.string.cancelled_assignment);
            case 51:
            return context.getString(R.string.ended_assignment);
            default:
            return context.getString(R.string.jobs);
        }
    }

    /**
     * Types 50 and 51 reuse the documents colour. Every unlisted type, including 49, falls to the
     * fixed default colour.
     */
    private int colorForType(int type) {
        switch (type) {
            case 11:
            case 12:
            case 13:
                return context.getResources().getColor(R.color.job_text_color);
            case 21:
                return context.getResources().getColor(R.color.reminder_text_color);
            case 14:
                return context.getResources().getColor(R.color.call_text_color);
            case 15:
                return context.getResources().getColor(R.color.profile_text_color);
            case 16:
                return context.getResources().getColor(R.color.documents_text_color);
            case 29:
            case 30:
            case 31:
            case 32:
            case 35:
                return context.getResources().getColor(R.color.assignment_text_color);
            case 50:
            case 51:
                return context.getResources().getColor(R.color.documents_text_color);
            default:
                // Parsed on each call rather than read from resources, so this fallback colour
                // does not follow theme resources.
                return Color.parseColor("#5BC5FF");
        }
    }

    /**
     * Types 14, 15, 49, 50, 51 and any other unlisted code match no case, so tapping them starts
     * nothing.
     */
    public void openNotification() {
        switch (notification.getNotificationType()) {
            // The attendance screen needs the assignment date id and the notification id in
            // addition to the agency details.
            case 35:
                Intent intent = new Intent(context, AssignmentAttendanceActivity.class);
                intent.putExtra("dateId", notification.getJobTempAsgmtDateId());
                intent.putExtra("agencyIDNotification", agency.getAgencyId());
                intent.putExtra("agencyName", agency.getAgencyName());
                // Receivers get a full image address built from the same prefix used at login.
                intent.putExtra("agencyImage", AppConstants.userAgencyUrl + agency.getAgencyImage());
                intent.putExtra("agencyPhone", agency.getAgencyPhone());
                intent.putExtra("jobTempAssignmentId", notification.getJobAssignmentId());
                intent.putExtra("notificationID", notification.getNotificationId());
                context.startActivity(intent);
                break;
            case 31:
            case 29:
            case 30:
                Intent detailsIntent = new Intent(context, AssignmentDetailsActivity.class);
                detailsIntent.putExtra("jobOrderId", notification.getJobOrderId());
                detailsIntent.putExtra("agencyIDNotification", agency.getAgencyId());
                detailsIntent.putExtra("agencyName", agency.getAgencyName());
                detailsIntent.putExtra("agencyImage", AppConstants.userAgencyUrl + agency.getAgencyImage());
                detailsIntent.putExtra("agencyPhone", agency.getAgencyPhone());
                detailsIntent.putExtra("assignmentDate", notification.getAsgmtStartDate());
                detailsIntent.putExtra("jobTempAssignmentId", notification.getJobAssignmentId());
                // Example: a status-7 notification opens the details screen. Any other status,
                // such as 6, builds the intent but silently drops the tap.
                if(notification.getJobTempStatus() == 7) {
                    context.startActivity(detailsIntent);
                }
                break;
            case 16:
                Intent documentsIntent = new Intent(context, DocumentActivity.class);
                // The value 2 is passed as activityOpenFrom; its meaning is defined by the
                // receiving activity.
                documentsIntent.putExtra("activityOpenFrom", 2);
                documentsIntent.putExtra("agencyIDNotification", agency.getAgencyId());
                // The agency id is both passed as an extra and saved to preferences, so later
                // reads of NOTIFICATION_AGENCY_ID see this agency.
                HelperFunction.getInstance().saveSecureInt(context, "NOTIFICATION_AGENCY_ID", agency.getAgencyId());
                context.startActivity(documentsIntent);
                break;
            case 32:
                Intent feedbackIntent = new Intent(context, AssignmentFeedback.class);
                feedbackIntent.putExtra("jobOrderId", notification.getJobOrderId());
                feedbackIntent.putExtra("agencyIDNotification", agency.getAgencyId());
                feedbackIntent.putExtra("notificationID", notification.getNotificationId());
                feedbackIntent.putExtra("jobTempAssignmentId", notification.getJobAssignmentId());
                context.startActivity(feedbackIntent);
                break;
            case 11:
            case 12:
            case 13:
            case 21:
                Intent opportunityIntent = new Intent(context, OpportunityDetailsActivity.class);
                opportunityIntent.putExtra("jobOrderId", notification.getJobOrderId());
                opportunityIntent.putExtra("agencyIDNotification", agency.getAgencyId());
                opportunityIntent.putExtra("agencyName", agency.getAgencyName());
                opportunityIntent.putExtra("agencyImage", AppConstants.userAgencyUrl + agency.getAgencyImage());
                opportunityIntent.putExtra("agencyPhone", agency.getAgencyPhone());
                // Sends AssignmentTab false for every type that reaches the opportunity screen.
                opportunityIntent.putExtra("AssignmentTab", false);
                int status = notification.getJobTempStatus();
                // Opens only for statuses 2 through 10 inclusive. For example, 1 or 11 leaves the
                // tap with no effect.
                if(status == 2
                        || status == 3
                        || status == 4
                        || status == 5
                        || status == 6
                        || status == 7
                        || status == 8
                        || status == 9
                        || status == 10) {
                    opportunityIntent.putExtra("jobStatus", status);
                    context.startActivity(opportunityIntent);
                }
                break;
        }
    }
}
