/*
 * Shows a LeaveDateViewModel's getDateAndDay string in a CircularTextView inside a RelativeLayout
 * root. setViewModel registers the view model under local id 0 and sets bit 0x1. A whole-object
 * change sets the same bit, and invalidateAll sets bit 0x2. executeBindings rewrites the circle's
 * text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.timeclock.viewmodels.LeaveDateViewModel;
import com.dortato.utils.CircularTextView;

public class TimeclockBadgeBinding extends TimeClockCircleBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TimeclockBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: the RelativeLayout root at 0 and the CircularTextView at 1,
        // both found through layout tags because there is no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeclockBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CircularTextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.circleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies within the 0x3 mask that executeBindings checks, so a full invalidate
            // always rewrites the text.
            mDirtyFlags = 2;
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
                return onChangeViewModel((LeaveDateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LeaveDateViewModel ViewModel, int fieldId) {
        // Only field id 0 is handled. A notification for a single property id returns false and
        // leaves the text unchanged until the whole object reports a change or a new view model is
        // set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setViewModel((LeaveDateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeaveDateViewModel ViewModel) {
        // Registering before storing the field makes later change events from this object reach
        // onChangeViewModel, and the previous object's events stop.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared in the same locked block as the read, so a change reported
            // while the text is being set is kept for the next pass.
            mDirtyFlags = 0;
        }
        LeaveDateViewModel viewModel = mViewModel;
        // If the view model is null this stays null, and setText clears the circle.
        java.lang.String viewModelDateAndDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateAndDay
                    viewModelDateAndDay = viewModel.getDateAndDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.circleText, viewModelDateAndDay);
        }
    }
}
