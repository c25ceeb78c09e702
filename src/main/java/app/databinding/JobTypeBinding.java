/*
 * Binds a job-type row from one view model. The title comes from the equipment name and the
 * subtitle from the requirement label. The top divider's background drawable depends on whether
 * the requirement type equals 1. bindJobsListViewModel registers the model as observed field 0, so
 * its property-change events come back through onFieldChange, which maps each field id to one
 * dirty bit. executeBindings snapshots and clears those bits, then reads and sets only the views
 * whose mask the bits hit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontBoldText;

public class JobTypeBinding extends JobHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeLayout, 4);
        sViewsWithIds.put(R.id.lineView, 5);
    }

    /**
     * Bits: 0x1 is a new model, 0x2 is field 91, 0x4 is field 251, 0x8 is field 93 and 0x10 is a
     * full invalidate. Each mask in executeBindings combines one field bit with 0x1 and 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    public JobTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JobTypeBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (FontBoldText) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
        );
        this.topDivider.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
            // 16 is 0x10, the full-invalidate bit, which hits every mask in executeBindings, so
            // all three views are rebuilt.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                        (com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel viewModel,
            int fieldId) {
        // Field id 0 is the catch-all change notice, so it sets the same 0x1 bit as binding a new
        // model and refreshes every view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Going by the masks in executeBindings, 91 feeds only the title, 251 only the divider
        // background, and 93 only the subtitle.
        if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 251) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (94 == variableId) {
            bindJobsListViewModel((com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindJobsListViewModel(@Nullable com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel mJobsListViewModel) {
        // Moves the observer from any previous model to this one, or drops it on null. This is
        // what lets later property changes on the model reach onFieldChange.
        updateRegistration(0, mJobsListViewModel);
        this.mJobsListViewModel = mJobsListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGetequipmentName = null;
        boolean viewModelGetReqTypegetReqType1 = false;
        java.lang.String subtitleTextGetrequirementLabel = null;
        Drawable RectangleShapeDrawable = null;
        com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel mJobsListViewModel = JobTypeBinding.this.mJobsListViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10, so the subtitle is read on a new model, on field 93, or on
            // a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mJobsListViewModel != null) {
                        // read mJobsListViewModel.requirementLabel
                        subtitleTextGetrequirementLabel = mJobsListViewModel.getRequirementLabel();
                    }
            }


            // 0x15 = 0x1 | 0x4 | 0x10. Example: a change to field 251 alone leaves the flags at
            // 0x4. That hits this mask but not 0x13 or 0x19, so only the divider is updated.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (mJobsListViewModel != null) {
                        // read mJobsListViewModel.reqType
                        viewModelGetReqTypegetReqType1 = mJobsListViewModel.getReqType() == 1;
                    }

                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelGetReqTypegetReqType1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A null model leaves the flag false, so the divider gets the sea-green drawable
                // rather than none.
                RectangleShapeDrawable = AppCompatResources.getDrawable(this.topDivider.getContext(), viewModelGetReqTypegetReqType1 ? R.drawable.drawable_orange : R.drawable.drawable_sea_green_circle);

            }
            // 0x13 = 0x1 | 0x2 | 0x10 drives the title.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (mJobsListViewModel != null) {
                        // read mJobsListViewModel.equipmentName
                        titleTextGetequipmentName = mJobsListViewModel.getEquipmentName();
                    }
            }
        }
        // The write masks repeat the read masks, so each view is set exactly when its value was
        // read. With a null model both texts are set to null.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.setBackground(this.topDivider, RectangleShapeDrawable);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextGetequipmentName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGetrequirementLabel);
        }
    }
}
