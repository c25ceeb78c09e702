/*
 * Binds a form control layout to a FormControlViewModel: a title, and a value shown either as
 * plain text or in a masked input depending on whether the control is a date control. The view
 * model is observed on slot 0, and each notified property sets its own bit, so executeBindings
 * re-reads only the getter that property feeds. Setters and notifications only set bits and
 * request a rebind; the pass takes and clears the bits before writing views.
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
import com.dortato.staffing.recruitment.viewmodels.FormControlViewModel;

public class RecruitmentBinding extends RecruitmentMaskedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RecruitmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: the root at 0 and the three text views at 1 to 3; no view is looked
        // up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private RecruitmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observer slot is used for the view model.
        super(bindingComponent, root, 1
            , (com.dortato.utils.fonts.FontMediumText) bindings[1]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskedInput.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 is in every mask tested by executeBindings, so this refreshes the title,
                // the value and the visibilities.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dortato.staffing.recruitment.viewmodels.FormControlViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: a whole-object change sets 1, property 45 sets 2 (title), 46 sets 4 (display value)
     * and 257 sets 8 (date-control visibility); any other property id is ignored and returns
     * false.
     */
    private boolean onChangeViewModel(com.dortato.staffing.recruitment.viewmodels.FormControlViewModel recruitmentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 255 is known here; any other id returns false.
        if (255 == variableId) {
            setRecruitmentViewModel((com.dortato.staffing.recruitment.viewmodels.FormControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecruitmentViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.FormControlViewModel RecruitmentViewModel) {
        // Registering slot 0 lets the property notifications handled in onChangeViewModel reach
        // this binding; bit 1 is in every mask, so a new view model refreshes everything.
        updateRegistration(0, RecruitmentViewModel);
        this.recruitmentViewModel = RecruitmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FormControlViewModel viewModel = recruitmentViewModel;
        String title = null;
        int valueTextVisibility = 0;
        String displayValue;
        int valueInputVisibility;

        // 0x1f covers all bits, so this block runs on any change, and the narrower masks inside
        // choose which getters to call.
        if ((dirtyFlags & 0x1f) != 0) {
            if (((dirtyFlags & 0x15) != 0) && (viewModel != null)) {
                displayValue = viewModel.getDisplayValue();
            }
            else {
                displayValue = null;
            }
            if (((dirtyFlags & 0x13) != 0) && (viewModel != null)) {
                title = viewModel.getTitle();
            }
            long dateControlFlags = dirtyFlags & 0x19;
            if (dateControlFlags != 0) {
                boolean dateControl;
                if (viewModel != null) {
                    dateControl = viewModel.isDateControl();
                }
                else {
                    dateControl = false;
                }
                if (dateControlFlags != 0) {
                    if (dateControl) {
                        dirtyFlags |= 0x140;
                    } else {
                        dirtyFlags |= 0xa0;
                    }
                }
                // date controls use the masked input instead of the plain text
                if (dateControl) {
                    valueInputVisibility = 0;
                } else {
                    valueInputVisibility = 8;
                }
                // valueTextVisibility keeps its starting 0 for a non-date control, so
                // isDateControl false gives subtitleText VISIBLE and maskedInput GONE (8), and
                // true gives the reverse; a null view model counts as false.
                if (dateControl) {
                    valueTextVisibility = 8;
                }
            }
            else {
                // This is a placeholder, since the visibilities are applied only under mask 0x19,
                // the same test as above.
                valueInputVisibility = 0;
            }
        }
        else {
            displayValue = null;
            valueInputVisibility = 0;
        }

        if ((dirtyFlags & 0x13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x15) != 0) {
            // Both views get the same display value, so switching between plain text and the
            // masked input shows the same content.
            TextViewBindingAdapter.setText(this.subtitleText, displayValue);
            TextViewBindingAdapter.setText(this.maskedInput, displayValue);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.subtitleText.setVisibility(valueTextVisibility);
            this.maskedInput.setVisibility(valueInputVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
