/*
 * Shows one skill row: the skill name in the title text, the requirement label in the status text,
 * and a divider background chosen by the requirement type. setJobsViewModel stores the view model
 * and observes it at local slot 0. Its property callbacks then mark one dirty bit per property
 * under the object lock. executeBindings snapshots and clears the bits and rewrites only the views
 * whose bits are set. Bit 0x10 from invalidateAll forces all three.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.SkillViewModel;
import com.dortato.utils.fonts.FontBoldText;
import androidx.appcompat.content.res.AppCompatResources;

public class JobStatusBinding extends JobsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 4 and 5. Slots 1 to 3 are the tagged divider, title and status
     * views and slot 0 is the root, six slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.typeLayout, 4);
        sViewsWithIds.put(R.id.lineView, 5);
    }
    // One bit per binding that still has to be refreshed
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public JobStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JobStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (FontBoldText) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (225 == variableId) {
            setJobsViewModel((SkillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobsViewModel(@Nullable SkillViewModel JobsViewModel) {
        // Registering at slot 0 moves the property listener from any previous view model to this
        // one, so callbacks arrive through onFieldChange case 0.
        updateRegistration(0, JobsViewModel);
        this.jobsViewModel = JobsViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model refreshes all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusViewModel((SkillViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. Ids 221, 251 and 222 set 0x2, 0x4
     * and 0x8, which feed only the title, the divider and the status text. For example, a 221
     * change leaves 0x2; in executeBindings 0x2 & 0x13 is nonzero while 0x2 & 0x15 and 0x2 & 0x19
     * are zero, so only titleText is set.
     */
    private boolean onChangeStatusViewModel(SkillViewModel StatusViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillViewModel jobsViewModel = this.jobsViewModel;
        Drawable jobsViewModelReqTypeDrawable = null;
        String jobsViewModelSkillName = null;
        String jobsViewModelRequirementLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        jobsViewModelSkillName = ((jobsViewModel) != (null)) ? jobsViewModel.getSkillName() : null;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        jobsViewModelRequirementLabel = ((jobsViewModel) != (null)) ? jobsViewModel.getRequirementLabel() : null;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        // A null view model counts as not type 1, so the divider falls back to
                        // drawable_sea_green_circle; only type 1 gets drawable_orange.
                        boolean jobsViewModelReqTypeIsOne = ((jobsViewModel) != (null)) && jobsViewModel.getReqType() == 1;
                        dirtyFlags |= (jobsViewModelReqTypeIsOne) ? 0x40L : 0x20L;

                        jobsViewModelReqTypeDrawable = AppCompatResources.getDrawable(this.divider.getContext(),
                                (jobsViewModelReqTypeIsOne) ? R.drawable.drawable_orange : R.drawable.drawable_sea_green_circle);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, jobsViewModelReqTypeDrawable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, jobsViewModelSkillName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, jobsViewModelRequirementLabel);
        }
    }
}
