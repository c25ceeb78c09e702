/*
 * Binds the EEO form to an EEOViewModel, whose only live binding is the consent checkbox's
 * checked-change listener. The race/ethnicity, gender, veteran and disability spinner groups are
 * only located and handed to the superclass. bindEeoViewModel and the view model's change
 * notifications set bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock and reinstalls the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.EEOViewModel;
import com.dortato.utils.fonts.FontMediumCheckBox;
import com.dortato.utils.fonts.FontMediumText;

public class EeoFormBindingImpl extends EeoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty id views in four groups of five (shadow view, layout, label, spinner layout,
        // spinner) fill slots 2 to 21. Slot 0 is the root scroll view and slot 1 the consent
        // checkbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raceEthnicSV, 2);
        sViewsWithIds.put(R.id.raceEthnicRL, 3);
        sViewsWithIds.put(R.id.raceEthnicLabel, 4);
        sViewsWithIds.put(R.id.raceEthnicSpinnerRL, 5);
        sViewsWithIds.put(R.id.raceEthnicSpinner, 6);
        sViewsWithIds.put(R.id.genderSV, 7);
        sViewsWithIds.put(R.id.genderRL, 8);
        sViewsWithIds.put(R.id.genderLabel, 9);
        sViewsWithIds.put(R.id.genderSpinnerRL, 10);
        sViewsWithIds.put(R.id.genderSpinner, 11);
        sViewsWithIds.put(R.id.veteranSV, 12);
        sViewsWithIds.put(R.id.veteranRL, 13);
        sViewsWithIds.put(R.id.veteranLabel, 14);
        sViewsWithIds.put(R.id.veteranSpinnerRL, 15);
        sViewsWithIds.put(R.id.veteranSpinner, 16);
        sViewsWithIds.put(R.id.disabilitySV, 17);
        sViewsWithIds.put(R.id.disabilityRL, 18);
        sViewsWithIds.put(R.id.disabilityLabel, 19);
        sViewsWithIds.put(R.id.disabilitySpinnerRL, 20);
        sViewsWithIds.put(R.id.disabilitySpinner, 21);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final NestedScrollView mboundView0;
    /**
     * Kept across passes and rebound to the current view model instead of being reallocated.
     */
    private EeoCheckedListener mCheckedListener;

    public EeoFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, the checkbox and the twenty id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EeoFormBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observable slot, used for the view model. The view arguments follow the superclass
        // parameter order, grouped as disability, gender, consent, race/ethnicity and veteran, not
        // slot order.
        super(bindingComponent, root, 1
                , (FontMediumText) bindings[19]
                , (RelativeLayout) bindings[18]
                , (ShadowView) bindings[17]
                , (Spinner) bindings[21]
                , (RelativeLayout) bindings[20]
                , (FontMediumText) bindings[9]
                , (RelativeLayout) bindings[8]
                , (ShadowView) bindings[7]
                , (Spinner) bindings[11]
                , (RelativeLayout) bindings[10]
                , (FontMediumCheckBox) bindings[1]
                , (FontMediumText) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ShadowView) bindings[2]
                , (Spinner) bindings[6]
                , (RelativeLayout) bindings[5]
                , (FontMediumText) bindings[14]
                , (RelativeLayout) bindings[13]
                , (ShadowView) bindings[12]
                , (Spinner) bindings[16]
                , (RelativeLayout) bindings[15]
        );
        this.consentCheckBox.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit (0x2).
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                        (EEOViewModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            EEOViewModel viewModel,
            int fieldId) {
        // Only a whole-object change (fieldId 0) triggers a rebind; notifications for single
        // properties return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is accepted, routed to bindEeoViewModel; any other id returns false.
        if (82 == variableId) {
            bindEeoViewModel((EEOViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindEeoViewModel(@Nullable EEOViewModel mEeoViewModel) {
        // Slot 0 observes the view model so its notifications reach onFieldChange, and a null
        // value drops the earlier registration.
        updateRegistration(0, mEeoViewModel);
        this.mEeoViewModel = mEeoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EEOViewModel viewModelget = mEeoViewModel;
        EeoCheckedListener viewModelonCheckedChangedViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null, so the step below removes any
            // listener left from an earlier model.
            if (viewModelget != null) {
                if (mCheckedListener == null) {
                    mCheckedListener = new EeoCheckedListener();
                }
                viewModelonCheckedChangedViewModel = mCheckedListener
                .bind(viewModelget);
            }
        }
        // 0x3 means a new view model or a full rebind. Passing null for the attribute-change
        // listener installs only the view model's handler, with no inverse binding for the checked
        // state.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.consentCheckBox, viewModelonCheckedChangedViewModel, null);
        }
    }
    // Listener Stub Implementations
    public static class EeoCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private EEOViewModel viewModel;
        public EeoCheckedListener bind(EEOViewModel value) {
            this.viewModel = value;
            // Returning null for a null model keeps this object off the checkbox, since
            // onCheckedChanged calls viewModel without a null check.
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Passes the button and its new checked state to the view model unchanged.
            this.viewModel.onCheckedChanged(arg0, arg1);
        }
    }
}
