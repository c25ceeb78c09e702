/*
 * Keeps a two-bank direct deposit form layout in step with an EmpDirectDepositFormViewModel, an
 * ObservableString that is forwarded to an included toolbar binding, and a ViewClickListener.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits, reads only the view model fields
 * whose bits are set, and pushes text, checkbox state, cursor visibility, backgrounds and click
 * listeners into the views. Ten InverseBindingListener watchers carry edits from the EditText
 * fields back into their ObservableFields. The toolbar binding is executed last in every pass,
 * after it has been given the current ObservableString.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.EmpDirectDepositFormViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import viewmodel.ViewClickListener;

/**
 * Owns the views that the constructor maps and binds them to three variables: the form view model,
 * the user view model and the event handler. All state changes are recorded in mDirtyFlags, and
 * executeBindings turns them into view updates. Flag numbers follow the mapping table at the end
 * of the class.
 */
public class DirectDepositFormBinding extends EmpDirectDepositFormBinding {

    /**
     * Describes one included layout. The root at binding index 0 holds
     * layout_custom_header_toolbar, whose binding goes into slot 23. The 51 is the size of the
     * binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 24 to 50 of the binding array,
     * so the constructor can pass them to the superclass as typed fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_toolbar"}, new int[]{23}, new int[]{R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.empNameRL, 25);
        sViewsWithIds.put(R.id.empNameLabel, 26);
        sViewsWithIds.put(R.id.socialSecurityNoRL, 27);
        sViewsWithIds.put(R.id.socialSecurityNolabel, 28);
        sViewsWithIds.put(R.id.bankCityStateNameRL, 29);
        sViewsWithIds.put(R.id.bankCityStateNameLabel, 30);
        sViewsWithIds.put(R.id.routingNoRL, 31);
        sViewsWithIds.put(R.id.routingNoLabel, 32);
        sViewsWithIds.put(R.id.accountNoRL, 33);
        sViewsWithIds.put(R.id.accountNoLabel, 34);
        sViewsWithIds.put(R.id.accountTypeRL, 35);
        sViewsWithIds.put(R.id.accountTypeLabel, 36);
        sViewsWithIds.put(R.id.accountType, 37);
        sViewsWithIds.put(R.id.depositAmountRL, 38);
        sViewsWithIds.put(R.id.depositAmountLabel, 39);
        sViewsWithIds.put(R.id.bank2CityStateNameRL, 40);
        sViewsWithIds.put(R.id.bank2CityStateNameLabel, 41);
        sViewsWithIds.put(R.id.routingNo2RL, 42);
        sViewsWithIds.put(R.id.routingNo2Label, 43);
        sViewsWithIds.put(R.id.accountNo2RL, 44);
        sViewsWithIds.put(R.id.accountNo2Label, 45);
        sViewsWithIds.put(R.id.accountType2RL, 46);
        sViewsWithIds.put(R.id.accountType2Label, 47);
        sViewsWithIds.put(R.id.accountType2Layout, 48);
        sViewsWithIds.put(R.id.depositAmount2RL, 49);
        sViewsWithIds.put(R.id.depositAmount2Label, 50);
    }
    /**
     * Root LinearLayout taken from slot 0 of the binding array.
     */
    private final LinearLayout mboundView0;
    /**
     * Click stub that is created on the first pass that sees a non-null handler and reused after
     * that. Later passes only swap its target through setValue and do not allocate a new listener.
     */
    private ClickListener clickListenerHolder;

