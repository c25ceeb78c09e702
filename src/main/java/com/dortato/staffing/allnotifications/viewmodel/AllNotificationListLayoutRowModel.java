/*
 * Backs one row of the notification list: it picks the row icon, formats the time label, and
 * routes a tap to a screen or dialog based on the notification type. Invitation notifications
 * (type 1) open a dialog whose accept or reject button posts status 2 or 3 to the server. The
 * reply then shows a non-cancelable notice, stores the accepted agency in secure preferences, or
 * reloads the list. The agency id, name, image and enroll stage arrive through setters, not the
 * constructor, so callers must set them before icons are set or taps arrive.
 */
package com.dortato.staffing.allnotifications.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.activity.LoginActivity;
import com.dortato.account.userviewmodel.AgencyViewModel;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.AssignmentDetailsActivity;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.activity.OpportunityDetailsActivity;
import com.dortato.staffing.agency.fragments.jobs.AssignmentAttendanceActivity;
import com.dortato.staffing.agency.fragments.jobs.AssignmentFeedback;
import com.dortato.staffing.agency.models.AgencyInfo;
import com.dortato.staffing.agency.models.AgencyInvitation;
import com.dortato.staffing.agency.models.AgencyNotification;
import com.dortato.staffing.agency.models.JSONAgencyRejection;
import com.dortato.staffing.allnotifications.AllNotificationActivity;
import com.dortato.utils.HelperFunction;

import app.databinding.NotificationRowBinding;

public class AllNotificationListLayoutRowModel extends BaseObservable {

    /**
     * agencyName and agencyImage come only from their setters. agencyImage feeds the type-1 icon
     * and the invitation dialog, and agencyName is stored as the current agency on accept.
     */
    private String agencyName, agencyImage;
    private Context context;
    private AgencyNotification notification;
    /**
     * The row's binding, which setNotificationIcon and getTimeText write to directly.
     */
    private NotificationRowBinding binding;
    /**
     * position is handed on to the dialog handlers, agencyId goes into the invitation reply and
     * every launch intent, and enrollStage is saved on accept. All three stay 0 until set.
     */
    private int position, agencyId, enrollStage;
    /**
     * Used only in sendInvitationStatus, to re-read an untyped API response as a typed one.
     */
    private Gson gson = new Gson();
    /**
     * Supplies the name, image and phone extras for the opportunity, assignment and attendance
     * screens. It is separate from the agencyName and agencyImage fields, which are set on their
     * own.
     */
    private AgencyInfo agency;


    /**
     * Hands this row's context to the shared ApiCall instance before any request is made from this
     * row.
     */
    public AllNotificationListLayoutRowModel(Context context, AgencyNotification notification, NotificationRowBinding binding, AgencyInfo agency) {
        this.context = context;
        this.notification = notification;
        this.binding = binding;
        this.agency = agency;
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Shows a spinning circular drawable as the placeholder until Glide finishes, then
     * circle-crops the image into the view. skipMemoryCache(true) makes Glide bypass its in-memory
     * cache for this load.
     */
    public void loadImage(ImageView view, String url) {

        androidx.swiperefreshlayout.widget.CircularProgressDrawable progressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(view.getContext());
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();
        com.bumptech.glide.Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(progressDrawable).skipMemoryCache(true)).into(view);
    }


    /**
     * Maps the type to an icon: 11 and 12 give the jobs icon, 21 the reminder, 1 the agency's own
     * remote image, 14 the call icon, 16 the document icon, and 29 to 32 and 35 the assignments
     * icon. Anything else gets the profile icon, so type 13, which a tap treats as a job
     * opportunity, shows the profile icon here. Type 1 reads agencyImage, so setAgencyImage must
     * run first.
     */
    public void setNotificationIcon(int notificationType) {

        if (notificationType == 11 || notificationType == 12)
            binding.iconImage.setImageResource(R.mipmap.ic_notify_jobs_new);
        else if (notificationType == 21)
            binding.iconImage.setImageResource(R.mipmap.ic_reminder);
        else if (notificationType == 1)
            loadImage(binding.iconImage, AppConstants.userAgencyUrl + agencyImage);
        else if (notificationType == 14)
            binding.iconImage.setImageResource(R.mipmap.ic_notify_call);
        else if (notificationType == 16)
            binding.iconImage.setImageResource(R.mipmap.ic_notifiy_documment);
        else if (notificationType == 30 || notificationType == 29 || notificationType == 31 || notificationType == 32 || notificationType == 35)
            binding.iconImage.setImageResource(R.mipmap.ic_notify_assignments);
        else
            binding.iconImage.setImageResource(R.mipmap.ic_notify_profile);

    }

