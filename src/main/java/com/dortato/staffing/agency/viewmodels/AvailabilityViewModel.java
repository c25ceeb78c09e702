/*
 * Drives an availability toggle and its follow-up dialogs through data binding: the layout calls
 * onViewClick or onAvailabilityClick, and the view model either sends an availability update or
 * opens a bottom sheet asking why the user is unavailable. Inside that sheet the reason lives in a
 * JobsHomeViewModel (formState) built for each sheet. Its unreadCount holds the chosen reason code
 * and its status holds free text typed in the sheet's input. Preset rows, the text watcher and the
 * OK button all read and write that pair, and OK hands both to formState.submitAvailability with
 * the sheet.
 */
package com.dortato.staffing.agency.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.common.profilerequest.AgencyEnrollment;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import app.databinding.AgencyDetailBinding;
import history.ShareHistoryFragment;
import viewmodel.ViewClickListener;

import java.lang.reflect.Field;

public class AvailabilityViewModel extends BaseObservable implements ViewClickListener {

    public ObservableBoolean observableLabel = new ObservableBoolean();
    public ObservableBoolean observableHint = new ObservableBoolean();
    public ObservableBoolean observableStatus = new ObservableBoolean();
    public ObservableInt enrollStage = new ObservableInt();
    public ObservableInt enrollStatus = new ObservableInt();
    public ObservableField selectedOption = new ObservableField();

    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set only in showUnavailableDialog, yet every onViewClick branch reads it, so the sheet has
     * to have been opened before those clicks arrive.
     */
    private JobsHomeViewModel formState;
    private int pendingStatus = -1;
    private Context context;

    /**
     * Reason code remembered across edits of the input: 1 to 4 for a preset row, 5 once text is
     * typed, 0 before any choice.
     */
    private int selectedReason = 0;

