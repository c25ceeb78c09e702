/*
 * Binds a PackageViewModel to a progress card: five text views and a progress bar show the model's
 * labels and percentage, the title text is shown or hidden by the model's observable isSubmitted
 * flag, and a click on the root calls the model's openOnboardingDetail with the bound progress
 * value. Setters and change callbacks OR bits into mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then takes a snapshot of the flags, clears them, and updates only the
 * views those bits cover. The constructor ends with invalidateAll, so the first pass sets every
 * view and attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.PackageViewModel;

public class FolderProgressBinding extends AgencyProgressFragmentBinding implements clicks.ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids with no binding expression to their slots in the bindings array, slots 7 to
     * 10, so mapBindings can still find them for the superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_parent, 7);
        sViewsWithIds.put(R.id.ic_folder, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.ic_next, 10);
    }

    @NonNull
    private final android.widget.RelativeLayout mRoot;
    /**
     * Only one click source exists, with id 1, so onClick ignores its sourceId.
     */
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: agencyProgressViewModel, 0x2: detail visibility flag, 0x4: progressValue, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FolderProgressBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills an array of 11 views; slots 0 to 6 hold the root and the views that
        // carry binding expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FolderProgressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 sizes the observer slots that updateRegistration uses below: slot 0 is the view
        // model and slot 1 is its isSubmitted flag.
        super(bindingComponent, root, 2, (android.widget.RelativeLayout) bindings[9], (com.dortato.utils.fonts.FontRegularText) bindings[2], (com.dortato.utils.fonts.FontRegularText) bindings[6], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[10], (com.dortato.utils.fonts.FontRegularText) bindings[1], (android.widget.ProgressBar) bindings[3], (com.dortato.utils.fonts.FontRegularText) bindings[4], (android.widget.RelativeLayout) bindings[7], (com.dortato.utils.fonts.FontRegularText) bindings[5]);

        // Clears the binding tags that mapBindings used to locate these views.
        this.percentText.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.statusText.setTag(null);
        this.progressBar.setTag(null);
        this.dueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Built once and reused; the listener is only attached during a full rebind.
        mCallback1 = new clicks.ClickHandler(this, 1);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // updates every view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 holds the view model and slot 1 holds the ObservableBoolean; any other slot is
        // reported as unhandled.
        if (localFieldId == 0) {
            return onViewModelChanged((com.dortato.staffing.agency.viewmodels.PackageViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onObservedStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(final com.dortato.staffing.agency.viewmodels.PackageViewModel ViewModel, final int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property change returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservedStatusChanged(final androidx.databinding.ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 152 is the view model and 179 is the progress value; they match the ids passed to
        // notifyPropertyChanged in the setters.
        boolean variableSet = true;
        if (152 == variableId) {
            setAgencyProgressViewModel((com.dortato.staffing.agency.viewmodels.PackageViewModel) variable);
        } else if (179 == variableId) {
            setProgressValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyProgressViewModel(@Nullable com.dortato.staffing.agency.viewmodels.PackageViewModel AgencyProgressViewModel) {
        // Moves the slot-0 observer from the previous model to the new one, so changes on a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, AgencyProgressViewModel);
        this.agencyProgressViewModel = AgencyProgressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable Integer ProgressValue) {
        // Sets only bit 0x4, which executeBindings never masks for view updates. A change that
        // touches only this value redraws nothing and is read only when the root is clicked.
        this.progressValue = ProgressValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a flag set during this pass survives
        // for the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final PackageViewModel ViewModelObservableModel = agencyProgressViewModel;
        // Masks the model (0x1), the isSubmitted flag (0x2) and the full-rebind (0x8) bits. For
        // example, a lone isSubmitted toggle gives 0x2, which skips the text block but recomputes
        // visibility.
        long statusDirtyFlags = dirtyFlags & 0xBL;
        int progress = 0;
        ObservableBoolean observedStatus = null;
        String viewModelDescription = null;
        String viewModelName;
        int detailVisibility;
        String viewModelCompletionText;
        String viewModelDetailText;
        String viewModelProgressText;
        if (statusDirtyFlags != 0) {
            int progressUnboxed;
            if ((dirtyFlags & 0x9L) != 0) {
                Integer viewModelProgress;
                if (ViewModelObservableModel != null) {
                    viewModelProgress = ViewModelObservableModel.getPercentageCompleted();
                    viewModelDescription = ViewModelObservableModel.getCreatedOnText();
                    viewModelName = ViewModelObservableModel.getAgencyPackageName();
                    viewModelCompletionText = ViewModelObservableModel.getCompletedFormsLabel();
                    viewModelDetailText = ViewModelObservableModel.getSubmittedLabel();
                    viewModelProgressText = ViewModelObservableModel.getPercentageText();
                } else {
                    viewModelProgress = null;
                    viewModelDescription = null;
                    viewModelName = null;
                    viewModelCompletionText = null;
                    viewModelDetailText = null;
                    viewModelProgressText = null;
                }
                // A null model or a null percentage unboxes to 0, so the progress bar falls back
                // to empty.
                progressUnboxed = ViewDataBinding.safeUnbox(viewModelProgress);
            } else {
                progressUnboxed = 0;
                viewModelDescription = null;
                viewModelName = null;
                viewModelCompletionText = null;
                viewModelDetailText = null;
                viewModelProgressText = null;
            }
            if (ViewModelObservableModel != null) {
                // The flag is read again on every status pass, so a replaced model's flag is
                // picked up by the observer below.
                observedStatus = ViewModelObservableModel.isSubmitted;
            }
            // Registering null here removes any observer on the previous model's flag.
            updateRegistration(1, observedStatus);
            boolean observedStatusValue;
            if (observedStatus != null) {
                observedStatusValue = observedStatus.get();
            } else {
                observedStatusValue = false;
            }
            if (statusDirtyFlags != 0) {
                dirtyFlags |= observedStatusValue ? 0x20L : 0x10L;
            }
            // Without a model the flag counts as false, so the title text is GONE.
            detailVisibility = observedStatusValue ? View.VISIBLE : View.GONE;
            progress = progressUnboxed;
        } else {
            // All text locals stay null here, but no view uses them in this case because the 0x9
            // block below is skipped.
            detailVisibility = 0;
            viewModelDetailText = null;
            viewModelProgressText = null;
            viewModelCompletionText = null;
            viewModelName = null;
        }
        // Texts and progress are only written when the model changed or on a full rebind, never
        // for an isSubmitted toggle alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelName);
            this.progressBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueText, viewModelProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelCompletionText);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            this.titleText.setVisibility(detailVisibility);
        }
        // Only invalidateAll sets bit 0x8, so the listener is attached on the first pass and after
        // each later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRoot.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Integer progressValue = this.progressValue;
        com.dortato.staffing.agency.viewmodels.PackageViewModel agencyProgressViewModel = this.agencyProgressViewModel;
        boolean agencyProgressViewModelJavaLangObjectNull = false;



        // With no bound model, a click does nothing.
        agencyProgressViewModelJavaLangObjectNull = (agencyProgressViewModel) != (null);
        if (agencyProgressViewModelJavaLangObjectNull) {




            // A null progress value is unboxed to 0 before it is passed to the model.
            agencyProgressViewModel.openOnboardingDetail(androidx.databinding.ViewDataBinding.safeUnbox(progressValue));
        }
    }
}
