/*
 * Keeps a toolbar title in step with an ObservableString view model. The constructor maps the view
 * tree into a nine-slot array, passes those views to the superclass and calls invalidateAll so the
 * first pass runs. Setting the view model registers it as observable field 0, so its changes come
 * in through onFieldChange and set bits in mDirtyFlags. Each rebind ends in executeBindings, which
 * takes those bits and writes the string into toolbarTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontBoldText;

@SuppressWarnings("unchecked")
public class HistoryToolbarBinding extends UserToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array from mapBindings; slots 0 and 1, the root
     * and the title, are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.navigationICon, 3);
        sViewsWithIds.put(R.id.textLayout, 4);
        sViewsWithIds.put(R.id.historyText, 5);
        sViewsWithIds.put(R.id.settingsIcon, 6);
        sViewsWithIds.put(R.id.jobSwitch, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    private final RelativeLayout rootLayout;
    /**
     * Dirty bits: 0x1 is a new view model or a change to its field 0, 0x2 is a change to its field
     * 249, and 0x4 is a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HistoryToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private HistoryToolbarBinding(DataBindingComponent component, View view, Object objects[]) {
        // The 1 is the count of observable local fields, which matches the single slot 0 used by
        // setUserViewModel.
        super(component, view, 1, (ImageView) objects[5], (ImageView) objects[7], (View) objects[8],
                (ImageView) objects[3], (ImageView) objects[6], (RelativeLayout) objects[4], (Toolbar) objects[2],
                (FontBoldText) (objects[1]));

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);

        this.toolbarTitle.setTag(null);


        setRootTag(view);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeUserViewModel((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 and 249 count as changes; any other id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 belongs to this layout; false tells the caller that the variable was
        // not applied.
        if (43 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString UserViewModel) {
        // Moves the change listener from any previous view model to this one; passing null just
        // drops the old registration.
        updateRegistration(0, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }


    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString UserViewModel = this.userViewModel;
        String userViewModelValueGet = null;

        // Mask 0x7 covers all three bits. For example, after invalidateAll the flags are 0x4, and
        // 0x4 & 0x7 is nonzero, so the title is written; with no view model it is written as null.
        if ((dirtyFlags & 0x7L) != 0) {
                if(UserViewModel != null) {
                    userViewModelValueGet = UserViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarTitle, userViewModelValueGet);
        }
    }

}