    public AvailabilityViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void onViewClick(View view) {
        // Dispatches on the clicked view's id; every case ends in a break, including each path of
        // the OK case, so no branch falls through into the next.
        switch (view.getId()) {
            case R.id.switchAvailabilityButton:
                // Tests formState's stage 5 and status 9, not this object's own enrollStage and
                // enrollStatus, which onAvailabilityClick compares with 4 and 9.
                if (formState.enrollStage.get() == 5 && formState.enrollStatus.get() == 9){
                    showUnavailableDialog();
                }
                else
                formState.markAvailable();
                break;
            // The four preset rows share one pattern with codes 1 to 4: hide the keyboard and
            // clear dialogShown. If free text is present, store the code in selectedReason and
            // clear status, so the watcher, on an empty input, restores unreadCount to that code.
            // With no text, the code goes straight into unreadCount.
            case R.id.rlHappyUnhappy:
                formState.dialogShown.set(false);
                HelperFunction.getInstance().hideKeyboard(context, view);
                if(((String) formState.status.get()).length() > 0){
                    selectedReason = 1;
                    formState.status.set("");
                }else
                formState.unreadCount.set(1);

                break;

            case R.id.rlSick:
                formState.dialogShown.set(false);
                HelperFunction.getInstance().hideKeyboard(context, view);
                if(((String) formState.status.get()).length() > 0){
                    selectedReason = 2;
                    formState.status.set("");
                }else
                    formState.unreadCount.set(2);
                break;

            case R.id.rlNoTransportation:
                formState.dialogShown.set(false);
                HelperFunction.getInstance().hideKeyboard(context, view);
                if(((String) formState.status.get()).length() > 0){
                    selectedReason = 3;
                    formState.status.set("");
                }else
                    formState.unreadCount.set(3);
                break;

            case R.id.rlVacation:
                formState.dialogShown.set(false);
                HelperFunction.getInstance().hideKeyboard(context, view);
                if(((String) formState.status.get()).length() > 0){
                    selectedReason = 4;
                    formState.status.set("");
                }else
                    formState.unreadCount.set(4);
                break;

            // Code 0 means nothing chosen, and code 5 needs non-blank text; each failing case
            // shows the same toast and leaves the sheet open. Example: unreadCount 5 with status "
            // " trims to empty and is rejected, while unreadCount 2 submits with whatever status
            // holds, trimmed.
            case R.id.btn_dialog_ok:
                if(formState.unreadCount.get() != 0) {
                    if (formState.unreadCount.get() == 5){
                        if(((String) formState.status.get()).trim().equalsIgnoreCase("")) {
                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.select_option_message));
                            break;
                        }else {
                            formState.submitAvailability(formState.unreadCount.get(), ((String) formState.status.get()).trim(), bottomSheetDialog);
                            break;
                        }
                    }else {
                        formState.submitAvailability(formState.unreadCount.get(), ((String) formState.status.get()).trim(), bottomSheetDialog);
                        break;
                    }
                }else{
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.select_option_message));
                    break;
                }
            case R.id.btn_dialog_cancel:
                // Cancel only dismisses the sheet; nothing is submitted and formState keeps its
                // values.
                bottomSheetDialog.dismiss();
                break;

        }
    }

    /**
     * Builds the update from the stored AGENCY_ID and EnrollStage with enroll status fixed at 9.
     * The progress dialog shown first is dismissed in onSuccess whatever the status, while the
     * confirmation dialog appears only when the response status is true.
     */
    public void submitAvailability() {
        HelperFunction.getInstance().showProgressDialog(context);
        AgencyEnrollment enrollment = new AgencyEnrollment();
        enrollment.setAgencyId(HelperFunction.getInstance().getIntegerFromUserDefaults(context, "AGENCY_ID"));
        enrollment.setEnrollStage(HelperFunction.getInstance().getIntegerFromUserDefaults(context, "EnrollStage"));
        enrollment.setEnrollStatus(9);
        ApiCall.getInstance().availabilityStatus(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                if (response.getStatus()) {
                    showAvailableDialog();
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, enrollment);
    }

    public void openNextActivity() {
        Intent intent = new Intent(context, ShareHistoryFragment.class);
        context.startActivity(intent);
    }

    /**
     * Shows the unavailability dialog when enroll stage is 4 and enroll status is 9, otherwise submits availability.
     **/
    public void onAvailabilityClick() {
        if (enrollStage.get() == 4 && enrollStatus.get() == 9) {
            showUnavailableDialog();
        } else {
            submitAvailability();
        }
    }

    /**
     * A fresh sheet and a fresh JobsHomeViewModel are built on every call, so earlier choices
     * do not carry over.
     */
    private void showUnavailableDialog() {
        bottomSheetDialog = new BottomSheetDialog(context, R.style.NoTitleDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        formState = new JobsHomeViewModel(context);

        JobsHomeViewModel agencyViewModel = formState;
        // Start with no reason (code 0) and empty text, so OK is rejected until something is
        // chosen.
        agencyViewModel.unreadCount.set(0);
        agencyViewModel.status.set("");

        // The sheet content is the reason layout bound to this object as helper and to the fresh
        // formState as agencyViewModel; the sheet cannot be cancelled by back-press or outside
        // touch.
        AgencyDetailBinding mBinding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.dialog_request_unavailable, null, false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(mBinding.getRoot());

        mBinding.setHelper(this);
        mBinding.setAgencyViewModel(formState);

        bottomSheetDialog.getWindow().
                setBackgroundDrawableResource(android.R.color.transparent);

        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field resets status and sets unreadCount to 0, or to the remembered
                // preset 1–4.
                if(charSequence.length() == 0){
                    formState.status.set("");
                    formState.unreadCount.set(0);
                    if(selectedReason == 1 || selectedReason == 2 || selectedReason == 3 || selectedReason == 4 ){
                        formState.unreadCount.set(selectedReason);
                    }
                }else{
                    // Any text selects code 5 and overwrites selectedReason, so a preset picked
                    // earlier is forgotten. Example: tap the second row with no text, giving
                    // unreadCount 2; type "x", giving 5 and selectedReason 5; delete it and
                    // unreadCount falls back to 0, not 2.
                    selectedReason = 5;
                    formState.unreadCount.set(5);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the input sets dialogShown; every preset row click sets it back to
                // false.
                formState.dialogShown.set(true);
            }
        });

        // Tapping the content area hides the soft keyboard.
        mBinding.contentLayout.setOnClickListener(v -> HelperFunction.getInstance().hideKeyboard(context, v));

        // Reads BottomSheetDialog's private behavior field by reflection to add a callback that
        // snaps any drag back to expanded. If the field cannot be read, the exception is only
        // printed and the sheet still shows, with expandBottomSheet as the only setting applied.
        try {
            Field behaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(bottomSheetDialog);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Expansion is applied from the show listener, each time this dialog is shown.
        bottomSheetDialog.setOnShowListener(dialog -> expandBottomSheet(dialog));
        bottomSheetDialog.show();

    }

    /**
     * Finds the design_bottom_sheet container and pins it fully expanded, not hideable and not
     * draggable; if the container is not found nothing changes.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }
    }

    private void showAvailableDialog() {
        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_available);
        // Full screen width, with height wrapping the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView contact = dialog.findViewById(R.id.contactNoText);

        // Shows the agency phone number stored under AGENCY_PHONE_NO.
        contact.setText(HelperFunction.getInstance().getSecureStringSafe(context, "AGENCY_PHONE_NO"));

        Button dialogButton = dialog.findViewById(R.id.ok);
        dialogButton.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });

        dialog.show();
        // Set after show, it still blocks back-press and outside-touch dismissal, leaving the OK
        // button as the way to close the dialog.
        dialog.setCancelable(false);
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

}
