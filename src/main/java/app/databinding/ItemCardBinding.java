/*
 * Binds a JobOrderViewModel held in mJobOrderViewModel to a job card. Each observed property has
 * its own dirty bit, so a single property change rewrites only the view that shows it.
 * onFieldChange routes changes on observed field 0 to onChangeViewModel, which maps the property
 * id to a bit, and invalidateAll sets bit 32. executeBindings drains the bits and calls only the
 * getters and setters whose mask matches. The date range goes to titleValue, which is hidden when
 * the job has no start date. Job title, location and pay rate go to subtitleLabel, subtitleValue
 * and footerLabel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.JobOrderViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Binds a JobOrderViewModel to a job card. Dirty bits: 1 view model, 2 job title, 4 pay rate, 8
 * date range, 16 subtitleValue, 32 full rebind.
 */
public class ItemCardBinding extends LayoutAwaitingConfirmationJobsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CardView rootCard;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card at 0, the tagged texts at 1 to 4, and the layout at 5 and the
        // text at 6, which are found through their ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FontRegularText) bindings[6], (FontMediumText) bindings[3], (FontRegularText) bindings[1], (FontMediumText) bindings[4], (FontRegularText) bindings[2], (RelativeLayout) bindings[5]);
        this.titleValue.setTag(null);
        this.subtitleLabel.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.subtitleValue.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 32, so the first pass reads every getter
        // once.
        invalidateAll();
    }

    private boolean onChangeViewModel(JobOrderViewModel jobOrderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8;
            }
            return true;
        } else if (fieldId != 178) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((JobOrderViewModel) object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dateRangeVisibility = 0;
        String payRateText;
        String dateRangeText;
        String locationText;
        String jobTitleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps bits set during binding for the next pass.
            this.mDirtyFlags = 0;
        }
        JobOrderViewModel jobOrderViewModel = this.mJobOrderViewModel;
        // Each text reads the view model only when its own bit, bit 1 or bit 32 is set. The masks
        // are 35 for the title, 37 for the pay rate, 41 for the date range and 49 for the
        // subtitleValue. For example, a change to property 181 sets bit 4, so only the pay rate text is
        // rewritten.
        if ((63 & dirtyFlags) != 0) {
            payRateText = (dirtyFlags & 37) != 0 && jobOrderViewModel != null ? jobOrderViewModel.getPayRate() : null;
            dateRangeText = (dirtyFlags & 41) != 0 && jobOrderViewModel != null ? jobOrderViewModel.getDateRange() : null;
            // Visibility depends only on hasStartDate, so it is recomputed on a model change or a
            // full rebind (mask 33) but not for single property bits.
            if ((dirtyFlags & 33) != 0) {
                boolean hasStartDate = jobOrderViewModel != null ? jobOrderViewModel.hasStartDate() : false;
                if (hasStartDate) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
                if (!hasStartDate) {
                    // 8 is View.GONE; otherwise dateRangeVisibility keeps its initial 0, which is
                    // View.VISIBLE. Example: on a full rebind with no model, hasStartDate is
                    // false, so titleValue is hidden.
                    dateRangeVisibility = 8;
                }
            }
            locationText = (dirtyFlags & 49) != 0 && jobOrderViewModel != null ? jobOrderViewModel.getLocation() : null;
            jobTitleText = (dirtyFlags & 35) != 0 && jobOrderViewModel != null ? jobOrderViewModel.getJobTitle() : null;
        } else {
            payRateText = null;
            dateRangeText = null;
            locationText = null;
            jobTitleText = null;
        }
        // Each setter uses the same mask as its getter above, so a view is written only in a pass
        // that read fresh data for it.
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleValue, dateRangeText);
        }
        if ((dirtyFlags & 33) != 0) {
            this.titleValue.setVisibility(dateRangeVisibility);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, jobTitleText);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.subtitleValue, locationText);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.footerLabel, payRateText);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.accepted_declineTextView, 6);
    }
}
