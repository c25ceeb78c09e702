/*
 * Binds a WorkExperienceViewModel to a work-experience form. Text properties fill input and label
 * views, four error booleans choose a background for layouts, hasEndDate shows or hides
 * clearButton, and isCurrentJob sets which of two radio buttons is checked. Each observed property
 * owns one dirty bit, which onChangeViewModel sets from the property's field id. Bit 0 marks a new
 * model and bit 16 marks a full invalidate. executeBindings takes a snapshot of the bits, reads
 * only matching properties and writes their views. Clicks on the two radio buttons come back
 * through onClick, which sets the model's current-job index.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;

public class JobFormBindingImpl extends RecruitmentDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 20 to 45 are found by view id, and slots 0 to 19 come from the layout's tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.jobTitleSV, 20);
        sViewsWithIds.put(com.dortato.sasr.R.id.jobTitleTV, 21);
        sViewsWithIds.put(com.dortato.sasr.R.id.closeButton, 22);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentlyWorkingLayout, 23);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentlyWorkingText, 24);
        sViewsWithIds.put(com.dortato.sasr.R.id.radio_options, 25);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_company, 26);
        sViewsWithIds.put(com.dortato.sasr.R.id.companyNameLabel, 27);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_bottomLayout, 28);
        sViewsWithIds.put(com.dortato.sasr.R.id.startDateLabel, 29);
        sViewsWithIds.put(com.dortato.sasr.R.id.endDateLabel, 30);
        sViewsWithIds.put(com.dortato.sasr.R.id.cityStateSV, 31);
        sViewsWithIds.put(com.dortato.sasr.R.id.cityLabel, 32);
        sViewsWithIds.put(com.dortato.sasr.R.id.stateLabel, 33);
        sViewsWithIds.put(com.dortato.sasr.R.id.statesTitle, 34);
        sViewsWithIds.put(com.dortato.sasr.R.id.stateSpinner, 35);
        sViewsWithIds.put(com.dortato.sasr.R.id.countryPayRateSV, 36);
        sViewsWithIds.put(com.dortato.sasr.R.id.countryLayout, 37);
        sViewsWithIds.put(com.dortato.sasr.R.id.countryLabel, 38);
        sViewsWithIds.put(com.dortato.sasr.R.id.payLabel, 39);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_job_description, 40);
        sViewsWithIds.put(com.dortato.sasr.R.id.jobDescriptionLayout, 41);
        sViewsWithIds.put(com.dortato.sasr.R.id.jobDescriptionLabel, 42);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_reason_for_leaving, 43);
        sViewsWithIds.put(com.dortato.sasr.R.id.reasonForLeavingLayout, 44);
        sViewsWithIds.put(com.dortato.sasr.R.id.reasonForLeavingLabel, 45);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listeners for the two radio buttons. They are built once in the constructor and
     * attached in executeBindings only under the full-invalidate bit.
     */
    private final android.view.View.OnClickListener mCallback1;

    public JobFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 slots, indices 0 through 45, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private JobFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[13]
            , (com.dortato.utils.fonts.FontMediumText) bindings[32]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.loopeer.shadow.ShadowView) bindings[31]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[15]
            , (com.dortato.utils.fonts.FontMediumText) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.loopeer.shadow.ShadowView) bindings[36]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.dortato.utils.fonts.FontMediumText) bindings[24]
            , (com.dortato.utils.fonts.FontMediumText) bindings[30]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dortato.utils.fonts.FontMediumText) bindings[10]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[18]
            , (com.dortato.utils.fonts.FontMediumText) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.loopeer.shadow.ShadowView) bindings[20]
            , (com.dortato.utils.fonts.FontMediumText) bindings[21]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[17]
            , (com.dortato.utils.fonts.FontMediumText) bindings[39]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[19]
            , (com.dortato.utils.fonts.FontMediumText) bindings[45]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.loopeer.shadow.ShadowView) bindings[40]
            , (com.loopeer.shadow.ShadowView) bindings[28]
            , (com.loopeer.shadow.ShadowView) bindings[26]
            , (com.loopeer.shadow.ShadowView) bindings[43]
            , (com.dortato.utils.fonts.FontMediumText) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dortato.utils.fonts.FontMediumText) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            );
        // Clears the tag that mapBindings read on each tagged view (slots 0 to 19), so those tags
        // can be reused.
        this.firstNameInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.clearButton.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.addressLayout.setTag(null);
        this.addressLabel.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.zipLayout.setTag(null);
        // Slot 0 is the root CardView. The parent takes no argument for it, so this class keeps it
        // in its own field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.zipInput.setTag(null);
        this.stateLayout.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.notesInput.setTag(null);
        this.footerLayout.setTag(null);
        this.submitLabel.setTag(null);
        this.submitLayout.setTag(null);

        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them. Their ids, 1 and 2, match the sourceId cases in onClick.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 is part of every mask in executeBindings, so it rereads and rewrites
                // everything. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 262 is the id that setViewModel also announces through notifyPropertyChanged. Any other
        // id returns false and is ignored.
        if (262 == variableId) {
            setViewModel((WorkExperienceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkExperienceViewModel ViewModel) {
        // Moves the subscription in local slot 0 to the new model and drops any earlier one, so
        // the new model's property events arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in all fifteen property masks, so a new model (or null) rereads every
            // property. It is not in the listener mask 0x10000, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model variable changed, using id 262.
        notifyPropertyChanged(262);
        // The rebind is requested after the bit is set, so the scheduled pass sees the bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the view model, is observed. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WorkExperienceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WorkExperienceViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole object and sets bit 0. Each property id maps to one bit, as in the
        // flag mapping: 132 isJobNameError 0x2, 135 jobTitle 0x4, 49 isCurrentJob 0x8, 39
        // isCompanyNameError 0x10, 38 companyName 0x20, 230 isStartDateError 0x40, 229
        // displayStartDate 0x80, 88 isEndDateError 0x100, 87 displayEndDate 0x200, 32 hasEndDate
        // 0x400, 31 city 0x800, 48 country 0x1000, 16 amount 0x2000, 127 jobDescription 0x4000,
        // 191 reasonForLeaving 0x8000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Any field id not listed returns false, so the change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every getter below is called on the same model even if
        // setViewModel runs at the same time.
        WorkExperienceViewModel viewModel = this.viewModel;
            boolean viewModelIsCompanyNameError0 = false;
            boolean viewModelIsStartDateError1 = false;
            java.lang.String viewModelCity2 = null;
            boolean viewModelIsCurrentJob3 = false;
            boolean isCurrentJobTrueIsCurrentJobFalse4 = false;
            boolean isCurrentJobFalseIsCurrentJobTrue5 = false;
            java.lang.String viewModelCountry6 = null;
            java.lang.String viewModelJobTitleIsCurrentJobTrueViewModelJobTitleIsCurrentJobFalse7 = null;
            int viewModelIsCompanyNameErrorViewModelIsCompanyNameErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor9 = 0;
            java.lang.String amount = null;
            java.lang.String reasonForLeaving10 = null;
            int viewModelJobNameErrorViewModelJobNameErrorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor11 = 0;
            java.lang.String viewModelDisplayStartDate12 = null;
            boolean viewModelIsJobNameError13 = false;
            int viewModelIsStartDateErrorViewModelIsStartDateErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor14 = 0;
            java.lang.String viewModelJobDescription15 = null;
            java.lang.String companyName16 = null;
            int viewModelHasEndDateVISIBLEGONE17 = 0;
            java.lang.String viewModelDisplayEndDate18 = null;
            boolean viewModelIsEndDateError19 = false;
            boolean viewModelHasEndDate20 = false;
            int viewModelIsEndDateErrorViewModelIsEndDateErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor22 = 0;

        // 0x1ffff covers bits 0 to 16, which are all the bits that onChangeViewModel, setViewModel
        // and invalidateAll can set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block tests its property bit together with bit 0 and bit 16. Here 0x10011 is
            // 0x10000 | 0x10 | 0x1, for isCompanyNameError.
            if ((dirtyFlags & 0x10011L) != 0) {

                    // With no model, the boolean keeps its default of false, so the background
                    // below resolves to 0 rather than the error drawable.
                    if (viewModel != null) {
                        // read viewModel.isCompanyNameError
                        viewModelIsCompanyNameError0 = viewModel.isCompanyNameError();
                    }
                // Records which branch of the condition was taken in the local snapshot, as bit 19
                // or bit 20 from the flag mapping. The field mDirtyFlags is not touched.
                if((dirtyFlags & 0x10011L) != 0) {
                    if(viewModelIsCompanyNameError0) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000L;
                                                dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000L;
                                                dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModelIsCompanyNameError ? @drawable/drawable_edit_text_error_background : 0
                    viewModelIsCompanyNameErrorViewModelIsCompanyNameErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor9 = ((viewModelIsCompanyNameError0) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0));
            }
            // city is read when bit 11, bit 0 or bit 16 is set. With a null model it stays null.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity2 = viewModel.getCity();
                    }
            }
            // amount uses bit 13 (0x2000) plus bits 0 and 16.
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        amount = viewModel.getAmount();
                    }
            }
            // isStartDateError uses bit 6 (0x40). Its value picks the footerLayout background
            // below.
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStartDateError
                        viewModelIsStartDateError1 = viewModel.isStartDateError();
                    }
                // Marks bit 27 for false or bit 28 for true in the local snapshot only.
                if((dirtyFlags & 0x10041L) != 0) {
                    if(viewModelIsStartDateError1) {
                            dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000L;
                                                dirtyFlags |= 0x10000000L;
                                                dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x8000000L;
                                                dirtyFlags |= 0x8000000L;
                                                dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModelIsStartDateError ? @drawable/drawable_edit_text_error_background : 0
                    viewModelIsStartDateErrorViewModelIsStartDateErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor14 = ((viewModelIsStartDateError1) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0));
            }
            // isCurrentJob uses bit 3 (0x8). With no model it reads as false, so maleRadio ends up
            // checked.
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentJob
                        viewModelIsCurrentJob3 = viewModel.isCurrentJob();
                    }
                // Sets two branch bits in the snapshot, bits 26 and 30 for true or bits 25 and 29
                // for false. The value itself is kept in two locals as the flag and its negation,
                // one for each radio button.
                if((dirtyFlags & 0x10009L) != 0) {
                    if(viewModelIsCurrentJob3) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                        // read isCurrentJob ? true : false
                        isCurrentJobTrueIsCurrentJobFalse4 = ((viewModelIsCurrentJob3) ? (true) : (false));

                        // read !isCurrentJob ? true : false
                        isCurrentJobFalseIsCurrentJobTrue5 = ((!viewModelIsCurrentJob3) ? (true) : (false));
            }
            // displayEndDate uses bit 9 (0x200) and is written to addressLabel.
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayEndDate
                        viewModelDisplayEndDate18 = viewModel.getDisplayEndDate();
                    }
            }
            // The long-named local holds only the result of getJobTitle(), with no condition
            // applied. It is written to cityInput.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobTitle
                        viewModelJobTitleIsCurrentJobTrueViewModelJobTitleIsCurrentJobFalse7 = viewModel.getJobTitle();
                    }
            }
            // jobDescription uses bit 14 (0x4000) and is written to addressInput.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobDescription
                        viewModelJobDescription15 = viewModel.getJobDescription();
                    }
            }
            // isEndDateError uses bit 8 (0x100). Its value picks the addressLayout background.
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEndDateError
                        viewModelIsEndDateError19 = viewModel.isEndDateError();
                    }
                // Marks bit 21 for false or bit 22 for true in the local snapshot only.
                if((dirtyFlags & 0x10101L) != 0) {
                    if(viewModelIsEndDateError19) {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000L;
                                                dirtyFlags |= 0x400000L;
                                                dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000L;
                                                dirtyFlags |= 0x200000L;
                                                dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModelIsEndDateError ? @drawable/drawable_edit_text_error_background : 0
                    viewModelIsEndDateErrorViewModelIsEndDateErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor22 = ((viewModelIsEndDateError19) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0));
            }
            // reasonForLeaving uses bit 15 (0x8000) and is written to notesInput.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonForLeaving
                        reasonForLeaving10 = viewModel.getReasonForLeaving();
                    }
            }
            // companyName uses bit 5 (0x20) and is written to lastNameInput.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        companyName16 = viewModel.getCompanyName();
                    }
            }
            // country uses bit 12 (0x1000) and is written to emailInput.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry6 = viewModel.getCountry();
                    }
            }
            // displayStartDate uses bit 7 (0x80) and is written to submitLabel.
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayStartDate
                        viewModelDisplayStartDate12 = viewModel.getDisplayStartDate();
                    }
            }
            // isJobNameError uses bit 1 (0x2). Its value picks the zipLayout background.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJobNameError
                        viewModelIsJobNameError13 = viewModel.isJobNameError();
                    }
                // Marks bit 23 for false or bit 24 for true in the local snapshot only.
                if((dirtyFlags & 0x10003L) != 0) {
                    if(viewModelIsJobNameError13) {
                            dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000L;
                                                dirtyFlags |= 0x1000000L;
                                                dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000L;
                                                dirtyFlags |= 0x800000L;
                                                dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModelIsJobNameError ? @drawable/drawable_edit_text_error_background : 0
                    viewModelJobNameErrorViewModelJobNameErrorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor11 = ((viewModelIsJobNameError13) ? (com.dortato.sasr.R.drawable.drawable_edit_text_error_background) : (0));
            }
            // hasEndDate uses bit 10 (0x400). With no model it reads as false, which hides
            // clearButton.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEndDate
                        viewModelHasEndDate20 = viewModel.hasEndDate();
                    }
                // Marks bit 17 for false or bit 18 for true in the local snapshot only.
                if((dirtyFlags & 0x10401L) != 0) {
                    if(viewModelHasEndDate20) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModelHasEndDate ? View.VISIBLE : View.GONE
                    viewModelHasEndDateVISIBLEGONE17 = ((viewModelHasEndDate20) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written under exactly the mask its value was read with, so no view is
        // written with a value that was not read. Example: a city change sets 0x800, and 0x800 &
        // 0x10801 is nonzero, so firstNameInput gets the new city while every other block is
        // skipped.
        if ((dirtyFlags & 0x10801L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, viewModelCity2);
        }
        // The single isCompanyNameError flag sets the background of four layouts: firstNameLayout,
        // lastNameLayout, stateLayout and submitLayout. Each gets the error drawable's resource
        // id, or 0 when there is no error.
        if ((dirtyFlags & 0x10011L) != 0) {

            ImageBindingAdapter.bindErrorBackground(this.firstNameLayout, viewModelIsCompanyNameErrorViewModelIsCompanyNameErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor9);
            ImageBindingAdapter.bindErrorBackground(this.lastNameLayout, viewModelIsCompanyNameErrorViewModelIsCompanyNameErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor9);
            ImageBindingAdapter.bindErrorBackground(this.stateLayout, viewModelIsCompanyNameErrorViewModelIsCompanyNameErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor9);
            ImageBindingAdapter.bindErrorBackground(this.submitLayout, viewModelIsCompanyNameErrorViewModelIsCompanyNameErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor9);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            // VISIBLE when hasEndDate is true. Otherwise GONE, which also removes the button's
            // space from the layout.
            this.clearButton.setVisibility(viewModelHasEndDateVISIBLEGONE17);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // companyName goes to lastNameInput.
            TextViewBindingAdapter.setText(this.lastNameInput, companyName16);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // country goes to emailInput.
            TextViewBindingAdapter.setText(this.emailInput, viewModelCountry6);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            // isEndDateError sets the background of addressLayout, either the error drawable id or
            // 0.
            ImageBindingAdapter.bindErrorBackground(this.addressLayout, viewModelIsEndDateErrorViewModelIsEndDateErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor22);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // displayEndDate goes to addressLabel.
            TextViewBindingAdapter.setText(this.addressLabel, viewModelDisplayEndDate18);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            // jobDescription goes to addressInput.
            TextViewBindingAdapter.setText(this.addressInput, viewModelJobDescription15);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // jobTitle goes to cityInput.
            TextViewBindingAdapter.setText(this.cityInput, viewModelJobTitleIsCurrentJobTrueViewModelJobTitleIsCurrentJobFalse7);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // isJobNameError sets the background of zipLayout, either the error drawable id or 0.
            ImageBindingAdapter.bindErrorBackground(this.zipLayout, viewModelJobNameErrorViewModelJobNameErrorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor11);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            // amount goes to zipInput.
            TextViewBindingAdapter.setText(this.zipInput, amount);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            // maleRadio gets !isCurrentJob and femaleRadio gets isCurrentJob. Because the two
            // values are complements, each pass checks one button and unchecks the other.
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, isCurrentJobFalseIsCurrentJobTrue5);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, isCurrentJobTrueIsCurrentJobFalse4);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Gated only by bit 16, so the listeners are attached on the first pass and after
            // invalidateAll, not on model changes. They need no model, because onClick reads the
            // current one when the click happens.
            this.maleRadio.setOnClickListener(mCallback2);
            this.femaleRadio.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // reasonForLeaving goes to notesInput.
            TextViewBindingAdapter.setText(this.notesInput, reasonForLeaving10);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            // isStartDateError sets the background of footerLayout, either the error drawable id
            // or 0.
            ImageBindingAdapter.bindErrorBackground(this.footerLayout, viewModelIsStartDateErrorViewModelIsStartDateErrorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColorViewModelDrawablesColorViewModelDrawablesDrawableEditTextErrorBackgroundViewModelDrawablesColor14);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            // displayStartDate goes to submitLabel.
            TextViewBindingAdapter.setText(this.submitLabel, viewModelDisplayStartDate12);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WorkExperienceViewModel viewModel = this.viewModel;


        // Holds true when viewModel is non-null. A click while no model is set does nothing.
        boolean viewModelIsNull51 = false;



        viewModelIsNull51 = (viewModel) != (null);
        // Case 1 matches mCallback1, which is attached to femaleRadio and sets index 1. Case 2
        // matches mCallback2, which is attached to maleRadio and sets index 2. Any other sourceId
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelIsNull51) {



                    viewModel.setCurrentJobIndex(1);
                }
                break;
            }
            case 2: {
                if (viewModelIsNull51) {



                    viewModel.setCurrentJobIndex(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isJobNameError
        flag 2 (0x4L): viewModel.jobTitle
        flag 3 (0x8L): viewModel.isCurrentJob
        flag 4 (0x10L): viewModel.isCompanyNameError
        flag 5 (0x20L): viewModel.companyName
        flag 6 (0x40L): viewModel.isStartDateError
        flag 7 (0x80L): viewModel.displayStartDate
        flag 8 (0x100L): viewModel.isEndDateError
        flag 9 (0x200L): viewModel.displayEndDate
        flag 10 (0x400L): viewModel.hasEndDate
        flag 11 (0x800L): viewModel.city
        flag 12 (0x1000L): viewModel.country
        flag 13 (0x2000L): viewModel.amount
        flag 14 (0x4000L): viewModel.jobDescription
        flag 15 (0x8000L): viewModel.reasonForLeaving
        flag 16 (0x10000L): null
        flag 17 (0x20000L): !viewModel.hasEndDate
        flag 18 (0x40000L): viewModel.hasEndDate
        flag 19 (0x80000L): !viewModel.isCompanyNameError
        flag 20 (0x100000L): viewModel.isCompanyNameError
        flag 21 (0x200000L): !viewModel.isEndDateError
        flag 22 (0x400000L): viewModel.isEndDateError
        flag 23 (0x800000L): !viewModel.isJobNameError
        flag 24 (0x1000000L): viewModel.isJobNameError
        flag 25 (0x2000000L): !viewModel.isCurrentJob
        flag 26 (0x4000000L): viewModel.isCurrentJob
        flag 27 (0x8000000L): !viewModel.isStartDateError
        flag 28 (0x10000000L): viewModel.isStartDateError
        flag 29 (0x20000000L): !viewModel.isCurrentJob
        flag 30 (0x40000000L): viewModel.isCurrentJob
    flag mapping end*/
}
