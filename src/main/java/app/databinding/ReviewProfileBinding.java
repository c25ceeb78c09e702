/*
 * Binds a review-profile layout to a ReviewViewModel. Eight observable string fields are shown in
 * text views, and the view model's contact adapter is attached to a RecyclerView. Each observed
 * source owns a bit in dirtyFlags. A change callback goes through onFieldChange and sets that bit,
 * and the next executeBindings pass snapshots the bits and re-reads and re-writes only the views
 * whose masks overlap them. setReviewViewModel swaps the source object, marks its bit and asks for
 * a rebind, while invalidateAll forces every view to refresh; every read or write of dirtyFlags
 * runs under the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.recruitment.adapters.ContactsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public class ReviewProfileBinding extends LayoutReviewBasicInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 22 of the array built
     * by mapBindings; the root and the bound views take slots 0 to 8.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(com.dortato.sasr.R.id.imageLayout, 9);
        viewIdsMap.put(com.dortato.sasr.R.id.pointed, 10);
        viewIdsMap.put(com.dortato.sasr.R.id.pointedLine, 11);
        viewIdsMap.put(com.dortato.sasr.R.id.basicInfoRL, 12);
        viewIdsMap.put(com.dortato.sasr.R.id.basicInfoHeading, 13);
        viewIdsMap.put(com.dortato.sasr.R.id.editDetails, 14);
        viewIdsMap.put(com.dortato.sasr.R.id.authorizedLabel, 15);
        viewIdsMap.put(com.dortato.sasr.R.id.ageLabel, 16);
        viewIdsMap.put(com.dortato.sasr.R.id.reliableTransportationLabel, 17);
        viewIdsMap.put(com.dortato.sasr.R.id.drivingLicenseLabel, 18);
        viewIdsMap.put(com.dortato.sasr.R.id.socialSecurityLabel, 19);
        viewIdsMap.put(com.dortato.sasr.R.id.emergencyContactLabel, 20);
        viewIdsMap.put(com.dortato.sasr.R.id.transportationLabel, 21);
        viewIdsMap.put(com.dortato.sasr.R.id.languageLabel, 22);
    }

    // One bit per observed field; 0x200 requests a full rebind
    private long dirtyFlags = -1;

    public ReviewProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the view array, one slot for each index from 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdsMap));
    }

    private ReviewProfileBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 8 is the number of observable slots, local field ids 0 to 7, that this binding registers
        // listeners for. The casts fix which array slot feeds each view field of the superclass:
        // for example, slot 0 is the root RelativeLayout and slot 5 is the MaskedEditText.
        super(bindingComponent, root, 8
                , (FontMediumText) objects[16], (FontRegularText) objects[2], (FontMediumText) objects[15], (FontRegularText) objects[1], (FontMediumText) objects[13], (RelativeLayout) objects[12], (FontMediumText) objects[18], (FontRegularText) objects[4], (ImageButton) objects[14], (FontMediumText) objects[20], (RecyclerView) objects[6], (RelativeLayout) objects[9], (FontMediumText) objects[22], (FontRegularText) objects[8], (RelativeLayout) objects[0], (View) objects[10], (View) objects[11], (FontMediumText) objects[17], (FontRegularText) objects[3], (FontMediumText) objects[19], (MaskedEditText) objects[5], (FontMediumText) objects[21], (FontRegularText) objects[7]
        );
        // The bound views carried tags that let mapBindings find them; once they are found, each
        // tag is reset to null.
        this.agreementValue.setTag(null);
        this.distanceValue.setTag(null);
        this.educationValue.setTag(null);
        this.recyclerView.setTag(null);
        this.jobTypeValue.setTag(null);
        this.agreementRow.setTag(null);
        this.titleValue.setTag(null);
        this.dateInput.setTag(null);
        this.workValue.setTag(null);
        setRootTag(root);

        // Sets the full-rebind bit, so the first executeBindings pass fills every view even before
        // a view model has been set.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1 with every bit set, means a binding pass
            // is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because every mask in executeBindings includes 0x200, so
            // the other bits make no difference while it is set.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: slot 5 holds the view
        // model itself and the other slots hold its ObservableFields. An unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((ObservableField) object, fieldId);
            case 1 :
                return onChangeObservable1((ObservableField) object, fieldId);
            case 2 :
                return onChangeObservable2((ObservableField) object, fieldId);
            case 3 :
                return onChangeObservable3((ObservableField) object, fieldId);
            case 4 :
                return onChangeObservable4((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModel((ReviewViewModel) object, fieldId);
            case 6 :
                return onChangeObservable6((ObservableField) object, fieldId);
            case 7 :
                return onChangeObservable7((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(ObservableField observable, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable4(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ReviewViewModel viewModel, int fieldId) {
        // A whole-object change marks 0x20, which every mask in executeBindings includes. Property
        // id 42 marks only 0x100, which only mask 0x320 covers, so the contact adapter is the only
        // value re-read and reattached.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable6(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable7(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 205 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (205 == variableId) {
            setReviewViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(ReviewViewModel ReviewViewModel) {
        // Moves the slot-5 listener from the previous view model to the new one, so later
        // notifications from the old object no longer mark bits.
        updateRegistration(5, ReviewViewModel);
        this.mReviewViewModel = ReviewViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 205 changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written then sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String reviewViewModelHasRelTransportGet = null;
        ObservableField reviewViewModelLanguages = null;
        String reviewViewModelSsnGet = null;
        String reviewViewModelCommuteMethodsGet1 = null;
        String reviewViewModelHasDrivingLicenseGet = null;
        String reviewViewModelLanguagesGet = null;
        String reviewViewModelCanWorkInUsGet = null;
        String reviewViewModelCanWorkInUsGet1 = null;
        String reviewViewModelHasDrivingLicenseGet1 = null;
        ObservableField reviewViewModelCanWorkInUs = null;
        ContactsAdapter reviewViewModelContactAdapter = null;
        ObservableField reviewViewModelIsAbove18 = null;
        String reviewViewModelIsAbove18Get = null;
        ReviewViewModel mReviewViewModel = ReviewProfileBinding.this.mReviewViewModel;
        String reviewViewModelHasRelTransportGet1 = null;
        ObservableField reviewViewModelCommuteMethods = null;
        ObservableField reviewViewModelHasDrivingLicense = null;
        String reviewViewModelIsAbove18Get1 = null;
        ObservableField reviewViewModelHasRelTransport = null;
        String reviewViewModelSsnGet1 = null;
        ObservableField reviewViewModelSsn = null;

        // 0x3ff covers all ten bits. When none of them is set, no value is read and every later
        // mask check also fails.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x221 combines the hasRelTransport bit 0x1, the view-model bit 0x20 and the
            // full-rebind bit 0x200. Each block below follows the same pattern with its own slot
            // bit.
            if ((dirtyFlags & 0x221L) != 0) {

                    // read mReviewViewModel.hasRelTransport
                    reviewViewModelHasRelTransport = mReviewViewModel != null ? mReviewViewModel.hasRelTransport : null;
                    // Registering again on every re-read keeps slot 0 pointed at whichever
                    // ObservableField the current view model holds. With a null view model, null
                    // is registered and nothing is observed in that slot.
                    updateRegistration(0, reviewViewModelHasRelTransport);


                    // A null observable leaves the value null for the view.
                    if (reviewViewModelHasRelTransport != null) {
                        // read mReviewViewModel.hasRelTransport.get()
                        reviewViewModelHasRelTransportGet1 = (String) reviewViewModelHasRelTransport.get();
                    }

                reviewViewModelHasRelTransportGet = reviewViewModelHasRelTransportGet1;
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    // read mReviewViewModel.ssn
                    reviewViewModelSsn = mReviewViewModel != null ? mReviewViewModel.ssn : null;
                    updateRegistration(1, reviewViewModelSsn);


                    if (reviewViewModelSsn != null) {
                        // read mReviewViewModel.ssn.get()
                        reviewViewModelSsnGet1 = (String) reviewViewModelSsn.get();
                    }

                reviewViewModelSsnGet = reviewViewModelSsnGet1;
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    // read mReviewViewModel.canWorkInUs
                    reviewViewModelCanWorkInUs = mReviewViewModel != null ? mReviewViewModel.canWorkInUs : null;
                    updateRegistration(2, reviewViewModelCanWorkInUs);


                    if (reviewViewModelCanWorkInUs != null) {
                        // read mReviewViewModel.canWorkInUs.get()
                        reviewViewModelCanWorkInUsGet1 = (String) reviewViewModelCanWorkInUs.get();
                    }

                reviewViewModelCanWorkInUsGet = reviewViewModelCanWorkInUsGet1;
            }

                if ((dirtyFlags & 0x320L) != 0) {

                        // The adapter comes from a plain getter and is not observed. It is re-read
                        // only after a view-model swap, a property-42 change or a full rebind.
                        if (mReviewViewModel != null) {
                            // read mReviewViewModel.getContactAdapter()
                            reviewViewModelContactAdapter = mReviewViewModel.getContactAdapter();
                        }
                }
            if ((dirtyFlags & 0x228L) != 0) {

                    // read mReviewViewModel.commuteMethods
                    reviewViewModelCommuteMethods = mReviewViewModel != null ? mReviewViewModel.commuteMethods : null;
                    updateRegistration(3, reviewViewModelCommuteMethods);


                    if (reviewViewModelCommuteMethods != null) {
                        // read mReviewViewModel.commuteMethods.get()
                        reviewViewModelCommuteMethodsGet1 = (String) reviewViewModelCommuteMethods.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    // read mReviewViewModel.hasDrivingLicense
                    reviewViewModelHasDrivingLicense = mReviewViewModel != null ? mReviewViewModel.hasDrivingLicense : null;
                    updateRegistration(4, reviewViewModelHasDrivingLicense);


                    if (reviewViewModelHasDrivingLicense != null) {
                        // read mReviewViewModel.hasDrivingLicense.get()
                        reviewViewModelHasDrivingLicenseGet1 = (String) reviewViewModelHasDrivingLicense.get();
                    }

                reviewViewModelHasDrivingLicenseGet = reviewViewModelHasDrivingLicenseGet1;
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    // read mReviewViewModel.languages
                    reviewViewModelLanguages = mReviewViewModel != null ? mReviewViewModel.languages : null;
                    updateRegistration(6, reviewViewModelLanguages);


                    if (reviewViewModelLanguages != null) {
                        // read mReviewViewModel.languages.get()
                        reviewViewModelLanguagesGet = (String) reviewViewModelLanguages.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read mReviewViewModel.isAbove18
                    reviewViewModelIsAbove18 = mReviewViewModel != null ? mReviewViewModel.isAbove18 : null;
                    updateRegistration(7, reviewViewModelIsAbove18);


                    if (reviewViewModelIsAbove18 != null) {
                        // read mReviewViewModel.isAbove18.get()
                        reviewViewModelIsAbove18Get = (String) reviewViewModelIsAbove18.get();
                    }

                reviewViewModelIsAbove18Get1 = reviewViewModelIsAbove18Get;
            }
        }
        // Worked example: isAbove18.set(...) marks 0x80. Since 0x80 & 0x2a0 is nonzero,
        // agreementValue is rewritten, while every other mask below ANDs with 0x80 to zero and
        // leaves its view alone.
        if ((dirtyFlags & 0x2a0L) != 0) {

            TextViewBindingAdapter.setText(this.agreementValue, reviewViewModelIsAbove18Get1);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextViewBindingAdapter.setText(this.distanceValue, reviewViewModelCanWorkInUsGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            TextViewBindingAdapter.setText(this.educationValue, reviewViewModelHasDrivingLicenseGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // When the view model is null, a null adapter is passed here.
            ImageBindingAdapter.setAdapter(this.recyclerView, reviewViewModelContactAdapter);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            TextViewBindingAdapter.setText(this.jobTypeValue, reviewViewModelLanguagesGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Each write uses the value read above under the same mask, so a view is set only in a
            // pass that refreshed its value. The pairing is fixed here: hasRelTransport feeds
            // titleValue, ssn feeds dateInput and commuteMethods feeds workValue.
            TextViewBindingAdapter.setText(this.titleValue, reviewViewModelHasRelTransportGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.dateInput, reviewViewModelSsnGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // commuteMethods is read into the "Get1" local directly, with no second copy, unlike
            // hasRelTransport or ssn.
            TextViewBindingAdapter.setText(this.workValue, reviewViewModelCommuteMethodsGet1);
        }
    }
}
