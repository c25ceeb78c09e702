/*
 * Pushes four observable string fields of a TimeClockHomeViewModel and a click helper into a
 * navigation header card, giving each field its own dirty bit and local observable id. The view
 * model is registered at id 0, and executeBindings registers versionText, welcomeText, hoursText
 * and clockStatus at ids 1 to 4. A change to one field therefore sets only its own bit, and the
 * next pass re-reads and rewrites just that view. Replacing the view model or invalidating sets a
 * bit that all four masks share, which refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

/**
 * Binds the time clock home card. clockStatus, welcomeText and versionText go to textOne, textTwo
 * and textThree. hoursText goes to iconTwo as an image URL. The helper is jobIcon's click
 * listener.
 */
public class TimeClockHomeBindingImpl extends LayoutNavigationHeaderTimeClockNewBinding {

    /**
     * There are no includes; itemImageLayout has an id but no expression and is looked up into
     * slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImageLayout, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private TimeClockHomeBindingImpl.TimeClockClickListener mHelperClickListener;

    public TimeClockHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and five tagged views at indexes 0 to 5, plus itemImageLayout at
        // index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TimeClockHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable ids, one for the view model and one for each of its four fields,
        // matching onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (FontRegularText) bindings[3]
            , (ImageView) bindings[1]
            , (FontRegularText) bindings[5]
            , (FontRegularText) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.jobIcon.setTag(null);
        this.textOne.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconTwo.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        // The first pass binds every view, because invalidateAll sets the bit that all masks
        // share.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in 0x51, 0x49, 0x45, 0x43 and 0x60, so this bit alone triggers every
                // block of executeBindings.
                mDirtyFlags = 0x40L;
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
        // Ids 241 and 97 are accepted; any other id returns false.
        if (241 == variableId) {
            setTimeClockViewModel((TimeClockHomeViewModel) variable);
        } else if (97 == variableId) {
            setHelper((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeClockViewModel(TimeClockHomeViewModel TimeClockViewModel) {
        // Local id 0 routes whole-object changes of the new view model to
        // onChangeTimeClockViewModel, and the previous model's listener is dropped.
        updateRegistration(0, TimeClockViewModel);
        this.timeClockViewModel = TimeClockViewModel;
        synchronized(this) {
            // 0x1 lies in all four field masks, so a new view model makes the next pass re-read
            // and re-register all four of its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setHelper(ViewClickListener Helper) {
        // The helper is not observable, so only this setter triggers the click rewiring, through
        // bit 0x20.
        this.helper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 are versionText, welcomeText, hoursText and clockStatus, in the order they
        // are registered in executeBindings; each handler reacts only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeClockViewModel((TimeClockHomeViewModel) object, fieldId);
            case 1 :
                return onChangeIconObservable((ObservableField) object, fieldId);
            case 2 :
                return onChangeSubtitleObservable((ObservableField) object, fieldId);
            case 3 :
                return onChangeTitleObservable((ObservableField) object, fieldId);
            case 4 :
                return onChangeStatusObservable((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeClockViewModel(TimeClockHomeViewModel TimeClockViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIconObservable(ObservableField IconObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(ObservableField SubtitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: when welcomeText changes, dirtyFlags becomes 0x4. In the next pass
                    // 0x4 & 0x45 is nonzero, while 0x51, 0x49, 0x43 and 0x60 each give zero, so
                    // only textTwo is rewritten.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField TitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusObservable(ObservableField StatusObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes that arrive mid-pass set fresh bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Copied to locals so every read in this pass sees the same view model and helper.
        TimeClockHomeViewModel timeClockViewModel = TimeClockHomeBindingImpl.this.timeClockViewModel;
        ViewClickListener helper = TimeClockHomeBindingImpl.this.helper;
        ObservableField timeClockViewModelStatusObservable = null;
        String timeClockViewModelStatusObservableGet = null;
        ObservableField timeClockViewModelTitleObservable = null;
        TimeClockHomeBindingImpl.TimeClockClickListener helperOnViewClickAndroidViewViewJavaLangObjectApp = null;
        ObservableField timeClockViewModelIconObservable = null;
        ObservableField timeClockViewModelSubtitleObservable = null;
        String timeClockViewModelTitleObservableGet = null;
        String timeClockViewModelIconObservableGet = null;
        String timeClockViewModelSubtitleObservableGet = null;

        if ((dirtyFlags & 0x51L) != 0) {



                if (timeClockViewModel != null) {
                    // read timeClockViewModel.clockStatus
                    timeClockViewModelStatusObservable = timeClockViewModel.clockStatus;
                }
                // Registering at id 4 on every pass that reaches here keeps the listener on
                // whichever clockStatus object is current, and drops it when there is none.
                updateRegistration(4, timeClockViewModelStatusObservable);


                // With no view model or field, the text stays null and textOne is set with null.
                if (timeClockViewModelStatusObservable != null) {
                    // read timeClockViewModel.clockStatus.get()
                    timeClockViewModelStatusObservableGet = (String) timeClockViewModelStatusObservable.get();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {



                if (timeClockViewModel != null) {
                    // read timeClockViewModel.hoursText
                    timeClockViewModelTitleObservable = timeClockViewModel.hoursText;
                }
                // hoursText is registered at id 3; its value is later used as an image URL, not as
                // text.
                updateRegistration(3, timeClockViewModelTitleObservable);


                if (timeClockViewModelTitleObservable != null) {
                    // read timeClockViewModel.hoursText.get()
                    timeClockViewModelTitleObservableGet = (String) timeClockViewModelTitleObservable.get();
                }
        }
        // 0x60 = helper | invalidate all. The listener instance is reused, and a null helper
        // leaves the local null, which clears jobIcon's listener.
        if ((dirtyFlags & 0x60L) != 0) {

                if (helper != null) {
                    // read helper::onViewClick
                    helperOnViewClickAndroidViewViewJavaLangObjectApp = (mHelperClickListener == null) ? (mHelperClickListener = new TimeClockHomeBindingImpl.TimeClockClickListener()) : mHelperClickListener;
                    mHelperClickListener.setValue(helper);
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {



                if (timeClockViewModel != null) {
                    // read timeClockViewModel.welcomeText
                    timeClockViewModelSubtitleObservable = timeClockViewModel.welcomeText;
                }
                // welcomeText takes id 2, whose handler sets 0x4, a bit that only mask 0x45
                // contains.
                updateRegistration(2, timeClockViewModelSubtitleObservable);


                if (timeClockViewModelSubtitleObservable != null) {
                    // read timeClockViewModel.welcomeText.get()
                    timeClockViewModelSubtitleObservableGet = (String) timeClockViewModelSubtitleObservable.get();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {



                if (timeClockViewModel != null) {
                    // read timeClockViewModel.versionText
                    timeClockViewModelIconObservable = timeClockViewModel.versionText;
                }
                // versionText takes id 1, whose handler sets 0x2, a bit that only mask 0x43
                // contains.
                updateRegistration(1, timeClockViewModelIconObservable);


                if (timeClockViewModelIconObservable != null) {
                    // read timeClockViewModel.versionText.get()
                    timeClockViewModelIconObservableGet = (String) timeClockViewModelIconObservable.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only when 0x20 or 0x40 is set; a field change alone never touches jobIcon's
            // listener.
            this.jobIcon.setOnClickListener(helperOnViewClickAndroidViewViewJavaLangObjectApp);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.textOne, timeClockViewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // When hoursText or the view model is absent, null is passed through, and its handling
            // is left to ImageBindingAdapter.
            ImageBindingAdapter.setImageUrl(this.iconTwo, timeClockViewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.textTwo, timeClockViewModelSubtitleObservableGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.textThree, timeClockViewModelIconObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class TimeClockClickListener implements View.OnClickListener{
        /**
         * Current click target, swapped by setValue in each pass where helper is non-null.
         */
        private ViewClickListener value;
        public TimeClockClickListener setValue(ViewClickListener value) {
            this.value = value;
            // Returns null for a null target and this otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // No null check; the listener is attached only after setValue was given a non-null
            // helper.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeClockViewModel
        flag 1 (0x2L): timeClockViewModel.versionText
        flag 2 (0x4L): timeClockViewModel.welcomeText
        flag 3 (0x8L): timeClockViewModel.hoursText
        flag 4 (0x10L): timeClockViewModel.clockStatus
        flag 5 (0x20L): helper
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
