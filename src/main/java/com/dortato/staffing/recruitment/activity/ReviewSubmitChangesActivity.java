/*
 * Builds a read-only review of an applicant's profile before it is submitted. The activity creates
 * a ReviewViewModel with itself as all three handlers, and sections reach it through two
 * callbacks: responseManage (ids 1–12 append a section, 13–15 clear input masks, 0 records the new
 * stage and leaves) and responseObject (custom forms). Each builder appends to binding.container,
 * so sections appear in the order the callbacks arrive. onResume empties the container, asks the
 * view model to load time zones and registers for connectivity events, and onPause unregisters.
 * Submitting runs two non-cancelable dialogs in turn, then either opens the disclosure screen or
 * calls submitProfile6.
 */
package com.dortato.staffing.recruitment.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dortato.account.activity.DisclosureActivity;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResponseObjectHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.models.FormControlModel;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.ActivityReviewSubmitBinding;
import app.databinding.LayoutReviewAcknowledgementBinding;
import app.databinding.LayoutReviewAddressInfoBinding;
import app.databinding.LayoutReviewBasicInfoBinding;
import app.databinding.LayoutReviewCertificatesBinding;
import app.databinding.ReviewFormBinding;
import app.databinding.LayoutReviewCustomFormsBinding;
import app.databinding.ReviewBinding;
import app.databinding.LayoutReviewEeoBinding;
import app.databinding.ReviewFragmentBinding;
import app.databinding.LayoutReviewPreferencesBinding;
import app.databinding.LayoutReviewReferencesBinding;
import app.databinding.LayoutReviewSkillsBinding;
import app.databinding.LayoutReviewWorkHistoryBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import app.recruitment.adapters.CustomFormAdapter;
import viewmodel.ViewClickListener;

import java.util.List;

/**
 * Shows the profile sections for review before the changes are submitted.
 */
public class ReviewSubmitChangesActivity extends AppCompatActivity implements ViewClickListener, ApiResponseHandler, ConnectivityCallback, ApiResponseObjectHandler {

    /**
     * Root binding. Its container is the parent that every section builder appends to, and that
     * onResume, the snackbar retry and onConnectivityChanged empty.
     */
    private ActivityReviewSubmitBinding binding;
    /**
     * Holds the toolbar title. It is bound to the layout as its user view model, so setupToolbar
     * must run after it is created.
     */
    private ObservableString toolbarTitle;
    private ReviewViewModel reviewViewModel;
    /**
     * Read from the launching intent, defaulting to 0. It is sent back to the profile screen on
     * back navigation and stored, plus one, as the reached stage on completion.
     */
    private int totalTabs;
    /**
     * True when opened from profile sharing. Back then just finishes, and the view model's
     * isSubmitted flag mirrors it.
     */
    private boolean fromShareProfile;
    /**
     * Most recent offline snackbar. Once an offline event has occurred it stays non-null, even
     * after dismissal.
     */
    private Snackbar internetSnackbar;
    /**
     * Assigned in onResume and used in onPause, which the activity lifecycle always calls after
     * onResume.
     */
    private EventBus connectivityMonitor;
    /**
     * Last value passed to onConnectivityChanged, read by the snackbar retry through
     * isInternetAvailable.
     */
    private boolean internetAvailable;
    /**
     * Kept after inflation so that request ids 13 and 14 can clear its masked inputs. It stays
     * null until the contact section has been built.
     */
    private ReviewFormBinding contactInfoBinding;
    /**
     * Kept so that request id 15 can clear the date mask. It stays null until the basic-info
     * section has been built.
     */
    private LayoutReviewBasicInfoBinding basicInfoBinding;

