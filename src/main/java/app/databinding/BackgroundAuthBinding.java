/*
 * Keeps a background-authorization form and its view models in step, with one 64-bit dirty mask as
 * the state shared between change notifications and the binding pass. Setters and the
 * onFieldChange handlers only set bits under the object lock and request a rebind. executeBindings
 * later takes and clears the mask, re-reads each field whose own bit, bit 22 or bit 26 is set, and
 * re-registers its observer. It then writes text, checked state, cursor and visibility to the
 * views. Inverse listeners carry typed text back into the same fields, which sets their bits
 * again, and the constructor ends with invalidateAll, which schedules the first pass that installs
 * the watchers and click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import clicks.ClickHandler;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.BackgroundAuthViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import viewmodel.ViewClickListener;

/**
 * Binds a BackgroundAuthViewModel to the background-authorization form. Text fields flow both ways
 * through the inverse listeners below, except the social security number, which only flows from
 * view model to view. The two checkboxes report clicks to the view model. Date pickers, clear
 * buttons, the report-copy text and submit report clicks to the agency ViewClickListener. The
 * included formInclude receives the account view model.
 */
public class BackgroundAuthBinding extends AuthFormBinding implements ClickHandler.ClickCallback {

    /**
     * Sized to the 64 entries of the bindings array that mapBindings fills: slot 0 is the root
     * LinearLayout, which is also the parent index passed to setIncludes below, 29 is the include,
     * and 30 to 63 come from sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(64);
    /**
     * Maps a resource id to a bindings slot for views found by id alone. Every slot here lies
     * between 30 and 63, so none clashes with the root, the include at 29 or slots 1 to 28. A new
     * entry must stay below 64 to fit the array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 29 holds the included formInclude layout. It is cast to ToolbarBinding in the
        // constructor and reported as local field 2 in onFieldChange.
        sIncludes.setIncludes(0, new String[] {"layout_custom_header_toolbar"}
                , new int[] {29}
                , new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.scrollView, 30);
        sViewsWithIds.put(com.dortato.sasr.R.id.appLogo, 31);
        sViewsWithIds.put(com.dortato.sasr.R.id.firstNameRL, 32);
        sViewsWithIds.put(com.dortato.sasr.R.id.firstNamelabel, 33);
        sViewsWithIds.put(com.dortato.sasr.R.id.middleNameRL, 34);
        sViewsWithIds.put(com.dortato.sasr.R.id.middleNameLayout, 35);
        sViewsWithIds.put(com.dortato.sasr.R.id.middleNamelabel, 36);
        sViewsWithIds.put(com.dortato.sasr.R.id.checkBoxText, 37);
        sViewsWithIds.put(com.dortato.sasr.R.id.lastNameRL, 38);
        sViewsWithIds.put(com.dortato.sasr.R.id.lastNamelabel, 39);
        sViewsWithIds.put(com.dortato.sasr.R.id.otherNameRL, 40);
        sViewsWithIds.put(com.dortato.sasr.R.id.otherNamelabel, 41);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentAddressRL, 42);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentFromDateLabel, 43);
        sViewsWithIds.put(com.dortato.sasr.R.id.currentAddresslabel, 44);
        sViewsWithIds.put(com.dortato.sasr.R.id.formerAddressRL, 45);
        sViewsWithIds.put(com.dortato.sasr.R.id.fromerAddressDateLayout, 46);
        sViewsWithIds.put(com.dortato.sasr.R.id.formerAddressLabel, 47);
        sViewsWithIds.put(com.dortato.sasr.R.id.formerAddress2RL, 48);
        sViewsWithIds.put(com.dortato.sasr.R.id.fromerAddress2DateLayout, 49);
        sViewsWithIds.put(com.dortato.sasr.R.id.formerAddress2Label, 50);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateOfBirthRL, 51);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateOfBirthlabel, 52);
        sViewsWithIds.put(com.dortato.sasr.R.id.socialSecurityNoRL, 53);
        sViewsWithIds.put(com.dortato.sasr.R.id.socialSecurityNolabel, 54);
        sViewsWithIds.put(com.dortato.sasr.R.id.driverLicenseRL, 55);
        sViewsWithIds.put(com.dortato.sasr.R.id.driverLicenselabel, 56);
        sViewsWithIds.put(com.dortato.sasr.R.id.NameOnLicenseRL, 57);
        sViewsWithIds.put(com.dortato.sasr.R.id.NameOnLicenselabel, 58);
        sViewsWithIds.put(com.dortato.sasr.R.id.EmailAddressRL, 59);
        sViewsWithIds.put(com.dortato.sasr.R.id.EmailAddresslabel, 60);
        sViewsWithIds.put(com.dortato.sasr.R.id.reportCopyLabel, 61);
        sViewsWithIds.put(com.dortato.sasr.R.id.reportCopyRL, 62);
        sViewsWithIds.put(com.dortato.sasr.R.id.reportCopylabel1, 63);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl onClickListenerImpl;
    /**
     * ClickHandler with id 1, attached to termsCheck in executeBindings; onClick receives that id
     * back as viewId.
     */
    private final View.OnClickListener noMiddleNameClickCallback;
    /**
     * ClickHandler with id 2, attached to agreeCheck in executeBindings.
     */
    private final View.OnClickListener reportCopyClickCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener currentAddressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's CharSequence into a String for the field.
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.currentStreet);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            // With no view model set, or with a null field, the edit is dropped rather than stored
            // anywhere.
            if (mAuthViewModel != null) {
                ObservableField currentAddress = mAuthViewModel.currentStreet;
                if (currentAddress != null) {
                    // The round trip stops there because TextViewBindingAdapter.setText leaves a
                    // view alone when its text already matches the value.
                    currentAddress.set(value);
                }
            }
        }
    };
    /**
     * Reads dobButton and writes currentFromDate (local field 19, bit 0x80000). dobButton also
     * gets the agency click listener, so it both carries text and reports clicks.
     */
    private InverseBindingListener currentFromDateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.dobButton);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField currentFromDate = mAuthViewModel.currentFromDate;
                if (currentFromDate != null) {
                    currentFromDate.set(value);
                }
            }
        }
    };
    /**
     * Reads currentCityStateZip into the field of the same name (local field 23, bit 0x800000).
     */
    private InverseBindingListener currentCityStateZipAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.currentCityStateZip);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField currentCityStateZip = mAuthViewModel.currentCityStateZip;
                if (currentCityStateZip != null) {
                    currentCityStateZip.set(value);
                }
            }
        }
    };
    /**
     * Reads the dateOfBirth view into the dob field (local field 24, bit 0x1000000); the same view
     * also reports clicks to the agency listener.
     */
    private InverseBindingListener dateOfBirthAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.dateOfBirth);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField dateOfBirth = mAuthViewModel.dob;
                if (dateOfBirth != null) {
                    dateOfBirth.set(value);
                }
            }
        }
    };
    /**
     * Reads firstNameInput into dlNumAndState (local field 17, bit 0x20000). executeBindings
     * writes dlNumAndState back into firstNameInput, so both directions use the same view.
     */
    private InverseBindingListener driverLicenseAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.firstNameInput);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField driverLicense = mAuthViewModel.dlNumAndState;
                if (driverLicense != null) {
                    driverLicense.set(value);
                }
            }
        }
    };
    /**
     * Reads the email view into the email field (local field 9, bit 0x200).
     */
    private InverseBindingListener emailAddressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.email);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField emailAddress = mAuthViewModel.email;
                if (emailAddress != null) {
                    emailAddress.set(value);
                }
            }
        }
    };
    /**
     * Reads the firstName view into firstName (local field 4, bit 0x10).
     */
    private InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.firstName);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField firstName = mAuthViewModel.firstName;
                if (firstName != null) {
                    firstName.set(value);
                }
            }
        }
    };
    /**
     * Reads formerStreet2 into the field of the same name (local field 0, bit 1).
     */
    private InverseBindingListener formerAddress2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.formerStreet2);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerAddress2 = mAuthViewModel.formerStreet2;
                if (formerAddress2 != null) {
                    formerAddress2.set(value);
                }
            }
        }
    };
    /**
     * Reads nextButton into formerFromDate2 (local field 18, bit 0x40000); that field also decides
     * whether backButton is shown.
     */
    private InverseBindingListener formerFromDate2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.nextButton);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerFromDate2 = mAuthViewModel.formerFromDate2;
                if (formerFromDate2 != null) {
                    formerFromDate2.set(value);
                }
            }
        }
    };
    /**
     * Reads formerCityStateZip2 into the field of the same name (local field 20, bit 0x100000).
     */
    private InverseBindingListener formerCityStateZip2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.formerCityStateZip2);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerCityStateZip2 = mAuthViewModel.formerCityStateZip2;
                if (formerCityStateZip2 != null) {
                    formerCityStateZip2.set(value);
                }
            }
        }
    };
    /**
     * Reads formerToDate2Field into formerToDate2 (local field 13, bit 0x2000), the value that
     * also shows or hides installButton.
     */
    private InverseBindingListener formerToDate2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.formerToDate2Field);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerToDate2 = mAuthViewModel.formerToDate2;
                if (formerToDate2 != null) {
                    formerToDate2.set(value);
                }
            }
        }
    };
    /**
     * Reads formerStreet1 into the field of the same name (local field 15, bit 0x8000).
     */
    private InverseBindingListener formerAddress1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.formerStreet1);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerAddress1 = mAuthViewModel.formerStreet1;
                if (formerAddress1 != null) {
                    formerAddress1.set(value);
                }
            }
        }
    };
    /**
     * Reads saveButton into formerFromDate1 (local field 7, bit 0x80), the value that also shows
     * or hides closeButton.
     */
    private InverseBindingListener formerFromDate1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.saveButton);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerFromDate1 = mAuthViewModel.formerFromDate1;
                if (formerFromDate1 != null) {
                    formerFromDate1.set(value);
                }
            }
        }
    };
    /**
     * Reads formerCityStateZip1 into the field of the same name (local field 6, bit 0x40).
     */
    private InverseBindingListener formerCityStateZip1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.formerCityStateZip1);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerCityStateZip1 = mAuthViewModel.formerCityStateZip1;
                if (formerCityStateZip1 != null) {
                    formerCityStateZip1.set(value);
                }
            }
        }
    };
    /**
     * Reads formerToDate1Field into formerToDate1 (local field 14, bit 0x4000), the value that
     * also shows or hides editButton.
     */
    private InverseBindingListener formerToDate1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.formerToDate1Field);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField formerToDate1 = mAuthViewModel.formerToDate1;
                if (formerToDate1 != null) {
                    formerToDate1.set(value);
                }
            }
        }
    };
    /**
     * Reads the lastName view into lastName (local field 3, bit 8).
     */
    private InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.lastName);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField lastName = mAuthViewModel.lastName;
                if (lastName != null) {
                    lastName.set(value);
                }
            }
        }
    };
    /**
     * Reads the middleName view into middleName (local field 21, bit 0x200000). Hiding the cursor
     * through noMiddleName leaves this watcher in place, so typed text still reaches the field.
     */
    private InverseBindingListener middleNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.middleName);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField middleName = mAuthViewModel.middleName;
                if (middleName != null) {
                    middleName.set(value);
                }
            }
        }
    };
    /**
     * Reads cityInput into nameOnDl (local field 11, bit 0x800).
     */
    private InverseBindingListener nameOnLicenseAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.cityInput);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField nameOnLicense = mAuthViewModel.nameOnDl;
                if (nameOnLicense != null) {
                    nameOnLicense.set(value);
                }
            }
        }
    };
    /**
     * Reads zipInput into otherNamesUsed (local field 12, bit 0x1000).
     */
    private InverseBindingListener otherNamesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(BackgroundAuthBinding.this.zipInput);
            BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
            if (mAuthViewModel != null) {
                ObservableField otherNames = mAuthViewModel.otherNamesUsed;
                if (otherNames != null) {
                    otherNames.set(value);
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only under synchronized(this). Bit n for n from 0 to 24
     * is local field n, bit 25 is a new agency listener and bit 26 forces every update. The
     * initial -1 sets every bit, but the constructor's invalidateAll overwrites it with bit 26
     * alone before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public BackgroundAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 64-slot array from the layout, using sIncludes for the formInclude and
        // sViewsWithIds for slots 30 to 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type and passes them, in the order the superclass
     * expects, together with 25, the count of local field ids 0 to 24 used by onFieldChange and
     * updateRegistration. A slot holding a view of another type fails here with
     * ClassCastException.
     */
    private BackgroundAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
                , (RelativeLayout) bindings[59]
                , (FontMediumText) bindings[60]
                , (RelativeLayout) bindings[57]
                , (FontMediumText) bindings[58]
                , (ImageView) bindings[31]
                , (FontMediumText) bindings[37]
                , (CheckBox) bindings[26]
                , (ImageButton) bindings[16]
                , (ImageButton) bindings[18]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[12]
                , (FontMediumText) bindings[27]
                , (RelativeLayout) bindings[42]
                , (FontMediumText) bindings[44]
                , (FontRegularEditText) bindings[7]
                , (FontMediumText) bindings[43]
                , (FontRegularButton) bindings[6]
                , (FontRegularEditText) bindings[8]
                , (FontRegularButton) bindings[21]
                , (RelativeLayout) bindings[51]
                , (FontMediumText) bindings[52]
                , (FontRegularEditText) bindings[23]
                , (RelativeLayout) bindings[55]
                , (FontMediumText) bindings[56]
                , (FontRegularEditText) bindings[25]
                , (FontRegularEditText) bindings[1]
                , (RelativeLayout) bindings[32]
                , (FontMediumText) bindings[33]
                , (FontRegularEditText) bindings[19]
                , (FontRegularButton) bindings[15]
                , (FontMediumText) bindings[50]
                , (RelativeLayout) bindings[48]
                , (FontRegularEditText) bindings[20]
                , (FontRegularButton) bindings[17]
                , (FontRegularEditText) bindings[13]
                , (FontRegularButton) bindings[9]
                , (FontMediumText) bindings[47]
                , (RelativeLayout) bindings[45]
                , (FontRegularEditText) bindings[14]
                , (FontRegularButton) bindings[11]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[46]
                , (CheckBox) bindings[3]
                , (ToolbarBinding) bindings[29]
                , (FontRegularEditText) bindings[4]
                , (RelativeLayout) bindings[38]
                , (FontMediumText) bindings[39]
                , (FontRegularEditText) bindings[2]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[34]
                , (FontMediumText) bindings[36]
                , (FontRegularEditText) bindings[24]
                , (FontRegularEditText) bindings[5]
                , (RelativeLayout) bindings[40]
                , (FontMediumText) bindings[41]
                , (FontMediumText) bindings[61]
                , (RelativeLayout) bindings[62]
                , (FontRegularText) bindings[63]
                , (ScrollView) bindings[30]
                , (MaskedEditText) bindings[22]
                , (RelativeLayout) bindings[53]
                , (FontMediumText) bindings[54]
                , (FontMediumButton) bindings[28]
        );
        // Clears the binding tags that mapBindings used to find these views, now that each is held
        // in a field.
        this.agreeCheck.setTag(null);
        this.backButton.setTag(null);
        this.installButton.setTag(null);
        this.closeButton.setTag(null);
        this.editButton.setTag(null);
        this.dateHintLabel.setTag(null);
        this.currentStreet.setTag(null);
        this.dobButton.setTag(null);
        this.currentCityStateZip.setTag(null);
        this.dateOfBirth.setTag(null);
        this.firstNameInput.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.formerStreet2.setTag(null);
        this.nextButton.setTag(null);
        this.formerCityStateZip2.setTag(null);
        this.formerToDate2Field.setTag(null);
        this.formerStreet1.setTag(null);
        this.saveButton.setTag(null);
        this.formerCityStateZip1.setTag(null);
        this.formerToDate1Field.setTag(null);
        this.termsCheck.setTag(null);
        // Registers the formInclude as a child binding, so its changes arrive as local field 2 and its
        // lifecycle follows this one.
        setContainedBinding(this.toolbarInclude);
        this.lastName.setTag(null);
        // The root is kept in this class rather than passed up; slot 0 is also the parent view of
        // the include.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.middleName.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.ssn.setTag(null);
        this.submitButton.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Ids 1 and 2 are the cases onClick switches on; changing an id here needs the matching
        // case changed too.
        this.noMiddleNameClickCallback = new ClickHandler(this, 1);
        this.reportCopyClickCallback = new ClickHandler(this, 2);
        // Runs last, after every view and callback field is set, because the first pass it
        // schedules uses all of them; it also replaces the initial -1 with bit 26.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this form and of the included formInclude. Bit 26 is enough because
     * every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        // Same lock that guards every other access to mDirtyFlags. It assigns 1 << 26 (0x4000000)
        // instead of OR-ing it in, so bits already pending are dropped, and nothing is lost since
        // that bit alone selects every update.
        synchronized(this) {
                // marks every binding as dirty
                this.mDirtyFlags = 67108864L;
        }
        // The formInclude keeps its own dirty flags, so it has to be invalidated separately. It is
        // bound again at the end of executeBindings.
        this.toolbarInclude.invalidateAll();
        // Schedules executeBindings instead of running it now, so the views change only when that
        // pass runs.
        requestRebind();
    }

    /**
     * Pending if any local bit is set, or if the formInclude has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 4, which only reports a change in the
        // include.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include is asked after this object's lock is released; with no bits of its own set,
        // pending work in the include alone still returns true.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an object observed in slot localFieldId reports a change. Each handler sets bit
     * 1 << localFieldId (slot 13 sets 0x2000, for example) and returns true so a rebind is
     * requested, while an unknown slot returns false. The cast in each case must match what was
     * registered in that slot: ObservableString for 5, the form's view model for 22, the include
     * for 2 and an ObservableField for the rest.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormerAddress2((ObservableField) object, fieldId);
            case 1 :
                return onChangeSocialSecurityNo((ObservableField) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeLastName((ObservableField) object, fieldId);
            case 4 :
                return onChangeFirstName((ObservableField) object, fieldId);
            case 5 :
                return onChangeAccountViewModel((ObservableString) object, fieldId);
            case 6 :
                return onChangeFormerCityStateZip1((ObservableField) object, fieldId);
            case 7 :
                return onChangeFormerFromDate1((ObservableField) object, fieldId);
            case 8 :
                return onChangeCurrentAddress((ObservableField) object, fieldId);
            case 9 :
                return onChangeEmailAddress((ObservableField) object, fieldId);
            case 10 :
                return onChangeNoMiddleName((ObservableField) object, fieldId);
            case 11 :
                return onChangeNameOnLicense((ObservableField) object, fieldId);
            case 12 :
                return onChangeOtherNames((ObservableField) object, fieldId);
            case 13 :
                return onChangeFormerToDate2((ObservableField) object, fieldId);
            case 14 :
                return onChangeFormerToDate1((ObservableField) object, fieldId);
            case 15 :
                return onChangeFormerAddress1((ObservableField) object, fieldId);
            case 16 :
                return onChangeReportCopy((ObservableField) object, fieldId);
            case 17 :
                return onChangeDriverLicense((ObservableField) object, fieldId);
            case 18 :
                return onChangeFormerFromDate2((ObservableField) object, fieldId);
            case 19 :
                return onChangeCurrentFromDate((ObservableField) object, fieldId);
            case 20 :
                return onChangeFormerCityStateZip2((ObservableField) object, fieldId);
            case 21 :
                return onChangeMiddleName((ObservableField) object, fieldId);
            case 22 :
                return onChangeAuthViewModel((BackgroundAuthViewModel) object, fieldId);
            case 23 :
                return onChangeCurrentCityStateZip((ObservableField) object, fieldId);
            case 24 :
                return onChangeDateOfBirth((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 12, otherNamesUsed; bit 0x1000 (1 << 12) re-reads it and refreshes zipInput.
     * ObservableField reports a new value with field id 0, and any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeOtherNames(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, ssn; bit 2 refreshes the ssn view, and since that view has no watcher this is the
     * only way this binding changes it.
     */
    private boolean onChangeSocialSecurityNo(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the ObservableString; bit 0x20 makes executeBindings hand it to the include again
     * through setUserViewModel.
     */
    private boolean onChangeAccountViewModel(ObservableString mAccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the include; bit 4 appears in no mask in executeBindings, so the pass it starts only
     * reaches the final executeBindingsOn call for the include.
     */
    private boolean onChangeToolbar(ToolbarBinding formInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22, the view model itself; bit 0x400000 is in all 22 field masks, so a change reported
     * for the whole model re-reads and re-registers every field. A change reported under a
     * non-zero field id is ignored here.
     */
    private boolean onChangeAuthViewModel(BackgroundAuthViewModel mAuthViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, currentStreet; bit 0x100 refreshes the currentStreet view.
     */
    private boolean onChangeCurrentAddress(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, currentFromDate; bit 0x80000 refreshes the text of dobButton.
     */
    private boolean onChangeCurrentFromDate(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23; bit 0x800000 refreshes the currentCityStateZip view.
     */
    private boolean onChangeCurrentCityStateZip(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 24, dob; bit 0x1000000 refreshes the dateOfBirth view.
     */
    private boolean onChangeDateOfBirth(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, dlNumAndState; bit 0x20000 refreshes firstNameInput.
     */
    private boolean onChangeDriverLicense(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9; bit 0x200 refreshes the email view.
     */
    private boolean onChangeEmailAddress(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4; bit 0x10 refreshes the firstName view.
     */
    private boolean onChangeFirstName(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, formerStreet2; bit 1 refreshes the formerStreet2 view.
     */
    private boolean onChangeFormerAddress2(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18; bit 0x40000 refreshes the text of nextButton and the visibility of backButton
     * together.
     */
    private boolean onChangeFormerFromDate2(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20; bit 0x100000 refreshes the formerCityStateZip2 view.
     */
    private boolean onChangeFormerCityStateZip2(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13; bit 0x2000 refreshes formerToDate2Field and the visibility of installButton.
     */
    private boolean onChangeFormerToDate2(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, formerStreet1; bit 0x8000 refreshes the formerStreet1 view.
     */
    private boolean onChangeFormerAddress1(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7; bit 0x80 refreshes the text of saveButton and the visibility of closeButton.
     */
    private boolean onChangeFormerFromDate1(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6; bit 0x40 refreshes the formerCityStateZip1 view.
     */
    private boolean onChangeFormerCityStateZip1(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14; bit 0x4000 refreshes formerToDate1Field and the visibility of editButton.
     */
    private boolean onChangeFormerToDate1(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, a Boolean field; bit 0x400 updates the checked state of termsCheck and the
     * middleName cursor in one step.
     */
    private boolean onChangeNoMiddleName(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16, a Boolean field; bit 0x10000 updates the checked state of agreeCheck.
     */
    private boolean onChangeReportCopy(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3; bit 8 refreshes the lastName view.
     */
    private boolean onChangeLastName(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21; bit 0x200000 refreshes the text of the middleName view.
     */
    private boolean onChangeMiddleName(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, nameOnDl; bit 0x800 refreshes cityInput.
     */
    private boolean onChangeNameOnLicense(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observes the ObservableString as local field 5. Later changes to it set bit 0x20, and the
     * formInclude receives it again in executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 97 and 255 are the ids the three setters pass to notifyPropertyChanged. An
        // unknown id returns false without touching any state, and a value of the wrong type for a
        // known id throws ClassCastException.
        if (1 == variableId) {
            setAccountViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setAgencyViewModel((ViewClickListener) variable);
        } else if (255 == variableId) {
            setAuthViewModel((BackgroundAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable ObservableString AccountViewModel) {
        // Moves the observation in slot 5 from the old value to the new one; with null nothing
        // stays observed in that slot.
        updateRegistration(5, AccountViewModel);
        this.mAccountViewModel = AccountViewModel;
        // Bit 0x20 makes the next executeBindings hand the new value to the include before binding
        // it.
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setAgencyViewModel(@Nullable ViewClickListener AgencyViewModel) {
        // Stored without registration, so changes inside the listener object are not observed;
        // only replacing it sets bit 25 (0x2000000).
        this.mAgencyViewModel = AgencyViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setAuthViewModel(@Nullable BackgroundAuthViewModel AuthViewModel) {
        // Registers the model itself in slot 22; its fields are registered one by one in
        // executeBindings, not here.
        updateRegistration(22, AuthViewModel);
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // Bit 22 is in all 22 field masks, so the next pass re-reads every field of the new
            // model and moves each field observer to it. With null, every text is set to null,
            // both checkboxes are cleared and the four clear buttons stay shown.
            this.mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View callbackArg_0) {
        // viewId is the id given to the ClickHandler: 1 from termsCheck, 2 from agreeCheck. Both
        // cases call the same onCheckboxClicked, and only the view argument differs between them.
        switch(viewId) {
            case 1: {
                // mAuthViewModel != null
                boolean authViewModelJavaLangObjectNull = false;
                // mAuthViewModel
                BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;



                // A click that arrives while no view model is set does nothing.
                authViewModelJavaLangObjectNull = (mAuthViewModel) != (null);
                if (authViewModelJavaLangObjectNull) {


                    mAuthViewModel.onCheckboxClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mAuthViewModel != null
                boolean authViewModelJavaLangObjectNull = false;
                // mAuthViewModel
                BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;



                authViewModelJavaLangObjectNull = (mAuthViewModel) != (null);
                if (authViewModelJavaLangObjectNull) {


                    mAuthViewModel.onCheckboxClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Applies every change recorded in the dirty bits to the views, then binds the formInclude.
     */
    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change that arrives during the
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three variables are read once into locals, and the whole pass works from these
        // values even if a setter replaces one meanwhile.
        ObservableString mAccountViewModel = BackgroundAuthBinding.this.mAccountViewModel;
        ViewClickListener mAgencyViewModel = BackgroundAuthBinding.this.mAgencyViewModel;
        BackgroundAuthViewModel mAuthViewModel = BackgroundAuthBinding.this.mAuthViewModel;
        OnClickListenerImpl agencyViewModelOnViewClick;
        // Bits 25 and 26 (0x6000000): a new agency listener or a full rebind. With a null listener
        // agencyViewModelOnViewClick stays null and the twelve views below lose their click
        // listeners.
        if ((dirtyFlags & 0x6000000L) != 0L && mAgencyViewModel != null) {
            OnClickListenerImpl listenerImpl = this.onClickListenerImpl;
            if (listenerImpl == null) {
                // Created on the first pass that needs it and kept in the field, so later passes
                // reuse the same instance and only retarget it.
                listenerImpl = new OnClickListenerImpl();
                this.onClickListenerImpl = listenerImpl;
            }
            // setValue returns the instance itself here, since the listener was checked to be
            // non-null.
            agencyViewModelOnViewClick = listenerImpl.setValue(mAgencyViewModel);
        } else {
            agencyViewModelOnViewClick = null;
        }
        String emailAddress;
        String formerAddress2;
        String socialSecurityNo;
        String lastName;
        String firstName;
        String formerCityStateZip1;
        String currentAddress;
        int formerFromDate1Visibility;
        boolean noMiddleName;
        String nameOnLicense;
        boolean middleNameCursorVisible;
        String formerToDate2;
        int formerToDate2Visibility;
        String formerToDate1;
        int formerToDate1Visibility;
        boolean reportCopy;
        String driverLicense;
        String middleName;
        String dateOfBirth;
        String formerFromDate2;
        String formerFromDate1;
        String otherNames;
        String formerCityStateZip2;
        String formerAddress1;
        int formerFromDate2Visibility;
        String currentCityStateZip;
        String currentFromDate;
        // 0x5ffffdb covers bits 0 to 26 except 2 (formInclude), 5 (account view model) and 25 (agency
        // listener). None of those three feeds a value read in this block.
        if ((0x5ffffdbL & dirtyFlags) != 0L) {
            // Every field block has the same shape: its mask is its own bit plus bit 22 (new
            // model) and bit 26 (full rebind); 0x4400001, for example, is bits 26, 22 and 0. The
            // block takes the field from the model, re-registers it in its slot and reads its
            // value, and a null model or field gives a null value.
            if ((dirtyFlags & 0x4400001L) != 0L) {
                ObservableField formerAddress2Field;
                if (mAuthViewModel != null) {
                    formerAddress2Field = mAuthViewModel.formerStreet2;
                } else {
                    formerAddress2Field = null;
                }
                // Registering again on each pass that touches the field points the slot at the
                // current model's field; after the model is replaced, the old field stops being
                // observed.
                updateRegistration(0, formerAddress2Field);
                if (formerAddress2Field != null) {
                    formerAddress2 = (String) formerAddress2Field.get();
                } else {
                    formerAddress2 = null;
                }
            } else {
                // Placeholder only: the setText for formerStreet2 tests the same mask, so it does
                // not run with this value.
                formerAddress2 = null;
            }
            if ((dirtyFlags & 0x4400002L) != 0L) {
                ObservableField socialSecurityNoField;
                if (mAuthViewModel != null) {
                    socialSecurityNoField = mAuthViewModel.ssn;
                } else {
                    socialSecurityNoField = null;
                }
                updateRegistration(1, socialSecurityNoField);
                if (socialSecurityNoField != null) {
                    // Unchecked cast: a non-String value stored in this field throws
                    // ClassCastException here.
                    socialSecurityNo = (String) socialSecurityNoField.get();
                } else {
                    socialSecurityNo = null;
                }
            } else {
                socialSecurityNo = null;
            }
            if ((dirtyFlags & 0x4400008L) != 0L) {
                ObservableField lastNameField;
                if (mAuthViewModel != null) {
                    lastNameField = mAuthViewModel.lastName;
                } else {
                    lastNameField = null;
                }
                updateRegistration(3, lastNameField);
                if (lastNameField != null) {
                    lastName = (String) lastNameField.get();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            if ((dirtyFlags & 0x4400010L) != 0L) {
                ObservableField firstNameField;
                if (mAuthViewModel != null) {
                    firstNameField = mAuthViewModel.firstName;
                } else {
                    firstNameField = null;
                }
                updateRegistration(4, firstNameField);
                if (firstNameField != null) {
                    firstName = (String) firstNameField.get();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((dirtyFlags & 0x4400040L) != 0L) {
                ObservableField formerCityStateZip1Field;
                if (mAuthViewModel != null) {
                    formerCityStateZip1Field = mAuthViewModel.formerCityStateZip1;
                } else {
                    formerCityStateZip1Field = null;
                }
                updateRegistration(6, formerCityStateZip1Field);
                if (formerCityStateZip1Field != null) {
                    formerCityStateZip1 = (String) formerCityStateZip1Field.get();
                } else {
                    formerCityStateZip1 = null;
                }
            } else {
                formerCityStateZip1 = null;
            }
            long formerFromDate1Dirty = dirtyFlags & 0x4400080L;
            if (formerFromDate1Dirty != 0L) {
                ObservableField formerFromDate1Field;
                if (mAuthViewModel != null) {
                    formerFromDate1Field = mAuthViewModel.formerFromDate1;
                } else {
                    formerFromDate1Field = null;
                }
                updateRegistration(7, formerFromDate1Field);
                if (formerFromDate1Field != null) {
                    formerFromDate1 = (String) formerFromDate1Field.get();
                } else {
                    formerFromDate1 = null;
                }
                // the clear button is hidden only while the date is an empty string
                boolean hasFormerFromDate1 = !(formerFromDate1 != null ? formerFromDate1.equals("") : false);
                if (formerFromDate1Dirty != 0L) {
                    dirtyFlags |= hasFormerFromDate1 ? 1073741824L : 536870912L;
                }
                // Worked cases: "" gives 8 (View.GONE) for closeButton; null skips equals, counts
                // as present and gives 0 (View.VISIBLE); any non-empty text also gives 0.
                if (!hasFormerFromDate1) {
                    formerFromDate1Visibility = 8;
                } else {
                    formerFromDate1Visibility = 0;
                }
            } else {
                // Text and visibility are placeholders; closeButton and saveButton are only
                // updated under the same mask 0x4400080.
                formerFromDate1 = null;
                formerFromDate1Visibility = 0;
            }
            if ((dirtyFlags & 0x4400100L) != 0L) {
                ObservableField currentAddressField;
                if (mAuthViewModel != null) {
                    currentAddressField = mAuthViewModel.currentStreet;
                } else {
                    currentAddressField = null;
                }
                updateRegistration(8, currentAddressField);
                if (currentAddressField != null) {
                    currentAddress = (String) currentAddressField.get();
                } else {
                    currentAddress = null;
                }
            } else {
                currentAddress = null;
            }
            if ((dirtyFlags & 0x4400200L) != 0L) {
                ObservableField emailAddressField;
                if (mAuthViewModel != null) {
                    emailAddressField = mAuthViewModel.email;
                } else {
                    emailAddressField = null;
                }
                updateRegistration(9, emailAddressField);
                if (emailAddressField != null) {
                    emailAddress = (String) emailAddressField.get();
                } else {
                    emailAddress = null;
                }
            } else {
                emailAddress = null;
            }
            long noMiddleNameDirty = dirtyFlags & 0x4400400L;
            if (noMiddleNameDirty != 0L) {
                ObservableField noMiddleNameField;
                if (mAuthViewModel != null) {
                    noMiddleNameField = mAuthViewModel.noMiddleName;
                } else {
                    noMiddleNameField = null;
                }
                updateRegistration(10, noMiddleNameField);
                // safeUnbox turns a missing field or a null Boolean into false, so an unset
                // noMiddleName leaves termsCheck unchecked.
                noMiddleName = ViewDataBinding.safeUnbox(noMiddleNameField != null ? (Boolean) noMiddleNameField.get() : null);
                if (noMiddleNameDirty != 0L) {
                    dirtyFlags |= noMiddleName ? 68987912192L : 34493956096L;
                }
                // Worked case: true hides the middleName cursor, while false or null shows it.
                middleNameCursorVisible = !noMiddleName;
            } else {
                // Both are placeholders; the termsCheck and cursor update below runs under the
                // same mask 0x4400400.
                noMiddleName = false;
                middleNameCursorVisible = false;
            }
            if ((dirtyFlags & 0x4400800L) != 0L) {
                ObservableField nameOnLicenseField;
                if (mAuthViewModel != null) {
                    nameOnLicenseField = mAuthViewModel.nameOnDl;
                } else {
                    nameOnLicenseField = null;
                }
                updateRegistration(11, nameOnLicenseField);
                if (nameOnLicenseField != null) {
                    nameOnLicense = (String) nameOnLicenseField.get();
                } else {
                    nameOnLicense = null;
                }
            } else {
                nameOnLicense = null;
            }
            if ((dirtyFlags & 0x4401000L) != 0L) {
                ObservableField otherNamesField;
                if (mAuthViewModel != null) {
                    otherNamesField = mAuthViewModel.otherNamesUsed;
                } else {
                    otherNamesField = null;
                }
                updateRegistration(12, otherNamesField);
                if (otherNamesField != null) {
                    otherNames = (String) otherNamesField.get();
                } else {
                    otherNames = null;
                }
            } else {
                otherNames = null;
            }
            long formerToDate2Dirty = dirtyFlags & 0x4402000L;
            if (formerToDate2Dirty != 0L) {
                ObservableField formerToDate2Field;
                if (mAuthViewModel != null) {
                    formerToDate2Field = mAuthViewModel.formerToDate2;
                } else {
                    formerToDate2Field = null;
                }
                updateRegistration(13, formerToDate2Field);
                if (formerToDate2Field != null) {
                    formerToDate2 = (String) formerToDate2Field.get();
                } else {
                    formerToDate2 = null;
                }
                boolean hasFormerToDate2 = !(formerToDate2 != null ? formerToDate2.equals("") : false);
                if (formerToDate2Dirty != 0L) {
                    dirtyFlags |= hasFormerToDate2 ? 4294967296L : 2147483648L;
                }
                // Same rule as for the first from-date: only "" hides installButton, while null or
                // any text keeps it shown.
                if (!hasFormerToDate2) {
                    formerToDate2Visibility = 8;
                } else {
                    formerToDate2Visibility = 0;
                }
            } else {
                formerToDate2 = null;
                formerToDate2Visibility = 0;
            }
            long formerToDate1Dirty = dirtyFlags & 0x4404000L;
            if (formerToDate1Dirty != 0L) {
                ObservableField formerToDate1Field;
                if (mAuthViewModel != null) {
                    formerToDate1Field = mAuthViewModel.formerToDate1;
                } else {
                    formerToDate1Field = null;
                }
                updateRegistration(14, formerToDate1Field);
                if (formerToDate1Field != null) {
                    formerToDate1 = (String) formerToDate1Field.get();
                } else {
                    formerToDate1 = null;
                }
                boolean hasFormerToDate1 = !(formerToDate1 != null ? formerToDate1.equals("") : false);
                if (formerToDate1Dirty != 0L) {
                    dirtyFlags |= hasFormerToDate1 ? 274877906944L : 137438953472L;
                }
                // Only "" hides editButton; null or any text keeps it visible.
                if (!hasFormerToDate1) {
                    formerToDate1Visibility = 8;
                } else {
                    formerToDate1Visibility = 0;
                }
            } else {
                formerToDate1 = null;
                formerToDate1Visibility = 0;
            }
            if ((dirtyFlags & 0x4408000L) != 0L) {
                ObservableField formerAddress1Field;
                if (mAuthViewModel != null) {
                    formerAddress1Field = mAuthViewModel.formerStreet1;
                } else {
                    formerAddress1Field = null;
                }
                updateRegistration(15, formerAddress1Field);
                if (formerAddress1Field != null) {
                    formerAddress1 = (String) formerAddress1Field.get();
                } else {
                    formerAddress1 = null;
                }
            } else {
                formerAddress1 = null;
            }
            long reportCopyDirty = dirtyFlags & 0x4410000L;
            if (reportCopyDirty != 0L) {
                ObservableField reportCopyField;
                if (mAuthViewModel != null) {
                    reportCopyField = mAuthViewModel.reportCopy;
                } else {
                    reportCopyField = null;
                }
                updateRegistration(16, reportCopyField);
                // A null reportCopy unboxes to false and leaves agreeCheck unchecked.
                reportCopy = ViewDataBinding.safeUnbox(reportCopyField != null ? (Boolean) reportCopyField.get() : null);
                if (reportCopyDirty != 0L) {
                    dirtyFlags |= reportCopy ? 1099511627776L : 549755813888L;
                }
            } else {
                // Placeholder; the agreeCheck update tests the same mask 0x4410000.
                reportCopy = false;
            }
            if ((dirtyFlags & 0x4420000L) != 0L) {
                ObservableField driverLicenseField;
                if (mAuthViewModel != null) {
                    driverLicenseField = mAuthViewModel.dlNumAndState;
                } else {
                    driverLicenseField = null;
                }
                updateRegistration(17, driverLicenseField);
                if (driverLicenseField != null) {
                    driverLicense = (String) driverLicenseField.get();
                } else {
                    driverLicense = null;
                }
            } else {
                driverLicense = null;
            }
            long formerFromDate2Dirty = dirtyFlags & 0x4440000L;
            if (formerFromDate2Dirty != 0L) {
                ObservableField formerFromDate2Field;
                if (mAuthViewModel != null) {
                    formerFromDate2Field = mAuthViewModel.formerFromDate2;
                } else {
                    formerFromDate2Field = null;
                }
                updateRegistration(18, formerFromDate2Field);
                if (formerFromDate2Field != null) {
                    formerFromDate2 = (String) formerFromDate2Field.get();
                } else {
                    formerFromDate2 = null;
                }
                boolean hasFormerFromDate2 = !(formerFromDate2 != null ? formerFromDate2.equals("") : false);
                if (formerFromDate2Dirty != 0L) {
                    dirtyFlags |= hasFormerFromDate2 ? 17179869184L : 8589934592L;
                }
                // Only "" hides backButton; null or any text leaves it at 0.
                if (!hasFormerFromDate2) {
                    formerFromDate2Visibility = 8;
                } else {
                    formerFromDate2Visibility = 0;
                }
            } else {
                formerFromDate2 = null;
                formerFromDate2Visibility = 0;
            }
            if ((dirtyFlags & 0x4480000L) != 0L) {
                ObservableField currentFromDateField;
                if (mAuthViewModel != null) {
                    currentFromDateField = mAuthViewModel.currentFromDate;
                } else {
                    currentFromDateField = null;
                }
                updateRegistration(19, currentFromDateField);
                if (currentFromDateField != null) {
                    currentFromDate = (String) currentFromDateField.get();
                } else {
                    currentFromDate = null;
                }
            } else {
                currentFromDate = null;
            }
            if ((dirtyFlags & 0x4500000L) != 0L) {
                ObservableField formerCityStateZip2Field;
                if (mAuthViewModel != null) {
                    formerCityStateZip2Field = mAuthViewModel.formerCityStateZip2;
                } else {
                    formerCityStateZip2Field = null;
                }
                updateRegistration(20, formerCityStateZip2Field);
                if (formerCityStateZip2Field != null) {
                    formerCityStateZip2 = (String) formerCityStateZip2Field.get();
                } else {
                    formerCityStateZip2 = null;
                }
            } else {
                formerCityStateZip2 = null;
            }
            if ((dirtyFlags & 0x4600000L) != 0L) {
                ObservableField middleNameField;
                if (mAuthViewModel != null) {
                    middleNameField = mAuthViewModel.middleName;
                } else {
                    middleNameField = null;
                }
                updateRegistration(21, middleNameField);
                if (middleNameField != null) {
                    middleName = (String) middleNameField.get();
                } else {
                    middleName = null;
                }
            } else {
                middleName = null;
            }
            if ((dirtyFlags & 0x4c00000L) != 0L) {
                ObservableField currentCityStateZipField;
                if (mAuthViewModel != null) {
                    currentCityStateZipField = mAuthViewModel.currentCityStateZip;
                } else {
                    currentCityStateZipField = null;
                }
                updateRegistration(23, currentCityStateZipField);
                if (currentCityStateZipField != null) {
                    currentCityStateZip = (String) currentCityStateZipField.get();
                } else {
                    currentCityStateZip = null;
                }
            } else {
                currentCityStateZip = null;
            }
            if ((dirtyFlags & 0x5400000L) != 0L) {
                ObservableField dateOfBirthField;
                if (mAuthViewModel != null) {
                    dateOfBirthField = mAuthViewModel.dob;
                } else {
                    dateOfBirthField = null;
                }
                updateRegistration(24, dateOfBirthField);
                if (dateOfBirthField != null) {
                    dateOfBirth = (String) dateOfBirthField.get();
                } else {
                    dateOfBirth = null;
                }
            } else {
                dateOfBirth = null;
            }
        } else {
            // Reached when no field bit, bit 22 or bit 26 is set, such as a pass started only by
            // bit 5 or bit 25. None of these defaults reaches a view, because every update below
            // that uses one tests a mask made only of bits from this block.
            formerFromDate2Visibility = 0;
            formerFromDate2 = null;
            formerToDate2 = null;
            formerFromDate1 = null;
            formerToDate1 = null;
            currentCityStateZip = null;
            formerFromDate1Visibility = 0;
            formerToDate2Visibility = 0;
            reportCopy = false;
            currentAddress = null;
            formerToDate1Visibility = 0;
            currentFromDate = null;
            otherNames = null;
            nameOnLicense = null;
            middleName = null;
            formerAddress1 = null;
            formerCityStateZip2 = null;
            driverLicense = null;
            dateOfBirth = null;
            emailAddress = null;
            noMiddleName = false;
            middleNameCursorVisible = false;
            formerAddress2 = null;
            socialSecurityNo = null;
            lastName = null;
            firstName = null;
            formerCityStateZip1 = null;
        }
        // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already shows that
        // state, so setting reportCopy to the value the box displays changes nothing.
        if ((dirtyFlags & 0x4410000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, reportCopy);
        }
        // Bit 26 alone: watchers and checkbox callbacks are installed on the first pass after
        // construction and again after each invalidateAll. setTextWatcher swaps out the watcher it
        // installed before instead of adding another.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // A click on agreeCheck reaches onClick through ClickHandler id 2.
            this.agreeCheck.setOnClickListener(this.reportCopyClickCallback);
            // No watcher is installed on dateInput, so typing a number there does not
            // update the view model through this binding.
            TextViewBindingAdapter.setTextWatcher(this.currentStreet, null, null, null, this.currentAddressAttrChanged);
            // dobButton gets a watcher here and also the agency click listener further below.
            TextViewBindingAdapter.setTextWatcher(this.dobButton, null, null, null, this.currentFromDateAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentCityStateZip, null, null, null, this.currentCityStateZipAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, null, null, null, this.dateOfBirthAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.driverLicenseAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, this.emailAddressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, this.firstNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formerStreet2, null, null, null, this.formerAddress2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nextButton, null, null, null, this.formerFromDate2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formerCityStateZip2, null, null, null, this.formerCityStateZip2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formerToDate2Field, null, null, null, this.formerToDate2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formerStreet1, null, null, null, this.formerAddress1AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.saveButton, null, null, null, this.formerFromDate1AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formerCityStateZip1, null, null, null, this.formerCityStateZip1AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formerToDate1Field, null, null, null, this.formerToDate1AttrChanged);
            // A click on termsCheck reaches onClick through ClickHandler id 1.
            this.termsCheck.setOnClickListener(this.noMiddleNameClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, this.lastNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.middleName, null, null, null, this.middleNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.nameOnLicenseAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.otherNamesAttrChanged);
        }
        // Bits 25 or 26. One shared listener serves all twelve views and passes the clicked view
        // to onViewClick; when it is null, each view's listener is cleared.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            this.backButton.setOnClickListener(agencyViewModelOnViewClick);
            this.installButton.setOnClickListener(agencyViewModelOnViewClick);
            this.closeButton.setOnClickListener(agencyViewModelOnViewClick);
            this.editButton.setOnClickListener(agencyViewModelOnViewClick);
            this.dateHintLabel.setOnClickListener(agencyViewModelOnViewClick);
            // dobButton and dateOfBirth, like nextButton, saveButton and the two to-date fields,
            // have both a text watcher from the block above and this click listener.
            this.dobButton.setOnClickListener(agencyViewModelOnViewClick);
            this.dateOfBirth.setOnClickListener(agencyViewModelOnViewClick);
            this.nextButton.setOnClickListener(agencyViewModelOnViewClick);
            this.formerToDate2Field.setOnClickListener(agencyViewModelOnViewClick);
            this.saveButton.setOnClickListener(agencyViewModelOnViewClick);
            this.formerToDate1Field.setOnClickListener(agencyViewModelOnViewClick);
            this.submitButton.setOnClickListener(agencyViewModelOnViewClick);
        }
        if ((dirtyFlags & 0x4440000L) != 0L) {
            // The visibility of backButton and the text of nextButton both come from
            // formerFromDate2, so they always change in the same pass.
            this.backButton.setVisibility(formerFromDate2Visibility);
            TextViewBindingAdapter.setText(this.nextButton, formerFromDate2);
        }
        if ((dirtyFlags & 0x4402000L) != 0L) {
            // The same pairing for formerToDate2: installButton is shown unless the text is "".
            this.installButton.setVisibility(formerToDate2Visibility);
            TextViewBindingAdapter.setText(this.formerToDate2Field, formerToDate2);
        }
        if ((dirtyFlags & 0x4400080L) != 0L) {
            // The same pairing for formerFromDate1: closeButton and the text of saveButton.
            this.closeButton.setVisibility(formerFromDate1Visibility);
            TextViewBindingAdapter.setText(this.saveButton, formerFromDate1);
        }
        if ((dirtyFlags & 0x4404000L) != 0L) {
            // The same pairing for formerToDate1: editButton and formerToDate1Field.
            this.editButton.setVisibility(formerToDate1Visibility);
            TextViewBindingAdapter.setText(this.formerToDate1Field, formerToDate1);
        }
        if ((dirtyFlags & 0x4400100L) != 0L) {
            // Writes the field back to the view its watcher reads, which closes the two-way loop
            // for currentStreet.
            TextViewBindingAdapter.setText(this.currentStreet, currentAddress);
        }
        if ((0x4480000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dobButton, currentFromDate);
        }
        if ((0x4c00000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.currentCityStateZip, currentCityStateZip);
        }
        if ((0x5400000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateOfBirth, dateOfBirth);
        }
        if ((0x4420000L & dirtyFlags) != 0L) {
            // firstNameInput shows dlNumAndState, the same field its watcher writes.
            TextViewBindingAdapter.setText(this.firstNameInput, driverLicense);
        }
        if ((dirtyFlags & 0x4400200L) != 0L) {
            TextViewBindingAdapter.setText(this.email, emailAddress);
        }
        if ((dirtyFlags & 0x4400010L) != 0L) {
            TextViewBindingAdapter.setText(this.firstName, firstName);
        }
        if ((dirtyFlags & 0x4400001L) != 0L) {
            TextViewBindingAdapter.setText(this.formerStreet2, formerAddress2);
        }
        if ((0x4500000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.formerCityStateZip2, formerCityStateZip2);
        }
        if ((dirtyFlags & 0x4408000L) != 0L) {
            TextViewBindingAdapter.setText(this.formerStreet1, formerAddress1);
        }
        if ((dirtyFlags & 0x4400040L) != 0L) {
            TextViewBindingAdapter.setText(this.formerCityStateZip1, formerCityStateZip1);
        }
        if ((dirtyFlags & 0x4400400L) != 0L) {
            // termsCheck shows noMiddleName and the middleName cursor follows it, so a change to
            // the field updates both in the same pass.
            CompoundButtonBindingAdapter.setChecked(this.termsCheck, noMiddleName);
            this.middleName.setCursorVisible(middleNameCursorVisible);
        }
        // Bit 5 or bit 26. The formInclude keeps the account view model and binds it in its own pass.
        if ((0x4000020L & dirtyFlags) != 0L) {
            this.toolbarInclude.setUserViewModel(mAccountViewModel);
        }
        if ((dirtyFlags & 0x4400008L) != 0L) {
            TextViewBindingAdapter.setText(this.lastName, lastName);
        }
        if ((0x4600000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.middleName, middleName);
        }
        if ((dirtyFlags & 0x4400800L) != 0L) {
            // cityInput shows nameOnDl, and zipInput below shows otherNamesUsed; each matches the
            // field its own watcher writes.
            TextViewBindingAdapter.setText(this.cityInput, nameOnLicense);
        }
        if ((dirtyFlags & 0x4401000L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, otherNames);
        }
        if ((dirtyFlags & 0x4400002L) != 0L) {
            // Runs when the ssn field changes, when the model is replaced, or on a full rebind.
            TextViewBindingAdapter.setText(this.ssn, socialSecurityNo);
        }
        // Binds the formInclude last, after it has received the account view model above, so the
        // included layout shows the value set in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    /**
     * Click adapter that forwards to a ViewClickListener; one instance is reused and retargeted
     * through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewClickListener value;

        // returns null when there is no listener, so the views get no click handler
        public OnClickListenerImpl setValue(ViewClickListener value) {
            this.value = value;
            // Worked case: setValue(listener) returns this, and the views get it; setValue(null)
            // returns null, which would clear the views' listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this instance is installed, because executeBindings only
            // calls setValue with a non-null listener and installs its result.
            this.value.onViewClick(view);
        }
    }
}
