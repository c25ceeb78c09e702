/*
 * Concrete binding that shows the view model's mailAddress in detailText and its shipAddress in
 * noteText. Changes arrive through onFieldChange or setViewModel, which set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected field, re-registers listeners on the current observables and sets the text. The bits
 * are 0x1 for the slot-0 field, 0x2 for the slot-1 field, 0x4 for the view model and 0x8 for a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class LayoutReviewAddressInfoBindingImpl extends LayoutReviewAddressInfoBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.pointed, 4);
        sViewsWithIds.put(R.id.pointedLine, 5);
        sViewsWithIds.put(R.id.addressInfoRL, 6);
        sViewsWithIds.put(R.id.addressInfoText, 7);
        sViewsWithIds.put(R.id.editDetails, 8);
        sViewsWithIds.put(R.id.homeAddressLabel, 9);
        sViewsWithIds.put(R.id.mailingAddressLabel, 10);
    }
    private long mDirtyFlags = -1L;

    public LayoutReviewAddressInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: three tagged views plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutReviewAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: the two address fields and the view model itself,
        // matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[6]
                , (FontMediumText) bindings[7]
                , (ImageButton) bindings[8]
                , (FontMediumText) bindings[9]
                , (FontRegularText) bindings[1]
                , (RelativeLayout) bindings[3]
                , (FontMediumText) bindings[10]
                , (FontRegularText) bindings[2]
                , (RelativeLayout) bindings[0]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        // Clears the binding tags left on the three tagged views and tags the root so the binding
        // can be found from it.
        this.noteText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 0x8 passes both the 0xd and 0xe masks, so the first executeBindings binds both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMailingAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReviewViewModel((ReviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeAddress(ObservableField<String> HomeAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMailingAddress(ObservableField<String> MailingAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReviewViewModel(ReviewViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point for callers that set variables by id. Only id 205 is accepted; any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (205 == variableId) {
            setViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewViewModel ViewModel) {
        // Registers slot 2 on the new model before storing it. updateRegistration drops the
        // listener on the previous model, so that model's later changes no longer dirty this
        // binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelHomeAddress = null;
        ReviewViewModel viewModel = mViewModel;
        String viewModelHomeAddressGet = null;
        ObservableField<String> viewModelMailingAddress = null;
        String viewModelMailingAddressGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, so detailText is recomputed when its field, the model or
            // everything changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeAddress
                    viewModelHomeAddress = viewModel.mailAddress;
                }
                // Runs even with null, which unregisters the old field so a replaced or cleared
                // model stops notifying this slot.
                updateRegistration(0, viewModelHomeAddress);


                if (viewModelHomeAddress != null) {
                    // read viewModel.homeAddress.get()
                    viewModelHomeAddressGet = viewModelHomeAddress.get();
                }
            }
            // 0xe is 0x2|0x4|0x8. For example, flags of just 0x2 skip the block above and touch
            // only noteText.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mailingAddress
                    viewModelMailingAddress = viewModel.shipAddress;
                }
                updateRegistration(1, viewModelMailingAddress);


                if (viewModelMailingAddress != null) {
                    // read viewModel.mailingAddress.get()
                    viewModelMailingAddressGet = viewModelMailingAddress.get();
                }
            }
        }
        // A null model or field leaves the string null, which clears the text view.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelMailingAddressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelHomeAddressGet);
        }
    }
}
