/*
 * Backs a data-bound onboarding package screen. From one MainPackageDocs it derives observable
 * completion flags and numbered step labels, builds the document and video list adapters, and runs
 * the user actions for opening WOTC forms, benefits enrollment and e-documents, and for
 * submitting. The constructor computes edocsRequired and benefitsEnabled before updateStepLabels,
 * because that method numbers each later step as one plus the number of earlier steps present.
 * Each action method checks its completion rules in a fixed order and shows a toast for the first
 * failure. Only when every check passes does it call the ApiCall singleton, whose success callback
 * starts the next activity or updates the shared model and flags.
 */
package com.dortato.staffing.agency.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.activity.OnBoardingActivityDetail;
import com.dortato.staffing.agency.fragments.documents.edocs.CaptureSignature;
import com.dortato.staffing.agency.fragments.documents.edocs.EDocuments;
import com.dortato.staffing.agency.fragments.documents.edocs.EWotcForms;
import com.dortato.staffing.agency.models.MainPackageDocs;
import com.dortato.staffing.agency.models.TempPackageDoc;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;
import app.forms.TempPackageFile;
import app.onboarding.ui.DocumentVideoAdapter;
import app.onboarding.ui.RadioDocAdapter;

public class PackageViewModel extends BaseObservable {

    /**
     * validateAndSubmit compares this text with R.string.submitted, and a match makes it do
     * nothing. Every setter here must therefore use that same resource for the submitted state, or
     * resubmission stops being blocked.
     */
    public ObservableField<String> submitLabel               = new ObservableField<>();
    public ObservableBoolean        edocsRequired            = new ObservableBoolean();
    public ObservableBoolean        benefitsEnabled          = new ObservableBoolean();
    /**
     * The constructor hands this exact instance to the videos adapter, so later sets from
     * updateDocsFilled go through the same object the adapter holds. It is true only when at least
     * one document exists and every document is filled.
     */
    private final ObservableBoolean allDocsFilled            = new ObservableBoolean();
    /**
     * These six true defaults last only until the constructor, which sets each flag from the
     * package before returning.
     */
    public ObservableBoolean        allFormsFilled           = new ObservableBoolean(true);
    public ObservableBoolean        videosViewed             = new ObservableBoolean(true);
    public ObservableBoolean        isSubmitted              = new ObservableBoolean(true);
    public ObservableBoolean        wotcOpened               = new ObservableBoolean(true);
    public ObservableBoolean        edocsFilled              = new ObservableBoolean(true);
    public ObservableBoolean        benefitSubmitted         = new ObservableBoolean(true);
    /**
     * Only refreshWotcState writes showWotc, copying isWOTCEnabled() each time it runs.
     */
    public ObservableBoolean        showWotc                 = new ObservableBoolean(false);
    /**
     * All step labels start empty. wotcStepLabel is filled only if edocsRequired is true when
     * updateStepLabels runs, and benefitStepLabel only if benefitsEnabled is true, so otherwise
     * they stay empty.
     */
    public ObservableField<String>  docsStepLabel            = new ObservableField<>("");
    public ObservableField<String>  totalStepLabel           = new ObservableField<>("");
    public ObservableField<String>  wotcStepLabel            = new ObservableField<>("");
    public ObservableField<String>  edocStepLabel            = new ObservableField<>("");
    public ObservableField<String>  benefitStepLabel         = new ObservableField<>("");

    private final Context           context;
    private final MainPackageDocs   packageDocs;
    private final RadioDocAdapter   docsAdapter;
    private final DocumentVideoAdapter videosAdapter;

