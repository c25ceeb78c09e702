/*
 * Keeps the enroll home layout in step with three variables through a dirty-bit scheme. Setters
 * and observable callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then re-reads the message field only when
 * a bit of 0x248 is set, rebuilds the click wiring only for 0x300, and pushes userViewModel into
 * footerHelper only for 0x204. The five included bindings are registered as children, so
 * invalidation, pending checks and binding passes are forwarded to them, and they are bound after
 * this object's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.EnrollHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

/**
 * Binds the enroll home screen: one included toolbar and four included points cards, the enroll
 * view model's message as the logo image URL, and the helper as click listener for headingText and
 * stepFourTitle.
 */
public class EnrollHomeBindingImpl extends ActivityCandidateOptBinding {

    /**
     * Include table for the 22-slot bindings array: the view at index 1 contains the toolbar
     * include, placed at index 6, and the view at index 3 contains four points includes, placed at
     * indexes 7 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are looked up by id and placed at indexes 11
     * to 21, after the tagged views at 0 to 5 and the includes at 6 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_header_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_custom_header_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_points", "layout_points", "layout_points", "layout_points"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_points, R.layout.layout_points, R.layout.layout_points, R.layout.layout_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.availableMessageText, 11);
        sViewsWithIds.put(R.id.profileRL, 12);
        sViewsWithIds.put(R.id.profileMessage, 13);
        sViewsWithIds.put(R.id.interviewRL, 14);
        sViewsWithIds.put(R.id.interviewHeading, 15);
        sViewsWithIds.put(R.id.interviewMessage, 16);
        sViewsWithIds.put(R.id.documentsRL, 17);
        sViewsWithIds.put(R.id.documentsHeading, 18);
        sViewsWithIds.put(R.id.documentsMessage, 19);
        sViewsWithIds.put(R.id.availableRL, 20);
        sViewsWithIds.put(R.id.availableMessage, 21);
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * Inner container at index 1 that holds the toolbar include; its tag is cleared in the
     * constructor and no binding writes to it.
     */
    private final RelativeLayout mboundView1;
    // listeners
    private EnrollHomeBindingImpl.EnrollHomeClickListener mOldHelperClickListener;

