/*
 * Binds the all-notifications layout to an AllNotificationExpListViewModel and a ViewClickListener
 * presenter: an expandable list, a mark-read checkbox, an empty-state text and an included header
 * binding. Setters and change callbacks only OR bits into dirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose bits are set. The included header binding is invalidated, checked for pending work and
 * executed together with this one. Clicks on the mark-read checkbox go through a ClickHandler to
 * onClick and then to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import app.adapters.AllNotificationsExpandableAdapter;
import clicks.ClickHandler;
import viewmodel.ViewClickListener;

import com.dortato.staffing.allnotifications.viewmodel.AllNotificationExpListViewModel;

public class AllNotificationExpListBinding extends NotificationListBinding implements ClickHandler.ClickCallback {

    /**
     * Declares 7 binding slots, one of them filled by the included header layout; that slot
     * becomes the CardActionBinding handed to the superclass.
     */
    @NonNull
    private static final IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag: slot 5 becomes the checkbox container and slot
     * 6 the all-cleared checkbox passed to the superclass.
     */
    @NonNull
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout root;
    /**
     * Created once in the constructor with listener id 1; onClick ignores the id, so every click
     * takes the same path.
     */
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Bit map: 0x1 view model set or changed as a whole, 0x2 header changed, 0x4 emptyState
     * changed, 0x8 presenter set, 0x10 view model property 99 changed, 0x20 full invalidation.
     */
    private long dirtyFlags;

    static {
        // The header layout is included at index 4
        (includes = new IncludedLayouts(7)).setIncludes(0, new String[]{"layout_custom_header_back"}, new int[]{4},
                new int[]{com.dortato.sasr.R.layout.layout_custom_header_back});
        viewIds = new SparseIntArray();
        viewIds.put(com.dortato.sasr.R.id.checkbox_layout, 5);
        viewIds.put(com.dortato.sasr.R.id.checkbox_all_cleared, 6);
    }

    public AllNotificationExpListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree and fills a 7-entry array; each index's meaning is fixed
        // by the layout tags, includes and viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, AllNotificationExpListBinding.includes, AllNotificationExpListBinding.viewIds));
    }

    private AllNotificationExpListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The 3 is the number of observable slots used with updateRegistration and onFieldChange:
        // 0 view model, 1 header, 2 emptyState. Array indices map to the two checkboxes (6, 2),
        // container (5), list (1), header (4) and empty text (3).
        super(bindingComponent, view, 3, (CheckBox) array[6], (CheckBox) array[2], (RelativeLayout) array[5],
                (ExpandableListView) array[1], (CardActionBinding) array[4], (TextView) array[3]);
        this.dirtyFlags = -1L;
        ((NotificationListBinding) this).markReadCheckBox.setTag((Object) null);
        ((NotificationListBinding) this).notificationList.setTag((Object) null);
        // Ties the header binding to this binding so that it is rebound along with this one.
        this.setContainedBinding(((NotificationListBinding) this).itemBinding);
        this.root = (RelativeLayout) array[0];
        this.root.setTag((Object) null);
        ((NotificationListBinding) this).emptyText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later; the
        // nulled tags above were only needed while mapping.
        this.setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        // Overwrites the -1 set above with 0x20, so the first executeBindings runs every block,
        // because each mask it tests includes 0x20.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the whole view model changed; 99 is the property that refreshes the
     * adapter. Any other property id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(final AllNotificationExpListViewModel allNotificationExpListViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 99) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Any change to the emptyState value arrives with id 0 and marks 0x4, which re-evaluates the
     * empty text visibility.
     */
    private boolean onChangeObservable(final ObservableField observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeader(final CardActionBinding headerBackBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * True if this binding has unapplied bits or the header binding has its own pending work; the
     * lock is released before the header is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((NotificationListBinding) this).itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns instead of ORing, which replaces any pending bits with 0x20; every mask in
     * executeBindings contains that bit, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        ((NotificationListBinding) this).itemBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Dispatches on the registration slot: 0 view model, 1 header, 2 emptyState; an unknown slot
     * returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeObservable((ObservableField) o, n2);
            }
            case 1: {
                return this.onChangeHeader((CardActionBinding) o, n2);
            }
            case 0: {
                return this.onChangeViewModel((AllNotificationExpListViewModel) o, n2);
            }
        }
    }

    /**
     * Returns false for ids this binding does not own, so the caller can tell that the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((AllNotificationExpListViewModel) variable);
        } else if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration swaps the slot-0 listener from the old view model to the new one. A null
     * view model leaves the adapter null and the empty text visible.
     */
    @Override
    public void setViewModel(@Nullable final AllNotificationExpListViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final ViewClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Reading and zeroing under the lock means changes that arrive during this pass set fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AllNotificationExpListViewModel viewModel = ((NotificationListBinding) this).viewModel;
        final ViewClickListener presenter = this.presenter;
        final long n = 0x35L & dirtyFlags;
        int n2 = 0;
        AllNotificationsExpandableAdapter adapter = null;
        if (n != 0x0L) {
            // Fetched only for bits 0x1, 0x10 or 0x20; with a null view model the list is bound
            // with a null adapter.
            if ((dirtyFlags & 0x31L) != 0x0L && viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            if ((dirtyFlags & 0x25L) != 0x0L) {
                ObservableField emptyState;
                if (viewModel != null) {
                    emptyState = viewModel.emptyState;
                }
                else {
                    emptyState = null;
                }
                // Re-points slot 2 at the current emptyState field, so a field from a replaced
                // view model no longer triggers rebinds.
                this.updateRegistration(2, emptyState);
                // Example: emptyState holding 1 gives b true and n2 8 (GONE); 0, any other value
                // or a null field unbox to something other than 1, giving n2 0 (VISIBLE).
                final boolean b = ViewDataBinding.safeUnbox((emptyState != null) ? (Integer) emptyState.get() : null) == 1;
                if ((dirtyFlags & 0x25L) != 0x0L) {
                    long n3;
                    if (b) {
                        n3 = 128L;
                    }
                    else {
                        n3 = 64L;
                    }
                    // These bits go only into the local copy; the field was already zeroed above.
                    dirtyFlags |= n3;
                }
                if (b) {
                    n2 = 8;
                }
                else {
                    n2 = 0;
                }
            }
        }
        final long n4 = 40L & dirtyFlags;
        // The listener itself never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            ((NotificationListBinding) this).markReadCheckBox.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            ImageBindingAdapter.bindExpandableAdapter(((NotificationListBinding) this).notificationList, adapter);
        }
        // Bit 0x28 covers a new presenter or a full invalidation; the presenter becomes the
        // header's click handler.
        if (n4 != 0x0L) {
            ((NotificationListBinding) this).itemBinding.setHandler(presenter);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            ((NotificationListBinding) this).emptyText.setVisibility(n2);
        }
        // Runs the header binding's own pending updates in the same pass, after this binding's
        // views are set.
        ViewDataBinding.executeBindingsOn(((NotificationListBinding) this).itemBinding);
    }

    /**
     * The listener id is ignored; with no view model set, the click is dropped.
     */
    @Override
    public final void onClick(final int n, final View view) {
        final AllNotificationExpListViewModel viewModel = ((NotificationListBinding) this).viewModel;
        if (viewModel != null) {
            viewModel.onCheckboxClick(view);
        }
    }
}