    public PackageViewModel(Context context, MainPackageDocs packageDocs) {
        this.context      = context;
        this.packageDocs  = packageDocs;
        // The ApiCall singleton gets this context before any request method in this class uses it.
        ApiCall.getInstance().initMethod(context);

        // The docs adapter receives the submitted flag as it stands at construction. submitEDoc
        // calls refresh on it after changing the model.
        docsAdapter   = new RadioDocAdapter(
                packageDocs.getTempPackageDocs(),
                context,
                packageDocs.getSubmitted());

        videosAdapter = new DocumentVideoAdapter(
                packageDocs.getTempPackageVideos(),
                context,
                allDocsFilled);

        // Order matters here. updateSubmitState sets submitLabel, which validateAndSubmit reads
        // through get().equals(...), so it must run before any action. updateEdocsRequired and
        // updateBenefitsEnabled must both precede updateStepLabels at the end, because its
        // branches read both flags.
        updateDocsFilled();
        updateSubmitState();
        updateEdocsRequired();
        updateBenefitsEnabled();

        // An empty document list does not count as all filled here
        boolean docsDone   = false;
        for (int i = 0; i < packageDocs.getTempPackageDocs().size(); i++) {
            if (!packageDocs.getTempPackageDocs().get(i).getIsFilled()) {
                docsDone = false;
                break;
            }
            docsDone = true;
        }

        // Only a viewed status of exactly 3 counts as done. An empty video list leaves videosDone
        // true, unlike the document check above. Example: statuses 3, 3, 1 stop at the third entry
        // and give false.
        boolean videosDone = true;
        if (packageDocs.getTempPackageVideos().size() > 0) {
            for (int i = 0; i < packageDocs.getTempPackageVideos().size(); i++) {
                if (packageDocs.getTempPackageVideos().get(i).getViewedStatus() != 3) {
                    videosDone = false;
                    break;
                }
            }
        }

        allFormsFilled.set(docsDone);
        videosViewed.set (videosDone);

        // True only when WOTC is enabled and the package was opened. A package with WOTC disabled
        // gives false here even if the opened flag is set.
        wotcOpened.set(packageDocs.isWOTCEnabled() && packageDocs.getwOTCPackageOpened());
        // Example: not submitted, staffcare enabled and benefit submitted gives true. Once the
        // package is submitted this is false whatever the other two flags say.
        benefitSubmitted.set(!packageDocs.getSubmitted()
                && packageDocs.isEssentialStaffcareEnabled()
                && packageDocs.isBenefitSubmitted());
        // Besides filled documents, this requires package type 2. Any other type gives false even
        // when isDocumentsFilled() is true.
        edocsFilled.set(packageDocs.isDocumentsFilled()
                && packageDocs.getPackageType() == 2);

        // This runs last. It sets showWotc through refreshWotcState().
        updateStepLabels();
    }

    /**
     * Because && binds tighter than ||, this reads as not((submitted and documents filled) or type
     * is not 2). Example: type 2 and not submitted gives true; type 2, submitted and filled gives
     * false; any other type gives false.
     */
    private void updateEdocsRequired() {
        edocsRequired.set(!(packageDocs.getSubmitted() && packageDocs.isDocumentsFilled()
                || !packageDocs.getPackageType().equals(2)));
    }

    /**
     * docType 1 starts signature capture and any other value submits the e-doc. The dialog is
     * dismissed only after that action has been started.
     */
    private void onSubmitConfirmed(int docType, Integer agencyId, Dialog dialog, View view) {
        if (docType == 1) openCaptureSignature(agencyId);
        else              submitEDoc(agencyId);
        dialog.dismiss();
    }

    /**
     * Open Capture Sign and pass Tempacakge Id and Agency Id
     */
    private void openCaptureSignature(Integer agencyid) {
        Intent intent = new Intent(context, CaptureSignature.class);
        intent.putExtra("packageTempId",packageDocs.getTempPackageId());
        intent.putExtra("agencyId",agencyid);
        context.startActivity(intent);
    }

    /**
     * Function to Show Submit Modal with Content
     */

    private void showSubmitDialog(Integer agencyId, int docType) {

        Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_logout_dialog);
        dialog.show();
        // With cancelable off, the back key and touches outside do not close the dialog. Only the
        // yes, no and close buttons defined below dismiss it.
        dialog.setCancelable(false);

        TextView text_msg = dialog.findViewById(R.id.text_message);

        // validateAndSubmit passes 2 for package type 2 and 1 for every other type, so this choice
        // of message follows the package type.
        if(docType==1) {
            text_msg.setText(R.string.submit_message);
        } else {
            text_msg.setText(R.string.submit_message_edoc);
        }

