/*
 * Shows the string held by an ObservableString as the toolbar title in boldTitleText. The
 * constructor maps the inflated views into nine slots and passes them to ToolbarBinding, then
 * marks everything dirty. Setting the model and its change callbacks only OR bits into dirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * value and sets the title text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Binds the toolbar's boldTitleText to the value of an ObservableString. Bits: 0x1 is a
 * registered-object change or a new object, 0x2 is property 249, and 0x4 is a full pass.
 */
public class SettingsToolbarBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot indices in the bindings array. Slots 0 (root) and 1 (title) are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.navigationICon, 3);
        sViewsWithIds.put(R.id.textLayout, 4);
        sViewsWithIds.put(R.id.historyText, 5);
        sViewsWithIds.put(R.id.settingsIcon, 6);
        sViewsWithIds.put(R.id.jobSwitch, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // Field Dirties
    private long dirtyFlags = -1;

    public SettingsToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots, indices 0 to 8, match the largest index in sViewsWithIds plus the root and
        // title slots.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // The 1 is the count of observed local fields; only slot 0, the model, is used. Each cast
        // slot must match ToolbarBinding's parameter order, or the wrong view lands in a field.
        super(_bindingComponent, _root, 1
                , (ImageView) _bindings[5]
                , (FontMediumText) _bindings[7]
                , (View) _bindings[8]
                , (ImageView) _bindings[3]
                , (ImageView) _bindings[6]
                , (RelativeLayout) _bindings[4]
                , (Toolbar) _bindings[2]
                , (FontBoldText) _bindings[1]
        );
        // initialize
        this.rootLayout = (RelativeLayout) _bindings[0];
        // Tags are cleared after mapping, so these views no longer carry binding markers.
        this.rootLayout.setTag(null);
        this.boldTitleText.setTag(null);

        setRootTag(_root);
        // Sets bit 0x4, so the first pass writes the title even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since 0x4 alone makes executeBindings redo
            // everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in setUserViewModel, is watched. Returning false means no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onUserViewModelChanged((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onUserViewModelChanged(ObservableString UserViewModel, int fieldId) {
        // Field id 0 means the whole object changed and 249 the watched property. Any other id
        // returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 249: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning false tells the caller this binding has no variable with that id.
        if (43 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString ViewModel) {
        // Registers the new object in slot 0 before it is stored, so its later changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.userViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock. A change arriving during this pass then sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableString userViewModel = this.userViewModel;
        String userViewModelValue = null;

        // Any of the three bits rereads the value. A null userViewModel passes null on to
        // boldTitleText.
        if ((dirtyFlags & 0x7L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.value
                    userViewModelValue = userViewModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldTitleText, userViewModelValue);
        }
    }
}
