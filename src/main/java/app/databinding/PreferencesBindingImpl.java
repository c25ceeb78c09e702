/*
 * Binds a scrolling preferences screen to a PreferencesViewModel and a ViewClickListener, and
 * keeps the screen's views in step with the model's observable fields. Each observable the screen
 * reads is registered under a local field id from 0 to 16. A change to one of them sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the affected model values, and pushes drawables, colours, text, adapters and click
 * listeners to the matching views. Going the other way, two inverse text listeners copy what the
 * user types back into the model's annualSalary and desiredPayRate fields. Clicks reach the model
 * through onClick for two fixed views and through ViewClickDispatcher for the ten day and job
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.recruitment.adapters.ShiftAdapter;
import adapters.ImageBindingAdapter;
import clicks.ClickHandler;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.PreferencesViewModel;
import viewmodel.ViewClickListener;

/**
 * Implements ClickCallback so the two ClickHandler listeners built in the constructor can report
 * their id back to onClick. All mutable binding state is the single mDirtyFlags word, which is
 * guarded by synchronized(this).
 */
public class PreferencesBindingImpl extends PreferencesBinding implements ClickHandler.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 40 of the bindings array so that mapBindings can find views
     * that carry an id but no binding expression. Slots 0 to 19 are filled from bound views
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shiftTitle, 20);
        sViewsWithIds.put(R.id.divider1, 21);
        sViewsWithIds.put(R.id.preferredTitle, 22);
        sViewsWithIds.put(R.id.weekDaysLayout, 23);
        sViewsWithIds.put(R.id.divider4, 24);
        sViewsWithIds.put(R.id.minPayRateSV, 25);
        sViewsWithIds.put(R.id.desiredRateTitle, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.annualSalarySV, 28);
        sViewsWithIds.put(R.id.annualSalaryRL, 29);
        sViewsWithIds.put(R.id.annualSalaryLabel, 30);
        sViewsWithIds.put(R.id.divider6, 31);
        sViewsWithIds.put(R.id.desiredTravelLayout, 32);
        sViewsWithIds.put(R.id.desiredTravelTitle, 33);
        sViewsWithIds.put(R.id.divider3, 34);
        sViewsWithIds.put(R.id.jobType, 35);
        sViewsWithIds.put(R.id.jobTitle, 36);
        sViewsWithIds.put(R.id.jobTopButtonLayout, 37);
        sViewsWithIds.put(R.id.jobBottomButtonLayout, 38);
        sViewsWithIds.put(R.id.divider5, 39);
        sViewsWithIds.put(R.id.startDate, 40);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Both listeners are made once in the constructor with source ids 1 and 2 and are attached
     * only when the full-invalidation bit is set. Their ids must stay equal to the case labels in
     * onClick.
     */
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback2;
    // listeners
    private ViewClickDispatcher mClickDispatcher;
    /**
     * Inverse half of the two-way binding for nameEditText. When the user edits the text, the
     * current string is read back and stored into the view model's annualSalary. If the view model
     * or that field is null, the typed text is dropped silently.
     */
    private androidx.databinding.InverseBindingListener mTextCallback1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.annualSalary.get()
            java.lang.String viewModelAnnualSalaryGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PreferencesViewModel viewModel = preferencesViewModel;
            // viewModel.annualSalary
            androidx.databinding.ObservableField<String> viewModelAnnualSalary = null;
            // viewModel.annualSalary != null
            boolean viewModelAnnualSalarySetJavaLangStringNull = false;



            // Reads the field preferencesViewModel once into a local and tests that local, so the
            // null check and the later use see the same object even if setPreferencesViewModel
            // runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAnnualSalary = viewModel.annualSalary;

                viewModelAnnualSalarySetJavaLangStringNull = (viewModelAnnualSalary) != (null);
                if (viewModelAnnualSalarySetJavaLangStringNull) {




                    // Setting the field makes it notify its listeners. Because annualSalary is
                    // registered as local field 12, this sets bit 0x1000 and schedules the forward
                    // binding that writes the same text back into nameEditText.
                    viewModelAnnualSalary.set(((java.lang.String) viewModelAnnualSalaryGet));
                }
            }
        }
    };
    /**
     * Inverse half of the two-way binding for searchEditText. User edits are copied into the view
     * model's desiredPayRate, with the same null guards and the same silent drop as
     * mTextCallback1.
     */
    private androidx.databinding.InverseBindingListener mTextCallback2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.desiredPayRate.get()
            java.lang.String viewModelDesiredPayRateGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PreferencesViewModel viewModel = preferencesViewModel;
            // viewModel.desiredPayRate
            androidx.databinding.ObservableField<String> viewModelDesiredPayRate = null;
            // viewModel.desiredPayRate != null
            boolean viewModelDesiredPayRateSetJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDesiredPayRate = viewModel.desiredPayRate;

                viewModelDesiredPayRateSetJavaLangStringNull = (viewModelDesiredPayRate) != (null);
                if (viewModelDesiredPayRateSetJavaLangStringNull) {




                    // desiredPayRate is local field 3, so this set marks bit 0x8. The next rebind
                    // then pushes the value to both regionSpinner and searchEditText.
                    viewModelDesiredPayRate.set(((java.lang.String) viewModelDesiredPayRateGet));
                }
            }
        }
    };

    /**
     * Holds one bit per cause of rebinding. Bits 0x1 to 0x10000 stand for local observable fields
     * 0 to 16. 0x400 also means a new view model, 0x20000 a new click handler, 0x40000 a
     * view-model property change with id 220, and 0x80000 full invalidation. Starting at all ones
     * means a binding is pending until invalidateAll replaces the value in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated root, which holds 41 binding slots, and place each tagged
     * or id-mapped view into the array handed to the private constructor.
     */
    public PreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The value 17 passed to the superclass is the number of local observable field ids, 0 to 16,
     * which is the range onFieldChange switches on. Each later argument is cast from the bindings
     * slot mapBindings assigned to that view.
     */
    private PreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[13]
            , (com.dortato.utils.fonts.FontMediumText) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.loopeer.shadow.ShadowView) bindings[28]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[12]
            , (com.dortato.utils.fonts.FontMediumText) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[14]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[15]
            , (com.dortato.utils.fonts.FontMediumText) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            , (com.dortato.utils.fonts.FontRegularText) bindings[8]
            , (android.widget.LinearLayout) bindings[38]
            , (com.dortato.utils.fonts.FontMediumText) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.dortato.utils.fonts.FontRegularText) bindings[18]
            , (com.dortato.utils.fonts.FontRegularText) bindings[16]
            , (com.dortato.utils.fonts.FontRegularText) bindings[17]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.loopeer.shadow.ShadowView) bindings[25]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumText) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[9]
            , (com.dortato.utils.fonts.FontMediumText) bindings[20]
            , (com.dortato.utils.fonts.FontMediumText) bindings[40]
            , (com.dortato.utils.fonts.FontMediumText) bindings[19]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clears the tags mapBindings used to locate bound views, so the views do not keep binding
        // markers that other code could read as their own tags.
        this.labelText.setTag(null);
        this.nameEditText.setTag(null);
        this.regionSpinner.setTag(null);
        this.notesEditText.setTag(null);
        this.typeSpinner.setTag(null);
        this.helperText.setTag(null);
        this.saveText.setTag(null);
        this.cancelText.setTag(null);
        this.resetText.setTag(null);
        // Slot 0 is the root ScrollView. It has no field in the superclass and so is kept
        // privately here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        this.searchLayout.setTag(null);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.footnoteText.setTag(null);
        this.rateLabel.setTag(null);
        this.rateText.setTag(null);
        this.hoursText.setTag(null);
        this.minutesText.setTag(null);
        this.amountText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mClickCallback1 = new ClickHandler(this, 1);
        // Ids 1 and 2 are the sourceId values onClick later receives from these listeners.
        mClickCallback2 = new ClickHandler(this, 2);
        // Forces the first executeBindings to take every branch, since 0x80000 appears in every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are dropped. No information is
                // lost, because 0x80000 alone already selects every block in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change notification from an observable registered through updateRegistration to the
     * handler for its local id. Returning true marks the binding dirty and leads to a rebind. An
     * id outside 0 to 16 returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is registered in executeBindings to the view model's saturday field,
                // whatever the handler's name suggests. The ids 1 to 16 map in the same way to the
                // fields registered under those numbers there.
                return onChangeObservableShift((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeObservableShiftTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeObservableAnnualSalary((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeObservableMinPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeObservableDivider((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeObservableJobType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeObservablePreferred((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeObservableDesiredRate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeObservableMinPayRate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModel((PreferencesViewModel) object, fieldId);
            case 11 :
                return onChangeObservableWeekDays((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeObservableDesiredTravel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeObservableJobTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeObservableTravel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeObservableStartDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeObservableRecruiter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0), which ObservableField raises on set, marks the
     * field's bit. Any other property id on the field returns false and triggers no rebind. The
     * sixteen handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeObservableShift(androidx.databinding.ObservableField<java.lang.Boolean> ObservableShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableShiftTitle(androidx.databinding.ObservableField<java.lang.Boolean> ObservableShiftTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableAnnualSalary(androidx.databinding.ObservableField<java.lang.Boolean> ObservableAnnualSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableMinPay(androidx.databinding.ObservableField<java.lang.String> ObservableMinPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableDivider(androidx.databinding.ObservableField<java.lang.Boolean> ObservableDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableJobType(androidx.databinding.ObservableField<java.lang.String> ObservableJobType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservablePreferred(androidx.databinding.ObservableField<java.lang.Boolean> ObservablePreferred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableDesiredRate(androidx.databinding.ObservableField<java.lang.Boolean> ObservableDesiredRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableMinPayRate(androidx.databinding.ObservableField<java.lang.Boolean> ObservableMinPayRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField9(androidx.databinding.ObservableBoolean field9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the view model itself, registered as local field 10. A
     * whole-object change marks 0x400, which every view-model block in executeBindings tests, so
     * every value is read again.
     */
    private boolean onChangeViewModel(PreferencesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableWeekDays(androidx.databinding.ObservableField<java.lang.Boolean> ObservableWeekDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableDesiredTravel(androidx.databinding.ObservableField<java.lang.String> ObservableDesiredTravel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableJobTitle(androidx.databinding.ObservableField<java.lang.Boolean> ObservableJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableTravel(androidx.databinding.ObservableField<java.lang.Boolean> ObservableTravel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableStartDate(androidx.databinding.ObservableField<java.lang.Boolean> ObservableStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableRecruiter(androidx.databinding.ObservableField<java.lang.String> ObservableRecruiter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Variable id 97 sets the click handler and 180
     * sets the view model. Any other id, or a value of the wrong type, is not taken; the wrong
     * type fails the cast, and an unknown id makes the method return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setClickHandler((viewmodel.ViewClickListener) variable);
        } else if (180 == variableId) {
            setPreferencesViewModel((PreferencesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(viewmodel.ViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20000 lies outside the view-model mask 0xdffff but inside 0xa0000. So
            // replacing only the click handler rewires the ten click listeners without reading the
            // view model again.
            mDirtyFlags |= 0x20000L;
        }
        // Reports the change under the same id 97 that setVariable uses for this variable.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setPreferencesViewModel(PreferencesViewModel PreferencesViewModel) {
        // Drops the listener on the previous view model and registers the new one as local field
        // 10, so its notifications arrive in onChangeViewModel. Passing null just unregisters.
        updateRegistration(10, PreferencesViewModel);
        this.preferencesViewModel = PreferencesViewModel;
        synchronized(this) {
            // 0x400 is part of every view-model block mask, so a new view model rereads every
            // field and re-registers each observable under its local id.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    /**
     * Runs on the rebind pass. It first computes each view value from the view model under a bit
     * mask, then applies it to its views under the same mask. Because compute and apply share a
     * mask, the zero and null defaults below are never written out for a block that was skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // during binding sets fresh bits and is handled on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass a single consistent view model and handler, even if a
        // setter runs concurrently.
        PreferencesViewModel preferencesViewModel = PreferencesBindingImpl.this.preferencesViewModel;
        ViewClickListener clickHandler = PreferencesBindingImpl.this.clickHandler;
        ShiftAdapter preferencesViewModelAdapter = null;
        java.lang.String preferencesViewModelAnnualSalaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> preferencesViewModelDesiredRate = null;
        java.lang.String preferencesViewModelDesiredRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> preferencesViewModelDesiredTravel1 = null;
        java.lang.String preferencesViewModelDesiredTravel = null;
        androidx.databinding.ObservableField<java.lang.String> preferencesViewModelAnnualSalary1 = null;
        androidx.databinding.ObservableField<java.lang.String> preferencesViewModelPrefStartDate = null;
        java.lang.String prefsViewModelPrefStartDateGet = null;
        int searchLayoutBackground = 0;
        int regionSpinnerBackground = 0;
        int labelTextBackground = 0;
        int labelTextColor = 0;
        int saveTextBackground = 0;
        int saveTextColor = 0;
        int cancelTextBackground = 0;
        int cancelTextColor = 0;
        int resetTextBackground = 0;
        int resetTextColor = 0;
        int rateTextBackground = 0;
        int emptyTextBackground = 0;
        int minutesTextBackground = 0;
        int amountTextBackground = 0;
        int hoursTextBackground = 0;
        int helperTextBackground = 0;
        int footnoteTextBackground = 0;
        ViewClickDispatcher clickHandlerOnViewClick = null;

        // 0xdffff has bits 0 to 19 set except 0x20000. So a change to the click handler alone, for
        // example flags equal to 0x20000, gives 0x20000 & 0xdffff = 0 and skips every view-model
        // read.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // Each mask here is 0x80400 plus the bit of one local field. For example 0x80401 fires
            // for a saturday change (0x1), a new view model (0x400) or full invalidation
            // (0x80000).
            if ((dirtyFlags & 0x80401L) != 0) {

                    // read viewModel.isSaturday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsSaturday = (preferencesViewModel != null) ? preferencesViewModel.saturday : null;

                    // Registration has to happen on every pass of this block. When the view model
                    // is replaced, the old saturday field is swapped for the new one, or for null,
                    // which unregisters.
                    updateRegistration(0, preferencesViewModelIsSaturday);

                    // read ViewDataBinding.safeUnbox(viewModel.isSaturday.get())
                    boolean safeUnboxPreferencesViewModelIsSaturday = ViewDataBinding.safeUnbox((preferencesViewModelIsSaturday != null) ? preferencesViewModelIsSaturday.get() : null);
                if((dirtyFlags & 0x80401L) != 0) {
                    if(safeUnboxPreferencesViewModelIsSaturday) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // read viewModel.isSaturday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                footnoteTextBackground = ((safeUnboxPreferencesViewModelIsSaturday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // With a null view model or a null tuesday value, safeUnbox yields false, so
            // minutesText gets the grey side-circle drawable.
            if ((dirtyFlags & 0x80402L) != 0) {

                    // read viewModel.isTuesday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsTuesday = (preferencesViewModel != null) ? preferencesViewModel.tuesday : null;

                    updateRegistration(1, preferencesViewModelIsTuesday);

                    // read ViewDataBinding.safeUnbox(viewModel.isTuesday.get())
                    boolean safeUnboxPreferencesViewModelIsTuesday = ViewDataBinding.safeUnbox((preferencesViewModelIsTuesday != null) ? preferencesViewModelIsTuesday.get() : null);
                if((dirtyFlags & 0x80402L) != 0) {
                    if(safeUnboxPreferencesViewModelIsTuesday) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.isTuesday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                minutesTextBackground = ((safeUnboxPreferencesViewModelIsTuesday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // payRateError drives two views. When true, searchLayout gets the error background and
            // regionSpinner the rounded error background. When false or null, searchLayout gets 0
            // and regionSpinner the light border drawable.
            if ((dirtyFlags & 0x80404L) != 0) {

                    // read viewModel.isPayRateInvalid
                    ObservableField<java.lang.Boolean> preferencesViewModelIsPayRateInvalid = (preferencesViewModel != null) ? preferencesViewModel.payRateError : null;

                    updateRegistration(2, preferencesViewModelIsPayRateInvalid);

                    // read ViewDataBinding.safeUnbox(viewModel.isPayRateInvalid.get())
                    boolean safeUnboxPreferencesViewModelIsPayRateInvalid = ViewDataBinding.safeUnbox((preferencesViewModelIsPayRateInvalid != null) ? preferencesViewModelIsPayRateInvalid.get() : null);
                if((dirtyFlags & 0x80404L) != 0) {
                    if(safeUnboxPreferencesViewModelIsPayRateInvalid) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x80404L) != 0) {
                    if(safeUnboxPreferencesViewModelIsPayRateInvalid) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.isPayRateInvalid ? @drawable/drawable_edit_text_error_background : 0
                searchLayoutBackground = ((safeUnboxPreferencesViewModelIsPayRateInvalid) ? (R.drawable.drawable_edit_text_error_background) : (0));
                // read viewModel.isPayRateInvalid ? @drawable/drawable_edit_text_error_background_rounded : @drawable/drawable_border_edit_text_light
                regionSpinnerBackground = ((safeUnboxPreferencesViewModelIsPayRateInvalid) ? (R.drawable.drawable_edit_text_error_background_rounded) : (R.drawable.drawable_border_edit_text_light));
            }
            // The desiredPayRate field is registered and its string read, which stays null if the
            // view model or the field is null. That null is later pushed to both regionSpinner and
            // searchEditText.
            if ((dirtyFlags & 0x80408L) != 0) {

                    // read viewModel.desiredPayRate
                    preferencesViewModelDesiredRate = (preferencesViewModel != null) ? preferencesViewModel.desiredPayRate : null;

                    updateRegistration(3, preferencesViewModelDesiredRate);


                    if (preferencesViewModelDesiredRate != null) {
                        // read viewModel.desiredPayRate.get()
                        preferencesViewModelDesiredRateGet = preferencesViewModelDesiredRate.get();
                    }
            }
            // wednesday selects the side-circle drawable for amountText: blue when true, grey when
            // false or null.
            if ((dirtyFlags & 0x80410L) != 0) {

                    // read viewModel.isWednesday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsWednesday = (preferencesViewModel != null) ? preferencesViewModel.wednesday : null;

                    updateRegistration(4, preferencesViewModelIsWednesday);

                    // read ViewDataBinding.safeUnbox(viewModel.isWednesday.get())
                    boolean safeUnboxPreferencesViewModelIsWednesday = ViewDataBinding.safeUnbox((preferencesViewModelIsWednesday != null) ? preferencesViewModelIsWednesday.get() : null);
                if((dirtyFlags & 0x80410L) != 0) {
                    if(safeUnboxPreferencesViewModelIsWednesday) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read viewModel.isWednesday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                amountTextBackground = ((safeUnboxPreferencesViewModelIsWednesday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // getShiftAdapter is not registered as an observable. A new adapter reaches the
            // RecyclerView only through a new view model, full invalidation, or the property 220
            // notification (0x40000).
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (preferencesViewModel != null) {
                    // read viewModel.adapter
                    preferencesViewModelAdapter = preferencesViewModel.getShiftAdapter();
                }
            }
            // desiredDistance is local field 5. Its string feeds both notesEditText and
            // typeSpinner.
            if ((dirtyFlags & 0x80420L) != 0) {

                    // read viewModel.desiredTravel
                    preferencesViewModelDesiredTravel1 = (preferencesViewModel != null) ? preferencesViewModel.desiredDistance : null;

                    updateRegistration(5, preferencesViewModelDesiredTravel1);


                    if (preferencesViewModelDesiredTravel1 != null) {
                        // read viewModel.desiredTravel.get()
                        preferencesViewModelDesiredTravel = preferencesViewModelDesiredTravel1.get();
                    }
            }
            // jobTemp styles cancelText as a selected button. When true it gets the blue gradient
            // with white text, otherwise the light border with black text. getColorFromResource
            // resolves the colour through that view's context.
            if ((dirtyFlags & 0x80440L) != 0) {

                    // read viewModel.isJobTemp
                    ObservableField<java.lang.Boolean> preferencesViewModelIsJobTemp = (preferencesViewModel != null) ? preferencesViewModel.jobTemp : null;

                    updateRegistration(6, preferencesViewModelIsJobTemp);

                    // read ViewDataBinding.safeUnbox(viewModel.isJobTemp.get())
                    boolean safeUnboxPreferencesViewModelIsJobTemp = ViewDataBinding.safeUnbox((preferencesViewModelIsJobTemp != null) ? preferencesViewModelIsJobTemp.get() : null);
                if((dirtyFlags & 0x80440L) != 0) {
                    if(safeUnboxPreferencesViewModelIsJobTemp) {
                            dirtyFlags |= 0x20000800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000400000000L;
                    }
                }
                // read viewModel.isJobTemp ? @android:color/white : @android:color/black
                cancelTextColor = getColorFromResource(cancelText, (safeUnboxPreferencesViewModelIsJobTemp) ? (android.R.color.white) : (android.R.color.black));
                // read viewModel.isJobTemp ? @drawable/drawable_blue_gradient : @drawable/drawable_border_button_light
                cancelTextBackground = ((safeUnboxPreferencesViewModelIsJobTemp) ? (R.drawable.drawable_blue_gradient) : (R.drawable.drawable_border_button_light));
            }
            // sunday selects the side-circle drawable for rateText in the same blue or grey way as
            // the other day fields.
            if ((dirtyFlags & 0x80480L) != 0) {

                    // read viewModel.isSunday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsSunday = (preferencesViewModel != null) ? preferencesViewModel.sunday : null;

                    updateRegistration(7, preferencesViewModelIsSunday);

                    // read ViewDataBinding.safeUnbox(viewModel.isSunday.get())
                    boolean safeUnboxPreferencesViewModelIsSunday = ViewDataBinding.safeUnbox((preferencesViewModelIsSunday != null) ? preferencesViewModelIsSunday.get() : null);
                if((dirtyFlags & 0x80480L) != 0) {
                    if(safeUnboxPreferencesViewModelIsSunday) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // read viewModel.isSunday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                rateTextBackground = ((safeUnboxPreferencesViewModelIsSunday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // thursday selects the side-circle drawable for hoursText.
            if ((dirtyFlags & 0x80500L) != 0) {

                    // read viewModel.isThursday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsThursday = (preferencesViewModel != null) ? preferencesViewModel.thursday : null;

                    updateRegistration(8, preferencesViewModelIsThursday);

                    // read ViewDataBinding.safeUnbox(viewModel.isThursday.get())
                    boolean safeUnboxPreferencesViewModelIsThursday = ViewDataBinding.safeUnbox((preferencesViewModelIsThursday != null) ? preferencesViewModelIsThursday.get() : null);
                if((dirtyFlags & 0x80500L) != 0) {
                    if(safeUnboxPreferencesViewModelIsThursday) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // read viewModel.isThursday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                hoursTextBackground = ((safeUnboxPreferencesViewModelIsThursday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // openShift is an ObservableBoolean, so get() returns a primitive and needs no
            // safeUnbox. A missing observable yields false, which gives labelText the light border
            // and black text.
            if ((dirtyFlags & 0x80600L) != 0) {

                    // read viewModel.isOpenShift
                    ObservableBoolean preferencesViewModelIsOpenShift = (preferencesViewModel != null) ? preferencesViewModel.openShift : null;

                    updateRegistration(9, preferencesViewModelIsOpenShift);

                    // read viewModel.isOpenShift.get()
                    boolean preferencesViewModelIsOpenShiftGet = (preferencesViewModelIsOpenShift != null) ? preferencesViewModelIsOpenShift.get() : false;
                if((dirtyFlags & 0x80600L) != 0) {
                    if(preferencesViewModelIsOpenShiftGet) {
                            dirtyFlags |= 0x2000000200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000100000L;
                    }
                }
                // read viewModel.isOpenShift.get() ? @android:color/white : @android:color/black
                labelTextColor = getColorFromResource(labelText, (preferencesViewModelIsOpenShiftGet) ? (android.R.color.white) : (android.R.color.black));
                // read viewModel.isOpenShift.get() ? @drawable/drawable_blue_gradient : @drawable/drawable_border_button_light
                labelTextBackground = ((preferencesViewModelIsOpenShiftGet) ? (R.drawable.drawable_blue_gradient) : (R.drawable.drawable_border_button_light));
            }
            // monday selects the side-circle drawable for emptyText.
            if ((dirtyFlags & 0x80c00L) != 0) {

                    // read viewModel.isMonday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsMonday = (preferencesViewModel != null) ? preferencesViewModel.monday : null;

                    updateRegistration(11, preferencesViewModelIsMonday);

                    // read ViewDataBinding.safeUnbox(viewModel.isMonday.get())
                    boolean safeUnboxPreferencesViewModelIsMonday = ViewDataBinding.safeUnbox((preferencesViewModelIsMonday != null) ? preferencesViewModelIsMonday.get() : null);
                if((dirtyFlags & 0x80c00L) != 0) {
                    if(safeUnboxPreferencesViewModelIsMonday) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.isMonday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                emptyTextBackground = ((safeUnboxPreferencesViewModelIsMonday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // annualSalary is local field 12 and also the target of mTextCallback1. Its value is
            // written into nameEditText, closing the two-way loop.
            if ((dirtyFlags & 0x81400L) != 0) {

                    // read viewModel.annualSalary
                    preferencesViewModelAnnualSalary1 = (preferencesViewModel != null) ? preferencesViewModel.annualSalary : null;

                    updateRegistration(12, preferencesViewModelAnnualSalary1);


                    if (preferencesViewModelAnnualSalary1 != null) {
                        // read viewModel.annualSalary.get()
                        preferencesViewModelAnnualSalaryGet = preferencesViewModelAnnualSalary1.get();
                    }
            }
            // friday selects the side-circle drawable for helperText.
            if ((dirtyFlags & 0x82400L) != 0) {

                    // read viewModel.isFriday
                    ObservableField<java.lang.Boolean> preferencesViewModelIsFriday = (preferencesViewModel != null) ? preferencesViewModel.friday : null;

                    updateRegistration(13, preferencesViewModelIsFriday);

                    // read ViewDataBinding.safeUnbox(viewModel.isFriday.get())
                    boolean safeUnboxPreferencesViewModelIsFriday = ViewDataBinding.safeUnbox((preferencesViewModelIsFriday != null) ? preferencesViewModelIsFriday.get() : null);
                if((dirtyFlags & 0x82400L) != 0) {
                    if(safeUnboxPreferencesViewModelIsFriday) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.isFriday ? @drawable/drawable_side_circle_blue_shape : @drawable/drawable_side_circle_grey_shape
                helperTextBackground = ((safeUnboxPreferencesViewModelIsFriday) ? (R.drawable.drawable_side_circle_blue_shape) : (R.drawable.drawable_side_circle_grey_shape));
            }
            // jobTempToHire styles resetText as a selected or unselected button, in the same way
            // jobTemp styles cancelText.
            if ((dirtyFlags & 0x84400L) != 0) {

                    // read viewModel.isJobTempToHire
                    ObservableField<java.lang.Boolean> preferencesViewModelIsJobTempToHire = (preferencesViewModel != null) ? preferencesViewModel.jobTempToHire : null;

                    updateRegistration(14, preferencesViewModelIsJobTempToHire);

                    // read ViewDataBinding.safeUnbox(viewModel.isJobTempToHire.get())
                    boolean safeUnboxPreferencesViewModelIsJobTempToHire = ViewDataBinding.safeUnbox((preferencesViewModelIsJobTempToHire != null) ? preferencesViewModelIsJobTempToHire.get() : null);
                if((dirtyFlags & 0x84400L) != 0) {
                    if(safeUnboxPreferencesViewModelIsJobTempToHire) {
                            dirtyFlags |= 0x800000800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000400000L;
                    }
                }
                // read viewModel.isJobTempToHire ? @drawable/drawable_blue_gradient : @drawable/drawable_border_button_light
                resetTextBackground = ((safeUnboxPreferencesViewModelIsJobTempToHire) ? (R.drawable.drawable_blue_gradient) : (R.drawable.drawable_border_button_light));
                // read viewModel.isJobTempToHire ? @android:color/white : @android:color/black
                resetTextColor = getColorFromResource(this.resetText, (safeUnboxPreferencesViewModelIsJobTempToHire) ? (android.R.color.white) : (android.R.color.black));
            }
            // jobDirectHire styles saveText as a selected or unselected button.
            if ((dirtyFlags & 0x88400L) != 0) {

                    // read viewModel.isJobDirect
                    ObservableField<java.lang.Boolean> preferencesViewModelIsJobDirect = (preferencesViewModel != null) ? preferencesViewModel.jobDirectHire : null;

                    updateRegistration(15, preferencesViewModelIsJobDirect);

                    // read ViewDataBinding.safeUnbox(viewModel.isJobDirect.get())
                    boolean safeUnboxPreferencesViewModelIsJobDirect = ViewDataBinding.safeUnbox((preferencesViewModelIsJobDirect != null) ? preferencesViewModelIsJobDirect.get() : null);
                if((dirtyFlags & 0x88400L) != 0) {
                    if(safeUnboxPreferencesViewModelIsJobDirect) {
                            dirtyFlags |= 0x280000000000L;
                    }
                    else {
                            dirtyFlags |= 0x140000000000L;
                    }
                }
                // read viewModel.isJobDirect ? @android:color/white : @android:color/black
                saveTextColor = getColorFromResource(saveText, (safeUnboxPreferencesViewModelIsJobDirect) ? (android.R.color.white) : (android.R.color.black));
                // read viewModel.isJobDirect ? @drawable/drawable_blue_gradient : @drawable/drawable_border_button_light
                saveTextBackground = ((safeUnboxPreferencesViewModelIsJobDirect) ? (R.drawable.drawable_blue_gradient) : (R.drawable.drawable_border_button_light));
            }
            // prefStartDate is local field 16. Its string is shown in rateLabel, the same view
            // whose click calls showDatePicker.
            if ((dirtyFlags & 0x90400L) != 0) {

                    // read viewModel.prefStartDate
                    preferencesViewModelPrefStartDate = (preferencesViewModel != null) ? preferencesViewModel.prefStartDate : null;

                    updateRegistration(16, preferencesViewModelPrefStartDate);


                    if (preferencesViewModelPrefStartDate != null) {
                        // read viewModel.prefStartDate.get()
                        prefsViewModelPrefStartDateGet = preferencesViewModelPrefStartDate.get();
                    }
            }
        }
        // Only a non-null handler gets a dispatcher. If the handler is null,
        // clickHandlerOnViewClick stays null, and the block at 0xa0000 then clears the ten
        // listeners.
        if ((dirtyFlags & 0xa0000L) != 0 && clickHandler != null) {
            // read clickHandler::onViewClick
            ViewClickDispatcher clickDispatcher = mClickDispatcher;
            // Creates the dispatcher lazily and keeps it, so each later handler change only
            // retargets the one instance instead of allocating a new one.
            if (clickDispatcher == null) {
                clickDispatcher = new ViewClickDispatcher();
                mClickDispatcher = clickDispatcher;
            }
            clickHandlerOnViewClick = clickDispatcher.setTarget(clickHandler);
        }

        // Applies the openShift styling computed above. The mask matches the compute block
        // exactly, so the values written here are never the zero defaults.
        if ((dirtyFlags & 0x80600L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.labelText, labelTextBackground);
            this.labelText.setTextColor(labelTextColor);
        }
        // 0x80000 is set only by invalidateAll. The fixed click listeners and the two text
        // watchers are therefore attached on full invalidation and not on every field change.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.labelText.setOnClickListener(mClickCallback1);
            // Installs mTextCallback1 as the after-change hook, so every edit of nameEditText runs
            // the inverse binding into annualSalary.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, mTextCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, mTextCallback2);
            this.rateLabel.setOnClickListener(mClickCallback2);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. So
        // the echo that follows a user edit does not reset the text and does not loop.
        if ((dirtyFlags & 0x81400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, preferencesViewModelAnnualSalaryGet);
        }
        // Both backgrounds come from the single payRateError value, so they always switch
        // together.
        if ((dirtyFlags & 0x80404L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.regionSpinner, regionSpinnerBackground);
            ImageBindingAdapter.setErrorBackground(this.searchLayout, searchLayoutBackground);
        }
        // The same desiredPayRate string goes to two views. Only searchEditText carries a watcher
        // that writes edits back.
        if ((dirtyFlags & 0x80408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionSpinner, preferencesViewModelDesiredRateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, preferencesViewModelDesiredRateGet);
        }
        // Both views show desiredDistance. Neither view has a watcher attached here, so their text
        // flows one way, from model to view.
        if ((dirtyFlags & 0x80420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEditText, preferencesViewModelDesiredTravel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeSpinner, preferencesViewModelDesiredTravel);
        }
        if ((dirtyFlags & 0x82400L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.helperText, helperTextBackground);
        }
        // All ten day and job views share one listener. With a handler set, each click goes to its
        // onViewClick with the clicked view. With no handler, each view's listener is set to null.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.helperText.setOnClickListener(clickHandlerOnViewClick);
            this.saveText.setOnClickListener(clickHandlerOnViewClick);
            this.cancelText.setOnClickListener(clickHandlerOnViewClick);
            this.resetText.setOnClickListener(clickHandlerOnViewClick);
            this.emptyText.setOnClickListener(clickHandlerOnViewClick);
            this.footnoteText.setOnClickListener(clickHandlerOnViewClick);
            this.rateText.setOnClickListener(clickHandlerOnViewClick);
            this.hoursText.setOnClickListener(clickHandlerOnViewClick);
            this.minutesText.setOnClickListener(clickHandlerOnViewClick);
            this.amountText.setOnClickListener(clickHandlerOnViewClick);
        }
        // Applies the jobDirectHire styling to saveText.
        if ((dirtyFlags & 0x88400L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.saveText, saveTextBackground);
            this.saveText.setTextColor(saveTextColor);
        }
        // Applies the jobTemp styling to cancelText.
        if ((dirtyFlags & 0x80440L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.cancelText, cancelTextBackground);
            this.cancelText.setTextColor(cancelTextColor);
        }
        // Applies the jobTempToHire styling to resetText.
        if ((dirtyFlags & 0x84400L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.resetText, resetTextBackground);
            this.resetText.setTextColor(resetTextColor);
        }
        // Applies the monday drawable to emptyText.
        if ((dirtyFlags & 0x80c00L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.emptyText, emptyTextBackground);
        }
        // Runs on a new view model, full invalidation, or the property 220 notification. A null
        // view model passes a null adapter.
        if ((dirtyFlags & 0xc0400L) != 0) {

            ImageBindingAdapter.setAdapter(this.recyclerView, preferencesViewModelAdapter);
        }
        // Applies the saturday drawable to footnoteText.
        if ((dirtyFlags & 0x80401L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.footnoteText, footnoteTextBackground);
        }
        // Shows the prefStartDate string, or null when the view model or the field is missing.
        if ((dirtyFlags & 0x90400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateLabel, prefsViewModelPrefStartDateGet);
        }
        // The remaining blocks apply the sunday, thursday, tuesday and wednesday drawables to
        // rateText, hoursText, minutesText and amountText.
        if ((dirtyFlags & 0x80480L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.rateText, rateTextBackground);
        }
        if ((dirtyFlags & 0x80500L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.hoursText, hoursTextBackground);
        }
        if ((dirtyFlags & 0x80402L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.minutesText, minutesTextBackground);
        }
        if ((dirtyFlags & 0x80410L) != 0) {

            ImageBindingAdapter.setBackgroundResource(this.amountText, amountTextBackground);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PreferencesViewModel viewModel = preferencesViewModel;

        // sourceId 1 comes from labelText and toggles openShift. sourceId 2 comes from rateLabel
        // and asks the model for a date picker. Each case does nothing while no view model is set,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The toggle changes openShift, which is local field 9. The resulting
                    // notification sets 0x200 and restyles labelText on the next pass.
                    viewModel.toggleOpenShift();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the request is made here. Any chosen date returns through prefStartDate
                    // and reaches rateLabel by the 0x10000 branch.
                    viewModel.showDatePicker();
                }
                break;
            }
        }
    }
    // Listeners
    public static class ViewClickDispatcher implements android.view.View.OnClickListener{
        /**
         * Holds the current target. It is replaced on each rebind that sees a handler change,
         * while the same dispatcher object stays attached to the views.
         */
        private viewmodel.ViewClickListener listener;
        /**
         * Stores the handler and returns this dispatcher as the listener to install. A null
         * handler returns null, so the views would get no listener.
         */
        public ViewClickDispatcher setTarget(viewmodel.ViewClickListener clickHandler) {
            this.listener = clickHandler;
            return (clickHandler == null) ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to the stored handler's onViewClick, so the handler
         * tells the ten views apart by the view it receives.
         */
        @Override
        public void onClick(android.view.View callbackArg_0) {
            this.listener.onViewClick(callbackArg_0);
        }
    }
}
