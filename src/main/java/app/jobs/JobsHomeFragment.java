/*
 * Hosts the jobs screen: a header bound to JobsHomeViewModel and a container that swaps among
 * assignment, offer and filter child fragments as tab buttons are clicked. The fragment is the
 * click presenter for both the page and the unavailability bottom sheet, so one onViewClick
 * handles tabs, the availability switch, reason rows and sheet buttons. Enrollment stage and
 * status are read from secure storage at creation. A receiver registered between onResume and
 * onPause updates them later, and so do responses handled in JobOffersFragment. The sheet records
 * a reason code in unreadCount, 1 to 4 for the fixed rows and 5 for typed text, and submits it
 * through the view model.
 */
package app.jobs;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.viewmodels.JobsHomeViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ViewClickListener;

import app.databinding.FragmentJobsHomeBinding;
import app.databinding.AgencyDetailBinding;

import java.lang.reflect.Field;

public class JobsHomeFragment extends Fragment implements ViewClickListener {

    private Dialog dialog;

    /**
     * Recreated on each showRequestUnavailableDialog call. The sheet's cancel and OK buttons act
     * on the latest instance, and the OK path hands it to submitAvailability.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * JobOffersFragment writes enrollStage and enrollStatus through this public field, so it must
     * be assigned in onCreateView before a child's response arrives.
     */
    public JobsHomeViewModel viewModel;//view models holds  data of page
    /**
     * Row remembered while text is typed: 0 for none, 1 to 4 for the fixed rows, 5 once text is
     * entered. The text watcher copies 1 to 4 back into unreadCount when the field is emptied.
     */
    private int selectedReason = 0;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final FragmentJobsHomeBinding agencyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_jobs_home, container, false);
        // The view model must exist and hold the stored enrollment values before it is bound,
        // because the switch and header read these observables.
        viewModel = new JobsHomeViewModel(getContext());
        // the switch and the header read the agency's stored enrollment
        viewModel.enrollStage.set(HelperFunction.getInstance().getSecureInt(getContext(), "EnrollStage"));
        viewModel.enrollStatus.set(HelperFunction.getInstance().getSecureInt(getContext(), "EnrollStatus"));
        agencyBinding.setPresenter(this);
        agencyBinding.setAgencyViewModel(viewModel);
        // Index and count 1 select the active-jobs tab, matching the AssignmentsFragment shown
        // below. The tab clicks use 2 for offers and 3 for the filter.
        viewModel.setCurrentIndex(1);
        viewModel.setCount(1);
        // Runs the bindings now instead of on the next frame, so the bound views reflect the
        // values set above right away.
        agencyBinding.executePendingBindings();

        HelperFunction.getInstance().setLocale(getContext(), HelperFunction.getInstance().getSelectedLanguage(getContext()));
        agencyBinding.phoneLayout.setVisibility(View.GONE);
        agencyBinding.scrollView.setVisibility(View.VISIBLE);
        applyStatusRestrictions(agencyBinding);

        // The email text is shown only when the AGENCY_ENABLED_JOB_SEARCH preference reads true;
        // otherwise it is removed from layout.
        if(HelperFunction.getInstance().getBooleanPrefTrue(getActivity(),"AGENCY_ENABLED_JOB_SEARCH"))
        {
            agencyBinding.emailText.setVisibility(View.VISIBLE);
        }
        else {
            agencyBinding.emailText.setVisibility(View.GONE);
        }
        // Set default view to Active Jobs
        showChildFragment(new AssignmentsFragment());

        return agencyBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same activity guard as registerEnrollReceiver, so register and unregister stay
        // paired. Unregistering a receiver that is not registered throws IllegalArgumentException.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(enrollReceiver);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so enrollment broadcasts are
        // handled only while the fragment is in the foreground.
        registerEnrollReceiver();
        TrackingHelper.logStaffingEvent(getContext(), "Jobs");
    }
    /**
     * Replaces whatever child sits in fragment_container, without adding to the back stack.
     * commit() is asynchronous, so the new child appears once the pending transaction runs.
     */
    public void showChildFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public void onViewClick(View view) {
        // One handler serves the page buttons and the sheet's rows and buttons, because both
        // bindings use this fragment as their click target (setPresenter and setHelper).
        int id = view.getId();
        if (id == R.id.newOffersButton) {
            // Each tab sets index and count to the same value, 2 here, before swapping the child
            // fragment.
            viewModel.setCurrentIndex(2);
            viewModel.setCount(2);
            showChildFragment(new JobOffersFragment());
        } else if (id == R.id.activeJobsButton) {
            viewModel.setCurrentIndex(1);
            viewModel.setCount(1);
            showChildFragment(new AssignmentsFragment());
        } else if (id == R.id.filterJobs) {
            viewModel.setCurrentIndex(3);
            viewModel.setCount(3);
            showChildFragment(new JobsFilterFragment());
        } else if (id == R.id.switchAvailabilityButton) {
            //request not available dialog
            if(viewModel.enrollStage.get()==4 && viewModel.enrollStatus.get()==9)
            {
                // Only stage 4 with status 9 opens the reason sheet. Every other combination calls
                // markAvailable directly.
                showRequestUnavailableDialog();
            }
            else {
                viewModel.markAvailable();
            }
        } else if (id == R.id.rlHappyUnhappy) {
            // Each reason row clears dialogShown and hides the keyboard. If text was typed, the
            // row number goes to selectedReason and the text is cleared, leaving unreadCount to
            // the text watcher's empty-field branch. With no text, the row number goes straight
            // into unreadCount. Example: text "late" and then a tap on the sick row sets
            // selectedReason 2 and status "".
            viewModel.dialogShown.set(false);
            HelperFunction.getInstance().hideKeyboard(getActivity(), view);
            if(((String) viewModel.status.get()).length() > 0)
            {
                selectedReason = 1;
                viewModel.status.set("");
            }
            else
            {
                viewModel.unreadCount.set(1);
            }
        } else if (id == R.id.rlSick) {
            // Same steps as the first row, with code 2.
            viewModel.dialogShown.set(false);
            HelperFunction.getInstance().hideKeyboard(getActivity(), view);
            if(((String) viewModel.status.get()).length() > 0)
            {
                selectedReason = 2;
                viewModel.status.set("");
            }
            else
            {
                viewModel.unreadCount.set(2);
            }
        } else if (id == R.id.rlNoTransportation) {
            // Same steps as the first row, with code 3.
            viewModel.dialogShown.set(false);
            HelperFunction.getInstance().hideKeyboard(getActivity(), view);
            if(((String) viewModel.status.get()).length() > 0)
            {
                selectedReason = 3;
                viewModel.status.set("");
            }
            else
            {
                viewModel.unreadCount.set(3);
            }
        } else if (id == R.id.rlVacation) {
            // Same steps as the first row, with code 4.
            viewModel.dialogShown.set(false);
            HelperFunction.getInstance().hideKeyboard(getActivity(), view);
            if(((String) viewModel.status.get()).length() > 0)
            {
                selectedReason = 4;
                viewModel.status.set("");
            }
            else
            {
                viewModel.unreadCount.set(4);
            }
        } else if (id == R.id.btn_dialog_cancel) {
            // Closes the sheet without submitting. The reason code and text are reset only when
            // the sheet is next opened.
            bottomSheetDialog.dismiss();
        } else if (id == R.id.btn_dialog_ok) {
            // Code 0 means no reason was chosen and shows the toast. Codes 1 to 4 submit even with
            // empty text, while code 5 needs non-blank text after trimming. For example, code 5
            // with "  " trims to "" and shows the toast instead.
            if ( viewModel.unreadCount.get()!= 0 ) {
                if(viewModel.unreadCount.get()!= 5)//not other
                {
                    // The trimmed text and the sheet go to the view model; this handler does not
                    // dismiss the sheet itself.
                    viewModel.submitAvailability(viewModel.unreadCount.get(), ((String) viewModel.status.get()).trim(), bottomSheetDialog);
                }
                else
                {
                    if(!((String)viewModel.status.get()).trim().equalsIgnoreCase(""))//if other reason is not empty
                    {
                        viewModel.submitAvailability(viewModel.unreadCount.get(), ((String) viewModel.status.get()).trim(), bottomSheetDialog);
                    }else
                    {
                        HelperFunction.getInstance().showLongToast(getActivity(),getActivity().getString(R.string.select_option_message));
                    }
                }

            } else {
                HelperFunction.getInstance().showLongToast(getActivity(),getActivity().getString(R.string.select_option_message));
            }
        } else if (id == R.id.cancelbutton) {
            dialog.dismiss();
        }
    }

    /**
     * Both branches register for ACTION_AVALIBLE with RECEIVER_NOT_EXPORTED, so broadcasts from
     * other apps are not delivered. On API 33 and above the platform call takes the flag directly;
     * below that, ContextCompat applies it.
     */
    private void registerEnrollReceiver() {
        if (getActivity() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                getActivity().registerReceiver(enrollReceiver, new IntentFilter("ACTION_AVALIBLE"), Context.RECEIVER_NOT_EXPORTED);
            }
            else{

                ContextCompat.registerReceiver(getActivity(), enrollReceiver, new IntentFilter("ACTION_AVALIBLE"), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }


    private void applyStatusRestrictions(FragmentJobsHomeBinding homeBinding) {
        // Reads EMP_STATUS up to three times. The values 36, 37 and 38 disable the email text and
        // give it the alpha colour; any other value leaves it unchanged.
        if (HelperFunction.getInstance().getSasrInt(requireActivity(),"EMP_STATUS") == 36 || HelperFunction.getInstance().getSasrInt(requireActivity(),"EMP_STATUS") == Integer.parseInt("37") || HelperFunction.getInstance().getSasrInt(requireActivity(),"EMP_STATUS") == Integer.parseInt("38")) {
            homeBinding.emailText.setEnabled(false);
            homeBinding.emailText.setTextColor(getResources().getColor(R.color.colorStaffingAlpha));
        }
    }
    /**
     * Used as the show listener: once shown, the sheet is fully expanded and can be neither hidden
     * nor dragged. The null check covers a sheet without the design_bottom_sheet container.
     */
    private static void configureBottomSheet(DialogInterface dialogInterface) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }
    }
    /**
     * On an ACTION_AVALIBLE broadcast, status 9 is saved first, then mirrored into the view model,
     * then the host activity refreshes. The cast requires the host to be ActivityAgencyHome.
     */
    private BroadcastReceiver enrollReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus",9);
            viewModel.enrollStatus.set(9);

            if(getActivity()!=null){

                ((ActivityAgencyHome)getActivity()).refreshEnrollState();
            }

        }
    };
    /**
     * Builds a fresh sheet on each call and resets unreadCount to 0 and status to "", so no reason
     * from an earlier opening carries into the new binding.
     */
    private void showRequestUnavailableDialog() {

        bottomSheetDialog=new BottomSheetDialog(getContext(),R.style.NoTitleDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        viewModel.unreadCount.set(0);
        viewModel.status.set("");
        AgencyDetailBinding agencyDetailBinding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_request_unavailable, null, false);
        // Not cancelable, so back presses and outside touches leave it open. In this code the
        // cancel button is the way to close it without submitting.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(agencyDetailBinding.getRoot());
        // The sheet's rows and buttons send their clicks to onViewClick through this helper
        // binding.
        agencyDetailBinding.setHelper(this);

        agencyDetailBinding.setAgencyViewModel(viewModel);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog background.
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Keeps unreadCount in step with the reason field as text is typed or cleared.
        agencyDetailBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied field lands here; a deletion that leaves text keeps the typed
                // reason.
                if(s.length() == 0)
                {
                    // Emptying the field resets status and the code to 0, then restores a fixed
                    // row remembered in selectedReason. Example: selectedReason 3 gives
                    // unreadCount 3, while selectedReason 5 leaves it at 0.
                    viewModel.status.set("");
                    viewModel.unreadCount.set(0);
                    if(selectedReason == 1 || selectedReason == 2 || selectedReason == 3 || selectedReason == 4)
                    {
                        viewModel.unreadCount.set(selectedReason);
                    }
                }
                else
                {
                    // Any typed character makes the reason "other" (5), overriding a picked row
                    // until the field is emptied again.
                    selectedReason = 5;
                    viewModel.unreadCount.set(5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        agencyDetailBinding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks that the reason field was tapped; each reason row sets this back to false.
                viewModel.dialogShown.set(true);
            }
        });

        agencyDetailBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the sheet's background hides the soft keyboard.
                HelperFunction.getInstance().hideKeyboard(getContext(), view);
            }
        });

        // Reads BottomSheetDialog's private behavior field by reflection and snaps any drag back
        // to expanded. If the lookup or cast fails, the exception is printed and the sheet still
        // opens without this callback.
        try {
            Field behaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(bottomSheetDialog);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                };

            });
        } catch(Exception e) { e.printStackTrace(); }

        // The show listener runs once the window is attached, when the design_bottom_sheet
        // container exists for configureBottomSheet to find.
        bottomSheetDialog.setOnShowListener(JobsHomeFragment::configureBottomSheet);
        bottomSheetDialog.show();
    }
}
