/*
 * Connects one long job-application form layout to an APartnerJobViewModel and a
 * ViewClickListener, in both directions. Setters and observable callbacks OR bits into dirtyFlags
 * and ask for a rebind. executeBindings then copies view-model values only into the views whose
 * bits are set, and registers each observable in its numbered slot as it reads it. Text edits
 * travel back through inverse listeners, attached as text watchers on a full rebind, which write
 * into the Applicant held by formData or into the view model's string fields. Clicks reach the
 * ViewClickListener through one shared ClickHandler, and check changes reach the view model
 * through one CheckChangeHandler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.forms.Applicant;
import app.forms.Education;
import app.forms.EmploymentHistory;
import app.forms.Reference;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.APartnerJobViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

import androidx.appcompat.content.res.AppCompatResources;
import viewmodel.ViewClickListener;

/**
 * Adds the state that drives the view fields held by PartnerJobBinding. That state is one
 * lock-guarded bit mask, 24 observable slots, two variables, 73 inverse listeners and two reusable
 * handler objects. All of it belongs to one instance and one inflated layout, so two instances of
 * this binding share nothing except the static tables below.
 */
public class PartnerJobFormBinding extends PartnerJobBinding {
    /**
     * Sized 228 to match the count given to mapBindings. The static block fills only entry 0, the
     * root, and stores its header include at bindings index 100, which the constructor casts to
     * CardActionBinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(228);
    /**
     * Filled once in the static block with resource ids for bindings indices 101 to 227, so
     * mapBindings can place those views by id. The casts in the private constructor read those
     * same indices, so an index changed here must change there as well.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Built on the first pass that has a non-null view model together with the 0x10000 or
     * full-rebind bit, and kept after that. setValue repoints it at the current view model, so
     * checkBox75, checkBox107 and checkBox167 always receive the same object.
     */
    private CheckChangeHandler checkChangeListener;
    /**
     * Reused across passes and repointed at the current mDataModel. It stays null until mDataModel
     * is first non-null.
     */
    private ClickHandler clickListener;
    /**
     * Each inverse listener is assigned once in the constructor and attached only when a pass
     * carries the full-rebind bit 0x2000000. None of them stores a view model; each one looks up
     * mPartnerJobViewModel at the moment it fires.
     */
    private InverseBindingListener addressListener1;
    private InverseBindingListener addressListener2;
    private InverseBindingListener addressListener3;
    /**
     * Feeds viewModel.availableFromDate rather than the Applicant. With the three start-date,
     * three end-date and hourly-rate listeners it is one of eight listeners whose writes land in
     * an observed slot, so their edits can come back to this binding as a rebind.
     */
    private InverseBindingListener availableFromListener;
    private InverseBindingListener educationType1Listener;
    private InverseBindingListener educationType2Listener;
    private InverseBindingListener educationType3Listener;
    private InverseBindingListener educationType4Listener;
    private InverseBindingListener educationType5Listener;
    private InverseBindingListener empNameListener;
    private InverseBindingListener emailListener;
    /**
     * The end-date listeners, like the start-date ones, write ObservableFields on the view model.
     * The other fields of an employment entry go into EmploymentHistory objects inside the
     * Applicant, which this binding does not observe.
     */
    private InverseBindingListener endDate1Listener;
    private InverseBindingListener endDate2Listener;
    private InverseBindingListener endDate3Listener;
    /**
     * The only listener that reads an edit text (fontRegularEditText95) and writes an observed
     * ObservableField, viewModel.hourlyRate in slot 21. The other seven observed targets are fed
     * from FontRegularText views.
     */
    private InverseBindingListener hourlyRateListener;
    private InverseBindingListener jobDuties1Listener;
    private InverseBindingListener jobDuties2Listener;
    private InverseBindingListener jobDuties3Listener;
    private InverseBindingListener jobTitles1Listener;
    private InverseBindingListener jobTitles2Listener;
    private InverseBindingListener jobTitles3Listener;
    private InverseBindingListener leavingReason1Listener;
    private InverseBindingListener leavingReason2Listener;
    private InverseBindingListener leavingReason3Listener;
    private InverseBindingListener employerName1Listener;
    private InverseBindingListener employerName2Listener;
    private InverseBindingListener employerName3Listener;
    /**
     * Seven weekday-hours listeners, Monday to Sunday, each copy one text field onto a matching
     * Applicant setter. The hours stay as text, and no parsing or range check happens in this
     * binding.
     */
    private InverseBindingListener fridayHoursListener;
    private InverseBindingListener startDate1Listener;
    private InverseBindingListener startDate2Listener;
    private InverseBindingListener startDate3Listener;
    private InverseBindingListener mondayHoursListener;
    /**
     * Eighteen reference listeners cover name, contact and relationship for three professional and
     * three personal references. Each one reaches its Reference through a numbered Applicant
     * getter, called again on every change.
     */
    private InverseBindingListener professionalName1Listener;
    private InverseBindingListener professionalName2Listener;
    private InverseBindingListener professionalName3Listener;
    private InverseBindingListener personalName1Listener;
    private InverseBindingListener personalName2Listener;
    private InverseBindingListener personalName3Listener;
    private InverseBindingListener cityListener;
    private InverseBindingListener professionalContact1Listener;
    private InverseBindingListener professionalContact2Listener;
    private InverseBindingListener professionalContact3Listener;
    private InverseBindingListener personalContact1Listener;
    private InverseBindingListener personalContact2Listener;
    private InverseBindingListener personalContact3Listener;
    private InverseBindingListener professionalRelation1Listener;
    private InverseBindingListener professionalRelation2Listener;
    private InverseBindingListener professionalRelation3Listener;
    private InverseBindingListener personalRelation1Listener;
    private InverseBindingListener personalRelation2Listener;
    private InverseBindingListener personalRelation3Listener;
    private InverseBindingListener positionsListener;
    private InverseBindingListener saturdayHoursListener;
    /**
     * The school, year and type listeners cover five Education entries, while the employment
     * listeners cover three EmploymentHistory entries. Each one picks its entry through a numbered
     * Applicant getter.
     */
    private InverseBindingListener school1Listener;
    private InverseBindingListener school2Listener;
    private InverseBindingListener school3Listener;
    private InverseBindingListener school4Listener;
    private InverseBindingListener school5Listener;
    private InverseBindingListener streetAddressListener;
    private InverseBindingListener skillsListener;
    private InverseBindingListener sundayHoursListener;
    private InverseBindingListener supervisor1Listener;
    private InverseBindingListener supervisor2Listener;
    private InverseBindingListener supervisor3Listener;
    private InverseBindingListener thursdayHoursListener;
    private InverseBindingListener tuesdayHoursListener;
    private InverseBindingListener wednesdayHoursListener;
    private InverseBindingListener year1Listener;
    private InverseBindingListener year2Listener;
    private InverseBindingListener year3Listener;
    private InverseBindingListener year4Listener;
    private InverseBindingListener year5Listener;
    private InverseBindingListener zipcodeListener;
    /**
     * bindings[0], the root of the inflated layout. Unlike the other views it is not handed to the
     * super constructor; this class keeps it and only clears its tag.
     */
    private final RelativeLayout rootLayout;
    /**
     * Touched only inside synchronized(this). Setters and change callbacks OR bits in,
     * executeBindings copies it and zeroes it in one locked step, and hasPendingBindings reads it.
     * A change that arrives while a pass is running therefore stays set for the pass after it.
     */
    private long dirtyFlags;

