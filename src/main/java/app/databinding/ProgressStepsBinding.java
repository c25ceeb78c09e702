/*
 * Shows a three-step progress indicator where each step's icon and label colour follow one Boolean
 * field of an ObservableFlags view model: shown drives the first step, enabled the second and
 * loading the third. setViewModel and the field-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-registers
 * listeners on the current fields, and rewrites only the steps whose bits are set. A true value
 * picks the white colour and active icon; false or null picks the forgotten-steps colour and
 * inactive icon.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dortato.utils.ObservableFlags;

public class ProgressStepsBinding extends SimpleHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression fill slots 7 to 9 of the ten-slot array. Slots
        // 0 to 6 hold the root and the views whose icon or colour is set below.
        sViewsWithIds.put(com.dortato.sasr.R.id.imagesMainLayout, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.connectedLine, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.imageLayout, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;

    /**
     * Bit meanings: 0x1 shown changed, 0x2 enabled changed, 0x4 view model set or changed as a
     * whole, 0x8 loading changed, 0x10 full invalidate. The all-ones start value is replaced with
     * 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ProgressStepsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgressStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations this binding keeps: local ids 0 shown, 1
        // enabled, 2 the view model and 3 loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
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
                // 0x10 is part of every step mask (0x15, 0x16, 0x1c), so a full invalidate
                // re-reads and redraws all three steps.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and fieldId is the property of
        // that object that changed. Each handler below acts only on fieldId 0, the whole-object
        // change, and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeStep1Observable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStep2Observable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dortato.utils.ObservableFlags) object, fieldId);
            case 3 :
                return onChangeStep3Observable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x4, which every step mask contains, so all
     * three steps are re-read from the current fields.
     */
    private boolean onChangeViewModel(com.dortato.utils.ObservableFlags ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep1Observable(androidx.databinding.ObservableField<java.lang.Boolean> Step1Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep2Observable(androidx.databinding.ObservableField<java.lang.Boolean> Step2Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep3Observable(androidx.databinding.ObservableField<java.lang.Boolean> Step3Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 183 is accepted; it is routed to setViewModel and true is returned,
        // while any other id returns false.
        if (183 == variableId) {
            setViewModel((com.dortato.utils.ObservableFlags) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.utils.ObservableFlags ViewModel) {
        // Moves the slot-2 listener from the old view model to the new one, or drops it on null,
        // before the field is stored. This way later whole-object changes of the new model mark
        // 0x4.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that variable 183 changed, then schedules
        // executeBindings through the base class.
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFlags ViewModel = viewModel;
        int ViewModelShownTextColor = 0;
        Drawable ViewModelShownDrawable = null;
        int ViewModelEnabledTextColor = 0;
        Drawable ViewModelEnabledDrawable = null;
        int ViewModelLoadingTextColor = 0;
        Drawable ViewModelLoadingDrawable = null;

        // 0x1f is the union of all five bits, and each step mask adds that step's field bit to 0x4
        // and 0x10. Example: if only enabled changes, dirtyFlags is 0x2, giving 0x2 & 0x15 = 0,
        // 0x2 & 0x16 = 0x2 and 0x2 & 0x1c = 0, so only the second step is re-read and redrawn.
        if ((dirtyFlags & 0x1fL) != 0) {
            // first step: icon and label follow ViewModel.shown
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Boolean> ViewModelShown = ViewModel != null ? ViewModel.shown : null;
                // Re-registering slot 0 on each pass keeps the listener on the current shown
                // field. After the view model is replaced, the old field's listener is dropped,
                // and a null field leaves slot 0 unregistered.
                updateRegistration(0, ViewModelShown);
                // safeUnbox turns a null view model, null field or null value into false, so those
                // cases show the inactive icon and colour.
                boolean shown = ViewDataBinding.safeUnbox(ViewModelShown != null ? ViewModelShown.get() : null);
                if (shown) {
                    dirtyFlags |= 0x440L;
                } else {
                    dirtyFlags |= 0x220L;
                }
                Resources resources = getRoot().getContext().getResources();
                if (shown) {
                    ViewModelShownTextColor = resources.getColor(com.dortato.sasr.R.color.colorWhite);
                    ViewModelShownDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.ic_step_active);
                } else {
                    ViewModelShownTextColor = resources.getColor(com.dortato.sasr.R.color.colorForgotSteps);
                    ViewModelShownDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.ic_step_inactive);
                }
            }
            // second step: icon and label follow ViewModel.enabled
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<Boolean> ViewModelEnabled = ViewModel != null ? ViewModel.enabled : null;
                // Same pattern as the first step, on slot 1; changes to enabled set 0x2, which
                // only the 0x16 mask contains.
                updateRegistration(1, ViewModelEnabled);
                boolean enabled = ViewDataBinding.safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.get() : null);
                if (enabled) {
                    dirtyFlags |= 0x10100L;
                } else {
                    dirtyFlags |= 0x8080L;
                }
                Resources resources = getRoot().getContext().getResources();
                if (enabled) {
                    ViewModelEnabledTextColor = resources.getColor(com.dortato.sasr.R.color.colorWhite);
                    ViewModelEnabledDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.ic_step_active);
                } else {
                    ViewModelEnabledTextColor = resources.getColor(com.dortato.sasr.R.color.colorForgotSteps);
                    ViewModelEnabledDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.ic_step_inactive);
                }
            }
            // third step: icon and label follow ViewModel.loading
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> ViewModelLoading = ViewModel != null ? ViewModel.loading : null;
                // Slot 3 tracks loading; its changes set 0x8, which only the 0x1c mask contains.
                updateRegistration(3, ViewModelLoading);
                boolean loading = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.get() : null);
                if (loading) {
                    dirtyFlags |= 0x5000L;
                } else {
                    dirtyFlags |= 0x2800L;
                }
                Resources resources = getRoot().getContext().getResources();
                if (loading) {
                    ViewModelLoadingTextColor = resources.getColor(com.dortato.sasr.R.color.colorWhite);
                    ViewModelLoadingDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.ic_step_active);
                } else {
                    ViewModelLoadingTextColor = resources.getColor(com.dortato.sasr.R.color.colorForgotSteps);
                    ViewModelLoadingDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.ic_step_inactive);
                }
            }
        }

        // Each write uses the same mask that guarded its read, so the default 0 colour and null
        // drawable declared above reach the views only if that read actually ran. The first step's
        // icon is iconView (slot 1) and its label is slot 2.
        if((dirtyFlags & 0x15L) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(this.iconView, ViewModelShownDrawable);
                    this.mboundView2.setTextColor(ViewModelShownTextColor);
        }

        // The second step's icon is slot 3 and its label slot 4.
        if((dirtyFlags & 0x16L) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ViewModelEnabledDrawable);
                    this.mboundView4.setTextColor(ViewModelEnabledTextColor);
        }
        // The third step's icon is slot 5 and its label slot 6.
        if((dirtyFlags & 0x1cL) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(this.mboundView5, ViewModelLoadingDrawable);
                    this.mboundView6.setTextColor(ViewModelLoadingTextColor);
        }
    }
}
