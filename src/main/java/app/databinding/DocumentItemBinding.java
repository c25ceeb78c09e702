/*
 * Shows one document row: an icon chosen from the item's position, the document name as the label
 * text, and a row click passed on to the view model. setViewModel registers the
 * PackageDocItemViewModel for change events and asks for a rebind. onChangeViewModel turns each
 * reported field id into its own dirty bit, and executeBindings calls only the getters whose bits
 * are set before writing to the views. The bits are 0x1 for a replaced or wholly changed view
 * model, 0x2 for field 203, 0x4 for field 67 and 0x8 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.PackageDocItemViewModel;
import com.dortato.utils.fonts.FontRegularText;

public class DocumentItemBinding extends LayoutCustomRowDataBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have no expressions, so they are placed by id at slots 3 and 4 of the
        // five-slot array. The bound views take slots 0 to 2.
        sViewsWithIds.put(R.id.documentImage, 3);
        sViewsWithIds.put(R.id.labelName, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public DocumentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (FontRegularText) bindings[2]
                , (FontRegularText) bindings[4]
                , (RelativeLayout) bindings[0]
        );
        this.iconLeft.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener is created once and kept for the life of the binding. executeBindings
        // attaches it to the row only when bit 0x8 is set.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone falls inside all three masks used by executeBindings (0xb, 0xd and 0x8),
            // so the icon, the text and the click listener are all refreshed.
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
                return onChangeViewModel((PackageDocItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PackageDocItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 203: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 67: {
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
        if (206 == variableId) {
            setViewModel((PackageDocItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PackageDocItemViewModel ViewModel) {
        // Drops the change listener on the previous view model and listens to the new one under
        // local id 0. onFieldChange sends that id to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageDocItemViewModel viewModel = mViewModel;
        String viewModelDocumentName = null;
        int viewModelPosition = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1, so the name is reread on a full invalidate, a new view model, or
            // field 67. For example, flags of 0x2 give 0x2 & 0xd = 0 but 0x2 & 0xb = 0x2, so only
            // the icon is redone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.documentName
                    viewModelDocumentName = viewModel.getDocumentName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null view model the position stays 0, so the icon is set as for position
                // 0 and the label text becomes null.
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageBindingAdapter.setImageForPosition(this.iconLeft, viewModelPosition);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelDocumentName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on nothing in the view model, so it is set only by a full
            // invalidate.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int position, android.view.View view) {
        // localize variables for thread safety
        PackageDocItemViewModel viewModel = mViewModel;


        // A click before a view model is set, or after it is cleared, is dropped. The position
        // argument is never used.
        if (!(viewModel != null)) {
            // viewModel == null
            return;
        }

        viewModel.onItemClick(view);
    }
}
