/*
 * Binds a form layout to a W42020ViewModel and a ViewClickListener presenter: view-model fields
 * fill the form's text inputs, radio buttons and button backgrounds, and typed text is copied back
 * into the same fields. Each observed view-model object is registered in one of 17 local slots,
 * and a change in slot n reaches onFieldChange, which ORs that slot's bit into dirtyFlags so the
 * framework can schedule executeBindings. executeBindings takes and clears dirtyFlags under the
 * object lock, re-reads and re-registers only the fields whose masks match, then writes only the
 * matching views. The variable setters and invalidateAll set wider bits (0x2000, 0x20000,
 * 0x40000), so swapping a variable or resetting refreshes every view that depends on it. The
 * included header binding is invalidated and executed alongside this one, and radio clicks come
 * back through numbered ClickHandler callbacks into onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;
import viewmodel.ViewClickListener;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.W42020ViewModel;

/**
 * Implements ClickHandler.ClickCallback so that the three ClickHandler instances built in the
 * constructor can report their numeric source id back to onClick.
 */
public class W42020FormBinding extends EdocsFormBinding implements ClickHandler.ClickCallback {
    
    /**
     * Sized to 63 binding slots, the same count passed to mapBindings, so every index used below
     * (0 through 62) must stay under 63.
     */
    private static final ViewDataBinding.IncludedLayouts includes 
                    = new ViewDataBinding.IncludedLayouts(63);
    /**
     * Maps plain view ids to binding slots so mapBindings can place those views in the bindings
     * array without binding tags; slots 1 to 23 do not appear here and are filled from the layout
     * itself.
     */
    private static final SparseIntArray viewIdsToIndex;
    static {
        // The included header layout sits inside the root (slot 0), and its binding is stored at
        // slot 24. The constructor casts bindings[24] to CardActionBinding, so both places must
        // change together.
        includes.setIncludes(0, new String[] {"layout_custom_header_back"},
                new int[] {24}, new int[] {
                        R.layout.layout_custom_header_back});
        viewIdsToIndex = new SparseIntArray();
        // Slots 25 to 62 are assigned one per id with no gaps or repeats; adding a view means
        // taking slot 63, which also requires raising the 63 used for includes and mapBindings.
        viewIdsToIndex.put(R.id.nestedScrollView, 25);
        viewIdsToIndex.put(R.id.generalInstructionText, 26);
        viewIdsToIndex.put(R.id.buttonLayout, 27);
        viewIdsToIndex.put(R.id.instructionsContent, 28);
        viewIdsToIndex.put(R.id.generalInstructions, 29);
        viewIdsToIndex.put(R.id.futureDevelopment, 30);
        viewIdsToIndex.put(R.id.futureDevelopmentDes, 31);
        viewIdsToIndex.put(R.id.formPurpose, 32);
        viewIdsToIndex.put(R.id.formPurposeDes, 33);
        viewIdsToIndex.put(R.id.formPurposeDesEstimator, 34);
        viewIdsToIndex.put(R.id.formPurposeSelfEst, 35);
        viewIdsToIndex.put(R.id.formPurposeNonRes, 36);
        viewIdsToIndex.put(R.id.stepFirstLabel, 37);
        viewIdsToIndex.put(R.id.firstNameText, 38);
        viewIdsToIndex.put(R.id.lastNameText, 39);
        viewIdsToIndex.put(R.id.ssnText, 40);
        viewIdsToIndex.put(R.id.ssnTextReEnter, 41);
        viewIdsToIndex.put(R.id.homeAddress, 42);
        viewIdsToIndex.put(R.id.cityTownText, 43);
        viewIdsToIndex.put(R.id.maritalStatusText, 44);
        viewIdsToIndex.put(R.id.maritalStatusGroup, 45);
        viewIdsToIndex.put(R.id.maritalStatusRG, 46);
        viewIdsToIndex.put(R.id.step2, 47);
        viewIdsToIndex.put(R.id.completeSteps, 48);
        viewIdsToIndex.put(R.id.switchMultipleJobs, 49);
        viewIdsToIndex.put(R.id.step2RG, 50);
        viewIdsToIndex.put(R.id.step3, 51);
        viewIdsToIndex.put(R.id.step3Description, 52);
        viewIdsToIndex.put(R.id.step3RG, 53);
        viewIdsToIndex.put(R.id.step3Fields, 54);
        viewIdsToIndex.put(R.id.childrenUnder17, 55);
        viewIdsToIndex.put(R.id.otherDependents, 56);
        viewIdsToIndex.put(R.id.additionText, 57);
        viewIdsToIndex.put(R.id.step4Description, 58);
        viewIdsToIndex.put(R.id.otherIncome, 59);
        viewIdsToIndex.put(R.id.deductions, 60);
        viewIdsToIndex.put(R.id.extraWithHolding, 61);
        viewIdsToIndex.put(R.id.exemption, 62);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Each listener carries a fixed source id (1, 2 or 3) that onClick turns into the
     * marital-status value passed to the view model.
     */
    private final android.view.View.OnClickListener clickListenerThree;
    private final android.view.View.OnClickListener clickListenerTwo;
    private final android.view.View.OnClickListener clickListenerOne;

    /**
     * Created lazily the first time a non-null presenter is bound, then reused: later bindings
     * only swap its handler instead of allocating a new listener.
     */
    private HandlerClickListener clickHandlerListener;

    /**
     * Two-way write-back for nameInput: whenever its text changes, the current text is stored into
     * viewModel.totalAllowances, the same field executeBindings reads back into nameInput under
     * mask 0x42002.
     */
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text straight from the widget at callback time, so the value stored is
            // whatever the view shows after the edit.
            String textNameChangedVal = TextViewBindingAdapter.getTextString(nameInput);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            // With no view model bound, or its field null, the typed text is simply dropped and
            // nothing is stored.
            if(viewModel != null) {
                ObservableField<String> totalAllowancesObserved = viewModel.totalAllowances;
                if(totalAllowancesObserved != null) {
                    totalAllowancesObserved.set(textNameChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputOne into viewModel.allowanceChildren, the field executeBindings reads
     * into inputOne under mask 0x42400.
     */
    private InverseBindingListener middleNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textMiddleNameChangedVal = TextViewBindingAdapter.getTextString(inputOne);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> allowanceChildrenObserved = viewModel.allowanceChildren;
                if(allowanceChildrenObserved != null) {
                    allowanceChildrenObserved.set(textMiddleNameChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputTwo into viewModel.address2, which executeBindings reads into inputTwo
     * under mask 0x42020.
     */
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFirstNameChangedVal = TextViewBindingAdapter.getTextString(inputTwo);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> address2Observed = viewModel.address2;
                if(address2Observed != null) {
                    address2Observed.set(textFirstNameChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputThree into viewModel.deductions, read back into inputThree under mask
     * 0x4a000.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textAddressChangedVal = TextViewBindingAdapter.getTextString(inputThree);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> deductionsObserved = viewModel.deductions;
                if(deductionsObserved != null) {
                    deductionsObserved.set(textAddressChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputFour into viewModel.exemptionClaim, read back into inputFour under mask
     * 0x42800.
     */
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textCityChangedVal = TextViewBindingAdapter.getTextString(inputFour);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> exemptionClainObserved = viewModel.exemptionClaim;
                if(exemptionClainObserved != null) {
                    exemptionClainObserved.set(textCityChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputFive into viewModel.extraWithholding, read back into inputFive under
     * mask 0x42010.
     */
    private InverseBindingListener zipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textZipChangedVal = TextViewBindingAdapter.getTextString(inputFive);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> extraWithholdingObserved = viewModel.extraWithholding;
                if(extraWithholdingObserved != null) {
                    extraWithholdingObserved.set(textZipChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputSix into viewModel.firstAndMiddleName, read back into inputSix under
     * mask 0x43000.
     */
    private InverseBindingListener ssnWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textSsnChangedVal = TextViewBindingAdapter.getTextString(inputSix);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> firstAndMiddleNameObserved = viewModel.firstAndMiddleName;
                if(firstAndMiddleNameObserved != null) {
                    firstAndMiddleNameObserved.set(textSsnChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputSeven into viewModel.homeAddress, read back into inputSeven under mask
     * 0x42001.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEmailChangedVal = TextViewBindingAdapter.getTextString(inputSeven);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> homeAddressObserved = viewModel.homeAddress;
                if(homeAddressObserved != null) {
                    homeAddressObserved.set(textEmailChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputEight into viewModel.lastName. For example, typing here sets lastName,
     * whose observable sits in slot 9, so onFieldChange(9) sets bit 0x200, and the next pass reads
     * it under mask 0x42200 and writes it back to inputEight.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPhoneChangedVal = TextViewBindingAdapter.getTextString(inputEight);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> lastNameObserved = viewModel.lastName;
                if(lastNameObserved != null) {
                    lastNameObserved.set(textPhoneChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputNine into viewModel.allowanceDependents, read back into inputNine under
     * mask 0x42100.
     */
    private InverseBindingListener otherIncomeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textOtherIncomeChangedVal = TextViewBindingAdapter.getTextString(inputNine);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> allowanceDependentsObserved = viewModel.allowanceDependents;
                if(allowanceDependentsObserved != null) {
                    allowanceDependentsObserved.set(textOtherIncomeChangedVal);
                }
            }
        }
    };

    /**
     * Write-back for inputTen into viewModel.otherIncome, read back into inputTen under mask
     * 0x42004.
     */
    private InverseBindingListener deductionsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textDeductionsChangedVal = TextViewBindingAdapter.getTextString(inputTen);
            W42020ViewModel viewModel = W42020FormBinding.this.edocsViewModel;
            if(viewModel != null) {
                ObservableField<String> otherIncomeObserved = viewModel.otherIncome;
                if(otherIncomeObserved != null) {
                    otherIncomeObserved.set(textDeductionsChangedVal);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated tree once, fills all 63 slots using
     * includes and viewIdsToIndex, and hands the resulting array to the private constructor.
     */
    public W42020FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, includes, viewIdsToIndex));
    }
    /**
     * Receives the filled slot array and passes typed views to the superclass by position, so the
     * order of the casts below must match the superclass constructor's parameter order exactly.
     */
    private W42020FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the local observable slot count, matching slots 0 to 16 handled in
        // onFieldChange; adding an observed field needs a new slot, a new dirty bit and a larger
        // count here.
        super(bindingComponent, root, 17
            , (com.dortato.utils.fonts.FontMediumText) bindings[57]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dortato.utils.fonts.FontMediumText) bindings[55]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[16]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[43]
            , (com.dortato.utils.fonts.FontRegularText) bindings[48]
            , (com.dortato.utils.fonts.FontMediumText) bindings[60]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[20]
            , (com.dortato.utils.fonts.FontMediumText) bindings[62]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[22]
            , (com.dortato.utils.fonts.FontMediumText) bindings[61]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[21]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[38]
            , (com.dortato.utils.fonts.FontMediumText) bindings[32]
            , (com.dortato.utils.fonts.FontRegularText) bindings[33]
            , (com.dortato.utils.fonts.FontRegularText) bindings[34]
            , (com.dortato.utils.fonts.FontRegularText) bindings[36]
            , (com.dortato.utils.fonts.FontRegularText) bindings[35]
            , (com.dortato.utils.fonts.FontMediumText) bindings[30]
            , (com.dortato.utils.fonts.FontRegularText) bindings[31]
            , (com.dortato.utils.fonts.FontMediumText) bindings[26]
            , (com.dortato.utils.fonts.FontBoldText) bindings[29]
            , (CardActionBinding) bindings[24]
            , (com.dortato.utils.fonts.FontMediumText) bindings[42]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumText) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RadioGroup) bindings[46]
            , (com.dortato.utils.fonts.FontMediumText) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[2]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[15]
            , (com.dortato.utils.fonts.FontMediumText) bindings[56]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[17]
            , (com.dortato.utils.fonts.FontMediumText) bindings[59]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[5]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[40]
            , (com.dortato.utils.fonts.FontMediumText) bindings[41]
            , (com.dortato.utils.fonts.FontBoldText) bindings[47]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[13]
            , (android.widget.LinearLayout) bindings[50]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[12]
            , (com.dortato.utils.fonts.FontBoldText) bindings[51]
            , (com.dortato.utils.fonts.FontRegularText) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (com.dortato.utils.fonts.FontBoldText) bindings[58]
            , (com.dortato.utils.fonts.FontBoldText) bindings[37]
            , (com.dortato.utils.fonts.FontRegularButton) bindings[23]
            , (com.dortato.utils.fonts.FontBoldText) bindings[49]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[1]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[14]
            );
        // Clearing the tags of bound views removes the layout's binding markers once the views are
        // captured, so they are not treated as unbound tagged views later.
        this.nameInput.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.inputSix.setTag(null);
        // Registers the included header binding as a child, so its pending state and execution
        // follow this binding's lifecycle in hasPendingBindings, invalidateAll and
        // executeBindings.
        this.setContainedBinding(this.listItemBinding);
        this.inputSeven.setTag(null);
        this.optionOneButton.setTag(null);
        this.inputEight.setTag(null);
        this.optionTwoButton.setTag(null);
        // The root RelativeLayout is slot 0 and is kept here rather than passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputNine.setTag(null);
        this.inputTen.setTag(null);
        this.optionThreeButton.setTag(null);
        this.maskedInputOne.setTag(null);
        this.maskedInputTwo.setTag(null);
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.uploadButton.setTag(null);
        this.confirmButton.setTag(null);
        this.dismissButton.setTag(null);
        // Tags the root view with this binding, which is how the framework finds the binding again
        // from the view.
        setRootTag(root);
        // listeners
        this.clickListenerThree = new ClickHandler(this, 3);
        this.clickListenerTwo = new ClickHandler(this, 2);
        this.clickListenerOne = new ClickHandler(this, 1);
        // Runs last so every view and listener field above is set before the first pass is
        // scheduled; it sets bit 0x40000, which installs the text watchers and click listeners on
        // that first pass.
        invalidateAll();
    }
    /**
     * Bit set of pending work, guarded by synchronized(this): bits 0x1 to 0x10000 are the local
     * observable slots 0 to 16, 0x20000 is the presenter, and 0x40000 means rebind everything. The
     * -1 initializer is overwritten by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the child check below runs outside the lock, so the answer
        // reflects either side having work at that moment.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because its execution is driven from
        // this binding's executeBindings.
        if (this.listItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs: any earlier bits are dropped because 0x40000 alone is part
            // of every mask in executeBindings and already covers them.
            dirtyFlags = 0x40000;
        }
        // Invalidates the child first so it rebuilds on the same pass, then requests the rebind
        // that will run executeBindings.
        this.listItemBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Slot 7 handler: marks bit 0x80 when the header binding reports fieldId 0, and returns true
     * so the framework treats the change as relevant and schedules a rebind.
     */
    private boolean onHeaderChanged(CardActionBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 handler for the view model itself: bit 0x2000 is included in every field mask in
     * executeBindings, so any whole-object change reloads all fields.
     */
    private boolean onViewModelChanged(W42020ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler; slot 5 is registered to viewModel.address2 in executeBindings, and bit 0x20
     * re-runs that read and the inputTwo write.
     */
    private boolean onOtherIncomeChanged(ObservableField<String> OtherIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 handler; slot 10 holds viewModel.allowanceChildren, and bit 0x400 refreshes
     * inputOne.
     */
    private boolean onDeductionsChanged(ObservableField<String> Deductions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 handler; slot 8 holds viewModel.allowanceDependents, and bit 0x100 refreshes
     * inputNine.
     */
    private boolean onChildrenChanged(ObservableField<String> Children, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 handler; slot 15 holds viewModel.deductions, and bit 0x8000 matches mask 0x4a000 to
     * refresh inputThree.
     */
    private boolean onExemptionChanged(ObservableField<String> Exemption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 handler; slot 11 holds viewModel.exemptionClaim, and bit 0x800 refreshes inputFour.
     */
    private boolean onExtraWithholdingChanged(ObservableField<String> ExtraWithholding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler; slot 4 holds viewModel.extraWithholding, and bit 0x10 refreshes inputFive.
     */
    private boolean onFirstNameChanged(ObservableField<String> FirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 handler; slot 12 holds viewModel.firstAndMiddleName, and bit 0x1000 matches mask
     * 0x43000 to refresh inputSix.
     */
    private boolean onSsnChanged(ObservableField<String> Ssn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler; slot 0 holds viewModel.homeAddress, and bit 0x1 refreshes inputSeven.
     */
    private boolean onLastNameChanged(ObservableField<String> LastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 handler; slot 9 holds viewModel.lastName, and bit 0x200 refreshes inputEight.
     */
    private boolean onAddressChanged(ObservableField<String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 handler for maritalStatus; bit 0x40 re-evaluates the three equality checks and
     * re-checks the radio buttons.
     */
    private boolean onMaritalStatusChanged(ObservableInt MaritalStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 handler for hasMultipleJobs; bit 0x10000 matches mask 0x52000 and re-picks both
     * button backgrounds.
     */
    private boolean onMultipleJobsChanged(ObservableBoolean HasMultipleJobs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler; slot 2 holds viewModel.otherIncome, and bit 0x4 refreshes inputTen.
     */
    private boolean onCityChanged(ObservableField<String> City, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler; slot 3 holds viewModel.ssnCopy, and bit 0x8 refreshes maskedInputTwo.
     */
    private boolean onZipChanged(ObservableField<String> Zip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 handler; slot 14 holds viewModel.ssn, and bit 0x4000 matches mask 0x46000 to refresh
     * maskedInputOne.
     */
    private boolean onFutureDevelopmentChanged(ObservableField<String> FutureDevelopment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler; slot 1 holds viewModel.totalAllowances, and bit 0x2 refreshes nameInput.
     */
    private boolean onEmailChanged(ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLastNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCityChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onZipChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFirstNameChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onOtherIncomeChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onMaritalStatusChanged((ObservableInt) object, fieldId);
            case 7 :
                return onHeaderChanged((CardActionBinding) object, fieldId);
            case 8 :
                return onChildrenChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onAddressChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onDeductionsChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onExtraWithholdingChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onSsnChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onViewModelChanged((W42020ViewModel) object, fieldId);
            case 14 :
                return onFutureDevelopmentChanged((ObservableField<String>) object, fieldId);
            case 15 :
                return onExemptionChanged((ObservableField<String>) object, fieldId);
            case 16 :
                return onMultipleJobsChanged((ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 16 is ignored, and no rebind is requested for it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (167 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else if (258 == variableId) {
            setEdocsViewModel((W42020ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x20000;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setEdocsViewModel(W42020ViewModel EdocsViewModel) {
        updateRegistration(13, EdocsViewModel);
        this.edocsViewModel = EdocsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
                {
                    W42020ViewModel eDocsViewModel = edocsViewModel;
                    if (eDocsViewModel != null) {
                        eDocsViewModel.selectMaritalStatus(1);
                    }


                    break;
                }
            case 2:
                {
                    W42020ViewModel eDocsViewModel = edocsViewModel;
                    if (eDocsViewModel != null) {
                        eDocsViewModel.selectMaritalStatus(2);
                    }


                    break;
                }
            case 3:
                {
                    W42020ViewModel eDocsViewModel = edocsViewModel;
                    if (eDocsViewModel != null) {
                        eDocsViewModel.selectMaritalStatus(3);
                    }


                    break;
                }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deductionsGet = null;
        java.lang.String firstNameGet = null;
        boolean maritalStatusVal3 = false;
        java.lang.String emailGet = null;
        java.lang.String lastNameGet = null;
        java.lang.String exemptionClaimNumberGet = null;
        boolean fourtNumber = false;
        boolean maritalStatusVal2 = false;
        int firstNumber = 0;
        boolean maritalStatusVal1 = false;
        java.lang.String totalAllowanceDependentsGet = null;
        java.lang.String extraEntryNumber = null;
        java.lang.String ssnValueGet = null;
        java.lang.String middleNameGet = null;
        int uploadButtonViewsGone = 0;
        int uploadButtonViews = 0;
        java.lang.String totalAllowancesGet = null;
        java.lang.String threeAddress = null;
        java.lang.String secondNumber = null;
        java.lang.String otherIncomeGet = null;
        HandlerClickListener presenterClickListener = null;
        // Both variables are copied to locals once, so a concurrent setter cannot change them
        // partway through this pass.
        W42020ViewModel eDocsViewModel = edocsViewModel;
        ViewClickListener presenter = W42020FormBinding.this.presenter;

        // Mask 0x5ff7f covers the reset bit and every field slot bit except 0x80, so a pass caused
        // only by the presenter (0x20000) skips all view-model reads. Each inner mask is 0x40000
        // or 0x2000 plus one slot bit; for example, a view-model swap sets 0x2000, which matches
        // them all.
        if ((dirtyFlags & 0x5ff7fL) != 0) {
            if ((dirtyFlags & 0x42001L) != 0) {
                ObservableField<String> homeAddressObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.homeAddress
                    homeAddressObservable = eDocsViewModel.homeAddress;
                }
                // Re-registering on each read keeps slot 0 attached to the current homeAddress
                // object; a null here, from a missing view model, detaches the slot so old objects
                // no longer trigger rebinds.
                updateRegistration(0, homeAddressObservable);
                if (homeAddressObservable != null) {
                    emailGet = homeAddressObservable.get();
                }
            }
            if ((dirtyFlags & 0x42002L) != 0) {
                ObservableField<String> totalAllowancesObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.totalAllowances
                    totalAllowancesObservable = eDocsViewModel.totalAllowances;
                }
                updateRegistration(1, totalAllowancesObservable);
                if (totalAllowancesObservable != null) {
                    totalAllowancesGet = totalAllowancesObservable.get();
                }
            }
            if ((dirtyFlags & 0x42004L) != 0) {
                ObservableField<String> otherIncomeObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.otherIncome
                    otherIncomeObservable = eDocsViewModel.otherIncome;
                }
                updateRegistration(2, otherIncomeObservable);
                if (otherIncomeObservable != null) {
                    otherIncomeGet = otherIncomeObservable.get();
                }
            }
            if ((dirtyFlags & 0x42008L) != 0) {
                ObservableField<String> ssnCopyObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.ssnCopy
                    ssnCopyObservable = eDocsViewModel.ssnCopy;
                }
                updateRegistration(3, ssnCopyObservable);
                if (ssnCopyObservable != null) {
                    secondNumber = ssnCopyObservable.get();
                }
            }
            if ((dirtyFlags & 0x42010L) != 0) {
                ObservableField<String> extraWithholdingObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.extraWithholding
                    extraWithholdingObservable = eDocsViewModel.extraWithholding;
                }
                updateRegistration(4, extraWithholdingObservable);
                if (extraWithholdingObservable != null) {
                    extraEntryNumber = extraWithholdingObservable.get();
                }
            }
            if ((dirtyFlags & 0x42020L) != 0) {
                ObservableField<String> address2Observable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.address2
                    address2Observable = eDocsViewModel.address2;
                }
                updateRegistration(5, address2Observable);
                if (address2Observable != null) {
                    threeAddress = address2Observable.get();
                }
            }
            if ((dirtyFlags & 0x42040L) != 0) {
                ObservableInt maritalStatusObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.maritalStatus
                    maritalStatusObservable = eDocsViewModel.maritalStatus;
                }
                updateRegistration(6, maritalStatusObservable);
                if (maritalStatusObservable != null) {
                    firstNumber = maritalStatusObservable.get();
                }


                // read edocsViewModel.maritalStatus == 1
                maritalStatusVal1 = (firstNumber) == (1);
                // read edocsViewModel.maritalStatus == 2
                maritalStatusVal2 = (firstNumber) == (2);
                // read edocsViewModel.maritalStatus == 3
                maritalStatusVal3 = (firstNumber) == (3);


                // The branch bits ORed below go into the local copy only, after the field has been
                // cleared, so they last just for this pass.
                maritalStatusVal3 = ViewDataBinding.safeUnbox(maritalStatusVal3);
                maritalStatusVal1 = ViewDataBinding.safeUnbox(maritalStatusVal1);
                maritalStatusVal2 = ViewDataBinding.safeUnbox(maritalStatusVal2);
                // Exactly one status check can be true at a time; for example maritalStatus 2
                // gives false, true, false, so only optionTwoButton is checked later, and a status
                // outside 1 to 3 leaves all three unchecked.
                if((dirtyFlags & 0x42040L) != 0) {
                    if(maritalStatusVal3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x42040L) != 0) {
                    if(maritalStatusVal1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x42040L) != 0) {
                    if(maritalStatusVal2) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x42100L) != 0) {
                ObservableField<String> allowanceDependentsObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.allowanceDependents
                    allowanceDependentsObservable = eDocsViewModel.allowanceDependents;
                }
                updateRegistration(8, allowanceDependentsObservable);
                if (allowanceDependentsObservable != null) {
                    totalAllowanceDependentsGet = allowanceDependentsObservable.get();
                }
            }
            if ((dirtyFlags & 0x42200L) != 0) {
                ObservableField<String> lastNameObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.lastName
                    lastNameObservable = eDocsViewModel.lastName;
                }
                updateRegistration(9, lastNameObservable);
                if (lastNameObservable != null) {
                    lastNameGet = lastNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x42400L) != 0) {
                ObservableField<String> allowanceChildrenObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.allowanceChildren
                    allowanceChildrenObservable = eDocsViewModel.allowanceChildren;
                }
                updateRegistration(10, allowanceChildrenObservable);
                if (allowanceChildrenObservable != null) {
                    middleNameGet = allowanceChildrenObservable.get();
                }
            }
            if ((dirtyFlags & 0x42800L) != 0) {
                ObservableField<String> exemptionClaimObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.exemptionClaim
                    exemptionClaimObservable = eDocsViewModel.exemptionClaim;
                }
                updateRegistration(11, exemptionClaimObservable);
                if (exemptionClaimObservable != null) {
                    exemptionClaimNumberGet = exemptionClaimObservable.get();
                }
            }
            if ((dirtyFlags & 0x43000L) != 0) {
                ObservableField<String> firstAndMiddleNameObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.firstAndMiddleName
                    firstAndMiddleNameObservable = eDocsViewModel.firstAndMiddleName;
                }
                updateRegistration(12, firstAndMiddleNameObservable);
                if (firstAndMiddleNameObservable != null) {
                    firstNameGet = firstAndMiddleNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x46000L) != 0) {
                ObservableField<String> ssnObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.ssn
                    ssnObservable = eDocsViewModel.ssn;
                }
                updateRegistration(14, ssnObservable);
                if (ssnObservable != null) {
                    ssnValueGet = ssnObservable.get();
                }
            }
            if ((dirtyFlags & 0x4a000L) != 0) {
                ObservableField<String> deductionsObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.deductions
                    deductionsObservable = eDocsViewModel.deductions;
                }
                updateRegistration(15, deductionsObservable);
                if (deductionsObservable != null) {
                    deductionsGet = deductionsObservable.get();
                }
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                ObservableBoolean hasMultipleJobsObservable = null;
                if (eDocsViewModel != null) {
                    // read edocsViewModel.hasMultipleJobs
                    hasMultipleJobsObservable = eDocsViewModel.hasMultipleJobs;
                }
                updateRegistration(16, hasMultipleJobsObservable);
                if (hasMultipleJobsObservable != null) {
                    fourtNumber = hasMultipleJobsObservable.get();
                }
                // As with the status checks above, the chosen branch is recorded only in the local
                // flag copy.
                if ((dirtyFlags & 0x52000L) != 0) {
                    if(fourtNumber) {
                            dirtyFlags |= 0x11000000L;
                    }
                    else {
                            dirtyFlags |= 0x8800000L;
                    }
                }
                // the two buttons swap their highlighted background depending on hasMultipleJobs
                if(fourtNumber) {
                    // Example: hasMultipleJobs true gives removeButton the light-green background
                    // and addButton the grey stroke; false gives the reverse. With no view model
                    // the value stays false, so addButton ends up light green.
                    uploadButtonViewsGone = R.drawable.drawable_button_background_light_green;
                    uploadButtonViews = R.drawable.drawable_button_background_grey_stroke;
                }
                else {
                    uploadButtonViewsGone = R.drawable.drawable_button_background_grey_stroke;
                    uploadButtonViews = R.drawable.drawable_button_background_light_green;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000) != 0) {


            // Runs on a presenter change or a full reset; the single HandlerClickListener gets the
            // new presenter, while a null presenter leaves presenterClickListener null so the
            // buttons below lose their listeners.
            if(presenter != null) {
                presenterClickListener = ((clickHandlerListener == null) ? (clickHandlerListener = new HandlerClickListener()) : clickHandlerListener).setHandler(presenter);
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // never written with a local that was left at its null default.
        if ((dirtyFlags & 0x42002L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, totalAllowancesGet);
        }
        // Watchers and radio click listeners are installed only on a full reset, normally once
        // from the constructor, because they read the current view model at event time and need no
        // rebinding when it changes.
        if ((dirtyFlags & 0x40000) != 0) {
            // Only the after-change InverseBindingListener is passed. When the view model echoes
            // the typed value back, TextViewBindingAdapter.setText finds the text unchanged and
            // returns, so no edit loop forms.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, middleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputThree, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputFour, null, null, null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputFive, null, null, null, zipWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputSix, null, null, null, ssnWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputSeven, null, null, null, emailWatcher);
            // The radio buttons take the ClickHandler ids 3, 2 and 1 in order, matching the
            // checked states set from maritalStatus values 3, 2 and 1 below.
            this.optionOneButton.setOnClickListener(clickListenerThree);
            TextViewBindingAdapter.setTextWatcher(this.inputEight, null, null, null, phoneWatcher);
            this.optionTwoButton.setOnClickListener(clickListenerTwo);
            TextViewBindingAdapter.setTextWatcher(this.inputNine, null, null, null, otherIncomeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputTen, null, null, null, deductionsWatcher);
            this.optionThreeButton.setOnClickListener(clickListenerOne);
        }
        if ((dirtyFlags & 0x42400L) != 0) {
            TextViewBindingAdapter.setText(this.inputOne, middleNameGet);
        }
        if ((dirtyFlags & 0x42020L) != 0) {
            TextViewBindingAdapter.setText(this.inputTwo, threeAddress);
        }
        if ((dirtyFlags & 0x4a000L) != 0) {
            TextViewBindingAdapter.setText(this.inputThree, deductionsGet);
        }
        if ((dirtyFlags & 0x42800L) != 0) {
            TextViewBindingAdapter.setText(this.inputFour, exemptionClaimNumberGet);
        }
        if ((dirtyFlags & 0x42010L) != 0) {
            TextViewBindingAdapter.setText(this.inputFive, extraEntryNumber);
        }
        if ((dirtyFlags & 0x43000L) != 0) {
            TextViewBindingAdapter.setText(this.inputSix, firstNameGet);
        }
        // All seven buttons share one listener that forwards to the presenter; the header is
        // handed the same presenter, including null.
        if ((dirtyFlags & 0x60000) != 0) {
            this.listItemBinding.setHandler(presenter);
            this.saveButton.setOnClickListener(presenterClickListener);
            this.cancelButton.setOnClickListener(presenterClickListener);
            this.addButton.setOnClickListener(presenterClickListener);
            this.removeButton.setOnClickListener(presenterClickListener);
            this.uploadButton.setOnClickListener(presenterClickListener);
            this.confirmButton.setOnClickListener(presenterClickListener);
            this.dismissButton.setOnClickListener(presenterClickListener);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            TextViewBindingAdapter.setText(this.inputSeven, emailGet);
        }
        if ((dirtyFlags & 0x42040L) != 0) {
            // optionOneButton reflects status 3 and optionThreeButton status 1, the same order as
            // their click ids, so a click and the resulting checked state stay on one button.
            CompoundButtonBindingAdapter.setChecked(this.optionOneButton, maritalStatusVal3);
            CompoundButtonBindingAdapter.setChecked(this.optionTwoButton, maritalStatusVal2);
            CompoundButtonBindingAdapter.setChecked(this.optionThreeButton, maritalStatusVal1);
        }
        if ((dirtyFlags & 0x42200L) != 0) {
            TextViewBindingAdapter.setText(this.inputEight, lastNameGet);
        }
        if ((dirtyFlags & 0x42100L) != 0) {
            TextViewBindingAdapter.setText(this.inputNine, totalAllowanceDependentsGet);
        }
        if ((dirtyFlags & 0x42004L) != 0) {
            TextViewBindingAdapter.setText(this.inputTen, otherIncomeGet);
        }
        if ((dirtyFlags & 0x46000L) != 0) {
            // The two masked inputs are filled one way only from ssn and ssnCopy; no watcher on
            // them writes typed text back.
            TextViewBindingAdapter.setText(this.maskedInputOne, ssnValueGet);
        }
        if ((dirtyFlags & 0x42008L) != 0) {
            TextViewBindingAdapter.setText(this.maskedInputTwo, secondNumber);
        }
        // Mask 0x52000 matches the hasMultipleJobs read, so the drawable ids chosen there are
        // always set when these lines run.
        if ((dirtyFlags & 0x52000L) != 0) {
            ImageBindingAdapter.setBackgroundDrawable(this.addButton, uploadButtonViews);
            ImageBindingAdapter.setBackgroundDrawable(this.removeButton, uploadButtonViewsGone);
        }
        // Runs the header binding's own pending work at the end of this pass, after its handler
        // was updated above.
        ViewDataBinding.executeBindingsOn(listItemBinding);
    }
    
/**
 * Click bridge from Android views to the presenter's onViewClick; one instance is reused and only
 * its handler is swapped.
 */
public static class HandlerClickListener implements View.OnClickListener{
    private ViewClickListener handler;
    public HandlerClickListener setHandler(ViewClickListener handler){
        this.handler = handler;
        // Returns null for a null handler so the caller installs no listener at all, rather than
        // one that would dereference null on click.
        return this.handler == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        // Assumes a handler is set, which setHandler guarantees for any instance it returned.
        handler.onViewClick(view);
    }
}
}
