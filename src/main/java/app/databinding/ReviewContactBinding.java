/*
 * Shows the contact details of a ReviewViewModel. The UserProfile held in the model's
 * contactProfile ObservableField supplies first name, last name, email, phone and second phone,
 * and each one is written to its own text view. The binding observes two things: the model itself
 * in local field 1 and the ObservableField in local field 0. A notice from either sets a dirty
 * bit, and executeBindings then rereads the whole chain from model to field to profile and
 * rewrites all five texts. setReviewViewModel is the entry point, and setVariable routes variable
 * id 205 to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

public class ReviewContactBinding extends ReviewFormBinding {
    /**
     * There are no included layouts; sViewsWithIds lists the views found by id, while the six
     * views in slots 0 to 5 are found by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps eleven view ids to array slots 6 through 16, so mapBindings can place views that
        // have ids but no expressions; slots 0 through 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.imageLayout, 6);
        sViewsWithIds.put(R.id.pointed, 7);
        sViewsWithIds.put(R.id.pointedLine, 8);
        sViewsWithIds.put(R.id.contactInfoRL, 9);
        sViewsWithIds.put(R.id.contactInfoText, 10);
        sViewsWithIds.put(R.id.editDetails, 11);
        sViewsWithIds.put(R.id.fnLabel, 12);
        sViewsWithIds.put(R.id.lastNLabel, 13);
        sViewsWithIds.put(R.id.emailLabel, 14);
        sViewsWithIds.put(R.id.phoneLabel, 15);
        sViewsWithIds.put(R.id.secondPhoneLabel, 16);
    }

    public ReviewContactBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot, 16, used in the map above, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ReviewContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed-field count for the two registration slots used below, 0 for
        // contactProfile and 1 for the view model. The views are handed over in the superclass
        // constructor's order, not in slot order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dortato.utils.fonts.FontMediumText) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.dortato.utils.fonts.FontMediumText) bindings[14]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[13]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dortato.utils.fonts.FontMediumText) bindings[15]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[16]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[5]
            );
        // Clears the lookup tags on the six tagged views once their references are held.
        this.rowValue.setTag(null);
        this.maskedInput.setTag(null);
        this.maskedInputTwo.setTag(null);
        this.rowTwo.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills all five texts.
        invalidateAll();
    }

    /**
     * Sets 0x4, which falls inside the 0x7 mask that guards every read and write in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 205 is accepted, and the value is cast to ReviewViewModel, so another type under
     * that id throws ClassCastException. Any other id returns false, so the caller can tell the
     * value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (205 == variableId) {
            setReviewViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model in observed slot 1, replacing any earlier one, then stores it, sets
     * bit 0x2, announces property 205 on this binding and requests a rebind. The contactProfile
     * registration is not made here; executeBindings redoes it on the next pass, so the new
     * model's field is observed only after that pass.
     */
    @Override
    public void setReviewViewModel(ReviewViewModel ReviewViewModel) {
        updateRegistration(1, ReviewViewModel);
        this.reviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    /**
     * Slot 0 is expected to hold an ObservableField and slot 1 a ReviewViewModel, matching the
     * updateRegistration calls; other slot ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactProfile((ObservableField) object, fieldId);
            case 1 :
                return onChangeReviewViewModel((ReviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change of the ObservableField and sets bit 0x1; any other id is
     * ignored.
     */
    private boolean onChangeContactProfile(ObservableField contactProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to field id 0, so other property notices from the model return false and do not
     * trigger a rebind of these texts.
     */
    private boolean onChangeReviewViewModel(ReviewViewModel ReviewViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so notices that arrive during the pass set
     * new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.common.profileresponse.UserProfile _reviewViewModelContactProfileGet = null;
        java.lang.String _reviewViewModelContactProfileEmail = null;
        java.lang.String reviewViewModelContactProfileFirstNameJavaLangObjectNullHintText = null;
        java.lang.String reviewViewModelContactProfileSecondPhone = null;
        java.lang.String reviewViewModelContactProfilePhone = null;
        ReviewViewModel reviewViewModel = ReviewContactBinding.this.reviewViewModel;
        java.lang.String reviewViewModelContactProfileFirstName = null;
        java.lang.String reviewViewModelContactProfileLastName = null;
        ObservableField reviewViewModelContactProfile = null;
        java.lang.String reviewViewModelContactProfileLastNameJavaLangObjectNullRowValue = null;

        // Every bit (0x1 field, 0x2 model, 0x4 invalidation) lies in 0x7, so any change rereads
        // the entire chain rather than a subset.
        if ((dirtyFlags & 0x7L) != 0) {

                if (reviewViewModel != null) {
                    // read reviewViewModel.contactProfile
                    reviewViewModelContactProfile = reviewViewModel.contactProfile;
                }
                // Registering slot 0 again on each pass moves the listener onto whichever
                // ObservableField the current model holds. When the model or its field is null,
                // the null registration removes the old listener.
                updateRegistration(0, reviewViewModelContactProfile);
                // The raw ObservableField value is cast to UserProfile, so contactProfile must
                // hold a UserProfile or null.
                if (reviewViewModelContactProfile != null) {
                    // read reviewViewModel.contactProfile.get()
                    _reviewViewModelContactProfileGet = (com.dortato.common.profileresponse.UserProfile) reviewViewModelContactProfile.get();
                }

                // If any link from model to field to profile is null, all five strings stay null
                // and every text view is set with null.
                if (_reviewViewModelContactProfileGet != null) {
                    // read reviewViewModel.contactProfile.get().getEmail()
                    _reviewViewModelContactProfileEmail = _reviewViewModelContactProfileGet.getEmail();
                    // read reviewViewModel.contactProfile.get().getFirstName()
                    reviewViewModelContactProfileFirstName = _reviewViewModelContactProfileGet.getFirstName();
                    // read reviewViewModel.contactProfile.get().getLastName()
                    reviewViewModelContactProfileLastName = _reviewViewModelContactProfileGet.getLastName();
                    // read reviewViewModel.contactProfile.get().getSecondPhone()
                    reviewViewModelContactProfileSecondPhone = _reviewViewModelContactProfileGet.getSecondPhone();
                    // read reviewViewModel.contactProfile.get().getPhone()
                    reviewViewModelContactProfilePhone = _reviewViewModelContactProfileGet.getPhone();
                }

                // These assignments copy the first and last name unchanged.
                reviewViewModelContactProfileFirstNameJavaLangObjectNullHintText = (reviewViewModelContactProfileFirstName);
                reviewViewModelContactProfileLastNameJavaLangObjectNullRowValue = (reviewViewModelContactProfileLastName);

        }
        // Uses the same mask as the reads: first name goes to hintText, last name to rowValue,
        // email to valueText, phone to maskedInput and second phone to maskedInputTwo.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.rowValue, reviewViewModelContactProfileLastNameJavaLangObjectNullRowValue);
            TextViewBindingAdapter.setText(this.maskedInput, reviewViewModelContactProfilePhone);
            TextViewBindingAdapter.setText(this.maskedInputTwo, reviewViewModelContactProfileSecondPhone);
            TextViewBindingAdapter.setText(this.valueText, _reviewViewModelContactProfileEmail);
            TextViewBindingAdapter.setText(this.hintText, reviewViewModelContactProfileFirstNameJavaLangObjectNullHintText);
        }
    }
    /**
     * Field initializers run after the super call, so invalidateAll in the constructor replaces
     * this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
