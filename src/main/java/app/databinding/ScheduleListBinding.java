/*
 * Binds a schedule view model and a click handler to a month header with previous and next
 * buttons, an empty-state title and a RecyclerView. The model and five of its observables are
 * watched as local fields 0 to 5. onFieldChange routes each callback to a handler that ORs one bit
 * into dirtyFlags. executeBindings then reads only the observables whose masks those bits hit,
 * re-registers them, and writes the matching views. One ClickHandler forwards clicks from both
 * buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.timeclock.adapters.ScheduleAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.timeclock.viewmodels.ScheduleViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;
import adapters.ImageBindingAdapter;
import viewmodel.ViewClickListener;

public class ScheduleListBinding extends ScheduleBinding {

    /**
     * Made on the first bind with a non-null handler and reused; prev and next share it, so the
     * handler must tell them apart by the view passed to onViewClick.
     */
    private ClickHandler clickHandler;

    /**
     * Bits: 0x1 showEmpty, 0x2 monthLabel, 0x4 itemCount, 0x8 showContent, 0x10 view model set or
     * fully changed, 0x20 listVisibility, 0x40 handler, 0x80 model property 208, 0x100 full
     * rebind.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 97 and 210 are the only variables accepted; any other returns false.
        if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (210 == variableId) {
            setScheduleViewModel((ScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setScheduleViewModel(ScheduleViewModel ScheduleViewModel) {
        // Slot 4 follows the new model now. The slots for its inner observables move later, in
        // executeBindings, because bit 0x10 is in each of their masks.
        updateRegistration(4, ScheduleViewModel);
        this.scheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    static {
        IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 hold the root and the five tagged views, so the id-mapped header and swipe
        // layouts take slots 6 and 7.
        _sViewsWithIds.put(com.dortato.sasr.R.id.headerLayout, 6);
        _sViewsWithIds.put(com.dortato.sasr.R.id.swipeLayout, 7);
        includes = _sIncludes;
        viewsWithIds = _sViewsWithIds;
    }

    public ScheduleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 6
                , (FontBoldText) bindings[5]
                , (RelativeLayout) bindings[6]
                , (FontRegularText) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[7]
        );
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.scheduleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x100 is in every mask, so the next bind rereads every
                // observable and rewires the listeners.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleViewModelShowEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeScheduleViewModelMonthLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeScheduleViewModelItemCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeScheduleViewModelShowContent((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeScheduleViewModel((ScheduleViewModel) object, fieldId);
            case 5 :
                return onChangeScheduleViewModelShowList((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and is handled like a new model through bit 0x10.
     */
    private boolean onChangeScheduleViewModel(ScheduleViewModel ScheduleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler accepts only field id 0, the id these single-value observables send
     * on change.
     */
    private boolean onChangeScheduleViewModelShowEmpty(ObservableBoolean ScheduleViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelMonthLabel(ObservableField<String> ScheduleViewModelMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelItemCount(ObservableInt ScheduleViewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelShowContent(ObservableBoolean ScheduleViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelShowList(ObservableInt ScheduleViewModelShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapped out under the lock, so bits set by callbacks during this pass stay for the next
        // bind.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;
        ScheduleViewModel scheduleViewModel = this.scheduleViewModel;
        ClickHandler clickHandlerListener;
        // Mask 0x140 is the handler bit plus full rebind. With a null handler the listener stays
        // null, and both buttons lose their click listener below.
        if (((dirtyFlags & 0x140L) != 0) && handler != null) {
            ClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            clickHandlerListener = clickHandler.setListener(handler);
        } else {
            clickHandlerListener = null;
        }
        int prevButtonVisibility;
        String monthLabelText;
        int itemCountValue;
        int scheduleListVisibility;
        int titleTextVisibility;
        ScheduleAdapter scheduleAdapter;
        int nextButtonVisibility;
        // Each dirty-flag mask selects the observables whose values must be re-read
        if ((dirtyFlags & 0x1bfL) != 0) {
            // The adapter is read only on a new model, property 208 or a full rebind.
            if ((dirtyFlags & 0x190L) != 0 && scheduleViewModel != null) {
                scheduleAdapter = scheduleViewModel.getScheduleAdapter();
            } else {
                scheduleAdapter = null;
            }
            long showEmptyDirty = dirtyFlags & 0x111L;
            // Starts at INVISIBLE, so a false or missing showContent hides the next button; only a
            // true value below makes it VISIBLE.
            nextButtonVisibility = View.INVISIBLE;
            if (showEmptyDirty != 0) {
                ObservableBoolean scheduleViewModelShowEmpty;
                if (scheduleViewModel != null) {
                    scheduleViewModelShowEmpty = scheduleViewModel.showEmpty;
                } else {
                    scheduleViewModelShowEmpty = null;
                }
                // Re-pointing slot 0 here means that, after setScheduleViewModel, the new model's
                // showEmpty is the one observed.
                updateRegistration(0, scheduleViewModelShowEmpty);
                boolean showEmptyValue;
                if (scheduleViewModelShowEmpty != null) {
                    showEmptyValue = scheduleViewModelShowEmpty.get();
                } else {
                    showEmptyValue = false;
                }
                if (showEmptyDirty != 0) {
                    // Like the other branch bits, this changes only the local copy.
                    dirtyFlags |= showEmptyValue ? 0x1000L : 0x800L;
                }
                // True shows the previous button. False or a missing observable makes it
                // INVISIBLE, which keeps its space in the layout.
                if (!showEmptyValue) {
                    prevButtonVisibility = View.INVISIBLE;
                } else {
                    prevButtonVisibility = View.VISIBLE;
                }
            } else {
                prevButtonVisibility = 0;
            }
            // Example: bit 0x2 alone gives 0x2 & 0x112 non-zero, so only dateText is rewritten; a
            // missing model or label writes null text.
            if ((dirtyFlags & 0x112L) != 0) {
                ObservableField<String> scheduleViewModelMonthLabel;
                if (scheduleViewModel != null) {
                    scheduleViewModelMonthLabel = scheduleViewModel.monthLabel;
                } else {
                    scheduleViewModelMonthLabel = null;
                }
                updateRegistration(1, scheduleViewModelMonthLabel);
                if (scheduleViewModelMonthLabel != null) {
                    monthLabelText = (String) scheduleViewModelMonthLabel.get();
                } else {
                    monthLabelText = null;
                }
            } else {
                monthLabelText = null;
            }
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableInt scheduleViewModelItemCount;
                if (scheduleViewModel != null) {
                    scheduleViewModelItemCount = scheduleViewModel.itemCount;
                } else {
                    scheduleViewModelItemCount = null;
                }
                updateRegistration(2, scheduleViewModelItemCount);
                if (scheduleViewModelItemCount != null) {
                    itemCountValue = scheduleViewModelItemCount.get();
                } else {
                    // A missing model or observable gives a count of 0.
                    itemCountValue = 0;
                }
            } else {
                itemCountValue = 0;
            }
            long showContentDirty = dirtyFlags & 0x118L;
            if (showContentDirty != 0) {
                ObservableBoolean scheduleViewModelShowContent;
                if (scheduleViewModel != null) {
                    scheduleViewModelShowContent = scheduleViewModel.showContent;
                } else {
                    scheduleViewModelShowContent = null;
                }
                updateRegistration(3, scheduleViewModelShowContent);
                boolean showContentValue;
                if (scheduleViewModelShowContent != null) {
                    showContentValue = scheduleViewModelShowContent.get();
                } else {
                    showContentValue = false;
                }
                if (showContentDirty != 0) {
                    dirtyFlags |= showContentValue ? 0x10000L : 0x8000L;
                }
                if (showContentValue) {
                    nextButtonVisibility = View.VISIBLE;
                }
            } else {
                // Never applied: the 0x118 gate on the nextButton write is clear whenever this
                // branch runs.
                nextButtonVisibility = 0;
            }
            // Example: flags 0x20 alone give 0x20 & 0x130 non-zero, so listVisibility is read
            // again and both list and title are set, while 0x20 & 0x111 is zero and the previous
            // button is untouched.
            long showListDirty = dirtyFlags & 0x130L;
            if (showListDirty != 0) {
                ObservableInt scheduleViewModelShowList;
                if (scheduleViewModel != null) {
                    scheduleViewModelShowList = scheduleViewModel.listVisibility;
                } else {
                    scheduleViewModelShowList = null;
                }
                updateRegistration(5, scheduleViewModelShowList);
                int showListValue;
                if (scheduleViewModelShowList != null) {
                    showListValue = scheduleViewModelShowList.get();
                } else {
                    showListValue = 0;
                }
                // listVisibility 0 shows titleText and hides the list, 1 shows the list and hides
                // titleText, and any other value, say 2, makes both GONE. A missing observable
                // reads as 0, so the title shows.
                boolean showListIsZero = showListValue == 0;
                // safeUnbox returns these already primitive values unchanged.
                int showListUnboxed = ViewDataBinding.safeUnbox(showListValue);
                boolean showListIsZeroUnboxed = ViewDataBinding.safeUnbox(showListIsZero);
                boolean showListIsOne = showListUnboxed == 1;
                if (showListDirty != 0) {
                    dirtyFlags |= showListIsZeroUnboxed ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    dirtyFlags |= showListIsOne ? 0x400L : 0x200L;
                }
                scheduleListVisibility = showListIsOne ? View.VISIBLE : View.GONE;
                titleTextVisibility = showListIsZeroUnboxed ? View.VISIBLE : View.GONE;
            } else {
                scheduleListVisibility = 0;
                titleTextVisibility = 0;
            }
        } else {
            scheduleListVisibility = 0;
            prevButtonVisibility = 0;
            monthLabelText = null;
            nextButtonVisibility = 0;
            titleTextVisibility = 0;
            scheduleAdapter = null;
            itemCountValue = 0;
        }
        // Both views share the 0x130 mask, so they always switch together from the same
        // listVisibility value.
        if (((dirtyFlags & 0x130L) != 0)) {
                this.titleText.setVisibility(titleTextVisibility);
                this.scheduleList.setVisibility(scheduleListVisibility);
        }
        if (((dirtyFlags & 0x112L) != 0)) {
                TextViewBindingAdapter.setText(this.dateText, monthLabelText);
        }
        if (((dirtyFlags & 0x140L) != 0)) {
                this.prevButton.setOnClickListener(clickHandlerListener);
                this.nextButton.setOnClickListener(clickHandlerListener);
        }
        if (((dirtyFlags & 0x111L) != 0)) {
                this.prevButton.setVisibility(prevButtonVisibility);
        }
        if (((dirtyFlags & 0x118L) != 0)) {
                this.nextButton.setVisibility(nextButtonVisibility);
        }
        // The adapter is written on 0x190 and the count on 0x114, so a count change alone does not
        // replace the adapter.
        if (((dirtyFlags & 0x190L) != 0)) {
                ImageBindingAdapter.setAdapter(this.scheduleList, scheduleAdapter);
        }
        if (((dirtyFlags & 0x114L) != 0)) {
                ImageBindingAdapter.setItemCount(this.scheduleList, itemCountValue);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        private ViewClickListener listener;
        public ClickHandler setListener(ViewClickListener listener) {
            this.listener = listener;
            // Null for a null listener lets the bind clear both buttons' listeners directly.
            return (listener == null) ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
             this.listener.onViewClick(view); 
        }
    }
}
