/*
 * Binds a form's views to the observable fields of an I92020ViewModel, and several clickable views
 * to a ViewClickListener, in both directions. Each observable sits in one of 30 slots. A change
 * reaches onFieldChange, which sets that slot's bit in dirtyFlags and asks for a rebind;
 * executeBindings then takes the bits and rewrites only the views whose masks they hit.
 * InverseBindingListener watchers copy edited text back into fields, and two radio buttons route
 * clicks through onClick to setUsePrepOpt. The constructor ends with invalidateAll, so the first
 * pass reads every field and attaches every listener. The included CardActionBinding is
 * invalidated, checked and executed alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import clicks.ClickHandler;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.I92020ViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import com.dortato.utils.spinner.FVRSpinner;
import viewmodel.ViewClickListener;

/**
 * Subclasses EdocFormBinding, which supplies the view fields filled by the super call and the
 * mEdocViewModel and mMainViewModel fields read throughout. Implementing
 * ClickHandler.ClickCallback lets the two ClickHandler listeners call back into onClick(int, View)
 * with their fixed event ids.
 */
public class I9FormBinding extends EdocFormBinding implements ClickHandler.ClickCallback {

    /**
     * Built once in the static initializer and shared by every instance. mapBindings reads it to
     * learn that one layout is included and which array slot receives that included binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the 75-entry view array. It covers the views that
     * the constructor needs to reach by id, as opposed to the ones found by their binding tags in
     * slots 0–33.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout headerLayout;
    /**
     * Both listeners are ClickHandler instances holding this object and a fixed event id, so one
     * onClick method serves both radio buttons. They are final and created once in the
     * constructor; executeBindings only attaches them and never replaces them.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener nextClickListener;
    /**
     * Created lazily by the first executeBindings pass that runs with a non-null mMainViewModel,
     * then reused on later passes. It stays null while no main view model has been bound, and the
     * views' click listeners are cleared in that case.
     */
    private ViewClickDelegate clickDelegate;
    /**
     * This is the write-back side of a two-way binding: nameInput's text goes into uscisNumber,
     * which is set on nameInput under mask 0x80800800. Text typed while no view model or field is
     * present is dropped.
     */
    private androidx.databinding.InverseBindingListener firstNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String. This listener runs after
            // each edit of nameInput, once the first binding pass has attached it through
            // setTextWatcher.
            String fieldText = TextViewBindingAdapter.getTextString(nameInput);
            // mEdocViewModel is copied into a local so the null check and the set act on the same
            // instance, even if bindEdocViewModel replaces it between the two steps.
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> firstName = viewModel.uscisNumber;
                if (firstName != null) {
                    // Once uscisNumber is registered in slot 23, this set fires that slot's
                    // callback, which sets bit 23 and requests a rebind. That pass matches
                    // 0x80800800, re-reads uscisNumber and hands the same text back to nameInput,
                    // which completes the round trip.
                    firstName.set(fieldText);
                }
            }
        }
    };
    /**
     * addressInput text goes into address2 (slot 12).
     */
    private androidx.databinding.InverseBindingListener middleNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(addressInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> middleName = viewModel.address2;
                if (middleName != null) {
                    // The value returns through slot 12. Bit 12 is in mask 0x80001800, whose block
                    // re-reads address2 and passes it to setText on addressInput.
                    middleName.set(fieldText);
                }
            }
        }
    };
    /**
     * stateInput (the city field, by its place in the field order) text goes into city (slot 15).
     */
    private androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(stateInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> lastName = viewModel.city;
                if (lastName != null) {
                    // city is also the field that executeBindings reads into its local stateCode.
                    // stateInput is therefore bound to city in both directions, through slot 15
                    // and mask 0x80008800.
                    lastName.set(fieldText);
                }
            }
        }
    };
    /**
     * zipInput2 text goes into countryOfIssuance (slot 28).
     */
    private androidx.databinding.InverseBindingListener otherLastNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(zipInput2);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> otherLastName = viewModel.countryOfIssuance;
                if (otherLastName != null) {
                    // countryOfIssuance comes back to zipInput2 through slot 28 and mask
                    // 0x90000800, so an edit here leads to one re-read of that field only.
                    otherLastName.set(fieldText);
                }
            }
        }
    };
    /**
     * saveButton text goes into dateOfBirth (slot 25).
     */
    private androidx.databinding.InverseBindingListener addressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(saveButton);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> dateOfBirth = viewModel.dateOfBirth;
                if (dateOfBirth != null) {
                    // getTextString accepts saveButton because a button is a TextView. Its label
                    // text therefore round-trips through dateOfBirth, slot 25 and mask 0x82000800,
                    // in the same way as an edit field's text.
                    dateOfBirth.set(fieldText);
                }
            }
        }
    };
    /**
     * noteInput text goes into email (slot 16).
     */
    private androidx.databinding.InverseBindingListener cityWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(noteInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> email = viewModel.email;
                if (email != null) {
                    // A stored email sets bit 16. Mask 0x80010800 then re-reads email and writes
                    // it back to noteInput, with no other view affected.
                    email.set(fieldText);
                }
            }
        }
    };
    /**
     * noteEndInput text goes into firstName (slot 26).
     */
    private androidx.databinding.InverseBindingListener stateWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(noteEndInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> firstName = viewModel.firstName;
                if (firstName != null) {
                    // firstName is watched in slot 26, so this write sets bit 26 and the
                    // 0x84000800 block refreshes noteEndInput from it.
                    firstName.set(fieldText);
                }
            }
        }
    };
    /**
     * extraInput text goes into foreignPassportNo (slot 3).
     */
    private androidx.databinding.InverseBindingListener ssnWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(extraInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> passport = viewModel.foreignPassportNo;
                if (passport != null) {
                    // The stored value comes back to extraInput under mask 0x80000808 (bit 3). No
                    // visibility is tied to this field in this binding.
                    passport.set(fieldText);
                }
            }
        }
    };
    /**
     * codeInput text goes into formI94AdmissionNo (slot 19).
     */
    private androidx.databinding.InverseBindingListener telephoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(codeInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> admission = viewModel.formI94AdmissionNo;
                if (admission != null) {
                    // The stored value comes back to codeInput under mask 0x80080800.
                    // codeContainer's visibility is driven separately by showI94Number in slot 6,
                    // so hiding the container leaves this text in place.
                    admission.set(fieldText);
                }
            }
        }
    };
    /**
     * phoneInput2 text goes into lastName (slot 5).
     */
    private androidx.databinding.InverseBindingListener dateOfBirthWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(phoneInput2);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> lastName = viewModel.lastName;
                if (lastName != null) {
                    // lastName is in slot 5. Its bit, 0x20, matches only the view-model block and
                    // mask 0x80000820, so only phoneInput2 is rewritten.
                    lastName.set(fieldText);
                }
            }
        }
    };
    /**
     * faxInput text goes into middleName (slot 1).
     */
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(faxInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> middleName = viewModel.middleName;
                if (middleName != null) {
                    // middleName sits in slot 1, and its rebind goes through mask 0x80000802 to
                    // faxInput.
                    middleName.set(fieldText);
                }
            }
        }
    };
    /**
     * emailInput text goes into otherLastName (slot 8).
     */
    private androidx.databinding.InverseBindingListener workAuthDocWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(emailInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> otherLastName = viewModel.otherLastName;
                if (otherLastName != null) {
                    // otherLastName (slot 8, bit 0x100) feeds back to emailInput through mask
                    // 0x80000900.
                    otherLastName.set(fieldText);
                }
            }
        }
    };
    /**
     * middleInput text goes into address1 (slot 18).
     */
    private androidx.databinding.InverseBindingListener notesWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(middleInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> address1 = viewModel.address1;
                if (address1 != null) {
                    // address1 (slot 18) returns to middleInput under mask 0x80040800. address2 is
                    // bound separately to addressInput, so the two lines never overwrite each
                    // other.
                    address1.set(fieldText);
                }
            }
        }
    };
    /**
     * genderInput text goes into prepCity (slot 0).
     */
    private androidx.databinding.InverseBindingListener penaltyWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(genderInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> preparerCity = viewModel.prepCity;
                if (preparerCity != null) {
                    // prepCity holds slot 0, so this set flips bit 0x1. Mask 0x80000801 then
                    // refreshes genderInput only.
                    preparerCity.set(fieldText);
                }
            }
        }
    };
    /**
     * raceInput text goes into prepFirstName (slot 22).
     */
    private androidx.databinding.InverseBindingListener documentWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(raceInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> preparerFirstName = viewModel.prepFirstName;
                if (preparerFirstName != null) {
                    // prepFirstName (slot 22) comes back to raceInput through mask 0x80400800.
                    preparerFirstName.set(fieldText);
                }
            }
        }
    };
    /**
     * ethnicityInput text goes into prepLastName (slot 21).
     */
    private androidx.databinding.InverseBindingListener translatorWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(ethnicityInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> preparerLastName = viewModel.prepLastName;
                if (preparerLastName != null) {
                    // prepLastName (slot 21) comes back to ethnicityInput through mask 0x80200800.
                    preparerLastName.set(fieldText);
                }
            }
        }
    };
    /**
     * veteranInput text goes into prepAddress (slot 29).
     */
    private androidx.databinding.InverseBindingListener translatorFirstNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(veteranInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> preparerAddress = viewModel.prepAddress;
                if (preparerAddress != null) {
                    // prepAddress is slot 29, whose bit is 0x20000000. Its mask 0xa0000800 is that
                    // bit plus bits 31 and 11, and it refreshes veteranInput.
                    preparerAddress.set(fieldText);
                }
            }
        }
    };
    /**
     * disabilityInput text goes into prepZipCode (slot 4).
     */
    private androidx.databinding.InverseBindingListener translatorLastNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(disabilityInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> preparerZipCode = viewModel.prepZipCode;
                if (preparerZipCode != null) {
                    // prepZipCode (slot 4, bit 0x10) feeds back to disabilityInput through mask
                    // 0x80000810.
                    preparerZipCode.set(fieldText);
                }
            }
        }
    };
    /**
     * noText text goes into alienAuthExpireDate (slot 20).
     */
    private androidx.databinding.InverseBindingListener translatorAddressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(noText);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> authExpDate = viewModel.alienAuthExpireDate;
                if (authExpDate != null) {
                    // noText carries both this watcher and a click listener set under mask
                    // 0xc0000000. An edit is stored in alienAuthExpireDate, while a tap goes to
                    // mMainViewModel through the shared delegate.
                    authExpDate.set(fieldText);
                }
            }
        }
    };
    /**
     * footerInput text goes into zipCode (slot 2).
     */
    private androidx.databinding.InverseBindingListener translatorCityWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldText = TextViewBindingAdapter.getTextString(footerInput);
            I92020ViewModel viewModel = mEdocViewModel;
            if (viewModel != null) {
                ObservableField<String> zipCode = viewModel.zipCode;
                if (zipCode != null) {
                    // zipCode (slot 2) returns to footerInput under mask 0x80000804.
                    zipCode.set(fieldText);
                }
            }
        }
    };
    // One bit per observed source that needs to be re-bound
    private long dirtyFlags = -1L;

    static {
        // 75 is the size of the view array. Slots 0–33 are tagged views, 34 is the included header
        // and 35–74 come from sViewsWithIds. mapBindings in the constructor must be given the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // The three arrays are parallel: entry i gives an included layout's name, its slot in the
        // view array and its layout resource. There is one include here, and its slot must equal
        // the index the constructor casts to CardActionBinding.
        String[] includeArray = new String[]{"layout_custom_header_back"};
        int[] indexArray = new int[]{34};
        int[] idArray = new int[]{com.dortato.sasr.R.layout.layout_custom_header_back};
        // The include belongs to the view in slot 0 (the header RelativeLayout) and fills slot 34,
        // which the constructor casts to CardActionBinding.
        sIncludes.setIncludes(0, includeArray, indexArray, idArray);
        // These views are found by resource id; the value is each view's slot in the objects
        // array.
        sViewsWithIds = new SparseIntArray();
        // The slots follow the order listed, 35 to 74. The constructor casts each by position, for
        // example slot 47 (stateSpinner) to Spinner and slot 55 (penaltyPerjurySpinner) to
        // FVRSpinner. Adding an id therefore means adding a slot, raising the array size and
        // adding a matching cast in the super call.
        sViewsWithIds.put(com.dortato.sasr.R.id.nestedScrollView, 35);
        sViewsWithIds.put(com.dortato.sasr.R.id.parentLayout, 36);
        sViewsWithIds.put(com.dortato.sasr.R.id.i9Text, 37);
        sViewsWithIds.put(com.dortato.sasr.R.id.readInstructions, 38);
        sViewsWithIds.put(com.dortato.sasr.R.id.notice, 39);
        sViewsWithIds.put(com.dortato.sasr.R.id.firstNameText, 40);
        sViewsWithIds.put(com.dortato.sasr.R.id.middleNameText, 41);
        sViewsWithIds.put(com.dortato.sasr.R.id.lastNameText, 42);
        sViewsWithIds.put(com.dortato.sasr.R.id.otherLastNameText, 43);
        sViewsWithIds.put(com.dortato.sasr.R.id.addressText, 44);
        sViewsWithIds.put(com.dortato.sasr.R.id.cityLayout, 45);
        sViewsWithIds.put(com.dortato.sasr.R.id.stateLayout, 46);
        sViewsWithIds.put(com.dortato.sasr.R.id.stateSpinner, 47);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateOfBirthText, 48);
        sViewsWithIds.put(com.dortato.sasr.R.id.ssnText, 49);
        sViewsWithIds.put(com.dortato.sasr.R.id.email_address, 50);
        sViewsWithIds.put(com.dortato.sasr.R.id.telephoneText, 51);
        sViewsWithIds.put(com.dortato.sasr.R.id.awareText, 52);
        sViewsWithIds.put(com.dortato.sasr.R.id.attestText, 53);
        sViewsWithIds.put(com.dortato.sasr.R.id.penaltyPerjuryLayout, 54);
        sViewsWithIds.put(com.dortato.sasr.R.id.penaltyPerjurySpinner, 55);
        sViewsWithIds.put(com.dortato.sasr.R.id.workAuthDateText, 56);
        sViewsWithIds.put(com.dortato.sasr.R.id.dmyEditText1, 57);
        sViewsWithIds.put(com.dortato.sasr.R.id.workAuthDocText, 58);
        sViewsWithIds.put(com.dortato.sasr.R.id.documentLayout, 59);
        sViewsWithIds.put(com.dortato.sasr.R.id.dmyEditText2, 60);
        sViewsWithIds.put(com.dortato.sasr.R.id.documentSpinner, 61);
        sViewsWithIds.put(com.dortato.sasr.R.id.alienUscisText, 62);
        sViewsWithIds.put(com.dortato.sasr.R.id.foreignPassportNoText, 63);
        sViewsWithIds.put(com.dortato.sasr.R.id.countryIssuanceText, 64);
        sViewsWithIds.put(com.dortato.sasr.R.id.i94Text, 65);
        sViewsWithIds.put(com.dortato.sasr.R.id.preparerHeading, 66);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorRadioGroup, 67);
        sViewsWithIds.put(com.dortato.sasr.R.id.attestTranslatorText, 68);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorFirstNameText, 69);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorLastNameText, 70);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorAddressText, 71);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorCityLayout, 72);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorStateLayout, 73);
        sViewsWithIds.put(com.dortato.sasr.R.id.translatorStateSpinner, 74);
    }

    /**
     * mapBindings walks the view tree under root once. It places each tagged view, each id-listed
     * view and the included binding into a 75-entry array, which the private constructor then
     * unpacks by index.
     */
    public I9FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0–33 come from binding tags. For example, objects[11] and objects[13] are cast to
     * MaskedEditText and objects[25] and objects[26] to RadioButton. Every cast depends on the
     * layout still holding that view type at that position.
     */
    private I9FormBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 30 is the number of observable slots, 0–29, that updateRegistration and onFieldChange
        // use. The casts are matched to superclass parameters by position, so a wrong slot or
        // order fails with ClassCastException at inflation.
        super(bindingComponent, root, 30
                , (FontMediumText) objects[44]
                , (FontRegularEditText) objects[19]
                , (FontMediumText) objects[62]
                , (LinearLayout) objects[15]
                , (FontRegularEditText) objects[7]
                , (FontMediumText) objects[53]
                , (FontMediumText) objects[68]
                , (LinearLayout) objects[27]
                , (FontRegularText) objects[52]
                , (FontRegularEditText) objects[8]
                , (LinearLayout) objects[45]
                , (FontMediumText) objects[1]
                , (FontRegularEditText) objects[22]
                , (FontMediumText) objects[64]
                , (FontRegularButton) objects[10]
                , (FontMediumText) objects[48]
                , (FontRegularEditText) objects[57]
                , (FontRegularEditText) objects[60]
                , (LinearLayout) objects[59]
                , (FVRSpinner) objects[61]
                , (FontMediumText) objects[50]
                , (FontRegularEditText) objects[12]
                , (FontRegularEditText) objects[2]
                , (FontMediumText) objects[40]
                , (FontRegularEditText) objects[21]
                , (FontMediumText) objects[63]
                , (CardActionBinding) objects[34]
                , (FontRegularEditText) objects[24]
                , (LinearLayout) objects[23]
                , (FontMediumText) objects[65]
                , (FontBoldText) objects[37]
                , (FontRegularEditText) objects[4]
                , (FontMediumText) objects[42]
                , (FontRegularEditText) objects[3]
                , (FontMediumText) objects[41]
                , (NestedScrollView) objects[35]
                , (RadioButton) objects[25]
                , (FontRegularText) objects[39]
                , (FontRegularEditText) objects[5]
                , (FontMediumText) objects[43]
                , (ConstraintLayout) objects[36]
                , (LinearLayout) objects[20]
                , (FontRegularText) objects[14]
                , (LinearLayout) objects[54]
                , (FVRSpinner) objects[55]
                , (LinearLayout) objects[18]
                , (FontMediumText) objects[66]
                , (FontRegularText) objects[38]
                , (FontRegularText) objects[17]
                , (MaskedEditText) objects[11]
                , (FontMediumText) objects[49]
                , (LinearLayout) objects[46]
                , (Spinner) objects[47]
                , (FontRegularEditText) objects[6]
                , (FontRegularButton) objects[33]
                , (MaskedEditText) objects[13]
                , (FontMediumText) objects[51]
                , (FontMediumText) objects[71]
                , (FontRegularEditText) objects[31]
                , (LinearLayout) objects[72]
                , (FontRegularEditText) objects[28]
                , (FontMediumText) objects[69]
                , (FontRegularEditText) objects[29]
                , (FontMediumText) objects[70]
                , (RadioGroup) objects[67]
                , (LinearLayout) objects[73]
                , (Spinner) objects[74]
                , (FontRegularEditText) objects[30]
                , (FontRegularEditText) objects[32]
                , (RadioButton) objects[26]
                , (FontRegularText) objects[16]
                , (FontMediumText) objects[56]
                , (FontMediumText) objects[58]
                , (FontRegularEditText) objects[9]
        );
        // Clears the tags that mapBindings matched each view on, now that the views are held in
        // fields.
        this.nameInput.setTag(null);
        this.nameContainer.setTag(null);
        this.addressInput.setTag(null);
        this.stateContainer.setTag(null);
        this.stateInput.setTag(null);
        this.zipLabel.setTag(null);
        this.zipInput2.setTag(null);
        this.saveButton.setTag(null);
        this.noteInput.setTag(null);
        this.noteEndInput.setTag(null);
        this.extraInput.setTag(null);
        // Links the included header to this binding so its rebinds are driven from here.
        setContainedBinding(this.listItemBinding);
        this.codeInput.setTag(null);
        this.codeContainer.setTag(null);
        this.phoneInput2.setTag(null);
        // Slot 0 is the root layout, kept only in this class.
        this.headerLayout = (RelativeLayout) objects[0];
        this.headerLayout.setTag(null);
        this.faxInput.setTag(null);
        this.yesRadio.setTag(null);
        this.emailInput.setTag(null);
        this.bottomContainer.setTag(null);
        this.infoText.setTag(null);
        this.countryContainer.setTag(null);
        this.ssnText.setTag(null);
        this.ssnInput.setTag(null);
        this.middleInput.setTag(null);
        this.cancelButton.setTag(null);
        this.birthInput.setTag(null);
        this.genderInput.setTag(null);
        this.raceInput.setTag(null);
        this.ethnicityInput.setTag(null);
        this.veteranInput.setTag(null);
        this.disabilityInput.setTag(null);
        this.noRadio.setTag(null);
        this.noText.setTag(null);
        this.footerInput.setTag(null);
        // Tags the root so the binding can be looked up from the view.
        setRootTag(root);
        // The ids 2 and 1 are the event ids onActionClick switches on. Both listeners are assigned
        // before invalidateAll so the first pass can attach them.
        this.nextClickListener = new ClickHandler(this, 2);
        this.backClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with bit 31. Every mask tested in executeBindings contains bit
        // 31 except 0x100000000, and that bit is only set inside a block that does.
        invalidateAll();
    }

    /**
     * Own flags are read under the lock. The included header is asked outside it, so the lock is
     * not held across that call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work makes this binding report pending too. A caller
        // that flushes this binding on true therefore also catches changes that only touched the
        // header.
        if (this.listItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing throws away any bits already pending. Nothing is lost,
        // because the pass that follows treats bit 31 as a change to everything it binds.
        synchronized (this) {
            // marks every binding as dirty
            this.dirtyFlags = 0x80000000L;
        }
        // The header's state is not part of dirtyFlags, so it needs its own invalidation.
        this.listItemBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into a single pass.
        requestRebind();
    }

    /**
     * Event 1 comes from backClickListener, which is on yesRadio. Event 2 comes from
     * nextClickListener, which is on noRadio. Any other id is ignored, and with no view model
     * bound a click changes nothing.
     */
    @Override
    public final void onClick(int eventId, View view) {
        // Both cases copy mEdocViewModel to a local before the null check. Any change that
        // setUsePrepOpt makes to the usePrepOpt observable comes back through slot 10, and the
        // next pass sets the radios' checked states from it.
        switch (eventId) {
            case 1: {
                // localize variables for thread safety
                I92020ViewModel mEdocViewModel = I9FormBinding.this.mEdocViewModel;
                if (mEdocViewModel != null) {
                    // Tapping yesRadio passes 1 here. If usePrepOpt then holds 1, the 0x80000c00
                    // block makes usePrepYesOpt true and usePrepNoOpt false, checks yesRadio,
                    // unchecks noRadio and sets stateContainer to GONE.
                    mEdocViewModel.setUsePrepOpt(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                I92020ViewModel mEdocViewModel = I9FormBinding.this.mEdocViewModel;
                if (mEdocViewModel != null) {
                    // Tapping noRadio passes 2. With usePrepOpt at 2, the next pass checks
                    // noRadio, unchecks yesRadio and makes stateContainer VISIBLE.
                    mEdocViewModel.setUsePrepOpt(2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one instance of
        // each. If a bind method replaces one meanwhile, it sets its own bit and gets a pass of
        // its own.
        I92020ViewModel mEdocViewModel = I9FormBinding.this.mEdocViewModel;
        ViewClickListener mMainViewModel = I9FormBinding.this.mMainViewModel;
        // When the view model or a field is null, these defaults are what the views receive: null
        // text, and GONE for the visibility blocks because their flags stay false. A default
        // reaches a view only under the same mask that would have computed the real value.
        String preparerCityValue = null;
        String middleNameValue = null;
        String zipCodeValue = null;
        String foreignPassportNoValue = null;
        String preparerZipCodeValue = null;
        String lastNameValue = null;
        int codeContainerVisibility = 0;
        int bottomContainerVisibility = 0;
        String otherLastNameValue = null;
        int nameContainerVisibility = 0;
        boolean usePrepYesOpt = false;
        boolean usePrepNoOpt = false;
        int usePrepContainerVisibility = 0;
        String address2Value = null;
        boolean lawfulPermanentValue = false;
        String stateCodeValue = null;
        String emailValue = null;
        String address1Value = null;
        String formI94AdmissionNoValue = null;
        String alienAuthExpireDateValue = null;
        String preparerLastNameValue = null;
        String preparerFirstNameValue = null;
        String uscisNumberValue = null;
        String ssnValue = null;
        String dateOfBirthValue = null;
        String firstNameValue = null;
        String telephoneValue = null;
        String countryOfIssuanceValue = null;
        String preparerAddressValue = null;
        // dirtyFlags holds one bit per observable slot, bit n for localFieldId n (0–29). Bit 30 is
        // mMainViewModel and bit 31 is invalidateAll. This mask covers all of them except bit 30
        // and bit 17 (the included header). The block therefore runs only when something on the
        // mEdocViewModel side changed or everything was invalidated.
        if ((dirtyFlags & 0xbffdffffL) != 0) {
            // Each per-field mask is bit 31, bit 11 and that field's own bit. For example,
            // 0x80000801 is bit 31 (invalidateAll), bit 11 (mEdocViewModel replaced) and bit 0
            // (prepCity). A new view model re-reads and re-registers every field, while a change
            // to one field touches only its own block.
            if ((dirtyFlags & 0x80000801L) != 0) {
                // Example: after only prepCity changes, bit 0 alone is set. 0xbffdffff matches,
                // this block runs, every other field block is skipped, and near the end only
                // genderInput gets new text.
                ObservableField<String> preparerCity = null;
                if (mEdocViewModel != null) {
                    preparerCity = mEdocViewModel.prepCity;
                }
                // Registers slot 0 against prepCity. Passing null drops the old listener, so with
                // no view model nothing stays observed in this slot. The slot must match case 0 in
                // onFieldChange and bit 0 in the masks.
                updateRegistration(0, preparerCity);
                if (preparerCity != null) {
                    // get() reads the field's current value at this point in the pass. A later
                    // change sets bit 0 again and is picked up by the next pass.
                    preparerCityValue = preparerCity.get();
                }
            }
            if ((dirtyFlags & 0x80000802L) != 0) {
                ObservableField<String> middleName = null;
                if (mEdocViewModel != null) {
                    middleName = mEdocViewModel.middleName;
                }
                updateRegistration(1, middleName);
                if (middleName != null) {
                    middleNameValue = middleName.get();
                }
            }
            if ((dirtyFlags & 0x80000804L) != 0) {
                ObservableField<String> zipCode = null;
                if (mEdocViewModel != null) {
                    zipCode = mEdocViewModel.zipCode;
                }
                updateRegistration(2, zipCode);
                if (zipCode != null) {
                    zipCodeValue = zipCode.get();
                }
            }
            if ((dirtyFlags & 0x80000808L) != 0) {
                ObservableField<String> foreignPassportNo = null;
                if (mEdocViewModel != null) {
                    foreignPassportNo = mEdocViewModel.foreignPassportNo;
                }
                updateRegistration(3, foreignPassportNo);
                if (foreignPassportNo != null) {
                    foreignPassportNoValue = foreignPassportNo.get();
                }
            }
            if ((dirtyFlags & 0x80000810L) != 0) {
                ObservableField<String> preparerZipCode = null;
                if (mEdocViewModel != null) {
                    preparerZipCode = mEdocViewModel.prepZipCode;
                }
                updateRegistration(4, preparerZipCode);
                if (preparerZipCode != null) {
                    preparerZipCodeValue = preparerZipCode.get();
                }
            }
            if ((dirtyFlags & 0x80000820L) != 0) {
                ObservableField<String> lastName = null;
                if (mEdocViewModel != null) {
                    lastName = mEdocViewModel.lastName;
                }
                updateRegistration(5, lastName);
                if (lastName != null) {
                    lastNameValue = lastName.get();
                }
            }
            if ((dirtyFlags & 0x80000840L) != 0) {
                ObservableBoolean showCodeContainer = null;
                boolean showCodeContainerValue = false;
                if (mEdocViewModel != null) {
                    // showI94Number drives codeContainer. This is separate from the codeInput
                    // text, which follows formI94AdmissionNo in slot 19.
                    showCodeContainer = mEdocViewModel.showI94Number;
                }
                updateRegistration(6, showCodeContainer);
                if (showCodeContainer != null) {
                    showCodeContainerValue = showCodeContainer.get();
                }
                // With a false flag, or with no view model or field, the value stays false and
                // codeContainer becomes GONE. Only a true showI94Number shows it.
                boolean codeContainerShown = ViewDataBinding.safeUnbox(showCodeContainerValue);
                // The bits above 31 record which side of the conditional was taken. They exist
                // only in the local copy and are discarded with it when the method returns.
                if ((dirtyFlags & 0x80000840L) != 0) {
                    if (codeContainerShown) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden container takes no space.
                codeContainerVisibility = codeContainerShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80000880L) != 0) {
                ObservableBoolean showBottomContainer = null;
                boolean showBottomContainerValue = false;
                if (mEdocViewModel != null) {
                    // Example: showPassportNumber true makes bottomContainer VISIBLE. False, or a
                    // missing view model, makes it GONE. Only slot 7's bit or a full or view-model
                    // refresh re-runs this read.
                    showBottomContainer = mEdocViewModel.showPassportNumber;
                }
                updateRegistration(7, showBottomContainer);
                if (showBottomContainer != null) {
                    showBottomContainerValue = showBottomContainer.get();
                }
                boolean bottomContainerShown = ViewDataBinding.safeUnbox(showBottomContainerValue);
                if ((dirtyFlags & 0x80000880L) != 0) {
                    if (bottomContainerShown) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                bottomContainerVisibility = bottomContainerShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80000900L) != 0) {
                ObservableField<String> otherLastName = null;
                if (mEdocViewModel != null) {
                    otherLastName = mEdocViewModel.otherLastName;
                }
                updateRegistration(8, otherLastName);
                if (otherLastName != null) {
                    otherLastNameValue = otherLastName.get();
                }
            }
            if ((dirtyFlags & 0x80000a00L) != 0) {
                ObservableBoolean alienAuth = null;
                boolean alienAuthValue = false;
                if (mEdocViewModel != null) {
                    // alienAuth is registered in slot 9, so toggling it alone re-runs this block
                    // and the nameContainer write, and nothing else.
                    alienAuth = mEdocViewModel.alienAuth;
                }
                updateRegistration(9, alienAuth);
                if (alienAuth != null) {
                    alienAuthValue = alienAuth.get();
                }
                boolean alienAuthShown = ViewDataBinding.safeUnbox(alienAuthValue);
                if ((dirtyFlags & 0x80000a00L) != 0) {
                    if (alienAuthShown) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // nameContainer follows alienAuth.
                nameContainerVisibility = alienAuthShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80000c00L) != 0) {
                ObservableInt usePrepOpt = null;
                int usePrepOptValue = 0;
                if (mEdocViewModel != null) {
                    usePrepOpt = mEdocViewModel.usePrepOpt;
                }
                // With no view model, updateRegistration gets null, the slot stops observing, and
                // the value stays 0.
                updateRegistration(10, usePrepOpt);
                if (usePrepOpt != null) {
                    usePrepOptValue = usePrepOpt.get();
                }
                // 1 checks yesRadio. 2 checks noRadio and shows usePrepContainer. Any other value,
                // 0 included, leaves both radios unchecked and hides the container.
                boolean isNoOption = usePrepOptValue == 2;
                usePrepYesOpt = ViewDataBinding.safeUnbox(usePrepOptValue == 1);
                usePrepNoOpt = ViewDataBinding.safeUnbox(isNoOption);
                if ((dirtyFlags & 0x80000c00L) != 0) {
                    if (usePrepYesOpt) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000c00L) != 0) {
                    if (usePrepNoOpt) {
                        dirtyFlags |= 0x820000000000L;
                    } else {
                        dirtyFlags |= 0x410000000000L;
                    }
                }
                usePrepContainerVisibility = usePrepNoOpt ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80001800L) != 0) {
                ObservableField<String> address2 = null;
                if (mEdocViewModel != null) {
                    address2 = mEdocViewModel.address2;
                }
                updateRegistration(12, address2);
                if (address2 != null) {
                    address2Value = address2.get();
                }
            }
            // The mask includes bit 13 (showCountryContainer) as well as bit 14 (lawfulPermanent).
            // A change to showCountryContainer alone re-runs this read, because the country
            // visibility below needs both values.
            if ((dirtyFlags & 0x80006800L) != 0) {
                ObservableBoolean lawfulPermanent = null;
                if (mEdocViewModel != null) {
                    lawfulPermanent = mEdocViewModel.lawfulPermanent;
                }
                // lawfulPermanentValue feeds the country visibility computed after the view-model
                // block. When this block is skipped, the value stays false, but the visibility
                // block uses the same 0x80006800 mask and is skipped as well.
                updateRegistration(14, lawfulPermanent);
                if (lawfulPermanent != null) {
                    lawfulPermanentValue = lawfulPermanent.get();
                }
                if ((dirtyFlags & 0x80006800L) != 0) {
                    if (lawfulPermanentValue) {
                        // 0x100000000 marks the false branch. The read after the view-model block
                        // keys on it, so showCountryContainer is fetched and registered only when
                        // lawfulPermanent is false.
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80008800L) != 0) {
                ObservableField<String> stateCode = null;
                if (mEdocViewModel != null) {
                    // The local is named stateCode but holds the view model's city field.
                    // stateInput is the view it feeds.
                    stateCode = mEdocViewModel.city;
                }
                updateRegistration(15, stateCode);
                if (stateCode != null) {
                    stateCodeValue = stateCode.get();
                }
            }
            if ((dirtyFlags & 0x80010800L) != 0) {
                ObservableField<String> email = null;
                if (mEdocViewModel != null) {
                    email = mEdocViewModel.email;
                }
                updateRegistration(16, email);
                if (email != null) {
                    emailValue = email.get();
                }
            }
            if ((dirtyFlags & 0x80040800L) != 0) {
                ObservableField<String> address1 = null;
                if (mEdocViewModel != null) {
                    address1 = mEdocViewModel.address1;
                }
                // address1 lands in middleInput, and address2, above, lands in addressInput.
                updateRegistration(18, address1);
                if (address1 != null) {
                    address1Value = address1.get();
                }
            }
            if ((dirtyFlags & 0x80080800L) != 0) {
                ObservableField<String> formI94AdmissionNo = null;
                if (mEdocViewModel != null) {
                    formI94AdmissionNo = mEdocViewModel.formI94AdmissionNo;
                }
                updateRegistration(19, formI94AdmissionNo);
                if (formI94AdmissionNo != null) {
                    formI94AdmissionNoValue = formI94AdmissionNo.get();
                }
            }
            if ((dirtyFlags & 0x80100800L) != 0) {
                ObservableField<String> alienAuthExpireDate = null;
                if (mEdocViewModel != null) {
                    alienAuthExpireDate = mEdocViewModel.alienAuthExpireDate;
                }
                // alienAuthExpireDate is shown in noText, which is also one of the views given the
                // click delegate.
                updateRegistration(20, alienAuthExpireDate);
                if (alienAuthExpireDate != null) {
                    alienAuthExpireDateValue = alienAuthExpireDate.get();
                }
            }
            if ((dirtyFlags & 0x80200800L) != 0) {
                ObservableField<String> preparerLastName = null;
                if (mEdocViewModel != null) {
                    preparerLastName = mEdocViewModel.prepLastName;
                }
                updateRegistration(21, preparerLastName);
                if (preparerLastName != null) {
                    preparerLastNameValue = preparerLastName.get();
                }
            }
            if ((dirtyFlags & 0x80400800L) != 0) {
                ObservableField<String> preparerFirstName = null;
                if (mEdocViewModel != null) {
                    preparerFirstName = mEdocViewModel.prepFirstName;
                }
                updateRegistration(22, preparerFirstName);
                if (preparerFirstName != null) {
                    preparerFirstNameValue = preparerFirstName.get();
                }
            }
            if ((dirtyFlags & 0x80800800L) != 0) {
                ObservableField<String> uscisNumber = null;
                if (mEdocViewModel != null) {
                    uscisNumber = mEdocViewModel.uscisNumber;
                }
                // uscisNumber (slot 23) is the field shown in nameInput and written back by
                // firstNameWatcher.
                updateRegistration(23, uscisNumber);
                if (uscisNumber != null) {
                    uscisNumberValue = uscisNumber.get();
                }
            }
            if ((dirtyFlags & 0x81000800L) != 0) {
                ObservableField<String> ssn = null;
                if (mEdocViewModel != null) {
                    ssn = mEdocViewModel.ssn;
                }
                updateRegistration(24, ssn);
                if (ssn != null) {
                    ssnValue = ssn.get();
                }
            }
            if ((dirtyFlags & 0x82000800L) != 0) {
                ObservableField<String> dateOfBirth = null;
                if (mEdocViewModel != null) {
                    dateOfBirth = mEdocViewModel.dateOfBirth;
                }
                updateRegistration(25, dateOfBirth);
                if (dateOfBirth != null) {
                    dateOfBirthValue = dateOfBirth.get();
                }
            }
            if ((dirtyFlags & 0x84000800L) != 0) {
                ObservableField<String> firstName = null;
                if (mEdocViewModel != null) {
                    firstName = mEdocViewModel.firstName;
                }
                updateRegistration(26, firstName);
                if (firstName != null) {
                    firstNameValue = firstName.get();
                }
            }
            if ((dirtyFlags & 0x88000800L) != 0) {
                ObservableField<String> telephone = null;
                if (mEdocViewModel != null) {
                    telephone = mEdocViewModel.telephone;
                }
                updateRegistration(27, telephone);
                if (telephone != null) {
                    telephoneValue = telephone.get();
                }
            }
            if ((dirtyFlags & 0x90000800L) != 0) {
                ObservableField<String> countryOfIssuance = null;
                if (mEdocViewModel != null) {
                    countryOfIssuance = mEdocViewModel.countryOfIssuance;
                }
                updateRegistration(28, countryOfIssuance);
                if (countryOfIssuance != null) {
                    countryOfIssuanceValue = countryOfIssuance.get();
                }
            }
            if ((dirtyFlags & 0xa0000800L) != 0) {
                ObservableField<String> preparerAddress = null;
                if (mEdocViewModel != null) {
                    preparerAddress = mEdocViewModel.prepAddress;
                }
                updateRegistration(29, preparerAddress);
                if (preparerAddress != null) {
                    preparerAddressValue = preparerAddress.get();
                }
            }
        }
        ViewClickDelegate clickDelegateValue = null;
        // Runs on invalidateAll (bit 31) or bindMainViewModel (bit 30). With a null mMainViewModel,
        // clickDelegateValue stays null and the setOnClickListener calls below clear the
        // listeners.
        if ((dirtyFlags & 0xc0000000L) != 0 && mMainViewModel != null) {
            // One delegate is kept and re-pointed at the current handler rather than allocated on
            // each pass.
            ViewClickDelegate delegate = this.clickDelegate;
            // Reusing the delegate keeps the same listener object on every view across passes.
            // Only the handler inside it changes.
            if (delegate == null) {
                delegate = new ViewClickDelegate();
                this.clickDelegate = delegate;
            }
            // withHandler stores mMainViewModel and returns the delegate itself, because the
            // handler is known to be non-null here.
            clickDelegateValue = delegate.withHandler(mMainViewModel);
        }
        // only read when lawfulPermanent is false
        boolean showCountryContainerValue = false;
        // This check sits outside the view-model block, but the bit it tests can only be set
        // inside that block under the 0x80006800 check.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Example: lawfulPermanent false and showUscisNumber true make countryContainer
            // VISIBLE. Both false make it GONE. lawfulPermanent true makes it VISIBLE without this
            // read running.
            ObservableBoolean showCountryContainer = null;
            if (mEdocViewModel != null) {
                showCountryContainer = mEdocViewModel.showUscisNumber;
            }
            updateRegistration(13, showCountryContainer);
            if (showCountryContainer != null) {
                showCountryContainerValue = showCountryContainer.get();
            }
        }
        // 0 equals View.VISIBLE, but this default is written only after the next block has
        // computed the real value under the same mask.
        int countryContainerVisibility = 0;
        if ((dirtyFlags & 0x80006800L) != 0) {
            // The container is visible when either flag is true. If lawfulPermanent is true it
            // shows without consulting showCountryContainer. If both are false it is GONE.
            boolean countryContainerShown = ViewDataBinding.safeUnbox(lawfulPermanentValue ? true : showCountryContainerValue);
            if ((dirtyFlags & 0x80006800L) != 0) {
                if (countryContainerShown) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            countryContainerVisibility = countryContainerShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80800800L) != 0) {
            // The adapter's setText leaves the view alone when the text already matches. When a
            // watcher writes typed text back into the view model, the resulting rebind does not
            // loop back into the view.
            TextViewBindingAdapter.setText(this.nameInput, uscisNumberValue);
        }
        // This runs on bit 31 alone, so text watchers and radio listeners are attached once per
        // invalidateAll, not on every field change. The constructor calls invalidateAll, so they
        // are in place from the first pass.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // With only the after-change listener given, setTextWatcher installs a TextWatcher
            // that calls onChange after each edit. The adapter tracks the watcher per view, so a
            // later invalidateAll replaces it instead of stacking a second one.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, middleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.zipInput2, null, null, null, otherLastNameWatcher);
            // saveButton is watched like the edit fields, so any change to its label, including
            // the one dateOfBirth causes, is copied back into dateOfBirth.
            TextViewBindingAdapter.setTextWatcher(this.saveButton, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteEndInput, null, null, null, stateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, ssnWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, telephoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput2, null, null, null, dateOfBirthWatcher);
            TextViewBindingAdapter.setTextWatcher(this.faxInput, null, null, null, emailWatcher);
            // yesRadio sends event 1, setting usePrepOpt to 1. noRadio below sends event 2. The
            // checked states are then driven back from usePrepOpt further down.
            this.yesRadio.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, workAuthDocWatcher);
            TextViewBindingAdapter.setTextWatcher(this.middleInput, null, null, null, notesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.genderInput, null, null, null, penaltyWatcher);
            TextViewBindingAdapter.setTextWatcher(this.raceInput, null, null, null, documentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ethnicityInput, null, null, null, translatorWatcher);
            TextViewBindingAdapter.setTextWatcher(this.veteranInput, null, null, null, translatorFirstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.disabilityInput, null, null, null, translatorLastNameWatcher);
            this.noRadio.setOnClickListener(nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.noText, null, null, null, translatorAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.footerInput, null, null, null, translatorCityWatcher);
        }
        // 0x80000a00 is bit 31, bit 11 and bit 9 (alienAuth).
        if ((dirtyFlags & 0x80000a00L) != 0) {
            this.nameContainer.setVisibility(nameContainerVisibility);
        }
        if ((dirtyFlags & 0x80001800L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, address2Value);
        }
        if ((dirtyFlags & 0x80000c00L) != 0) {
            // Container visibility and both checked states share one mask, so all three always
            // change together from one read of usePrepOpt.
            this.stateContainer.setVisibility(usePrepContainerVisibility);
            // setChecked changes the button only when its state differs. Re-applying the value
            // that a click has just set therefore does not toggle the button again.
            CompoundButtonBindingAdapter.setChecked(this.yesRadio, usePrepYesOpt);
            CompoundButtonBindingAdapter.setChecked(this.noRadio, usePrepNoOpt);
        }
        if ((dirtyFlags & 0x80008800L) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, stateCodeValue);
        }
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // The same delegate goes to each of these views. mMainViewModel.onViewClick receives
            // the tapped View, which is the only thing that tells the views apart.
            this.zipLabel.setOnClickListener(clickDelegateValue);
            this.saveButton.setOnClickListener(clickDelegateValue);
            // The included header gets the same mMainViewModel, including null.
            this.listItemBinding.setHandler(mMainViewModel);
            this.infoText.setOnClickListener(clickDelegateValue);
            this.ssnText.setOnClickListener(clickDelegateValue);
            this.cancelButton.setOnClickListener(clickDelegateValue);
            // noText also has a text watcher attached under bit 31. The click listener and the
            // watcher are independent: one reacts to taps, the other to edits.
            this.noText.setOnClickListener(clickDelegateValue);
        }
        if ((dirtyFlags & 0x90000800L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput2, countryOfIssuanceValue);
        }
        if ((dirtyFlags & 0x82000800L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, dateOfBirthValue);
        }
        if ((dirtyFlags & 0x80010800L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, emailValue);
        }
        if ((dirtyFlags & 0x84000800L) != 0) {
            TextViewBindingAdapter.setText(this.noteEndInput, firstNameValue);
        }
        if ((dirtyFlags & 0x80000808L) != 0) {
            TextViewBindingAdapter.setText(this.extraInput, foreignPassportNoValue);
        }
        if ((dirtyFlags & 0x80080800L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, formI94AdmissionNoValue);
        }
        if ((dirtyFlags & 0x80000840L) != 0) {
            // Only slot 6's bit or a full or view-model refresh reaches this line. A change to the
            // codeInput text alone leaves the container as it is.
            this.codeContainer.setVisibility(codeContainerVisibility);
        }
        if ((dirtyFlags & 0x80000820L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput2, lastNameValue);
        }
        if ((dirtyFlags & 0x80000802L) != 0) {
            TextViewBindingAdapter.setText(this.faxInput, middleNameValue);
        }
        if ((dirtyFlags & 0x80000900L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, otherLastNameValue);
        }
        if ((dirtyFlags & 0x80000880L) != 0) {
            // bottomContainer follows showPassportNumber through mask 0x80000880.
            this.bottomContainer.setVisibility(bottomContainerVisibility);
        }
        if ((dirtyFlags & 0x80006800L) != 0) {
            // This runs when lawfulPermanent or showUscisNumber changed, on a view-model swap, or
            // on a full invalidation.
            this.countryContainer.setVisibility(countryContainerVisibility);
        }
        // This is one-way: no watcher writes ssnInput back into ssn.
        if ((dirtyFlags & 0x81000800L) != 0) {
            TextViewBindingAdapter.setText(this.ssnInput, ssnValue);
        }
        if ((dirtyFlags & 0x80040800L) != 0) {
            TextViewBindingAdapter.setText(this.middleInput, address1Value);
        }
        if ((dirtyFlags & 0x88000800L) != 0) {
            // This is one-way: birthInput shows telephone, but no watcher writes it back.
            TextViewBindingAdapter.setText(this.birthInput, telephoneValue);
        }
        if ((dirtyFlags & 0x80000801L) != 0) {
            TextViewBindingAdapter.setText(this.genderInput, preparerCityValue);
        }
        if ((dirtyFlags & 0x80400800L) != 0) {
            TextViewBindingAdapter.setText(this.raceInput, preparerFirstNameValue);
        }
        if ((dirtyFlags & 0x80200800L) != 0) {
            TextViewBindingAdapter.setText(this.ethnicityInput, preparerLastNameValue);
        }
        if ((dirtyFlags & 0xa0000800L) != 0) {
            TextViewBindingAdapter.setText(this.veteranInput, preparerAddressValue);
        }
        if ((dirtyFlags & 0x80000810L) != 0) {
            // prepZipCode reaches disabilityInput here, the counterpart of
            // translatorLastNameWatcher's write-back.
            TextViewBindingAdapter.setText(this.disabilityInput, preparerZipCodeValue);
        }
        if ((dirtyFlags & 0x80100800L) != 0) {
            TextViewBindingAdapter.setText(this.noText, alienAuthExpireDateValue);
        }
        if ((dirtyFlags & 0x80000804L) != 0) {
            // zipCode reaches footerInput here, the counterpart of translatorCityWatcher's
            // write-back.
            TextViewBindingAdapter.setText(this.footerInput, zipCodeValue);
        }
        // The included header's bindings run last, in the same pass as this one's views.
        ViewDataBinding.executeBindingsOn(this.listItemBinding);
    }

    /**
     * Slot 0 (prepCity) sets bit 0. Returning true lets the base class schedule a rebind; the
     * value is read in the next executeBindings pass.
     */
    private boolean onAlienNumberChanged(ObservableField<String> preparerCity, int fieldId) {
        // ObservableField reports changes to its own value with field id 0. Checking for it means
        // a notification naming any other property is ignored.
        if (fieldId == 0) {
            // The lock pairs with the take-and-clear in executeBindings. This bit therefore lands
            // either in the flags the current pass has not yet taken or in the next pass.
            synchronized (this) {
                // OR keeps any bits that other slots have already set.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (middleName) sets bit 1.
     */
    private boolean onFirstNameFieldChanged(ObservableField<String> middleName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 appears only in 0xbffdffff and 0x80000802, so a middleName change rewrites
                // faxInput and nothing else.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (zipCode) sets bit 2.
     */
    private boolean onMiddleNameChanged(ObservableField<String> zipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 matches 0x80000804, so only footerInput is refreshed.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (foreignPassportNo) sets bit 3.
     */
    private boolean onLastNameChanged(ObservableField<String> foreignPassportNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 3 matches 0x80000808, so only extraInput is refreshed.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (prepZipCode) sets bit 4.
     */
    private boolean onDateChanged(ObservableField<String> preparerZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (lastName) sets bit 5.
     */
    private boolean onPreparerAddressChanged(ObservableField<String> lastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (showCodeContainer) sets bit 6.
     */
    private boolean onVisibilityFlagChanged(ObservableBoolean showCodeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 6 touches only codeContainer's visibility. The codeInput text is left alone.
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (showBottomContainer) sets bit 7.
     */
    private boolean onTranslatorToggleChanged(ObservableBoolean showBottomContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (otherLastName) sets bit 8.
     */
    private boolean onAwareChanged(ObservableField<String> otherLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (alienAuth) sets bit 9.
     */
    private boolean onPreparerFlagChanged(ObservableBoolean alienAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 9 refreshes nameContainer's visibility alone.
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (usePrepOpt) sets bit 10.
     */
    private boolean onDocumentTypeChanged(ObservableInt usePrepOpt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 10 refreshes both radios and stateContainer together.
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the view model itself. Bit 11 is in every per-field mask, so a whole-object
     * change re-reads all of its fields.
     */
    private boolean onViewModelChanged(I92020ViewModel mEdocViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Setting bit 11 alone re-reads and re-registers every view-model field. It leaves
                // click listeners and watchers untouched, since their masks are 0xc0000000 and
                // 0x80000000.
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (address2) sets bit 12.
     */
    private boolean onCityChanged(ObservableField<String> address2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (showCountryContainer) sets bit 13.
     */
    private boolean onTranslatorFlagChanged(ObservableBoolean showCountryContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 13 is part of 0x80006800. The pass therefore re-reads lawfulPermanent first
                // and reaches showUscisNumber only if lawfulPermanent is false.
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 (lawfulPermanent) sets bit 14.
     */
    private boolean onDocumentFlagChanged(ObservableBoolean lawfulPermanent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // If lawfulPermanent turns true, that pass shows countryContainer without reading
                // showUscisNumber.
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (stateCode) sets bit 15.
     */
    private boolean onStateChanged(ObservableField<String> stateCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (email) sets bit 16.
     */
    private boolean onSsnChanged(ObservableField<String> email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is the included header. Bit 17 is left out of the view-model block mask; it only
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onHeaderBackChanged(CardActionBinding listItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 (address1) sets bit 18.
     */
    private boolean onAddressChanged(ObservableField<String> address1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 (formI94AdmissionNo) sets bit 19.
     */
    private boolean onOtherLastNameChanged(ObservableField<String> formI94AdmissionNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 (alienAuthExpireDate) sets bit 20.
     */
    private boolean onEmailChanged(ObservableField<String> alienAuthExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 (prepLastName) sets bit 21.
     */
    private boolean onFirstNameChanged(ObservableField<String> preparerLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 (prepFirstName) sets bit 22.
     */
    private boolean onForeignPassportChanged(ObservableField<String> preparerFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 (uscisNumber) sets bit 23.
     */
    private boolean onTelephoneChanged(ObservableField<String> uscisNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 23 matches 0x80800800 and ends in setText on nameInput. This is the model
                // side of the round trip that firstNameWatcher starts.
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 (ssn) sets bit 24.
     */
    private boolean onWorkAuthDocChanged(ObservableField<String> ssn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 (dateOfBirth) sets bit 25.
     */
    private boolean onWorkAuthChanged(ObservableField<String> dateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 (firstName) sets bit 26.
     */
    private boolean onNoticeChanged(ObservableField<String> firstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 (telephone) sets bit 27.
     */
    private boolean onTelephoneNumberChanged(ObservableField<String> telephone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 (countryOfIssuance) sets bit 28.
     */
    private boolean onPreparerNameChanged(ObservableField<String> countryOfIssuance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 (prepAddress) sets bit 29.
     */
    private boolean onPenaltyChanged(ObservableField<String> preparerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 29 matches 0xa0000800, which refreshes veteranInput.
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration. fieldId 0 is the notification for the
     * object as a whole. Any other fieldId, and any slot outside 0–29, returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's cast must match the type that executeBindings registers in that slot: slot 6
        // holds an ObservableBoolean, slot 10 an ObservableInt and slot 11 the view model. A
        // mismatch throws ClassCastException when that slot reports a change.
        switch (localFieldId) {
            case 0:
                return onAlienNumberChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFirstNameFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onMiddleNameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onLastNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onPreparerAddressChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onVisibilityFlagChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onTranslatorToggleChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onAwareChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onPreparerFlagChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onDocumentTypeChanged((ObservableInt) object, fieldId);
            case 11:
                return onViewModelChanged((I92020ViewModel) object, fieldId);
            case 12:
                return onCityChanged((ObservableField<String>) object, fieldId);
            case 13:
                return onTranslatorFlagChanged((ObservableBoolean) object, fieldId);
            case 14:
                return onDocumentFlagChanged((ObservableBoolean) object, fieldId);
            case 15:
                return onStateChanged((ObservableField<String>) object, fieldId);
            case 16:
                return onSsnChanged((ObservableField<String>) object, fieldId);
            case 17:
                return onHeaderBackChanged((CardActionBinding) object, fieldId);
            case 18:
                return onAddressChanged((ObservableField<String>) object, fieldId);
            case 19:
                return onOtherLastNameChanged((ObservableField<String>) object, fieldId);
            case 20:
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 21:
                return onFirstNameChanged((ObservableField<String>) object, fieldId);
            case 22:
                return onForeignPassportChanged((ObservableField<String>) object, fieldId);
            case 23:
                return onTelephoneChanged((ObservableField<String>) object, fieldId);
            case 24:
                return onWorkAuthDocChanged((ObservableField<String>) object, fieldId);
            case 25:
                return onWorkAuthChanged((ObservableField<String>) object, fieldId);
            case 26:
                return onNoticeChanged((ObservableField<String>) object, fieldId);
            case 27:
                return onTelephoneNumberChanged((ObservableField<String>) object, fieldId);
            case 28:
                return onPreparerNameChanged((ObservableField<String>) object, fieldId);
            case 29:
                return onPenaltyChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Registers the view model itself in slot 11 before storing it. Setting bit 11 then makes
     * every field block re-register against the new instance's observables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 and 167 are the only variable ids this binding accepts. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false with nothing
        // stored.
        if (118 == variableId) {
            bindEdocViewModel((I92020ViewModel) variable);
        } else if (167 == variableId) {
            bindMainViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindEdocViewModel(I92020ViewModel mEdocViewModel) {
        // Registering before storing means the new instance's notifications reach slot 11 straight
        // away. updateRegistration also removes the old instance's listener from that slot.
        updateRegistration(11, mEdocViewModel);
        this.mEdocViewModel = mEdocViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed.
        // requestRebind then schedules the pass that reads the new instance's fields.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * mMainViewModel is not registered as an observable. Only calling this again (bit 30) refreshes
     * the click listeners.
     */
    @Override
    public void bindMainViewModel(ViewClickListener mMainViewModel) {
        // Bit 30 runs only the 0xc0000000 blocks. The delegate is re-pointed, the listeners are
        // rewritten and the header gets the new handler; no field is re-read, because 0xbffdffff
        // leaves out bit 30.
        this.mMainViewModel = mMainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Shared click listener that forwards to a ViewClickListener. withHandler returns null for a
     * null handler, so the caller clears the view's listener instead of installing one with
     * nothing to call.
     */
    public static class ViewClickDelegate implements View.OnClickListener {
        /**
         * The handler is shared by every view holding this delegate, and it stays in place until
         * the next withHandler call.
         */
        private ViewClickListener handler;

        /**
         * Reassigning the handler here changes the click target for every view already holding
         * this delegate, without re-attaching any listener.
         */
        public ViewClickDelegate withHandler(ViewClickListener handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // In this class withHandler is only called with a non-null handler, so an installed
            // delegate always has one.
            handler.onViewClick(view);
        }
    }
}
