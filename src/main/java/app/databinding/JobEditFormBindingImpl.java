/*
 * Binds a job search form to a JobSearchViewModel and a ViewClickListener, keeping ten inputs
 * (eight text fields and two switches) in two-way sync with the model's observable fields and
 * pushing three more values one way, into two buttons and a list. Each observed value owns one bit
 * in the shared dirtyFlags mask. Setters and observable callbacks set bits under a lock, and
 * executeBindings takes and clears the mask, rereads only the dirty fields, moves its observers to
 * them and writes the views. Inverse listeners work the other way, copying text or checked state
 * back into the model as the user edits. The constructor ends with invalidateAll, whose bit makes
 * the first pass attach those listeners and fill every view.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.opportunity.LevelAdapter;
import viewmodel.ViewClickListener;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.JobSearchViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;

/**
 * Concrete binding for the job form; the view fields and the jobHelper and jobViewModel fields it
 * writes are declared in JobEditFormBinding.
 */
public class JobEditFormBindingImpl  extends JobEditFormBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views with no binding expression to slots 18–33 of the bindings array;
     * slots 0–17 hold the views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 18);
        sViewsWithIds.put(R.id.filterJobsTV, 19);
        sViewsWithIds.put(R.id.savedFilterGroup, 20);
        sViewsWithIds.put(R.id.dateLayout, 21);
        sViewsWithIds.put(R.id.radiusLayout, 22);
        sViewsWithIds.put(R.id.addressTV, 23);
        sViewsWithIds.put(R.id.addressLayout, 24);
        sViewsWithIds.put(R.id.statesTitle, 25);
        sViewsWithIds.put(R.id.statesSpinner, 26);
        sViewsWithIds.put(R.id.workInterestTV, 27);
        sViewsWithIds.put(R.id.incentiveTV, 28);
        sViewsWithIds.put(R.id.payRateLayout, 29);
        sViewsWithIds.put(R.id.jobLengthTV, 30);
        sViewsWithIds.put(R.id.jobLengthLayout, 31);
        sViewsWithIds.put(R.id.jobIdLayout, 32);
        sViewsWithIds.put(R.id.jobFilterButtonLayout, 33);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    // variables
    private JobEditFormBindingImpl.JobFilterClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
        // Two-way path for titleInput: after each text change, its text is copied into
        // jobViewModel.city. With no view model, or a null city field, the edit is dropped and the
        // model is left untouched.
        @Override
        public void onChange() {
            // getTextString turns the view's current CharSequence into a String, giving null when
            // the view has no text.
            String _jobViewModelCityGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);

            // Reads the outer field at the moment of the change, so once setJobViewModel swaps
            // models, edits go to the new one without reattaching the listener.
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;
            if (jobViewModel != null) {
                ObservableField<String> cityJavaLangObjectObservableFieldString = jobViewModel.city;
                if (cityJavaLangObjectObservableFieldString != null) {
                    cityJavaLangObjectObservableFieldString.set(_jobViewModelCityGet);
                }
            }
        }
    };
    /**
     * Two-way path for enableSwitch: its checked state is copied into jobViewModel.lodging each
     * time it changes.
     */
    private androidx.databinding.InverseBindingListener jobSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean jobViewModelLodgingEnableSwitchIsChecked = JobEditFormBindingImpl.this.enableSwitch.isChecked();
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableBoolean jobViewModelLodging = jobViewModel.lodging;
                if (jobViewModelLodging != null) {
                    jobViewModelLodging.set(jobViewModelLodgingEnableSwitchIsChecked);
                }
            }
        }
    };
    /**
     * Two-way path for descriptionInput: its text is copied into jobViewModel.jobCode.
     */
    private androidx.databinding.InverseBindingListener startDateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelJobCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.descriptionInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelJobCode = jobViewModel.jobCode;
                if (jobViewModelJobCode != null) {
                    jobViewModelJobCode.set(jobViewModelJobCodeGet);
                }
            }
        }
    };
    /**
     * Two-way path for priceInput into jobViewModel.maxDays. The text is stored as typed, with no
     * parsing; typing "42" stores the String "42".
     */
    private androidx.databinding.InverseBindingListener radiusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelMaxDaysGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.priceInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelMaxDays = jobViewModel.maxDays;
                if (jobViewModelMaxDays != null) {
                    jobViewModelMaxDays.set(jobViewModelMaxDaysGet);
                }
            }
        }
    };
    /**
     * Two-way path for quantityInput into jobViewModel.minDays, stored as raw text.
     */
    private androidx.databinding.InverseBindingListener incentiveListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelMinDaysGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.quantityInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelMinDays = jobViewModel.minDays;
                if (jobViewModelMinDays != null) {
                    jobViewModelMinDays.set(jobViewModelMinDaysGet);
                }
            }
        }
    };
    /**
     * Two-way path for activeSwitch: its checked state is copied into jobViewModel.payForMileage.
     */
    private androidx.databinding.InverseBindingListener remoteListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean jobViewModelPayForMileageActiveSwitchIsChecked = JobEditFormBindingImpl.this.activeSwitch.isChecked();
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableBoolean jobViewModelPayForMileage = jobViewModel.payForMileage;
                if (jobViewModelPayForMileage != null) {
                    jobViewModelPayForMileage.set(jobViewModelPayForMileageActiveSwitchIsChecked);
                }
            }
        }
    };
    /**
     * Two-way path for noteInput into jobViewModel.payRate, stored as raw text.
     */
    private androidx.databinding.InverseBindingListener jobIdListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelPayRateGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.noteInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelPayRate = jobViewModel.payRate;
                if (jobViewModelPayRate != null) {
                    jobViewModelPayRate.set(jobViewModelPayRateGet);
                }
            }
        }
    };
    /**
     * Two-way path for tagInput into jobViewModel.radius, stored as raw text.
     */
    private androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelRadiusGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.tagInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelRadius = jobViewModel.radius;
                if (jobViewModelRadius != null) {
                    jobViewModelRadius.set(jobViewModelRadiusGet);
                }
            }
        }
    };
    /**
     * Two-way path for extraInput into jobViewModel.keyword; the same view also receives click
     * listeners in executeBindings.
     */
    private androidx.databinding.InverseBindingListener workInterestListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelKeywordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.extraInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelKeyword = jobViewModel.keyword;
                if (jobViewModelKeyword != null) {
                    jobViewModelKeyword.set(jobViewModelKeywordGet);
                }
            }
        }
    };
    /**
     * Two-way path for summaryInput into jobViewModel.zip, stored as raw text.
     */
    private androidx.databinding.InverseBindingListener statesListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String jobViewModelZipGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(JobEditFormBindingImpl.this.summaryInput);
            JobSearchViewModel jobViewModel = JobEditFormBindingImpl.this.jobViewModel;

            if (jobViewModel != null) {
                ObservableField<String> jobViewModelZip = jobViewModel.zip;
                if (jobViewModelZip != null) {
                    jobViewModelZip.set(jobViewModelZipGet);
                }
            }
        }
    };
    // Field Dirties
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array, finding tagged views for
     * slots 0–17 and, through sViewsWithIds, id-only views for slots 18–33.
     */
    public JobEditFormBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to super is the number of observer slots, matching localFieldIds 0–12 in
     * onFieldChange. Each cast must match the view type in the layout, or construction throws
     * ClassCastException.
     */
    private JobEditFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        super(_bindingComponent, _root, 13
                , (android.widget.LinearLayout) _bindings[24]
                , (FontMediumText) _bindings[23]
                , (FontMediumButton) _bindings[17]
                , (FontMediumButton) _bindings[1]
                , (FontRegularEditText) _bindings[7]
                , (FontMediumButton) _bindings[2]
                , (android.widget.LinearLayout) _bindings[21]
                , (FontMediumButton) _bindings[5]
                , (FontMediumText) _bindings[19]
                , (SwitchCompat) _bindings[11]
                , (FontMediumText) _bindings[28]
                , (android.widget.LinearLayout) _bindings[33]
                , (FontRegularEditText) _bindings[15]
                , (android.widget.LinearLayout) _bindings[32]
                , (android.widget.LinearLayout) _bindings[31]
                , (FontMediumText) _bindings[30]
                , (android.widget.RelativeLayout) _bindings[18]
                , (FontRegularEditText) _bindings[14]
                , (FontRegularEditText) _bindings[13]
                , (SwitchCompat) _bindings[10]
                , (FontRegularEditText) _bindings[12]
                , (android.widget.LinearLayout) _bindings[29]
                , (FontRegularEditText) _bindings[6]
                , (android.widget.LinearLayout) _bindings[22]
                , (FontMediumText) _bindings[16]
                , (android.widget.LinearLayout) _bindings[20]
                , (FontRegularEditText) _bindings[3]
                , (FontMediumButton) _bindings[4]
                , (Spinner) _bindings[26]
                , (android.widget.RelativeLayout) _bindings[25]
                , (RecyclerView) _bindings[9]
                , (FontMediumText) _bindings[27]
                , (FontRegularEditText) _bindings[8]
        );
        // initialize
        this.saveButton.setTag(null);
        // Clears the tags the bound views carried for mapBindings to find them; from here on the
        // views are reached through fields.
        this.cancelButton.setTag(null);
        this.titleInput.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.enableSwitch.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceInput.setTag(null);
        // Slot 0 is the root NestedScrollView, held only by this class.
        this.scrollView = (NestedScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.quantityInput.setTag(null);
        this.activeSwitch.setTag(null);
        this.noteInput.setTag(null);
        this.tagInput.setTag(null);
        this.footerText.setTag(null);
        this.extraInput.setTag(null);
        this.extraButton.setTag(null);
        this.itemList.setTag(null);
        this.summaryInput.setTag(null);

        // Tags the root view with this binding so the binding can be looked up from its view.
        setRootTag(_root);
        // Replaces the initial all-ones mask with the single 0x4000 bit and asks for the first
        // binding pass.
        invalidateAll();
    }

    /**
     * dirtyFlags starts at -1, with every bit set, so a binding reports pending work from
     * construction until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing because 0x4000 alone is enough: every mask tested in
     * executeBindings includes it, so one pass refreshes all values, rewires clicks and attaches
     * the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 endDate, 1
     * jobCode, 2 payRate, 3 payForMileage, 4 startDate, 5 maxDays, 6 keyword, 7 zip, 8 radius, 9
     * minDays, 10 city, 11 lodging, 12 the view model. A true return makes the base class schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onStartDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onStateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onRemoteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onRateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onJobIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onPayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onWorkInterestChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onIncentiveChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onRadiusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onJobSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onViewModelChanged((JobSearchViewModel) object, fieldId);
        }
        // An unregistered slot marks nothing and returns false, so no rebind follows.
        return false;
    }

    /**
     * Slot 12, the view model itself. Only fieldId 0, a whole-object change, sets bit 0x1000,
     * which forces every field to be reread. Property changes with any other id are ignored.
     */
    private boolean onViewModelChanged(JobSearchViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 observes city. Bit 0x400 makes the next pass reread city and rewrite titleInput.
     */
    private boolean onRadiusChanged(androidx.databinding.ObservableField<String> ObservableCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 observes endDate. Bit 0x1 refreshes the text of editButton, which has no inverse
     * listener.
     */
    private boolean onAddressChanged(androidx.databinding.ObservableField<String> ObservableEndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 observes lodging. Bit 0x800 refreshes the checked state of enableSwitch.
     */
    private boolean onJobSwitchChanged(androidx.databinding.ObservableBoolean ObservableLodging, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 observes jobCode. Bit 0x2 refreshes descriptionInput.
     */
    private boolean onStartDateChanged(androidx.databinding.ObservableField<String> ObservableJobCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 observes maxDays. Bit 0x20 refreshes priceInput.
     */
    private boolean onJobIdChanged(androidx.databinding.ObservableField<String> ObservableMaxDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 observes minDays. Bit 0x200 refreshes quantityInput.
     */
    private boolean onIncentiveChanged(androidx.databinding.ObservableField<String> ObservableMinDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 observes payForMileage. Bit 0x8 refreshes activeSwitch.
     */
    private boolean onRemoteChanged(androidx.databinding.ObservableBoolean ObservablePayForMileage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 observes payRate. Bit 0x4 refreshes noteInput.
     */
    private boolean onStateChanged(androidx.databinding.ObservableField<String> ObservablePayRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 observes radius. Bit 0x100 refreshes tagInput.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> ObservableRadius, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 observes keyword. Bit 0x40 refreshes extraInput.
     */
    private boolean onPayChanged(androidx.databinding.ObservableField<String> ObservableKeyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 observes startDate. Bit 0x10 refreshes the text of extraButton, which is one-way.
     */
    private boolean onRateChanged(androidx.databinding.ObservableField<String> ObservableStartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 observes zip. Bit 0x80 refreshes summaryInput.
     */
    private boolean onWorkInterestChanged(androidx.databinding.ObservableField<String> ObservableZip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 97 goes to setHelper and 255 to setJobViewModel. A value of the wrong
     * type throws ClassCastException, and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setHelper((ViewClickListener) variable);
        } else if (255 == variableId) {
            setJobViewModel((JobSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The helper is not observed, so there is no updateRegistration. Its bit 0x2000 appears only
     * in the 0x6000 mask, so a helper change rewires the seven click listeners without rereading
     * any model value, and null detaches them.
     */
    @Override
    public void setHelper(@Nullable ViewClickListener Helper) {
        this.jobHelper = Helper;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Registers slot 12 before storing the model, so a whole-object change on the new model
     * reaches onViewModelChanged and the old model stops being watched. Bit 0x1000 is in every
     * per-field mask, so swapping models rereads all twelve observables and levelAdapter.
     */
    @Override
    public void setJobViewModel(@Nullable JobSearchViewModel ViewModel) {
        updateRegistration(12, ViewModel);
        this.jobViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    /**
     * Runs the pass that rebind requests schedule, reading from the model and writing to the
     * views.
     */
    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and zeroes it under the lock, so a bit set by a callback during
        // this pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works with a single helper and a single
        // model even if a setter runs meanwhile.
        ViewClickListener jobHelper = this.jobHelper;
        JobSearchViewModel layoutViewModel = this.jobViewModel;
        JobEditFormBindingImpl.JobFilterClickListener clickListenerSetJobHelper = null;
        // layoutViewModel.endDate
        ObservableField<String> layoutViewModelEndDate = null;
        // layoutViewModel.endDate.get()
        String layoutViewModelEndDateGet = null;
        // layoutViewModel.jobCode
        ObservableField<String> layoutViewModelJobCode = null;
        // layoutViewModel.jobCode.get()
        String layoutViewModelJobCodeGet = null;
        // layoutViewModel.payRate
        ObservableField<String> layoutViewModelPayRate = null;
        // layoutViewModel.payRate.get()
        String layoutViewModelPayRateGet = null;
        // layoutViewModel.payForMileage
        ObservableBoolean layoutViewModelPayForMileage = null;
        // layoutViewModel.payForMileage.get()
        boolean layoutViewModelPayForMileageGet = false;
        // layoutViewModel.startDate
        ObservableField<String> layoutViewModelStartDate = null;
        // layoutViewModel.startDate.get()
        String layoutViewModelStartDateGet = null;
        // layoutViewModel.maxDays
        ObservableField<String> layoutViewModelMaxDays = null;
        // layoutViewModel.maxDays.get()
        String layoutViewModelMaxDaysGet = null;
        // layoutViewModel.keyword
        ObservableField<String> layoutViewModelKeyword = null;
        // layoutViewModel.keyword.get()
        String layoutViewModelKeywordGet = null;
        // layoutViewModel.zip
        ObservableField<String> layoutViewModelZip = null;
        // layoutViewModel.zip.get()
        String layoutViewModelZipGet = null;
        // layoutViewModel.levelAdapter
        LevelAdapter extraEducation = null;
        // layoutViewModel.radius
        ObservableField<String> layoutViewModelRadius = null;
        // layoutViewModel.radius.get()
        String layoutViewModelRadiusGet = null;
        // layoutViewModel.minDays
        ObservableField<String> layoutViewModelMinDays = null;
        // layoutViewModel.minDays.get()
        String layoutViewModelMinDaysGet = null;
        // layoutViewModel.city
        ObservableField<String> layoutViewModelCity = null;
        // layoutViewModel.city.get()
        String layoutViewModelCityGet = null;
        // layoutViewModel.lodging
        ObservableBoolean layoutViewModelLodging = null;
        // layoutViewModel.lodging.get()
        boolean layoutViewModelLodgingGet = false;


        // One JobFilterClickListener is created lazily and reused. When the helper is null the
        // local stays null, and the views below lose their listeners.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (jobHelper != null) {
                clickListenerSetJobHelper = (((clickListener == null) ? (clickListener = new JobEditFormBindingImpl.JobFilterClickListener()) : clickListener).setJobHelper(jobHelper));
            }
        }
        // 0x5fff covers every bit except 0x2000, so a helper-only change skips all model reads.
        if (((dirtyFlags & 0x5fffL) != 0)) {
            // Each block follows the same steps: take the field from the model, move its observer
            // slot to that field, then read the value. With a null model the field is null, the
            // slot is cleared and the value stays null, so the matching view is emptied.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.endDate
                            layoutViewModelEndDate = layoutViewModel.endDate;
                    }
                    // Passing a null field removes the observer from slot 0; passing a new field
                    // moves it there, so later set calls on the old field no longer trigger
                    // rebinds.
                    updateRegistration(0, layoutViewModelEndDate);

                    if (layoutViewModelEndDate != null) {
                        // read layoutViewModel.endDate.get()
                        layoutViewModelEndDateGet = layoutViewModelEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.jobCode
                            layoutViewModelJobCode = layoutViewModel.jobCode;
                    }
                    updateRegistration(1, layoutViewModelJobCode);

                    if (layoutViewModelJobCode != null) {
                        // read layoutViewModel.jobCode.get()
                        layoutViewModelJobCodeGet = layoutViewModelJobCode.get();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.payRate
                            layoutViewModelPayRate = layoutViewModel.payRate;
                    }
                    updateRegistration(2, layoutViewModelPayRate);

                    if (layoutViewModelPayRate != null) {
                        // read layoutViewModel.payRate.get()
                        layoutViewModelPayRateGet = layoutViewModelPayRate.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.payForMileage
                            layoutViewModelPayForMileage = layoutViewModel.payForMileage;
                    }
                    updateRegistration(3, layoutViewModelPayForMileage);

                    if (layoutViewModelPayForMileage != null) {
                        // read layoutViewModel.payForMileage.get()
                        layoutViewModelPayForMileageGet = layoutViewModelPayForMileage.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.startDate
                            layoutViewModelStartDate = layoutViewModel.startDate;
                    }
                    updateRegistration(4, layoutViewModelStartDate);

                    if (layoutViewModelStartDate != null) {
                        // read layoutViewModel.startDate.get()
                        layoutViewModelStartDateGet = layoutViewModelStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.maxDays
                            layoutViewModelMaxDays = layoutViewModel.maxDays;
                    }
                    updateRegistration(5, layoutViewModelMaxDays);

                    if (layoutViewModelMaxDays != null) {
                        // read layoutViewModel.maxDays.get()
                        layoutViewModelMaxDaysGet = layoutViewModelMaxDays.get();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.keyword
                            layoutViewModelKeyword = layoutViewModel.keyword;
                    }
                    updateRegistration(6, layoutViewModelKeyword);

                    if (layoutViewModelKeyword != null) {
                        // read layoutViewModel.keyword.get()
                        layoutViewModelKeywordGet = layoutViewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.zip
                            layoutViewModelZip = layoutViewModel.zip;
                    }
                    updateRegistration(7, layoutViewModelZip);

                    if (layoutViewModelZip != null) {
                        // read layoutViewModel.zip.get()
                        layoutViewModelZipGet = layoutViewModelZip.get();
                    }
            }
            // levelAdapter has no observer slot, so it is reread only when bit 0x1000 or 0x4000 is
            // set, that is, on a model swap, a whole-model change or invalidateAll.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.levelAdapter
                            extraEducation = layoutViewModel.levelAdapter;
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.radius
                            layoutViewModelRadius = layoutViewModel.radius;
                    }
                    updateRegistration(8, layoutViewModelRadius);

                    if (layoutViewModelRadius != null) {
                        // read layoutViewModel.radius.get()
                        layoutViewModelRadiusGet = layoutViewModelRadius.get();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.minDays
                            layoutViewModelMinDays = layoutViewModel.minDays;
                    }
                    updateRegistration(9, layoutViewModelMinDays);

                    if (layoutViewModelMinDays != null) {
                        // read layoutViewModel.minDays.get()
                        layoutViewModelMinDaysGet = layoutViewModelMinDays.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.city
                            layoutViewModelCity = layoutViewModel.city;
                    }
                    updateRegistration(10, layoutViewModelCity);

                    if (layoutViewModelCity != null) {
                        // read layoutViewModel.city.get()
                        layoutViewModelCityGet = layoutViewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (layoutViewModel != null) {
                            // read layoutViewModel.lodging
                            layoutViewModelLodging = layoutViewModel.lodging;
                    }
                    updateRegistration(11, layoutViewModelLodging);

                    if (layoutViewModelLodging != null) {
                        // read layoutViewModel.lodging.get()
                        layoutViewModelLodgingGet = layoutViewModelLodging.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {

            // With no helper the same null reaches all seven views, clearing any listener set
            // earlier.
            this.saveButton.setOnClickListener(clickListenerSetJobHelper);
            this.cancelButton.setOnClickListener(clickListenerSetJobHelper);
            this.deleteButton.setOnClickListener(clickListenerSetJobHelper);
            this.editButton.setOnClickListener(clickListenerSetJobHelper);
            this.footerText.setOnClickListener(clickListenerSetJobHelper);
            this.extraInput.setOnClickListener(clickListenerSetJobHelper);
            this.extraButton.setOnClickListener(clickListenerSetJobHelper);
        }
        // Example: the user types "abc" in titleInput, addressListener sets city, slot 10 marks
        // 0x400, and this pass writes "abc" back. The adapter's setText leaves the view alone when
        // the text already matches, so the cursor is not reset.
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, layoutViewModelCityGet);
        }
        // Attached only on a pass that carries 0x4000. A model swap needs no new watchers, because
        // each inverse listener looks up jobViewModel when it fires.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only the after-change callback is supplied, so the inverse listener runs once per
            // edit, after the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, addressListener);
            // Installs a check-change listener that calls jobSwitchListener. setListeners is used
            // for both switches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, jobSwitchListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, startDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, radiusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, incentiveListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.activeSwitch, null, remoteListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, jobIdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tagInput, null, null, null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, workInterestListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryInput, null, null, null, statesListener);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // One-way: endDate is shown as the text of editButton, and nothing writes button text
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editButton, layoutViewModelEndDateGet);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            // With a null model lodging reads false here, so enableSwitch ends up unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, layoutViewModelLodgingGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // descriptionInput shows jobCode; null clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, layoutViewModelJobCodeGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            // priceInput shows maxDays exactly as stored, with no number formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, layoutViewModelMaxDaysGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            // quantityInput shows minDays exactly as stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, layoutViewModelMinDaysGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // activeSwitch follows payForMileage; a null model or field means unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activeSwitch, layoutViewModelPayForMileageGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // noteInput shows payRate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, layoutViewModelPayRateGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            // tagInput shows radius.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagInput, layoutViewModelRadiusGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            // extraInput both shows keyword and, when a helper is set, forwards clicks to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInput, layoutViewModelKeywordGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            // One-way: startDate is shown as the text of extraButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraButton, layoutViewModelStartDateGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // Hands levelAdapter to ImageBindingAdapter.setAdapter for itemList; it is null when
            // there is no model.
            ImageBindingAdapter.setAdapter(this.itemList, extraEducation);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            // summaryInput shows zip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInput, layoutViewModelZipGet);
        }
    }
    // Listener Stub Implementations

    public static class JobFilterClickListener implements android.view.View.OnClickListener{
        /**
         * The helper clicks are forwarded to; it is replaced on each pass where 0x6000 is set.
         */
        private ViewClickListener value;
        /**
         * Returns this only when a helper is given, so a caller can pass the result straight to
         * setOnClickListener; executeBindings calls it only with a non-null helper.
         */
        public JobEditFormBindingImpl.JobFilterClickListener setJobHelper(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view itself to the helper, so one listener serves all seven views and
         * the helper can tell them apart by the view it receives.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