    public DirectDepositFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 51-slot array. Tagged views
        // land in slots 0 to 22, the toolbar binding in slot 23 through sIncludes, and id-only
        // views in slots 24 to 50 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private DirectDepositFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local field ids, 0 to 17, that updateRegistration and
        // onFieldChange use. Each cast below must match the type of the view at that slot. If a
        // layout change moves or retypes a view, construction fails here with a
        // ClassCastException.
        super(bindingComponent, root, 18
            , (FontRegularEditText) bindings[4]
            , (FontRegularText) bindings[15]
            , (FontRegularText) bindings[16]
            , (FontRegularText) bindings[17]
            , (FontRegularEditText) bindings[14]
            , (FontMediumText) bindings[45]
            , (RelativeLayout) bindings[44]
            , (FontRegularEditText) bindings[5]
            , (FontMediumText) bindings[34]
            , (RelativeLayout) bindings[33]
            , (LinearLayout) bindings[37]
            , (FontRegularText) bindings[6]
            , (FontRegularText) bindings[7]
            , (FontMediumText) bindings[47]
            , (LinearLayout) bindings[48]
            , (RelativeLayout) bindings[46]
            , (FontRegularText) bindings[8]
            , (FontMediumText) bindings[36]
            , (RelativeLayout) bindings[35]
            , (FontRegularEditText) bindings[12]
            , (FontMediumText) bindings[41]
            , (RelativeLayout) bindings[40]
            , (FontRegularEditText) bindings[3]
            , (FontMediumText) bindings[30]
            , (RelativeLayout) bindings[29]
            , (FontRegularEditText) bindings[18]
            , (FontMediumText) bindings[50]
            , (RelativeLayout) bindings[49]
            , (FontRegularEditText) bindings[9]
            , (FontMediumText) bindings[39]
            , (RelativeLayout) bindings[38]
            , (FontRegularEditText) bindings[1]
            , (FontMediumText) bindings[26]
            , (RelativeLayout) bindings[25]
            , (FontRegularText) bindings[10]
            , (FontRegularText) bindings[19]
            , (CheckBox) bindings[20]
            , (CheckBox) bindings[11]
            , (ToolbarBinding) bindings[23]
            , (FontRegularEditText) bindings[21]
            , (FontRegularEditText) bindings[13]
            , (FontMediumText) bindings[43]
            , (RelativeLayout) bindings[42]
            , (FontMediumText) bindings[32]
            , (RelativeLayout) bindings[31]
            , (ScrollView) bindings[24]
            , (MaskedEditText) bindings[2]
            , (RelativeLayout) bindings[27]
            , (FontMediumText) bindings[28]
            , (FontMediumButton) bindings[22]
            );
        // mapBindings used the tags on these views to place them in the array. Clearing the tags
        // afterwards leaves each view's tag slot free once binding is set up.
        this.firstEdit.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.fourthEdit.setTag(null);
        this.fifthEdit.setTag(null);
        this.sixthEdit.setTag(null);
        this.seventhEdit.setTag(null);
        this.eighthEdit.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        // Registers the included toolbar binding as a child of this one, so it is tracked together
        // with the parent.
        setContainedBinding(this.toolbar);
        this.ninthEdit.setTag(null);
        // The root has no field in the superclass, so it is cast and kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tenthEdit.setTag(null);
        this.maskedEdit.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view, so a lookup of the binding from the root finds
        // this instance.
        setRootTag(root);
        // Requests a first full pass so every view is filled before the layout is shown. Field
        // initializers, including the mDirtyFlags start value and the ten watchers, have already
        // run by this point, because they run before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 19 (0x80000) is part of every mask that
                // executeBindings tests, so one bit is enough to reread every field, attach the
                // text watchers and reapply the click listener. The all-ones start value of
                // mDirtyFlags is replaced here before any pass runs.
                mDirtyFlags = 524288L;
        }
        // The toolbar is invalidated as well, so it rebinds fully when executeBindingsOn runs it
        // at the end of the same pass.
        toolbar.invalidateAll();
        // Schedules a pass instead of running one now. Several changes made before that pass are
        // merged into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setters and executeBindings use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts, because this binding drives the toolbar's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int androidDataBindingMapperFields) {
        // localFieldId is the id that was given to updateRegistration, and each id sets one bit of
        // the flag table. For example, id 5 (bank1RoutingNo) sets 0x20. Ids outside 0 to 17 return
        // false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeFormViewModelBank1AccNo((ObservableField) object, androidDataBindingMapperFields);
            case 1 :
                return onChangeFormViewModelBank2AccType((ObservableField) object, androidDataBindingMapperFields);
            case 2 :
                return onChangeFormViewModelSsn((ObservableField) object, androidDataBindingMapperFields);
            case 3 :
                return onChangeToolbar((ToolbarBinding) object, androidDataBindingMapperFields);
            case 4 :
                return onChangeFormViewModelBank1EntireAmt((ObservableField) object, androidDataBindingMapperFields);
            case 5 :
                return onChangeFormViewModelBank1RoutingNo((ObservableField) object, androidDataBindingMapperFields);
            case 6 :
                return onChangeUserViewModel((ObservableString) object, androidDataBindingMapperFields);
            case 7 :
                return onChangeFormViewModelBank1AccType((ObservableField) object, androidDataBindingMapperFields);
            case 8 :
                return onChangeFormViewModelBank2AccNo((ObservableField) object, androidDataBindingMapperFields);
            case 9 :
                return onChangeFormViewModelInitialField((ObservableField) object, androidDataBindingMapperFields);
            case 10 :
                return onChangeFormViewModelBank1Name((ObservableField) object, androidDataBindingMapperFields);
            case 11 :
                return onChangeFormViewModelBank2DepositAmt((ObservableField) object, androidDataBindingMapperFields);
            case 12 :
                return onChangeFormViewModelBank1DepositAmt((ObservableField) object, androidDataBindingMapperFields);
            case 13 :
                return onChangeFormViewModelBank2RoutingNo((ObservableField) object, androidDataBindingMapperFields);
            case 14 :
                return onChangeFormViewModelEmpName((ObservableField) object, androidDataBindingMapperFields);
            case 15 :
                return onChangeFormViewModelBank2Name((ObservableField) object, androidDataBindingMapperFields);
            case 16 :
                return onChangeFormViewModelBank2EntireAmt((ObservableField) object, androidDataBindingMapperFields);
            case 17 :
                return onChangeFormViewModel((EmpDirectDepositFormViewModel) object, androidDataBindingMapperFields);
        }
        return false;
    }
    private boolean onChangeFormViewModelBank1RoutingNo(ObservableField FormViewModelBank1RoutingNo, int androidDataBindingMapperFields) {
        // Every handler below reacts only when the reported property id is 0, the id that an
        // ObservableField reports from set. Any other id returns false and marks nothing. On a
        // match the handler ORs one bit under the lock and returns true, which lets the base class
        // schedule a rebind.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank2AccType(ObservableField FormViewModelBank2AccType, int androidDataBindingMapperFields) {
        // Flag 1 drives the three bank 2 account type backgrounds on firstLabel, secondLabel and
        // thirdLabel.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelSsn(ObservableField FormViewModelSsn, int androidDataBindingMapperFields) {
        // Flag 2 refreshes maskedEdit from ssn.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int androidDataBindingMapperFields) {
        // No mask in executeBindings tests flag 3. Setting it only makes mDirtyFlags nonzero, so a
        // pass runs, and every pass calls executeBindingsOn(toolbar).
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank1EntireAmt(ObservableField FormViewModelBank1EntireAmt, int androidDataBindingMapperFields) {
        // Flag 4 drives secondCheckBox and the cursor visibility of seventhEdit.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank1AccNo(ObservableField FormViewModelBank1AccNo, int androidDataBindingMapperFields) {
        // Flag 0 refreshes thirdEdit from bank1AccNo.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(ObservableString UserViewModel, int androidDataBindingMapperFields) {
        // Flag 6 passes the ObservableString to the toolbar again in the next pass.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank1AccType(ObservableField FormViewModelBank1AccType, int androidDataBindingMapperFields) {
        // Flag 7 drives the bank 1 account type backgrounds on fourthLabel, fifthLabel and
        // sixthLabel.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank2AccNo(ObservableField FormViewModelBank2AccNo, int androidDataBindingMapperFields) {
        // Flag 8 refreshes secondEdit from bank2AccNo.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelInitialField(ObservableField FormViewModelInitialField, int androidDataBindingMapperFields) {
        // Flag 9 refreshes ninthEdit from initialField.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank1Name(ObservableField FormViewModelBank1Name, int androidDataBindingMapperFields) {
        // Flag 10 refreshes fifthEdit from bank1Name.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank2DepositAmt(ObservableField FormViewModelBank2DepositAmt, int androidDataBindingMapperFields) {
        // Flag 11 refreshes the text of sixthEdit from bank2DepositAmt.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank1DepositAmt(ObservableField FormViewModelBank1DepositAmt, int androidDataBindingMapperFields) {
        // Flag 12 refreshes the text of seventhEdit from bank1DepositAmt.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank2RoutingNo(ObservableField FormViewModelBank2RoutingNo, int androidDataBindingMapperFields) {
        // Flag 13 refreshes tenthEdit from bank2RoutingNo.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelEmpName(ObservableField FormViewModelEmpName, int androidDataBindingMapperFields) {
        // Flag 14 refreshes eighthEdit from empName.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank2Name(ObservableField FormViewModelBank2Name, int androidDataBindingMapperFields) {
        // Flag 15 refreshes fourthEdit from bank2Name.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBank2EntireAmt(ObservableField FormViewModelBank2EntireAmt, int androidDataBindingMapperFields) {
        // Flag 16 drives firstCheckBox and the cursor visibility of sixthEdit.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModel(EmpDirectDepositFormViewModel FormViewModel, int androidDataBindingMapperFields) {
        // Flag 17 is part of every view model mask. A whole-object change on the view model
        // therefore rereads all fifteen of its fields, not only the field that changed.
        if (androidDataBindingMapperFields == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setEventHandler((ViewClickListener) variable);
        } else if (255 == variableId) {
            setFormViewModel((EmpDirectDepositFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString UserViewModel) {
        // Registering under id 6 moves the change listener from any earlier ObservableString to
        // this one, so later changes to it reach onChangeUserViewModel. Null is accepted and
        // reaches the toolbar as null.
        updateRegistration(6, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(ViewClickListener EventHandler) {
        // A ViewClickListener is not registered for changes. Flag 18 alone makes the next pass
        // rewrap it and reassign the click listener on all eleven views.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setFormViewModel(EmpDirectDepositFormViewModel FormViewModel) {
        // Registered under id 17, so a whole-object change on the view model reaches
        // onChangeFormViewModel. In the next pass, the fifteen field registrations are pointed at
        // the new object's fields.
        updateRegistration(17, FormViewModel);
        this.mFormViewModel = FormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives while views are being updated then sets fresh bits and schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so every step in this pass sees the same
        // objects even if a setter runs in the meantime.
        ObservableString mUserViewModel = DirectDepositFormBinding.this.mUserViewModel;
        ViewClickListener mEventHandler = DirectDepositFormBinding.this.mEventHandler;
        EmpDirectDepositFormViewModel mFormViewModel = DirectDepositFormBinding.this.mFormViewModel;
        ClickListener eventHandlerOnViewClickListener;
        // 0xc0000 is flag 18 (mEventHandler) or flag 19 (full invalidate). A null handler leaves
        // the listener null, and the loop below then clears the click listener on all eleven
        // views.
        if ((dirtyFlags & 0xc0000L) != 0 && mEventHandler != null) {
            // reuse the listener stub so the click listener is only created once
            ClickListener clickListener = clickListenerHolder;
            if (clickListener == null) {
                clickListener = new ClickListener();
                clickListenerHolder = clickListener;
            }
            eventHandlerOnViewClickListener = clickListener.setValue(mEventHandler);
        } else {
            eventHandlerOnViewClickListener = null;
        }
        boolean bank1EntireAmt;
        boolean bank1EntireAmtUnchecked;
        java.lang.String ssn;
        int bank1AccTypeOneBackground;
        java.lang.String initialField;
        java.lang.String bank2DepositAmt;
        java.lang.String bank2RoutingNo;
        boolean bank2EntireAmt;
        int bank2AccTypeThreeBackground;
        int bank2AccTypeOneBackground;
        int bank1AccTypeThreeBackground;
        java.lang.String bank2AccNo;
        java.lang.String bank1DepositAmt;
        java.lang.String bank1RoutingNo;
        java.lang.String bank1AccNo;
        int bank1AccTypeTwoBackground;
        int bank2AccTypeTwoBackground;
        java.lang.String empName;
        java.lang.String bank2Name;
        boolean bank2EntireAmtUnchecked;
        java.lang.String bank1Name;

        // 0xbffb7 covers every view model bit (0, 1, 2, 4, 5 and 7 to 17) plus flag 19. It leaves
        // out the toolbar, user view model and event handler bits. When only those changed, the
        // else branch fills placeholders, and no later step applies them, because each step that
        // uses these values tests a mask contained in this one.
        if ((dirtyFlags & 0xbffb7L) != 0) {
                // 0xa0001 means bank1AccNo, the view model itself, or a full invalidate.
                // updateRegistration(0, ...) points the id 0 listener at the current field object
                // and drops it when that object is null, in which case the value falls back to
                // null.
                if ((dirtyFlags & 0xa0001L) != 0) {
                        // read mFormViewModel.bank1AccNo
                        ObservableField formViewModelBank1AccNo = (mFormViewModel != null) ? mFormViewModel.bank1AccNo : null;
                        updateRegistration(0, formViewModelBank1AccNo);
                        bank1AccNo = (formViewModelBank1AccNo != null) ? (java.lang.String) formViewModelBank1AccNo.get() : null;
                } else {
                        bank1AccNo = null;
                }
                long bank2AccTypeDirty = dirtyFlags & 0xa0002L;
                // Preset to grey so that the bank 1 branch below only has to override it when the
                // type is 1. The bank 1 else branch resets it to 0.
                bank1AccTypeOneBackground = R.drawable.drawable_button_background_grey_stroke;
                if (bank2AccTypeDirty != 0) {
                        // read mFormViewModel.bank2AccType
                        ObservableField formViewModelBank2AccType = (mFormViewModel != null) ? mFormViewModel.bank2AccType : null;
                        updateRegistration(1, formViewModelBank2AccType);
                        // safeUnbox turns a null Integer into 0. Each of 1, 2 and 3 lights one
                        // button green and leaves the other two with the grey stroke. For example,
                        // 2 gives secondLabel green and firstLabel and thirdLabel grey. 0 or any
                        // other value leaves all three grey.
                        int bank2AccType = safeUnbox(formViewModelBank2AccType != null ? (java.lang.Integer) formViewModelBank2AccType.get() : null);
                        boolean bank2AccTypeIsThree = bank2AccType == 3;
                        boolean bank2AccTypeIsTwo = bank2AccType == 2;
                        boolean bank2AccTypeIsOne = bank2AccType == 1;
                        if (bank2AccTypeDirty != 0) {
                                dirtyFlags |= bank2AccTypeIsThree ? 134217728L : 67108864L;
                        }
                        if ((dirtyFlags & 0xa0002L) != 0) {
                                dirtyFlags |= bank2AccTypeIsTwo ? 536870912L : 268435456L;
                        }
                        if ((dirtyFlags & 0xa0002L) != 0) {
                                dirtyFlags |= bank2AccTypeIsOne ? 8388608L : 4194304L;
                        }
                        // These three backgrounds go to firstLabel, secondLabel and thirdLabel in
                        // that order, applied further down under the same mask.
                        bank2AccTypeThreeBackground = bank2AccTypeIsThree ? R.drawable.drawable_button_background_light_green : R.drawable.drawable_button_background_grey_stroke;
                        bank2AccTypeTwoBackground = bank2AccTypeIsTwo ? R.drawable.drawable_button_background_light_green : R.drawable.drawable_button_background_grey_stroke;
                        bank2AccTypeOneBackground = bank2AccTypeIsOne ? R.drawable.drawable_button_background_light_green : R.drawable.drawable_button_background_grey_stroke;
                } else {
                        // Placeholders only. The background step that uses them runs under this
                        // branch's mask, so zero never reaches a view.
                        bank2AccTypeThreeBackground = 0;
                        bank2AccTypeOneBackground = 0;
                        bank2AccTypeTwoBackground = 0;
                }
                if ((dirtyFlags & 0xa0004L) != 0) {
                        // read mFormViewModel.ssn
                        ObservableField formViewModelSsn = (mFormViewModel != null) ? mFormViewModel.ssn : null;
                        // Id 2 follows the current ssn field. The value only fills maskedEdit, and
                        // no watcher writes it back.
                        updateRegistration(2, formViewModelSsn);
                        ssn = (formViewModelSsn != null) ? (java.lang.String) formViewModelSsn.get() : null;
                } else {
                        ssn = null;
                }
                long bank1EntireAmtDirty = dirtyFlags & 0xa0010L;
                if (bank1EntireAmtDirty != 0) {
                        // read mFormViewModel.bank1EntireAmt
                        ObservableField formViewModelBank1EntireAmt = (mFormViewModel != null) ? mFormViewModel.bank1EntireAmt : null;
                        updateRegistration(4, formViewModelBank1EntireAmt);
                        // A null Boolean unboxes to false, so a missing value shows secondCheckBox
                        // unchecked and leaves the cursor in seventhEdit visible.
                        bank1EntireAmt = safeUnbox(formViewModelBank1EntireAmt != null ? (java.lang.Boolean) formViewModelBank1EntireAmt.get() : null);
                        if (bank1EntireAmtDirty != 0) {
                                dirtyFlags |= bank1EntireAmt ? 584115552256L : 292057776128L;
                        }
                        // The negation drives cursor visibility. When bank1EntireAmt is true, the
                        // cursor in seventhEdit is hidden.
                        bank1EntireAmtUnchecked = !bank1EntireAmt;
                } else {
                        bank1EntireAmt = false;
                        bank1EntireAmtUnchecked = false;
                }
                if ((dirtyFlags & 0xa0020L) != 0) {
                        // read mFormViewModel.bank1RoutingNo
                        ObservableField formViewModelBank1RoutingNo = (mFormViewModel != null) ? mFormViewModel.bank1RoutingNo : null;
                        // Id 5 follows the current bank1RoutingNo field, which firstEdit shows and
                        // routingNoCallback writes back.
                        updateRegistration(5, formViewModelBank1RoutingNo);
                        bank1RoutingNo = (formViewModelBank1RoutingNo != null) ? (java.lang.String) formViewModelBank1RoutingNo.get() : null;
                } else {
                        bank1RoutingNo = null;
                }
                long bank1AccTypeDirty = dirtyFlags & 0xa0080L;
                if (bank1AccTypeDirty != 0) {
                        // read mFormViewModel.bank1AccType
                        ObservableField formViewModelBank1AccType = (mFormViewModel != null) ? mFormViewModel.bank1AccType : null;
                        updateRegistration(7, formViewModelBank1AccType);
                        // Same rule as for bank 2, but the values map to fourthLabel, fifthLabel
                        // and sixthLabel. For example, 3 gives sixthLabel green and the other two
                        // grey, and null gives all three grey.
                        int bank1AccType = safeUnbox(formViewModelBank1AccType != null ? (java.lang.Integer) formViewModelBank1AccType.get() : null);
                        boolean bank1AccTypeIsThree = bank1AccType == 3;
                        boolean bank1AccTypeIsTwo = bank1AccType == 2;
                        boolean bank1AccTypeIsOne = bank1AccType == 1;
                        if (bank1AccTypeDirty != 0) {
                                dirtyFlags |= bank1AccTypeIsThree ? 2147483648L : 1073741824L;
                        }
                        if ((dirtyFlags & 0xa0080L) != 0) {
                                dirtyFlags |= bank1AccTypeIsTwo ? 8589934592L : 4294967296L;
                        }
                        if ((dirtyFlags & 0xa0080L) != 0) {
                                dirtyFlags |= bank1AccTypeIsOne ? 137438953472L : 68719476736L;
                        }
                        bank1AccTypeThreeBackground = bank1AccTypeIsThree ? R.drawable.drawable_button_background_light_green : R.drawable.drawable_button_background_grey_stroke;
                        bank1AccTypeTwoBackground = bank1AccTypeIsTwo ? R.drawable.drawable_button_background_light_green : R.drawable.drawable_button_background_grey_stroke;
                        // bank1AccTypeOneBackground keeps its grey preset from above unless the
                        // type is 1.
                        if (bank1AccTypeIsOne) {
                                bank1AccTypeOneBackground = R.drawable.drawable_button_background_light_green;
                        }
                } else {
                        // Placeholders, never applied, because the step for fourthLabel to
                        // sixthLabel uses the same mask as this branch.
                        bank1AccTypeThreeBackground = 0;
                        bank1AccTypeTwoBackground = 0;
                        bank1AccTypeOneBackground = 0;
                }
                if ((dirtyFlags & 0xa0100L) != 0) {
                        // read mFormViewModel.bank2AccNo
                        ObservableField formViewModelBank2AccNo = (mFormViewModel != null) ? mFormViewModel.bank2AccNo : null;
                        // Id 8 follows bank2AccNo, the value of secondEdit.
                        updateRegistration(8, formViewModelBank2AccNo);
                        bank2AccNo = (formViewModelBank2AccNo != null) ? (java.lang.String) formViewModelBank2AccNo.get() : null;
                } else {
                        bank2AccNo = null;
                }
                if ((dirtyFlags & 0xa0200L) != 0) {
                        // read mFormViewModel.initialField
                        ObservableField formViewModelInitialField = (mFormViewModel != null) ? mFormViewModel.initialField : null;
                        // Id 9 follows initialField, the value of ninthEdit.
                        updateRegistration(9, formViewModelInitialField);
                        initialField = (formViewModelInitialField != null) ? (java.lang.String) formViewModelInitialField.get() : null;
                } else {
                        initialField = null;
                }
                if ((dirtyFlags & 0xa0400L) != 0) {
                        // read mFormViewModel.bank1Name
                        ObservableField formViewModelBank1Name = (mFormViewModel != null) ? mFormViewModel.bank1Name : null;
                        // Id 10 follows bank1Name, the value of fifthEdit.
                        updateRegistration(10, formViewModelBank1Name);
                        bank1Name = (formViewModelBank1Name != null) ? (java.lang.String) formViewModelBank1Name.get() : null;
                } else {
                        bank1Name = null;
                }
                if ((dirtyFlags & 0xa0800L) != 0) {
                        // read mFormViewModel.bank2DepositAmt
                        ObservableField formViewModelBank2DepositAmt = (mFormViewModel != null) ? mFormViewModel.bank2DepositAmt : null;
                        // Id 11 follows bank2DepositAmt, the text of sixthEdit.
                        updateRegistration(11, formViewModelBank2DepositAmt);
                        bank2DepositAmt = (formViewModelBank2DepositAmt != null) ? (java.lang.String) formViewModelBank2DepositAmt.get() : null;
                } else {
                        bank2DepositAmt = null;
                }
                if ((dirtyFlags & 0xa1000L) != 0) {
                        // read mFormViewModel.bank1DepositAmt
                        ObservableField formViewModelBank1DepositAmt = (mFormViewModel != null) ? mFormViewModel.bank1DepositAmt : null;
                        // Id 12 follows bank1DepositAmt, the text of seventhEdit.
                        updateRegistration(12, formViewModelBank1DepositAmt);
                        bank1DepositAmt = (formViewModelBank1DepositAmt != null) ? (java.lang.String) formViewModelBank1DepositAmt.get() : null;
                } else {
                        bank1DepositAmt = null;
                }
                if ((dirtyFlags & 0xa2000L) != 0) {
                        // read mFormViewModel.bank2RoutingNo
                        ObservableField formViewModelBank2RoutingNo = (mFormViewModel != null) ? mFormViewModel.bank2RoutingNo : null;
                        // Id 13 follows bank2RoutingNo, the value of tenthEdit.
                        updateRegistration(13, formViewModelBank2RoutingNo);
                        bank2RoutingNo = (formViewModelBank2RoutingNo != null) ? (java.lang.String) formViewModelBank2RoutingNo.get() : null;
                } else {
                        bank2RoutingNo = null;
                }
                if ((dirtyFlags & 0xa4000L) != 0) {
                        // read mFormViewModel.empName
                        ObservableField formViewModelEmpName = (mFormViewModel != null) ? mFormViewModel.empName : null;
                        // Id 14 follows empName, the value of eighthEdit.
                        updateRegistration(14, formViewModelEmpName);
                        empName = (formViewModelEmpName != null) ? (java.lang.String) formViewModelEmpName.get() : null;
                } else {
                        empName = null;
                }
                if ((dirtyFlags & 0xa8000L) != 0) {
                        // read mFormViewModel.bank2Name
                        ObservableField formViewModelBank2Name = (mFormViewModel != null) ? mFormViewModel.bank2Name : null;
                        // Id 15 follows bank2Name, the value of fourthEdit.
                        updateRegistration(15, formViewModelBank2Name);
                        bank2Name = (formViewModelBank2Name != null) ? (java.lang.String) formViewModelBank2Name.get() : null;
                } else {
                        bank2Name = null;
                }
                // 0xb0000 joins bit 16 with flags 17 and 19. It is the same pattern as the other
                // masks, since bit 16 sits next to them.
                long bank2EntireAmtDirty = dirtyFlags & 0xb0000L;
                if (bank2EntireAmtDirty != 0) {
                        // read mFormViewModel.bank2EntireAmt
                        ObservableField formViewModelBank2EntireAmt = (mFormViewModel != null) ? mFormViewModel.bank2EntireAmt : null;
                        updateRegistration(16, formViewModelBank2EntireAmt);
                        // A null Boolean unboxes to false, so firstCheckBox shows unchecked and
                        // the cursor in sixthEdit stays visible.
                        bank2EntireAmt = safeUnbox(formViewModelBank2EntireAmt != null ? (java.lang.Boolean) formViewModelBank2EntireAmt.get() : null);
                        if (bank2EntireAmtDirty != 0) {
                                dirtyFlags |= bank2EntireAmt ? 35651584L : 17825792L;
                        }
                        bank2EntireAmtUnchecked = !bank2EntireAmt;
                } else {
                        bank2EntireAmt = false;
                        bank2EntireAmtUnchecked = false;
                }
        } else {
                // None of these values is applied, because every step that uses them needs a bit
                // from the mask above.
                bank1AccTypeTwoBackground = 0;
                bank2AccNo = null;
                bank2Name = null;
                bank1Name = null;
                bank1AccNo = null;
                bank2EntireAmtUnchecked = false;
                bank1AccTypeThreeBackground = 0;
                bank1AccTypeOneBackground = 0;
                bank2AccTypeThreeBackground = 0;
                bank1RoutingNo = null;
                bank2AccTypeOneBackground = 0;
                bank2AccTypeTwoBackground = 0;
                bank2RoutingNo = null;
                initialField = null;
                empName = null;
                bank1DepositAmt = null;
                bank2DepositAmt = null;
                bank2EntireAmt = false;
                bank1EntireAmtUnchecked = false;
                bank1EntireAmt = false;
                ssn = null;
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is already equal. Once
            // a watcher has pushed an edit into the field, the rebind that follows leaves the view
            // and its cursor alone.
            TextViewBindingAdapter.setText(this.firstEdit, bank1RoutingNo);
        }
        // The watchers are attached only on the full invalidate pass. Each one reads mFormViewModel
        // when it fires, so a later setFormViewModel does not need them attached again. maskedEdit
        // gets none, so SSN flows only from the view model to the view.
        if ((dirtyFlags & 0x80000L) != 0) {
            // Only the after-change callback is set, and the three nulls leave the other hooks
            // empty. A watcher also fires when setText changes the text during a pass and writes
            // that same value back. ObservableField.set ignores an equal value, so that write
            // stops there.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, routingNoCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, accountNoCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, null, null, null, bankNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, null, null, null, depositAmountCallback);
            TextViewBindingAdapter.setTextWatcher(this.fifthEdit, null, null, null, accountTypeCallback);
            TextViewBindingAdapter.setTextWatcher(this.sixthEdit, null, null, null, bank2NameCallback);
            TextViewBindingAdapter.setTextWatcher(this.seventhEdit, null, null, null, routingNo2Callback);
            TextViewBindingAdapter.setTextWatcher(this.eighthEdit, null, null, null, accountNo2Callback);
            TextViewBindingAdapter.setTextWatcher(this.ninthEdit, null, null, null, accountType2Callback);
            TextViewBindingAdapter.setTextWatcher(this.tenthEdit, null, null, null, depositAmount2Callback);
        }
        // Applies the bank 2 account type backgrounds chosen above.
        if ((dirtyFlags & 0xa0002L) != 0) {
            ImageBindingAdapter.setBackground(this.firstLabel, bank2AccTypeOneBackground);
            ImageBindingAdapter.setBackground(this.secondLabel, bank2AccTypeTwoBackground);
            ImageBindingAdapter.setBackground(this.thirdLabel, bank2AccTypeThreeBackground);
        }
        // Reassigned whenever the handler changes or on a full pass. All eleven clickable views
        // share one stub, which passes the clicked view on to the handler.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.firstLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.secondLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.thirdLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.fourthLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.fifthLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.sixthLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.seventhLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.eighthLabel.setOnClickListener(eventHandlerOnViewClickListener);
            this.firstCheckBox.setOnClickListener(eventHandlerOnViewClickListener);
            this.secondCheckBox.setOnClickListener(eventHandlerOnViewClickListener);
            this.submitButton.setOnClickListener(eventHandlerOnViewClickListener);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {
            // secondEdit shows bank2AccNo, and accountNoCallback writes its edits back to the same
            // field.
            TextViewBindingAdapter.setText(this.secondEdit, bank2AccNo);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            // thirdEdit shows bank1AccNo, and bankNameCallback writes its edits back to the same
            // field.
            TextViewBindingAdapter.setText(this.thirdEdit, bank1AccNo);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {
            // Applies the bank 1 account type backgrounds, including the grey preset when the type
            // is not 1.
            ImageBindingAdapter.setBackground(this.fourthLabel, bank1AccTypeOneBackground);
            ImageBindingAdapter.setBackground(this.fifthLabel, bank1AccTypeTwoBackground);
            ImageBindingAdapter.setBackground(this.sixthLabel, bank1AccTypeThreeBackground);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {
            // fourthEdit shows bank2Name, and depositAmountCallback writes its edits back to the
            // same field.
            TextViewBindingAdapter.setText(this.fourthEdit, bank2Name);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {
            // fifthEdit shows bank1Name, and accountTypeCallback writes its edits back to the same
            // field.
            TextViewBindingAdapter.setText(this.fifthEdit, bank1Name);
        }
        if ((dirtyFlags & 0xb0000L) != 0) {
            // When bank2EntireAmt is true, firstCheckBox is checked and the cursor in sixthEdit is
            // hidden. The box has no inverse listener here, so a tap on it reaches the view model
            // only through the click listener.
            this.sixthEdit.setCursorVisible(bank2EntireAmtUnchecked);
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, bank2EntireAmt);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            // sixthEdit shows bank2DepositAmt, and bank2NameCallback writes its edits back to the
            // same field.
            TextViewBindingAdapter.setText(this.sixthEdit, bank2DepositAmt);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            // When bank1EntireAmt is true, secondCheckBox is checked and the cursor in seventhEdit
            // is hidden. As with bank 2, the box state flows from the field to the view only.
            this.seventhEdit.setCursorVisible(bank1EntireAmtUnchecked);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, bank1EntireAmt);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            // seventhEdit shows bank1DepositAmt, and routingNo2Callback writes its edits back to
            // the same field.
            TextViewBindingAdapter.setText(this.seventhEdit, bank1DepositAmt);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            // eighthEdit shows empName, and accountNo2Callback writes its edits back to the same
            // field.
            TextViewBindingAdapter.setText(this.eighthEdit, empName);
        }
        // 0x80040 is mUserViewModel or a full invalidate. The toolbar receives its input before it
        // is executed below.
        if ((dirtyFlags & 0x80040L) != 0) {
            this.toolbar.setUserViewModel(mUserViewModel);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
            // ninthEdit shows initialField, and accountType2Callback writes its edits back to the
            // same field.
            TextViewBindingAdapter.setText(this.ninthEdit, initialField);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            // tenthEdit shows bank2RoutingNo, and depositAmount2Callback writes its edits back to
            // the same field.
            TextViewBindingAdapter.setText(this.tenthEdit, bank2RoutingNo);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {
            // A null ssn is passed on to maskedEdit as null text.
            TextViewBindingAdapter.setText(this.maskedEdit, ssn);
        }
        // Runs last, so the toolbar sees the mUserViewModel set just above in the same pass.
        executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to. It is replaced on each pass that rewraps the event
         * handler.
         */
        private ViewClickListener value;
        /**
         * Returns this only for a non-null target. A null handler therefore yields null, and
         * setOnClickListener(null) clears the click listener on the views.
         */
        public ClickListener setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onViewClick, so one handler serves all eleven views. A
            // click is only wired up after setValue has stored a non-null handler.
            this.value.onViewClick(arg0);
        }
    }
    /**
     * Pushes text from firstEdit into mFormViewModel.bank1RoutingNo. All ten watchers below share
     * the pattern: the text is read first, and nothing is written when the view model or the field
     * is null.
     */
    private InverseBindingListener routingNoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank1RoutingNo.get()
            java.lang.String FormViewModelBank1RoutingNoGet = TextViewBindingAdapter.getTextString(firstEdit);
            // mFormViewModel is read when the watcher fires, not when it was attached, so edits go
            // to whichever view model is current. Text typed while it is null stays in the view
            // only.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank1RoutingNo = formViewModelLocal.bank1RoutingNo;
                if (formViewModelBank1RoutingNo != null) {
                    formViewModelBank1RoutingNo.set(FormViewModelBank1RoutingNoGet);
                }
            }
        }
    };
    /**
     * Pushes text from secondEdit into mFormViewModel.bank2AccNo.
     */
    private InverseBindingListener accountNoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank2AccNo.get()
            java.lang.String FormViewModelBank2AccNoGet = TextViewBindingAdapter.getTextString(secondEdit);
            // Same null checks as routingNoCallback. The edit ends up in bank2AccNo, and its
            // listener marks flag 8.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank2AccNo = formViewModelLocal.bank2AccNo;
                if (formViewModelBank2AccNo != null) {
                    formViewModelBank2AccNo.set(FormViewModelBank2AccNoGet);
                }
            }
        }
    };
    /**
     * Pushes text from thirdEdit into mFormViewModel.bank1AccNo.
     */
    private InverseBindingListener bankNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank1AccNo.get()
            java.lang.String FormViewModelBank1AccNoGet = TextViewBindingAdapter.getTextString(thirdEdit);
            // The edit ends up in bank1AccNo, and its listener marks flag 0, so the next pass
            // compares thirdEdit with the same text and skips the write.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank1AccNo = formViewModelLocal.bank1AccNo;
                if (formViewModelBank1AccNo != null) {
                    formViewModelBank1AccNo.set(FormViewModelBank1AccNoGet);
                }
            }
        }
    };
    /**
     * Pushes text from fourthEdit into mFormViewModel.bank2Name, the same field that fills
     * fourthEdit.
     */
    private InverseBindingListener depositAmountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank2Name.get()
            java.lang.String FormViewModelBank2NameGet = TextViewBindingAdapter.getTextString(fourthEdit);
            // The edit ends up in bank2Name, and its listener marks flag 15.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank2Name = formViewModelLocal.bank2Name;
                if (formViewModelBank2Name != null) {
                    formViewModelBank2Name.set(FormViewModelBank2NameGet);
                }
            }
        }
    };
    /**
     * Pushes text from fifthEdit into mFormViewModel.bank1Name, which fifthEdit displays.
     */
    private InverseBindingListener accountTypeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank1Name.get()
            java.lang.String FormViewModelBank1NameGet = TextViewBindingAdapter.getTextString(fifthEdit);
            // The edit ends up in bank1Name, and its listener marks flag 10.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank1Name = formViewModelLocal.bank1Name;
                if (formViewModelBank1Name != null) {
                    formViewModelBank1Name.set(FormViewModelBank1NameGet);
                }
            }
        }
    };
    /**
     * Pushes text from sixthEdit into mFormViewModel.bank2DepositAmt.
     */
    private InverseBindingListener bank2NameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank2DepositAmt.get()
            java.lang.String FormViewModelBank2DepositAmtGet = TextViewBindingAdapter.getTextString(sixthEdit);
            // The edit ends up in bank2DepositAmt, and its listener marks flag 11. The cursor
            // setting of sixthEdit does not block this path.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank2DepositAmt = formViewModelLocal.bank2DepositAmt;
                if (formViewModelBank2DepositAmt != null) {
                    formViewModelBank2DepositAmt.set(FormViewModelBank2DepositAmtGet);
                }
            }
        }
    };
    /**
     * Pushes text from seventhEdit into mFormViewModel.bank1DepositAmt.
     */
    private InverseBindingListener routingNo2Callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank1DepositAmt.get()
            java.lang.String FormViewModelBank1DepositAmtGet = TextViewBindingAdapter.getTextString(seventhEdit);
            // The edit ends up in bank1DepositAmt, and its listener marks flag 12.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank1DepositAmt = formViewModelLocal.bank1DepositAmt;
                if (formViewModelBank1DepositAmt != null) {
                    formViewModelBank1DepositAmt.set(FormViewModelBank1DepositAmtGet);
                }
            }
        }
    };
    /**
     * Pushes text from eighthEdit into mFormViewModel.empName.
     */
    private InverseBindingListener accountNo2Callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.empName.get()
            java.lang.String FormViewModelEmpNameGet = TextViewBindingAdapter.getTextString(eighthEdit);
            // The edit ends up in empName, and its listener marks flag 14.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelEmpName = formViewModelLocal.empName;
                if (formViewModelEmpName != null) {
                    formViewModelEmpName.set(FormViewModelEmpNameGet);
                }
            }
        }
    };
    /**
     * Pushes text from ninthEdit into mFormViewModel.initialField.
     */
    private InverseBindingListener accountType2Callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.initialField.get()
            java.lang.String FormViewModelInitialFieldGet = TextViewBindingAdapter.getTextString(ninthEdit);
            // The edit ends up in initialField, and its listener marks flag 9.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelInitialField = formViewModelLocal.initialField;
                if (formViewModelInitialField != null) {
                    formViewModelInitialField.set(FormViewModelInitialFieldGet);
                }
            }
        }
    };
    /**
     * Pushes text from tenthEdit into mFormViewModel.bank2RoutingNo.
     */
    private InverseBindingListener depositAmount2Callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFormViewModel.bank2RoutingNo.get()
            java.lang.String FormViewModelBank2RoutingNoGet = TextViewBindingAdapter.getTextString(tenthEdit);
            // The edit ends up in bank2RoutingNo, and its listener marks flag 13.
            EmpDirectDepositFormViewModel formViewModelLocal = mFormViewModel;
            if (formViewModelLocal != null) {
                ObservableField formViewModelBank2RoutingNo = formViewModelLocal.bank2RoutingNo;
                if (formViewModelBank2RoutingNo != null) {
                    formViewModelBank2RoutingNo.set(FormViewModelBank2RoutingNoGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFormViewModel.bank1AccNo
        flag 1 (0x2L): mFormViewModel.bank2AccType
        flag 2 (0x4L): mFormViewModel.ssn
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): mFormViewModel.bank1EntireAmt
        flag 5 (0x20L): mFormViewModel.bank1RoutingNo
        flag 6 (0x40L): mUserViewModel
        flag 7 (0x80L): mFormViewModel.bank1AccType
        flag 8 (0x100L): mFormViewModel.bank2AccNo
        flag 9 (0x200L): mFormViewModel.initialField
        flag 10 (0x400L): mFormViewModel.bank1Name
        flag 11 (0x800L): mFormViewModel.bank2DepositAmt
        flag 12 (0x1000L): mFormViewModel.bank1DepositAmt
        flag 13 (0x2000L): mFormViewModel.bank2RoutingNo
        flag 14 (0x4000L): mFormViewModel.empName
        flag 15 (0x8000L): mFormViewModel.bank2Name
        flag 16 (0x10000L): mFormViewModel.bank2EntireAmt
        flag 17 (0x20000L): mFormViewModel
        flag 18 (0x40000L): mEventHandler
        flag 19 (0x80000L): null
        flag 20 (0x100000L): null
    flag mapping end*/
}
