/*
 * Binds an opportunities screen to a JobOffersViewModel: it switches between an empty-state text
 * and the offers RecyclerView, and passes the model's getAdapter() result to
 * ImageBindingAdapter.setAdapter for the list. The model arrives through setJobOffersViewModel or
 * setVariable. Its loading ObservableBoolean is observed as local field 0 and the model itself as
 * local field 1. Changes arrive through onFieldChange, which only sets bits in mDirtyFlags;
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * Bit 0x1 is the loading flag, 0x2 the model, 0x8 the model's property 136 and 0x10 a full
 * invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.opportunity.LayoutDataHolder;
import com.dortato.staffing.agency.viewmodels.JobOffersViewModel;

public class FragmentOpportunitiesBindingImpl extends FragmentOpportunitiesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_parent is found by id, into slot 3; slots 0 to 2 of the four passed to
        // mapBindings come from the views carrying binding tags.
        sViewsWithIds.put(com.dortato.sasr.R.id.rl_parent, 3);
    }

    public FragmentOpportunitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: the loading flag as 0 and the view model as 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.dortato.utils.fonts.FontMediumText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.scrollView.setTag(null);
        this.emptyText.setTag(null);
        this.offersList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so the next pass recomputes
                // both the visibilities and the adapter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (255 == variableId) {
            setJobOffersViewModel((JobOffersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobOffersViewModel(JobOffersViewModel JobOffersViewModel) {
        // Re-registering slot 1 moves change listening from any earlier model to this one.
        updateRegistration(1, JobOffersViewModel);
        this.jobOffersViewModel = JobOffersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeSummary((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((JobOffersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(ObservableBoolean Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(JobOffersViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and refreshes both visibility and adapter; id
        // 136 sets 0x8, which only the adapter mask 0x1a includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyTextVisibility = 0x0;
        int offersListVisibility = 0x0;
        boolean summaryGet = false;
        JobOffersViewModel jobOffersViewModel = this.jobOffersViewModel;
        ObservableBoolean jobOffersViewModelSummary = null;
        LayoutDataHolder jobOffersViewModelAdapter = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 covers the loading flag, a new model and a full invalidate. Example: loading
            // true gives emptyText VISIBLE and offersList GONE, while false gives the reverse. A
            // null model or null flag leaves summaryGet false.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (jobOffersViewModel != null) {
                        // read jobOffersViewModel.summary
                        jobOffersViewModelSummary = jobOffersViewModel.loading;
                    }
                    // Registering the current loading observable keeps local field 0 pointed at
                    // it, so flipping it later calls onChangeSummary.
                    updateRegistration(0, jobOffersViewModelSummary);


                    if (jobOffersViewModelSummary != null) {
                        // read jobOffersViewModel.summary.get()
                        summaryGet = jobOffersViewModelSummary.get();
                    }
                // These extra bits go only into the local copy, and none of the masks tested below
                // includes them.
                if((dirtyFlags & 0x13L) != 0) {
                    if(summaryGet) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                // read jobOffersViewModel.summary.get() ? View.VISIBLE : View.GONE
                emptyTextVisibility = ((summaryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobOffersViewModel.summary.get() ? View.GONE : View.VISIBLE
                offersListVisibility = ((summaryGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The adapter is re-read on a new model, on property 136 or on a full invalidate, but
            // not on a loading change alone.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (jobOffersViewModel != null) {
                        // read jobOffersViewModel.getAdapter()
                        jobOffersViewModelAdapter = jobOffersViewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.emptyText.setVisibility(emptyTextVisibility);
            this.offersList.setVisibility(offersListVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model passes a null adapter here.
            adapters.ImageBindingAdapter.setAdapter(this.offersList, jobOffersViewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
