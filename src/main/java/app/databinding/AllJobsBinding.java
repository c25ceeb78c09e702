/*
 * Binds a jobs list screen: it copies a RecyclerView adapter from the attached view model into the
 * list view and forwards retry button clicks to a session listener. Setters and observed change
 * notices only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. Bit 0x1 marks a
 * new view model, 0x2 a new session listener, 0x4 a change notice with field id 4 from the view
 * model, and 0x8 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.ImageBindingAdapter;

public class AllJobsBinding extends app.databinding.AllJobsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id and go into slots 3 to 5 of the
        // six-slot array that mapBindings fills; slots 0 to 2 hold the root, the retry button and
        // the list.
        sViewsWithIds.put(com.dortato.sasr.R.id.nestedScroll, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.rl_parent, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.noJobs, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private AllJobsClickListener mAppBeansClickListener;

    public AllJobsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, which setAllJobsViewModel fills with the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dortato.utils.fonts.FontRegularButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.jobsList.setTag(null);
        this.retryButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit 0x8, which both masks in
        // executeBindings contain, so the first pass sets the adapter and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id changes nothing and returns false.
        if (54 == variableId) {
            setAllJobsViewModel((com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM) variable);
        } else if (97 == variableId) {
            setSessionViewModel((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAllJobsViewModel(@Nullable com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM AllJobsViewModel) {
        updateRegistration(0, AllJobsViewModel);
        this.allJobsViewModel = AllJobsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSessionViewModel(@Nullable viewmodel.ViewClickListener SessionViewModel) {
        this.sessionViewModel = SessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllJobsViewModel((com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllJobsViewModel(com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM AllJobsViewModel, int fieldId) {
        // Field id 0 re-reads the view model as if it were new; field id 4 sets 0x4, which the
        // adapter mask 0xd also covers; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set by a setter during this pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM allJobsViewModel = this.allJobsViewModel;
        viewmodel.ViewClickListener sessionViewModel = this.sessionViewModel;
        opportunity.JobsAdapter allJobsViewModelRecyclerViewAdapter = null;
        app.databinding.AllJobsBinding.AllJobsClickListener appBeansClickListener = null;

        // 0xd is 0x1, 0x4 and 0x8 together. Example: after only setSessionViewModel the flags are
        // 0x2, so 0x2 & 0xd is 0 and the list keeps its adapter, while 0x2 & 0xa is 2 and the
        // retry listener is rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {

                if (allJobsViewModel != null) {
                    // read allJobsViewModel.recyclerViewAdapter
                    allJobsViewModelRecyclerViewAdapter = allJobsViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (sessionViewModel != null) {
                    // read sessionViewModel::onViewClick
                    appBeansClickListener = (((mAppBeansClickListener == null) ? (mAppBeansClickListener = new app.databinding.AllJobsBinding.AllJobsClickListener()) : mAppBeansClickListener).setListener(sessionViewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ImageBindingAdapter.setAdapter(this.jobsList, allJobsViewModelRecyclerViewAdapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.retryButton.setOnClickListener(appBeansClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AllJobsClickListener implements android.view.View.OnClickListener{
        private viewmodel.ViewClickListener value;
        /**
         * Returning null for a null target clears the button's listener instead of installing one
         * with nothing to call; onClick relies on that.
         */
        public AllJobsClickListener setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
