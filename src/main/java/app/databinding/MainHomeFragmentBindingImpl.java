/*
 * Binds a home card layout to an AgencyItemViewModel and a ViewClickListener. Setting either
 * variable ORs its dirty bit, notifies property listeners and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and redoes only the affected group: the view-model
 * group fills the badge text, company name, profile image, selection marker, new-jobs icon, id
 * label and availability text and colour, while the listener group wires one shared click
 * forwarder to five views. The view model is also observed in slot 0, so a whole-object change on
 * it sets the same bit as its setter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.AgencyItemViewModel;
import viewmodel.ViewClickListener;

public class MainHomeFragmentBindingImpl extends MainHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding tag, found by id; each number is the array index the constructor
        // later casts from.
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.notificationIcon, 14);
        sViewsWithIds.put(R.id.relative_layout, 15);
        sViewsWithIds.put(R.id.companyNameStatusLayout, 16);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mRoot;
    @Nullable
    private OnClickListenerImpl mClickHandler;
    // 0x1: mainViewModel, 0x2: sessionViewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public MainHomeFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 17 slots: index 0 is the root CardView, 1 to 12 hold views tagged for binding, and 13 to
        // 16 hold the id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MainHomeFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (com.dortato.utils.fonts.SFProText) bindings[7], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[16], (com.dortato.utils.fonts.FontRegularText) bindings[12], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[9], (android.widget.RelativeLayout) bindings[8], (android.widget.ImageView) bindings[14], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[13], (com.dortato.utils.fonts.FontRegularText) bindings[10], (com.dortato.utils.fonts.FontRegularText) bindings[11]);

        // Binding tags are cleared once mapBindings has located each view; setRootTag then
        // attaches this binding to the root.
        this.headerText.setTag(null);
        this.firstCard.setTag(null);
        this.cardTitle.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        this.thirdIcon.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthIcon.setTag(null);
        this.fourthCard.setTag(null);
        this.fifthCard.setTag(null);
        this.footerText.setTag(null);
        this.footerSubtext.setTag(null);
        setRootTag(root);
        // Queues the first full pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both group tests below (0x5 and 0x6), so one pass refreshes
            // every bound view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where setMainViewModel registers the view model; no other slot is registered,
        // so every other id returns false.
        if (localFieldId == 0) {
            return onViewModelChanged((com.dortato.staffing.main.viewmodel.AgencyItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(final com.dortato.staffing.main.viewmodel.AgencyItemViewModel ViewModel, final int fieldId) {
        // Only field id 0, the data binding id for a change to the whole object, marks the view
        // model dirty; a change to one named property returns false and leaves the views as they
        // are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false and nothing is stored.
        if (55 == variableId) {
            setMainViewModel((com.dortato.staffing.main.viewmodel.AgencyItemViewModel) variable);
        } else if (97 == variableId) {
            setSessionViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.dortato.staffing.main.viewmodel.AgencyItemViewModel MainViewModel) {
        // Re-registers slot 0 so observation moves from any earlier view model to this one;
        // passing null stops observing.
        updateRegistration(0, MainViewModel);
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSessionViewModel(@Nullable ViewClickListener SessionViewModel) {
        // The listener is not registered in any slot, so only this setter sets bit 0x2.
        this.sessionViewModel = SessionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final ViewClickListener sessionViewModel = this.sessionViewModel;
        final AgencyItemViewModel ViewModelObservableModel = mainViewModel;
        Integer viewModelNewJobCount = null;
        String viewModelBadgeCount = null;
        OnClickListenerImpl sessionViewModelItemClick;
        // Runs for a new listener or a full rebind; with a null listener the click variable stays
        // null and the views' listeners are cleared below.
        if ((dirtyFlags & 0x6L) != 0 && sessionViewModel != null) {
            OnClickListenerImpl clickHandler = this.mClickHandler;
            if (clickHandler == null) {
                clickHandler = new OnClickListenerImpl();
                this.mClickHandler = clickHandler;
            }
            // setListener returns the forwarder itself for a non-null listener and null otherwise.
            sessionViewModelItemClick = clickHandler.setListener(sessionViewModel);
        } else {
            sessionViewModelItemClick = null;
        }
        long viewModelDirtyFlags = dirtyFlags & 0x5L;
        String viewModelStatusText;
        String viewModelImageUrl;
        int indicatorVisibility;
        int badgeVisibility;
        int availabilityColor;
        Drawable newJobsDrawable;
        String availabilityLabel;
        String viewModelCompanyName;
        // Entered for bit 0x1 or the full-rebind bit. A null view model yields null texts and
        // image URL, a hidden marker, and a count and level that unbox to 0.
        if (viewModelDirtyFlags != 0) {
            Integer viewModelAvailabilityLevel;
            boolean indicatorVisible;
            if (ViewModelObservableModel != null) {
                viewModelImageUrl = ViewModelObservableModel.getProfileImageUrl();
                indicatorVisible = ViewModelObservableModel.isSelected();
                viewModelNewJobCount = ViewModelObservableModel.getNewJobOrderCount();
                viewModelBadgeCount = ViewModelObservableModel.getNotificationBadge();
                viewModelAvailabilityLevel = ViewModelObservableModel.getEnrollStage();
                viewModelCompanyName = ViewModelObservableModel.getAgencyName();
                viewModelStatusText = ViewModelObservableModel.getEmpIdLabel();
            } else {
                viewModelBadgeCount = null;
                viewModelImageUrl = null;
                viewModelStatusText = null;
                viewModelAvailabilityLevel = null;
                viewModelCompanyName = null;
                indicatorVisible = false;
            }
            if (viewModelDirtyFlags != 0) {
                // Bits above 0x4 record which side of each condition was chosen; the view updates
                // below test only the 0x5 and 0x6 masks.
                dirtyFlags |= indicatorVisible ? 0x40L : 0x20L;
            }
            // INVISIBLE rather than GONE keeps the marker's space in the layout when the item is
            // not selected.
            indicatorVisibility = indicatorVisible ? View.VISIBLE : View.INVISIBLE;
            // safeUnbox turns a null count into 0, so a missing count reads as no new jobs: null
            // or 0 gives the disabled icon, and 3 gives the active one.
            int newJobCount = ViewDataBinding.safeUnbox(viewModelNewJobCount);
            // A null enroll stage unboxes to 0, below the threshold of 5, so it shows the
            // unavailable label in the red colour; stage 5 shows the available label in the job
            // status colour.
            int availabilityLevel = ViewDataBinding.safeUnbox(viewModelAvailabilityLevel);
            boolean badgeIsZero;
            if (viewModelBadgeCount != null) {
                // The badge is compared as text with the zero string resource, not parsed. A badge
                // equal to that string hides headerText with GONE, and a null badge counts as not
                // zero, so headerText stays VISIBLE with no text.
                badgeIsZero = viewModelBadgeCount.equals(headerText.getResources().getString(R.string.zero));
            } else {
                badgeIsZero = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= badgeIsZero ? 0x1000L : 0x800L;
            }
            boolean hasNewJobs = newJobCount > 0;
            // a level of 5 or more counts as available
            boolean available = availabilityLevel >= 5;
            badgeVisibility = badgeIsZero ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasNewJobs ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= available ? 0x410L : 0x208L;
            }
            // The drawable is looked up again on each view-model pass, using the icon's own
            // context.
            newJobsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(fourthIcon.getContext(), hasNewJobs ? R.drawable.ic_new_jobs : R.drawable.ic_new_jobs_disabled);
            availabilityLabel = available ? footerSubtext.getResources().getString(R.string.available) : footerSubtext.getResources().getString(R.string.unavailable);
            // Resolves a colour int from the resource, which setTextColor below needs instead of a
            // resource id.
            availabilityColor = getRoot().getContext().getResources().getColor(available ? R.color.job_status_color : R.color.unavailable_red_color);
        } else {
            // These defaults are never applied, because the 0x5 block below is skipped whenever
            // this branch runs.
            viewModelCompanyName = null;
            newJobsDrawable = null;
            availabilityLabel = null;
            viewModelImageUrl = null;
            viewModelStatusText = null;
            availabilityColor = 0;
            indicatorVisibility = 0;
            badgeVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All view-model views are written together whenever bit 0x1 or 0x4 is set, even if
            // only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelBadgeCount);
            this.headerText.setVisibility(badgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, viewModelCompanyName);
            ImageBindingAdapter.loadImage(this.firstIcon, viewModelImageUrl);
            this.secondIcon.setVisibility(indicatorVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fourthIcon, newJobsDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerSubtext, availabilityLabel);
            this.footerSubtext.setTextColor(availabilityColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same forwarder, or null, goes on all five views, so a null listener removes the
            // previous click listener from each.
            this.firstCard.setOnClickListener(sessionViewModelItemClick);
            this.thirdIcon.setOnClickListener(sessionViewModelItemClick);
            this.thirdCard.setOnClickListener(sessionViewModelItemClick);
            this.fourthCard.setOnClickListener(sessionViewModelItemClick);
            this.fifthCard.setOnClickListener(sessionViewModelItemClick);
        }
    }

    // forwards clicks to the session view model
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the current listener; each pass replaces it, so the views keep the same forwarder
         * object.
         */
        private ViewClickListener listener;
        public OnClickListenerImpl setListener(ViewClickListener value) {
            this.listener = value;
            // Returning null for a null listener lets the binding clear the views' listeners
            // instead of installing a forwarder with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed here: the binding installs this forwarder on views only when
            // setListener returned it, which requires a non-null listener.
            this.listener.onViewClick(arg0); 
        }
    }
}