    /**
     * Expired notifications ignore taps. Otherwise the type picks the action, and types with no
     * branch, such as 14, do nothing.
     */
    public void onItemClick() {
        int notificationType = notification.getNotificationType();

        if (!notification.getExpired()) {
            if (notificationType == 1)
                showStatusDialog(position, notification.getNotificationAlert());
            else if (notificationType == 17) {

                // Type 17 acts only when the stored LastModule is already 1. It then writes 1
                // again and asks AgencyViewModel to refresh the agency by agencyId.
                if (HelperFunction.getInstance().getSecureInt(context, "LastModule") == 1) {
                    HelperFunction.getInstance().setSecureInt(context, "LastModule", 1);
                    new AgencyViewModel(context).refreshAgencyById(false, agencyId);
                }
            } else if (notificationType == 11 || notificationType == 12 || notificationType == 13 || notificationType == 21) { //job opportunity
                int jobTempStatus = notification.getJobTempStatus();
                // Only job temp statuses 2 through 10 open the opportunity screen. For example,
                // status 1 or 11 leaves the tap with no effect.
                if (jobTempStatus == 2 || jobTempStatus == 3 || jobTempStatus == 4 || jobTempStatus == 5 || jobTempStatus == 6 || jobTempStatus == 7 || jobTempStatus == 8 || jobTempStatus == 9 || jobTempStatus == 10) {
                    Intent intent = new Intent(context, OpportunityDetailsActivity.class);
                    intent.putExtra("jobOrderId", notification.getJobOrderId());
                    intent.putExtra("agencyIDNotification", agencyId);
                    intent.putExtra("AssignmentTab", false);
                    intent.putExtra("agencyName", agency.getAgencyName());
                    // The image extra is the full URL, base plus stored path, not the bare path
                    // held by the agency.
                    intent.putExtra("agencyImage", AppConstants.userAgencyUrl + agency.getAgencyImage());
                    intent.putExtra("agencyPhone", agency.getAgencyPhone());
                    intent.putExtra("jobStatus", jobTempStatus);
                    context.startActivity(intent);
                }
            } else if (notificationType == 29 || notificationType == 30 || notificationType == 31) {
                // Assignment notifications open the details screen only when the job temp status
                // is 7, and they pass the assignment start date and the assignment id.
                if (notification.getJobTempStatus() == 7) {
                    Intent intent = new Intent(context, AssignmentDetailsActivity.class);
                    intent.putExtra("agencyIDNotification", agencyId);
                    intent.putExtra("AssignmentTab", true);
                    intent.putExtra("agencyName", agency.getAgencyName());
                    intent.putExtra("agencyImage", AppConstants.userAgencyUrl + agency.getAgencyImage());
                    intent.putExtra("agencyPhone", agency.getAgencyPhone());
                    intent.putExtra("assignmentDate", notification.getAsgmtStartDate());
                    intent.putExtra("jobTempAssignmentId", notification.getJobAssignmentId());
                    context.startActivity(intent);
                }
            } else if (notificationType == 16) {
                // Document notifications open with no status check. The agency id is kept in
                // secure storage as well as in the intent.
                Intent intent = new Intent(context, DocumentActivity.class);
                intent.putExtra("agencyIDNotification", agencyId);
                HelperFunction.getInstance().setSecureInt(context, "NOTIFICATION_AGENCY_ID", agencyId);
                context.startActivity(intent);
            } else if (notificationType == 32) { //Assignment Feedback
                // The feedback and attendance screens also receive the notification id, along with
                // the assignment id and, for attendance, the date id.
                Intent intent = new Intent(context, AssignmentFeedback.class);
                intent.putExtra("jobOrderId", notification.getJobOrderId());
                intent.putExtra("agencyIDNotification", agencyId);
                intent.putExtra("notificationID", notification.getNotificationId());
                intent.putExtra("jobTempAssignmentId", notification.getJobAssignmentId());
                context.startActivity(intent);
            } else if (notificationType == 35) { //Assignment Attendance

                Intent intent = new Intent(context, AssignmentAttendanceActivity.class);
                intent.putExtra("agencyIDNotification", agencyId);
                intent.putExtra("agencyName", agency.getAgencyName());
                intent.putExtra("agencyImage", AppConstants.userAgencyUrl + agency.getAgencyImage());
                intent.putExtra("agencyPhone", agency.getAgencyPhone());
                intent.putExtra("jobTempAssignmentId", notification.getJobAssignmentId());
                intent.putExtra("dateId", notification.getJobTempAsgmtDateId());
                intent.putExtra("notificationID", notification.getNotificationId());
                context.startActivity(intent);
            }

        }
    }

