/*
 * Binds an address form layout to an AddressViewModel and a click handler through Android data
 * binding. The constructor collects 65 view slots, hands them to the parent class and forces a
 * first full pass. Observables read from the view model are registered under local ids 0 to 14,
 * and a change in one of them sets bit 1<<id in mDirtyFlags. The two variable setters set bits 0x2
 * and 0x8000, and invalidateAll sets 0x10000. executeBindings takes and clears those bits, then
 * re-reads and rewrites only the views whose mask they hit, while eight text watchers copy user
 * edits back into the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.AddressViewModel;
import com.dortato.utils.CustomScrollView;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.spinner.CustomSpinner;
import viewmodel.ViewClickListener;

/**
 * Fills the view and variable fields declared by AddressFragmentBinding and keeps the dirty-bit
 * state that decides which of those views each binding pass rewrites.
 */
public class AddressFormBinding extends AddressFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 19 to 64 of the bindings array, so mapBindings can put each view
     * found by id into its slot; the constructor casts these slots by number, so a slot here must
     * match the type cast there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_mail_parent, 19);
        sViewsWithIds.put(R.id.shadow_view_streetname, 20);
        sViewsWithIds.put(R.id.shadow_view_streetname_relative, 21);
        sViewsWithIds.put(R.id.streetlabel, 22);
        sViewsWithIds.put(R.id.aptCityLayout, 23);
        sViewsWithIds.put(R.id.shadow_view_apt, 24);
        sViewsWithIds.put(R.id.shadow_view_apt_relative, 25);
        sViewsWithIds.put(R.id.aptNamelabel, 26);
        sViewsWithIds.put(R.id.shadow_view_city, 27);
        sViewsWithIds.put(R.id.shadow_view_city_relative, 28);
        sViewsWithIds.put(R.id.cityNameLabel, 29);
        sViewsWithIds.put(R.id.stateZipLayout, 30);
        sViewsWithIds.put(R.id.shadow_view_state, 31);
        sViewsWithIds.put(R.id.shadow_view_state_relative, 32);
        sViewsWithIds.put(R.id.stateNameLabel, 33);
        sViewsWithIds.put(R.id.shadow_view_zip, 34);
        sViewsWithIds.put(R.id.shadow_view_zip_relative, 35);
        sViewsWithIds.put(R.id.zipNameLabel, 36);
        sViewsWithIds.put(R.id.shippingRow, 37);
        sViewsWithIds.put(R.id.shippingsameasHomeAddressText, 38);
        sViewsWithIds.put(R.id.shippingMailAddresslabel, 39);
        sViewsWithIds.put(R.id.shippingAptCityLayout, 40);
        sViewsWithIds.put(R.id.shippingshadow_view_apt, 41);
        sViewsWithIds.put(R.id.shippingshadow_view_apt_relative, 42);
        sViewsWithIds.put(R.id.shippingAptNamelabel, 43);
        sViewsWithIds.put(R.id.shippingshadow_view_city, 44);
        sViewsWithIds.put(R.id.shippingshadow_view_city_relative, 45);
        sViewsWithIds.put(R.id.shippingcityNamelabel, 46);
        sViewsWithIds.put(R.id.shippingStateZipLayout, 47);
        sViewsWithIds.put(R.id.shippingshadow_view_state, 48);
        sViewsWithIds.put(R.id.shippingshadow_view_state_relative, 49);
        sViewsWithIds.put(R.id.shippingstateNamelabel, 50);
        sViewsWithIds.put(R.id.shippingshadow_view_zip, 51);
        sViewsWithIds.put(R.id.shippingshadow_view_zip_relative, 52);
        sViewsWithIds.put(R.id.shippingZipNamelabel, 53);
        sViewsWithIds.put(R.id.shippingshadow_view_streetname, 54);
        sViewsWithIds.put(R.id.shippingshadow_view_streetname_relative, 55);
        sViewsWithIds.put(R.id.shippingstreetlabel, 56);
        sViewsWithIds.put(R.id.map_layout, 57);
        sViewsWithIds.put(R.id.shadow_view_lat, 58);
        sViewsWithIds.put(R.id.mapLatRL, 59);
        sViewsWithIds.put(R.id.mapLatLabel, 60);
        sViewsWithIds.put(R.id.shadow_view_long, 61);
        sViewsWithIds.put(R.id.mapLongRL, 62);
        sViewsWithIds.put(R.id.mapLongLabel, 63);
        sViewsWithIds.put(R.id.shadow_view_refresh, 64);
    }

    /**
     * One shared instance for all four clickable views; it is created on the first pass that has a
     * session handler and is then re-pointed with withHandler on later passes.
     */
    private ClickListener clickListenerCache;


    /**
     * Watcher target for mailAddress2Edit: copies its text into addressViewModel.mailAddress2, and
     * drops the edit when there is no view model or the field is null. That field is registered
     * under local id 12, so the set raises bit 0x1000, and the next pass, through mask 0x11002,
     * writes the same text back into mailAddress2Edit.
     */
    private InverseBindingListener streetNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String streetNameStr = TextViewBindingAdapter.getTextString(mailAddress2Edit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> streetName = vm.mailAddress2;
                if (streetName != null) {
                    streetName.set(streetNameStr);
                }
            }
        }
    };
    /**
     * Copies mailCityEdit into mailCity; mailCity is registered under id 4, so the write sets bit
     * 0x10, and mask 0x10012 pushes it back into mailCityEdit.
     */
    private InverseBindingListener aptNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String aptNameStr = TextViewBindingAdapter.getTextString(mailCityEdit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> aptName = vm.mailCity;
                if (aptName != null) {
                    aptName.set(aptNameStr);
                }
            }
        }
    };
    /**
     * Copies shipCityEdit into shipCity; id 2 and bit 0x4 lead back to shipCityEdit through mask
     * 0x10006.
     */
    private InverseBindingListener cityNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityNameStr = TextViewBindingAdapter.getTextString(shipCityEdit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> cityName = vm.shipCity;
                if (cityName != null) {
                    cityName.set(cityNameStr);
                }
            }
        }
    };
    /**
     * Copies shipAddress1Edit into shipAddress1; id 13 and bit 0x2000 lead back through mask
     * 0x12002.
     */
    private InverseBindingListener stateNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stateNameStr = TextViewBindingAdapter.getTextString(shipAddress1Edit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> stateName = vm.shipAddress1;
                if (stateName != null) {
                    stateName.set(stateNameStr);
                }
            }
        }
    };
    /**
     * Copies shipAddress2Edit into shipAddress2; id 0 and bit 0x1 lead back through mask 0x10003.
     */
    private InverseBindingListener zipCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String zipNameStr = TextViewBindingAdapter.getTextString(shipAddress2Edit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> zipName = vm.shipAddress2;
                if (zipName != null) {
                    zipName.set(zipNameStr);
                }
            }
        }
    };
    /**
     * Copies shipZipEdit into shipZip; id 3 and bit 0x8 lead back through mask 0x1000a.
     */
    private InverseBindingListener shippingAptCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String aptNameStr = TextViewBindingAdapter.getTextString(shipZipEdit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> aptName = vm.shipZip;
                if (aptName != null) {
                    aptName.set(aptNameStr);
                }
            }
        }
    };
    /**
     * Copies mailAddress1Edit into mailAddress1; id 5 and bit 0x20 lead back through mask 0x10022.
     */
    private InverseBindingListener shippingStateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shippingStateStr = TextViewBindingAdapter.getTextString(mailAddress1Edit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> shippingState = vm.mailAddress1;
                if (shippingState != null) {
                    shippingState.set(shippingStateStr);
                }
            }
        }
    };
    /**
     * Copies mailZipEdit into mailZip; id 9 and bit 0x200 lead back through mask 0x10202.
     */
    private InverseBindingListener shippingZipCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shippingZipStr = TextViewBindingAdapter.getTextString(mailZipEdit);
            AddressViewModel vm = addressViewModel;
            if (vm != null) {
                ObservableField<String> shippingZip = vm.mailZip;
                if (shippingZip != null) {
                    shippingZip.set(shippingZipStr);
                }
            }
        }
    };

    // One bit per observed field/variable whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root view and fills an array of 65 slots, indices 0 to 64, using
     * sViewsWithIds for the id-mapped views.
     */
    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order, so a view of another type at a slot throws ClassCastException here. The 15 is the
     * number of local field ids, 0 to 14, which matches the cases in onFieldChange.
     */
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (LinearLayout) bindings[23]
                , (FontMediumEditText) bindings[2]
                , (FontMediumText) bindings[26]
                , (FontMediumEditText) bindings[3]
                , (FontMediumText) bindings[29]
                , (FontMediumText) bindings[60]
                , (RelativeLayout) bindings[59]
                , (FontMediumText) bindings[16]
                , (CustomScrollView) bindings[57]
                , (FontMediumText) bindings[63]
                , (RelativeLayout) bindings[62]
                , (FontMediumText) bindings[17]
                , (ScrollView) bindings[0]
                , (ImageButton) bindings[18]
                , (RelativeLayout) bindings[19]
                , (ShadowView) bindings[24]
                , (RelativeLayout) bindings[25]
                , (ShadowView) bindings[27]
                , (RelativeLayout) bindings[28]
                , (ShadowView) bindings[58]
                , (ShadowView) bindings[61]
                , (ShadowView) bindings[64]
                , (ShadowView) bindings[31]
                , (RelativeLayout) bindings[32]
                , (ShadowView) bindings[20]
                , (RelativeLayout) bindings[21]
                , (ShadowView) bindings[34]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[40]
                , (FontMediumText) bindings[43]
                , (FontMediumEditText) bindings[11]
                , (FontMediumText) bindings[39]
                , (RelativeLayout) bindings[37]
                , (FontMediumButton) bindings[13]
                , (CustomSpinner) bindings[12]
                , (LinearLayout) bindings[47]
                , (FontMediumEditText) bindings[15]
                , (FontMediumText) bindings[53]
                , (FontMediumEditText) bindings[10]
                , (FontMediumText) bindings[46]
                , (RelativeLayout) bindings[7]
                , (FontRegularText) bindings[38]
                , (ShadowView) bindings[41]
                , (RelativeLayout) bindings[42]
                , (ShadowView) bindings[44]
                , (RelativeLayout) bindings[45]
                , (ShadowView) bindings[48]
                , (RelativeLayout) bindings[49]
                , (ShadowView) bindings[54]
                , (RelativeLayout) bindings[55]
                , (ShadowView) bindings[51]
                , (RelativeLayout) bindings[52]
                , (FontMediumText) bindings[50]
                , (FontMediumText) bindings[56]
                , (ImageView) bindings[8]
                , (FontMediumEditText) bindings[14]
                , (FontMediumButton) bindings[5]
                , (FontMediumText) bindings[33]
                , (CustomSpinner) bindings[4]
                , (LinearLayout) bindings[30]
                , (FontMediumEditText) bindings[1]
                , (FontMediumText) bindings[22]
                , (FontMediumEditText) bindings[6]
                , (FontMediumText) bindings[36]
                );
        // Clears the binding tags on the 19 views that receive values or listeners; these views
        // stay reachable through the fields.
        this.mailAddress2Edit.setTag(null);
        this.mailCityEdit.setTag(null);
        this.latitudeView.setTag(null);
        this.longitudeView.setTag(null);
        this.outerScrollView.setTag(null);
        this.backButton.setTag(null);
        this.shipAddressSection.setTag(null);
        this.shipCityEdit.setTag(null);
        this.saveButton.setTag(null);
        this.shipStateSpinner.setTag(null);
        this.shipAddress1Edit.setTag(null);
        this.shipAddress2Edit.setTag(null);
        this.postalLayout.setTag(null);
        this.shippingSameAsHomeCheck.setTag(null);
        this.shipZipEdit.setTag(null);
        this.continueButton.setTag(null);
        this.mailStateSpinner.setTag(null);
        this.mailAddress1Edit.setTag(null);
        this.mailZipEdit.setTag(null);
        // Links the root view to this binding object so the binding can be found from the view.
        setRootTag(root);
        // Sets bit 0x10000 and asks for a rebind, so the first pass writes every view and installs
        // the text watchers.
        invalidateAll();
    }

    /**
     * Returns true while any bit is pending; mDirtyFlags starts at -1, so a new instance reports
     * work before its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which drops other pending bits; every mask in
                // executeBindings includes 0x10000, so all targets are still rewritten.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * The library calls this when an observable registered with updateRegistration notifies.
     * localFieldId is the id used at registration, so each handler is chosen by that id and not by
     * field. For example, id 0 holds shipAddress2 yet reaches onChangeStreetName. Unknown ids
     * return false, and no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStreetName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((AddressViewModel) object, fieldId);
            case 2 :
                return onChangeAptName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCityName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeStateName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeZipName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAddressCount((ObservableInt) object, fieldId);
            case 7 :
                return onChangeShippingStreetName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeShippingCityName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeShippingStateName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeSameAsHome((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeShippingLabel((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeShippingAptName((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeShippingZipName((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeMailLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets bit 1<<localFieldId and returns true only for fieldId 0, the
     * whole-object notice sent by ObservableField.set; the true result makes the library schedule
     * a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeStreetName(ObservableField<String> StreetName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is registered under id 1. Only an all-properties notice from it
     * (fieldId 0) sets 0x2, which is part of every view-model mask, so every field is re-read and
     * re-registered on the next pass.
     */
    private boolean onChangeViewModel(AddressViewModel AddressViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAptName(ObservableField<String> AptName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityName(ObservableField<String> CityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateName(ObservableField<String> StateName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZipName(ObservableField<String> ZipName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the count under id 6; it drives only the enabled state of the two coordinate
     * views.
     */
    private boolean onChangeAddressCount(ObservableInt AddressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingStreetName(ObservableField<String> ShippingStreetName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingCityName(ObservableField<String> ShippingCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingStateName(ObservableField<String> ShippingStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the boolean under id 10; it drives the ship section's visibility and the check
     * drawable.
     */
    private boolean onChangeSameAsHome(ObservableBoolean SameAsHome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingLabel(ObservableField<String> ShippingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAptName(ObservableField<String> ShippingAptName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingZipName(ObservableField<String> ShippingZipName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMailLabel(ObservableField<String> MailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic entry point that the library uses to set variables by id. The two ids match the ones
     * the setters pass to notifyPropertyChanged. Any other id returns false so the caller knows
     * the variable is not part of this layout, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setAddressViewModel((AddressViewModel) variable);
        } else if (97 == variableId) {
            setSessionViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressViewModel(AddressViewModel AddressViewModel) {
        // Moves the id-1 listener from the previous view model to this one, and null just
        // unregisters; bit 0x2 then makes every field block re-read from the new instance.
        updateRegistration(1, AddressViewModel);
        this.addressViewModel = AddressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * The handler is not registered for notices, so only a new call to this setter updates the
     * listeners. Bit 0x8000 together with 0x10000 forms mask 0x18000.
     */
    @Override
    public void setSessionViewModel(ViewClickListener sessionViewModel) {
        this.sessionViewModel = sessionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Applies pending changes in three steps: snapshot the bits, compute values from the view
     * model, then write only the views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock; a change that lands during the pass sets fresh bits and
        // schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel addressViewModel = this.addressViewModel;
        ViewClickListener sessionViewModel = this.sessionViewModel;
        // Defaults are what the views get when the view model or a field is null: null text, and
        // the values worked out in the count and same-as-home blocks below.
        String shippingStateNameValue = null;
        String cityNameValue = null;
        boolean coordinatesEnabled = false;
        String shippingStreetNameValue = null;
        String aptNameValue = null;
        Drawable sameAsHomeDrawable = null;
        String streetNameValue = null;
        int shippingAddressVisibility = 0;
        String zipNameValue = null;
        String shippingCityNameValue = null;
        String latitudeValue = null;
        String longitudeValue = null;
        String shippingZipNameValue = null;
        String shippingAptNameValue = null;
        String stateNameValue = null;

        // 0x17fff covers bits 0 to 14 plus 0x10000, so a pass caused only by the session handler
        // (0x8000) skips all view-model reads.
        if ((dirtyFlags & 0x17fffL) != 0) {
            // Each mask joins the full-pass bit, the view-model bit and one field bit. For
            // example, 0x10003 = 0x10000 | 0x2 | 0x1, so shipAddress2 is re-read on a full pass, a
            // view-model swap, or its own change.
            if ((dirtyFlags & 0x10003L) != 0) {
                ObservableField<String> shippingAptName = null;
                if (addressViewModel != null) {
                    shippingAptName = addressViewModel.shipAddress2;
                }
                // Re-registering replaces the listener on the field held before under id 0, and a
                // null field only unregisters. This keeps notices coming from the field that
                // belongs to the current view model.
                updateRegistration(0, shippingAptName);
                if (shippingAptName != null) {
                    shippingAptNameValue = shippingAptName.get();
                }
            }
            if ((dirtyFlags & 0x10006L) != 0) {
                ObservableField<String> shippingCityName = null;
                if (addressViewModel != null) {
                    shippingCityName = addressViewModel.shipCity;
                }
                updateRegistration(2, shippingCityName);
                if (shippingCityName != null) {
                    shippingCityNameValue = shippingCityName.get();
                }
            }
            if ((dirtyFlags & 0x1000aL) != 0) {
                ObservableField<String> shippingZipName = null;
                if (addressViewModel != null) {
                    shippingZipName = addressViewModel.shipZip;
                }
                updateRegistration(3, shippingZipName);
                if (shippingZipName != null) {
                    shippingZipNameValue = shippingZipName.get();
                }
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                ObservableField<String> cityName = null;
                if (addressViewModel != null) {
                    cityName = addressViewModel.mailCity;
                }
                updateRegistration(4, cityName);
                if (cityName != null) {
                    cityNameValue = cityName.get();
                }
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                ObservableField<String> streetName = null;
                if (addressViewModel != null) {
                    streetName = addressViewModel.mailAddress1;
                }
                updateRegistration(5, streetName);
                if (streetName != null) {
                    streetNameValue = streetName.get();
                }
            }
            // Reads selectedItemId, registered under id 6, to decide whether the coordinate views
            // can be edited.
            if ((dirtyFlags & 0x10042L) != 0) {
                ObservableInt addressCount = null;
                if (addressViewModel != null) {
                    addressCount = addressViewModel.selectedItemId;
                }
                updateRegistration(6, addressCount);
                // Example: get() of 2 gives false, so the views stay enabled; 3 or 5 give true, so
                // they are disabled. With no view model the count is null, the result is false,
                // and both views stay enabled.
                boolean addressLimitReached = addressCount != null && addressCount.get() >= 3;
                if ((dirtyFlags & 0x10042L) != 0) {
                    dirtyFlags |= addressLimitReached ? 0x400000L : 0x200000L;
                }
                // Coordinates stay editable until the count reaches 3
                coordinatesEnabled = safeUnbox(!addressLimitReached);
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                ObservableField<String> latitude = null;
                if (addressViewModel != null) {
                    latitude = addressViewModel.latitudeText;
                }
                updateRegistration(7, latitude);
                if (latitude != null) {
                    latitudeValue = latitude.get();
                }
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                ObservableField<String> longitude = null;
                if (addressViewModel != null) {
                    longitude = addressViewModel.longitudeText;
                }
                updateRegistration(8, longitude);
                if (longitude != null) {
                    longitudeValue = longitude.get();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                ObservableField<String> zipName = null;
                if (addressViewModel != null) {
                    zipName = addressViewModel.mailZip;
                }
                updateRegistration(9, zipName);
                if (zipName != null) {
                    zipNameValue = zipName.get();
                }
            }
            // shipSameAsMail, under id 10, drives both the ship section and the check image; a
            // null view model counts as false.
            if ((dirtyFlags & 0x10402L) != 0) {
                ObservableBoolean shippingSameAsHome = null;
                if (addressViewModel != null) {
                    shippingSameAsHome = addressViewModel.shipSameAsMail;
                }
                updateRegistration(10, shippingSameAsHome);
                boolean sameAsHome = false;
                if (shippingSameAsHome != null) {
                    sameAsHome = shippingSameAsHome.get();
                }
                if ((dirtyFlags & 0x10402L) != 0) {
                    dirtyFlags |= sameAsHome ? 0x140000L : 0xa0000L;
                }
                // true hides shipAddressSection with GONE, which frees its layout space, and picks
                // active_check; false shows the section and picks inactive_check.
                shippingAddressVisibility = sameAsHome ? View.GONE : View.VISIBLE;
                Resources resources = getRoot().getContext().getResources();
                // The drawable is loaded again from the root view's resources each time this block
                // runs.
                sameAsHomeDrawable = resources.getDrawable(sameAsHome ? R.mipmap.active_check : R.mipmap.inactive_check);
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                ObservableField<String> stateName = null;
                if (addressViewModel != null) {
                    stateName = addressViewModel.mailStateName;
                }
                updateRegistration(11, stateName);
                if (stateName != null) {
                    stateNameValue = stateName.get();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                ObservableField<String> aptName = null;
                if (addressViewModel != null) {
                    aptName = addressViewModel.mailAddress2;
                }
                updateRegistration(12, aptName);
                if (aptName != null) {
                    aptNameValue = aptName.get();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                ObservableField<String> shippingStreetName = null;
                if (addressViewModel != null) {
                    shippingStreetName = addressViewModel.shipAddress1;
                }
                updateRegistration(13, shippingStreetName);
                if (shippingStreetName != null) {
                    shippingStreetNameValue = shippingStreetName.get();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                ObservableField<String> shippingStateName = null;
                if (addressViewModel != null) {
                    shippingStateName = addressViewModel.shipStateName;
                }
                updateRegistration(14, shippingStateName);
                if (shippingStateName != null) {
                    shippingStateNameValue = shippingStateName.get();
                }
            }
        }
        // Stays null unless a session handler exists; in that case the setOnClickListener calls
        // below remove the listeners from all four views.
        ClickListener clickListener = null;
        if ((dirtyFlags & 0x18000L) != 0 && sessionViewModel != null) {
            if (clickListenerCache == null) {
                clickListenerCache = new ClickListener();
            }
            // withHandler points the cached instance at the current handler and returns it,
            // because the handler is known to be non-null here.
            clickListener = clickListenerCache.withHandler(sessionViewModel);
        }
        // The library's setText leaves the view alone when the text already matches, so the value
        // a watcher just wrote does not reset the cursor.
        if ((dirtyFlags & 0x11002L) != 0) {
            TextViewBindingAdapter.setText(this.mailAddress2Edit, aptNameValue);
        }
        // Watchers are installed only on a full pass. The library swaps out the watcher it
        // installed before, so repeated invalidateAll calls do not stack them. The three null
        // arguments leave only the change callback.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mailAddress2Edit, null, null, null, streetNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.mailCityEdit, null, null, null, aptNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.shipCityEdit, null, null, null, cityNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.shipAddress1Edit, null, null, null, stateNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.shipAddress2Edit, null, null, null, zipCallback);
            TextViewBindingAdapter.setTextWatcher(this.shipZipEdit, null, null, null, shippingAptCallback);
            TextViewBindingAdapter.setTextWatcher(this.mailAddress1Edit, null, null, null, shippingStateCallback);
            TextViewBindingAdapter.setTextWatcher(this.mailZipEdit, null, null, null, shippingZipCallback);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            TextViewBindingAdapter.setText(this.mailCityEdit, cityNameValue);
        }
        // Both coordinate views share the enabled state worked out from the count.
        if ((dirtyFlags & 0x10042L) != 0) {
            this.latitudeView.setEnabled(coordinatesEnabled);
            this.longitudeView.setEnabled(coordinatesEnabled);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            TextViewBindingAdapter.setText(this.latitudeView, latitudeValue);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            TextViewBindingAdapter.setText(this.longitudeView, longitudeValue);
        }
        // One listener serves all four views; the handler gets the clicked view and can tell them
        // apart by it.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.saveButton.setOnClickListener(clickListener);
            this.postalLayout.setOnClickListener(clickListener);
            this.continueButton.setOnClickListener(clickListener);
        }
        // Visibility and drawable come from the same boolean, so they always change together.
        if ((dirtyFlags & 0x10402L) != 0) {
            this.shipAddressSection.setVisibility(shippingAddressVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.shippingSameAsHomeCheck, sameAsHomeDrawable);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            TextViewBindingAdapter.setText(this.shipCityEdit, shippingCityNameValue);
        }
        // shipStateName feeds both the text of saveButton and the selection of shipStateSpinner,
        // the latter through adapters.ImageBindingAdapter.setSelectedText.
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, shippingStateNameValue);
            adapters.ImageBindingAdapter.setSelectedText(this.shipStateSpinner, shippingStateNameValue);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.shipAddress1Edit, shippingStreetNameValue);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            TextViewBindingAdapter.setText(this.shipAddress2Edit, shippingAptNameValue);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            TextViewBindingAdapter.setText(this.shipZipEdit, shippingZipNameValue);
        }
        // mailStateName feeds both the text of continueButton and the selection of
        // mailStateSpinner.
        if ((dirtyFlags & 0x10802L) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, stateNameValue);
            adapters.ImageBindingAdapter.setSelectedText(this.mailStateSpinner, stateNameValue);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            TextViewBindingAdapter.setText(this.mailAddress1Edit, streetNameValue);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            TextViewBindingAdapter.setText(this.mailZipEdit, zipNameValue);
        }
    }

    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        /**
         * Set by withHandler; onClick calls through to it.
         */
        private ViewClickListener handler;
        public ClickListener withHandler(ViewClickListener handler) {
            this.handler = handler;
            // With a null handler it returns null, so setOnClickListener removes the listener
            // rather than installing one with nothing to call.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so a single handler can serve every view wired to this
            // listener.
            this.handler.onViewClick(arg0);
        }
    }
}