        // The yes button reuses the docType and agencyId captured when the dialog was built.
        dialog.findViewById(R.id.yesButton).setOnClickListener(view ->
                onSubmitConfirmed(docType, agencyId, dialog, view));

        // The no and close buttons only dismiss the dialog, and nothing is submitted.
        dialog.findViewById(R.id.noButton).setOnClickListener(view ->
                onNoClicked(dialog, view));

        dialog.findViewById(R.id.icClose).setOnClickListener(view ->
                onCloseClicked(dialog, view));
    }

    private static void onNoClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Calulate the steps data set step number
     */
    private void updateStepLabels() {
        // When the document list is null, every label and showWotc keep their previous values,
        // which are the empty strings right after construction.
        if (packageDocs.getTempPackageDocs() == null) return;

        // 1. Simple labels via ternary
        docsStepLabel.set(packageDocs.getTempPackageDocs().size() > 0 ? "2" : "1");

        // 2. Total step count; each branch also refreshes the WOTC state
        if(packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0)
        {
            totalStepLabel.set("3");
            // Each of these three branches calls refreshWotcState(), and together they cover every
            // size combination. So showWotc is set from here on.
            refreshWotcState();
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0){
            totalStepLabel.set("2");
            refreshWotcState();
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0){
            totalStepLabel.set("1");
            refreshWotcState();
        }

        // 3. WOTC label
        if (edocsRequired.get()) {
            if(packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled())
            {
                wotcStepLabel.set("4");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && packageDocs.isWOTCEnabled() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !packageDocs.isWOTCEnabled()){
                wotcStepLabel.set("3");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && packageDocs.isWOTCEnabled() ||
                    packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !packageDocs.isWOTCEnabled() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !packageDocs.isWOTCEnabled()){
                wotcStepLabel.set("2");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !packageDocs.isWOTCEnabled()){
                wotcStepLabel.set("1");
            }
        }

        // 4. Benefits label
        if (benefitsEnabled.get()) {
            if(packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && edocsRequired.get())
            {
                benefitStepLabel.set("5");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && packageDocs.isWOTCEnabled() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !packageDocs.isWOTCEnabled() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && !edocsRequired.get()){
                benefitStepLabel.set("4");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && !edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && refreshWotcState() && !edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && !edocsRequired.get()){
                // refreshWotcState() in these conditions runs only when the size checks before it
                // pass. Each run writes showWotc again, and it returns the same value as
                // isWOTCEnabled().
                benefitStepLabel.set("3");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && !edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && !edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && !edocsRequired.get() ||
                    packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && edocsRequired.get()){
                benefitStepLabel.set("2");
            }
            else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !packageDocs.isWOTCEnabled() && !edocsRequired.get()){
                benefitStepLabel.set("1");
            }
            else {
                benefitStepLabel.set(context.getString(R.string.defaultValue));
            }
        }

        // 5. E‑docs label
        if(packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && edocsRequired.get() && benefitsEnabled.get())
        {
            edocStepLabel.set("6");
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && packageDocs.isWOTCEnabled() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !packageDocs.isWOTCEnabled() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && packageDocs.isWOTCEnabled() && edocsRequired.get() && !benefitsEnabled.get()){
            edocStepLabel.set("5");
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && refreshWotcState() && edocsRequired.get() && !benefitsEnabled.get()){
            edocStepLabel.set("4");
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && edocsRequired.get()&& !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get()){
            edocStepLabel.set("3");
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && !edocsRequired.get() && benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()>0 && packageDocs.getTempPackageVideos().size()==0 && !refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get() ||
                packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()>0 && !refreshWotcState() && !edocsRequired.get() && !benefitsEnabled.get()){
            edocStepLabel.set("2");
        }
        else if(packageDocs.getTempPackageDocs().size()==0 && packageDocs.getTempPackageVideos().size()==0 && !packageDocs.isWOTCEnabled() && !edocsRequired.get() && !benefitsEnabled.get()){
            edocStepLabel.set("1");
        }
        else {
            edocStepLabel.set(context.getString(R.string.defaultValue));
        }

    }

    /**
     * Function to Update docs fill status
     */
    private void updateDocsFilled() {
        // An empty document list does not count as all filled
        boolean allFilled = !packageDocs.getTempPackageDocs().isEmpty()
                && packageDocs.getTempPackageDocs().stream()
                .allMatch(TempPackageDoc::getIsFilled);
        allDocsFilled.set(allFilled);
    }

    /**
     * Function to submit e-doc3
     */
    private void submitEDoc(Integer agencyId) {

        // The agency id is the one validateAndSubmit read from preferences and passed through the
        // confirmation dialog.
        TempPackageFile tempPackageFile= new TempPackageFile(packageDocs.getTempPackageId(), agencyId);
        // The progress dialog opens before the request and is dismissed at the end of the
        // true-status branch below.
        HelperFunction.getInstance().showProgressDialog(context);

        ApiCall.getInstance().submitEDoc(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse apiResponse) {
            // On a false status, the model, the flags and the labels are left unchanged.
            if(apiResponse.getStatus()) {
                // After this, submitLabel equals R.string.submitted, so later taps on submit make
                // validateAndSubmit return without checking anything.
                packageDocs.setSubmitted(true);
                submitLabel.set(context.getString(R.string.submitted));
                isSubmitted.set(true);
                // The e-docs and benefits flags are cleared and the e-doc step is pinned to "1".
                // totalStepLabel, wotcStepLabel and benefitStepLabel are not recomputed and keep
                // their earlier text.
                edocsRequired.set(false);
                benefitsEnabled.set(false);
                edocStepLabel.set("1");
                // WOTC is switched off before refreshWotcState() so that showWotc comes out false.
                packageDocs.setWOTCEnabled(false);
                refreshWotcState();
                // The adapter is refreshed only after the model has been marked submitted and WOTC
                // has been switched off.
                docsAdapter.refresh();
                HelperFunction.getInstance().showLongToast(context, context.getResources()
                        .getString(R.string.form_submitted_successfully));

                HelperFunction.getInstance().dismissProgressDialog();
            }
            }
        }, tempPackageFile);

    }

    /**
     * Function to update the status of submitted flag
     */
    private void updateSubmitState() {
        // Both values come from the model's submitted flag. submitLabel must use
        // R.string.submitted for the submitted case to match the check in validateAndSubmit.
        if (!packageDocs.getSubmitted()) {
            isSubmitted.set(false);
            submitLabel.set(context.getString(R.string.submit_package));
        } else {
            isSubmitted.set(true);
            submitLabel.set(context.getString(R.string.submitted));
        }
    }

    /**
     * Function to open the onboarding details page
     */

    public void openOnboardingDetail(int index)
    {
        // The package is stored on the HelperFunction singleton before the activity starts, and
        // the Intent itself carries no extras.
        HelperFunction.getInstance().setPackageDocs(packageDocs);
        Intent intent = new Intent(context, OnBoardingActivityDetail.class);
        context.startActivity(intent);
    }

    /**
     * Function to return true/false extension pending status
     */
    public boolean isExtensionPending()
    {
        // A missing or empty extension date leaves this true. With a date, unfilled documents give
        // false; filled documents with staffcare give true only before submission; filled
        // documents without staffcare give true. Example: date set, filled, staffcare on and
        // already submitted give false.
        boolean value= true;
        if(packageDocs.getExtFilledOn()!=null && !packageDocs.getExtFilledOn().equals("")){
            if(!packageDocs.isDocumentsFilled() || packageDocs.isEssentialStaffcareEnabled()) {
                if(packageDocs.isDocumentsFilled()
                        && packageDocs.isEssentialStaffcareEnabled() && !packageDocs.getSubmitted())
                {
                    value = true;
                }
                else {
                    value = false;
                }
            }
        }
        return value;
    }

    /**
     * Returns the package name
     */

    public String getAgencyPackageName()
    {
        return packageDocs.getAgencyPackageName();
    }


    /**
     * Function to validate open and submit package
     */
    public void validateAndSubmit()
    {
        int agencyId;
        // A DocumentActivity context reads NOTIFICATION_AGENCY_ID and every other context reads
        // AGENCY_ID, both through getIntPref.
        if(context instanceof DocumentActivity) {
            agencyId = HelperFunction.getInstance().getIntPref(context, "NOTIFICATION_AGENCY_ID");
        }
        else
        {
            agencyId = HelperFunction.getInstance().getIntPref(context, "AGENCY_ID");
        }

        // These are sentinels: -1 and -2 mark failure, and the positive values mark a pass. Empty
        // lists keep the positive values, so an empty document list passes here, unlike
        // allFormsFilled in the constructor.
        int docsAllFilled = 1;
        int videoAllViewed = 2;
        // Once the label shows the submitted text, the whole validation and the dialog are
        // skipped.
        if(!submitLabel.get().equals(context.getString(R.string.submitted))) {
             if(packageDocs.getTempPackageDocs().size()>0){
                 docsAllFilled = 1;
                 for (int i = 0; i < packageDocs.getTempPackageDocs().size(); i++) {
                     if (!packageDocs.getTempPackageDocs().get(i).getIsFilled()) {
                         docsAllFilled = -1;
                         break;
                     }
                 }
             }


            videoAllViewed = 2;
            if(packageDocs.getTempPackageVideos().size()>0){
                videoAllViewed = 2;
                for (int i = 0; i < packageDocs.getTempPackageVideos().size(); i++) {
                    if (packageDocs.getTempPackageVideos().get(i).getViewedStatus() != 3) {
                        videoAllViewed = -2;
                        break;
                    }
                }
            }
            // The checks run in this order, and the first failure shows one toast and stops: forms
            // filled, WOTC opened, videos viewed, e-docs filled for type 2, then benefits
            // submitted for type 2 with staffcare. The last check shows the same edoc_validation
            // message as the one before it.
            if (docsAllFilled == -1)
                HelperFunction.getInstance().showLongToast(context,
                        context.getString(R.string.all_forms_validation));
            else if (packageDocs.isWOTCEnabled() && !packageDocs.getwOTCPackageOpened()) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.wotc_validation));
            } else if (videoAllViewed == -2) {
                HelperFunction.getInstance().showLongToast(context,
                        context.getString(R.string.videos_validation));
            } else if(packageDocs.getPackageType()==2 && !packageDocs.isDocumentsFilled()){
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.edoc_validation));
            }
           else if(packageDocs.getPackageType()==2 && packageDocs.isEssentialStaffcareEnabled() && !packageDocs.isBenefitSubmitted()) {
                HelperFunction.getInstance().showLongToast(context,
                        context.getString(R.string.edoc_validation));
            }
           else {
               // Package type 2 goes through submitEDoc. Every other type goes to signature
               // capture.
               if(packageDocs.getPackageType()==2) {
                   showSubmitDialog(agencyId,2);
               }
               else
               {
                   showSubmitDialog(agencyId,1);
               }
            }
        }
    }

    public String getCreatedOnText() {
        return DateTimeFormatUtil.formatDateTimeWithBar(context, packageDocs.getCreatedOn(), false);
    }

    public Integer getPercentageCompleted() {
        // Math.round on a float returns an int, with halves rounding up, which is then boxed.
        // Example: 66.6 gives 67 and 12.5 gives 13.
        return Math.round(packageDocs.getPercentageCompleted().floatValue());
    }

    public String getPercentageText() {
        // Uses the same rounding as getPercentageCompleted and appends "% " with a trailing space.
        // Example: 66.6 gives "67% ".
        return Math.round(packageDocs.getPercentageCompleted().floatValue()) + "% ";
    }

    public String getCompletedFormsLabel() {
        // The numerator is the model's stored count, not a count of filled entries, and the
        // denominator is the document list size. Example: 3 completed of 5 documents gives "3/5".
        return packageDocs.getCompletedFormsCount() + "/" + packageDocs.getTempPackageDocs().size();
    }

    public boolean hasVideos() {
        return packageDocs.getTempPackageVideos().size() > 0;
    }

    public void openWotcForms() {
        // An empty video list gives true. Otherwise the result is true only if every status is 3,
        // because the first other status sets false and breaks. Documents are not checked before
        // opening WOTC.
        boolean videoAllViewed = true;
        if(packageDocs.getTempPackageVideos().size()>0) {
            videoAllViewed = false;
            for (int i = 0; i < packageDocs.getTempPackageVideos().size(); i++) {
                if (packageDocs.getTempPackageVideos().get(i).getViewedStatus() == 3) {
                    videoAllViewed = true;
                } else {
                    videoAllViewed = false;
                    break;
                }
            }
        }
        if(!videoAllViewed)
        {
            HelperFunction.getInstance().showLongToast(context,
                    context.getString(R.string.videos_validation));
        }
        else {
            Integer tempPkgId = packageDocs.getTempPackageId();
            HelperFunction.getInstance().showProgressDialog(context);
            // The server is told that the WOTC form was opened before the form activity starts,
            // and the activity starts only on a true status. Neither the local wotcOpened flag nor
            // the model's opened flag is changed here.
            ApiCall.getInstance().setWotcOpened(new ApiResult() {
                @Override
                public void onSuccess(GenericResponse apiResponse) {
                    if (apiResponse.getStatus()) {
                        Intent pkgIntent = new Intent(context, EWotcForms.class);
                        pkgIntent.putExtra("url", packageDocs.getWotcScreenURL());
                        pkgIntent.putExtra("packageId", packageDocs.getTempPackageId());
                        pkgIntent.putExtra("wotcCode", packageDocs.getWotcConfirmCode());
                        context.startActivity(pkgIntent);
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                }
            }, tempPkgId);
        }
    }

    /**
     * Sets showWotc to isWOTCEnabled() and returns it. edocsRequired is left as
     * updateEdocsRequired or submitEDoc stored it.
     */
    public boolean refreshWotcState() {
        showWotc.set(packageDocs.isWOTCEnabled());
        // On every call, this logs the showWotc, isWOTCEnabled and edocsRequired values at error
        // level under the tag "WOTC". That includes each call made inside the updateStepLabels
        // conditions.
        Log.e("WOTC",showWotc.get()+"=="+packageDocs.isWOTCEnabled()+"=="+edocsRequired.get());
        return packageDocs.isWOTCEnabled();
    }

    public void validateAndOpenBenefits() {
        boolean docsAllFilled = true;
        // A null or empty document list leaves docsAllFilled true. Otherwise the result is true
        // only when every document is filled, because the first unfilled one sets false and
        // breaks.
        if(packageDocs.getTempPackageDocs()!=null && packageDocs.getTempPackageDocs().size()>0) {
            docsAllFilled = false;
            for (int i = 0; i < packageDocs.getTempPackageDocs().size(); i++) {
                if (packageDocs.getTempPackageDocs().get(i).getIsFilled()) {
                    docsAllFilled = true;
                } else {
                    docsAllFilled = false;
                    break;
                }
            }
        }


        boolean videoAllViewed = true;
        if(packageDocs.getTempPackageVideos().size()>0) {
            videoAllViewed = false;
            for (int i = 0; i < packageDocs.getTempPackageVideos().size(); i++) {
                if (packageDocs.getTempPackageVideos().get(i).getViewedStatus() == 3) {
                    videoAllViewed = true;
                } else {
                    videoAllViewed = false;
                    break;
                }
            }
        }
        // The order here is forms, videos, WOTC, then e-docs. validateAndSubmit checks WOTC before
        // videos, so the same package can show a different first toast in each method.
        if(!docsAllFilled)
        {
            HelperFunction.getInstance().showLongToast(context,
                    context.getString(R.string.all_forms_validation));
        }
        else if(!videoAllViewed)
        {
            HelperFunction.getInstance().showLongToast(context,
                    context.getString(R.string.videos_validation));
        }
        else if(packageDocs.isWOTCEnabled() && !packageDocs.getwOTCPackageOpened()) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.wotc_validation));
        }
        else if(packageDocs.getPackageType()==2 && !packageDocs.isDocumentsFilled()) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.edoc_validation));
        }
        else {
            Integer tempPkgId = packageDocs.getTempPackageId();
            // A null or empty benefits URL gives a toast and sends no request.
            if (packageDocs.getBenefitUrl() != null && !packageDocs.getBenefitUrl().equals("")) {
                HelperFunction.getInstance().showProgressDialog(context);
                // The request records that the enrollment form was opened. On a true status,
                // EDocuments opens with the model's benefits URL, whereas openEDocuments passes
                // the URL returned by the server.
                ApiCall.getInstance().setBenefitsEnrollmentFormOpened(new ApiResult() {
                    @Override
                    public void onSuccess(GenericResponse apiResponse) {
                        if (apiResponse.getStatus()) {
                            Intent edocIntent = new Intent(context, EDocuments.class);
                            edocIntent.putExtra("packageTempId", tempPkgId);
                            edocIntent.putExtra("url", packageDocs.getBenefitUrl());
                            context.startActivity(edocIntent);
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    }
                }, tempPkgId);
            } else {
                HelperFunction.getInstance().showLongToast(context,"URL not found");
            }
        }
    }

    public void updateBenefitsEnabled() {
        // benefitsEnabled becomes true only when the package is not submitted, is type 2 and has
        // staffcare enabled, and inside this branch the value set is always true. Calling this
        // again does not recompute the step labels.
        if (!packageDocs.getSubmitted()
                && packageDocs.getPackageType()==2
                && packageDocs.isEssentialStaffcareEnabled()) {
            benefitsEnabled.set(packageDocs.isEssentialStaffcareEnabled());
        } else {
            benefitsEnabled.set(false);
        }
    }

    public String getSubmittedLabel() {
        // Returns the literal "Submitted", not the R.string.submitted resource that
        // validateAndSubmit compares against.
        return packageDocs.getSubmitted() ? "Submitted" : "";
    }

    /**
     * Function to open e-docs
     */
    public void openEDocuments() {

        // The same sentinel scheme as validateAndSubmit, where negative means failure. Videos are
        // checked before WOTC for the toast, and documents are not checked here.
        int wotcVal = 1;
        int videosViewed = 2;

        if(packageDocs.isWOTCEnabled() && !packageDocs.getwOTCPackageOpened()) {
            wotcVal       = -1;
        }
        if(packageDocs.getTempPackageVideos().size()>0){
            videosViewed = 2;
            for (int i = 0; i < packageDocs.getTempPackageVideos().size(); i++) {
                if (packageDocs.getTempPackageVideos().get(i).getViewedStatus() != 3) {
                    videosViewed = -2;
                    break;
                }
            }
        }

        if (videosViewed == -2)
            HelperFunction.getInstance().showLongToast(context,
                    context.getString(R.string.videos_validation));
         else if (wotcVal==-1) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.wotc_validation));
        }
        else {
                Integer tempPkgId = packageDocs.getTempPackageId();
                HelperFunction.getInstance().showProgressDialog(context);

                // Only the temp package id is set on this request. submitEDoc also passes the
                // agency id.
                TempPackageFile tempPackageFile = new TempPackageFile();
                tempPackageFile.setTempPackageId(tempPkgId);

                ApiCall.getInstance().eDocuments(new ApiResult() {
                    @Override
                    public void onSuccess(GenericResponse apiResponse) {
                        if (apiResponse.getStatus()) {
                            Intent pkgIntent = new Intent(context, EDocuments.class);
                            pkgIntent.putExtra("packageTempId", tempPkgId);
                            // getData() is cast to String for the URL, and the cast throws
                            // ClassCastException if the data holds another type.
                            pkgIntent.putExtra("url", (String)apiResponse.getData());
                            context.startActivity(pkgIntent);
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    }
                }, tempPackageFile);

        }
    }


    public boolean hasDocs() {
        return packageDocs.getTempPackageDocs().size() > 0;
    }

    /**
     * Both adapters are created once in the constructor, and each call returns that same instance.
     */
    public RadioDocAdapter getDocsAdapter() { return docsAdapter; }

    public DocumentVideoAdapter getVideosAdapter() { return videosAdapter; }
}
