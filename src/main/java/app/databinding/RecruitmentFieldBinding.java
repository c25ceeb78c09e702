/*
 * Binds a labelled masked input: the label shows ReferenceViewModel.getFullDescription and the
 * MaskedEditText shows getPhoneNumber. setViewModel registers the view model under local id 0, so
 * its change events reach onChangeViewModel. onChangeViewModel marks bit 0x2 for field 156, 0x4
 * for field 175 and 0x1 for a whole-object change. executeBindings rereads only the getter each
 * set bit needs. The root RelativeLayout is held in mboundView0 here, while the two text views go
 * to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.staffing.recruitment.viewmodels.ReferenceViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public class RecruitmentFieldBinding extends MaskedInputBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are found through their layout tags. mapBindings gets three
     * slots, with the root at slot 0 and the label and input at 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecruitmentFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecruitmentFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaskedEditText) bindings[2]
                , (FontRegularText) bindings[1]
        );
        this.maskedInput.setTag(null);
        this.inputLabel.setTag(null);
        // The root's tag is cleared like the others so that later tag lookups do not find a stale
        // binding marker.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-invalidate bit, and both masks in executeBindings (0xb and 0xd)
            // contain it.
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
                return onChangeViewModel((ReferenceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReferenceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 175: {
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
        boolean variableSet = true;
        if (255 == variableId) {
            setViewModel((ReferenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReferenceViewModel ViewModel) {
        // Moves the change registration from the old view model to the new one before storing it,
        // so events from the old object stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock together with the read, so a change reported
            // during the writes below keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        ReferenceViewModel viewModel = RecruitmentFieldBinding.this.viewModel;
        java.lang.String viewModelFullDescription = null;
        java.lang.String viewModelPhoneNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8|0x2|0x1, so the label is reread on a full invalidate, a new view model,
            // or field 156. For example, field 175 sets 0x4: 0x4 & 0xb = 0 leaves the label alone,
            // while 0x4 & 0xd = 0x4 reloads the phone number.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullDescription
                    viewModelFullDescription = viewModel.getFullDescription();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is set from the view model whenever the 0xd bits fire, so a reported
            // phone-number change replaces what the input holds. A null view model sets null text.
            TextViewBindingAdapter.setText(this.maskedInput, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.inputLabel, viewModelFullDescription);
        }
    }
}
