/*
 * Binds the education screen to an EducationViewModel: the view model's adapter is pushed into the
 * RecyclerView, and action-button clicks go through a ClickHandler into onClick, which calls
 * addEducation. setViewModel and the view model's change notifications set dirty bits and request
 * a rebind. executeBindings reads and clears those bits under the lock and reapplies only what
 * they mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import clicks.ClickHandler;

import app.recruitment.adapters.EducationAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.EducationViewModel;
import com.dortato.utils.fonts.FontRegularButton;

public class EducationBindingImpl extends EducationBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // addNewEducation fills slot 3 of the 4-slot bindings array; slot 0 is the scroll view,
        // slot 1 the list and slot 2 the action button.
        sViewsWithIds.put(R.id.addNewEducation, 3);
    }
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public EducationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
                , (CardView) bindings[3]
                , (FontRegularButton) bindings[2]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that installs the click listener.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((EducationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EducationViewModel ViewModel) {
        // Slot 0 observes the view model so its notifications reach onFieldChange, and a null
        // value drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EducationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EducationViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed (bit 0x1), and 76 is the adapter property (bit
        // 0x2). Any other notification returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // adapter property
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EducationViewModel viewModel = mViewModel;
        EducationAdapter viewModelGetAdapter = null;

        // 0x7 covers a view model change, an adapter change and a full rebind, so any of them
        // reads getAdapter again. With a null view model the list is given a null adapter.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind because mCallback1 never changes after construction.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    ImageBindingAdapter.setAdapter(this.listView, viewModelGetAdapter);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EducationViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // A click that arrives with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.addEducation();
        }
    }
}