    /**
     * Maps the inflated view tree into a 22-slot array using the include and id tables, then hands
     * that array to the private constructor.
     */
    public EnrollHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EnrollHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids, matching cases 0 to 7 in onFieldChange;
        // each cast expects the view type that the layout placed in that slot.
        super(bindingComponent, root, 8
            , (ImageView) bindings[2]
            , (FontMediumText) bindings[5]
            , (FontRegularText) bindings[21]
            , (FontMediumText) bindings[11]
            , (RelativeLayout) bindings[20]
            , (FontMediumText) bindings[18]
            , (FontRegularText) bindings[19]
            , (RelativeLayout) bindings[17]
            , (TextDividersBinding) bindings[7]
            , (TextDividersBinding) bindings[8]
            , (TextDividersBinding) bindings[9]
            , (TextDividersBinding) bindings[10]
            , (FontMediumText) bindings[15]
            , (FontRegularText) bindings[16]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[3]
            , (FontMediumText) bindings[4]
            , (FontRegularText) bindings[13]
            , (RelativeLayout) bindings[12]
            , (ToolbarBinding) bindings[6]
            );
        // Views with binding expressions carry a tag that mapBindings uses to find them; the tag
        // is cleared once the view is in the array.
        this.logoImage.setTag(null);
        this.headingText.setTag(null);
        // Registers each include as a contained binding tied to this one, so it can later be
        // driven through executeBindingsOn.
        setContainedBinding(this.stepOneIcon);
        setContainedBinding(this.stepTwoIcon);
        setContainedBinding(this.stepThreeIcon);
        setContainedBinding(this.stepFourIcon);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stepFourLayout.setTag(null);
        this.stepFourTitle.setTag(null);
        setContainedBinding(this.footerHelper);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x200 alone is enough, because every mask tested in
                // executeBindings (0x248, 0x300 and 0x204) includes it.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes footerHelper and
        // the four step icons.
        footerHelper.invalidateAll();
        stepOneIcon.invalidateAll();
        stepTwoIcon.invalidateAll();
        stepThreeIcon.invalidateAll();
        stepFourIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the includes are asked only when it has
            // nothing pending, and any single pending include is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerHelper.hasPendingBindings()) {
            return true;
        }
        if (stepOneIcon.hasPendingBindings()) {
            return true;
        }
        if (stepTwoIcon.hasPendingBindings()) {
            return true;
        }
        if (stepThreeIcon.hasPendingBindings()) {
            return true;
        }
        if (stepFourIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 51, 89 and 98 are accepted here; any other id returns false so the caller knows
        // the variable belongs to another layout.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (89 == variableId) {
            setEnrollViewModel((EnrollHomeViewModel) variable);
        } else if (98 == variableId) {
            setHelper((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString UserViewModel) {
        // Local id 2 ties this observable to onFieldChange case 2; registering a new value drops
        // the listener on the previous one, and a null value leaves nothing registered.
        updateRegistration(2, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            // 0x4 lies within mask 0x204, so the next pass hands the new value to footerHelper.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id that setVariable uses, for anything observing this
        // binding.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setEnrollViewModel(EnrollHomeViewModel EnrollViewModel) {
        // Local id 6 routes later whole-object changes of the view model to
        // onChangeEnrollHomeViewModel, which sets the same 0x40 bit as this setter.
        updateRegistration(6, EnrollViewModel);
        this.enrollViewModel = EnrollViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHelper(ViewClickListener Helper) {
        // ViewClickListener is not registered as an observable, so only a call to this setter
        // rebinds the click wiring.
        this.enrollHelper = Helper;
        synchronized(this) {
            // 0x100 falls only in mask 0x300, so a helper change rewires the two click listeners
            // without reloading the logo or touching footerHelper.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given at registration; cases 2, 3 and 6 match the ids used
        // for userViewModel, the message field and the view model. Each handler reacts only to
        // field id 0, the whole-object change, and returns true so the library schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TextDividersBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((TextDividersBinding) object, fieldId);
            case 2 :
                return onChangeAccountViewModel((ObservableString) object, fieldId);
            case 3 :
                return onChangeFieldObservable((ObservableField) object, fieldId);
            case 4 :
                return onChangePointsLayout((TextDividersBinding) object, fieldId);
            case 5 :
                return onChangeCustomLayout((ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeEnrollHomeViewModel((EnrollHomeViewModel) object, fieldId);
            case 7 :
                return onChangeFooterLayout((TextDividersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TextDividersBinding Header, int fieldId) {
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
    private boolean onChangeToolbarLayout(TextDividersBinding ToolbarLayout, int fieldId) {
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
    private boolean onChangeAccountViewModel(ObservableString AccountViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change inside the observable string sets 0x4 just as replacing it does, so
                    // footerHelper receives the same object again on the next pass.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFieldObservable(ObservableField FieldObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A new message value sets 0x8, which mask 0x248 contains, so the next pass
                    // re-reads message.get() and reloads the logo URL without rewiring the click
                    // listeners.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointsLayout(TextDividersBinding PointsLayout, int fieldId) {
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
    private boolean onChangeCustomLayout(ToolbarBinding CustomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnrollHomeViewModel(EnrollHomeViewModel EnrollHomeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets the same bit as setEnrollViewModel, so a whole-object change re-reads
                    // the message field, which the view model may have replaced.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterLayout(TextDividersBinding FooterLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Snapshot and clear under the lock: bits set by another thread while this pass runs
            // land in the fresh mDirtyFlags and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values even
        // if a setter runs meanwhile.
        ViewClickListener helper = enrollHelper;
        ObservableString userViewModel = this.userViewModel;
        EnrollHomeViewModel enrollViewModel = this.enrollViewModel;
        String enrollViewModelMessageGet = null;
        EnrollHomeBindingImpl.EnrollHomeClickListener helperOnViewClickAndroidViewViewJavaLangObjectApp = null;
        ObservableField enrollViewModelMessage = null;

        // Example: if only the message changed, dirtyFlags is 0x8. 0x8 & 0x248 is nonzero, so this
        // block runs, while 0x8 & 0x300 and 0x8 & 0x204 are zero, so the other two blocks are
        // skipped.
        if ((dirtyFlags & 0x248L) != 0) {


                if (enrollViewModel != null) {
                    // read enrollViewModel.message
                    enrollViewModelMessage = enrollViewModel.message;
                }
                // Registers whichever message field is current at local id 3, so a view model that
                // swaps its field object moves the listener to the new one; with null, the
                // registration is dropped.
                updateRegistration(3, enrollViewModelMessage);


                // With no view model or no message field, the URL stays null and null is passed to
                // setImageUrl.
                if (enrollViewModelMessage != null) {
                    // read enrollViewModel.message.get()
                    enrollViewModelMessageGet = (String) enrollViewModelMessage.get();
                }
        }

        if ((dirtyFlags & 0x300L) != 0) {

                // A null helper leaves the listener local null, so the setOnClickListener calls
                // below remove click handling from headingText and stepFourTitle.
                if (helper != null) {
                    // read helper::onViewClick
                    helperOnViewClickAndroidViewViewJavaLangObjectApp = (mOldHelperClickListener == null) ? (mOldHelperClickListener = new EnrollHomeBindingImpl.EnrollHomeClickListener()) : mOldHelperClickListener;
                    mOldHelperClickListener.setValue(helper);
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {

            ImageBindingAdapter.setImageUrl(this.logoImage, enrollViewModelMessageGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both views share the same listener object, so their clicks reach the same helper.
            this.headingText.setOnClickListener(helperOnViewClickAndroidViewViewJavaLangObjectApp);
            this.stepFourTitle.setOnClickListener(helperOnViewClickAndroidViewViewJavaLangObjectApp);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Only sets footerHelper's variable and marks it dirty; its views are written when
            // executeBindingsOn runs it below.
            this.footerHelper.setUserViewModel(userViewModel);
        }
        // The includes run after this binding's own work, so footerHelper already has its data from
        // setData.
        executeBindingsOn(footerHelper);
        // Each step icon include is bound after this binding's own views, with whatever data it
        // already holds.
        executeBindingsOn(stepOneIcon);
        executeBindingsOn(stepTwoIcon);
        executeBindingsOn(stepThreeIcon);
        executeBindingsOn(stepFourIcon);
    }
    // Listener Stub Implementations
    public static class EnrollHomeClickListener implements View.OnClickListener{
        /**
         * Target that clicks are forwarded to; it is replaced by setValue in each pass where
         * helper is non-null.
         */
        private ViewClickListener value;
        public EnrollHomeClickListener setValue(ViewClickListener value) {
            this.value = value;
            // Returns null for a null target and this otherwise, so the result can be used
            // directly as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards without a null check; the listener is attached only in passes where
            // setValue was given a non-null helper.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): points binding
        flag 1 (0x2L): points binding
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): enrollViewModel.message
        flag 4 (0x10L): points binding
        flag 5 (0x20L): footerHelper
        flag 6 (0x40L): enrollViewModel
        flag 7 (0x80L): points binding
        flag 8 (0x100L): helper
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
