/*
 * Binds a BasicInfoModel to a form with gender radio buttons, four switches, five transport tiles,
 * an ssn text field and two lists (emergency contacts and languages). The model and four of its
 * observable fields report changes through onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits, recomputes just the values whose masks match, and
 * pushes them into the views. Taps and switch toggles come back through onClick and
 * handleCheckedChange, keyed by the small id each listener was built with, and are forwarded to
 * the model. Any change the model then reports returns through onFieldChange, closing the loop.
 * All reads and writes of mDirtyFlags happen inside synchronized (this).
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import clicks.ClickHandler;
import clicks.CheckedCallback;
import app.recruitment.adapters.EmergencyContactAdapter;
import app.recruitment.adapters.LanguageAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.BasicInfoModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

import java.util.ArrayList;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both listener callback interfaces so that every ClickHandler and CheckedCallback
 * built in the constructor can route its event back to this one object, tagged with an integer id.
 */
public class BasicInfoBindingImpl extends BasicInfoBinding implements ClickHandler.ClickCallback, CheckedCallback.CheckedHandler {

    /**
     * Stays null because the layout pulls in no included sub-layouts; mapBindings receives it as
     * is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 27 to 47: views that carry an id but no bound value, so they
     * are only looked up and handed to the base class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 26 are not listed here; they are the views with bound values, and slot 0 is
        // the root layout, giving 48 slots in all, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.gender_text, 27);
        sViewsWithIds.put(com.dortato.sasr.R.id.radio_Gender, 28);
        sViewsWithIds.put(com.dortato.sasr.R.id.seperator, 29);
        sViewsWithIds.put(com.dortato.sasr.R.id.authorize_parent, 30);
        sViewsWithIds.put(com.dortato.sasr.R.id.are_you_authorize, 31);
        sViewsWithIds.put(com.dortato.sasr.R.id.over_years, 32);
        sViewsWithIds.put(com.dortato.sasr.R.id.are_you_18_year, 33);
        sViewsWithIds.put(com.dortato.sasr.R.id.reliable_parent, 34);
        sViewsWithIds.put(com.dortato.sasr.R.id.reliableTransportation_text, 35);
        sViewsWithIds.put(com.dortato.sasr.R.id.driverLicenseLayout, 36);
        sViewsWithIds.put(com.dortato.sasr.R.id.driverLicenseText, 37);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_ssn, 38);
        sViewsWithIds.put(com.dortato.sasr.R.id.ssnRL, 39);
        sViewsWithIds.put(com.dortato.sasr.R.id.ssnLabel, 40);
        sViewsWithIds.put(com.dortato.sasr.R.id.emergencyContactLayout, 41);
        sViewsWithIds.put(com.dortato.sasr.R.id.emergencyContactText, 42);
        sViewsWithIds.put(com.dortato.sasr.R.id.reliable_option_parent, 43);
        sViewsWithIds.put(com.dortato.sasr.R.id.transportation_type, 44);
        sViewsWithIds.put(com.dortato.sasr.R.id.topview, 45);
        sViewsWithIds.put(com.dortato.sasr.R.id.language_parent, 46);
        sViewsWithIds.put(com.dortato.sasr.R.id.what_language_text, 47);
    }

    /**
     * One bit per source of change: bits 0x1 to 0x8 for the four observable fields, 0x10 for the
     * model itself, 0x20 to 0x10000 for single model properties, and 0x20000 for a full refresh.
     * Starting at -1 makes every bit set, but the constructor replaces it through invalidateAll
     * before any binding pass.
     */
    private long mDirtyFlags = -1;