    /**
     * mapBindings walks the tree under root and returns an array of 228 views. It uses INCLUDES
     * for the header include and VIEW_ID_MAP for views found by resource id, and the private
     * constructor then takes that array.
     */
    public PartnerJobFormBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 228, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Passes 24 as the observable slot count and casts views from fixed array indices. A layout
     * that puts another view type at one of those indices makes the cast throw ClassCastException
     * here. Every inverse listener is built before invalidateAll at the end schedules the first
     * pass, so the full-rebind block never attaches a null listener.
     */
    private PartnerJobFormBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 24, (FontRegularEditText) bindings[15], (FontRegularEditText) bindings[26],
                (FontRegularEditText) bindings[39],
                (FontMediumText) bindings[119], (FontMediumText) bindings[136], (FontMediumText) bindings[155],
                (LinearLayout) bindings[225],
                (FontMediumText) bindings[224], (MaskedEditText) bindings[7], (FontMediumText) bindings[111],
                (FontMediumText) bindings[217],
                (FontRegularText) bindings[82], (FontMediumText) bindings[219], (FontRegularEditText) bindings[51],
                (FontRegularEditText) bindings[54], (FontRegularEditText) bindings[57], (FontRegularEditText) bindings[60],
                (FontRegularEditText) bindings[63], (FontMediumText) bindings[173], (FontMediumText) bindings[177],
                (FontMediumText) bindings[181], (FontMediumText) bindings[185], (FontMediumText) bindings[189],
                (FontRegularEditText) bindings[4], (FontMediumText) bindings[105], (ImageButton) bindings[29],
                (ImageButton) bindings[42],
                (ImageButton) bindings[31], (ImageButton) bindings[44], (LinearLayout) bindings[118],
                (LinearLayout) bindings[135],
                (LinearLayout) bindings[154], (LinearLayout) bindings[123], (LinearLayout) bindings[140],
                (LinearLayout) bindings[159],
                (RelativeLayout) bindings[122], (RelativeLayout) bindings[139], (RelativeLayout) bindings[158],
                (LinearLayout) bindings[126],
                (LinearLayout) bindings[143], (LinearLayout) bindings[162], (FontMediumText) bindings[121],
                (FontMediumText) bindings[138],
                (FontMediumText) bindings[157], (FontMediumText) bindings[218], (FontMediumText) bindings[169],
                (RelativeLayout) bindings[170],
                (RelativeLayout) bindings[174], (RelativeLayout) bindings[178], (RelativeLayout) bindings[182],
                (RelativeLayout) bindings[186],
                (FontRegularEditText) bindings[8], (FontMediumText) bindings[112], (FontRegularEditText) bindings[11],
                (FontRegularEditText) bindings[22], (FontRegularEditText) bindings[35], (FontMediumText) bindings[115],
                (FontMediumText) bindings[132], (FontMediumText) bindings[151], (RelativeLayout) bindings[130],
                (RelativeLayout) bindings[149],
                (FontMediumText) bindings[113], (FontMediumText) bindings[131], (FontMediumText) bindings[150],
                (LinearLayout) bindings[227],
                (FontRegularEditText) bindings[87], (FontRegularText) bindings[17], (FontRegularText) bindings[28],
                (FontRegularText) bindings[41], (RelativeLayout) bindings[144], (RelativeLayout) bindings[163],
                (FontMediumText) bindings[124],
                (FontMediumText) bindings[141], (FontMediumText) bindings[160], (CheckBox) bindings[90],
                (FontMediumText) bindings[216],
                (CardActionBinding) bindings[100], (FontRegularEditText) bindings[20], (FontRegularEditText) bindings[33],
                (FontRegularEditText) bindings[46], (FontMediumText) bindings[128], (FontMediumText) bindings[147],
                (FontMediumText) bindings[166], (FontRegularEditText) bindings[19], (FontRegularEditText) bindings[32],
                (FontRegularEditText) bindings[45], (FontMediumText) bindings[127], (FontMediumText) bindings[146],
                (FontMediumText) bindings[165], (MaskedEditText) bindings[6], (FontMediumText) bindings[110],
                (FontMediumText) bindings[117],
                (FontMediumText) bindings[134], (FontMediumText) bindings[153], (FontRegularEditText) bindings[92],
                (FontMediumText) bindings[221], (FontRegularEditText) bindings[83], (FontRegularEditText) bindings[2],
                (FontMediumText) bindings[103], (NestedScrollView) bindings[101], (FontMediumButton) bindings[96],
                (FontMediumButton) bindings[14], (FontMediumButton) bindings[25], (FontMediumButton) bindings[38],
                (FontMediumButton) bindings[98], (FontMediumButton) bindings[94], (CheckBox) bindings[91],
                (FontMediumText) bindings[203],
                (RelativeLayout) bindings[204], (RelativeLayout) bindings[208], (RelativeLayout) bindings[212],
                (MaskedEditText) bindings[16],
                (MaskedEditText) bindings[27], (MaskedEditText) bindings[40], (FontRegularEditText) bindings[66],
                (FontRegularEditText) bindings[69], (FontRegularEditText) bindings[72], (FontRegularEditText) bindings[75],
                (FontRegularEditText) bindings[78], (FontRegularEditText) bindings[81], (FontMediumText) bindings[194],
                (FontMediumText) bindings[198], (FontMediumText) bindings[202], (FontMediumText) bindings[207],
                (FontMediumText) bindings[211],
                (FontMediumText) bindings[215], (FontMediumText) bindings[120], (FontMediumText) bindings[137],
                (FontMediumText) bindings[156],
                (FontRegularEditText) bindings[1], (FontMediumText) bindings[102], (FontMediumText) bindings[190],
                (FontRegularEditText) bindings[21], (FontRegularEditText) bindings[34], (FontRegularEditText) bindings[47],
                (FontMediumText) bindings[129], (FontMediumText) bindings[148], (FontMediumText) bindings[167],
                (RelativeLayout) bindings[191],
                (RelativeLayout) bindings[195], (RelativeLayout) bindings[199], (FontRegularEditText) bindings[64],
                (FontRegularEditText) bindings[67], (FontRegularEditText) bindings[70], (FontMediumText) bindings[192],
                (FontMediumText) bindings[196], (FontMediumText) bindings[200], (FontRegularEditText) bindings[73],
                (FontRegularEditText) bindings[76], (FontRegularEditText) bindings[79], (FontMediumText) bindings[205],
                (FontMediumText) bindings[209], (FontMediumText) bindings[213], (FontRegularEditText) bindings[65],
                (FontRegularEditText) bindings[68], (FontRegularEditText) bindings[71], (FontMediumText) bindings[193],
                (FontMediumText) bindings[197], (FontMediumText) bindings[201], (FontRegularEditText) bindings[74],
                (FontRegularEditText) bindings[77], (FontRegularEditText) bindings[80], (FontMediumText) bindings[206],
                (FontMediumText) bindings[210], (FontMediumText) bindings[214], (FontMediumText) bindings[222],
                (CheckBox) bindings[10],
                (LinearLayout) bindings[114], (FontBoldText) bindings[9], (FontRegularEditText) bindings[88],
                (FontRegularEditText) bindings[49], (FontRegularEditText) bindings[52], (FontRegularEditText) bindings[55],
                (FontRegularEditText) bindings[58], (FontRegularEditText) bindings[61], (FontMediumText) bindings[171],
                (FontMediumText) bindings[175], (FontMediumText) bindings[179], (FontMediumText) bindings[183],
                (FontMediumText) bindings[187],
                (FontRegularEditText) bindings[48], (FontMediumText) bindings[168], (LinearLayout) bindings[107],
                (Spinner) bindings[108],
                (FontMediumText) bindings[106], (FontRegularEditText) bindings[3], (FontMediumText) bindings[104],
                (FontRegularButton) bindings[99], (FontRegularEditText) bindings[89], (FontRegularEditText) bindings[12],
                (FontRegularEditText) bindings[23], (FontRegularEditText) bindings[36], (FontMediumText) bindings[116],
                (FontMediumText) bindings[133], (FontMediumText) bindings[152], (FontRegularEditText) bindings[86],
                (LinearLayout) bindings[220], (FontRegularText) bindings[18], (FontRegularText) bindings[30],
                (FontRegularText) bindings[43],
                (RelativeLayout) bindings[145], (RelativeLayout) bindings[164], (FontMediumText) bindings[125],
                (FontMediumText) bindings[142],
                (FontMediumText) bindings[161], (LinearLayout) bindings[223], (FontRegularEditText) bindings[84],
                (FontRegularEditText) bindings[85], (FontMediumText) bindings[226], (FontRegularEditText) bindings[50],
                (FontRegularEditText) bindings[53], (FontRegularEditText) bindings[56], (FontRegularEditText) bindings[59],
                (FontRegularEditText) bindings[62], (FontMediumText) bindings[172], (FontMediumText) bindings[176],
                (FontMediumText) bindings[180], (FontMediumText) bindings[184], (FontMediumText) bindings[188],
                (FontMediumButton) bindings[95],
                (FontMediumButton) bindings[13], (FontMediumButton) bindings[24], (FontMediumButton) bindings[37],
                (FontMediumButton) bindings[97], (FontMediumButton) bindings[93], (FontRegularEditText) bindings[5],
                (FontMediumText) bindings[109]);
        // Copies fontRegularEditText1 into the first employment entry. Nothing is written when the view
        // model, formData, its Applicant or getEmpExperienceDetail1() is null, so text typed
        // before the form data is present stays only in the view.
        addressListener1 = new InverseBindingListener() {
            // Runs from the watcher's onTextChanged, once per text change. That covers each
            // keystroke, and also each write by executeBindings that changes this view's text once
            // the watchers exist.
            @Override
            public void onChange() {
                // The view's full current text is read, not just the changed range, so every call
                // replaces the stored address with the whole field.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText1);
                // mPartnerJobViewModel is read at call time, so the listener follows
                // setPartnerJobViewModel without being reattached. Before the first setter call
                // nothing is written.
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        // get() returns the Applicant held right now. After formData.set swaps in
                        // another Applicant, the next change writes into the new one.
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail1();
                            if (newVal3 != null) {
                                // Only the field holding the Applicant is observed, in slot 7; the
                                // Applicant and its entries are not. This write therefore marks no
                                // dirty bit and schedules no pass.
                                newVal3.setAddress(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The second employment entry's address comes from fontRegularEditText2. The write is skipped at
        // the first null in the same chain.
        addressListener2 = new InverseBindingListener() {
            // The forward path is the setText of employment2Address in the formData block of
            // executeBindings. That block runs when slot 7, the view-model bit 0x10000 or the
            // full-rebind bit is dirty.
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText2);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // If the second entry is null, the typed text lives only in the view.
                            // The next pass that refills the form from formData writes null to
                            // this view, which clears the text.
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail2();
                            if (newVal3 != null) {
                                newVal3.setAddress(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The third employment entry's address comes from fontRegularEditText3. The write is skipped when
        // getEmpExperienceDetail3() or anything before it is null.
        addressListener3 = new InverseBindingListener() {
            // Differs from the other two address listeners only in the view it reads and the
            // getEmpExperienceDetail number it calls.
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText3);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail3();
                            if (newVal3 != null) {
                                // No slot observes the entry. The value executeBindings writes
                                // into this view, which this listener then writes back, therefore
                                // cannot start another pass.
                                newVal3.setAddress(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Writes fontRegularText12 to viewModel.availableFromDate, not to the Applicant. When
        // set() reports a change, slot 9 is marked and the next pass writes the text back to
        // fontRegularText12.
        availableFromListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fontRegularText12 also carries the shared click listener. Its watcher fires
                // whenever its text changes, including the write of availableFromText near the end
                // of executeBindings.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText12);
                if (mPartnerJobViewModel != null) {
                    // Unlike the Applicant listeners, this one needs only the view model and its
                    // availableFromDate field, so it writes even before any form data exists.
                    ObservableField<String> availableFromDate = mPartnerJobViewModel.availableFromDate;
                    if (availableFromDate != null) {
                        availableFromDate.set(newVal);
                    }
                }
            }
        };
        // The type of the first education entry comes from fontRegularEditText14. The write is
        // skipped when getEducation1() or anything before it is null.
        educationType1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The forward path is education1Type, read through getEducation1().getType() when
                // formData, the view model or a full rebind is dirty.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText14);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation1();
                            if (newVal3 != null) {
                                // The text is stored exactly as typed. Nothing here trims it or
                                // checks it against a set of types.
                                newVal3.setType(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The type of the second education entry comes from fontRegularEditText15, and the same null
        // chain applies.
        educationType2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText15);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // getEducation2 runs on every change, and whatever it returns decides
                            // the target. A null result drops the write without any error.
                            Education newVal3 = newVal2.getEducation2();
                            if (newVal3 != null) {
                                newVal3.setType(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The type of the third education entry comes from fontRegularEditText16.
        educationType3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fontRegularEditText16 pairs with education3Type in the formData block of
                // executeBindings, so this value and that one travel opposite ways through the
                // same field.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText16);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation3();
                            if (newVal3 != null) {
                                newVal3.setType(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The type of the fourth education entry comes from fontRegularEditText17.
        educationType4Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText17);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // Reached through getEducation4. The forward value is education4Type,
                            // filled only when the fourth entry is non-null.
                            Education newVal3 = newVal2.getEducation4();
                            if (newVal3 != null) {
                                newVal3.setType(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The type of the fifth education entry comes from fontRegularEditText18.
        educationType5Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText18);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // The fifth entry. The school and year listeners for the same entry
                            // read fontRegularEditText175 and fontRegularEditText214.
                            Education newVal3 = newVal2.getEducation5();
                            if (newVal3 != null) {
                                newVal3.setType(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText24 straight onto the Applicant. The write is skipped when there is no view
        // model, formData or Applicant.
        cityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fontRegularEditText24 is refilled from applicant.getCity() whenever formData is
                // rebound. A city typed here therefore lasts only as long as the Applicant keeps
                // it.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText24);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // The city sits on the Applicant itself, one level deep, so three null
                            // checks guard it instead of the four used for entry fields.
                            newVal2.setCity(newVal);
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText52 onto the Applicant, with the same three null checks as city. The text
        // is passed on unchanged.
        this.emailListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: email, read from applicant.getEmail() in the formData block and
                // written to fontRegularEditText52.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText52);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // No format check runs before setEmail, so each partial address typed
                            // along the way is stored in turn.
                            newVal2.setEmail(newVal);
                        }
                    }
                }
            }
        };
        // The employer name of the first employment entry comes from fontRegularEditText54.
        employerName1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment1EmployerName, read from the first EmploymentHistory
                // entry and written back to fontRegularEditText54.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText54);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail1();
                            if (newVal3 != null) {
                                newVal3.setEmployerName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The employer name of the second employment entry comes from fontRegularEditText55.
        employerName2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fontRegularEditText55 is filled from employment2EmployerName. A formData change
                // writes that value back through this listener once the watchers are attached.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText55);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // If the second entry is null, every listener for that entry drops its
                            // writes the same way: employer name, supervisor, job titles, job
                            // duties, address and leaving reason.
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail2();
                            if (newVal3 != null) {
                                newVal3.setEmployerName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The employer name of the third employment entry comes from fontRegularEditText56.
        employerName3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText56);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail3();
                            if (newVal3 != null) {
                                // Writes only to the third entry. The three employer listeners
                                // never share an entry, so typing in one leaves the others as they
                                // were.
                                newVal3.setEmployerName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText66 into the Applicant's Friday hours on each change. Like the
        // other weekday listeners, it stops at the first null among the view model, formData and
        // the Applicant. The forward value is fridayHours.
        fridayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText66);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setFridayHours(newVal);
                        }
                    }
                }
            }
        };
        // Goes to viewModel.startDate1 (slot 3), not to an employment entry. When set() reports a
        // change, fontRegularText67 is rewritten on the next pass.
        startDate1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fontRegularText67 gets startDate1Text at the end of executeBindings, after its
                // watcher exists, so a write there that changes the text also passes through here.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText67);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> startDate1 = mPartnerJobViewModel.startDate1;
                    if (startDate1 != null) {
                        startDate1.set(newVal);
                    }
                }
            }
        };
        // Writes fontRegularText68 into viewModel.startDate2, held in slot 10. A change marks
        // 0x400, and the following pass rewrites fontRegularText68 from the stored value.
        startDate2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText68);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> startDate2 = mPartnerJobViewModel.startDate2;
                    if (startDate2 != null) {
                        startDate2.set(newVal);
                    }
                }
            }
        };
        // Does the same for fontRegularText69 and viewModel.startDate3 in slot 11 (0x800). Whether
        // imageButton27 shows is decided by hasStartDate3, not by this text.
        startDate3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText69);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> startDate3 = mPartnerJobViewModel.startDate3;
                    if (startDate3 != null) {
                        startDate3.set(newVal);
                    }
                }
            }
        };
        // Reads fontRegularEditText78, the unsuffixed widget, for the first employment entry.
        // fontRegularEditText79 and fontRegularEditText80 feed the second and third entries.
        jobDuties1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment1JobDuties, read through
                // getEmpExperienceDetail1().getJobDuties() and written to fontRegularEditText78.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText78);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail1();
                            if (newVal3 != null) {
                                newVal3.setJobDuties(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText79 feeds the second employment entry's duties.
        jobDuties2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment2JobDuties. The write is skipped when the second entry
                // is missing.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText79);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail2();
                            if (newVal3 != null) {
                                newVal3.setJobDuties(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText80 feeds the third employment entry's duties.
        jobDuties3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText80);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail3();
                            if (newVal3 != null) {
                                // Like every Applicant-side write in this binding, this setter is
                                // observed by nothing here, so no view is re-read afterwards.
                                newVal3.setJobDuties(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText84, without a suffix, feeds the first employment entry. The numbered suffixes
        // are one lower than the entry number.
        jobTitles1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment1JobTitles, written to fontRegularEditText84 whenever
                // formData, the view model or a full rebind is dirty.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText84);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail1();
                            if (newVal3 != null) {
                                // The whole field goes to setJobTitles as one string; nothing here
                                // splits it into separate titles.
                                newVal3.setJobTitles(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText85 feeds the second employment entry's titles.
        jobTitles2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment2JobTitles, filled only when the second entry is
                // non-null.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText85);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail2();
                            if (newVal3 != null) {
                                newVal3.setJobTitles(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText86 feeds the third employment entry's titles.
        jobTitles3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment3JobTitles, read from the third entry.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText86);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail3();
                            if (newVal3 != null) {
                                newVal3.setJobTitles(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText95 into viewModel.hourlyRate (slot 21). A change marks
        // 0x200000, and the next pass sets fontRegularEditText95 from hourlyRateText. That write
        // comes after the watchers block, so on a full rebind a non-empty stored rate travels
        // through this listener back into hourlyRate.
        hourlyRateListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText95);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> mData = mPartnerJobViewModel.hourlyRate;
                    if (mData != null) {
                        // The rate stays text; no number parsing or range check happens on the way
                        // in.
                        mData.set(newVal);
                    }
                }
            }
        };
        // Copies fontRegularEditText97 into the Applicant's Monday hours. The forward value is
        // mondayHours.
        mondayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText97);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setMondayHours(newVal);
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText98 onto the Applicant. The write is skipped when formData or its
        // Applicant is null.
        empNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: empName from applicant.getEmpName(). This is the one name field
                // written onto the Applicant itself rather than onto a Reference.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText98);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setEmpName(newVal);
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText115 into the first professional reference's contact. The write
        // stops at the first null among the view model, formData, the Applicant and
        // getProfessionalReference1(). The forward value is professional1Contact.
        professionalContact1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText115);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference1();
                            if (newVal3 != null) {
                                newVal3.setContact(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The contact of professional reference 2 comes from fontRegularEditText116.
        professionalContact2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText116);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // getProfessionalReference2 is called on each change, so a reference
                            // replaced inside the Applicant is used from the next keystroke on.
                            Reference newVal3 = newVal2.getProfessionalReference2();
                            if (newVal3 != null) {
                                newVal3.setContact(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The contact of professional reference 3 comes from fontRegularEditText117.
        professionalContact3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional3Contact, filled only when the third professional
                // reference is non-null.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText117);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference3();
                            if (newVal3 != null) {
                                newVal3.setContact(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText118 into the first personal reference's contact. Personal and
        // professional references share the Reference type but come from separate Applicant
        // getters. The forward value is personal1Contact.
        personalContact1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText118);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference1();
                            if (newVal3 != null) {
                                newVal3.setContact(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The contact of personal reference 2 comes from fontRegularEditText119.
        personalContact2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText119);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // A null second personal reference drops the write, the same way a
                            // missing professional reference does.
                            Reference newVal3 = newVal2.getPersonalReference2();
                            if (newVal3 != null) {
                                newVal3.setContact(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The contact of personal reference 3 comes from fontRegularEditText120.
        personalContact3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal3Contact, written to fontRegularEditText120.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText120);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference3();
                            if (newVal3 != null) {
                                newVal3.setContact(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText130 onto the Applicant as a single string.
        positionsListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: positions, from applicant.getPositions(), written to
                // fontRegularEditText130.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText130);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            // The full text goes into setPositions each time, so any separators
                            // the user types are kept as they are.
                            newVal2.setPositions(newVal);
                        }
                    }
                }
            }
        };
        // The leaving reason of the first employment entry comes from fontRegularEditText133.
        leavingReason1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment1LeavingReason, written to fontRegularEditText133.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText133);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail1();
                            if (newVal3 != null) {
                                newVal3.setLeavingReason(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The leaving reason of the second employment entry comes from fontRegularEditText134.
        leavingReason2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment2LeavingReason, written to fontRegularEditText134.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText134);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail2();
                            if (newVal3 != null) {
                                newVal3.setLeavingReason(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The leaving reason of the third employment entry comes from fontRegularEditText135.
        leavingReason3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment3LeavingReason, written to fontRegularEditText135.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText135);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail3();
                            if (newVal3 != null) {
                                newVal3.setLeavingReason(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The name of professional reference 1 comes from fontRegularEditText142.
        professionalName1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional1Name. The relationship and contact of the same
                // reference come from fontRegularEditText154 and fontRegularEditText115.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText142);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference1();
                            if (newVal3 != null) {
                                newVal3.setName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The name of professional reference 2 comes from fontRegularEditText143.
        professionalName2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional2Name, read from
                // getProfessionalReference2().getName().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText143);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference2();
                            if (newVal3 != null) {
                                newVal3.setName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The name of professional reference 3 comes from fontRegularEditText144.
        professionalName3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional3Name, filled only when the third professional
                // reference is non-null.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText144);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference3();
                            if (newVal3 != null) {
                                newVal3.setName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The name of personal reference 1 comes from fontRegularEditText148.
        personalName1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal1Name. The relationship and contact of the same reference
                // come from fontRegularEditText160 and fontRegularEditText118.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText148);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference1();
                            if (newVal3 != null) {
                                newVal3.setName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The name of personal reference 2 comes from fontRegularEditText149.
        personalName2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal2Name, read from getPersonalReference2().getName().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText149);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference2();
                            if (newVal3 != null) {
                                newVal3.setName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The name of personal reference 3 comes from fontRegularEditText150.
        personalName3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal3Name, written to fontRegularEditText150.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText150);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference3();
                            if (newVal3 != null) {
                                newVal3.setName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The relationship of professional reference 1 comes from fontRegularEditText154.
        professionalRelation1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional1Relationship, written to fontRegularEditText154.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText154);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference1();
                            if (newVal3 != null) {
                                newVal3.setRelationship(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The relationship of professional reference 2 comes from fontRegularEditText155.
        professionalRelation2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional2Relationship, written to fontRegularEditText155.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText155);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference2();
                            if (newVal3 != null) {
                                newVal3.setRelationship(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The relationship of professional reference 3 comes from fontRegularEditText156.
        professionalRelation3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: professional3Relationship, written to fontRegularEditText156.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText156);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getProfessionalReference3();
                            if (newVal3 != null) {
                                newVal3.setRelationship(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The relationship of personal reference 1 comes from fontRegularEditText160.
        personalRelation1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal1Relationship, written to fontRegularEditText160.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText160);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference1();
                            if (newVal3 != null) {
                                newVal3.setRelationship(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The relationship of personal reference 2 comes from fontRegularEditText161.
        personalRelation2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal2Relationship, written to fontRegularEditText161.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText161);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference2();
                            if (newVal3 != null) {
                                newVal3.setRelationship(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The relationship of personal reference 3 comes from fontRegularEditText162.
        personalRelation3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: personal3Relationship, written to fontRegularEditText162.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText162);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Reference newVal3 = newVal2.getPersonalReference3();
                            if (newVal3 != null) {
                                newVal3.setRelationship(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText170 into the Applicant's Saturday hours. The forward value is
        // saturdayHours.
        saturdayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText170);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setSaturdayHours(newVal);
                        }
                    }
                }
            }
        };
        // The school name of the first education entry comes from fontRegularEditText171. The write is
        // skipped when getEducation1() is null.
        school1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education1SchoolName. The year and type of the same entry come
                // from fontRegularEditText210 and fontRegularEditText14.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText171);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation1();
                            if (newVal3 != null) {
                                newVal3.setSchoolName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The school name of the second education entry comes from fontRegularEditText172.
        school2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education2SchoolName, read from getEducation2().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText172);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation2();
                            if (newVal3 != null) {
                                newVal3.setSchoolName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The school name of the third education entry comes from fontRegularEditText173.
        school3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education3SchoolName, read from getEducation3().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText173);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation3();
                            if (newVal3 != null) {
                                newVal3.setSchoolName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The school name of the fourth education entry comes from fontRegularEditText174.
        school4Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education4SchoolName, read from getEducation4().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText174);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation4();
                            if (newVal3 != null) {
                                newVal3.setSchoolName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The school name of the fifth education entry comes from fontRegularEditText175.
        school5Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education5SchoolName, read from getEducation5().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText175);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation5();
                            if (newVal3 != null) {
                                newVal3.setSchoolName(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText186 onto the Applicant. This is separate from the employment entry
        // addresses.
        streetAddressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: streetAddress, from applicant.getStreetAddress(), written to
                // fontRegularEditText186.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText186);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setStreetAddress(newVal);
                        }
                    }
                }
            }
        };
        // Reads fontRegularEditText181, the only input here not named with "Input".
        skillsListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: skills, from applicant.getSkills(), written to
                // fontRegularEditText181.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText181);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setSkills(newVal);
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText189 into the Applicant's Sunday hours. The forward value is
        // sundayHours.
        sundayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText189);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setSundayHours(newVal);
                        }
                    }
                }
            }
        };
        // fontRegularEditText190, without a suffix, feeds the first employment entry. fontRegularEditText191
        // and fontRegularEditText192 feed the second and third entries.
        supervisor1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment1Supervisor, read from the first entry.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText190);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail1();
                            if (newVal3 != null) {
                                newVal3.setSupervisor(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText191 feeds the second employment entry's supervisor.
        supervisor2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment2Supervisor, read from the second entry.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText191);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail2();
                            if (newVal3 != null) {
                                newVal3.setSupervisor(newVal);
                            }
                        }
                    }
                }
            }
        };
        // fontRegularEditText192 feeds the third employment entry's supervisor.
        supervisor3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: employment3Supervisor, read from the third entry.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText192);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            EmploymentHistory newVal3 = newVal2.getEmpExperienceDetail3();
                            if (newVal3 != null) {
                                newVal3.setSupervisor(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText196 into the Applicant's Thursday hours. The forward value is
        // thursdayHours.
        thursdayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText196);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setThursdayHours(newVal);
                        }
                    }
                }
            }
        };
        // Goes to viewModel.endDate1 (slot 8). When set() reports a change, fontRegularText198 is
        // rewritten on the next pass.
        this.endDate1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fontRegularText198 also carries the click listener. Its watcher sees the
                // endDate1Text write near the end of each pass that refreshes it.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText198);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> endDate1 = mPartnerJobViewModel.endDate1;
                    if (endDate1 != null) {
                        endDate1.set(newVal);
                    }
                }
            }
        };
        // Writes fontRegularText199 into viewModel.endDate2, which sits in slot 0. A change marks
        // bit 0x1, and the next pass rewrites fontRegularText199. Its clear button, imageButton28,
        // follows hasEndDate2 instead.
        endDate2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText199);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> endDate2 = mPartnerJobViewModel.endDate2;
                    if (endDate2 != null) {
                        endDate2.set(newVal);
                    }
                }
            }
        };
        // Does the same for fontRegularText200 and viewModel.endDate3 in slot 2 (0x4).
        // imageButton29 follows hasEndDate3, not this text.
        endDate3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularText200);
                if (mPartnerJobViewModel != null) {
                    ObservableField<String> endDate3 = mPartnerJobViewModel.endDate3;
                    if (endDate3 != null) {
                        endDate3.set(newVal);
                    }
                }
            }
        };
        // Copies fontRegularEditText207 into the Applicant's Tuesday hours. The forward value is
        // tuesdayHours.
        tuesdayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText207);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setTuesdayHours(newVal);
                        }
                    }
                }
            }
        };
        // Copies fontRegularEditText208 into the Applicant's Wednesday hours. The forward value is
        // wednesdayHours.
        wednesdayHoursListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText208);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setWednesdayHours(newVal);
                        }
                    }
                }
            }
        };
        // The year of the first education entry is stored as text from fontRegularEditText210. No range check
        // happens here.
        year1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education1Year, read from getEducation1().getYear().
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText210);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation1();
                            if (newVal3 != null) {
                                newVal3.setYear(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The year of the second education entry comes from fontRegularEditText211.
        year2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education2Year, written to fontRegularEditText211.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText211);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation2();
                            if (newVal3 != null) {
                                newVal3.setYear(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The year of the third education entry comes from fontRegularEditText212.
        year3Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education3Year, written to fontRegularEditText212.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText212);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation3();
                            if (newVal3 != null) {
                                newVal3.setYear(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The year of the fourth education entry comes from fontRegularEditText213.
        year4Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education4Year, written to fontRegularEditText213.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText213);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation4();
                            if (newVal3 != null) {
                                newVal3.setYear(newVal);
                            }
                        }
                    }
                }
            }
        };
        // The year of the fifth education entry comes from fontRegularEditText214.
        year5Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: education5Year, written to fontRegularEditText214.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText214);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            Education newVal3 = newVal2.getEducation5();
                            if (newVal3 != null) {
                                newVal3.setYear(newVal);
                            }
                        }
                    }
                }
            }
        };
        // Writes fontRegularEditText226 onto the Applicant as text. The format is not checked here.
        zipcodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Forward path: zipcode, from applicant.getZipcode(), written to
                // fontRegularEditText226.
                String newVal = TextViewBindingAdapter.getTextString(fontRegularEditText226);
                if (mPartnerJobViewModel != null) {
                    ObservableField<Applicant> mData = mPartnerJobViewModel.formData;
                    if (mData != null) {
                        Applicant newVal2 = mData.get();
                        if (newVal2 != null) {
                            newVal2.setZipcode(newVal);
                        }
                    }
                }
            }
        };
        // invalidateAll at the end of this constructor replaces this value with exactly 0x2000000.
        // The first pass therefore sees only the full-rebind bit, which every mask in
        // executeBindings contains.
        this.dirtyFlags = -1;
        // Each bound view arrives with the tag that mapBindings used to place it in the array.
        // That tag is cleared once the view is held in a field. Views found through VIEW_ID_MAP
        // are not touched here.
        this.fontRegularEditText1.setTag(null);
        this.fontRegularEditText2.setTag(null);
        this.fontRegularEditText3.setTag(null);
        this.maskedEditText9.setTag(null);
        this.fontRegularText12.setTag(null);
        this.fontRegularEditText14.setTag(null);
        this.fontRegularEditText15.setTag(null);
        this.fontRegularEditText16.setTag(null);
        this.fontRegularEditText17.setTag(null);
        this.fontRegularEditText18.setTag(null);
        this.fontRegularEditText24.setTag(null);
        this.imageButton26.setTag(null);
        this.imageButton27.setTag(null);
        this.imageButton28.setTag(null);
        this.imageButton29.setTag(null);
        this.fontRegularEditText52.setTag(null);
        this.fontRegularEditText54.setTag(null);
        this.fontRegularEditText55.setTag(null);
        this.fontRegularEditText56.setTag(null);
        this.fontRegularEditText66.setTag(null);
        this.fontRegularText67.setTag(null);
        this.fontRegularText68.setTag(null);
        this.fontRegularText69.setTag(null);
        this.checkBox75.setTag(null);
        // Links the header's binding to this one, so a rebind requested by the header is routed
        // through this binding. hasPendingBindings and invalidateAll also forward to it.
        this.setContainedBinding(this.cardActionBinding77);
        this.fontRegularEditText78.setTag(null);
        this.fontRegularEditText79.setTag(null);
        this.fontRegularEditText80.setTag(null);
        this.fontRegularEditText84.setTag(null);
        this.fontRegularEditText85.setTag(null);
        this.fontRegularEditText86.setTag(null);
        this.maskedEditText90.setTag(null);
        // The root is read from index 0 here instead of going to the super constructor.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fontRegularEditText95.setTag(null);
        this.fontRegularEditText97.setTag(null);
        this.fontRegularEditText98.setTag(null);
        this.fontMediumButton101.setTag(null);
        this.fontMediumButton102.setTag(null);
        this.fontMediumButton103.setTag(null);
        this.fontMediumButton104.setTag(null);
        this.fontMediumButton105.setTag(null);
        this.fontMediumButton106.setTag(null);
        this.checkBox107.setTag(null);
        this.maskedEditText112.setTag(null);
        this.maskedEditText113.setTag(null);
        this.maskedEditText114.setTag(null);
        this.fontRegularEditText115.setTag(null);
        this.fontRegularEditText116.setTag(null);
        this.fontRegularEditText117.setTag(null);
        this.fontRegularEditText118.setTag(null);
        this.fontRegularEditText119.setTag(null);
        this.fontRegularEditText120.setTag(null);
        this.fontRegularEditText130.setTag(null);
        this.fontRegularEditText133.setTag(null);
        this.fontRegularEditText134.setTag(null);
        this.fontRegularEditText135.setTag(null);
        this.fontRegularEditText142.setTag(null);
        this.fontRegularEditText143.setTag(null);
        this.fontRegularEditText144.setTag(null);
        this.fontRegularEditText148.setTag(null);
        this.fontRegularEditText149.setTag(null);
        this.fontRegularEditText150.setTag(null);
        this.fontRegularEditText154.setTag(null);
        this.fontRegularEditText155.setTag(null);
        this.fontRegularEditText156.setTag(null);
        this.fontRegularEditText160.setTag(null);
        this.fontRegularEditText161.setTag(null);
        this.fontRegularEditText162.setTag(null);
        this.checkBox167.setTag(null);
        this.fontBoldText169.setTag(null);
        this.fontRegularEditText170.setTag(null);
        this.fontRegularEditText171.setTag(null);
        this.fontRegularEditText172.setTag(null);
        this.fontRegularEditText173.setTag(null);
        this.fontRegularEditText174.setTag(null);
        this.fontRegularEditText175.setTag(null);
        this.fontRegularEditText181.setTag(null);
        this.fontRegularEditText186.setTag(null);
        this.fontRegularButton188.setTag(null);
        this.fontRegularEditText189.setTag(null);
        this.fontRegularEditText190.setTag(null);
        this.fontRegularEditText191.setTag(null);
        this.fontRegularEditText192.setTag(null);
        this.fontRegularEditText196.setTag(null);
        this.fontRegularText198.setTag(null);
        this.fontRegularText199.setTag(null);
        this.fontRegularText200.setTag(null);
        this.fontRegularEditText207.setTag(null);
        this.fontRegularEditText208.setTag(null);
        this.fontRegularEditText210.setTag(null);
        this.fontRegularEditText211.setTag(null);
        this.fontRegularEditText212.setTag(null);
        this.fontRegularEditText213.setTag(null);
        this.fontRegularEditText214.setTag(null);
        this.fontMediumButton220.setTag(null);
        this.fontMediumButton221.setTag(null);
        this.fontMediumButton222.setTag(null);
        this.fontMediumButton223.setTag(null);
        this.fontMediumButton224.setTag(null);
        this.fontMediumButton225.setTag(null);
        this.fontRegularEditText226.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        this.setRootTag(root);
        // If the first pass runs with no view model, every bound text gets null and every check
        // box false. Every clear button gets 8 (gone). The age, transport and identity pairs show
        // their No side highlighted, and the three contact pairs show both buttons grey.
        this.invalidateAll();
    }

    /**
     * True when any own dirty bit is set or when the header include still has work. The own bits
     * are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The header is asked outside the lock, so a header with pending work counts even when
        // every own bit is clear.
        if (this.cardActionBinding77.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigns 0x2000000 instead of OR-ing it in. Every block in executeBindings tests a mask that
     * includes this bit, so the bits it discards would have been covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 33554432L;
        }

        // The header include is invalidated separately; its bindings run at the executeBindingsOn
        // call at the end of executeBindings.
        this.cardActionBinding77.invalidateAll();
        requestRebind();
    }

    /**
     * Called by the observable callbacks with the slot id given to updateRegistration. Returning
     * true asks for a rebind; returning false leaves dirtyFlags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n; for example, slot 16 is 65536. Slot ids are the first
        // argument of updateRegistration. A new slot 24 would land on 0x1000000, which is already
        // the mDataModel bit, and 0x2000000 is the full-rebind bit. A new slot therefore needs a
        // bit above those, and the slot count passed to the super constructor must grow.
        switch (localFieldId) {
            case 0:
                return this.onChangeEndDate2((ObservableField) object, fieldId);
            case 1:
                return this.onChangeFullTime((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeEndDate3((ObservableField) object, fieldId);
            case 3:
                return this.onChangeStartDate1((ObservableField) object, fieldId);
            case 4:
                return this.onChangeObservableBoolean((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeHeaderBinding((CardActionBinding) object, fieldId);
            case 6:
                return this.onChangeHaveTransportation((ObservableBoolean) object, fieldId);
            case 7:
                return this.onChangeFormData((ObservableField) object, fieldId);
            case 8:
                return this.onChangeEndDate1((ObservableField) object, fieldId);
            case 9:
                return this.onChangeAvailableFromDate((ObservableField) object, fieldId);
            case 10:
                return this.onChangeStartDate2((ObservableField) object, fieldId);
            case 11:
                return this.onChangeStartDate3((ObservableField) object, fieldId);
            case 12:
                return this.onChangeResumeSubmitted((ObservableBoolean) object, fieldId);
            case 13:
                return this.onChangeObservableInt((ObservableInt) object, fieldId);
            case 14:
                return this.onChangePartTime((ObservableBoolean) object, fieldId);
            case 15:
                return this.onChangeMayContact2((ObservableInt) object, fieldId);
            case 16:
                return this.onChangeViewModel((APartnerJobViewModel) object, fieldId);
            case 17:
                return this.onChangeHasStartDate1Flag((ObservableBoolean) object, fieldId);
            case 18:
                return this.onChangeMayContact3((ObservableInt) object, fieldId);
            case 19:
                return this.onChangeHasStartDate2((ObservableBoolean) object, fieldId);
            case 20:
                return this.onChangeIdentityProof((ObservableBoolean) object, fieldId);
            case 21:
                return this.onChangeHourlyRate((ObservableField) object, fieldId);
            case 22:
                return this.onChangeHasEndDate2((ObservableBoolean) object, fieldId);
            case 23:
                return this.onChangeHasEndDate3((ObservableBoolean) object, fieldId);
        }
        // Reached only for a slot id above 23; no bit is set and no rebind follows.
        return false;
    }

    /**
     * Slot 16, registered in setPartnerJobViewModel. Only a whole-object notification, field id 0,
     * marks 0x10000. A notification for any other field id of the view model returns false, so it
     * refreshes nothing.
     */
    private boolean onChangeViewModel(APartnerJobViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10000 is part of every per-field mask. A whole-object change therefore
                // re-reads and re-registers every field of the view model on the next pass.
                this.dirtyFlags |= 65536;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7: formData.set with another Applicant marks 0x80, and the next pass refills every
     * Applicant-backed text view. Edits made inside the current Applicant do not arrive here.
     */
    private boolean onChangeFormData(ObservableField<Applicant> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5, the header include. 0x20 is outside the outer 0x2ffffdf mask, so a header-only
     * change skips every view-model read and every write-out block. The pass still ends by
     * executing the header's bindings.
     */
    private boolean onChangeHeaderBinding(CardActionBinding headerBackBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 holds viewModel.above18. 0x10 redraws the age pair, fontMediumButton220 and
     * fontMediumButton101.
     */
    private boolean onChangeObservableBoolean(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds viewModel.mayContact1. 8192 is 0x2000 and redraws fontMediumButton221 and
     * fontMediumButton102.
     */
    private boolean onChangeObservableInt(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds viewModel.mayContact2. 32768 is 0x8000 and redraws fontMediumButton222 and
     * fontMediumButton103.
     */
    private boolean onChangeMayContact2(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds viewModel.mayContact3. 262144 is 0x40000 and redraws fontMediumButton223 and
     * fontMediumButton104.
     */
    private boolean onChangeMayContact3(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, viewModel.startDate1: bit 0x8 refreshes fontRegularText67's text only.
     */
    private boolean onChangeStartDate1(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, viewModel.startDate2: 1024 is 0x400 and refreshes fontRegularText68.
     */
    private boolean onChangeStartDate2(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, viewModel.startDate3: 2048 is 0x800 and refreshes fontRegularText69.
     */
    private boolean onChangeStartDate3(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, viewModel.endDate1: 256 is 0x100 and refreshes fontRegularText198.
     */
    private boolean onChangeEndDate1(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, viewModel.availableFromDate: 512 is 0x200 and refreshes fontRegularText12.
     */
    private boolean onChangeAvailableFromDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, viewModel.endDate2: bit 0x1 refreshes fontRegularText199.
     */
    private boolean onChangeEndDate2(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, viewModel.endDate3: bit 0x4 refreshes fontRegularText200.
     */
    private boolean onChangeEndDate3(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.haveTransportation. 64 is 0x40 and redraws the transport pair,
     * fontMediumButton225 and fontMediumButton106.
     */
    private boolean onChangeHaveTransportation(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds viewModel.identityProof. 1048576 is 0x100000 and redraws fontMediumButton224
     * and fontMediumButton105.
     */
    private boolean onChangeIdentityProof(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, viewModel.hasStartDate2: 524288 is 0x80000 and refreshes imageButton26's
     * visibility.
     */
    private boolean onChangeHasStartDate2(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds viewModel.hasStartDate3 in executeBindings. 131072 is 0x20000 and refreshes
     * imageButton27's visibility.
     */
    private boolean onChangeHasStartDate1Flag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, viewModel.fullTime: bit 0x2 refreshes checkBox75's checked state.
     */
    private boolean onChangeFullTime(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, viewModel.partTime: 16384 is 0x4000 and refreshes checkBox107.
     */
    private boolean onChangePartTime(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, viewModel.resumeSubmitted: 4096 is 0x1000 and refreshes checkBox167.
     */
    private boolean onChangeResumeSubmitted(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, viewModel.hasEndDate2: 4194304 is 0x400000 and refreshes imageButton28.
     */
    private boolean onChangeHasEndDate2(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, viewModel.hasEndDate3: 8388608 is 0x800000 and refreshes imageButton29.
     */
    private boolean onChangeHasEndDate3(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8388608;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, viewModel.hourlyRate: 2097152 is 0x200000 and refreshes fontRegularEditText95.
     */
    private boolean onChangeHourlyRate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts the two variable ids this binding handles, 108 for the view model and 167 for the
     * click listener. It returns false for any other id, so a caller can tell the value was not
     * used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            // A value of the wrong type for the id throws ClassCastException here rather than
            // being ignored.
            setPartnerJobViewModel((APartnerJobViewModel) variable);
        } else if (167 == variableId) {
            setDataModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and schedules a pass. The old one's field registrations are moved to
     * the new one's fields as each block of executeBindings runs.
     */
    @Override
    public void setPartnerJobViewModel(APartnerJobViewModel viewModel) {
        // Moves slot 16 from any previous view model to this one, so whole-object notifications
        // from the old object stop reaching onChangeViewModel. Passing null clears the slot.
        this.updateRegistration(16, viewModel);
        this.mPartnerJobViewModel = viewModel;
        synchronized (this) {
            // 0x10000 is enough to refresh everything tied to the view model, because every field
            // block's mask includes it.
            this.dirtyFlags |= 65536;
        }
        // Reports variable 108 as changed to observers of this binding; it does not run
        // executeBindings itself.
        this.notifyPropertyChanged(108);
        // Schedules the pass instead of running it now, so several setter calls in a row can be
        // handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setDataModel(ViewClickListener mDataModel) {
        // mDataModel is not observed. Only this setter marks 0x1000000, which rebinds the click
        // listeners and the header's click handler.
        this.mDataModel = mDataModel;
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        this.notifyPropertyChanged(167);
        // The 0x1000000 bit stays set until the scheduled pass takes it. The click block sits
        // outside the 0x2ffffdf guard, so this setter refreshes the click listeners and the header
        // even before any view model exists, and it leaves every data view untouched.
        super.requestRebind();
    }

    // Bits 0x1..0x800000 mark the observed fields, 0x1000000 the click listener, 0x2000000 a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. Bits set during the pass
        // start a pass of their own.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are copied into locals once, so a setter called during the pass cannot
        // mix two view models or two listeners into one pass.
        ViewClickListener mDataModel = PartnerJobFormBinding.this.mDataModel;
        APartnerJobViewModel viewModel = this.mPartnerJobViewModel;
        // Stays null unless this pass has a click-related bit and a non-null mDataModel.
        ClickHandler dataModelOnClick = null;
        // 0x3000000 is the click-listener bit plus the full-rebind bit. With a null mDataModel no
        // handler is built and dataModelOnClick stays null, so every setOnClickListener call
        // further down removes the listener from its view.
        if ((dirtyFlags & 0x3000000L) != 0L && mDataModel != null) {
            // One ClickHandler is kept in clickListener and repointed at each new mDataModel. Later
            // passes therefore hand the views the same listener object instead of allocating a new
            // one.
            ClickHandler clickHandler = this.clickListener;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickListener = clickHandler;
            }
            dataModelOnClick = clickHandler.setHandler(mDataModel);
        }

        // Every local below starts at its default of null, false or 0. A read block that does not
        // run leaves its local at that default, but the matching write-out then does not run
        // either, because it tests the same mask.
        CheckChangeHandler viewModelOnCheckedChanged = null;
        String endDate1Text = null;
        String endDate2Text = null;
        String endDate3Text = null;
        String startDate1Text = null;
        String startDate2Text = null;
        String startDate3Text = null;
        String availableFromText = null;
        String hourlyRateText = null;
        boolean fullTimeChecked = false;
        boolean partTimeChecked = false;
        boolean resumeChecked = false;
        // 0 is View.VISIBLE. These defaults are used only when their block is skipped, and then
        // the matching setVisibility call is skipped too.
        int startDate2ClearVisibility = 0;
        int startDate3ClearVisibility = 0;
        int endDate2ClearVisibility = 0;
        int endDate3ClearVisibility = 0;
        // One Drawable per yes/no button. Each is chosen in its read block and applied in pairs by
        // the background write-outs near the end.
        Drawable ageYesBackground = null;
        Drawable ageNoBackground = null;
        Drawable transportYesBackground = null;
        Drawable transportNoBackground = null;
        Drawable evidenceYesBackground = null;
        Drawable evidenceNoBackground = null;
        Drawable contactYes1Background = null;
        Drawable contactNo1Background = null;
        Drawable contactYes2Background = null;
        Drawable contactNo2Background = null;
        Drawable contactYes3Background = null;
        Drawable contactNo3Background = null;
        // Applicant values, all left null when the view model, formData or the Applicant is
        // missing. The formData write-out then passes null to every Applicant-backed view, which
        // clears its text.
        String saturdayHours = null;
        String phoneNumber = null;
        String skills = null;
        String thursdayHours = null;
        String email = null;
        String tuesdayHours = null;
        String positions = null;
        String city = null;
        String streetAddress = null;
        String fridayHours = null;
        String empName = null;
        String altPhoneNumber = null;
        String sundayHours = null;
        String wednesdayHours = null;
        String zipcode = null;
        String mondayHours = null;
        // Reference values, filled per reference only when that reference object is non-null.
        String personal1Contact = null;
        String personal1Name = null;
        String personal1Relationship = null;
        String personal2Contact = null;
        String personal2Name = null;
        String personal2Relationship = null;
        String personal3Contact = null;
        String personal3Name = null;
        String personal3Relationship = null;
        String professional1Contact = null;
        String professional1Name = null;
        String professional1Relationship = null;
        String professional2Contact = null;
        String professional2Name = null;
        String professional2Relationship = null;
        String professional3Contact = null;
        String professional3Name = null;
        String professional3Relationship = null;
        // Seven values for each of the three employment entries, filled per entry only when that
        // entry is non-null.
        String employment1Supervisor = null;
        String employment1JobTitles = null;
        String employment1LeavingReason = null;
        String employment1PhoneNumber = null;
        String employment1JobDuties = null;
        String employment1EmployerName = null;
        String employment1Address = null;
        String employment2Supervisor = null;
        String employment2JobTitles = null;
        String employment2LeavingReason = null;
        String employment2PhoneNumber = null;
        String employment2JobDuties = null;
        String employment2EmployerName = null;
        String employment2Address = null;
        String employment3Supervisor = null;
        String employment3JobTitles = null;
        String employment3LeavingReason = null;
        String employment3PhoneNumber = null;
        String employment3JobDuties = null;
        String employment3EmployerName = null;
        String employment3Address = null;
        // Three values for each of the five education entries, filled per entry only when that
        // entry is non-null.
        String education1SchoolName = null;
        String education1Year = null;
        String education1Type = null;
        String education2SchoolName = null;
        String education2Year = null;
        String education2Type = null;
        String education3SchoolName = null;
        String education3Year = null;
        String education3Type = null;
        String education4SchoolName = null;
        String education4Year = null;
        String education4Type = null;
        String education5SchoolName = null;
        String education5Year = null;
        String education5Type = null;

        // 0x2ffffdf is every slot bit except 0x20, the header, plus the full-rebind bit. A pass
        // caused only by the header or by setDataModel skips all view-model reads.
        if ((dirtyFlags & 0x2ffffdfL) != 0L) {
            // The check handler is repointed only for the view-model bit or a full rebind, since
            // no single field change alters which view model receives check events.
            if ((dirtyFlags & 0x2010000L) != 0L && viewModel != null) {
                CheckChangeHandler checkChangeHandler = this.checkChangeListener;
                if (checkChangeHandler == null) {
                    checkChangeHandler = new CheckChangeHandler();
                    this.checkChangeListener = checkChangeHandler;
                }
                // setValue returns the handler itself for a non-null view model, and the condition
                // above has already excluded null.
                viewModelOnCheckedChanged = checkChangeHandler.setValue(viewModel);
            }
            if ((dirtyFlags & 0x2010001L) != 0L) {
                // Each block reads its observable from the current view model, or null when there
                // is none. It registers the observable in its slot so later set() calls come back
                // through onFieldChange, then copies the value. Registering null removes the
                // observer from the slot.
                ObservableField<String> endDate2 = viewModel != null ? viewModel.endDate2 : null;
                // Example: endDate2.set with a new date reports in slot 0, and onChangeEndDate2
                // sets 0x1. The mask 0x2010001 then matches on the next pass, and the value
                // reaches fontRegularText199.
                this.updateRegistration(0, endDate2);
                if (endDate2 != null) {
                    endDate2Text = endDate2.get();
                }
            }
            if ((dirtyFlags & 0x2010002L) != 0L) {
                // A null fullTime field leaves fullTimeChecked false, so checkBox75 is unchecked
                // when there is no view model.
                ObservableBoolean fullTime = viewModel != null ? viewModel.fullTime : null;
                this.updateRegistration(1, fullTime);
                if (fullTime != null) {
                    fullTimeChecked = fullTime.get();
                }
            }
            if ((dirtyFlags & 0x2010004L) != 0L) {
                // Slot 2, with the same read-and-register steps as endDate2. endDate3Text is
                // written to fontRegularText200 near the end.
                ObservableField<String> endDate3 = viewModel != null ? viewModel.endDate3 : null;
                this.updateRegistration(2, endDate3);
                if (endDate3 != null) {
                    endDate3Text = endDate3.get();
                }
            }
            if ((dirtyFlags & 0x2010008L) != 0L) {
                // startDate1 has no clear-button flag in this binding; only its text is refreshed,
                // into fontRegularText67.
                ObservableField<String> startDate1 = viewModel != null ? viewModel.startDate1 : null;
                this.updateRegistration(3, startDate1);
                if (startDate1 != null) {
                    startDate1Text = startDate1.get();
                }
            }
            // Worked values: above18 true gives fontMediumButton220 light green and fontMediumButton101 grey
            // stroke. False, or a null field, gives the reverse. Exactly one of the two age
            // buttons is always highlighted, and with no data the No side is.
            long above18Dirty = dirtyFlags & 0x2010010L;
            if (above18Dirty != 0L) {
                // above18 is registered in slot 4, whose handler is onChangeObservableBoolean.
                ObservableBoolean above18 = viewModel != null ? viewModel.above18 : null;
                this.updateRegistration(4, above18);
                boolean above18Value = above18 != null && above18.get();
                if (above18Dirty != 0L) {
                    dirtyFlags |= above18Value ? 2199157473280L : 1099578736640L;
                }
                // getDrawable is called again on every pass that reaches this block. This binding
                // keeps no drawable from one pass to the next.
                ageYesBackground = above18Value
                        ? AppCompatResources.getDrawable(this.fontMediumButton220.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton220.getContext(), R.drawable.drawable_button_background_grey_stroke);
                ageNoBackground = above18Value
                        ? AppCompatResources.getDrawable(this.fontMediumButton101.getContext(), R.drawable.drawable_button_background_grey_stroke)
                        : AppCompatResources.getDrawable(this.fontMediumButton101.getContext(), R.drawable.drawable_button_background_light_green);
            }
            // Same rule as above18, for slot 6 (0x40): true highlights fontMediumButton225, while
            // false or a null field highlights fontMediumButton106.
            long transportDirty = dirtyFlags & 0x2010040L;
            if (transportDirty != 0L) {
                // Slot 6 pairs with onChangeHaveTransportation.
                ObservableBoolean haveTransportation = viewModel != null ? viewModel.haveTransportation : null;
                this.updateRegistration(6, haveTransportation);
                boolean transportValue = haveTransportation != null && haveTransportation.get();
                if (transportDirty != 0L) {
                    dirtyFlags |= transportValue ? 687194767360L : 343597383680L;
                }
                transportYesBackground = transportValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton225.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton225.getContext(), R.drawable.drawable_button_background_grey_stroke);
                transportNoBackground = transportValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton106.getContext(), R.drawable.drawable_button_background_grey_stroke)
                        : AppCompatResources.getDrawable(this.fontMediumButton106.getContext(), R.drawable.drawable_button_background_light_green);
            }
            if ((dirtyFlags & 0x2010080L) != 0L) {
                // formData is registered in slot 7 even while it holds no Applicant, so setting
                // one later still reaches onChangeFormData.
                ObservableField<Applicant> formData = viewModel != null ? viewModel.formData : null;
                this.updateRegistration(7, formData);
                // A null Applicant leaves all fourteen sub-objects null, and each sub-object block
                // below then skips, so its strings stay null.
                Applicant applicant = formData != null ? formData.get() : null;
                Reference personalReference1 = null;
                Reference personalReference2 = null;
                Reference personalReference3 = null;
                Reference professionalReference1 = null;
                Reference professionalReference2 = null;
                Reference professionalReference3 = null;
                EmploymentHistory empExperienceDetail1 = null;
                EmploymentHistory empExperienceDetail2 = null;
                EmploymentHistory empExperienceDetail3 = null;
                Education education1 = null;
                Education education2 = null;
                Education education3 = null;
                Education education4 = null;
                Education education5 = null;
                // Each getter is called once per pass, and the results are held in locals until
                // the formData write-out.
                if (applicant != null) {
                    saturdayHours = applicant.getSaturdayHours();
                    personalReference1 = applicant.getPersonalReference1();
                    phoneNumber = applicant.getPhoneNumber();
                    skills = applicant.getSkills();
                    thursdayHours = applicant.getThursdayHours();
                    personalReference3 = applicant.getPersonalReference3();
                    email = applicant.getEmail();
                    personalReference2 = applicant.getPersonalReference2();
                    tuesdayHours = applicant.getTuesdayHours();
                    positions = applicant.getPositions();
                    city = applicant.getCity();
                    streetAddress = applicant.getStreetAddress();
                    fridayHours = applicant.getFridayHours();
                    empExperienceDetail2 = applicant.getEmpExperienceDetail2();
                    education3 = applicant.getEducation3();
                    empExperienceDetail3 = applicant.getEmpExperienceDetail3();
                    education4 = applicant.getEducation4();
                    empName = applicant.getEmpName();
                    altPhoneNumber = applicant.getAltPhoneNumber();
                    education1 = applicant.getEducation1();
                    empExperienceDetail1 = applicant.getEmpExperienceDetail1();
                    education2 = applicant.getEducation2();
                    professionalReference1 = applicant.getProfessionalReference1();
                    sundayHours = applicant.getSundayHours();
                    wednesdayHours = applicant.getWednesdayHours();
                    education5 = applicant.getEducation5();
                    professionalReference2 = applicant.getProfessionalReference2();
                    professionalReference3 = applicant.getProfessionalReference3();
                    zipcode = applicant.getZipcode();
                    mondayHours = applicant.getMondayHours();
                }
                // Each sub-object is checked on its own, so one missing reference or entry blanks
                // only its own three or seven fields.
                if (personalReference1 != null) {
                    personal1Contact = personalReference1.getContact();
                    personal1Name = personalReference1.getName();
                    personal1Relationship = personalReference1.getRelationship();
                }
                if (personalReference3 != null) {
                    personal3Contact = personalReference3.getContact();
                    personal3Name = personalReference3.getName();
                    personal3Relationship = personalReference3.getRelationship();
                }
                if (personalReference2 != null) {
                    personal2Contact = personalReference2.getContact();
                    personal2Relationship = personalReference2.getRelationship();
                    personal2Name = personalReference2.getName();
                }
                // Seven values per employment entry. employment2PhoneNumber goes to
                // maskedEditText113.
                if (empExperienceDetail2 != null) {
                    employment2Supervisor = empExperienceDetail2.getSupervisor();
                    employment2JobTitles = empExperienceDetail2.getJobTitles();
                    employment2LeavingReason = empExperienceDetail2.getLeavingReason();
                    employment2PhoneNumber = empExperienceDetail2.getPhoneNumber();
                    employment2JobDuties = empExperienceDetail2.getJobDuties();
                    employment2EmployerName = empExperienceDetail2.getEmployerName();
                    employment2Address = empExperienceDetail2.getAddress();
                }
                // Three values per education entry, written to the school, year and type fields of
                // that entry.
                if (education3 != null) {
                    education3SchoolName = education3.getSchoolName();
                    education3Year = education3.getYear();
                    education3Type = education3.getType();
                }
                if (empExperienceDetail3 != null) {
                    employment3JobDuties = empExperienceDetail3.getJobDuties();
                    employment3EmployerName = empExperienceDetail3.getEmployerName();
                    employment3JobTitles = empExperienceDetail3.getJobTitles();
                    employment3PhoneNumber = empExperienceDetail3.getPhoneNumber();
                    employment3Supervisor = empExperienceDetail3.getSupervisor();
                    employment3LeavingReason = empExperienceDetail3.getLeavingReason();
                    employment3Address = empExperienceDetail3.getAddress();
                }
                if (education4 != null) {
                    education4Type = education4.getType();
                    education4Year = education4.getYear();
                    education4SchoolName = education4.getSchoolName();
                }
                if (education1 != null) {
                    education1Year = education1.getYear();
                    education1SchoolName = education1.getSchoolName();
                    education1Type = education1.getType();
                }
                if (empExperienceDetail1 != null) {
                    employment1JobTitles = empExperienceDetail1.getJobTitles();
                    employment1EmployerName = empExperienceDetail1.getEmployerName();
                    employment1PhoneNumber = empExperienceDetail1.getPhoneNumber();
                    employment1Address = empExperienceDetail1.getAddress();
                    employment1Supervisor = empExperienceDetail1.getSupervisor();
                    employment1JobDuties = empExperienceDetail1.getJobDuties();
                    employment1LeavingReason = empExperienceDetail1.getLeavingReason();
                }
                if (education2 != null) {
                    education2Type = education2.getType();
                    education2SchoolName = education2.getSchoolName();
                    education2Year = education2.getYear();
                }
                if (professionalReference1 != null) {
                    professional1Name = professionalReference1.getName();
                    professional1Relationship = professionalReference1.getRelationship();
                    professional1Contact = professionalReference1.getContact();
                }
                if (education5 != null) {
                    education5SchoolName = education5.getSchoolName();
                    education5Year = education5.getYear();
                    education5Type = education5.getType();
                }
                if (professionalReference2 != null) {
                    professional2Name = professionalReference2.getName();
                    professional2Relationship = professionalReference2.getRelationship();
                    professional2Contact = professionalReference2.getContact();
                }
                if (professionalReference3 != null) {
                    professional3Name = professionalReference3.getName();
                    professional3Relationship = professionalReference3.getRelationship();
                    professional3Contact = professionalReference3.getContact();
                }
            }
            // Slot 8. endDate1Text goes to fontRegularText198 near the end of the pass.
            if ((dirtyFlags & 0x2010100L) != 0L) {
                ObservableField<String> endDate1 = viewModel != null ? viewModel.endDate1 : null;
                this.updateRegistration(8, endDate1);
                if (endDate1 != null) {
                    endDate1Text = endDate1.get();
                }
            }
            // This field, the three start-date fields, the three end-date fields and hourlyRate
            // live on the view model rather than in the Applicant, so they keep their values when
            // formData swaps in another Applicant.
            if ((dirtyFlags & 0x2010200L) != 0L) {
                ObservableField<String> availableFromDate = viewModel != null ? viewModel.availableFromDate : null;
                this.updateRegistration(9, availableFromDate);
                if (availableFromDate != null) {
                    availableFromText = availableFromDate.get();
                }
            }
            // Slot 10. startDate2Text goes to fontRegularText68, while imageButton26's visibility
            // comes from hasStartDate2 in slot 19.
            if ((dirtyFlags & 0x2010400L) != 0L) {
                ObservableField<String> startDate2 = viewModel != null ? viewModel.startDate2 : null;
                this.updateRegistration(10, startDate2);
                if (startDate2 != null) {
                    startDate2Text = startDate2.get();
                }
            }
            if ((dirtyFlags & 0x2010800L) != 0L) {
                ObservableField<String> startDate3 = viewModel != null ? viewModel.startDate3 : null;
                this.updateRegistration(11, startDate3);
                if (startDate3 != null) {
                    startDate3Text = startDate3.get();
                }
            }
            // Slot 12. A null resumeSubmitted field leaves checkBox167 unchecked.
            if ((dirtyFlags & 0x2011000L) != 0L) {
                ObservableBoolean resumeSubmitted = viewModel != null ? viewModel.resumeSubmitted : null;
                this.updateRegistration(12, resumeSubmitted);
                if (resumeSubmitted != null) {
                    resumeChecked = resumeSubmitted.get();
                }
            }
            // Any value other than 1 or 2, including the 0 used when the field is missing, leaves
            // both buttons with a grey stroke. In the boolean pairs, by contrast, one side is
            // always highlighted.
            long mayContact1Dirty = dirtyFlags & 0x2012000L;
            if (mayContact1Dirty != 0L) {
                ObservableInt mayContact1 = viewModel != null ? viewModel.mayContact1 : null;
                this.updateRegistration(13, mayContact1);
                int mayContact1Value = mayContact1 != null ? mayContact1.get() : 0;
                // The two comparisons are independent; a value can match neither, but never both.
                boolean contact1Declined = mayContact1Value == 2;
                boolean contact1Accepted = mayContact1Value == 1;
                if (mayContact1Dirty != 0L) {
                    dirtyFlags |= contact1Declined ? 9007199254740992L : 4503599627370496L;
                }
                // Example: with mayContact1 = 2, fontMediumButton102 gets light green and
                // fontMediumButton221 gets grey stroke. With mayContact1 = 1 the colors are the
                // other way round.
                contactNo1Background = AppCompatResources.getDrawable(this.fontMediumButton102.getContext(),
                        contact1Declined ? R.drawable.drawable_button_background_light_green
                                : R.drawable.drawable_button_background_grey_stroke);
                boolean contact1AcceptedValue = ViewDataBinding.safeUnbox(contact1Accepted);
                if ((dirtyFlags & 0x2012000L) != 0L) {
                    dirtyFlags |= contact1AcceptedValue ? 144115188075855872L : 72057594037927936L;
                }
                contactYes1Background = AppCompatResources.getDrawable(this.fontMediumButton221.getContext(),
                        contact1AcceptedValue ? R.drawable.drawable_button_background_light_green
                                : R.drawable.drawable_button_background_grey_stroke);
            }
            // Slot 14. A null partTime field leaves checkBox107 unchecked.
            if ((dirtyFlags & 0x2014000L) != 0L) {
                ObservableBoolean partTime = viewModel != null ? viewModel.partTime : null;
                this.updateRegistration(14, partTime);
                if (partTime != null) {
                    partTimeChecked = partTime.get();
                }
            }
            // Example: mayContact2 = 1 gives fontMediumButton222 light green and
            // fontMediumButton103 a grey stroke, 2 swaps them, and 0 gives both grey.
            long mayContact2Dirty = dirtyFlags & 0x2018000L;
            if (mayContact2Dirty != 0L) {
                ObservableInt mayContact2 = viewModel != null ? viewModel.mayContact2 : null;
                this.updateRegistration(15, mayContact2);
                // A missing mayContact2 field reads as 0, which matches neither 1 nor 2.
                int mayContact2Value = mayContact2 != null ? mayContact2.get() : 0;
                boolean contact2Declined = mayContact2Value == 2;
                boolean contact2AcceptedValue = ViewDataBinding.safeUnbox(mayContact2Value == 1);
                boolean contact2DeclinedValue = ViewDataBinding.safeUnbox(contact2Declined);
                if (mayContact2Dirty != 0L) {
                    dirtyFlags |= contact2AcceptedValue ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x2018000L) != 0L) {
                    dirtyFlags |= contact2DeclinedValue ? 8796093022208L : 4398046511104L;
                }
                contactYes2Background = contact2AcceptedValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton222.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton222.getContext(), R.drawable.drawable_button_background_grey_stroke);
                contactNo2Background = contact2DeclinedValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton103.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton103.getContext(), R.drawable.drawable_button_background_grey_stroke);
            }
            // hasStartDate3 is registered in slot 17 (0x20000), whose change handler is
            // onChangeHasStartDate1Flag. True shows imageButton27. False or a null field
            // hides it.
            long hasStartDate3Dirty = dirtyFlags & 0x2030000L;
            if (hasStartDate3Dirty != 0L) {
                ObservableBoolean hasStartDate3 = viewModel != null ? viewModel.hasStartDate3 : null;
                this.updateRegistration(17, hasStartDate3);
                boolean hasStartDate3Value = hasStartDate3 != null && hasStartDate3.get();
                if (hasStartDate3Dirty != 0L) {
                    dirtyFlags |= hasStartDate3Value ? 35184372088832L : 17592186044416L;
                }
                startDate3ClearVisibility = !hasStartDate3Value ? 8 : 0;
            }
            // Slot 18. A value of 1 highlights fontMediumButton223 and 2 highlights
            // fontMediumButton104. As with the other contact pairs, the Yes and No backgrounds are
            // decided separately.
            long mayContact3Dirty = dirtyFlags & 0x2050000L;
            if (mayContact3Dirty != 0L) {
                ObservableInt mayContact3 = viewModel != null ? viewModel.mayContact3 : null;
                this.updateRegistration(18, mayContact3);
                int mayContact3Value = mayContact3 != null ? mayContact3.get() : 0;
                boolean contact3Accepted = mayContact3Value == 1;
                boolean contact3DeclinedValue = ViewDataBinding.safeUnbox(mayContact3Value == 2);
                boolean contact3AcceptedValue = ViewDataBinding.safeUnbox(contact3Accepted);
                if (mayContact3Dirty != 0L) {
                    dirtyFlags |= contact3DeclinedValue ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x2050000L) != 0L) {
                    dirtyFlags |= contact3AcceptedValue ? 2251799813685248L : 1125899906842624L;
                }
                contactNo3Background = contact3DeclinedValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton104.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton104.getContext(), R.drawable.drawable_button_background_grey_stroke);
                contactYes3Background = contact3AcceptedValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton223.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton223.getContext(), R.drawable.drawable_button_background_grey_stroke);
            }
            // Slot 19 (0x80000), hasStartDate2: true gives 0 (visible) for imageButton26,
            // and false or null gives 8 (gone).
            long hasStartDate2Dirty = dirtyFlags & 0x2090000L;
            if (hasStartDate2Dirty != 0L) {
                ObservableBoolean hasStartDate2 = viewModel != null ? viewModel.hasStartDate2 : null;
                this.updateRegistration(19, hasStartDate2);
                boolean hasStartDate2Value = hasStartDate2 != null && hasStartDate2.get();
                if (hasStartDate2Dirty != 0L) {
                    dirtyFlags |= hasStartDate2Value ? 36028797018963968L : 18014398509481984L;
                }
                startDate2ClearVisibility = !hasStartDate2Value ? 8 : 0;
            }
            // Slot 20 (0x100000): identityProof true highlights fontMediumButton224. False or a null
            // field highlights fontMediumButton105.
            long identityProofDirty = dirtyFlags & 0x2110000L;
            if (identityProofDirty != 0L) {
                ObservableBoolean identityProof = viewModel != null ? viewModel.identityProof : null;
                this.updateRegistration(20, identityProof);
                boolean identityProofValue = identityProof != null && identityProof.get();
                if (identityProofDirty != 0L) {
                    dirtyFlags |= identityProofValue ? 36507222016L : 18253611008L;
                }
                evidenceYesBackground = identityProofValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton224.getContext(), R.drawable.drawable_button_background_light_green)
                        : AppCompatResources.getDrawable(this.fontMediumButton224.getContext(), R.drawable.drawable_button_background_grey_stroke);
                evidenceNoBackground = identityProofValue
                        ? AppCompatResources.getDrawable(this.fontMediumButton105.getContext(), R.drawable.drawable_button_background_grey_stroke)
                        : AppCompatResources.getDrawable(this.fontMediumButton105.getContext(), R.drawable.drawable_button_background_light_green);
            }
            // Slot 21. hourlyRateText is written to fontRegularEditText95 after the watchers
            // block.
            if ((dirtyFlags & 0x2210000L) != 0L) {
                ObservableField<String> hourlyRate = viewModel != null ? viewModel.hourlyRate : null;
                this.updateRegistration(21, hourlyRate);
                if (hourlyRate != null) {
                    hourlyRateText = hourlyRate.get();
                }
            }
            // Slot 22 (0x400000), hasEndDate2, decides whether imageButton28 is visible,
            // using the same mapping as the start-date flags.
            long hasEndDate2Dirty = dirtyFlags & 0x2410000L;
            if (hasEndDate2Dirty != 0L) {
                ObservableBoolean hasEndDate2 = viewModel != null ? viewModel.hasEndDate2 : null;
                this.updateRegistration(22, hasEndDate2);
                boolean hasEndDate2Value = hasEndDate2 != null && hasEndDate2.get();
                if (hasEndDate2Dirty != 0L) {
                    dirtyFlags |= hasEndDate2Value ? 562949953421312L : 281474976710656L;
                }
                endDate2ClearVisibility = !hasEndDate2Value ? 8 : 0;
            }
            // Slot 23 (0x800000), hasEndDate3, for imageButton29.
            long hasEndDate3Dirty = dirtyFlags & 0x2810000L;
            if (hasEndDate3Dirty != 0L) {
                ObservableBoolean hasEndDate3 = viewModel != null ? viewModel.hasEndDate3 : null;
                this.updateRegistration(23, hasEndDate3);
                boolean hasEndDate3Value = hasEndDate3 != null && hasEndDate3.get();
                if (hasEndDate3Dirty != 0L) {
                    dirtyFlags |= hasEndDate3Value ? 8589934592L : 4294967296L;
                }
                // Written as hasEndDate3Value ? 0 : 8, which gives the same result as the other
                // three flags: true gives 0 (visible), false gives 8 (gone).
                endDate3ClearVisibility = hasEndDate3Value ? 0 : 8;
            }
        }

        // On the first pass this block runs before the watchers are attached in the next block, so
        // filling the form cannot reach any inverse listener then. maskedEditText90, maskedEditText9
        // and maskedEditText112 to maskedEditText114 are filled here but get no watcher. This binding never
        // copies edits to them back into the Applicant.
        if ((dirtyFlags & 0x2010080L) != 0L) {
            // On later passes the watchers are already attached, so each setText that changes a
            // view's text fires its listener, which writes the same value back into the current
            // Applicant.
            TextViewBindingAdapter.setText(this.fontRegularEditText1, employment1Address);
            TextViewBindingAdapter.setText(this.fontRegularEditText2, employment2Address);
            TextViewBindingAdapter.setText(this.fontRegularEditText3, employment3Address);
            TextViewBindingAdapter.setText(this.maskedEditText9, altPhoneNumber);
            TextViewBindingAdapter.setText(this.fontRegularEditText14, education1Type);
            TextViewBindingAdapter.setText(this.fontRegularEditText15, education2Type);
            TextViewBindingAdapter.setText(this.fontRegularEditText16, education3Type);
            TextViewBindingAdapter.setText(this.fontRegularEditText17, education4Type);
            TextViewBindingAdapter.setText(this.fontRegularEditText18, education5Type);
            TextViewBindingAdapter.setText(this.fontRegularEditText24, city);
            TextViewBindingAdapter.setText(this.fontRegularEditText52, email);
            TextViewBindingAdapter.setText(this.fontRegularEditText54, employment1EmployerName);
            TextViewBindingAdapter.setText(this.fontRegularEditText55, employment2EmployerName);
            TextViewBindingAdapter.setText(this.fontRegularEditText56, employment3EmployerName);
            TextViewBindingAdapter.setText(this.fontRegularEditText66, fridayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText78, employment1JobDuties);
            TextViewBindingAdapter.setText(this.fontRegularEditText79, employment2JobDuties);
            TextViewBindingAdapter.setText(this.fontRegularEditText80, employment3JobDuties);
            TextViewBindingAdapter.setText(this.fontRegularEditText84, employment1JobTitles);
            TextViewBindingAdapter.setText(this.fontRegularEditText85, employment2JobTitles);
            TextViewBindingAdapter.setText(this.fontRegularEditText86, employment3JobTitles);
            TextViewBindingAdapter.setText(this.maskedEditText90, phoneNumber);
            TextViewBindingAdapter.setText(this.fontRegularEditText97, mondayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText98, empName);
            TextViewBindingAdapter.setText(this.maskedEditText112, employment1PhoneNumber);
            TextViewBindingAdapter.setText(this.maskedEditText113, employment2PhoneNumber);
            TextViewBindingAdapter.setText(this.maskedEditText114, employment3PhoneNumber);
            TextViewBindingAdapter.setText(this.fontRegularEditText115, professional1Contact);
            TextViewBindingAdapter.setText(this.fontRegularEditText116, professional2Contact);
            TextViewBindingAdapter.setText(this.fontRegularEditText117, professional3Contact);
            TextViewBindingAdapter.setText(this.fontRegularEditText118, personal1Contact);
            TextViewBindingAdapter.setText(this.fontRegularEditText119, personal2Contact);
            TextViewBindingAdapter.setText(this.fontRegularEditText120, personal3Contact);
            TextViewBindingAdapter.setText(this.fontRegularEditText130, positions);
            TextViewBindingAdapter.setText(this.fontRegularEditText133, employment1LeavingReason);
            TextViewBindingAdapter.setText(this.fontRegularEditText134, employment2LeavingReason);
            TextViewBindingAdapter.setText(this.fontRegularEditText135, employment3LeavingReason);
            TextViewBindingAdapter.setText(this.fontRegularEditText142, professional1Name);
            TextViewBindingAdapter.setText(this.fontRegularEditText143, professional2Name);
            TextViewBindingAdapter.setText(this.fontRegularEditText144, professional3Name);
            TextViewBindingAdapter.setText(this.fontRegularEditText148, personal1Name);
            TextViewBindingAdapter.setText(this.fontRegularEditText149, personal2Name);
            TextViewBindingAdapter.setText(this.fontRegularEditText150, personal3Name);
            TextViewBindingAdapter.setText(this.fontRegularEditText154, professional1Relationship);
            TextViewBindingAdapter.setText(this.fontRegularEditText155, professional2Relationship);
            TextViewBindingAdapter.setText(this.fontRegularEditText156, professional3Relationship);
            TextViewBindingAdapter.setText(this.fontRegularEditText160, personal1Relationship);
            TextViewBindingAdapter.setText(this.fontRegularEditText161, personal2Relationship);
            TextViewBindingAdapter.setText(this.fontRegularEditText162, personal3Relationship);
            TextViewBindingAdapter.setText(this.fontRegularEditText170, saturdayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText171, education1SchoolName);
            TextViewBindingAdapter.setText(this.fontRegularEditText172, education2SchoolName);
            TextViewBindingAdapter.setText(this.fontRegularEditText173, education3SchoolName);
            TextViewBindingAdapter.setText(this.fontRegularEditText174, education4SchoolName);
            TextViewBindingAdapter.setText(this.fontRegularEditText175, education5SchoolName);
            TextViewBindingAdapter.setText(this.fontRegularEditText181, skills);
            TextViewBindingAdapter.setText(this.fontRegularEditText186, streetAddress);
            TextViewBindingAdapter.setText(this.fontRegularEditText189, sundayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText190, employment1Supervisor);
            TextViewBindingAdapter.setText(this.fontRegularEditText191, employment2Supervisor);
            TextViewBindingAdapter.setText(this.fontRegularEditText192, employment3Supervisor);
            TextViewBindingAdapter.setText(this.fontRegularEditText196, thursdayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText207, tuesdayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText208, wednesdayHours);
            TextViewBindingAdapter.setText(this.fontRegularEditText210, education1Year);
            TextViewBindingAdapter.setText(this.fontRegularEditText211, education2Year);
            TextViewBindingAdapter.setText(this.fontRegularEditText212, education3Year);
            TextViewBindingAdapter.setText(this.fontRegularEditText213, education4Year);
            TextViewBindingAdapter.setText(this.fontRegularEditText214, education5Year);
            TextViewBindingAdapter.setText(this.fontRegularEditText226, zipcode);
        }
        // Text watchers are attached only on a full rebind. Each listener reads
        // mPartnerJobViewModel at the moment it fires, so swapping the view model later needs no
        // reattachment.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // setTextWatcher replaces the watcher this adapter put on the view before, so repeated
            // full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText1, null, null, null, this.addressListener1);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText2, null, null, null, this.addressListener2);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText3, null, null, null, this.addressListener3);
            // fontRegularText12 and the six date text views are FontRegularText views. Their
            // watchers pass every text change, including writes from this method, to the view
            // model's string fields.
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText12, null, null, null, this.availableFromListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText14, null, null, null, this.educationType1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText15, null, null, null, this.educationType2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText16, null, null, null, this.educationType3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText17, null, null, null, this.educationType4Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText18, null, null, null, this.educationType5Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText24, null, null, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText52, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText54, null, null, null, this.employerName1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText55, null, null, null, this.employerName2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText56, null, null, null, this.employerName3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText66, null, null, null, this.fridayHoursListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText67, null, null, null, this.startDate1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText68, null, null, null, this.startDate2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText69, null, null, null, this.startDate3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText78, null, null, null, this.jobDuties1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText79, null, null, null, this.jobDuties2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText80, null, null, null, this.jobDuties3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText84, null, null, null, this.jobTitles1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText85, null, null, null, this.jobTitles2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText86, null, null, null, this.jobTitles3Listener);
            // The one edit-text watcher whose target is observed. Its writes to hourlyRate come
            // back through slot 21.
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText95, null, null, null, this.hourlyRateListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText97, null, null, null, this.mondayHoursListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText98, null, null, null, this.empNameListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText115, null, null, null, this.professionalContact1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText116, null, null, null, this.professionalContact2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText117, null, null, null, this.professionalContact3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText118, null, null, null, this.personalContact1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText119, null, null, null, this.personalContact2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText120, null, null, null, this.personalContact3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText130, null, null, null, this.positionsListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText133, null, null, null, this.leavingReason1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText134, null, null, null, this.leavingReason2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText135, null, null, null, this.leavingReason3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText142, null, null, null, this.professionalName1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText143, null, null, null, this.professionalName2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText144, null, null, null, this.professionalName3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText148, null, null, null, this.personalName1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText149, null, null, null, this.personalName2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText150, null, null, null, this.personalName3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText154, null, null, null, this.professionalRelation1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText155, null, null, null, this.professionalRelation2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText156, null, null, null, this.professionalRelation3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText160, null, null, null, this.personalRelation1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText161, null, null, null, this.personalRelation2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText162, null, null, null, this.personalRelation3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText170, null, null, null, this.saturdayHoursListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText171, null, null, null, this.school1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText172, null, null, null, this.school2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText173, null, null, null, this.school3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText174, null, null, null, this.school4Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText175, null, null, null, this.school5Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText181, null, null, null, this.skillsListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText186, null, null, null, this.streetAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText189, null, null, null, this.sundayHoursListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText190, null, null, null, this.supervisor1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText191, null, null, null, this.supervisor2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText192, null, null, null, this.supervisor3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText196, null, null, null, this.thursdayHoursListener);
            // The three end-date text views are watched like the start-date ones. Their targets
            // are slots 8, 0 and 2.
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText198, null, null, null, this.endDate1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText199, null, null, null, this.endDate2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularText200, null, null, null, this.endDate3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText207, null, null, null, this.tuesdayHoursListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText208, null, null, null, this.wednesdayHoursListener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText210, null, null, null, this.year1Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText211, null, null, null, this.year2Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText212, null, null, null, this.year3Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText213, null, null, null, this.year4Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText214, null, null, null, this.year5Listener);
            TextViewBindingAdapter.setTextWatcher(this.fontRegularEditText226, null, null, null, this.zipcodeListener);
        }
        // Every clickable view shares one handler. The ViewClickListener has to tell them apart by
        // the View it receives. The header gets the raw mDataModel, which may be null.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            // The list covers fontRegularText12, the six date text views, the four clear buttons,
            // the twelve yes/no buttons, fontBoldText169 and fontRegularButton188.
            this.fontRegularText12.setOnClickListener(dataModelOnClick);
            this.imageButton26.setOnClickListener(dataModelOnClick);
            this.imageButton27.setOnClickListener(dataModelOnClick);
            this.imageButton28.setOnClickListener(dataModelOnClick);
            this.imageButton29.setOnClickListener(dataModelOnClick);
            this.fontRegularText67.setOnClickListener(dataModelOnClick);
            this.fontRegularText68.setOnClickListener(dataModelOnClick);
            this.fontRegularText69.setOnClickListener(dataModelOnClick);
            // The header's own bindings run at executeBindingsOn at the end of this method, so it
            // picks up this handler in the same pass.
            this.cardActionBinding77.setHandler(mDataModel);
            this.fontMediumButton101.setOnClickListener(dataModelOnClick);
            this.fontMediumButton102.setOnClickListener(dataModelOnClick);
            this.fontMediumButton103.setOnClickListener(dataModelOnClick);
            this.fontMediumButton104.setOnClickListener(dataModelOnClick);
            this.fontMediumButton105.setOnClickListener(dataModelOnClick);
            this.fontMediumButton106.setOnClickListener(dataModelOnClick);
            this.fontBoldText169.setOnClickListener(dataModelOnClick);
            this.fontRegularButton188.setOnClickListener(dataModelOnClick);
            this.fontRegularText198.setOnClickListener(dataModelOnClick);
            this.fontRegularText199.setOnClickListener(dataModelOnClick);
            this.fontRegularText200.setOnClickListener(dataModelOnClick);
            this.fontMediumButton220.setOnClickListener(dataModelOnClick);
            this.fontMediumButton221.setOnClickListener(dataModelOnClick);
            this.fontMediumButton222.setOnClickListener(dataModelOnClick);
            this.fontMediumButton223.setOnClickListener(dataModelOnClick);
            this.fontMediumButton224.setOnClickListener(dataModelOnClick);
            this.fontMediumButton225.setOnClickListener(dataModelOnClick);
        }
        // fontRegularText12 is written after its watcher exists, so this write notifies
        // availableFromListener whenever it changes the text.
        if ((dirtyFlags & 0x2010200L) != 0L) {
            TextViewBindingAdapter.setText(this.fontRegularText12, availableFromText);
        }
        if ((dirtyFlags & 0x2090000L) != 0L) {
            // Visibility set on this button by other code stays until hasStartDate2, the view
            // model or a full rebind next matches this mask.
            this.imageButton26.setVisibility(startDate2ClearVisibility);
        }
        if ((dirtyFlags & 0x2030000L) != 0L) {
            this.imageButton27.setVisibility(startDate3ClearVisibility);
        }
        if ((dirtyFlags & 0x2410000L) != 0L) {
            this.imageButton28.setVisibility(endDate2ClearVisibility);
        }
        if ((dirtyFlags & 0x2810000L) != 0L) {
            this.imageButton29.setVisibility(endDate3ClearVisibility);
        }
        if ((dirtyFlags & 0x2010008L) != 0L) {
            // Like fontRegularText12, fontRegularText67 is written after its watcher is attached,
            // so a change here is echoed into viewModel.startDate1.
            TextViewBindingAdapter.setText(this.fontRegularText67, startDate1Text);
        }
        if ((dirtyFlags & 0x2010400L) != 0L) {
            TextViewBindingAdapter.setText(this.fontRegularText68, startDate2Text);
        }
        if ((dirtyFlags & 0x2010800L) != 0L) {
            TextViewBindingAdapter.setText(this.fontRegularText69, startDate3Text);
        }
        // checkBox75 is set before the check listeners are attached just below. checkBox107 and
        // checkBox167 are set after them, so a listener is already in place when those two get their
        // first value.
        if ((dirtyFlags & 0x2010002L) != 0L) {
            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire a check listener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox75, fullTimeChecked);
        }
        if ((dirtyFlags & 0x2010000L) != 0L) {
            // A null handler, which is the case when there is no view model, removes the check
            // listener from all three boxes. With a view model, one CheckChangeHandler serves all
            // three.
            CompoundButtonBindingAdapter.setListeners(this.checkBox75, viewModelOnCheckedChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBox107, viewModelOnCheckedChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBox167, viewModelOnCheckedChanged, null);
        }
        if ((dirtyFlags & 0x2210000L) != 0L) {
            // Runs after the hourly-rate watcher was attached in the full-rebind block, so a
            // changed value goes back through hourlyRateListener.
            TextViewBindingAdapter.setText(this.fontRegularEditText95, hourlyRateText);
        }
        // Each yes/no pair is painted together, so its two buttons always show backgrounds
        // computed in the same pass.
        if ((dirtyFlags & 0x2010010L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontMediumButton101, ageNoBackground);
            ViewBindingAdapter.setBackground(this.fontMediumButton220, ageYesBackground);
        }
        // The contact pairs use the two backgrounds picked separately from the same int.
        if ((dirtyFlags & 0x2012000L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontMediumButton102, contactNo1Background);
            ViewBindingAdapter.setBackground(this.fontMediumButton221, contactYes1Background);
        }
        if ((dirtyFlags & 0x2018000L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontMediumButton103, contactNo2Background);
            ViewBindingAdapter.setBackground(this.fontMediumButton222, contactYes2Background);
        }
        if ((dirtyFlags & 0x2050000L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontMediumButton104, contactNo3Background);
            ViewBindingAdapter.setBackground(this.fontMediumButton223, contactYes3Background);
        }
        if ((dirtyFlags & 0x2110000L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontMediumButton105, evidenceNoBackground);
            ViewBindingAdapter.setBackground(this.fontMediumButton224, evidenceYesBackground);
        }
        if ((dirtyFlags & 0x2010040L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontMediumButton106, transportNoBackground);
            ViewBindingAdapter.setBackground(this.fontMediumButton225, transportYesBackground);
        }
        if ((dirtyFlags & 0x2014000L) != 0L) {
            // The listener attached above is already in place, so a partTime value that changes
            // this box's state is reported straight to the view model's onCheckChanged.
            CompoundButtonBindingAdapter.setChecked(this.checkBox107, partTimeChecked);
        }
        if ((dirtyFlags & 0x2011000L) != 0L) {
            // Like checkBox107, a resumeSubmitted value that changes this box's state reaches
            // onCheckChanged through the shared handler.
            CompoundButtonBindingAdapter.setChecked(this.checkBox167, resumeChecked);
        }
        if ((dirtyFlags & 0x2010100L) != 0L) {
            // fontRegularText198 is written after endDate1Listener was attached, so a change here
            // is echoed into viewModel.endDate1.
            TextViewBindingAdapter.setText(this.fontRegularText198, endDate1Text);
        }
        if ((dirtyFlags & 0x2010001L) != 0L) {
            TextViewBindingAdapter.setText(this.fontRegularText199, endDate2Text);
        }
        if ((dirtyFlags & 0x2010004L) != 0L) {
            TextViewBindingAdapter.setText(this.fontRegularText200, endDate3Text);
        }
        // Runs the header's pending bindings last, after it has been given the click handler
        // above.
        ViewDataBinding.executeBindingsOn(this.cardActionBinding77);
    }

    /**
     * One instance, kept in clickListener, is attached to every clickable view in the form. It
     * forwards the clicked View to the current ViewClickListener.
     */
    public static class ClickHandler implements View.OnClickListener {
        private ViewClickListener value;

        /**
         * Stores the listener and returns this handler, or null for a null listener. The result
         * can then go straight to setOnClickListener, which clears the listener in the null case.
         */
        public ClickHandler setHandler(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is set whenever this handler is attached. executeBindings calls setHandler
            // only with a non-null mDataModel and attaches only what it returns.
            this.value.onViewClick(view);
        }
    }

    /**
     * Forwards check changes to the view model's onCheckChanged for checkBox75, checkBox107 and
     * checkBox167. One instance serves all three, so the button argument tells them apart.
     */
    public static class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
        /**
         * The view model that receives check events. It is replaced by setValue on each pass that
         * carries 0x10000 or a full rebind.
         */
        private APartnerJobViewModel value;

        /**
         * Returns null for a null view model, like ClickHandler.setHandler; executeBindings calls
         * it only with a non-null one.
         */
        public CheckChangeHandler setValue(APartnerJobViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Called after a box changes state, whether by a tap or by setChecked during
         * executeBindings.
         */
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            this.value.onCheckChanged(button, isChecked);
        }
    }

    static {
        // The header include inside the root (index 0) is placed at bindings[100], which the
        // constructor casts to CardActionBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header_back"}, new int[]{100}, new int[]{R.layout.layout_custom_header_back});
        // Each entry maps a resource id to a slot in the bindings array. The constructor's casts
        // rely on these slot numbers.
        VIEW_ID_MAP = new SparseIntArray();
        // Index 101 is the NestedScrollView cast in the constructor.
        VIEW_ID_MAP.put(R.id.nestedScrollView, 101);
        VIEW_ID_MAP.put(R.id.positionAppliedText, 102);
        VIEW_ID_MAP.put(R.id.nameText, 103);
        VIEW_ID_MAP.put(R.id.streetAddressText, 104);
        VIEW_ID_MAP.put(R.id.cityText, 105);
        VIEW_ID_MAP.put(R.id.stateText, 106);
        VIEW_ID_MAP.put(R.id.stateLayout, 107);
        VIEW_ID_MAP.put(R.id.stateSpinner, 108);
        VIEW_ID_MAP.put(R.id.zipCodeText, 109);
        VIEW_ID_MAP.put(R.id.mainPhoneText, 110);
        VIEW_ID_MAP.put(R.id.altPhoneText, 111);
        VIEW_ID_MAP.put(R.id.emailAddressText, 112);
        VIEW_ID_MAP.put(R.id.employmentText, 113);
        VIEW_ID_MAP.put(R.id.resumeCheckBoxLayout, 114);
        VIEW_ID_MAP.put(R.id.employerNameText, 115);
        VIEW_ID_MAP.put(R.id.supervisorText, 116);
        VIEW_ID_MAP.put(R.id.mayWeContactText, 117);
        VIEW_ID_MAP.put(R.id.contactLayoutOption, 118);
        VIEW_ID_MAP.put(R.id.addressText, 119);
        VIEW_ID_MAP.put(R.id.phoneText, 120);
        VIEW_ID_MAP.put(R.id.datesEmployedText, 121);
        VIEW_ID_MAP.put(R.id.dateSelectionLayout, 122);
        VIEW_ID_MAP.put(R.id.dateHeadingLayout, 123);
        VIEW_ID_MAP.put(R.id.fromDateText, 124);
        VIEW_ID_MAP.put(R.id.toDateText, 125);
        VIEW_ID_MAP.put(R.id.dateValueLayout, 126);
        VIEW_ID_MAP.put(R.id.jobTitleText, 127);
        VIEW_ID_MAP.put(R.id.jobDutiesText, 128);
        VIEW_ID_MAP.put(R.id.reasonLeavingText, 129);
        // Employment entries 2 and 3 repeat entry 1's labels and layouts with suffixes 2 and 3, at
        // 130 to 148 and 149 to 167.
        VIEW_ID_MAP.put(R.id.employmentExp2, 130);
        VIEW_ID_MAP.put(R.id.employmentText2, 131);
        VIEW_ID_MAP.put(R.id.employerNameText2, 132);
        VIEW_ID_MAP.put(R.id.supervisorText2, 133);
        VIEW_ID_MAP.put(R.id.mayWeContactText2, 134);
        VIEW_ID_MAP.put(R.id.contactLayoutOption2, 135);
        VIEW_ID_MAP.put(R.id.addressText2, 136);
        VIEW_ID_MAP.put(R.id.phoneText2, 137);
        VIEW_ID_MAP.put(R.id.datesEmployedText2, 138);
        VIEW_ID_MAP.put(R.id.dateSelectionLayout2, 139);
        VIEW_ID_MAP.put(R.id.dateHeadingLayout2, 140);
        VIEW_ID_MAP.put(R.id.fromDateText2, 141);
        VIEW_ID_MAP.put(R.id.toDateText2, 142);
        VIEW_ID_MAP.put(R.id.dateValueLayout2, 143);
        VIEW_ID_MAP.put(R.id.fromDateLayout2, 144);
        VIEW_ID_MAP.put(R.id.toDateLayout2, 145);
        VIEW_ID_MAP.put(R.id.jobTitleText2, 146);
        VIEW_ID_MAP.put(R.id.jobDutiesText2, 147);
        VIEW_ID_MAP.put(R.id.reasonLeavingText2, 148);
        VIEW_ID_MAP.put(R.id.employmentExp3, 149);
        VIEW_ID_MAP.put(R.id.employmentText3, 150);
        VIEW_ID_MAP.put(R.id.employerNameText3, 151);
        VIEW_ID_MAP.put(R.id.supervisorText3, 152);
        VIEW_ID_MAP.put(R.id.mayWeContactText3, 153);
        VIEW_ID_MAP.put(R.id.contactLayoutOption3, 154);
        VIEW_ID_MAP.put(R.id.addressText3, 155);
        VIEW_ID_MAP.put(R.id.phoneText3, 156);
        VIEW_ID_MAP.put(R.id.datesEmployedText3, 157);
        VIEW_ID_MAP.put(R.id.dateSelectionLayout3, 158);
        VIEW_ID_MAP.put(R.id.dateHeadingLayout3, 159);
        VIEW_ID_MAP.put(R.id.fromDateText3, 160);
        VIEW_ID_MAP.put(R.id.toDateText3, 161);
        VIEW_ID_MAP.put(R.id.dateValueLayout3, 162);
        VIEW_ID_MAP.put(R.id.fromDateLayout3, 163);
        VIEW_ID_MAP.put(R.id.toDateLayout3, 164);
        VIEW_ID_MAP.put(R.id.jobTitleText3, 165);
        VIEW_ID_MAP.put(R.id.jobDutiesText3, 166);
        VIEW_ID_MAP.put(R.id.reasonLeavingText3, 167);
        VIEW_ID_MAP.put(R.id.skillsQualificationText, 168);
        VIEW_ID_MAP.put(R.id.education, 169);
        // Five education blocks use four ids each, from 170 to 189.
        VIEW_ID_MAP.put(R.id.educationLayout1, 170);
        VIEW_ID_MAP.put(R.id.schoolCollegeText1, 171);
        VIEW_ID_MAP.put(R.id.yearGraduationText1, 172);
        VIEW_ID_MAP.put(R.id.certificateTypeText1, 173);
        VIEW_ID_MAP.put(R.id.educationLayout2, 174);
        VIEW_ID_MAP.put(R.id.schoolCollegeText2, 175);
        VIEW_ID_MAP.put(R.id.yearGraduationText2, 176);
        VIEW_ID_MAP.put(R.id.certificateTypeText2, 177);
        VIEW_ID_MAP.put(R.id.educationLayout3, 178);
        VIEW_ID_MAP.put(R.id.schoolCollegeText3, 179);
        VIEW_ID_MAP.put(R.id.yearGraduationText3, 180);
        VIEW_ID_MAP.put(R.id.certificateTypeText3, 181);
        VIEW_ID_MAP.put(R.id.educationLayout4, 182);
        VIEW_ID_MAP.put(R.id.schoolCollegeText4, 183);
        VIEW_ID_MAP.put(R.id.yearGraduationText4, 184);
        VIEW_ID_MAP.put(R.id.certificateTypeText4, 185);
        VIEW_ID_MAP.put(R.id.educationLayout5, 186);
        VIEW_ID_MAP.put(R.id.schoolCollegeText5, 187);
        VIEW_ID_MAP.put(R.id.yearGraduationText5, 188);
        VIEW_ID_MAP.put(R.id.certificateTypeText5, 189);
        // Professional references take 190 to 202: one heading, then four ids per reference.
        VIEW_ID_MAP.put(R.id.professionalRefText, 190);
        VIEW_ID_MAP.put(R.id.referenceLayout1, 191);
        VIEW_ID_MAP.put(R.id.referenceNameText1, 192);
        VIEW_ID_MAP.put(R.id.relationshipText1, 193);
        VIEW_ID_MAP.put(R.id.phoneEmailText1, 194);
        VIEW_ID_MAP.put(R.id.referenceLayout2, 195);
        VIEW_ID_MAP.put(R.id.referenceNameText2, 196);
        VIEW_ID_MAP.put(R.id.relationshipText2, 197);
        VIEW_ID_MAP.put(R.id.phoneEmailText2, 198);
        VIEW_ID_MAP.put(R.id.referenceLayout3, 199);
        VIEW_ID_MAP.put(R.id.referenceNameText3, 200);
        VIEW_ID_MAP.put(R.id.relationshipText3, 201);
        VIEW_ID_MAP.put(R.id.phoneEmailText3, 202);
        // Personal references take 203 to 215, in the same shape as the professional ones.
        VIEW_ID_MAP.put(R.id.personalRefText, 203);
        VIEW_ID_MAP.put(R.id.personalReferenceLayout1, 204);
        VIEW_ID_MAP.put(R.id.referencePNameText1, 205);
        VIEW_ID_MAP.put(R.id.relationshipYearText1, 206);
        VIEW_ID_MAP.put(R.id.phoneEmailTextP1, 207);
        VIEW_ID_MAP.put(R.id.personalReferenceLayout2, 208);
        VIEW_ID_MAP.put(R.id.referencePNameText2, 209);
        VIEW_ID_MAP.put(R.id.relationshipYearText2, 210);
        VIEW_ID_MAP.put(R.id.phoneEmailTextP2, 211);
        VIEW_ID_MAP.put(R.id.personalReferenceLayout3, 212);
        VIEW_ID_MAP.put(R.id.referencePNameText3, 213);
        VIEW_ID_MAP.put(R.id.relationshipYearText3, 214);
        VIEW_ID_MAP.put(R.id.phoneEmailTextP3, 215);
        // The general-information labels and option layouts end the table at 227, one below the
        // 228 passed to mapBindings.
        VIEW_ID_MAP.put(R.id.generalInfoText, 216);
        VIEW_ID_MAP.put(R.id.availableStartDateText, 217);
        VIEW_ID_MAP.put(R.id.daysHoursText, 218);
        VIEW_ID_MAP.put(R.id.availableWorkText, 219);
        VIEW_ID_MAP.put(R.id.timeLayout, 220);
        VIEW_ID_MAP.put(R.id.minimumHoursText, 221);
        VIEW_ID_MAP.put(R.id.reliableTransportText, 222);
        VIEW_ID_MAP.put(R.id.transportLayoutOption, 223);
        VIEW_ID_MAP.put(R.id.ageText, 224);
        VIEW_ID_MAP.put(R.id.ageLayoutOption, 225);
        VIEW_ID_MAP.put(R.id.workLegalText, 226);
        VIEW_ID_MAP.put(R.id.evidenceLayoutOption, 227);
    }
}