    /**
     * Called from onCreate after toolbarTitle exists; otherwise setValue would fail on a null
     * field.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle.setValue(getString(R.string.review_application));
        binding.toolbar.titleText.setAllCaps(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.toolbar.toolbar.setBackgroundResource(R.color.colorStaffing);
        // Routes the toolbar arrow through onBackPressed, so it follows the same share-profile or
        // profile-screen branching as the system back button.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> {
            onToolbarNavigate(view);

        });
    }

    /**
     * Appends the skills section. position comes from the callback's Integer and is passed
     * unchanged to the profile editor when the image button is tapped.
     */
    private void addSkillsSection(Integer position) {

        // Inflated with no parent and attachToRoot false, then added to the container explicitly
        // at the end of the method.
        LayoutReviewSkillsBinding skillsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_skills, null, false);
        skillsBinding.setReviewViewModel(reviewViewModel);
        skillsBinding.imageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openEmployeeProfile(position);

            }
        });
        binding.container.addView(skillsBinding.getRoot());
    }

    /**
     * Appends the work-history section; its close button opens the profile editor at the given
     * position.
     */
    private void addWorkHistorySection(Integer position) {

        LayoutReviewWorkHistoryBinding workHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_work_history, null, false);
        workHistoryBinding.setReviewViewModel(reviewViewModel);
        workHistoryBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(workHistoryBinding.getRoot());
    }

    /**
     * Appends the acknowledgement section, bound through setViewModel rather than
     * setReviewViewModel, as the layout's variable name requires.
     */
    private void addAcknowledgementSection(Integer position) {
        LayoutReviewAcknowledgementBinding acknowledgementBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_acknowledgement, null, false);
        acknowledgementBinding.setViewModel(reviewViewModel);
        acknowledgementBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(acknowledgementBinding.getRoot());
    }

    private void addCertificatesSection(Integer position) {
        LayoutReviewCertificatesBinding certificatesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_certificates, null, false);
        certificatesBinding.setViewModel(reviewViewModel);
        certificatesBinding.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(certificatesBinding.getRoot());
    }

    private void addEducationSection(Integer position) {
        // The education layout's generated binding class is ReviewBinding; its close button opens
        // the editor at position.
        ReviewBinding educationBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_education, null, false);
        educationBinding.setReviewViewModel(reviewViewModel);
        educationBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(educationBinding.getRoot());
    }

    /**
     * Appends the EEO section, whose editDetails button opens the editor at position.
     */
    private void addEeoSection(Integer position) {
        LayoutReviewEeoBinding eeoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_eeo, null, false);
        eeoBinding.setViewModel(reviewViewModel);
        eeoBinding.editDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(eeoBinding.getRoot());
    }


    /**
     * First of the two submit dialogs. Yes leads to showVerifyDialog, while No and the close icon
     * only dismiss it.
     */
    private void showConfirmationDialog() {
        // The agency name shown in bold inside the message is read from secure storage.
        String selectedMoboAgencyName = HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME");
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView messageTxt = dialog.findViewById(R.id.text_message);
        // Empties the text view first, so the three appends below build the whole message from
        // scratch.
        messageTxt.setText("");
        messageTxt.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        SpannableString finalAgencyName = new SpannableString(selectedMoboAgencyName);
        // Bold covers the whole name, from 0 to its length, with no span flags.
        finalAgencyName.setSpan(new StyleSpan(Typeface.BOLD), 0, finalAgencyName.length(), 0);
        // The message is assembled as prefix, space, bold agency name, space, suffix. For example,
        // with agency name Acme it reads "<prefix> Acme <suffix>", and only Acme is bold.
        messageTxt.append(getString(R.string.last_confirmation_message_submitted_to) + " ");
        messageTxt.append(finalAgencyName);
        messageTxt.append(" " + getString(R.string.last_confirmation_message_must_match));
        Button btnNo;
        Button btnYes;
        btnNo = dialog.findViewById(R.id.noButton);
        btnNo.setText(R.string.noText);
        btnYes = dialog.findViewById(R.id.yesButton);
        btnYes.setText(R.string.yes);
        btnNo.setOnClickListener(view -> {
            closeNoDialog(dialog, view);

        });

        btnYes.setOnClickListener(view -> {
            confirmSubmitDialog(dialog, view);
        });

        View close = dialog.findViewById(R.id.icClose);

        close.setOnClickListener(view -> {
            closeIconDialog(dialog, view);

        });
        // Back presses and outside taps cannot close it; only the three buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Appends the jobs section, with the back button opening the editor at position.
     */
    private void addJobsSection(Integer position) {
        ReviewFragmentBinding jobsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_jobs, null, false);
        jobsBinding.setReviewViewModel(reviewViewModel);
        jobsBinding.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(jobsBinding.getRoot());
    }

    private static void closeNoDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses the first dialog before opening the verification dialog, so the two never overlap.
     */
    private void confirmSubmitDialog(Dialog dialog, View view) {
        dialog.dismiss();
        showVerifyDialog();
    }

    private static void closeIconDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onRetryClicked(View view) {
    }

    private static void dismissCancelDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Final confirmation step. It chooses between the disclosure screen and submission.
     */
    private void onVerifyConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        // (A || B) && !B reduces to A && !B: disclosure opens only when DISCLOSURE_REQUIRED is
        // true and DISCLOSURE is false. Every other combination submits, for example both true, or
        // both false.
        if ((HelperFunction.getInstance().getBooleanPref(this, "DISCLOSURE_REQUIRED")
        || HelperFunction.getInstance().getBooleanPref(this, "DISCLOSURE"))
        && !HelperFunction.getInstance().getBooleanPref(this, "DISCLOSURE")){
            openDisclosure();
        }else {
            // Submission is delegated to the view model; when its result comes back as request id
            // 0, responseManage advances the stage.
            reviewViewModel.submitProfile6();
        }
    }

    private static void dismissCloseDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Handler for the toolbar navigation icon.
     */
    private void onToolbarNavigate(View view) {
        onBackPressed();

    }

    /**
     * Opens the disclosure screen as a step in the submit flow, not from settings.
     */
    private void openDisclosure() {
        Intent ii = new Intent(this, DisclosureActivity.class);
        ii.putExtra("fromSettings", false);
        // isTLM is true only when the LastModule preference equals 2.
        ii.putExtra("isTLM", HelperFunction.getInstance().getIntPref(this, "LastModule") == 2);
        ii.putExtra("agencyId", HelperFunction.getInstance().getIntPref(this, "AGENCY_USER_ID"));
        startActivity(ii);

    }

    /**
     * Shared target of every section's edit, close or back button. It opens the profile editor at
     * the section's position with the review-submit flag set.
     */
    private void openEmployeeProfile(int position) {
        // Intent(Context, Class) fills the component with this context's package name, so the
        // package check below compares the running app's own package.
        Intent ii = new Intent(this, EmployeeProfileActivity.class);
        ii.putExtra("position", position);
        ii.putExtra("isReviewSubmit", true);
        ii.putExtra("module", 101);
        // The profile editor starts only when the intent's component package is exactly
        // "com.dortato.sasr". Under any other package name the edit buttons do nothing.
        if (ii.getComponent() != null && ii.getComponent().getPackageName().equals("com.dortato.sasr")) {
            startActivity(ii);
        }

    }

    /**
     * Reached from onViewClick when the submit view is tapped; the step the user sees is the
     * confirmation dialog.
     */
    private void onSubmitClicked() {
        String selectedMoboAgencyName = HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME");
        SpannableString finalAgencyName = new SpannableString(selectedMoboAgencyName);
        finalAgencyName.setSpan(new StyleSpan(Typeface.BOLD), 0, finalAgencyName.length(), 0);
        showConfirmationDialog();
    }

    /**
     * Shows an indefinite offline bar anchored on the header. A new Snackbar is created on every
     * call, replacing the previous reference.
     */
    private void showInternetError() {
        internetSnackbar = Snackbar.make(binding.headerLayout, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_INDEFINITE);
        internetSnackbar.setBackgroundTint(getResources().getColor(R.color.colorDarkRed));
        internetSnackbar.setAction(getString(R.string.retry_space), view -> {
            onRetryClicked(view);

        });
        // The callback's helpers reach activity state through the static accessors, passing the
        // outer instance explicitly.
        internetSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar sb) {
                super.onShown(sb);
                // Setting a listener directly on the action view replaces the one installed by
                // setAction, so a tap no longer dismisses the bar on its own; onRetryTapped
                // decides. This runs on every show.
                sb.getView().findViewById(R.id.snackbar_action).setOnClickListener(view -> {
                    onRetryTapped(view);

                });
            }

            // Retry: when connected, it rebuilds the sections and hides the bar. When still
            // offline, it shows the bar again after a delay.
            private void onRetryTapped(View view) {

                if (isInternetAvailable(ReviewSubmitChangesActivity.this)) {
                    // The container is emptied before reloading, because each callback appends and
                    // the old sections would otherwise stay above the new ones.
                    binding.container.removeAllViewsInLayout();
                    getReviewViewModel(ReviewSubmitChangesActivity.this).loadTimeZones();
                    getInternetSnackbar(ReviewSubmitChangesActivity.this).dismiss();
                }
                if (!isInternetAvailable(ReviewSubmitChangesActivity.this)) {
                    // Waits 1000 ms (one second) before showing the bar again, on a Handler bound
                    // to the current thread's looper.
                    new Handler().postDelayed(() -> {
                        reshowSnackbar();

                    }, 1000);//time in milisecond
                }
            }

            private void reshowSnackbar() {
                // Any progress dialog left open is closed before the offline bar reappears.
                HelperFunction.getInstance().dismissProgressDialog();
                getInternetSnackbar(ReviewSubmitChangesActivity.this).show();
            }
        });
        internetSnackbar.show();
    }

    /**
     * Static accessors take the activity explicitly and return the current field value at call
     * time, not a copy taken when the snackbar was built.
     */
    static boolean isInternetAvailable(ReviewSubmitChangesActivity reviewSubmitChangesActivity) {
        return reviewSubmitChangesActivity.internetAvailable;
    }

    static Snackbar getInternetSnackbar(ReviewSubmitChangesActivity reviewSubmitChangesActivity) {
        return reviewSubmitChangesActivity.internetSnackbar;
    }

    static ReviewViewModel getReviewViewModel(ReviewSubmitChangesActivity reviewSubmitChangesActivity) {
        return reviewSubmitChangesActivity.reviewViewModel;
    }

    /**
     * Second submit dialog, reusing the same layout as the first with a fixed verification message
     * and Cancel and Confirm labels.
     */
    private void showVerifyDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView messageTxt = dialog.findViewById(R.id.text_message);
        messageTxt.setText(getString(R.string.verify_info));
        Button btnNo;
        Button btnYes;
        btnNo = dialog.findViewById(R.id.noButton);
        btnNo.setText(R.string.cancel_text);
        btnYes = dialog.findViewById(R.id.yesButton);
        btnYes.setText(R.string.confirm);
        btnNo.setOnClickListener(view -> {
            dismissCancelDialog(dialog, view);

        });

        btnYes.setOnClickListener(view -> {
            // Confirm is the only path on to onVerifyConfirmed; Cancel and the close icon just
            // dismiss.
            onVerifyConfirmed(dialog, view);
        });

        View close = dialog.findViewById(R.id.icClose);

        close.setOnClickListener(view -> {
            dismissCloseDialog(dialog, view);

        });
        // Not cancelable, as with the first dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Appends the preferences section; its close button opens the editor at position.
     */
    private void addPreferencesSection(Integer position) {
        LayoutReviewPreferencesBinding preferencesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_preferences, null, false);
        preferencesBinding.setReviewViewModel(reviewViewModel);
        preferencesBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(preferencesBinding.getRoot());
    }

    /**
     * Appends the references section, with its back button wired to the editor.
     */
    private void addReferencesSection(Integer position) {
        LayoutReviewReferencesBinding referencesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_references, null, false);
        referencesBinding.setViewModel(reviewViewModel);
        referencesBinding.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });

        binding.container.addView(referencesBinding.getRoot());
    }

    /**
     * Appends the address section. The listener is attached after addView, which makes no
     * difference because nothing is clicked in between.
     */
    private void addAddressSection(Integer position) {
        LayoutReviewAddressInfoBinding addressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_address_info, null, false);
        addressBinding.setViewModel(reviewViewModel);
        binding.container.addView(addressBinding.getRoot());
        addressBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
    }

    /**
     * Stores the binding in a field for request id 15, then appends the section. The RecyclerView
     * gets a vertical LinearLayoutManager because it cannot lay out items without one.
     */
    private void addBasicInfoSection(Integer position) {
        basicInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_basic_info, null, false);

        basicInfoBinding.setReviewViewModel(reviewViewModel);
        basicInfoBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Appends ": " to the label's layout text, so a label reading Start Date shows "Start
        // Date: ".
        basicInfoBinding.startDateLabel.append(": ");
        binding.container.addView(basicInfoBinding.getRoot());
        basicInfoBinding.editButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
    }


    /**
     * Stores the binding in a field for request ids 13 and 14 before appending the contact
     * section.
     */
    private void addContactInfoSection(Integer position) {

        contactInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_contact_info, null, false);

        contactInfoBinding.setReviewViewModel(reviewViewModel);
        // Five labels get a ": " suffix after their layout text; for example, Email becomes
        // "Email: ".
        contactInfoBinding.sectionTitle.append(": ");
        contactInfoBinding.rowTitle.append(": ");
        contactInfoBinding.labelText.append(": ");
        contactInfoBinding.rowLabel.append(": ");
        contactInfoBinding.footerText.append(": ");
        contactInfoBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(contactInfoBinding.getRoot());
    }

    /**
     * Builds one custom-form section per responseObject call, using the title given. data must be
     * a List of FormControlModel or null, because the cast is unchecked and other element types
     * fail on first use.
     */
    private void addCustomFormsSection(Object data, String title, Integer position) {
        List<FormControlModel> formData = (List<FormControlModel>) data;
        LayoutReviewCustomFormsBinding customFormsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_review_custom_forms, null, false);
        customFormsBinding.titleText.setText(title);

        // A null or empty list skips the list setup and goes to the else branch below.
        if (formData != null && formData.size() > 0) {
            customFormsBinding.divider1.setVisibility(View.VISIBLE); // footerLayout is the section's root: it stays shown
            customFormsBinding.reviewList.setLayoutManager(new LinearLayoutManager(this));
            for (int k = 0; k < formData.size(); k++) {
                // Only controls with ctrlType 2 get option lists. optListType 1, 2 and 3 take the
                // view model's state, gender and time-zone options. For example, a control with
                // ctrlType 2 and optListType 3 receives timeZoneOptions, while optListType 4 keeps
                // its own options.
                if (formData.get(k).getCtrlType() == 2) {
                    if (formData.get(k).getOptListType() == 1) {
                        formData.get(k).setAFCtrlOptions(reviewViewModel.stateOptions);
                    } else if (formData.get(k).getOptListType() == 2) {
                        formData.get(k).setAFCtrlOptions(reviewViewModel.genderOptions);
                    } else if (formData.get(k).getOptListType() == 3) {
                        formData.get(k).setAFCtrlOptions(reviewViewModel.timeZoneOptions);
                    }

                }
            }

            // The adapter receives the same list objects just updated, so the option assignments
            // above are visible to it.
            CustomFormAdapter adapter = new CustomFormAdapter(this, formData);
            customFormsBinding.reviewList.setAdapter(adapter);
        } else {
            // With no form data, the footer is shown and the divider is hidden but keeps its space
            // (INVISIBLE, not GONE).
            customFormsBinding.footerLayout.setVisibility(View.VISIBLE);
            customFormsBinding.divider1.setVisibility(View.INVISIBLE);
        }

        customFormsBinding.setViewModel(reviewViewModel);
        customFormsBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openEmployeeProfile(position);
            }
        });
        binding.container.addView(customFormsBinding.getRoot());
    }

    /**
     * When opened from share profile, back finishes. Otherwise it starts the profile screen at the
     * tab given by totalTabs.
     */
    @Override
    public void onBackPressed() {
        if (fromShareProfile) {
            finish();
        } else {
            Intent ii = new Intent(ReviewSubmitChangesActivity.this, ProfileActivity.class);
            // CLEAR_TOP removes activities above an existing profile screen in the task, returning
            // to that instance.
            ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtra("totalTabs", totalTabs);
            ii.putExtra("pageIndex", totalTabs);
            // The same count is sent as a string; for example, totalTabs 7 is sent as "7".
            ii.putExtra(AppConstants.reviewScreenSource, "" + totalTabs);
            // The profile screen starts only when this activity's own launching intent names the
            // "com.dortato.sasr" package.
            if (ii.getComponent() != null && getIntent().getComponent().getPackageName().equals("com.dortato.sasr")) {
                startActivity(ii);
            }
        }
    }

    /**
     * Sets up the bindings, the view model and the toolbar, then reads the two intent extras.
     * Sections are not loaded here but in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_submit);
        toolbarTitle = new ObservableString();
        binding.setUserViewModel(toolbarTitle);
        // The activity is passed in three times; as the class implements ViewClickListener,
        // ApiResponseHandler and ApiResponseObjectHandler, it can act as any of them.
        reviewViewModel = new ReviewViewModel(this, this, this);
        binding.setReviewViewModel(reviewViewModel);
        binding.setHandler(this);
        // Applies the saved language to this activity, using HelperFunction's stored selection.
        HelperFunction.getInstance().setLocale(ReviewSubmitChangesActivity.this, HelperFunction.getInstance().getSelectedLanguage(this));
        setupToolbar();
        totalTabs = getIntent().getIntExtra("totalTabs", 0);
        fromShareProfile = getIntent().getBooleanExtra("fromShareProfile", false);
        // Keeps the view model's submitted state in step with how the screen was opened.
        reviewViewModel.isSubmitted.set(fromShareProfile);
    }

    @Override
    protected void onPause() {
        super.onPause();
        connectivityMonitor.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears before each load, so returning from the profile editor rebuilds the sections
        // rather than stacking a second copy.
        binding.container.removeAllViewsInLayout();
        reviewViewModel.loadTimeZones();
        // Registration happens on every resume, paired with the unregister in onPause.
        connectivityMonitor = EventBus.getInstance();
        connectivityMonitor.register(this);
    }

    /**
     * Click entry point set through binding.setHandler; only the submit id is handled, and other
     * ids are ignored.
     */
    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            onSubmitClicked();
        }
    }

    /**
     * Request id 0 is the completion path; any other id is treated as a section or mask request.
     */
    @Override
    public void responseManage(Object o, int requestId) {
        switch (requestId){
            case 0:
                // Both stored values become totalTabs + 1; for example, totalTabs 5 stores 6 for
                // each.
                HelperFunction.getInstance().saveSecureInt(this, "submittedTabs", totalTabs + 1);
                HelperFunction.getInstance().saveSecureInt(this, "profileStage", totalTabs + 1);
                // The IsOptyMatch preference selects which home screen follows.
                if (HelperFunction.getInstance().getBooleanPref(this, "IsOptyMatch")){
                    startActivity(new Intent(this, CandidateOptHome.class));
                }else {
                    startActivity(new Intent(this, EnrollProcessHome.class));
                }
                // Finishes so that back from the next screen does not return here.
                finish();
                break;
            default:
                addSectionToPage(o, requestId);
                break;
        }
    }

    /**
     * Ids 1–12 require o to be an Integer position, and anything else fails the cast. Ids outside
     * 1–15 are ignored.
     */
    private void addSectionToPage(Object o, int viewId) {
        switch (viewId) {
            case 1:
                addContactInfoSection((Integer) o);
                break;
            case 2:
                addBasicInfoSection((Integer) o);
                break;
            case 3:
                addAddressSection((Integer) o);
                break;
            case 4:
                addEducationSection((Integer) o);
                break;
            case 5:
                addSkillsSection((Integer) o);
                break;
            case 6:
                addWorkHistorySection((Integer) o);
                break;
            case 7:
                addPreferencesSection((Integer) o);
                break;
            case 8:
                addJobsSection((Integer) o);
                break;
            case 9:
                addCertificatesSection((Integer) o);
                break;
            case 10:
                addEeoSection((Integer)o);
                break;
            case 11:
                addAcknowledgementSection((Integer) o);
                break;
            case 12:
                addReferencesSection((Integer) o);
                break;
            case 13:
                // Ids 13–15 clear a mask on a section built earlier. The null checks make them
                // no-ops if that section has not been built yet.
                if(contactInfoBinding!=null)
                    contactInfoBinding.maskedInput.setMask("");
                break;
            case 14:
                if(contactInfoBinding!=null)
                    contactInfoBinding.maskedInputTwo.setMask("");
                break;
            case 15:
                if(basicInfoBinding!=null)
                    basicInfoBinding.dateInput.setMask("");
                break;
        }

    }

    @Override
    public void responseObject(Object data, String title, int adapterPosition) {
        addCustomFormsSection(data, title, adapterPosition);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        internetAvailable = isConnected;
        if (!isConnected) {
            // Each disconnect builds and shows a fresh snackbar.
            showInternetError();
        }
        if (isConnected) {
            // A reconnect rebuilds the sections only if an offline bar was ever created. Because
            // the field is never cleared, every later reconnect also reloads.
            if (internetSnackbar != null) {
                binding.container.removeAllViewsInLayout();
                reviewViewModel.loadTimeZones();
                internetSnackbar.dismiss();
            }
        }

    }


}
