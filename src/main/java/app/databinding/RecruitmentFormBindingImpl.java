/*
 * Binds a reference-contact form card. It holds four inputs (first name, last name, relationship
 * and a masked phone), each wrapped in a layout whose background shows an error state, plus
 * labels, shadow views and a close button. One observable ReferenceViewModel is registered in slot
 * 0, and onChangeContactModel turns each of its property notifications into a separate dirty bit,
 * so a change to one value or error flag touches only the matching view. executeBindings takes the
 * flags, reads from the model only the values whose bits are set, then applies text through
 * TextViewBindingAdapter and error backgrounds through ImageBindingAdapter.setBackgroundRes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.ReferenceViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.MaskedEditText;

public class RecruitmentFormBindingImpl extends RecruitmentFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 512.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root CardView from slot 0, whose tag is cleared in the constructor.
     */
    private final CardView rootView;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Views that have ids but no expressions get slots 9 to 17: the shadow views, the close
        // button and the four labels. Slots 0 to 8 hold the root card, the four inputs and their
        // four layouts.
        viewIdMap.put(com.dortato.sasr.R.id.shadow_view_fn, 9);
        viewIdMap.put(com.dortato.sasr.R.id.closeButton, 10);
        viewIdMap.put(com.dortato.sasr.R.id.firstNameLabel, 11);
        viewIdMap.put(com.dortato.sasr.R.id.shadow_view_ln, 12);
        viewIdMap.put(com.dortato.sasr.R.id.lastNameLabel, 13);
        viewIdMap.put(com.dortato.sasr.R.id.shadow_view_relation, 14);
        viewIdMap.put(com.dortato.sasr.R.id.relationLabel, 15);
        viewIdMap.put(com.dortato.sasr.R.id.shadow_view_phone, 16);
        viewIdMap.put(com.dortato.sasr.R.id.phoneLabel, 17);
    }

    public RecruitmentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of slots, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    /**
     * The bits are: 1 for the whole model (fieldId 0 or setViewModel); 2 and 4 for properties 106
     * and 105; 8 and 16 for 148 and 147; 32 and 64 for 200 and 199; 128 and 256 for 176 and 175;
     * and 512 for invalidateAll. executeBindings pairs each bit with one view, for example 2 with
     * firstLayout's background and 4 with firstInput's text. Any other fieldId returns false, so
     * no rebind is requested.
     */
    private boolean onChangeContactModel(ReferenceViewModel ContactModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings run, because the constructor
            // invalidates everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask executeBindings tests, so this forces every value to be
            // read again and every view to be updated.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContactModel((ReferenceViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 255 is the only variable id this layout accepts.
        if (255 == variableId) {
            setViewModel((ReferenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReferenceViewModel viewModel) {
        // Observation in slot 0 moves to the new model, so its notifications arrive in
        // onChangeContactModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is part of every mask, so replacing the model refreshes all eight bound views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so notifications that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferenceViewModel viewModel = this.viewModel;
        String viewModelLastName = null;
        String viewModelPhoneNumber = null;
        int viewModelIsLastNameErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = 0;
        int viewModelIsPhoneNumberErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = 0;
        java.lang.String viewModelFirstName = null;
        int viewModelIsRelationshipErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = 0;
        boolean viewModelIsFirstNameError = false;
        java.lang.String viewModelRelationship = null;
        boolean viewModelIsLastNameError = false;
        boolean viewModelIsPhoneNumberError = false;
        boolean viewModelIsRelationshipError = false;
        int viewModelIsFirstNameErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = 0;

        // 0x3ff is the ten bits from 1 to 512. Every view mask below is a subset of it, so when
        // none of these bits is set no getter runs and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x211 is 1 | 16 | 512 and gates the last-name text.
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            }
            // 0x205 is 1 | 4 | 512 and gates the first-name text.
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            // 0x203 is 1 | 2 | 512. The error flag becomes a drawable id: true gives the error
            // background and false gives 0. For example, a notification for property 106 yields
            // flags 0x2, so only this block and the firstLayout update below run.
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirstNameError
                    viewModelIsFirstNameError = viewModel.isFirstNameError();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModelIsFirstNameError) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.isFirstNameError ? @drawable/drawable_edit_text_error_background : @null
                viewModelIsFirstNameErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = (viewModelIsFirstNameError) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0);
            }
            // 0x281 is 1 | 128 | 512 and gates the phone error background.
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhoneNumberError
                    viewModelIsPhoneNumberError = viewModel.isPhoneNumberError();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModelIsPhoneNumberError) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isPhoneNumberError ? @drawable/drawable_edit_text_error_background : @null
                viewModelIsPhoneNumberErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = (viewModelIsPhoneNumberError) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0);
            }
            // 0x301 is 1 | 256 | 512 and gates the phone number text.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            }
            // 0x209 is 1 | 8 | 512 and gates the last-name error background.
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLastNameError
                    viewModelIsLastNameError = viewModel.isLastNameError();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (viewModelIsLastNameError) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.isLastNameError ? @drawable/drawable_edit_text_error_background : @null
                viewModelIsLastNameErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = (viewModelIsLastNameError) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0);
            }
            // 0x221 is 1 | 32 | 512 and gates the relationship error background.
            if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRelationshipError
                    viewModelIsRelationshipError = viewModel.isRelationshipError();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModelIsRelationshipError) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.isRelationshipError ? @drawable/drawable_edit_text_error_background : @null
                viewModelIsRelationshipErrorViewBackgroundResDrawableDrawableEditTextErrorBackground = (viewModelIsRelationshipError) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0);
            }
            // 0x241 is 1 | 64 | 512 and gates the relationship text.
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.relationship
                    viewModelRelationship = viewModel.getRelationship();
                }
            }
        }
        // Each view update reuses the mask that gated its read, so a view is written only when its
        // value was just read. With a null model the texts are null and the backgrounds resolve to
        // 0.
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstName);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Passes the drawable id chosen above, which is 0 when there is no error.
            ImageBindingAdapter.setBackgroundRes(this.firstLayout, viewModelIsFirstNameErrorViewBackgroundResDrawableDrawableEditTextErrorBackground);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelLastName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            ImageBindingAdapter.setBackgroundRes(this.secondLayout, viewModelIsLastNameErrorViewBackgroundResDrawableDrawableEditTextErrorBackground);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The masked phone input gets the phoneNumber string through the same text adapter as
            // the plain inputs.
            TextViewBindingAdapter.setText(this.maskedInput, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            ImageBindingAdapter.setBackgroundRes(this.maskedLayout, viewModelIsPhoneNumberErrorViewBackgroundResDrawableDrawableEditTextErrorBackground);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, viewModelRelationship);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            ImageBindingAdapter.setBackgroundRes(this.thirdLayout, viewModelIsRelationshipErrorViewBackgroundResDrawableDrawableEditTextErrorBackground);
        }
    }

    private RecruitmentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One observable slot. The slots are cast in the order the base constructor takes them:
        // first the close button, then input, label and layout for first name, last name, phone
        // and relationship in turn, and last the four shadow views.
        super(bindingComponent, root, 1, (ImageView) views[10], (FontMediumEditText) views[2],
                (FontMediumText) views[11], (RelativeLayout) views[1], (FontMediumEditText) views[4],
                (FontMediumText) views[13], (RelativeLayout) views[3], (MaskedEditText) views[8],
                (FontMediumText) views[17], (RelativeLayout) views[7], (FontMediumEditText) views[6],
                (FontMediumText) views[15], (RelativeLayout) views[5], (ShadowView) views[9],
                (ShadowView) views[12], (ShadowView) views[16], (ShadowView) views[14]);
        // Tags are cleared on slots 0 to 8, the views the bindings write to, after mapBindings has
        // placed them in the array.
        firstInput.setTag(null);
        firstLayout.setTag(null);
        secondInput.setTag(null);
        secondLayout.setTag(null);
        rootView = (CardView) views[0];
        rootView.setTag(null);
        maskedInput.setTag(null);
        maskedLayout.setTag(null);
        thirdInput.setTag(null);
        thirdLayout.setTag(null);
        setRootTag(root);
        // Leaves 512 pending, so the first executeBindings fills every view.
        invalidateAll();
    }
}
