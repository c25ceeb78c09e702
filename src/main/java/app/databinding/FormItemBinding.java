/*
 * Binds a form row layout to its views. The constructor finds the row's views through mapBindings,
 * hands them to the superclass and queues a first bind. A change reported by the view model
 * observed at local slot 0 sets a dirty bit under the object lock. executeBindings only clears
 * those bits, so no view property is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AbstractFormViewModel;
import com.dortato.utils.fonts.FontRegularText;

public class FormItemBinding extends ImagePairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slots 1
     * to 4 are the id-only views, five slots in all, which is why the constructor asks for 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_parent, 1);
        sViewsWithIds.put(R.id.formIcon_iv, 2);
        sViewsWithIds.put(R.id.formName_tv, 3);
        sViewsWithIds.put(R.id.docStatus_iv, 4);
    }
    // One bit per binding that still has to be refreshed
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FormItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (FontRegularText) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the tag that mapBindings read from the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, kept apart from the 0x1 bit that view model changes
                // set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentViewModel((AbstractFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentViewModel(AbstractFormViewModel DocumentViewModel, int fieldId) {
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
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until the view model
            // reports another change.
            mDirtyFlags = 0;
        }
    }
}
