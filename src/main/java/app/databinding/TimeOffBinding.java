/*
 * Binds the time-off layout to a TimeOffViewModel and a ViewClickListener presenter: a close
 * button, a balance list, a calendar and an availability text. Setters and change callbacks OR
 * bits into dirtyFlags and request a rebind. executeBindings clears the bits and updates only the
 * affected views: the balance adapter, the text's visibility taken from the model's
 * errorVisibility, and the close button's listener. Close clicks go through one reused
 * CallbackClickListener that forwards to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.timeclock.adapters.BalanceLeaveAdapter;
import viewmodel.ViewClickListener;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.timeclock.viewmodels.TimeOffViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

public class TimeOffBinding extends TimeOffCalendarBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Holds the index-2 view; this is a separate view from the index-5 text passed to the
     * superclass.
     */
    @NonNull
    private final FontBoldText availableText;
    /**
     * Bit map: 0x1 view model set or changed as a whole, 0x2 errorVisibility changed, 0x4
     * presenter set, 0x8 view model property 22 changed, 0x10 full invalidation.
     */
    private long dirtyFlags;
    /**
     * Created on first need and then reused for every later presenter.
     */
    private CallbackClickListener clickListener;

    static {
        includes = null;
        // Maps view ids to their index in the bindings array
        viewIds = new SparseIntArray();
        viewIds.put(com.dortato.sasr.R.id.calendarView, 4);
        viewIds.put(com.dortato.sasr.R.id.availableText, 5);
    }

    public TimeOffBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private TimeOffBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Two observable slots: 0 view model, 1 errorVisibility. Indices map to the close button
        // (3), text (5), list (1), calendar (4) and root (0).
        super(bindingComponent, view, 2, (ImageButton) array[3], (FontMediumText) array[5], (RecyclerView) array[1],
                (MaterialCalendarView) array[4], (RelativeLayout) array[0]);
        this.dirtyFlags = -1L;
        ((TimeOffCalendarBinding) this).closeButton.setTag((Object) null);
        ((TimeOffCalendarBinding) this).timeOffList.setTag((Object) null);
        this.availableText = (FontBoldText) array[2];
        this.availableText.setTag((Object) null);
        ((TimeOffCalendarBinding) this).rootLayout.setTag((Object) null);
        this.setRootTag(view);
        // Replaces the -1 above with 0x10; every mask in executeBindings contains it, so the first
        // pass refreshes all three bindings.
        this.invalidateAll();
    }

    /**
     * Property 22 marks 0x8, which refreshes only the balance adapter; other property ids return
     * false.
     */
    private boolean onChangeViewModel(final TimeOffViewModel timeOffViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 22) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeObservable(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only this binding's own bits count; there is no included binding to check.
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

    /**
     * Assigns 0x10, discarding other pending bits, because 0x10 alone triggers every update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeObservable((ObservableInt) o, n2);
            }
            case 0: {
                return this.onChangeViewModel((TimeOffViewModel) o, n2);
            }
        }
    }

    /**
     * Unknown ids return false so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else if (242 == variableId) {
            setTimeOffViewModel((TimeOffViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter is not observable, so no registration is made; bit 0x4 alone drives the
     * listener update.
     */
    @Override
    public void setPresenter(@Nullable final ViewClickListener presenter) {
        ((TimeOffCalendarBinding) this).presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * updateRegistration moves the slot-0 listener from the old view model to this one; null
     * leaves the adapter null and the text visible.
     */
    @Override
    public void setTimeOffViewModel(@Nullable final TimeOffViewModel timeOffViewModel) {
        this.updateRegistration(0, timeOffViewModel);
        ((TimeOffCalendarBinding) this).timeOffViewModel = timeOffViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(242);
        super.requestRebind();
    }

    /**
     * Read and clear under the lock; changes arriving during this pass set bits for the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TimeOffViewModel timeOffViewModel = ((TimeOffCalendarBinding) this).timeOffViewModel;
        final ViewClickListener presenter = ((TimeOffCalendarBinding) this).presenter;
        int n2 = 0;
        ObservableInt errorVisibility = null;
        BalanceLeaveAdapter balanceAdapter = null;
        CallbackClickListener clickListener = null;
        // 27 is 0x1B: view model, errorVisibility, property 22 or invalidation.
        if ((27L & dirtyFlags) != 0x0L) {
            final long n = dirtyFlags & 0x13L;
            if (n != 0x0L) {
                if (timeOffViewModel != null) {
                    errorVisibility = timeOffViewModel.errorVisibility;
                }
                else {
                    errorVisibility = null;
                }
                // Re-points slot 1 at the current model's field so a replaced model's field stops
                // triggering rebinds.
                this.updateRegistration(1, errorVisibility);
                // Example: errorVisibility null or 0 makes b true and the text VISIBLE (0); any
                // other value, such as 8, gives n2 8 (GONE).
                final boolean b = errorVisibility == null || errorVisibility.get() == 0;
                if (n != 0x0L) {
                    long n3;
                    if (b) {
                        n3 = 64L;
                    }
                    else {
                        n3 = 32L;
                    }
                    // Branch bits go only into the local copy.
                    dirtyFlags |= n3;
                }
                if (b) {
                    n2 = 0;
                }
                else {
                    n2 = 8;
                }
            }
            // Bits 0x1, 0x8 or 0x10 fetch the adapter; a null view model binds a null adapter.
            if ((dirtyFlags & 0x19L) != 0x0L && timeOffViewModel != null) {
                balanceAdapter = timeOffViewModel.getBalanceAdapter();
            }
        }
        // With a null presenter clickListener stays null, so the button's earlier listener is
        // removed below.
        if ((0x14L & dirtyFlags) != 0x0L && presenter != null) {
            CallbackClickListener clickListener2;
            if ((clickListener2 = this.clickListener) == null) {
                clickListener2 = new CallbackClickListener();
                this.clickListener = clickListener2;
            }
            // Reuses the cached instance, so any earlier installed reference now forwards to the
            // new presenter.
            clickListener = clickListener2.withCallback(presenter);
        }
        if ((0x14L & dirtyFlags) != 0x0L) {
            ((TimeOffCalendarBinding) this).closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            ImageBindingAdapter.bindAdapter(((TimeOffCalendarBinding) this).timeOffList, balanceAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0x0L) {
            this.availableText.setVisibility(n2);
        }
    }

    /**
     * Forwards View clicks to a ViewClickListener held in a mutable field, so one instance can be
     * re-targeted without allocating.
     */
    public static class CallbackClickListener implements View.OnClickListener
    {
        private ViewClickListener callback;

        /**
         * Returns null for a null callback, so the caller installs no listener rather than one
         * that would call through null.
         */
        public CallbackClickListener withCallback(final ViewClickListener callback) {
            this.callback = callback;
            if (callback == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // Relies on withCallback having stored a non-null callback; a null one would never
            // have been installed.
            this.callback.onViewClick(view);
        }
    }
}
