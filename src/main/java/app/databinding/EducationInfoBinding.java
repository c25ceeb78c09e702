/*
 * Wires an education entry form to EducationItemViewModel through a bit-mask dirty-tracking
 * scheme. Observers registered on six slots (five ObservableField strings and the view model
 * itself) set bits in mDirtyFlags, and executeBindings later reads and clears those bits so it
 * recomputes only the affected values and writes only the affected views. Edits flow the other way
 * through five InverseBindingListener instances attached as text watchers, each writing its view's
 * current text into one field. Four numbered ClickHandler instances route taps on the two date
 * texts and the two radios into onClick, which calls the view model. invalidateAll must run before
 * the first binding pass, because its 0x4000 bit is the only one that attaches the watchers and
 * click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.EducationItemViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;

import adapters.ImageBindingAdapter;
import clicks.ClickHandler;

/**
 * Binds the education form to EducationItemViewModel. Five text inputs are two-way (school, field of
 * study, certification, city, country), the two date texts and the yes/no radios route clicks
 * through ClickHandler, and the view model's derived getters drive clear-button visibility and
 * error backgrounds.
 */
public class EducationInfoBinding extends LayoutEducationAdapterBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-bearing view that has no binding expression to its slot in the 45-slot array
     * filled by mapBindings; slots 0 to 13 hold the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dortato.sasr.R.id.educationLevelTV, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.closeButton, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.educationSpinner, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.line1, 17);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_bottomLayout, 18);
        sViewsWithIds.put(com.dortato.sasr.R.id.schoolNameLayout, 19);
        sViewsWithIds.put(com.dortato.sasr.R.id.schoolNameTV, 20);
        sViewsWithIds.put(com.dortato.sasr.R.id.fieldSV, 21);
        sViewsWithIds.put(com.dortato.sasr.R.id.fieldRL, 22);
        sViewsWithIds.put(com.dortato.sasr.R.id.fieldStudyTV, 23);
        sViewsWithIds.put(com.dortato.sasr.R.id.certificationSV, 24);
        sViewsWithIds.put(com.dortato.sasr.R.id.certificationRL, 25);
        sViewsWithIds.put(com.dortato.sasr.R.id.certificationTV, 26);
        sViewsWithIds.put(com.dortato.sasr.R.id.cityStateSV, 27);
        sViewsWithIds.put(com.dortato.sasr.R.id.cityLayout, 28);
        sViewsWithIds.put(com.dortato.sasr.R.id.cityLabel, 29);
        sViewsWithIds.put(com.dortato.sasr.R.id.stateLayout, 30);
        sViewsWithIds.put(com.dortato.sasr.R.id.stateLabel, 31);
        sViewsWithIds.put(com.dortato.sasr.R.id.statesTitle, 32);
        sViewsWithIds.put(com.dortato.sasr.R.id.statesSpinner, 33);
        sViewsWithIds.put(com.dortato.sasr.R.id.countrySV, 34);
        sViewsWithIds.put(com.dortato.sasr.R.id.countryRL, 35);
        sViewsWithIds.put(com.dortato.sasr.R.id.countryTV, 36);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateSV, 37);
        sViewsWithIds.put(com.dortato.sasr.R.id.startDateLayout, 38);
        sViewsWithIds.put(com.dortato.sasr.R.id.startDateLabel, 39);
        sViewsWithIds.put(com.dortato.sasr.R.id.endDateLabel, 40);
        sViewsWithIds.put(com.dortato.sasr.R.id.line, 41);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentlyWorkingLayout, 42);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentlyWorkingText, 43);
        sViewsWithIds.put(com.dortato.sasr.R.id.radio_options, 44);
    }

    /**
     * Root card at slot 0, kept only so its tag can be cleared.
     */
    private final CardView mboundView0;
    /**
     * Click handlers numbered 1 to 4; the number each one carries is the sourceId that onClick
     * switches on. They are created once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    // Two-way bindings: copy the edited text back into the view model fields.
    private InverseBindingListener mCertificationInputListener = new InverseBindingListener() {
        // Reads nameInput's current text and stores it in viewModel.certification, dropping the
        // edit if the view model or the field is null. The set fires the field's observer, which
        // marks bit 0x8, so the next pass writes the same text back into nameInput.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EducationInfoBinding.this.nameInput);
            EducationItemViewModel viewModel = EducationInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vmCertification = viewModel.certification;
                if (vmCertification != null) {
                    vmCertification.set(text);
                }
            }
        }
    };
    private InverseBindingListener mCityInputListener = new InverseBindingListener() {
        // Same pattern: emailInput's text goes into viewModel.city, whose observer bit is 0x20.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EducationInfoBinding.this.emailInput);
            EducationItemViewModel viewModel = EducationInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vmCity = viewModel.city;
                if (vmCity != null) {
                    vmCity.set(text);
                }
            }
        }
    };
    private InverseBindingListener mCountryInputListener = new InverseBindingListener() {
        // phoneInput's text goes into viewModel.country, whose observer bit is 0x2.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EducationInfoBinding.this.phoneInput);
            EducationItemViewModel viewModel = EducationInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vmCountry = viewModel.country;
                if (vmCountry != null) {
                    vmCountry.set(text);
                }
            }
        }
    };
    private InverseBindingListener mFieldStudyInputListener = new InverseBindingListener() {
        // dateInput's text goes into viewModel.program, whose observer bit is 0x4.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EducationInfoBinding.this.dateInput);
            EducationItemViewModel viewModel = EducationInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vmFieldStudy = viewModel.program;
                if (vmFieldStudy != null) {
                    vmFieldStudy.set(text);
                }
            }
        }
    };
    private InverseBindingListener mSchoolNameInputListener = new InverseBindingListener() {
        // notesInput's text goes into viewModel.school, whose observer bit is 0x1.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EducationInfoBinding.this.notesInput);
            EducationItemViewModel viewModel = EducationInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vmSchool = viewModel.school;
                if (vmSchool != null) {
                    vmSchool.set(text);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x20 mark the observable fields, 0x10 a view model swap or a
     * change to all its properties, 0x80 to 0x2000 single view model properties, and 0x4000 a full
     * rebind. The initial -1 is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public EducationInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the number of view slots: the highest index in sViewsWithIds is 44.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private EducationInfoBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 6 passed up is the number of observable slots, local field ids 0 to 5, that
        // onFieldChange dispatches on. Each cast must agree with the slot index that mapBindings
        // and sViewsWithIds assign to that view.
        super(bindingComponent, root, 6, (FontMediumEditText) bindings[4], (RelativeLayout) bindings[25]
                , (ShadowView) bindings[24], (FontMediumText) bindings[26], (FontMediumEditText) bindings[5]
                , (FontMediumText) bindings[29], (RelativeLayout) bindings[28], (ShadowView) bindings[27]
                , (ImageButton) bindings[11], (ImageButton) bindings[8], (ImageView) bindings[15]
                , (FontMediumEditText) bindings[6], (RelativeLayout) bindings[35], (ShadowView) bindings[34]
                , (FontMediumText) bindings[36], (RelativeLayout) bindings[42], (FontMediumText) bindings[43]
                , (ShadowView) bindings[37], (FontMediumText) bindings[14], (Spinner) bindings[16]
                , (RelativeLayout) bindings[1], (FontMediumText) bindings[40], (RelativeLayout) bindings[9]
                , (FontMediumText) bindings[10], (RelativeLayout) bindings[22], (ShadowView) bindings[21]
                , (FontMediumEditText) bindings[3], (FontMediumText) bindings[23], (View) bindings[41]
                , (View) bindings[17], (AppCompatRadioButton) bindings[13]
                , (RadioGroup) bindings[44], (AppCompatRadioButton) bindings[12]
                , (FontMediumEditText) bindings[2], (RelativeLayout) bindings[19]
                , (FontMediumText) bindings[20], (ShadowView) bindings[18]
                , (FontMediumText) bindings[39], (RelativeLayout) bindings[38]
                , (FontMediumText) bindings[7], (FontMediumText) bindings[31]
                , (RelativeLayout) bindings[30], (Spinner) bindings[33]
                , (RelativeLayout) bindings[32]);
        // Clears the tags on the bound views once mapBindings has placed them in the array.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.clearButton.setTag(null);
        this.searchButton.setTag(null);
        this.phoneInput.setTag(null);
        this.statusLayout.setTag(null);
        this.sourceLayout.setTag(null);
        this.dateLabel.setTag(null);
        this.dateInput.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.yesRadio.setTag(null);
        this.noRadio.setTag(null);
        this.notesInput.setTag(null);
        this.buttonLabel.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 3);
        // Schedules the first full pass; without it no text watcher or click listener would ever
        // be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4000. Every setter mask in executeBindings includes
                // 0x4000, so the next pass rewrites every view and reattaches all listeners.
                this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by the slot number given to updateRegistration: 0 school, 1
        // country, 2 program, 3 certification, 4 the view model, 5 city. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSchool((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmCountry((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmFieldStudy((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmCertification((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((EducationItemViewModel) object, fieldId);
            case 5 :
                return onChangeVmCity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSchool(ObservableField<String> vmSchool, int fieldId) {
        // An ObservableField reports a set with field id 0, so only that id sets the school bit
        // 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(ObservableField<String> vmCountry, int fieldId) {
        // Country field change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFieldStudy(ObservableField<String> vmFieldStudy, int fieldId) {
        // Program field change sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertification(ObservableField<String> vmCertification, int fieldId) {
        // Certification field change sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model's bindable getters.
    private boolean onChangeViewModel(EducationItemViewModel viewModel, int fieldId) {
        // Id 0 means every property changed and sets 0x10, which every value mask in
        // executeBindings tests. Each other id maps to a bit read by one getter block: 77 to 0x80
        // (education level error), 229 to 0x100 (start date text), 231 to 0x200 (start date
        // presence), 88 to 0x400 (end date error), 111 to 0x800 (graduation date text), 112 to
        // 0x1000 (graduation date presence) and 110 to 0x2000 (graduate flag).
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(ObservableField<String> vmCity, int fieldId) {
        // City field change sets bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 80 is the variable id for viewModel; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (80 == variableId) {
            setViewModel((EducationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EducationItemViewModel viewModel) {
        // Moves the slot 4 observer to the new view model so that its property changes reach
        // onChangeViewModel; with null the old observation is simply dropped.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask, so a swap recomputes all shown values and
            // re-registers the five field observers, but leaves the listeners as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EducationItemViewModel viewModel = this.viewModel;
        // Taps do nothing while no view model is set. buttonLabel (start date text) fires handler
        // 1 and dateLabel fires 2, each opening the picker with that number. noRadio fires 3,
        // which calls setGraduate(1), and yesRadio fires 4, which calls setGraduate(2).
        switch (sourceId) {
            case 1 :
                if (viewModel != null) {
                    viewModel.showDatePicker(1);
                }
                break;
            case 2 :
                if (viewModel != null) {
                    viewModel.showDatePicker(2);
                }
                break;
            case 3 :
                if (viewModel != null) {
                    viewModel.setGraduate(1);
                }
                break;
            case 4 :
                if (viewModel != null) {
                    viewModel.setGraduate(2);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes them under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EducationItemViewModel viewModel = this.viewModel;
        boolean notCurrentlyWorking;
        String schoolNameText;
        String certificationText;
        String endDateValue;
        String cityText;
        int endDateBackground;
        String startDateValue;
        boolean currentlyWorking;
        String fieldStudyText;
        int startDateButtonVisibility;
        String countryText;
        int endDateButtonVisibility;
        int educationLevelBackground;

        // 0x7fbf covers every bit the blocks below test. When it misses, nothing is recomputed,
        // and because every setter mask lies inside it, nothing is written either. Example: an
        // edit to school sets only 0x1, so of the getter blocks only the 0x4011 one runs, and only
        // notesInput is written.
        if ((dirtyFlags & 0x7fbfL) != 0) {
            if ((dirtyFlags & 0x4011L) != 0) {
                // Each field block re-reads its field from the current view model and re-registers
                // that slot, so after a swap the observer follows the new field object. A null
                // view model or field yields null text.
                ObservableField<String> vmSchool = null;
                if (viewModel != null) {
                    vmSchool = viewModel.school;
                }
                updateRegistration(0, vmSchool);
                schoolNameText = vmSchool != null ? vmSchool.get() : null;
            } else {
                schoolNameText = null;
            }
            if ((dirtyFlags & 0x4012L) != 0) {
                ObservableField<String> vmCountry = null;
                if (viewModel != null) {
                    vmCountry = viewModel.country;
                }
                updateRegistration(1, vmCountry);
                countryText = vmCountry != null ? vmCountry.get() : null;
            } else {
                countryText = null;
            }
            if ((dirtyFlags & 0x4014L) != 0) {
                ObservableField<String> vmFieldStudy = null;
                if (viewModel != null) {
                    vmFieldStudy = viewModel.program;
                }
                updateRegistration(2, vmFieldStudy);
                fieldStudyText = vmFieldStudy != null ? vmFieldStudy.get() : null;
            } else {
                fieldStudyText = null;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                // The derived values come straight from the view model's getters. With no view
                // model every boolean is false, so both date buttons become GONE and no error
                // drawable is chosen.
                boolean hasEndDate = viewModel != null && viewModel.hasGraduationDate();
                dirtyFlags |= hasEndDate ? 0x4000000L : 0x2000000L;
                endDateButtonVisibility = hasEndDate ? View.VISIBLE : View.GONE;
            } else {
                endDateButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x4090L) != 0) {
                boolean educationLevelError = viewModel != null && viewModel.isEducationLevelRequired();
                dirtyFlags |= educationLevelError ? 0x100000L : 0x80000L;
                // The error state picks the error drawable; otherwise resource id 0 is passed to
                // ImageBindingAdapter.
                educationLevelBackground = educationLevelError ? com.dortato.sasr.R.drawable.drawable_edit_text_error_background : 0;
            } else {
                educationLevelBackground = 0;
            }
            // Unlike the boolean blocks, this read is skipped when the view model is null, leaving
            // the start date text null.
            if ((dirtyFlags & 0x4110L) != 0 && viewModel != null) {
                startDateValue = viewModel.getStartDateText();
            } else {
                startDateValue = null;
            }
            if ((dirtyFlags & 0x4018L) != 0) {
                ObservableField<String> vmCertification = null;
                if (viewModel != null) {
                    vmCertification = viewModel.certification;
                }
                updateRegistration(3, vmCertification);
                // Certification text feeds nameInput, the same view whose watcher writes back into
                // certification.
                certificationText = vmCertification != null ? vmCertification.get() : null;
            } else {
                certificationText = null;
            }
            if ((dirtyFlags & 0x4810L) != 0 && viewModel != null) {
                endDateValue = viewModel.getGraduationDateText();
            } else {
                endDateValue = null;
            }
            if ((dirtyFlags & 0x4410L) != 0) {
                boolean endDateError = viewModel != null && viewModel.isEndDateError();
                dirtyFlags |= endDateError ? 0x40000L : 0x20000L;
                endDateBackground = endDateError ? com.dortato.sasr.R.drawable.drawable_edit_text_error_background : 0;
            } else {
                endDateBackground = 0;
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                boolean hasStartDate = viewModel != null && viewModel.hasStartDate();
                dirtyFlags |= hasStartDate ? 0x400000L : 0x200000L;
                startDateButtonVisibility = hasStartDate ? View.VISIBLE : View.GONE;
            } else {
                startDateButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x4030L) != 0) {
                ObservableField<String> vmCity = null;
                if (viewModel != null) {
                    vmCity = viewModel.city;
                }
                updateRegistration(5, vmCity);
                // City text feeds emailInput, the view whose watcher writes back into city.
                cityText = vmCity != null ? vmCity.get() : null;
            } else {
                cityText = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // currentlyWorking mirrors isGraduate. Further down, noRadio is checked when it is
                // true and yesRadio when it is false, so exactly one radio shows as checked.
                currentlyWorking = viewModel != null && viewModel.isGraduate();
                dirtyFlags |= currentlyWorking ? 0x1010000L : 0x808000L;
                notCurrentlyWorking = !currentlyWorking;
            } else {
                currentlyWorking = false;
                notCurrentlyWorking = false;
            }
        } else {
            // These defaults only satisfy definite assignment; none reaches a view, because every
            // setter mask lies inside 0x7fbf.
            startDateButtonVisibility = 0;
            cityText = null;
            endDateButtonVisibility = 0;
            countryText = null;
            educationLevelBackground = 0;
            endDateBackground = 0;
            currentlyWorking = false;
            fieldStudyText = null;
            certificationText = null;
            endDateValue = null;
            notCurrentlyWorking = false;
            schoolNameText = null;
            startDateValue = null;
        }
        if ((dirtyFlags & 0x4018L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, certificationText);
        }
        // Only a full rebind attaches the text watchers and click listeners. They stay attached
        // across later passes, so this runs once per invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mCertificationInputListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mCityInputListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mCountryInputListener);
            this.dateLabel.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, mFieldStudyInputListener);
            this.yesRadio.setOnClickListener(mCallback4);
            this.noRadio.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, mSchoolNameInputListener);
            this.buttonLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4030L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, cityText);
        }
        // clearButton follows hasGraduationDate and searchButton follows hasStartDate: VISIBLE
        // when present, GONE otherwise.
        if ((dirtyFlags & 0x5010L) != 0) {
            this.clearButton.setVisibility(endDateButtonVisibility);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            this.searchButton.setVisibility(startDateButtonVisibility);
        }
        if ((dirtyFlags & 0x4012L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, countryText);
        }
        // statusLayout gets the error background when the education level is required, and
        // sourceLayout gets it when the end date is in error.
        if ((dirtyFlags & 0x4090L) != 0) {
            ImageBindingAdapter.setBackground(this.statusLayout, educationLevelBackground);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            ImageBindingAdapter.setBackground(this.sourceLayout, endDateBackground);
        }
        // dateLabel shows the graduation date text and buttonLabel the start date text; these are
        // the views whose clicks open pickers 2 and 1.
        if ((dirtyFlags & 0x4810L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, endDateValue);
        }
        if ((dirtyFlags & 0x4014L) != 0) {
            TextViewBindingAdapter.setText(this.dateInput, fieldStudyText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.yesRadio, notCurrentlyWorking);
            CompoundButtonBindingAdapter.setChecked(this.noRadio, currentlyWorking);
        }
        // notesInput shows school, which is the field its watcher writes back to.
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, schoolNameText);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            TextViewBindingAdapter.setText(this.buttonLabel, startDateValue);
        }
    }
}
