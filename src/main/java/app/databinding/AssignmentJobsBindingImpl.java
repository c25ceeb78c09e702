/*
 * Binds an assignments screen to an AssignmentJobsViewModel and a ViewClickListener presenter. The
 * view model's tabState chooses which of three text tabs is styled as selected, its loading flag
 * shows or hides titleText, and its active and closed adapters feed two RecyclerViews through
 * ImageBindingAdapter. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears the bits and runs each view update whose mask they
 * hit. Bit 0x40 comes from invalidateAll and appears in every mask, so a full invalidation
 * refreshes everything.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentJobsViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

import androidx.appcompat.content.res.AppCompatResources;

import app.opportunity.AssignmentDecorator;

import viewmodel.ViewClickListener;

public class AssignmentJobsBindingImpl extends AssignmentJobsBinding  {

    /**
     * No included layouts; 20 slots: the root at 0, the bound views 1 to 9, and the id-only views
     * 10 to 19 below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.nestedScroll, 10);
        sViewsWithIds.put(com.dortato.sasr.R.id.rl_parent, 11);
        sViewsWithIds.put(com.dortato.sasr.R.id.calendarLayout, 12);
        sViewsWithIds.put(com.dortato.sasr.R.id.calendarView, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.modeLayout, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.todayCard, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.weeklyCard, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.monthlyCard, 17);
        sViewsWithIds.put(com.dortato.sasr.R.id.activeAssignmentText, 18);
        sViewsWithIds.put(com.dortato.sasr.R.id.closedAssignmentText, 19);
    }

    /**
     * Click adapter kept across rebinds; only its handler is swapped when the presenter changes.
     */
    private AssignmentClickListener mPresenterAssignmentFragmentOnClickAndroidViewViewClickListener;
    /**
     * Bits: 0x1 tabState, 0x2 view model, 0x4 presenter, 0x8 field 86, 0x10 field 6, 0x20 field 3,
     * 0x40 full invalidation. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public AssignmentJobsBindingImpl(DataBindingComponent da, View root) {
        this(da, root, mapBindings(da, root, 20, sIncludes, sViewsWithIds));
    }
    private AssignmentJobsBindingImpl(DataBindingComponent da, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for tabState and 1 for the view model.
        super(da, root, 2
            , (RecyclerView) bindings[7]
            , (FontBoldText) bindings[18]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (MaterialCalendarView) bindings[13]
            , (FontBoldText) bindings[19]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (FontMediumText) bindings[4]
            , (CardView) bindings[17]
            , (NestedScrollView) bindings[10]
            , (FontMediumText) bindings[5]
            , (RelativeLayout) bindings[11]
            , (FontMediumText) bindings[2]
            , (CardView) bindings[15]
            , (FontBoldText) bindings[1]
            , (FontMediumText) bindings[3]
            , (CardView) bindings[16]
            );
        this.jobsList.setTag(null);
        this.summaryLayout.setTag(null);
        this.upcomingList.setTag(null);
        this.upcomingLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed; there are no included bindings to check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tabState ObservableInt, registered in executeBindings; slot 1 is the view
        // model, registered in setAssignmentJobsViewModel.
        switch (localFieldId) {
        case 0 :
            return onChangeModeObservable((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModel((AssignmentJobsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeObservable(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed. Each of the other three ids sets the one bit
     * that rereads a single value: 86 the loading flag (mask 0x4a), 6 the active adapter (0x52)
     * and 3 the closed adapter (0x62). Any other id returns false.
     */
    private boolean onChangeViewModel(AssignmentJobsViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 and 97 match the ids these setters pass to notifyPropertyChanged; other ids return
        // false.
        if (54 == variableId) {
            setAssignmentJobsViewModel((AssignmentJobsViewModel) variable);
        } else if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssignmentJobsViewModel(AssignmentJobsViewModel AssignmentJobsViewModel) {
        // Bit 0x2 is in every view-model mask (0x43, 0x62, 0x4a, 0x52), so a new view model makes
        // every derived value be read again.
        updateRegistration(1, AssignmentJobsViewModel);
        this.assignmentJobsViewModel = AssignmentJobsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ViewClickListener Presenter) {
        // The presenter is not observed; only a new call here rebinds the click listeners, through
        // mask 0x44.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults of 0 or null, so with no view model all tabs show unselected,
        // titleText is hidden and both lists get a null adapter.
        ViewClickListener presenter = AssignmentJobsBindingImpl.this.presenter;
        AssignmentJobsViewModel assignmentJobsViewModel = AssignmentJobsBindingImpl.this.assignmentJobsViewModel;
        AssignmentClickListener presenterAssignmentFragmentOnClickAndroidViewViewClickListener = null;
        int weeklyTextColor = 0;
        Drawable weeklyBackground = null;
        int monthlyTextColor = 0;
        Drawable monthlyBackground = null;
        Drawable todayBackground = null;
        int todayTextColor = 0;
        AssignmentDecorator closedAdapter = null;
        AssignmentDecorator activeAdapter = null;
        int titleTextVisibility = 0;

        // Mask 0x44 means a new presenter or a full invalidation; with a null presenter the local
        // stays null and the six clickable views lose their listener.
        if ((dirtyFlags & 0x44L) != 0) {

                if(presenter != null) {
                    if (mPresenterAssignmentFragmentOnClickAndroidViewViewClickListener == null) {
                        mPresenterAssignmentFragmentOnClickAndroidViewViewClickListener = new AssignmentClickListener();
                    }
                    presenterAssignmentFragmentOnClickAndroidViewViewClickListener = mPresenterAssignmentFragmentOnClickAndroidViewViewClickListener.withHandler(presenter);
                }
        }

        // 0x7b is the union of every view-model mask, so the view model is read only when at least
        // one of them is dirty.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Mask 0x43 means a tabState change, a new view model or a full invalidation. tabState
            // is registered in slot 0 again each time, so its listener follows the field of the
            // current view model.
            if ((dirtyFlags & 0x43L) != 0) {

                ObservableInt modeObservable = null;
                if(assignmentJobsViewModel != null) {
                    modeObservable = assignmentJobsViewModel.tabState;
                }
                updateRegistration(0, modeObservable);


                // A missing view model or field reads as 0, which matches no tab, so all three
                // tabs show unselected.
                int modeObservableGet = 0;
                if (modeObservable != null) {
                    modeObservableGet = modeObservable.get();
                }
                // Tab state: 1 = subtitleText, 2 = hintText, 3 = countText.
                boolean weeklySelected = modeObservableGet == 2;
                boolean monthlySelected = modeObservableGet == 3;
                boolean todaySelected = modeObservableGet == 1;
            if((dirtyFlags & 0x43L) != 0) {
                if(weeklySelected) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }
            if((dirtyFlags & 0x43L) != 0) {
                if(monthlySelected) {
                        dirtyFlags |= 0x140000L;
                }
                else {
                        dirtyFlags |= 0xa0000L;
                }
            }
            if((dirtyFlags & 0x43L) != 0) {
                if(todaySelected) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }


            // A selected tab gets colorWhite on drawable_button_assignment_selection; otherwise it
            // gets colorSilver on drawable_grey_white_stroke. Example: tabState 3 styles countText
            // as selected and subtitleText and hintText as unselected.
            Resources resources = this.getRoot().getContext().getResources();
            // Colors come from the root's resources, while each drawable is resolved through
            // AppCompatResources with the context of the tab it styles.
            weeklyTextColor = weeklySelected ? resources.getColor(com.dortato.sasr.R.color.colorWhite) : resources.getColor(com.dortato.sasr.R.color.colorSilver);

            weeklyBackground = weeklySelected ? AppCompatResources.getDrawable(this.hintText.getContext(), com.dortato.sasr.R.drawable.drawable_button_assignment_selection) : AppCompatResources.getDrawable(this.hintText.getContext(), com.dortato.sasr.R.drawable.drawable_grey_white_stroke);

            monthlyTextColor = monthlySelected ? this.getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorWhite) : this.getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorSilver);

            Context monthlyContext = this.countText.getContext();
            monthlyBackground = monthlySelected ? AppCompatResources.getDrawable(monthlyContext, com.dortato.sasr.R.drawable.drawable_button_assignment_selection) : AppCompatResources.getDrawable(monthlyContext, com.dortato.sasr.R.drawable.drawable_grey_white_stroke);

            Context todayContext = this.subtitleText.getContext();
            todayBackground = todaySelected ? AppCompatResources.getDrawable(todayContext, com.dortato.sasr.R.drawable.drawable_button_assignment_selection) : AppCompatResources.getDrawable(todayContext, com.dortato.sasr.R.drawable.drawable_grey_white_stroke);
                todayTextColor = todaySelected ? this.getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorWhite) : this.getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorSilver);
            }
            // Mask 0x62: the closed adapter is read again on field 3, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if(assignmentJobsViewModel != null) {
                        closedAdapter = assignmentJobsViewModel.getClosedAdapter();
                    }
            }
            // Mask 0x4a: the loading flag is read again on field 86, a new view model or a full
            // invalidation; true makes titleText VISIBLE, and false makes it GONE so it takes no
            // layout space.
            if ((dirtyFlags & 0x4aL) != 0) {

                    boolean isLoading = false;
                    if(assignmentJobsViewModel != null) {
                        isLoading = assignmentJobsViewModel.isLoading();
                    }

                if((dirtyFlags & 0x4aL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                titleTextVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x52: the active adapter is read again on field 6, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x52L) != 0) {

                    if(assignmentJobsViewModel != null) {
                        activeAdapter = assignmentJobsViewModel.getActiveAdapter();
                    }
            }
        }

        // Each write uses the same mask as the read that produced its value, so a value that was
        // not read again is never written with its default. For example, if only 0x8 is dirty,
        // jobsList keeps its adapter and is not set to null.
        if ((dirtyFlags & 0x52L) != 0) {
            ImageBindingAdapter.setAdapter(this.jobsList, activeAdapter);
        }
        // Both layouts and the four tab texts share one listener, and the presenter receives
        // whichever view was clicked.
        if ((dirtyFlags & 0x44L) != 0) {
            this.summaryLayout.setOnClickListener(presenterAssignmentFragmentOnClickAndroidViewViewClickListener);
            this.upcomingLayout.setOnClickListener(presenterAssignmentFragmentOnClickAndroidViewViewClickListener);
            this.countText.setOnClickListener(presenterAssignmentFragmentOnClickAndroidViewViewClickListener);
            this.subtitleText.setOnClickListener(presenterAssignmentFragmentOnClickAndroidViewViewClickListener);
            this.footerText.setOnClickListener(presenterAssignmentFragmentOnClickAndroidViewViewClickListener);
            this.hintText.setOnClickListener(presenterAssignmentFragmentOnClickAndroidViewViewClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageBindingAdapter.setAdapter(this.upcomingList, closedAdapter);
        }
        // Example: tabState 2 gives hintText white text on the selection drawable, while countText
        // and subtitleText get silver text on the grey stroke.
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapter.setBackground(this.countText, monthlyBackground);
            this.countText.setTextColor(monthlyTextColor);
            ViewBindingAdapter.setBackground(this.subtitleText, todayBackground);
            this.subtitleText.setTextColor(todayTextColor);
            ViewBindingAdapter.setBackground(this.hintText, weeklyBackground);
            this.hintText.setTextColor(weeklyTextColor);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    /**
     * One instance is reused for all six views; within this class withHandler only receives a
     * non-null presenter, so a view holding this listener has a handler to forward to.
     */
    public static class AssignmentClickListener implements android.view.View.OnClickListener{
        private ViewClickListener mHandler;
        // Returns null when no handler is set so the views get no click listener.
        public AssignmentClickListener withHandler(ViewClickListener mHandler) {
            this.mHandler = mHandler;
            return mHandler == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.mHandler.onViewClick(view);
        }
    }
}