    /**
     * Slot 0 of the mapped views; the base class gets no typed field for it, so it is kept here
     * only to clear its tag.
     */
    private final RelativeLayout mRootLayout;
    /**
     * Each listener object is built once and keeps its id: click ids 1 to 3 and 8 to 13 arrive in
     * onClick, and checked ids 4 to 7 arrive in handleCheckedChange.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public BasicInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up all 48 views under root once, then hands the resulting array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private BasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots (0 to 4), matching the cases in
        // onFieldChange and the updateRegistration calls. The cast order must match the base class
        // constructor's parameters exactly, or a view lands in the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 5
                , (FontRegularButton) bindings[10]
                , (FontRegularText) bindings[33]
                , (FontRegularText) bindings[31]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[20]
                , (ImageView) bindings[21]
                , (FontRegularText) bindings[22]
                , (FontRegularText) bindings[19]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[12]
                , (FontRegularText) bindings[13]
                , (RelativeLayout) bindings[36]
                , (FontRegularText) bindings[37]
                , (LinearLayout) bindings[41]
                , (RecyclerView) bindings[9]
                , (FontRegularText) bindings[42]
                , (FontMediumText) bindings[27]
                , (RelativeLayout) bindings[46]
                , (RelativeLayout) bindings[32]
                , (ImageView) bindings[15]
                , (FontRegularText) bindings[16]
                , (RelativeLayout) bindings[14]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[28]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[3]
                , (RecyclerView) bindings[26]
                , (RelativeLayout) bindings[43]
                , (RelativeLayout) bindings[34]
                , (FontRegularText) bindings[35]
                , (View) bindings[29]
                , (ShadowView) bindings[38]
                , (MaskedEditText) bindings[8]
                , (FontMediumText) bindings[40]
                , (RelativeLayout) bindings[39]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[7]
                , (SwitchCompat) bindings[6]
                , (SwitchCompat) bindings[4]
                , (LinearLayout) bindings[45]
                , (FontRegularText) bindings[44]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[24]
                , (FontRegularText) bindings[25]
                , (FontRegularText) bindings[47]
        );
        // Clears the tags used to find the bound views, now that each one is held in a field.
        this.saveButton.setTag(null);
        this.secondLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.thirdIcon.setTag(null);
        this.hintText.setTag(null);
        this.contactsList.setTag(null);
        // The root layout is read from slot 0 here because the base constructor has no parameter
        // for it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.fourthIcon.setTag(null);
        this.footerText.setTag(null);
        this.eighthLayout.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.otherRadio.setTag(null);
        this.languagesList.setTag(null);
        this.phoneInput.setTag(null);
        this.busSwitch.setTag(null);
        this.carpoolSwitch.setTag(null);
        this.cycleSwitch.setTag(null);
        this.ownCarSwitch.setTag(null);
        this.twelfthLayout.setTag(null);
        this.walkIcon.setTag(null);
        this.walkText.setTag(null);
        // Marks root as owned by this binding so that later lookups from the root view can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickHandler(this, 12);
        // Numbers 1 to 13 are unique across both kinds of listener, so one switch per callback
        // method can route every event; they must stay in step with the cases in onClick and
        // handleCheckedChange.
        mCallback13 = new ClickHandler(this, 13);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new CheckedCallback(this, 6);
        mCallback9 = new ClickHandler(this, 9);
        mCallback11 = new ClickHandler(this, 11);
        mCallback10 = new ClickHandler(this, 10);
        mCallback4 = new CheckedCallback(this, 4);
        mCallback7 = new CheckedCallback(this, 7);
        mCallback5 = new CheckedCallback(this, 5);
        mCallback8 = new ClickHandler(this, 8);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Replaces the initial -1 with only the full-refresh bit and schedules the first binding
        // pass, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change was recorded but executeBindings has not yet consumed it.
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
            // Assigns rather than ORs: 0x20000 is part of every mask tested in executeBindings, so
            // this single bit already forces every value to be recomputed and every listener to be
            // attached.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 canWorkInUsChoice, 1 ssn, 2
        // above18Choice, 3 drivingLicense, 4 the model. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeObservableA((ObservableInt) object, fieldId);
            case 1:
                return onChangeObservableB((ObservableField) object, fieldId);
            case 2:
                return onChangeObservableC((ObservableInt) object, fieldId);
            case 3:
                return onChangeObservableD((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModelFlags((BasicInfoModel) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }

    /**
     * Slot 2 (above18Choice). A fieldId of 0 is the whole-value change an ObservableInt sends; it
     * sets bit 0x4, which the 0x20014 mask in executeBindings picks up.
     */
    private boolean onChangeObservableC(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (canWorkInUsChoice): sets bit 0x1, which is read only by the 0x20011 mask for that
     * switch's error background.
     */
    private boolean onChangeObservableA(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (ssn): sets bit 0x2, the only bit besides the model and refresh bits in the 0x20012
     * mask that refreshes the ssn text.
     */
    private boolean onChangeObservableB(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (drivingLicense): sets bit 0x8, picked up by the 0x20018 mask that sets the
     * carpoolSwitch checked state.
     */
    private boolean onChangeObservableD(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Maps the model's property ids to their dirty flags
    private boolean onChangeModelFlags(BasicInfoModel object, int fieldId) {
        // fieldId 0 means the whole model changed; 0x10 is included in every model-derived mask,
        // so every value read from the model is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 235) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 259) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Any other property id of the model is ignored and causes no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 24 is the only variable this binding accepts; for any other id it returns
        // false so the caller knows the value was not taken.
        if (24 == variableId) {
            setBasicInfoModel((BasicInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBasicInfoModel(BasicInfoModel BasicInfoModel) {
        // Moves the slot 4 listener to the new model, so later property changes from the old model
        // stop reaching onFieldChange.
        updateRegistration(4, BasicInfoModel);
        this.basicInfoModel = BasicInfoModel;
        synchronized (this) {
            // Marking 0x10 makes the next pass re-read every value, since that bit is in each
            // model-derived mask.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 24 changed, then schedules a binding pass
        // rather than running one at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model, even if setBasicInfoModel
        // runs in between.
        BasicInfoModel basicInfoModel = this.basicInfoModel;
        int cycleLabelColor;
        int carpoolLabelColor;
        Drawable carpoolIconDrawable;
        int canWorkInUsBackground;
        boolean genderOption3Checked;
        boolean canWorkInUsChecked;
        boolean reliableTransportChecked;
        String ssn;
        boolean drivingLicenseChecked;
        int above18Background;
        int cycleButtonBackground;
        ArrayList languages;
        LanguageAdapter languageAdapter;
        int carpoolButtonBackground;
        Drawable walkIconDrawable;
        int walkLabelColor;
        int walkButtonBackground;
        boolean above18Checked;
        EmergencyContactAdapter emergencyContactAdapter;
        boolean genderOption2Checked;
        Drawable cycleIconDrawable;
        boolean genderOption1Checked;
        Drawable busIconDrawable;
        int busLabelColor;
        int busButtonBackground;
        int ownCarButtonBackground;
        int carLabelColor;
        Drawable carIconDrawable;

        // 0x3ffff covers bits 0x1 through 0x20000. If none of these is set, no value is computed
        // and every local takes its default; every apply step below is also skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Mask = canWorkInUsChoice bit, model bit, refresh bit. For example, a change to that
            // ObservableInt alone (0x1) matches this mask but not 0x20050, so only the error
            // background is redone.
            long canWorkInUsDirty = dirtyFlags & 0x20011L;
            if (canWorkInUsDirty != 0) {
                // A null model yields a null observable; the registration below then drops slot
                // 0's listener instead of keeping a stale one.
                ObservableInt canWorkInUsStatus = basicInfoModel != null ? basicInfoModel.canWorkInUsChoice : null;
                updateRegistration(0, canWorkInUsStatus);
                // A null field or a stored value of 0 counts as missing: a value of 0 gives the
                // error drawable, while 1 or 2 give 0, meaning no error background.
                boolean canWorkInUsMissing = ViewDataBinding.safeUnbox(canWorkInUsStatus == null || canWorkInUsStatus.get() == 0);
                if (canWorkInUsDirty != 0) {
                    dirtyFlags |= canWorkInUsMissing ? 137438953472L : 68719476736L;
                }
                canWorkInUsBackground = canWorkInUsMissing ? com.dortato.sasr.R.drawable.drawable_edit_text_error_background : 0;
            } else {
                canWorkInUsBackground = 0;
            }
            // The checked state comes from a model method, not from the observable, so it is
            // refreshed by property 237 (0x40) rather than by slot 0.
            if ((dirtyFlags & 0x20050L) != 0 && basicInfoModel != null) {
                canWorkInUsChecked = basicInfoModel.canWorkInUs();
            } else {
                canWorkInUsChecked = false;
            }
            // Each transport tile follows the same pattern: its own property bit plus 0x10 and
            // 0x20000 decide whether selected or unselected colors, background and icon are
            // chosen.
            long cycleDirty = dirtyFlags & 0x20410L;
            int unselectedBackground = com.dortato.sasr.R.drawable.drawable_bg_img_unselected;
            if (cycleDirty != 0) {
                // Without a model the tile is shown as unselected, with gray text and the
                // unselected icon.
                boolean cycle = basicInfoModel != null ? basicInfoModel.isCycle() : false;
                if (cycleDirty != 0) {
                    dirtyFlags |= cycle ? 9007199263653888L : 4503599631826944L;
                }
                Resources resources = getRoot().getContext().getResources();
                cycleLabelColor = cycle ? resources.getColor(com.dortato.sasr.R.color.colorWhite)
                        : resources.getColor(com.dortato.sasr.R.color.colorTextGray);
                cycleButtonBackground = cycle ? com.dortato.sasr.R.drawable.drawable_bg_img_selected
                        : com.dortato.sasr.R.drawable.drawable_bg_img_unselected;
                cycleIconDrawable = cycle ? ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.cycle_selected)
                        : ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.cycle_unselected);
            } else {
                // The zero or null values here are never applied, because the apply step uses the
                // same mask as the compute step.
                cycleIconDrawable = null;
                cycleLabelColor = 0;
                cycleButtonBackground = 0;
            }
            if ((dirtyFlags & 0x20012L) != 0) {
                // Re-registers slot 1 on the model's current ssn field so later edits to it set
                // bit 0x2.
                ObservableField ssnField = basicInfoModel != null ? basicInfoModel.ssn : null;
                updateRegistration(1, ssnField);
                // Null when either the model or the field is missing; that null is then written to
                // phoneInput.
                ssn = ssnField != null ? (String) ssnField.get() : null;
            } else {
                ssn = null;
            }
            // The list and its adapter are always read together because one call below needs both.
            if ((dirtyFlags & 0x38010L) != 0 && basicInfoModel != null) {
                languages = basicInfoModel.getLanguages();
                languageAdapter = basicInfoModel.getLanguageAdapter();
            } else {
                languages = null;
                languageAdapter = null;
            }
            // Same rule as canWorkInUs: a null or 0 above18Choice selects the error drawable,
            // otherwise no error background.
            long above18Dirty = dirtyFlags & 0x20014L;
            if (above18Dirty != 0) {
                ObservableInt above18Status = basicInfoModel != null ? basicInfoModel.above18Choice : null;
                updateRegistration(2, above18Status);
                boolean above18Missing = ViewDataBinding.safeUnbox(above18Status == null || above18Status.get() == 0);
                if (above18Dirty != 0) {
                    dirtyFlags |= above18Missing ? 2199023255552L : 1099511627776L;
                }
                above18Background = above18Missing ? com.dortato.sasr.R.drawable.drawable_edit_text_error_background : 0;
            } else {
                above18Background = 0;
            }
            // Refreshed by property 236; without a model it defaults to unchecked.
            if ((dirtyFlags & 0x20110L) != 0 && basicInfoModel != null) {
                reliableTransportChecked = basicInfoModel.hasReliableTransport();
            } else {
                reliableTransportChecked = false;
            }
            if ((dirtyFlags & 0x20018L) != 0) {
                // Slot 3 is re-registered on the current ObservableBoolean; a null model or field
                // gives unchecked.
                ObservableBoolean hasDrivingLicense = basicInfoModel != null ? basicInfoModel.drivingLicense : null;
                updateRegistration(3, hasDrivingLicense);
                drivingLicenseChecked = hasDrivingLicense != null ? hasDrivingLicense.get() : false;
            } else {
                drivingLicenseChecked = false;
            }
            long genderDirty = dirtyFlags & 0x20030L;
            if (genderDirty != 0) {
                // safeUnbox turns a null gender, or a null model, into 0, which matches none of 1,
                // 2 or 3, so all three radios end up unchecked.
                int basicInfoModelGetGender = ViewDataBinding.safeUnbox(basicInfoModel != null ? basicInfoModel.getGender() : null);
                // Each radio is checked for exactly one value: gender 2 checks maleRadio, 1 checks
                // femaleRadio, 3 checks otherRadio, matching the values set in onClick cases 2, 1
                // and 3.
                genderOption2Checked = basicInfoModelGetGender == 2;
                genderOption1Checked = basicInfoModelGetGender == 1;
                genderOption3Checked = basicInfoModelGetGender == 3;
                if (genderDirty != 0) {
                    dirtyFlags |= genderOption2Checked ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x20030L) != 0) {
                    dirtyFlags |= genderOption1Checked ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x20030L) != 0) {
                    dirtyFlags |= genderOption3Checked ? 0x20000000L : 0x10000000L;
                }
            } else {
                genderOption2Checked = false;
                genderOption3Checked = false;
                genderOption1Checked = false;
            }
            // Carpool tile, driven by property 26 (0x1000): when selected it uses the selected
            // background, the carpool_selected icon and white text.
            long carpoolDirty = dirtyFlags & 0x21010L;
            if (carpoolDirty != 0) {
                boolean carpool = basicInfoModel != null ? basicInfoModel.isCarpool() : false;
                if (carpoolDirty != 0) {
                    dirtyFlags |= carpool ? 36169534540873728L : 18084767270436864L;
                }
                carpoolButtonBackground = carpool ? com.dortato.sasr.R.drawable.drawable_bg_img_selected
                        : com.dortato.sasr.R.drawable.drawable_bg_img_unselected;
                carpoolIconDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                        carpool ? com.dortato.sasr.R.mipmap.carpool_selected : com.dortato.sasr.R.mipmap.carpool_unselected);
                carpoolLabelColor = getRoot().getContext().getResources()
                        .getColor(carpool ? com.dortato.sasr.R.color.colorWhite : com.dortato.sasr.R.color.colorTextGray);
            } else {
                carpoolIconDrawable = null;
                carpoolLabelColor = 0;
                carpoolButtonBackground = 0;
            }
            // Walk tile, driven by property 259 (0x4000); the result is applied to twelfthLayout,
            // walkIcon and walkText.
            long walkDirty = dirtyFlags & 0x24010L;
            if (walkDirty != 0) {
                boolean walk = basicInfoModel != null ? basicInfoModel.isWalk() : false;
                if (walkDirty != 0) {
                    dirtyFlags |= walk ? 2251802095386624L : 1125901047693312L;
                }
                walkLabelColor = getRoot().getContext().getResources()
                        .getColor(walk ? com.dortato.sasr.R.color.colorWhite : com.dortato.sasr.R.color.colorTextGray);
                walkIconDrawable = walk ? ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.walk_selected)
                        : ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.walk_unselected);
                walkButtonBackground = walk ? com.dortato.sasr.R.drawable.drawable_bg_img_selected
                        : com.dortato.sasr.R.drawable.drawable_bg_img_unselected;
            } else {
                walkIconDrawable = null;
                walkLabelColor = 0;
                walkButtonBackground = 0;
            }
            // Refreshed by property 235 (0x80); applied below as the checked state of busSwitch.
            if ((dirtyFlags & 0x20090L) != 0 && basicInfoModel != null) {
                above18Checked = basicInfoModel.isAbove18();
            } else {
                above18Checked = false;
            }
            // Bus tile, driven by property 25 (0x2000); the result is applied to secondLayout,
            // firstIcon and labelText.
            long busDirty = dirtyFlags & 0x22010L;
            if (busDirty != 0) {
                boolean bus = basicInfoModel != null ? basicInfoModel.isBus() : false;
                if (busDirty != 0) {
                    dirtyFlags |= bus ? 144124533924691968L : 72062266962345984L;
                }
                busButtonBackground = bus ? com.dortato.sasr.R.drawable.drawable_bg_img_selected
                        : com.dortato.sasr.R.drawable.drawable_bg_img_unselected;
                busLabelColor = getRoot().getContext().getResources()
                        .getColor(bus ? com.dortato.sasr.R.color.colorWhite : com.dortato.sasr.R.color.colorTextGray);
                busIconDrawable = bus ? ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.bus_selected)
                        : ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.bus_unselected);
            } else {
                busIconDrawable = null;
                busLabelColor = 0;
                busButtonBackground = 0;
            }
            // The contact adapter is re-read only for property 40, a new model or a full refresh.
            if ((dirtyFlags & 0x20210L) != 0 && basicInfoModel != null) {
                emergencyContactAdapter = basicInfoModel.getContactAdapter();
            } else {
                emergencyContactAdapter = null;
            }
            // Own car tile, driven by property 169 (0x800); the result is applied to eighthLayout,
            // fourthIcon and footerText.
            long ownCarDirty = dirtyFlags & 0x20810L;
            if (ownCarDirty != 0) {
                boolean ownCar = basicInfoModel != null ? basicInfoModel.isOwnCar() : false;
                if (ownCarDirty != 0) {
                    dirtyFlags |= ownCar ? 35227321761792L : 17613660880896L;
                }
                carLabelColor = getRoot().getContext().getResources()
                        .getColor(ownCar ? com.dortato.sasr.R.color.colorWhite : com.dortato.sasr.R.color.colorTextGray);
                carIconDrawable = ownCar ? ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.car_selected)
                        : ContextCompat.getDrawable(getRoot().getContext(), com.dortato.sasr.R.mipmap.car_unselected);
                ownCarButtonBackground = ownCar ? com.dortato.sasr.R.drawable.drawable_bg_img_selected : unselectedBackground;
            } else {
                carIconDrawable = null;
                carLabelColor = 0;
                ownCarButtonBackground = 0;
            }
        } else {
            // Reached only when no relevant bit is set; every apply step below is skipped then, so
            // these defaults only satisfy definite assignment.
            carIconDrawable = null;
            carpoolIconDrawable = null;
            busLabelColor = 0;
            carpoolButtonBackground = 0;
            cycleButtonBackground = 0;
            busButtonBackground = 0;
            cycleIconDrawable = null;
            cycleLabelColor = 0;
            carLabelColor = 0;
            ownCarButtonBackground = 0;
            carpoolLabelColor = 0;
            emergencyContactAdapter = null;
            busIconDrawable = null;
            genderOption1Checked = false;
            genderOption2Checked = false;
            genderOption3Checked = false;
            above18Background = 0;
            above18Checked = false;
            drivingLicenseChecked = false;
            reliableTransportChecked = false;
            canWorkInUsBackground = 0;
            canWorkInUsChecked = false;
            walkButtonBackground = 0;
            walkLabelColor = 0;
            ssn = null;
            languages = null;
            languageAdapter = null;
            walkIconDrawable = null;
        }
        // Only a full refresh attaches listeners, so they are set once after invalidateAll and are
        // not re-added on each model change.
        if ((dirtyFlags & 0x20000L) != 0) {
            // saveButton goes to click id 8; the tile layouts go to ids 12 (bus), 11 (carpool), 9
            // (cycle) and 10 (own car); the radios go to ids 2, 1 and 3.
            this.saveButton.setOnClickListener(mCallback8);
            this.secondLayout.setOnClickListener(mCallback12);
            this.thirdLayout.setOnClickListener(mCallback11);
            this.fourthLayout.setOnClickListener(mCallback9);
            this.eighthLayout.setOnClickListener(mCallback10);
            this.maleRadio.setOnClickListener(mCallback2);
            this.femaleRadio.setOnClickListener(mCallback1);
            this.otherRadio.setOnClickListener(mCallback3);
            // Passing null as the second argument means no attribute-change listener is added;
            // only the checked-change callbacks 5, 7, 6 and 4 are set.
            CompoundButtonBindingAdapter.setListeners(this.busSwitch, mCallback5, null);
            CompoundButtonBindingAdapter.setListeners(this.carpoolSwitch, mCallback7, null);
            CompoundButtonBindingAdapter.setListeners(this.cycleSwitch, mCallback6, null);
            CompoundButtonBindingAdapter.setListeners(this.ownCarSwitch, mCallback4, null);
            this.twelfthLayout.setOnClickListener(mCallback13);
        }
        // Every apply step below repeats the mask of its compute step, so views change only when
        // their inputs did.
        if ((dirtyFlags & 0x22010L) != 0) {
            ImageBindingAdapter.setBackgroundResource(this.secondLayout, busButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, busIconDrawable);
            this.labelText.setTextColor(busLabelColor);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            this.valueText.setTextColor(carpoolLabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.secondIcon, carpoolIconDrawable);
            ImageBindingAdapter.setBackgroundResource(this.thirdLayout, carpoolButtonBackground);
        }
        if ((dirtyFlags & 0x20410L) != 0) {
            ImageBindingAdapter.setBackgroundResource(this.fourthLayout, cycleButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, cycleIconDrawable);
            this.hintText.setTextColor(cycleLabelColor);
        }
        // Passes null when there is no model, leaving it to ImageBindingAdapter how a null adapter
        // is handled.
        if ((dirtyFlags & 0x20210L) != 0) {
            ImageBindingAdapter.setEmergencyContactAdapter(this.contactsList, emergencyContactAdapter);
        }
        if ((dirtyFlags & 0x20810L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fourthIcon, carIconDrawable);
            this.footerText.setTextColor(carLabelColor);
            ImageBindingAdapter.setBackgroundResource(this.eighthLayout, ownCarButtonBackground);
        }
        // All three radios are set in one step, so a single gender value leaves at most one of
        // them checked.
        if ((dirtyFlags & 0x20030L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, genderOption2Checked);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, genderOption1Checked);
            CompoundButtonBindingAdapter.setChecked(this.otherRadio, genderOption3Checked);
        }
        if ((dirtyFlags & 0x38010L) != 0) {
            ImageBindingAdapter.setLanguageAdapter(this.languagesList, languageAdapter, languages);
        }
        // The ssn value is written to the view held as phoneInput.
        if ((dirtyFlags & 0x20012L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, ssn);
        }
        // The above18 error background and the above18 checked state are applied to busSwitch in
        // separate steps, so either can change without the other.
        if ((dirtyFlags & 0x20014L) != 0) {
            ImageBindingAdapter.setErrorBackground(this.busSwitch, above18Background);
        }
        if ((dirtyFlags & 0x20090L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.busSwitch, above18Checked);
        }
        // carpoolSwitch shows drivingLicense, cycleSwitch shows hasReliableTransport, and
        // ownCarSwitch shows the canWorkInUs error background and checked state.
        if ((dirtyFlags & 0x20018L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.carpoolSwitch, drivingLicenseChecked);
        }
        if ((dirtyFlags & 0x20110L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cycleSwitch, reliableTransportChecked);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            ImageBindingAdapter.setErrorBackground(this.ownCarSwitch, canWorkInUsBackground);
        }
        if ((dirtyFlags & 0x20050L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ownCarSwitch, canWorkInUsChecked);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            ImageBindingAdapter.setBackgroundResource(this.twelfthLayout, walkButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.walkIcon, walkIconDrawable);
            this.walkText.setTextColor(walkLabelColor);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The sourceId is the number given to the ClickHandler in the constructor; every case does
        // nothing when no model is set.
        switch (sourceId) {
            // id 8 (saveButton) asks the model to add a contact; whether one is added is decided
            // inside the model.
            case 8: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.addContactIfValid();
                }
                break;
            }
            // Ids 9 to 13 flip one transport flag by reading its current value and writing the
            // opposite; a redraw happens only if the model then reports the change.
            case 9: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setCycle(!basicInfoModel.isCycle());
                }
                break;
            }
            case 10: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setOwnCar(!basicInfoModel.isOwnCar());
                }
                break;
            }
            case 11: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setCarpool(!basicInfoModel.isCarpool());
                }
                break;
            }
            case 12: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setBus(!basicInfoModel.isBus());
                }
                break;
            }
            case 13: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setWalk(!basicInfoModel.isWalk());
                }
                break;
            }
            // Ids 1 to 3 store a fixed gender value; gender 1 is then shown as femaleRadio checked
            // in executeBindings.
            case 1: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setGender(1);
                }
                break;
            }
            case 2: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setGender(2);
                }
                break;
            }
            case 3: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.setGender(3);
                }
                break;
            }
        }
    }

    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // All four switch ids make the same call and pass the switch itself, so the model must
        // tell the switches apart from the CompoundButton argument.
        switch (sourceId) {
            case 4: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    // callbackArg_1 is the new checked state given by the platform for this
                    // toggle.
                    basicInfoModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                BasicInfoModel basicInfoModel = this.basicInfoModel;
                boolean basicInfoModelJavaLangObjectNull = (basicInfoModel) != (null);
                if (basicInfoModelJavaLangObjectNull) {
                    basicInfoModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
