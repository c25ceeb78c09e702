/*
 * Binds a time-clock header layout to a TimeclockHistoryViewModel and a ViewClickListener using
 * the data binding dirty-flag scheme. Setters and observable callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the
 * view-model values whose bits are set, and re-registers the observables it reads. It then pushes
 * text, visibilities, click listeners, the list adapter and a scroll position onto the views.
 * HeaderClickListener forwards clicks on the label and both icons to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.timeclock.adapters.PunchDetailsAdapter;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeclockHistoryViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;
import adapters.ImageBindingAdapter;
import viewmodel.ViewClickListener;

public class TimeclockHeaderBinding extends FragmentTimeOfflinePunchDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private TimeclockHeaderBinding.HeaderClickListener clickListener;
    /**
     * Pending-change bits: 1 listVisibility, 2 contentVisibility, 4 showProgress, 8 monthTitle, 16
     * the view model itself, 32 showEmptyState, 64 the event handler, 128 view-model property 184,
     * 256 everything. Every mask in executeBindings includes 256, so a full invalidation refreshes
     * all views.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.headerLayout, 9);
    }

    private final View dividerView;

    public TimeclockHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped because the private constructor reads indices 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private TimeclockHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // onFieldChange and updateRegistration; slot 0 is the root and slot 4 the extra divider
        // view kept in this class.
        super(bindingComponent, root, 6, (FontRegularText) bindings[2], (FontBoldText) bindings[8],
                (RelativeLayout) bindings[9], (LinearLayout) bindings[5], (View) bindings[6],
                (ImageView) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[7]);
        this.label.setTag(null);
        this.boldLabel.setTag(null);
        this.layout.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 256 left by invalidateAll before the first pass.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler turns a
        // whole-observable change (fieldId 0) into its dirty bit and returns true to request a
        // rebind, while false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeTotalHours((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeTotalDuration((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeIsClockedIn((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeStatusText((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModel((TimeclockHistoryViewModel) object, fieldId);
            case 5:
                return this.onChangeIsOnBreak((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TimeclockHistoryViewModel viewModel, int fieldId) {
        // Bit 16 is in every view-model mask, so all derived values are recomputed; property 184
        // sets only bit 128, which refreshes just the adapter through mask 0x190.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIsOnBreak(ObservableBoolean isOnBreak, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIsClockedIn(ObservableBoolean isClockedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 drives the 0x111 block: visibility of boldLabel, layout, divider, dividerView and
     * recyclerView.
     */
    private boolean onChangeTotalHours(ObservableInt totalHours, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatusText(ObservableField statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 only re-reads contentVisibility and scrolls the list.
     */
    private boolean onChangeTotalDuration(ObservableInt totalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 97 and 186, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (97 == variableId) {
            setEventHandler((ViewClickListener) variable);
        } else if (186 == variableId) {
            setTimeClockViewModel((TimeclockHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ViewClickListener mEventHandler) {
        // Bit 64 is read only through mask 0x140, so changing the handler rewires click listeners
        // without recomputing any view-model value.
        this.mEventHandler = mEventHandler;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setTimeClockViewModel(@Nullable TimeclockHistoryViewModel mTimeClockViewModel) {
        // Registers the new view model in slot 4, replacing that slot's previous registration,
        // before storing it, so the view model's own property changes reach onChangeViewModel.
        this.updateRegistration(4, mTimeClockViewModel);
        this.mTimeClockViewModel = mTimeClockViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ViewClickListener mEventHandler = TimeclockHeaderBinding.this.mEventHandler;
        TimeclockHistoryViewModel viewModel = this.mTimeClockViewModel;
        View.OnClickListener eventHandlerClickListener = null;
        // With a null handler the listener stays null, so the label and icons lose their click
        // listeners; the HeaderClickListener instance is created once and reused.
        if ((dirtyFlags & 0x140L) != 0L && mEventHandler != null) {
            HeaderClickListener mClick = this.clickListener;
            if (mClick == null) {
                mClick = new HeaderClickListener();
                this.clickListener = mClick;
            }

            eventHandlerClickListener = mClick.setHandler(mEventHandler);
        }

        int dividerVisibility = 0;
        int listVisibility = 0;
        int totalDurationValue = 0;
        int clockedInVisibility = 0;
        String statusTextString = null;
        int boldLabelVisibility = 0;
        PunchDetailsAdapter headerRecyclerAdapter = null;
        int breakVisibility = 0;
        // 0x1bf is every bit except 64, so when only the handler changed, none of the view-model
        // reads run.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            long totalHoursDirty = dirtyFlags & 0x111L;
            if (totalHoursDirty != 0L) {
                ObservableInt totalHours = null;
                if (viewModel != null) {
                    totalHours = viewModel.listVisibility;
                }

                // Re-registering with the current value, null included, moves slot 0's listener to
                // the observable now held, so later changes arrive as local field 0.
                this.updateRegistration(0, totalHours);
                int totalHoursState = 0;
                if (totalHours != null) {
                    totalHoursState = totalHours.get();
                }

                boolean stateIsZero = totalHoursState == 0;
                int unboxedState = ViewDataBinding.safeUnbox(totalHoursState);
                boolean stateIsOne = totalHoursState == 1;
                if (totalHoursDirty != 0L) {
                    dirtyFlags |= stateIsZero ? 262144L : 131072L;
                }

                if ((dirtyFlags & 0x111L) != 0L) {
                    dirtyFlags |= stateIsOne ? 16384L : 8192L;
                }

                // Example: a value of 1 makes boldLabel GONE (8) and the list views VISIBLE (0). A
                // value of 0 shows boldLabel and hides the list views. A value of -1 hides both
                // and makes dividerView VISIBLE, which happens only for negative values.
                dividerVisibility = 8;
                boldLabelVisibility = stateIsZero ? 0 : 8;
                boolean nonNegativeState = unboxedState >= 0;
                listVisibility = stateIsOne ? 0 : 8;
                if ((dirtyFlags & 0x111L) != 0L) {
                    dirtyFlags |= nonNegativeState ? 65536L : 32768L;
                }

                if (!nonNegativeState) {
                    dividerVisibility = 0;
                }
            }

            // Bit 128 reaches the adapter here alongside 16 and 256; without a view model the
            // adapter passed on stays null.
            if ((dirtyFlags & 0x190L) != 0L && viewModel != null) {
                headerRecyclerAdapter = viewModel.getAdapter();
            }

            if ((dirtyFlags & 0x112L) != 0L) {
                ObservableInt totalDuration = null;
                if (viewModel != null) {
                    totalDuration = viewModel.contentVisibility;
                }

                this.updateRegistration(1, totalDuration);
                // With no view model or field the scroll position stays 0.
                if (totalDuration != null) {
                    totalDurationValue = totalDuration.get();
                }
            }

            long clockedInDirty = dirtyFlags & 0x114L;
            if (clockedInDirty != 0L) {
                ObservableBoolean isClockedIn = null;
                if (viewModel != null) {
                    isClockedIn = viewModel.showProgress;
                }

                this.updateRegistration(2, isClockedIn);
                boolean clockedIn = false;
                if (isClockedIn != null) {
                    clockedIn = isClockedIn.get();
                }

                if (clockedInDirty != 0L) {
                    dirtyFlags |= clockedIn ? 4096L : 2048L;
                }

                // showProgress true shows firstIcon (0); false makes it INVISIBLE (4), which keeps
                // its layout space, unlike the GONE used for the list views.
                clockedInVisibility = !clockedIn ? 4 : 0;
            }

            if ((dirtyFlags & 0x118L) != 0L) {
                ObservableField statusText = null;
                if (viewModel != null) {
                    statusText = viewModel.monthTitle;
                }

                this.updateRegistration(3, statusText);
                if (statusText != null) {
                    // A null view model or field leaves the label text null.
                    statusTextString = (String) statusText.get();
                }
            }

            long breakDirty = dirtyFlags & 0x130L;
            if (breakDirty != 0L) {
                ObservableBoolean isOnBreak = null;
                if (viewModel != null) {
                    isOnBreak = viewModel.showEmptyState;
                }

                this.updateRegistration(5, isOnBreak);
                boolean onBreak = false;
                if (isOnBreak != null) {
                    onBreak = isOnBreak.get();
                }

                if (breakDirty != 0L) {
                    dirtyFlags |= onBreak ? 1024L : 512L;
                }

                // showEmptyState true shows secondIcon; false makes it INVISIBLE.
                breakVisibility = onBreak ? 0 : 4;
            }
        }

        if ((dirtyFlags & 0x140L) != 0L) {
            // All three views share one listener, so the handler receives the clicked view to tell
            // them apart.
            this.label.setOnClickListener(eventHandlerClickListener);
            this.firstIcon.setOnClickListener(eventHandlerClickListener);
            this.secondIcon.setOnClickListener(eventHandlerClickListener);
        }

        if ((dirtyFlags & 0x118L) != 0L) {
            TextViewBindingAdapter.setText(this.label, statusTextString);
        }

        if ((dirtyFlags & 0x111L) != 0L) {
            this.boldLabel.setVisibility(boldLabelVisibility);
            // layout, divider and recyclerView share listVisibility, while dividerView uses its
            // own value.
            this.layout.setVisibility(listVisibility);
            this.divider.setVisibility(listVisibility);
            this.dividerView.setVisibility(dividerVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }

        if ((dirtyFlags & 0x114L) != 0L) {
            this.firstIcon.setVisibility(clockedInVisibility);
        }

        if ((dirtyFlags & 0x130L) != 0L) {
            this.secondIcon.setVisibility(breakVisibility);
        }

        if ((dirtyFlags & 0x190L) != 0L) {
            ImageBindingAdapter.setAdapter(this.recyclerView, headerRecyclerAdapter);
        }

        if ((dirtyFlags & 0x112L) != 0L) {
            // The scroll target is the contentVisibility integer, refreshed on bits 2, 16 and 256.
            ImageBindingAdapter.scrollToPosition(this.recyclerView, totalDurationValue);
        }
    }

    /**
     * Reusable wrapper that forwards a View click to the current ViewClickListener.
     */
    public static class HeaderClickListener implements View.OnClickListener {
        private ViewClickListener handler;

        public TimeclockHeaderBinding.HeaderClickListener setHandler(ViewClickListener value) {
            this.handler = value;
            // Returning null for a null handler makes executeBindings clear the views' listeners
            // instead of attaching one with no handler behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // handler is non-null whenever this listener is attached, because setHandler hands the
            // instance out only after receiving a non-null value.
            this.handler.onViewClick(arg0);
        }
    }
}
