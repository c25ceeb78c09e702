/*
 * Binds an agency job card: eleven views are mapped, four of them by id, and handed to the
 * superclass, with the root CardView kept here. The constructor clears view tags and calls
 * invalidateAll, which sets dirty bit 2 and requests a rebind. A whole-object change on observable
 * slot 0 sets bit 1 through onFieldChange. executeBindings snapshots and clears the bits under the
 * lock, then, if either bit is set, passes null to the five texts and the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.StaffingBaseViewModel;
import com.dortato.utils.fonts.FontRegularText;

public class AgencyJobItemBinding extends PayrollItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the array mapBindings returns; these four views are found by id
     * at slots 7 to 10.
     */
    private static final SparseIntArray viewsWithIds;
    private final CardView cardView;
    /**
     * Bit 1 marks a change on observable slot 0 and bit 2 a full rebind; zero means nothing is
     * pending.
     */
    private long dirtyFlags;

    public AgencyJobItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private AgencyJobItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[9], (FontRegularText) bindings[4], (FontRegularText) bindings[7], (ImageView) bindings[1], (FontRegularText) bindings[5], (FontRegularText) bindings[2], (FontRegularText) bindings[6], (FontRegularText) bindings[10], (FontRegularText) bindings[3], (FontRegularText) bindings[8]);
        this.dirtyFlags = -1L;
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        (this.cardView = (CardView) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the -1 set above with bit 2, so hasPendingBindings reports true
        // until executeBindings runs.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only observed slot, since the super call passes a count of 1; the changed
        // object is not passed on, only null.
        return this.onChangeAgencyJobViewModel(null, fieldId);
    }

    private boolean onChangeAgencyJobViewModel(final StaffingBaseViewModel object, final int fieldId) {
        // Field id 0 is the catch-all id for a whole-object change; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change raised during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x3 covers both bits, so either a full rebind or a slot 0 change resets all six views.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, null);
            ImageBindingAdapter.loadImage(this.iconImage, null);
            TextViewBindingAdapter.setText(this.dateText, null);
            TextViewBindingAdapter.setText(this.timeText, null);
            TextViewBindingAdapter.setText(this.statusText, null);
            TextViewBindingAdapter.setText(this.noteText, null);
        }
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.from, 7);
        AgencyJobItemBinding.viewsWithIds.put(R.id.to, 8);
        AgencyJobItemBinding.viewsWithIds.put(R.id.circleView, 9);
        AgencyJobItemBinding.viewsWithIds.put(R.id.job_status, 10);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
