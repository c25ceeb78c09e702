/*
 * Binds a skills-editing layout to a SkillsChangesViewModel, and the only value it pushes to the
 * screen is the view model's adapter, which goes to the list RecyclerView through
 * ImageBindingAdapter.setSkillsAdapter. Setting the view model, or a change notification from it,
 * ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits and re-applies the adapter when any bit in 0x7 is set. Each read and write of mDirtyFlags
 * is made under synchronized (this), so a bit set while a pass copies the flags is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.recruitment.adapters.SkillsAdapter;
import com.dortato.staffing.recruitment.viewmodels.SkillsChangesViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.spinner.FVRSpinner;

public class SkillsChangesBindingImpl extends SkillsChangesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 2 to 9; with the root in slot 0 and the tagged list in slot
     * 1, this fills the 10 slots that mapBindings is asked for below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, which
     * still lies inside the 0x7 mask, so the first pass applies the adapter.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.dortato.sasr.R.id.level_of_education, 2);
        sViewsWithIds.put(com.dortato.sasr.R.id.mustAddTV, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.ll_Title, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.tvSkill, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.tvTime, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.addNewEducation, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.addMoreHistory, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.skillsSpinner, 9);
    }

    public SkillsChangesBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SkillsChangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setSkillsChangesViewModel
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (TextView) bindings[8], (CardView) bindings[7], (FontMediumText) bindings[2], (LinearLayout) bindings[4]
                , (FontMediumText) bindings[3], (RecyclerView) bindings[1], (FVRSpinner) bindings[9], (FontMediumText) bindings[5]
                , (FontMediumText) bindings[6]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if no view model is ever set; in that case the list receives
        // a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SkillsChangesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SkillsChangesViewModel MvmBuff, int fieldId) {
        // Only field ids 0 and 223 mark the binding dirty; any other property change returns
        // false, so a new adapter reaches the list only through one of these two ids or by setting
        // the view model again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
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
        // Any id other than 54 returns false, so a caller setting variables by id can tell the
        // value was not applied; a value of the wrong type fails the cast.
        if (54 == variableId) {
            setSkillsChangesViewModel((SkillsChangesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkillsChangesViewModel(@Nullable SkillsChangesViewModel SkillsChangesViewModel) {
        // Moves the observer from the previous view model to this one, or drops it for null, so an
        // old view model no longer reaches onFieldChange.
        updateRegistration(0, SkillsChangesViewModel);
        this.mSkillsChangesViewModel = SkillsChangesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillsAdapter skillsChangesViewModelAdapter = null;
        com.dortato.staffing.recruitment.viewmodels.SkillsChangesViewModel skillsChangesViewModel1 = this.mSkillsChangesViewModel;

        // Example: a notification with field id 223 leaves dirtyFlags at 0x2; 0x2 & 0x7 is
        // non-zero, so the adapter is read again and passed on.
        if ((dirtyFlags & 0x7L) != 0) {
            // read mSkillsChangesViewModel.getAdapter()
            skillsChangesViewModelAdapter = (skillsChangesViewModel1 != null) ? skillsChangesViewModel1.getAdapter() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setSkillsAdapter(this.list, skillsChangesViewModelAdapter);
        }
    }
}
