/*
 * Drives a staffing card from a JobsHomeViewModel and a ViewClickListener. Setters and observable
 * callbacks set bits in mDirtyFlags, and executeBindings takes those bits under the instance lock,
 * re-reads only the view model fields whose bits are set, re-registers listeners on them and
 * pushes the results to the views. Registration slots 0 to 4 track loading, dialogShown, status,
 * the view model itself and unreadCount. searchInput is two-way: typed text flows back through
 * mTextAttrChanged into status, and the resulting change rebinds the field. One cached
 * ClickHandlerWrapper routes clicks from six views to the helper.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.JobsHomeViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MyraidFontLightText;

/**
 * Binds JobsHomeViewModel state and a ViewClickListener to the staffing item views. Dirty bits
 * are 0x1 loading, 0x2 dialogShown, 0x4 status, 0x8 view model, 0x10 unreadCount, 0x20 helper and
 * 0x40 full rebind. Higher bits are set only inside executeBindings to record which branch was
 * taken.
 */
public class StaffingItemBinding extends AgencyDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding expression are found by id and placed in array slots 17 to
        // 23, after the tagged slots 0 to 16.
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.iconsLayout, 18);
        sViewsWithIds.put(R.id.iconsLayout2, 19);
        sViewsWithIds.put(R.id.headerText, 20);
        sViewsWithIds.put(R.id.contentText, 21);
        sViewsWithIds.put(R.id.otherText, 22);
        sViewsWithIds.put(R.id.lineView, 23);
    }

    // writes the text typed into searchInput back to agencyViewModel.status
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs each time the text watcher on searchInput reports an edit, and takes the
            // field's current text as a String.
            String txt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // agencyViewModel
            JobsHomeViewModel agencyViewModel = StaffingItemBinding.this.agencyViewModel;
            // agencyViewModel != null
            boolean agencyViewModelJavaLangObjectNull = false;
            // agencyViewModel.status
            ObservableField<java.lang.String> agencyViewModelStatus = null;
            // agencyViewModel.status != null
            boolean agencyViewModelStatusJavaLangObjectNull = false;



            // With no view model, or a view model whose status is null, the typed text is dropped
            // and nothing is thrown.
            agencyViewModelJavaLangObjectNull = (agencyViewModel) != (null);
            if (agencyViewModelJavaLangObjectNull) {




                agencyViewModelStatus = agencyViewModel.status;

                agencyViewModelStatusJavaLangObjectNull = (agencyViewModelStatus) != (null);
                if (agencyViewModelStatusJavaLangObjectNull) {




                    // Setting status notifies its listeners; slot 2 then marks 0x4 through
                    // onChangeText, and the next pass writes the same text back into searchInput.
                    agencyViewModelStatus.set(((java.lang.String) (txt)));
                }
            }
        }
    };

    // views
    private final CardView mCardView;
    private final ProgressBar mProgressBar;

    /**
     * Starts at -1 so a pending bind is reported before the constructor's invalidateAll replaces
     * it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public StaffingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: slot 0 is the root CardView, slots 1 to 16 are tagged views and slots 17 to 23
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private StaffingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, 0 to 4, that updateRegistration
        // uses below.
        super(bindingComponent, root, 5
                , (bindings[13] == null) ? null :(FontMediumButton) bindings[13]
                , (bindings[14] == null) ? null :(FontMediumButton) bindings[14]
                , (bindings[17] == null) ? null :(androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (bindings[21] == null) ? null :(FontRegularText) bindings[21]
                , (bindings[20] == null) ? null :(FontBoldText) bindings[20]
                , (bindings[18] == null) ? null :(LinearLayout) bindings[18]
                , (bindings[19] == null) ? null :(LinearLayout) bindings[19]
                , (bindings[23] == null) ? null :(View) bindings[23]
                , (bindings[8] == null) ? null :(ImageView) bindings[8]
                , (bindings[15] == null) ? null :(FontMediumEditText) bindings[15]
                , (bindings[22] == null) ? null :(FontRegularText) bindings[22]
                , (bindings[1] == null) ? null :(RelativeLayout) bindings[1]
                , (bindings[7] == null) ? null :(RelativeLayout) bindings[7]
                , (bindings[4] == null) ? null :(RelativeLayout) bindings[4]
                , (bindings[10] == null) ? null :(RelativeLayout) bindings[10]
                , (bindings[5] == null) ? null :(ImageView) bindings[5]
                , (bindings[9] == null) ? null :(MyraidFontLightText) bindings[9]
                , (bindings[6] == null) ? null :(MyraidFontLightText) bindings[6]
                , (bindings[3] == null) ? null :(MyraidFontLightText) bindings[3]
                , (bindings[12] == null) ? null :(MyraidFontLightText) bindings[12]
                , (bindings[2] == null) ? null :(ImageView) bindings[2]
                , (bindings[11] == null) ? null :(ImageView) bindings[11]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // The root card (slot 0) and the progress bar (slot 16) are not among the views handed to
        // the superclass constructor, so this class keeps them itself.
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[16];
        this.mProgressBar.setTag(null);
        this.closeIcon.setTag(null);
        this.searchInput.setTag(null);
        this.topPanel.setTag(null);
        this.middlePanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.footerPanel.setTag(null);
        this.avatarIcon.setTag(null);
        this.captionOne.setTag(null);
        this.captionTwo.setTag(null);
        this.captionThree.setTag(null);
        this.captionFour.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // The first full bind is only scheduled here; views are filled when executeBindings runs.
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
            // 0x40 is part of every mask tested in executeBindings, so a full rebind refreshes
            // every view and attaches the text watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 dialogShown, 2
        // status, 3 view model and 4 unreadCount. Each handler sets its slot's bit only when
        // fieldId is 0, which means the observable as a whole changed, and returns false for other
        // ids.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds agencyViewModel.loading, so this marks 0x1 and reruns the progress
                // bar update.
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 holds agencyViewModel.dialogShown, so this marks 0x2 and reruns the
                // cursor visibility update.
                return onChangeIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dortato.staffing.agency.viewmodels.JobsHomeViewModel) object, fieldId);
            case 4 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEditable(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.viewmodels.JobsHomeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds unreadCount, so this marks 0x10 and reruns every panel, caption and icon
     * update.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 selects the view model and 97 the helper, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows nothing was
        // bound.
        if (54 == variableId) {
            setAgencyViewModel((com.dortato.staffing.agency.viewmodels.JobsHomeViewModel) variable);
        } else if (97 == variableId) {
            setHelper((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyViewModel(com.dortato.staffing.agency.viewmodels.JobsHomeViewModel AgencyViewModel) {
        // Registering in slot 3 moves the listener from any previous view model to this one, or
        // drops it on null, so whole-object notifications reach onChangeViewModel.
        updateRegistration(3, AgencyViewModel);
        this.agencyViewModel = AgencyViewModel;
        synchronized(this) {
            // 0x8 is in all four view model masks (0x49, 0x4a, 0x4c, 0x58), so every observed
            // field is re-read and re-registered from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setHelper(viewmodel.ViewClickListener Helper) {
        // The helper is not registered for change events, so the click listeners change only when
        // this setter is called again (bit 0x20).
        this.agencyHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means changes made during this pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals so a setter running during the pass cannot swap
        // them partway through.
        viewmodel.ViewClickListener helper = this.agencyHelper;
        com.dortato.staffing.agency.viewmodels.JobsHomeViewModel agencyViewModel = this.agencyViewModel;
        ObservableBoolean agencyViewModelLoading = null;
        ObservableBoolean agencyViewModelDialogShown = null;
        ObservableField<java.lang.String> agencyViewModelStatus = null;
        ObservableInt agencyViewModelUnreadCount = null;
        android.view.View.OnClickListener agencyHelperOnViewClickViewAgencyHelperViewOnClick = null;
        boolean agencyViewModelLoadingGet = false;
        int progressBarVisibility = 0;
        boolean agencyViewModelDialogShownGet = false;
        java.lang.String agencyViewModelStatusGet = null;
        int agencyViewModelUnreadCountGet = 0;
        boolean unreadCountIsOne = false;
        boolean unreadCountIsTwo = false;
        boolean unreadCountIsThree = false;
        boolean unreadCountIsFour = false;
        Drawable topPanelBackground = null;
        Drawable middlePanelBackground = null;
        Drawable bottomPanelBackground = null;
        Drawable footerPanelBackground = null;
        Drawable closeIconDrawable = null;
        Drawable avatarIconDrawable = null;
        Drawable leftIconDrawable = null;
        Drawable rightIconDrawable = null;
        int captionOneColor = 0;
        int captionTwoColor = 0;
        int captionThreeColor = 0;
        int captionFourColor = 0;

        // 0x60 is the helper or full-rebind bit. A null helper leaves the listener null, which
        // clears click handling on all six views below.
        if (((dirtyFlags & 0x60L) != 0)) {
            if ((helper) != (null)) {
                // read helper::onViewClick

                if (mClickHandlerCache == null) {
                    // One wrapper is created on first use and reused; withHandler only swaps its
                    // target, so the six views share one listener object across passes.
                    mClickHandlerCache = new ClickHandlerWrapper();
                }
                agencyHelperOnViewClickViewAgencyHelperViewOnClick = mClickHandlerCache.withHandler(helper);

            }
        }
        // 0x5f is every stored bit except the helper bit, so a helper-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (agencyViewModel != null) {
                        // read agencyViewModel.loading
                        agencyViewModelLoading = agencyViewModel.loading;
                    }
                    // Registering before reading makes later changes to loading mark 0x1;
                    // registering null when there is no view model releases the old listener.
                    updateRegistration(0, agencyViewModelLoading);



                if (agencyViewModelLoading != null) {
                    // read agencyViewModel.loading.get()
                    agencyViewModelLoadingGet = agencyViewModelLoading.get();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    // 0x1000 and 0x800 only record the chosen branch in the local copy.
                    if(agencyViewModelLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read agencyViewModel.loading.get() ? View.VISIBLE : View.GONE
                    progressBarVisibility = agencyViewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (agencyViewModel != null) {
                        // read agencyViewModel.dialogShown
                        agencyViewModelDialogShown = agencyViewModel.dialogShown;
                    }
                    // Slot 1 follows dialogShown; a missing view model leaves it null and the
                    // cursor flag false.
                    updateRegistration(1, agencyViewModelDialogShown);



                if (agencyViewModelDialogShown != null) {
                    // read agencyViewModel.dialogShown.get()
                    agencyViewModelDialogShownGet = agencyViewModelDialogShown.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (agencyViewModel != null) {
                        // read agencyViewModel.status
                        agencyViewModelStatus = agencyViewModel.status;
                    }
                    // Slot 2 follows status; a missing view model or field leaves the text null,
                    // and setText below receives null.
                    updateRegistration(2, agencyViewModelStatus);



                if (agencyViewModelStatus != null) {
                    // read agencyViewModel.status.get()
                    agencyViewModelStatusGet = agencyViewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {


                    if (agencyViewModel != null) {
                        // read agencyViewModel.unreadCount
                        agencyViewModelUnreadCount = agencyViewModel.unreadCount;
                    }
                    // Slot 4 follows unreadCount; registration comes first so later count changes
                    // mark 0x10.
                    updateRegistration(4, agencyViewModelUnreadCount);



                // A missing view model or unreadCount leaves the count at 0, which matches none of
                // the four cases.
                if (agencyViewModelUnreadCount != null) {
                    // read agencyViewModel.unreadCount.get()
                    agencyViewModelUnreadCountGet = agencyViewModelUnreadCount.get();
                }


                // read (agencyViewModel.unreadCount.get()) == (1)
                unreadCountIsOne = (agencyViewModelUnreadCountGet) == (1);
                // read (agencyViewModel.unreadCount.get()) == (2)
                unreadCountIsTwo = (agencyViewModelUnreadCountGet) == (2);
                // read (agencyViewModel.unreadCount.get()) == (3)
                unreadCountIsThree = (agencyViewModelUnreadCountGet) == (3);
                // read (agencyViewModel.unreadCount.get()) == (4)
                unreadCountIsFour = (agencyViewModelUnreadCountGet) == (4);
                // At most one of the four flags is true. For example, with unreadCount 2 only
                // unreadCountIsTwo holds, so below the bottom panel turns havelock blue,
                // captionTwo turns white and the avatar icon becomes ic_white_sick, while the
                // other panels stay silver with grey captions and icons; with 0 or 5 nothing is
                // highlighted.
                if((dirtyFlags & 0x58L) != 0) {
                    if(unreadCountIsOne) {
                            // Like the three checks after it, this sets high bits only in the
                            // local copy to record the branch, and nothing later in the pass tests
                            // them.
                            dirtyFlags |= 0x40100400L;
                    }
                    else {
                            dirtyFlags |= 0x20080200L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(unreadCountIsTwo) {
                            dirtyFlags |= 0x1410000L;
                    }
                    else {
                            dirtyFlags |= 0xA08000L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(unreadCountIsThree) {
                            dirtyFlags |= 0x10004100L;
                    }
                    else {
                            dirtyFlags |= 0x8002080L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(unreadCountIsFour) {
                            dirtyFlags |= 0x104040000L;
                    }
                    else {
                            dirtyFlags |= 0x82020000L;
                    }
                }
                    // count == 1 highlights the top panel, captionThree and the left icon
                    topPanelBackground = unreadCountIsOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(topPanel.getContext(), R.drawable.rectangle_filled_havelock_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(topPanel.getContext(), R.drawable.drawable_silver_bg);
                    // Each color and drawable is resolved through the target view's own context.
                    captionThreeColor = unreadCountIsOne ? ViewDataBinding.getColorFromResource(captionThree, android.R.color.white) : ViewDataBinding.getColorFromResource(captionThree, R.color.colorLightGreyTimeClock);
                    leftIconDrawable = unreadCountIsOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.ic_white_unhappy) : androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.ic_grey_unhappy);
                    // count == 2 highlights the bottom panel, captionTwo and the avatar icon
                    bottomPanelBackground = unreadCountIsTwo ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomPanel.getContext(), R.drawable.rectangle_filled_havelock_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomPanel.getContext(), R.drawable.drawable_silver_bg);
                    captionTwoColor = unreadCountIsTwo ? ViewDataBinding.getColorFromResource(captionTwo, android.R.color.white) : ViewDataBinding.getColorFromResource(captionTwo, R.color.colorLightGreyTimeClock);
                    avatarIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIcon.getContext(), unreadCountIsTwo ? R.drawable.ic_white_sick : R.drawable.ic_grey_sick);
                    // count == 3 highlights the middle panel, captionOne and the close icon
                    captionOneColor = ViewDataBinding.getColorFromResource(captionOne, unreadCountIsThree ? android.R.color.white : R.color.colorLightGreyTimeClock);
                    middlePanelBackground = unreadCountIsThree ? androidx.appcompat.content.res.AppCompatResources.getDrawable(middlePanel.getContext(), R.drawable.rectangle_filled_havelock_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(middlePanel.getContext(), R.drawable.drawable_silver_bg);
                    closeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(closeIcon.getContext(), unreadCountIsThree ? R.drawable.ic_white_transportation : R.drawable.ic_grey_transportation);
                    // count == 4 highlights the footer panel, captionFour and the right icon
                    captionFourColor = ViewDataBinding.getColorFromResource(captionFour, unreadCountIsFour ? android.R.color.white : R.color.colorLightGreyTimeClock);
                    footerPanelBackground = unreadCountIsFour ? androidx.appcompat.content.res.AppCompatResources.getDrawable(footerPanel.getContext(), R.drawable.rectangle_filled_havelock_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(footerPanel.getContext(), R.drawable.drawable_silver_bg);
                    rightIconDrawable = unreadCountIsFour ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.ic_white_vacation) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.ic_grey_vacation);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A non-null listener makes each view clickable, and the same wrapper receives the
            // clicked view, so the helper can tell the six views apart.
            this.primaryButton.setOnClickListener(agencyHelperOnViewClickViewAgencyHelperViewOnClick);
            this.secondaryButton.setOnClickListener(agencyHelperOnViewClickViewAgencyHelperViewOnClick);
            this.topPanel.setOnClickListener(agencyHelperOnViewClickViewAgencyHelperViewOnClick);
            this.middlePanel.setOnClickListener(agencyHelperOnViewClickViewAgencyHelperViewOnClick);
            this.bottomPanel.setOnClickListener(agencyHelperOnViewClickViewAgencyHelperViewOnClick);
            this.footerPanel.setOnClickListener(agencyHelperOnViewClickViewAgencyHelperViewOnClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs on loading, view model or full rebind, using the VISIBLE or GONE value chosen
            // above.
            this.mProgressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // All twelve image, background and color updates are applied together whenever
                // unreadCount, the view model or a full rebind is dirty, even if the highlighted
                // panel did not change.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topPanel, topPanelBackground);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.middlePanel, middlePanelBackground);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomPanel, bottomPanelBackground);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerPanel, footerPanelBackground);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarIcon, avatarIconDrawable);
                this.captionOne.setTextColor(captionOneColor);
                this.captionTwo.setTextColor(captionTwoColor);
                this.captionThree.setTextColor(captionThreeColor);
                this.captionFour.setTextColor(captionFourColor);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightIconDrawable);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Runs on status, view model or full rebind; the text adapter skips the write when the
            // text already matches, so echoing typed text back from status does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, agencyViewModelStatusGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The cursor shows only while dialogShown is true, and it is hidden when the view
            // model or field is missing.
            this.searchInput.setCursorVisible(agencyViewModelDialogShownGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher instance never changes, so it is attached only on a full rebind; with
            // null before, on and after callbacks, only mTextAttrChanged hears about edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerWrapper implements android.view.View.OnClickListener{
        /**
         * The current click target; each pass that sees a non-null helper replaces it.
         */
        private viewmodel.ViewClickListener handler;
        public ClickHandlerWrapper withHandler(viewmodel.ViewClickListener handler) {
            this.handler = handler;
            // Returning null for a null handler lets a caller pass the result straight to
            // setOnClickListener to clear it.
            if (this.handler == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // handler is non-null whenever this wrapper is attached to a view, because withHandler
            // returns the wrapper only after storing a non-null handler.
            this.handler.onViewClick(arg0); 
        }
    }
    /**
     * Created on the first pass that sees a helper and kept for the binding's lifetime.
     */
    private  ClickHandlerWrapper mClickHandlerCache;
}
