/*
 * Binds a references screen's view model to its views: a RecyclerView that shows the model's
 * adapter, and an add button whose click asks the model to add an empty reference. The setter and
 * onFieldChange record changes as bits in mDirtyFlags. executeBindings later takes and clears
 * those bits to decide which views to update. The constructor maps the views, installs the click
 * handler and calls invalidateAll, so the first pass sets everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recruitment.adapters.ReferenceList;
import clicks.ClickHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReferencesViewModel;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import adapters.ImageBindingAdapter;
import viewmodel.ViewClickListener;

public class ReferencesBindingImpl extends ReferencesBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Only referencesText is looked up by id, landing at index 3 of the four-slot bindings
        // array; the other three views fill indexes 0 to 2, as the constructor's casts show.
        sViewIds.put(R.id.referencesText, 3);
    }

    private final View.OnClickListener addButtonClickListener;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x4 a change to property 195 and 0x8 a
     * full invalidation; the initial -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReferencesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private ReferencesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model registered in
        // setReferencesViewModel.
        super(bindingComponent, root, 1
                , (FontRegularButton) bindings[2]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[1]
                , (FontRegularText) bindings[3]
        );
        this.addButton.setTag(null);
        this.scrollView.setTag(null);
        this.referencesList.setTag(null);
        setRootTag(root);
        // Callback id 1 routes the add button's clicks back to onClick below.
        addButtonClickListener = new ClickHandler(this, 1);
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
            // Assigning exactly 0x8 rather than ORing replaces any pending bits, since 0x8 alone
            // already makes executeBindings rebind the list and reattach the listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReferencesViewModel((ReferencesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReferencesViewModel(ReferencesViewModel ReferencesViewModel, int fieldId) {
        // Field id 0 means the whole model changed and id 195 sets its own bit; any other property
        // id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        this.handler = Handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (196 == variableId) {
            setReferencesViewModel((ReferencesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferencesViewModel(@Nullable ReferencesViewModel ReferencesViewModel) {
        // Registers the new model as local field 0 so its property changes arrive in
        // onFieldChange; setting only bit 0x1 rebinds the list but leaves the click listener as it
        // is.
        updateRegistration(0, ReferencesViewModel);
        this.referencesViewModel = ReferencesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        ReferencesViewModel referencesViewModel = this.referencesViewModel;
        boolean referencesViewModelJavaLangObjectNull = false;

        // The callback id is not checked, and a click with no view model set does nothing.
        referencesViewModelJavaLangObjectNull = (referencesViewModel) != (null);
        if (referencesViewModelJavaLangObjectNull) {
            referencesViewModel.addEmptyReference();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferencesViewModel referencesViewModel = this.referencesViewModel;
        ReferenceList referencesViewModelReferenceList = null;

        // The mask 0xd covers bits 0x1, 0x4 and 0x8. For example, after setReferencesViewModel
        // alone the flags are 0x1, so 0x1 & 0xd is nonzero and the adapter is read, while 0x1 &
        // 0x8 is zero and the listener step below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (referencesViewModel != null) {
                // read referencesViewModel.getAdapter()
                referencesViewModelReferenceList = referencesViewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.addButton.setOnClickListener(addButtonClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model the list is given a null adapter.
            ImageBindingAdapter.setReferenceList(this.referencesList, referencesViewModelReferenceList);
        }
    }
}
