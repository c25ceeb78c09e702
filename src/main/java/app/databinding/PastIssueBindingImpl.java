/*
 * Binds a past-issues screen to its view model. The setter and observed property changes set bits
 * in mDirtyFlags and call requestRebind, and executeBindings then takes the bits, reads the issue
 * count, issue list and adapter, and applies only the view updates whose masks match. The view
 * model is observed in slot 1, and executeBindings re-registers slot 0 on the view model's count
 * object each time it reads it, so a replaced view model moves observation to its own count. Both
 * header texts share onClick through ClickHandler instances that carry source ids 1 and 2, and
 * each id calls openReportFragment when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickHandler;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel;
import com.dortato.utils.fonts.FontRegularText;

import java.util.ArrayList;

/**
 * Binds PastIssueViewModel, and both header texts route through onCallbackClick. Bits are 0x1
 * issueCount, 0x2 view model, 0x4 and 0x8 view-model properties 172 and 171, and 0x10 full rebind.
 * 0x20 to 0x100 only record branches.
 */
public class PastIssueBindingImpl extends PastIssueBinding implements clicks.ClickHandler.ClickCallback {

    /**
     * With no included layouts, mapBindings fills only the tagged views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views mapped here have no binding tag, so they are found by id into slots 5 to 9 and
        // handed to the base class by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tabsStaffing, 6);
        sViewsWithIds.put(R.id.pastIssue, 7);
        sViewsWithIds.put(R.id.tabsClock, 8);
        sViewsWithIds.put(R.id.pastIssueTLM, 9);
    }
    // views
    private final View.OnClickListener mCallback1;
    /**
     * Each callback is built once in the constructor with a fixed source id and never replaced, so
     * one attachment on the first full rebind is enough.
     */
    private final View.OnClickListener mCallback2;
    /**
     * The root comes from slot 0 and is kept here rather than in the base class.
     */
    private final RelativeLayout mRootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public PastIssueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: tagged views at 0 to 4 and id-only views at 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is null-checked before its cast, so a view absent from the layout leaves its field
     * null rather than failing the cast.
     */
    private PastIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 is issueCount and 1 is the view model.
        super(bindingComponent, root, 2
                , (bindings[1] == null) ? null :(LinearLayout) bindings[1]
                , (bindings[2] == null) ? null :(FontRegularText) bindings[2]
                , (bindings[3] == null) ? null :(FontRegularText) bindings[3]
                , (bindings[7] == null) ? null :(FontRegularText) bindings[7]
                , (bindings[9] == null) ? null :(FontRegularText) bindings[9]
                , (bindings[4] == null) ? null :(RecyclerView) bindings[4]
                , (bindings[5] == null) ? null :(RelativeLayout) bindings[5]
                , (bindings[8] == null) ? null :(LinearLayout) bindings[8]
                , (bindings[6] == null) ? null :(LinearLayout) bindings[6]
        );
        // Clears the binding tags so that a later lookup does not match these views again.
        this.headerLayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.issueList.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Runs last, after every view field and both callbacks are assigned, because the first
        // pass uses all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this object's own bits count as pending.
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
            // Assigns instead of OR-ing; 0x10 falls inside the 0x13, 0x1e and 0x10 masks, so one
            // pass refreshes visibility, listeners and the issue list.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever count object executeBindings last registered, not a field
                // kept here.
                return onChangeIssueCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIssueCount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // ObservableInt.set reports a change as field id 0, so every new count sets 0x1 and
        // reaches only the visibility step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel viewModel, int fieldId) {
        // Field id 0 on the view model is a whole-object change and is treated like a new view
        // model: bit 0x2 is in both the 0x13 and 0x1e masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // These property changes fall in mask 0x1e but not 0x13. They refresh the issue list and
        // adapter without recomputing the header and list visibility.
        if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves this binding untouched and returns false.
        if (173 == variableId) {
            setPastIssueViewModel((com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPastIssueViewModel(com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel PastIssueViewModel) {
        // Slot 1 routes the view model's property changes to onChangeViewModel.
        updateRegistration(1, PastIssueViewModel);
        this.pastIssueViewModel = PastIssueViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id setVariable accepts, then schedules
        // a pass.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // The ids match those given to mCallback1 and mCallback2; any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pastIssueViewModel != null
                boolean pastIssueViewModelJavaLangObjectNull = false;
                // pastIssueViewModel
                com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel pastIssueViewModel = this.pastIssueViewModel;



                // The view model is read once into a local, so a concurrent setter cannot make it
                // null between the check and the call; with no view model the click is ignored.
                pastIssueViewModelJavaLangObjectNull = (pastIssueViewModel) != (null);
                if (pastIssueViewModelJavaLangObjectNull) {


                    pastIssueViewModel.openReportFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pastIssueViewModel != null
                boolean pastIssueViewModelJavaLangObjectNull = false;
                // pastIssueViewModel
                com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel pastIssueViewModel = this.pastIssueViewModel;



                pastIssueViewModelJavaLangObjectNull = (pastIssueViewModel) != (null);
                if (pastIssueViewModelJavaLangObjectNull) {


                    pastIssueViewModel.openReportFragment();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel pastIssueViewModel = this.pastIssueViewModel;
        // Every local keeps its default when its mask is clear, and each view setter below uses
        // the same mask as the read that feeds it, so a default is never applied.
        androidx.databinding.ObservableInt pastIssueViewModelIssueCount = null;
        int pastIssueViewModelIssueCountIntJavaLangObjectNullViewGONEViewVISIBLE = 0;
        app.adapters.PastIssuesAdapter pastIssueViewModelAdapter = null;
        ArrayList pastIssueViewModelIssues = null;
        int pastIssueViewModelIssueCountInt1JavaLangObjectNullViewGONEViewVISIBLE = 0;
        int pastIssueViewModelIssueCount1 = 0;
        boolean pastIssueViewModelIssueCountInt0 = false;
        boolean PastIssueViewModelIssueCountInt1 = false;

        // 0x1f covers every bit the setters and change handlers can set, so a pass with none of
        // them skips all reads.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x13 means issueCount, the view model or a full rebind changed.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (pastIssueViewModel != null) {
                        // read pastIssueViewModel.issueCount
                        pastIssueViewModelIssueCount = pastIssueViewModel.incidentCount;
                    }
                    // Passing null when there is no view model drops any earlier count
                    // registration, so an old count object no longer triggers rebinds.
                    updateRegistration(0, pastIssueViewModelIssueCount);



                // A null count reads as 0. For example, 0 gives header VISIBLE and list GONE, 3
                // gives header GONE and list VISIBLE, and -1 gives both GONE.
                if (pastIssueViewModelIssueCount != null) {
                    // read pastIssueViewModel.issueCount.get()
                    pastIssueViewModelIssueCount1 = pastIssueViewModelIssueCount.get();
                }


                // read (pastIssueViewModel.issueCount.get()) == (0)
                PastIssueViewModelIssueCountInt1 = (pastIssueViewModelIssueCount1) == (0);
                // read (pastIssueViewModel.issueCount.get()) > (0)
                pastIssueViewModelIssueCountInt0 = (pastIssueViewModelIssueCount1) > (0);
                // These bits are set only on the local copy and no later mask tests them, so they
                // do not change which views are updated.
                if((dirtyFlags & 0x13L) != 0) {
                    if(PastIssueViewModelIssueCountInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(pastIssueViewModelIssueCountInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (pastIssueViewModel.issueCount.get()) == (0) ? View.VISIBLE : View.GONE
                    pastIssueViewModelIssueCountIntJavaLangObjectNullViewGONEViewVISIBLE = PastIssueViewModelIssueCountInt1 ? ViewDataBinding.safeUnbox(android.view.View.VISIBLE) : ViewDataBinding.safeUnbox(android.view.View.GONE);
                    // read (pastIssueViewModel.issueCount.get()) > (0) ? View.VISIBLE : View.GONE
                    pastIssueViewModelIssueCountInt1JavaLangObjectNullViewGONEViewVISIBLE = pastIssueViewModelIssueCountInt0 ? ViewDataBinding.safeUnbox(android.view.View.VISIBLE) : ViewDataBinding.safeUnbox(android.view.View.GONE);
            }
            // 0x1e means the view model, either tracked property or a full rebind changed.
            if ((dirtyFlags & 0x1eL) != 0) {


                    // With no view model, setIssueList receives a null adapter and a null list.
                    if (pastIssueViewModel != null) {
                        // read pastIssueViewModel.issues
                        pastIssueViewModelIssues = pastIssueViewModel.getIncidents();
                        // read pastIssueViewModel.adapter
                        pastIssueViewModelAdapter = pastIssueViewModel.getAdapter();
                    }
            }
        }
        // Both visibilities come from the same count read in this pass, so the header and the list
        // never mix values from different counts.
        if ((dirtyFlags & 0x13L) != 0) {

            this.headerLayout.setVisibility(pastIssueViewModelIssueCountIntJavaLangObjectNullViewGONEViewVISIBLE);
            this.issueList.setVisibility(pastIssueViewModelIssueCountInt1JavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            // The date text sends source id 1 and the title text sends source id 2, and both lead
            // to the same call in onClick.
            this.dateText.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The adapter and the list are read in the same pass, so the binding adapter always
            // receives a matching pair from one view model.
            adapters.ImageBindingAdapter.setIssueList(this.issueList, pastIssueViewModelAdapter, pastIssueViewModelIssues);
        }
    }
}
