/*
 * Binds the punch details screen to a PunchDetailsViewModel and a ViewClickListener. Setters and
 * onFieldChange set dirty bits and request a rebind. executeBindings takes those bits and reads
 * listState, progressState, showNext, dateRangeText, showNavigation and the group adapter from the
 * view model. It then writes only the views whose masks match. Each observable it reads is
 * re-registered on its slot so its later changes dirty just its own views, and one reused click
 * listener routes clicks on the range text and both arrow icons to the current ViewClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import app.timeclock.adapters.PunchDetailsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.PunchDetailsViewModel;
import viewmodel.ViewClickListener;

/**
 * Dirty bits: 1 listState, 2 progressState, 4 showNext, 8 dateRangeText, 16 view model, 32
 * showNavigation, 64 click handler, 128 view-model property 184, 256 full invalidate; every mask
 * in executeBindings contains 256.
 */
public class PunchDetailsBinding extends PunchDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // headerLayout and swipeRefreshLayout are found by id into slots 9 and 10; the other views
        // fill slots 0 to 8, so the bindings array needs 11 entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerLayout, 9);
        viewIds.put(R.id.swipeRefreshLayout, 10);
    }
    // views
    @NonNull
    private final View dividerView;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private PunchDetailsBinding.OnClickListenerImpl clickListenerImpl;

    public PunchDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private PunchDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observer slots match localFieldIds 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontBoldText) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        this.totalText.setTag(null);
        this.emptyText.setTag(null);
        this.listLayout.setTag(null);
        this.divider.setTag(null);
        // rootLayout and dividerView are held here because the superclass constructor takes no
        // parameter for slots 0 and 4.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.nextIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.punchList.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 256 is in every executeBindings mask, so this alone refreshes all views,
                // including the click listeners.
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Slot-to-bit map: 0 listState to 1, 1 progressState to 2, 2 showNext to 4, 3 dateRangeText to
     * 8, 4 view model to 16, 5 showNavigation to 32. The object on each slot is whatever
     * executeBindings last registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dortato.timeclock.viewmodels.PunchDetailsViewModel) object, fieldId);
            case 5 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableBoolean status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-object changes, property 184 sets bit 128, which among the inner masks is only
     * in 0x190, so that notification re-reads just the group adapter.
     */
    private boolean onChangeViewModel(com.dortato.timeclock.viewmodels.PunchDetailsViewModel punchDetailsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 16;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 97 and 186 go to their typed setters; any other id returns false.
        boolean variableSet = true;
        if (97 == variableId) {
            setSessionViewModel((viewmodel.ViewClickListener) variable);
        } else if (186 == variableId) {
            setPunchDetailsViewModel((com.dortato.timeclock.viewmodels.PunchDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSessionViewModel(@Nullable viewmodel.ViewClickListener SessionViewModel) {
        // The click handler is registered on no slot, so only calling this setter again changes
        // the listeners; bit 64 appears in mask 0x140 alone.
        this.sessionViewModel = SessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setPunchDetailsViewModel(@Nullable com.dortato.timeclock.viewmodels.PunchDetailsViewModel PunchDetailsViewModel) {
        // Slot 4 watches the view model; bit 16 is in every mask except 0x140, so a new model
        // re-reads every field without touching the listeners.
        updateRegistration(4, PunchDetailsViewModel);
        this.punchDetailsViewModel = PunchDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change during this pass schedules a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ViewClickListener clickHandler = sessionViewModel;
        PunchDetailsViewModel viewModel = punchDetailsViewModel;
        PunchDetailsBinding.OnClickListenerImpl clickListener;

        // The single OnClickListenerImpl is created once and reused, and withHandler swaps in the
        // current handler; with no handler, clickListener is null and the three views lose their
        // listeners.
        if (((dirtyFlags & 0x140) != 0) && (clickHandler != null)) {
            PunchDetailsBinding.OnClickListenerImpl listenerImpl = clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new PunchDetailsBinding.OnClickListenerImpl();
                clickListenerImpl = listenerImpl;
            }
            clickListener = listenerImpl.withHandler(clickHandler);
        } else {
            clickListener = null;
        }

        int dividerVisibility;
        int listVisibility;
        int position;
        int nextVisibility;
        String dateRange;
        int emptyVisibility;
        PunchDetailsAdapter groupAdapter;
        int navigationVisibility;

        // 0x1bf is every bit except 64, so a handler-only change skips all view-model reads, and
        // the else defaults are never written to a view.
        if ((dirtyFlags & 0x1bf) != 0) {
            long listFlags = dirtyFlags & 0x111;
            if (listFlags != 0) {
                ObservableInt list;
                if (viewModel != null) {
                    list = viewModel.listState;
                } else {
                    list = null;
                }
                // Re-registering slot 0 moves observation to the current view model's listState; a
                // missing field counts as state 0.
                updateRegistration(0, list);
                int listState;
                if (list != null) {
                    listState = list.get();
                } else {
                    listState = 0;
                }
                // Worked states: 0 shows emptyText and hides the list views and dividerView; 1
                // shows listLayout, divider and punchList and hides the rest; -1 hides both groups
                // and shows only dividerView; 2 or more hides all of them.
                boolean isEmpty = listState == 0;
                int unboxedState = ViewDataBinding.safeUnbox(listState);
                boolean hasItems = listState == 1;
                if (listFlags != 0) {
                    dirtyFlags |= isEmpty ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x111) != 0) {
                    dirtyFlags |= hasItems ? 0x4000L : 0x2000L;
                }
                dividerVisibility = 8;
                if (isEmpty) {
                    emptyVisibility = 0;
                } else {
                    emptyVisibility = 8;
                }
                boolean isNonNegative = unboxedState >= 0;
                if (hasItems) {
                    listVisibility = 0;
                } else {
                    listVisibility = 8;
                }
                if ((dirtyFlags & 0x111) != 0) {
                    dirtyFlags |= isNonNegative ? 0x10000L : 0x8000L;
                }
                if (!isNonNegative) {
                    dividerVisibility = 0;
                }
            }
            else {
                // These are placeholders only, since the visibilities are written under mask
                // 0x111, the same test as above.
                listVisibility = 0;
                dividerVisibility = 0;
                emptyVisibility = 0;
            }
            // The group adapter is fetched on a view-model change, property 184 or a full
            // invalidate; a null view model yields a null adapter.
            if (((dirtyFlags & 0x190) != 0) && (viewModel != null)) {
                groupAdapter = viewModel.getGroupAdapter();
            } else {
                groupAdapter = null;
            }
            if ((dirtyFlags & 0x112) != 0) {
                ObservableInt progress;
                if (viewModel != null) {
                    progress = viewModel.progressState;
                } else {
                    progress = null;
                }
                // progressState becomes the punchList position passed to
                // ImageBindingAdapter.setPosition; a missing field gives 0.
                updateRegistration(1, progress);
                if (progress != null) {
                    position = progress.get();
                }
                else {
                    position = 0;
                }
            }
            else {
                position = 0;
            }
            long nextFlags = dirtyFlags & 0x114;
            if (nextFlags != 0) {
                ObservableBoolean next;
                if (viewModel != null) {
                    next = viewModel.showNext;
                } else {
                    next = null;
                }
                updateRegistration(2, next);
                boolean hasNext;
                if (next != null) {
                    hasNext = next.get();
                } else {
                    hasNext = false;
                }
                if (nextFlags != 0) {
                    if (hasNext) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }
                // INVISIBLE (4) rather than GONE keeps nextIcon's space in the layout; showNext
                // true gives VISIBLE, and a missing field counts as false.
                if (!hasNext) {
                    nextVisibility = 4;
                } else {
                    nextVisibility = 0;
                }
            }
            else {
                nextVisibility = 0;
            }
            if ((dirtyFlags & 0x118) != 0) {
                ObservableField<String> dateRangeText;
                if (viewModel != null) {
                    dateRangeText = viewModel.dateRangeText;
                } else {
                    dateRangeText = null;
                }
                // Slot 3 follows dateRangeText, whose value is shown in totalText; a missing field
                // sets the text to null.
                updateRegistration(3, dateRangeText);
                if (dateRangeText != null) {
                    dateRange = (String) dateRangeText.get();
                } else {
                    dateRange = null;
                }
            }
            else {
                dateRange = null;
            }
            long navigationFlags = dirtyFlags & 0x130;
            if (navigationFlags != 0) {
                ObservableBoolean navigation;
                if (viewModel != null) {
                    navigation = viewModel.showNavigation;
                } else {
                    navigation = null;
                }
                updateRegistration(5, navigation);
                boolean canNavigate;
                if (navigation != null) {
                    canNavigate = navigation.get();
                } else {
                    canNavigate = false;
                }
                if (navigationFlags != 0) {
                    if (canNavigate) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }
                // showNavigation drives prevIcon: false makes it INVISIBLE (4) and true VISIBLE,
                // with a missing field counting as false.
                navigationVisibility = canNavigate ? 0 : 4;
            }
            else {
                navigationVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
            nextVisibility = 0;
            listVisibility = 0;
            dividerVisibility = 0;
            dateRange = null;
            navigationVisibility = 0;
            groupAdapter = null;
            position = 0;
        }

        // The same listener goes on all three views, so the handler tells them apart by the View
        // passed to onViewClick.
        if ((dirtyFlags & 0x140) != 0) {
            this.totalText.setOnClickListener(clickListener);
            this.nextIcon.setOnClickListener(clickListener);
            this.prevIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x118) != 0) {
            TextViewBindingAdapter.setText(this.totalText, dateRange);
        }
        if ((dirtyFlags & 0x111) != 0) {
            this.emptyText.setVisibility(emptyVisibility);
            this.listLayout.setVisibility(listVisibility);
            // divider follows listVisibility, not dividerVisibility, so it shows and hides with
            // the list; dividerView is the one shown only for a negative state.
            this.divider.setVisibility(listVisibility);
            this.dividerView.setVisibility(dividerVisibility);
            this.punchList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x114) != 0) {
            this.nextIcon.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x130) != 0) {
            this.prevIcon.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0x190) != 0) {
            ImageBindingAdapter.setAdapter(this.punchList, groupAdapter);
        }
        if ((dirtyFlags & 0x112) != 0) {
            // Runs when progressState, the view model or a full invalidate is dirty; when the
            // adapter is replaced in the same pass, setAdapter runs first.
            ImageBindingAdapter.setPosition(this.punchList, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * A reusable click listener whose target is swapped by withHandler, so no new listener is made
     * on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private viewmodel.ViewClickListener value;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public PunchDetailsBinding.OnClickListenerImpl withHandler(@Nullable viewmodel.ViewClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler from the latest withHandler call.
            this.value.onViewClick(arg0);
        }
    }
}
