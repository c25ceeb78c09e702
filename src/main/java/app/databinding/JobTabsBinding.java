/*
 * Binds a list-header layout holding a tab row, two job texts, a bold header text and a
 * RecyclerView. Change callbacks OR bits into dirtyFlags under the instance lock, and
 * executeBindings takes and clears them. No view model or observable is ever stored, so each pass
 * binds a null adapter and computes visibilities from null counts, which shows the header text and
 * hides the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;

import com.dortato.staffing.agency.viewmodels.StaffingListViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public class JobTabsBinding extends ListHeaderBinding {

    /**
     * No included layouts, so every slot is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout root;
    /**
     * Bit map: 0x1 slot-0 object changed, 0x2 slot-1 observable changed, 0x4 property 128 of the
     * slot-0 object changed, 0x8 full invalidation.
     */
    private long dirtyFlags;

    static {
        includes = null;
        // Maps view ids to their index in the bindings array
        viewIds = new SparseIntArray();
        viewIds.put(com.dortato.sasr.R.id.tabLayout, 3);
        viewIds.put(com.dortato.sasr.R.id.completeJobs, 4);
        viewIds.put(com.dortato.sasr.R.id.declineJobs, 5);
    }

    public JobTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View view) {
        // Six slots: the root at 0, tagged views at 1 and 2, and the id-mapped views from viewIds
        // at 3 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private JobTabsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Two observable slots. Indices map to the two job texts (4, 5), the list (1), the tab row
        // (3) and the header text (2).
        super(bindingComponent, view, 2, (FontRegularText) array[4], (FontRegularText) array[5], (RecyclerView) array[1],
                (LinearLayout) array[3], (FontBoldText) array[2]);
        this.dirtyFlags = -1L;
        (this.root = (RelativeLayout) array[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.setRootTag(view);
        // Replaces the -1 above with 0x8, which every mask in executeBindings includes, so the
        // first pass sets the adapter and both visibilities.
        this.invalidateAll();
    }

    /**
     * Id 0 marks 0x1 and id 128 marks 0x4; any other property id returns false.
     */
    private boolean onChangeViewModel(final StaffingListViewModel staffingListViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 128) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeObservable(final ObservableField observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only this binding's own bits count; there is no included binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 passes null because onChangeViewModel only looks at the property id.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeObservable((ObservableField) o, n2);
            }
            case 0: {
                return this.onChangeViewModel(null, n2);
            }
        }
    }
    /**
     * Reports every variable id as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Snapshot and clear under the lock so that changes during this pass mark the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int visibility = 0;
        int n3;
        if ((0xFL & dirtyFlags) != 0x0L) {
            final long n1 = dirtyFlags & 0xBL;
            if (n1 != 0x0L) {
                int n = 1;
                final ObservableField observableTimeClockList = null;
                // Registering null at slot 1 removes any listener held there.
                this.updateRegistration(1, observableTimeClockList);
                // Example: both counts unbox from null to 0, so b is true and n3 is 0 (header
                // visible), while o2 <= 0 sets n to 0 and visibility to 8 (list gone).
                final int o = ViewDataBinding.safeUnbox((Integer) null);
                final int o2 = ViewDataBinding.safeUnbox((Integer) null);
                boolean b = o == 0;
                if (o2 <= 0) {
                    n = 0;
                }
                if (n1 != 0x0L) {
                    long n2;
                    if (b) {
                        n2 = 128L;
                    } else {
                        n2 = 64L;
                    }
                    // Branch bits are ORed into the local copy only.
                    dirtyFlags |= n2;
                }
                if ((dirtyFlags & 0xBL) != 0x0L) {
                    long dirtyFlags3;
                    if (n != 0) {
                        dirtyFlags3 = 32L;
                    } else {
                        dirtyFlags3 = 16L;
                    }
                    dirtyFlags |= dirtyFlags3;
                }
                if (b) {
                    n3 = 0;
                } else {
                    n3 = 8;
                }
                if (n == 0) {
                    visibility = 8;
                }
            } else {
                n3 = 0;
            }
        } else {
            n3 = 0;
        }
        if ((0xDL & dirtyFlags) != 0x0L) {
            // Bits 0x1, 0x4 or 0x8 rebind the list, each time with a null adapter.
            ImageBindingAdapter.bindAdapter(this.recyclerView, null);
        }
        // Bits 0x1, 0x2 or 0x8 apply both visibilities computed above.
        if ((dirtyFlags & 0xBL) != 0x0L) {
            this.recyclerView.setVisibility(visibility);
            this.headerText.setVisibility(n3);
        }
    }
}
