/*
 * Binds a LanguageItem model to a card holding one button, and shows the model's language as the
 * button text. setModel (or setVariable) stores the model and registers it as observable slot 0. A
 * later change to the whole model or to its field 143 sets a dirty bit, and executeBindings then
 * reads getLanguage and writes it to the button. The bits are 0x1 for the model, 0x2 for the
 * language field and 0x4 for full invalidation, and they live in mDirtyFlags under the object
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.staffing.agency.models.LanguageItem;

public class AgencyModelButtonBindingImpl extends AgencyModelButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4, so the
     * first executeBindings still sets the text.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;

    public AgencyModelButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root card and index 1 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AgencyModelButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 145 is the same id setModel passes to notifyPropertyChanged; any other id is left
        // unhandled and reported with false.
        if (145 == variableId) {
            setModel((LanguageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LanguageItem model) {
        // Registering slot 0 routes later property changes of the model to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, model);
        this.mViewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgency((LanguageItem) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the model changed as a whole and sets 0x1, field 143 sets 0x2, and any other
     * field returns false so no rebind follows.
     */
    private boolean onChangeAgency(LanguageItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // language property
            case 143: {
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
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String agencyLanguage = null;
        LanguageItem agency = mViewModel;

        // Mask 0x7 covers all three bits, so any change rereads the language; with no model the
        // button text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (agency != null) {
                    // read agency.language
                    agencyLanguage = agency.getLanguage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    TextViewBindingAdapter.setText(this.button, agencyLanguage);
        }
    }
}
