/*
 * Backs an onboarding package detail screen: it loads one package's details from the server,
 * exposes them as LiveData and observable fields for data binding, and gates each user action
 * behind checks on that package. A caller must hand in a package through setMainPackageDocs before
 * refresh, since refresh reads its id; the server response then replaces that package, and
 * bindPackageDetails derives every display flag from it. Each click handler validates the current
 * package, shows progress and calls ApiCall, and the matching response callback opens an activity
 * and hides the progress. mainPackageDocs is the state that every method shares.
 */
package com.dortato.staffing.agency.viewmodels

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortato.core.api.ApiCall
import com.dortato.core.api.ApiResult
import com.dortato.core.api.GenericResponse
import com.dortato.sasr.R
import com.dortato.staffing.agency.activity.DocumentActivity
import com.dortato.staffing.agency.fragments.documents.edocs.CaptureSignature
import com.dortato.staffing.agency.fragments.documents.edocs.EDocuments
import com.dortato.staffing.agency.fragments.documents.edocs.EWotcForms
import com.dortato.staffing.agency.models.MainPackageDocs
import com.dortato.staffing.agency.models.TempPackageDoc
import com.dortato.utils.DateTimeFormatUtil
import com.dortato.utils.HelperFunction
import app.forms.TempPackageFile
import app.onboarding.ui.PackageDocAdapter

/**
 * The context is used for strings, preferences, dialogs and startActivity calls, and its type
 * decides which agency preference key onSubmitClicked reads.
 */
class OnBoardingDetailViewModel(private val context: Context) : androidx.databinding.BaseObservable() {

    companion object {
        /**
         * Marks packageDocCount as loading until a response sets the real document count.
         */
        private const val STATUS_LOADING = -1
        private const val EMPTY_COUNT = 0
        /**
         * wotcCodeEntered requires the confirm code to be longer than this, so any non-empty code
         * counts.
         */
        private const val MIN_WOTC_CODE_LENGTH = 0
        private const val ERROR_URL_NOT_FOUND = "URL not found"

        private const val PERCENTAGE_SUFFIX = "%"

        /**
         * This package type value switches the validation, submission and display rules throughout
         * the class.
         */
        private const val PKG_TYPE_ESSENTIAL_STAFFCARE = 2

        /**
         * Selects the dialog text and the yes action: CONFIRM opens signature capture, EDOC
         * submits directly.
         */
        private const val SUBMIT_TYPE_CONFIRM = 1
        private const val SUBMIT_TYPE_EDOC = 2

        /**
         * A video counts as watched only when its viewed status equals this value.
         */
        private const val VIDEO_STATUS_COMPLETED = 3
    }

    /**
     * Starts at STATUS_LOADING (-1) and is reset to it on each refresh; afterwards it holds the
     * document count, or 0 when the response has no data.
     */
    private val packageDocCount = ObservableInt(STATUS_LOADING)

    private var adapter: PackageDocAdapter? = null

    /**
     * Backing list handed to each PackageDocAdapter; it is cleared on refresh and refilled from
     * the loaded package.
     */
    val packageDocs = ArrayList<TempPackageDoc>()

    /**
     * Must be set, by setMainPackageDocs or a response, before refresh or any click handler runs,
     * otherwise the lateinit access throws.
     */
    private lateinit var mainPackageDocs: MainPackageDocs

    val agencyPackageName = MutableLiveData<String>()

    val createdOn = MutableLiveData<String>()

    val percentage = MutableLiveData<Int>()
    val percentageText = MutableLiveData<String>()

    val completedFormsCount = MutableLiveData<String>()

    val documentsPending = MutableLiveData<Boolean>()
    val submitPending = MutableLiveData<Boolean>()
    val documentsSubmitted = MutableLiveData<Boolean>()

    val wotcEnabled = MutableLiveData<Boolean>()
    val wotcCodeEntered = MutableLiveData<Boolean>()

    val benefitEnabled = MutableLiveData<Boolean>()

    val essentialSubmitted = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()
    val dataLoaded = MutableLiveData<Boolean>()


    /**
     * A null argument leaves any earlier package in place rather than clearing it.
     */
    fun setMainPackageDocs(mainPackageDocs: MainPackageDocs?) {
        mainPackageDocs?.let {
            this.mainPackageDocs = it
        }
    }

    /**
     * Clears the list and marks loading before the request, so the adapter shows no stale rows
     * while waiting; the id comes from the current package, which the response then replaces.
     */
    fun refresh() {
        packageDocCount.set(STATUS_LOADING)

        packageDocs.clear()
        adapter?.notifyDataSetChanged()

        ApiCall.getInstance().initMethod(context)
        val user = ApiCall.getInstance()
        user.geUserPackageDetail(
            ApiResult { value -> onTempPackageDetailResponse(this, value) },
            mainPackageDocs.getTempPackageId()
        )
    }

