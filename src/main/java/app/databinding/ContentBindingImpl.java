/*
 * Binds a job summary card from a JobListViewModel, which supplies a subtitle, a profile image
 * URL, a job count and a list adapter, while a ViewClickListener handles taps on the icon view.
 * Each observed view model property change sets its own dirty bit through onFieldChange.
 * executeBindings snapshots the bits, reads only the properties whose masks match, and writes them
 * to the matching views. The count drives both the text and the colour of subtitleText. The
 * handler is not observed, so only setHandler marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.JobListViewModel;
import app.adapters.NewJobsAdapter;
import viewmodel.ViewClickListener;

public class ContentBindingImpl extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Created once and reused across rebinds; only its target handler is swapped.
     */
    private ContentBindingImpl.ViewClickForwarder clickListener;

    // Pending rebind bits: 0x1 view model, 0x2 handler, 0x4-0x20 view model properties, 0x40 everything
    private long mDirtyFlags = -1L;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 views: index 0 is the root, 1 to 5 are the bound views, and 6 to 10 come from
        // the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the view model.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.view.View) bindings[6]
                , (com.dortato.utils.fonts.FontRegularText) bindings[2]
                , (com.dortato.utils.fonts.FontRegularText) bindings[3]
                , (com.dortato.utils.fonts.FontMediumText) bindings[10]
        );
        this.iconView.setTag(null);
        this.arrowIcon.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((com.dortato.staffing.main.viewmodel.JobListViewModel) variable);
        } else if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JobListViewModel ViewModel) {
        // Registering in slot 0 makes the view model's property notifications call
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        // The handler is not registered for observation, so only this setter sets bit 0x2.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((JobListViewModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed view model property id to its dirty bit
    private boolean onViewModelChanged(JobListViewModel ViewModel, int fieldId) {
        // Example: a notification with property id 90 sets 0x10, which only the count mask 0x51
        // covers, so only subtitleText is rewritten. Unlisted ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 6: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock so that changes arriving during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        int count = 0;
        java.lang.String viewModelStatusTextJavaLangStringAvailableViewModelUnavailableText = null;
        NewJobsAdapter viewModelAdapter = null;
        ViewClickListener handler = this.handler;
        ContentBindingImpl.ViewClickForwarder handlerOnClickListener = null;
        int viewModelStatusColorInt0 = 0;
        java.lang.String viewModelProfileImageUrl = null;
        JobListViewModel viewModel = this.viewModel;

        // 0x42 is the full rebind or a new handler. With a null handler the listener stays null,
        // so the icon view's click listener is cleared below.
        if (((dirtyFlags & 0x42L) != 0) && (handler != null)) {

            if (clickListener == null) {
                clickListener = new ContentBindingImpl.ViewClickForwarder();
            }
            handlerOnClickListener = clickListener.bindHandler(handler);

        }
        // 0x7d is the union of the four view model masks below. When only the handler changed, all
        // property reads are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x49 is the full rebind, subtitle bit 0x8 or a new view model. A null view model
            // leaves the title text null.
            if (((dirtyFlags & 0x49L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }
            // 0x45 is the full rebind, bit 0x4 or a new view model.
            if (((dirtyFlags & 0x45L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.profileImageUrl
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                }
            }
            // 0x51 is the full rebind, bit 0x10 or a new view model. With a null view model count
            // stays 0, so the status reads unavailable.
            if (((dirtyFlags & 0x51L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.count
                    count = viewModel.getCount();
                }
                // read viewModel.count >= 5
                boolean viewModelCountGe5 = (count) >= (5);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelCountGe5) {
                        dirtyFlags |= 0x500L;
                    } else {
                        dirtyFlags |= 0x280L;
                    }
                }


                // Example: count 5 gives the available string and job_status_color, and count 4
                // gives the unavailable string and unavailable_red_color. Both are looked up from
                // resources on each pass that matches this mask.
                viewModelStatusTextJavaLangStringAvailableViewModelUnavailableText = ((viewModelCountGe5) ? (subtitleText.getResources().getString(R.string.available)) : (subtitleText.getResources().getString(R.string.unavailable)));
                // read R.color.job_status_color : R.color.unavailable_red_color
                viewModelStatusColorInt0 = ((viewModelCountGe5) ? (getRoot().getContext().getResources().getColor(R.color.job_status_color)) : (getRoot().getContext().getResources().getColor(R.color.unavailable_red_color)));
            }
            // 0x61 is the full rebind, bit 0x20 or a new view model.
            if (((dirtyFlags & 0x61L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.iconView.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The profile image URL goes to arrowIcon through the image binding adapter.
            ImageBindingAdapter.setImageUrl(this.arrowIcon, viewModelProfileImageUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageBindingAdapter.setAdapter(this.itemList, viewModelAdapter);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusTextJavaLangStringAvailableViewModelUnavailableText);
            // Text and colour are set under the same mask, so both always reflect the same count.
            this.subtitleText.setTextColor(viewModelStatusColorInt0);
        }
    }
    // Listener Stub Implementations
    public static class ViewClickForwarder implements android.view.View.OnClickListener {
        /**
         * Set only through bindHandler. executeBindings calls bindHandler only with a non-null
         * handler, so an installed forwarder always has a target.
         */
        private ViewClickListener handler;

        public ContentBindingImpl.ViewClickForwarder bindHandler(ViewClickListener handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing a forwarder with no target.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.handler.onViewClick(view);
        }
    }

    static {
        sIncludes = null;
        // Views 6 to 10 are found by id through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transparentHeader, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.toplayout, 8);
        sViewsWithIds.put(R.id.companyNameStatusLayout, 9);
        sViewsWithIds.put(R.id.txtNewJobs, 10);
    }

}
