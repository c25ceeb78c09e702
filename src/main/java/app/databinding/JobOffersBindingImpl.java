/*
 * Keeps a job offers screen's empty-state text and content layout in step with the view model's
 * loading flag. A dirty-flag bitmask, guarded by synchronizing on the binding, records what has
 * changed. invalidateAll, the view model and the observed ObservableBoolean each set their own
 * bit. executeBindings then takes and clears the mask, re-reads the flag and sets both
 * visibilities. The observable is re-registered on each pass, so later changes to it reach
 * onFieldChange and mark the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.viewmodels.JobOffersViewModel;
import com.dortato.utils.fonts.FontMediumText;

public class JobOffersBindingImpl extends JobOffersBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with bit 4,
     * which still falls inside the 0x7 mask that executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootView;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The four views with ids go into slots 3 to 6 of the array that mapBindings fills. Slots
        // 0 to 2 hold the root RelativeLayout, a FontMediumText and a RelativeLayout, cast in the
        // private constructor.
        viewIdMap.put(com.dortato.sasr.R.id.newJobOffersLayout, 3);
        viewIdMap.put(com.dortato.sasr.R.id.awaitingConfirmationLayout, 4);
        viewIdMap.put(com.dortato.sasr.R.id.awaitingJobsRecyclerView, 5);
        viewIdMap.put(com.dortato.sasr.R.id.newJobOffersRecyclerView, 6);
    }

    public JobOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is the size of the view array that mapBindings fills for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private boolean onChangeViewModel(JobOffersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAwaitingJobs(ObservableBoolean awaitingJobs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the loading observable registered in executeBindings, and 1 is the view
     * model. A fieldId of 0 from either one sets its dirty bit; any other fieldId or local field
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAwaitingJobs((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((JobOffersViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change that arrives while the
        // views are being updated sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobOffersViewModel viewModel = this.viewModel;
        int viewModelGetFalseVISIBLEGONE = 0;
        int viewModelGetFalseVISIBLEGONE2 = 0;
        boolean viewModelGet = false;
        boolean viewModelGetFalse = false;
        ObservableBoolean awaitingJobs = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, awaitingJobs stays null, registration 0 is cleared and the
            // flag counts as false.
            if (viewModel != null) {
                // read viewModel.awaitingJobs
                awaitingJobs = viewModel.loading;
            }
            updateRegistration(0, awaitingJobs);


            if (awaitingJobs != null) {
                // read viewModel.awaitingJobs.get()
                viewModelGet = awaitingJobs.get();
            }
            // read !viewModel.awaitingJobs.get()
            viewModelGetFalse = !viewModelGet;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelGet) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }


            // read viewModel.awaitingJobs.get() ? View.VISIBLE : View.GONE
            viewModelGetFalseVISIBLEGONE = (viewModelGet) ? (0) : (8);
            // read !viewModel.awaitingJobs.get() ? View.VISIBLE : View.GONE
            viewModelGetFalseVISIBLEGONE2 = (viewModelGetFalse) ? (0) : (8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyText.setVisibility(viewModelGetFalseVISIBLEGONE);
            this.contentLayout.setVisibility(viewModelGetFalseVISIBLEGONE2);
        }
    }

    private JobOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 2, (LinearLayout) views[4], (RecyclerView) views[5], (LinearLayout) views[3],
                (RecyclerView) views[6], (FontMediumText) views[1], (RelativeLayout) views[2]);
        rootView = (RelativeLayout) views[0];
        rootView.setTag(null);
        emptyText.setTag(null);
        contentLayout.setTag(null);
        // Runs last, so the first full bind is requested only after the views and their tags are
        // set up.
        setRootTag(root);
        invalidateAll();
    }
}