    private fun onTempPackageDetailResponse(
        self: OnBoardingDetailViewModel,
        response: GenericResponse<*>
    ) {
        val gson = Gson()
        val status = response.getStatus()
        // On a false status nothing here runs: dataLoaded is not set and the progress indicator is
        // not hidden.
        if (status) {
            self.dataLoaded.setValue(true)
            // Re-read the raw response to get a typed package detail payload
            val type = object : TypeToken<GenericResponse<MainPackageDocs>>() {

            }.getType()
            // Serialising the wildcard response back to JSON and parsing it with the TypeToken
            // turns its untyped data into a MainPackageDocs instance.
            val temp = gson.fromJson<GenericResponse<MainPackageDocs>>(gson.toJson(response), type)

            // Null data is checked on the raw response; with data, the package is replaced and the
            // count becomes its document count, otherwise the count drops to 0 so the loading
            // state ends.
            if (response.getData() != null) {
                self.mainPackageDocs = temp.getData() as MainPackageDocs

                self.packageDocCount.set(self.mainPackageDocs.getTempPackageDocs().size)
                self.bindPackageDetails(self.mainPackageDocs)

            } else {
                self.packageDocCount.set(EMPTY_COUNT)
            }

            // By this point bindPackageDetails has already swapped in a new adapter whenever data
            // arrived.
            self.adapter?.notifyDataSetChanged()
            val utils = HelperFunction.getInstance()
            utils.hideProgress()
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops: every form filled,
     * the WOTC package opened when WOTC is enabled, and documents filled for package type 2.
     */
    fun onBenefitsClicked() {
        val tempPackageDocs = mainPackageDocs.getTempPackageDocs()

        // A null or empty form list passes this check.
        if (tempPackageDocs != null && tempPackageDocs.size > 0) {
            for (i in tempPackageDocs.indices) {
                if (!tempPackageDocs[i].getIsFilled()) {
                    HelperFunction.getInstance().showMessage(
                        context,
                        context.getString(R.string.all_forms_validation)
                    )

                    return
                }
            }
        }

        if (mainPackageDocs.isWOTCEnabled() && !mainPackageDocs.getwOTCPackageOpened()) {
            HelperFunction.getInstance().showMessage(
                context,
                context.getString(R.string.wotc_validation)
            )

            return
        }

        if (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
            !mainPackageDocs.isDocumentsFilled()
        ) {
            HelperFunction.getInstance().showMessage(
                context,
                context.getString(R.string.edoc_validation)
            )
            return
        }

        val tempPackageId: Int = mainPackageDocs.getTempPackageId()

        val benefitUrl = mainPackageDocs.getBenefitUrl()

        // Only a non-empty URL starts the request; the URL itself is read again from the package
        // when the response arrives.
        if (benefitUrl != null && !benefitUrl.equals("")) {
            HelperFunction.getInstance().showProgress(context)
            // The server is told the form was opened before the screen launches; tempPackageId is
            // captured now and passed on to the callback.
            ApiCall.getInstance()
                .setBenefitsEnrollmentFormOpened(
                    ApiResult { value ->
                        onBenefitUrlResponse(
                            this,
                            tempPackageId,
                            value
                        )
                    },
                    tempPackageId
                )
        } else {
            HelperFunction.getInstance().showMessage(context, ERROR_URL_NOT_FOUND)
        }
    }

    private fun onBenefitUrlResponse(
        self: OnBoardingDetailViewModel,
        tempPackageId: Int,
        response: GenericResponse<*>
    ) {
        val status = response.getStatus()

        // The activity opens only on success; on failure the progress shown by onBenefitsClicked
        // is not hidden here.
        if (status) {
            val intent = Intent(self.context, EDocuments::class.java)
            intent.putExtra("packageTempId", tempPackageId)
            intent.putExtra(
                "url",
                self.mainPackageDocs.getBenefitUrl()
            )

            self.context.startActivity(intent)
            HelperFunction.getInstance().hideProgress()
        }
    }

    fun onSubmitClicked() {
        // The agency id comes from a different preference key when the screen runs inside
        // DocumentActivity.
        val agencyId =
            if (context is DocumentActivity)
                HelperFunction.getInstance().getIntPreference(
                    context,
                    "NOTIFICATION_AGENCY_ID"
                )
            else
                HelperFunction.getInstance().getIntPreference(
                    context,
                    "AGENCY_ID"
                )

        val tempPackageDocs = mainPackageDocs.getTempPackageDocs()

        // Any unfilled form stops submission with the all-forms message.
        if (tempPackageDocs.size > 0) {
            for (i in tempPackageDocs.indices) {
                if (!tempPackageDocs[i].getIsFilled()) {
                    HelperFunction.getInstance().showMessage(
                        context,
                        context.getString(R.string.all_forms_validation)
                    )

                    return
                }
            }
        }

        if (mainPackageDocs.isWOTCEnabled() && !mainPackageDocs.getwOTCPackageOpened()) {
            HelperFunction.getInstance().showMessage(
                context,
                context.getString(R.string.wotc_validation)
            )

            return
        }

        if (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
            !mainPackageDocs.isDocumentsFilled()
        ) {
            HelperFunction.getInstance().showMessage(
                context,
                context.getString(R.string.edoc_validation)
            )

            return
        }

        // For package type 2 only one case blocks: essential staffcare enabled but benefit not
        // submitted. When the feature is disabled the outer test passes, the inner one fails, and
        // submission goes on.
        if (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
            (!mainPackageDocs.isEssentialStaffcareEnabled() ||
                    !mainPackageDocs.isBenefitSubmitted())
        ) {
            if (mainPackageDocs.isEssentialStaffcareEnabled() &&
                !mainPackageDocs.isBenefitSubmitted()
            ) {
                HelperFunction.getInstance().showMessage(
                    context,
                    context.getString(R.string.edoc_validation)
                )
                return
            }
        }

        // Type 2 packages go straight to eDoc submission after confirmation; all other types go
        // through signature capture.
        if (mainPackageDocs.getPackageType() != PKG_TYPE_ESSENTIAL_STAFFCARE) {
            showSubmitDialog(agencyId, SUBMIT_TYPE_CONFIRM)
        } else {
            showSubmitDialog(agencyId, SUBMIT_TYPE_EDOC)
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch; only the yes, no and close views
     * dismiss it. Each findViewById uses !!, so the layout must contain all four ids.
     */
    private fun showSubmitDialog(agencyId: Int, submitType: Int) {
        val dialog = Dialog(context, R.style.NoTitleDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_logout_dialog)
        dialog.show()
        dialog.setCancelable(false)

        val textMessage = dialog.findViewById<TextView>(R.id.text_message)!!

        if (submitType == SUBMIT_TYPE_CONFIRM)
            textMessage.setText(R.string.submit_message)
        else
            textMessage.setText(R.string.submit_message_edoc)

        val yesButton = dialog.findViewById<View>(R.id.yesButton)!!
        // The chosen action starts before dismissal, and both paths use the agency id read when
        // submit was clicked.
        yesButton.setOnClickListener { view ->
            if (submitType == SUBMIT_TYPE_CONFIRM)
                openCaptureSignature(agencyId)
            else
                submitEDoc(agencyId)
            dialog.dismiss()
        }

        val noButton = dialog.findViewById<View>(R.id.noButton)!!
        noButton.setOnClickListener { view -> dialog.dismiss() }

        val icClose = dialog.findViewById<View>(R.id.icClose)!!
        icClose.setOnClickListener { view -> dialog.dismiss() }
    }

    private fun openCaptureSignature(agencyId: Int) {
        val intent = Intent(context,
                CaptureSignature::class.java)
        val tempPackageId: Int = mainPackageDocs.getTempPackageId()
        intent.putExtra("packageTempId", tempPackageId)
        intent.putExtra("agencyId", agencyId)

        context.startActivity(intent)
    }

    /**
     * Builds the submit payload from the package id and agency id, and shows progress that
     * onSubmitEDocResponse hides on success.
     */
    private fun submitEDoc(agencyId: Int) {
        val tempPackageId = mainPackageDocs.getTempPackageId()
        val tempPackageFile = TempPackageFile(tempPackageId, agencyId)

        HelperFunction.getInstance().showProgress(context)

        ApiCall.getInstance().submitEDoc(
            ApiResult { value -> onSubmitEDocResponse(this, value) },
            tempPackageFile
        )
    }

    private fun onSubmitEDocResponse(self: OnBoardingDetailViewModel, response: GenericResponse<*>) {

        val status = response.getStatus()

        if (status) {
            // Only the local package is marked submitted; documentsPending, submitPending and
            // wotcEnabled keep their old values until bindPackageDetails runs again.
            self.mainPackageDocs.setSubmitted(true)

            // Only type 2 packages with essential staffcare enabled update the submitted LiveData
            // here.
            if (self.mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
                self.mainPackageDocs.isEssentialStaffcareEnabled()
            ) {
                self.essentialSubmitted.setValue(true)
                self.documentsSubmitted.setValue(true)
            }

            HelperFunction.getInstance()
                .showMessage(
                    self.context,
                    self.context.getResources().getString(R.string.form_submitted_successfully)
                )
            HelperFunction.getInstance().hideProgress()
        }
    }

    /**
     * Marks the WOTC form as opened on the server first; the form screen opens only from the
     * success callback.
     */
    fun openWotcForm() {
        val tempPackageId: Int = mainPackageDocs.getTempPackageId()

        HelperFunction.getInstance().showProgress(context)
        val user = ApiCall.getInstance()
        user.setWotcOpened(
            ApiResult { value -> onWotcOpenedResponse(this, value) },
            tempPackageId
        )
    }

    private fun onWotcOpenedResponse(
        self: OnBoardingDetailViewModel,
        response: GenericResponse<*>
    ) {
        val status = response.getStatus()

        if (status) {
            // The form screen gets the URL, package id and confirm code from the package held when
            // the response arrives.
            val intent = Intent(self.context, EWotcForms::class.java)
            intent.putExtra(
                "url",
                self.mainPackageDocs.getWotcScreenURL()
            )
            val tempPackageId: Int = self.mainPackageDocs.getTempPackageId()
            intent.putExtra(
                "packageId",
                tempPackageId
            )
            intent.putExtra(
                "wotcCode",
                self.mainPackageDocs.getWotcConfirmCode()
            )

            self.context.startActivity(intent)
            HelperFunction.getInstance().hideProgress()
        }
    }


    /**
     * Every package video must be watched before the WOTC condition is even reported, so the
     * videos message takes precedence.
     */
    fun onEDocumentsClicked() {
        // 1 lets the request go ahead; -1 means WOTC is enabled but its package has not been
        // opened yet.
        var wotcOpened = 1

        if (mainPackageDocs.isWOTCEnabled() && !mainPackageDocs.getwOTCPackageOpened()) {
            wotcOpened = -1
        }

        val tempPackageVideos = mainPackageDocs.getTempPackageVideos()

        // A null or empty video list passes; the first video whose status is not
        // VIDEO_STATUS_COMPLETED stops the handler with a message.
        if (tempPackageVideos != null && tempPackageVideos.size > 0) {
            for (video in tempPackageVideos) {
                if (video.getViewedStatus() != VIDEO_STATUS_COMPLETED) {
                    HelperFunction.getInstance()
                        .showMessage(
                            context,
                            context.getString(R.string.videos_validation)
                        )

                    return
                }
            }
        }

        if (wotcOpened == -1) {
            HelperFunction.getInstance().showMessage(
                context,
                context.getString(R.string.wotc_validation)
            )
        } else {
            val tempPackageId: Int = mainPackageDocs.getTempPackageId()
            HelperFunction.getInstance().showProgress(context)
            // The request carries only the package id, set on an otherwise empty TempPackageFile.
            val tempPackageFile = TempPackageFile()
            tempPackageFile.setTempPackageId(tempPackageId)
            ApiCall.getInstance().eDocuments(
                ApiResult { value ->
                    onEDocumentsResponse(
                        this,
                        tempPackageId,
                        value
                    )
                },
                tempPackageFile
            )
        }
    }

    private fun onEDocumentsResponse(
        self: OnBoardingDetailViewModel,
        packageTempId: Int,
        response: GenericResponse<*>
    ) {
        val status = response.getStatus()

        if (status) {
            val intent = Intent(self.context, EDocuments::class.java)
            intent.putExtra("packageTempId", packageTempId)
            // The response data is used directly as the document URL, so it must be a String or
            // the cast throws.
            intent.putExtra("url", response.getData() as String)
            self.context.startActivity(intent)
            HelperFunction.getInstance().hideProgress()
        }
    }

    /**
     * Every display value is derived from the passed package, which also becomes the current one,
     * so the helper checks below read the same data.
     */
    private fun bindPackageDetails(mainPackageDocs: MainPackageDocs) {
        this.mainPackageDocs = mainPackageDocs

        agencyPackageName.setValue(mainPackageDocs.getAgencyPackageName())
        createdOn.setValue(
            DateTimeFormatUtil.formatDateTimeWithBar(
                context,
                mainPackageDocs.getCreatedOn(),
                false
            )
        )

        // percentage feeds a progress value as an Int, while percentageText keeps the original
        // value's string form with a % suffix.
        percentage.setValue(mainPackageDocs.getPercentageCompleted().toInt())
        percentageText.setValue(
            mainPackageDocs.getPercentageCompleted().toString() + PERCENTAGE_SUFFIX
        )

        val count = mainPackageDocs.getTempPackageDocs().size

        // For example, 3 completed forms out of 5 documents gives "3/5".
        completedFormsCount.setValue("${mainPackageDocs.getCompletedFormsCount()}/$count")

        documentsPending.setValue(isDocumentsPending())
        submitPending.setValue(isSubmitPending())
        documentsSubmitted.setValue(isDocumentsSubmitted())

        // The WOTC action shows only until the package is submitted.
        wotcEnabled.setValue(mainPackageDocs.isWOTCEnabled() && !mainPackageDocs.getSubmitted())
        benefitEnabled.setValue(isEssentialStaffcareActionable())

        // True only when WOTC is enabled, its package has been opened and a confirm code of at
        // least one character exists.
        wotcCodeEntered.setValue(mainPackageDocs.isWOTCEnabled() &&
                mainPackageDocs.getwOTCPackageOpened() &&
                mainPackageDocs.getWotcConfirmCode().length > MIN_WOTC_CODE_LENGTH
        )

        essentialSubmitted.setValue(mainPackageDocs.getSubmitted() &&
                mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
                mainPackageDocs.isEssentialStaffcareEnabled()
        )

        packageDocs.clear()
        packageDocs.addAll(mainPackageDocs.getTempPackageDocs())

        adapter = PackageDocAdapter(context, packageDocs)
        // The count reflects the refilled list, so 0 means an empty package.
        packageDocCount.set(packageDocs.size)
        rebuildAdapter()
        adapter?.notifyDataSetChanged()

        loading.setValue(true)
    }

    private fun rebuildAdapter() {
        adapter = PackageDocAdapter(context, packageDocs)
    }

    /**
     * Both branches require filled documents and a submitted package, so that pair decides the
     * result.
     */
    private fun isDocumentsSubmitted(): Boolean {
        if (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
            isEssentialStepDone() &&
            isWotcStepDone() &&
            mainPackageDocs.getSubmitted() &&
            mainPackageDocs.isDocumentsFilled()
        ) {
            return true
        }

        if (mainPackageDocs.isDocumentsFilled() &&
            mainPackageDocs.getSubmitted()
        ) {
            return true
        }

        return false
    }

    /**
     * For type 2 with essential staffcare enabled, an unsubmitted package counts as pending
     * submission even when documents are unfilled; otherwise it must be filled and unsubmitted.
     */
    private fun isSubmitPending(): Boolean {
        if (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
            mainPackageDocs.isEssentialStaffcareEnabled() &&
            !mainPackageDocs.getSubmitted()) {

            return true
        }

        if (mainPackageDocs.isDocumentsFilled() && !mainPackageDocs.getSubmitted()) {
            return true
        }

        return false
    }

    /**
     * Type 2 packages stay pending until submitted, even when their documents are filled; other
     * types are pending only while unfilled and unsubmitted.
     */
    private fun isDocumentsPending(): Boolean {
        if (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE &&
            !mainPackageDocs.getSubmitted()
        ) {
            return true
        }

        if (!mainPackageDocs.isDocumentsFilled() &&
            !mainPackageDocs.getSubmitted()
        ) {
            return true
        }

        return false
    }

    /**
     * True when WOTC is disabled, or when it is enabled and already opened; enabled but unopened
     * gives false.
     */
    private fun isWotcStepDone(): Boolean {
        return !mainPackageDocs.isWOTCEnabled() ||
                (mainPackageDocs.isWOTCEnabled() && mainPackageDocs.getwOTCPackageOpened()!!)
    }

    /**
     * True when essential staffcare is disabled, or when it is enabled and the benefit is
     * submitted; enabled but unsubmitted gives false.
     */
    private fun isEssentialStepDone(): Boolean {
        return !mainPackageDocs.isEssentialStaffcareEnabled() ||
                (mainPackageDocs.isEssentialStaffcareEnabled() && mainPackageDocs.isBenefitSubmitted()!!)
    }

    /**
     * Decides benefitEnabled: only unsubmitted type 2 packages with essential staffcare enabled
     * offer the benefit action.
     */
    private fun isEssentialStaffcareActionable(): Boolean {
        return !mainPackageDocs.getSubmitted() &&
                (mainPackageDocs.getPackageType() == PKG_TYPE_ESSENTIAL_STAFFCARE) &&
                mainPackageDocs.isEssentialStaffcareEnabled()
    }

}