    /**
     * Builds the invitation dialog for type-1 notifications. It holds the alert text, the agency
     * image circle-cropped behind a spinner, and accept and reject buttons that each close the
     * dialog before posting the reply.
     */
    private void showStatusDialog(int position, String notificationAlert) {
        Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_status_dialog);
        dialog.show();
        // dimAmount is changed after show(). addFlags then pushes the updated window attributes,
        // so the 0.8 dim still applies.
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ImageView userImage = dialog.findViewById(R.id.userImage);
        String url = AppConstants.userAgencyUrl + agencyImage;
        TextView description = dialog.findViewById(R.id.notificationText);
        description.setText(notificationAlert);
        if (url != null && !url.isEmpty()) {
            androidx.swiperefreshlayout.widget.CircularProgressDrawable progressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(userImage.getContext());
            progressDrawable.setStrokeWidth(5f);
            progressDrawable.setCenterRadius(30f);
            progressDrawable.start();
            com.bumptech.glide.Glide.with(userImage.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(progressDrawable))
                    .into(userImage);
        }

        dialog.findViewById(R.id.acceptButton).setOnClickListener(v -> onAcceptClick(dialog, position, v));
        dialog.findViewById(R.id.rejectButton).setOnClickListener(v -> onRejectClick(dialog, position, v));
    }

    /**
     * Handles the button on the rejection notice. It closes the notice, reloads the list when the
     * row lives inside AllNotificationActivity, and only then dismisses the progress dialog that
     * sendInvitationStatus left up.
     */
    private void onAvailabilityClick(Dialog dialog, View view) {
        dialog.dismiss();
        if (context instanceof AllNotificationActivity) {
            ((AllNotificationActivity) context).refreshNotifications();
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Status 3 is the reject code sent to the server, paired with status 2 for accept in
     * onAcceptClick.
     */
    private void onRejectClick(Dialog dialog, int position, View view) {
        dialog.dismiss();
        sendInvitationStatus(position, 3);
    }

    private void onAcceptClick(Dialog dialog, int position, View view) {
        dialog.dismiss();
        sendInvitationStatus(position, 2);
    }

    /**
     * Shows a non-cancelable notice with the server message, so the user can leave it only through
     * the availability button. The image is hidden but keeps its space, while the greeting is
     * removed from the layout.
     */
    private void showAvailableDialog(String message, int stage) {
        Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_available_dialog);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ImageView userImage = dialog.findViewById(R.id.userImage);

        userImage.setVisibility(View.INVISIBLE);
        dialog.findViewById(R.id.greetings).setVisibility(View.GONE);
        TextView description = dialog.findViewById(R.id.notificationText);
        description.setText(message);

        dialog.findViewById(R.id.availabilityButton).setOnClickListener(v -> onAvailabilityClick(dialog, v));
    }

    /**
     * Posts an AgencyInvitation built from agencyId, the notification id and the status, with a
     * progress dialog shown first. Each success branch decides whether and when that dialog
     * closes.
     */
    private void sendInvitationStatus(int position, int status) {

        HelperFunction.getInstance().showProgressDialog(context);
        AgencyInvitation user = new AgencyInvitation(agencyId, notification.getNotificationId(), status);
        ApiCall.getInstance().invitationStatus(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The response arrives as an untyped GenericResponse. Writing it to JSON and
                // reading it back with a TypeToken turns its data into a JSONAgencyRejection, so
                // getIsAgencyRejected can be called.
                String json = gson.toJson(response);
                GenericResponse<JSONAgencyRejection> rejectionResponse = gson.fromJson(json, new TypeToken<GenericResponse<JSONAgencyRejection>>() {
                }.getType());
                if (rejectionResponse.getStatus()) {
                    if (rejectionResponse.getStatus()) {

                        // When the server reports the agency as rejected, nothing is stored
                        // locally and the notification stays unexpired; the notice shows the
                        // server message instead.
                        if (rejectionResponse.getData().getIsAgencyRejected())
                            showAvailableDialog(rejectionResponse.getMessage(), HelperFunction.getInstance().getSecureInt(context, "EnrollStage"));
                        else {
                            // On accept (2), the agency name, id and enroll stage become the
                            // current agency in secure storage. The notification is marked
                            // expired, so later taps are ignored and its time label reads expired,
                            // and then the agency is refreshed.
                            if (status == 2) {

                                HelperFunction.getInstance().setSecureString(context, "CURRENT_AGENCY_NAME", agencyName);
                                HelperFunction.getInstance().setSecureInt(context, "AGENCY_ID", agencyId);
                                HelperFunction.getInstance().setSecureInt(context, "EnrollStage", enrollStage);
                                notification.setExpired(true);
                                AgencyViewModel viewModel=new AgencyViewModel(context);
                                viewModel.refreshAgencyById(false, agencyId);

                            } else {
                                // On reject, the notification is marked expired, the list reloads
                                // if the row is hosted by AllNotificationActivity, and the
                                // progress dialog closes.
                                notification.setExpired(true);
                                if (context instanceof AllNotificationActivity)
                                    ((AllNotificationActivity) context).refreshNotifications();
                                HelperFunction.getInstance().dismissProgressDialog();
                            }
                        }
                    } else {
                        // A 401 blanks the value under the first key and REFRESH_TOKEN, then sends
                        // the user to LoginActivity. If Remember is set, the two saved login
                        // values are rewritten from their current stored values; otherwise
                        // Remember is cleared and both are blanked. The finishAffinity cast
                        // requires the context to be an AppCompatActivity.
                        if (!rejectionResponse.getStatus() && rejectionResponse.getStatusCode() == 401) {
                            HelperFunction.getInstance().dismissProgressDialog();
                            HelperFunction.getInstance().showMessage(context, rejectionResponse.getMessage());
                            HelperFunction.getInstance().saveString("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==", "", context);
                            HelperFunction.getInstance().saveString("REFRESH_TOKEN", "", context);
                            if (HelperFunction.getInstance().getBoolean(context, "Remember")) {
                                HelperFunction.getInstance().setBoolean(context, "Remember", true);
                                HelperFunction.getInstance().saveLoginString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", HelperFunction.getInstance().getString(context, "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"), context);
                                HelperFunction.getInstance().saveLoginString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", HelperFunction.getInstance().getProtectedString(context, "EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT"), context);
                            } else {
                                HelperFunction.getInstance().setBoolean(context, "Remember", false);
                                HelperFunction.getInstance().saveLoginString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", "", context);
                                HelperFunction.getInstance().saveLoginString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", "", context);
                            }

                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((AppCompatActivity) context).finishAffinity();

                        } else {
                            // Any other failure closes the progress dialog and shows the server
                            // message.
                            HelperFunction.getInstance().dismissProgressDialog();
                            HelperFunction.getInstance().showMessage(context, rejectionResponse.getMessage());
                        }
                    }

                }
            }
        }, user);
    }

    /**
     * These setters must run before taps or icon setup, because the handlers read these fields
     * rather than the notification.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setEnrollStage(int enrollStage) {
        this.enrollStage = enrollStage;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAgencyImage(String agencyImage) {
        this.agencyImage = agencyImage;
    }

    public String getAlertText() {
        return notification.getNotificationAlert();
    }

    /**
     * Besides returning text, this getter turns the row's time label dark red when the
     * notification is expired. Otherwise it returns the time relative to creation, or an empty
     * string if getRelativeTime throws a NullPointerException.
     */
    public String getTimeText() {
        if (notification.getExpired()) {
            binding.timeText.setTextColor(context.getResources().getColor(R.color.colorDarkRed));
            return context.getString(R.string.expired);
        }
        try {
            return HelperFunction.getInstance().getRelativeTime(context, notification.getCreatedOn());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }
}
