/*
 * Binds a LeaveItemViewModel to a leave request card that shows pay category, leave date, hours,
 * status and comments, and gives the status view a colored background chosen from the numeric
 * leave status. setTimeclockViewModel, also reached through setVariable with id 64, stores the
 * model, observes it as local field 0 and sets bit 1; invalidateAll sets bit 2. executeBindings
 * drains the flags and, when either bit is set, reads every getter, picks the background and
 * writes all six views in one pass. There is no per-property update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.LeaveItemViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class LeaveRequestCommentsBinding extends TimeclockCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final FontRegularText commentText;
    private final RelativeLayout rootLayout;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public LeaveRequestCommentsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the tagged texts at 1 to 5, and the three layouts at 6 to 8,
        // which are found through their ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LeaveRequestCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // commentText at slot 5 is not passed up to the superclass and is kept as a field of this
        // class.
        super(bindingComponent, root, 1, (LinearLayout) bindings[8], (CardView) bindings[7], (FontMediumText) bindings[1], (RelativeLayout) bindings[6], (FontBoldText) bindings[4], (FontMediumText) bindings[3], (FontRegularText) bindings[2]);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText = (FontRegularText) bindings[5];
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(LeaveItemViewModel leaveItemViewModel, int fieldId) {
        // Only field id 0 dirties the binding; any other property change returns false and leaves
        // the views as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((LeaveItemViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setTimeclockViewModel((LeaveItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeclockViewModel(LeaveItemViewModel leaveItemViewModel) {
        // Registering first moves the observer off any previous model, so that model's later
        // changes stop dirtying this binding.
        updateRegistration(0, leaveItemViewModel);
        this.mTimeclockViewModel = leaveItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String statusText;
        String payCategoryName;
        String leaveDateText;
        String commentsText;
        String hoursText;
        int leaveStatus;
        boolean isApproved;
        int pendingBackground;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so bits set during binding trigger
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeaveItemViewModel leaveItemViewModel = this.mTimeclockViewModel;
        Integer leaveStatusValue = null;
        if ((dirtyFlags & 3) != 0) {
            if (leaveItemViewModel != null) {
                leaveStatusValue = leaveItemViewModel.getLeaveStatus();
                statusText = leaveItemViewModel.getStatusText();
                payCategoryName = leaveItemViewModel.getPayCategoryName();
                leaveDateText = leaveItemViewModel.getLeaveDateText();
                commentsText = leaveItemViewModel.getCommentsText();
                hoursText = leaveItemViewModel.getHoursText();
            } else {
                hoursText = null;
                statusText = null;
                payCategoryName = null;
                leaveDateText = null;
                commentsText = null;
            }
            // safeUnbox turns a missing status into 0, so with no model or a null status the item
            // is neither approved nor pending.
            leaveStatus = ViewDataBinding.safeUnbox(leaveStatusValue);
            isApproved = ViewDataBinding.safeUnbox(leaveStatus == 2);
            // Bit 4 marks the item as not approved, which gates the pending check below; bit 8 is
            // set for approved.
            if ((dirtyFlags & 3) != 0) {
                if (isApproved) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            leaveDateText = null;
            commentsText = null;
            hoursText = null;
            statusText = null;
            payCategoryName = null;
            leaveStatus = 0;
            isApproved = false;
        }
        if ((dirtyFlags & 4) != 0) {
            boolean isPending = ViewDataBinding.safeUnbox(leaveStatus == 1);
            if ((dirtyFlags & 4) != 0) {
                if (isPending) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: status 1 gives the yellow background, and any status other than 1 or 2,
            // including 0, gives the red one.
            pendingBackground = isPending ? R.drawable.drawable_button_background_yellow_rounded_full : R.drawable.drawable_button_background_red_rounded_full;
        } else {
            pendingBackground = 0;
        }
        int statusBackground;
        if ((dirtyFlags & 3) != 0) {
            // An approved item (status 2) takes green; otherwise the pending value chosen above is
            // used. Example: status 2 sets bit 8, skips the pending block and yields green.
            statusBackground = isApproved ? R.drawable.drawable_button_background_green_rounded_full : pendingBackground;
        } else {
            statusBackground = 0;
        }
        // The detailText view carries the status, both its text and its colored background. The
        // titleText view shows the pay category name, and statusText shows the titleText text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, payCategoryName);
            // nameText shows the leave date and commentText the comments. With no model, all six
            // texts are set to null and detailText gets the red background, because the status
            // unboxes to 0.
            TextViewBindingAdapter.setText(this.nameText, leaveDateText);
            TextViewBindingAdapter.setText(this.statusText, hoursText);
            ImageBindingAdapter.setBackground(this.detailText, statusBackground);
            TextViewBindingAdapter.setText(this.detailText, statusText);
            TextViewBindingAdapter.setText(this.commentText, commentsText);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.leaveCategoryLayout, 6);
        sViewsWithIds.put(R.id.commentsCardView, 7);
        sViewsWithIds.put(R.id.commentLayout, 8);
    }
}
