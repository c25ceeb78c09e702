/*
 * Keeps a review dialog's comment text and the visibility of two dividers in step with a
 * ReviewViewModel and its agreementVisible and agreementText observables. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-registers listeners on whichever
 * observables the current model holds, and writes only the views whose mask matches. Slot numbers
 * passed to updateRegistration must agree with the cases in onFieldChange, since that switch casts
 * the changed object according to its slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

/**
 * Binds the comment text and the visibility of two dividers to a ReviewViewModel. Dirty bits: 0x1
 * agreementVisible, 0x2 agreementText, 0x4 view model, 0x8 full invalidation.
 */
public class LayoutReviewAcknowledgementBindingImpl extends LayoutReviewAcknowledgementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps five layout ids to array slots 4 to 8 so mapBindings can place views that carry no
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.imageLayout, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointedLine, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.certificatesRL, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.acknowledgementText, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.editDetails, 8);
    }

    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    public LayoutReviewAcknowledgementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots. Slots 4 to 8 are found by id, 0 to 3 by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutReviewAcknowledgementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 agreementVisible, 1 agreementText, 2 view model.
        super(bindingComponent, root, 3
                , (com.dortato.utils.fonts.FontMediumText) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.dortato.utils.fonts.FontRegularText) bindings[3]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]
                );
        // The four views found by tag, in slots 0 to 3, get their tags cleared. setRootTag then
        // ties root to this binding, and invalidateAll queues the first full bind.
        this.commentText.setTag(null);
        this.footerLayout.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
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
                // 0x8 is in both masks, 0xd and 0xe, so a full invalidation refreshes the text and
                // both dividers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings and
        // setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLabelObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelObservable(androidx.databinding.ObservableField<java.lang.String> LabelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagObservable(androidx.databinding.ObservableBoolean FlagObservable, int fieldId) {
        // The same rule applies as in the other two handlers. Bit 0x1 is in the 0xd mask but not
        // in 0xe, so a flag change redraws the dividers but leaves the comment text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 205 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing, and a value of the wrong type fails in the cast.
        if (205 == variableId) {
            setViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ViewModel) {
        // Registers slot 2 on the new model so its later changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next bind recomputes the text and both
            // dividers from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from the same instance even
        // if setViewModel runs meanwhile.
        ReviewViewModel ViewModel = viewModel;
        java.lang.String ViewModelAgreementTextGet = null;
        // Both visibility ints default to 0, but they reach the views only under the 0xd mask,
        // where they are always assigned first.
        int AgreementVisibleGetViewVISIBLEViewINVISIBLEInt = 0;
        int ViewModelAgreementVisibleGetViewGONEInt = 0;
    
        if ((dirtyFlags & 0xfL) != 0) {
                    // 0xd is agreementVisible (0x1), view model (0x4) and invalidation (0x8).
                    if ((dirtyFlags & 0xdL) != 0) {
                        ObservableBoolean ViewModelAgreementVisible = ViewModel != null ? ViewModel.agreementVisible : null;
                        // Re-registered on each pass so slot 0 listens to the model's current
                        // agreementVisible. With no model it gets null.
                        updateRegistration(0, ViewModelAgreementVisible);
                        // A missing view model or field counts as false. In that case dividerOne
                        // is INVISIBLE, keeping its space, and dividerTwo is VISIBLE. When true,
                        // dividerOne shows and dividerTwo is GONE, so the two are always opposite.
                        boolean agreementVisible = ViewModelAgreementVisible != null ? ViewModelAgreementVisible.get() : false;
                        if(agreementVisible) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                        // read ViewModel.agreementVisible.get() ? View.GONE : View.VISIBLE
                        ViewModelAgreementVisibleGetViewGONEInt = agreementVisible ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read ViewModel.agreementVisible.get() ? View.VISIBLE : View.INVISIBLE
                        AgreementVisibleGetViewVISIBLEViewINVISIBLEInt = agreementVisible ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    }
                    // 0xe is agreementText (0x2), view model (0x4) and invalidation (0x8).
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read ViewModel.agreementText.get()
                        ObservableField<String> ViewModelAgreementText = ViewModel != null ? ViewModel.agreementText : null;
                        updateRegistration(1, ViewModelAgreementText);
                        // A null field leaves the text null, so the comment view is set to null
                        // rather than keeping its old string.
                        if (ViewModelAgreementText != null) {
                            ViewModelAgreementTextGet = ViewModelAgreementText.get();
                        }
                    }
        }
        // For example, agreementText.set(...) marks 0x2. Since 0x2 & 0xe is 2, the text is set,
        // while 0x2 & 0xd is 0, so the dividers keep their visibility.
        if ((dirtyFlags & 0xeL) != 0) {
                    // Receives null when the view model or its agreementText field is null.
                    TextViewBindingAdapter.setText(this.commentText, ViewModelAgreementTextGet);
        }
        // Both dividers are set in the same block from one boolean, so one is never updated
        // without the other.
        if ((dirtyFlags & 0xdL) != 0) {
                    this.dividerOne.setVisibility(AgreementVisibleGetViewVISIBLEViewINVISIBLEInt);
                    this.dividerTwo.setVisibility(ViewModelAgreementVisibleGetViewGONEInt);
        }
    }
}
