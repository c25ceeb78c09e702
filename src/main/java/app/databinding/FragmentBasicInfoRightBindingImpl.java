/*
 * Implements the basic-info binding. It maps the layout's views, keeps pending work as bits in
 * mDirtyFlags, and in executeBindings reads a BasicInfoModel to set the radio checks, switch
 * states, error backgrounds, transport button icons and colours, and the language list. Input
 * flows the other way: click and checked-change wrappers built in the constructor call onClick and
 * handleCheckedChange with a source id, and those write to the model. Changes reported for the two
 * ObservableInt choices and the model come back through onFieldChange as dirty bits. Bit 0x8000 is
 * the full-rebind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import clicks.CheckedCallback;
import clicks.ClickHandler;
import viewmodel.ViewClickListener;
import app.recruitment.adapters.LanguageAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.BasicInfoModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;

import java.util.ArrayList;

public class FragmentBasicInfoRightBindingImpl extends FragmentBasicInfoRightBinding implements ClickHandler.ClickCallback, CheckedCallback.CheckedHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener wraps this binding with a source id fixed in the constructor. The number in a
     * field name does not match that id, so trace a view to its handler through the constructor.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final android.view.View.OnClickListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    private final android.view.View.OnClickListener mCallback4;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created on the first bind that has an event handler and reused afterwards; later binds only
     * swap its target through setListener.
     */
    private FragmentBasicInfoRightBindingImpl.OnClickListenerImpl mClickListener;
    /**
     * Bits 0x1 and 0x2 track the two ObservableInt choices, 0x4 the whole model, 0x10 to 0x4000
     * single model properties, 0x8 the save listener and 0x8000 a full rebind. Higher bits are set
     * only on executeBindings' local copy.
     */
    private long mDirtyFlags;

    static {
        // These views have ids but no expression and take slots 14 to 28, after the root at 0 and
        // the bound views at 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_text, 14);
        sViewsWithIds.put(R.id.radio_Gender, 15);
        sViewsWithIds.put(R.id.seperator, 16);
        sViewsWithIds.put(R.id.authorize_parent, 17);
        sViewsWithIds.put(R.id.are_you_authorize, 18);
        sViewsWithIds.put(R.id.over_years, 19);
        sViewsWithIds.put(R.id.are_you_18_year, 20);
        sViewsWithIds.put(R.id.reliable_parent, 21);
        sViewsWithIds.put(R.id.reliableTransportation_text, 22);
        sViewsWithIds.put(R.id.reliable_option_parent, 23);
        sViewsWithIds.put(R.id.transportation_type, 24);
        sViewsWithIds.put(R.id.topview, 25);
        sViewsWithIds.put(R.id.language_parent, 26);
        sViewsWithIds.put(R.id.what_language_text, 27);
        sViewsWithIds.put(R.id.bottom_parent, 28);
    }

    public FragmentBasicInfoRightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 29 slots cover the root, the 13 bound views and the 15 views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentBasicInfoRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must follow the parent constructor's parameter order. For instance, slot 10
        // becomes firstButton, which later receives the bus icon and the bus toggle.
        super(bindingComponent, root, 3,
                (FontRegularText) bindings[20],
                (FontRegularText) bindings[18],
                (RelativeLayout) bindings[17],
                (LinearLayout) bindings[28],
                (FontRegularButton) bindings[10],
                (FontRegularButton) bindings[9],
                (FontRegularButton) bindings[7],
                (FontMediumText) bindings[14],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[19],
                (FontRegularButton) bindings[8],
                (RadioButton) bindings[2],
                (RadioGroup) bindings[15],
                (RadioButton) bindings[1],
                (RadioButton) bindings[3],
                (RecyclerView) bindings[12],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[21],
                (FontRegularText) bindings[22],
                (View) bindings[16],
                (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[6],
                (SwitchCompat) bindings[4],
                (LinearLayout) bindings[25],
                (FontRegularText) bindings[24],
                (FontMediumButton) bindings[13],
                (FontRegularButton) bindings[11],
                (FontRegularText) bindings[27]
        );
        // All bits are set before anything else; invalidateAll at the end narrows this to the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        // The root RelativeLayout is kept only so its tag can be cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fourthButton.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.list.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        this.saveButton.setTag(null);
        this.fifthButton.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 and 7 to 11 go to onClick and 4 to 6 go to handleCheckedChange, so no
        // two wrappers share an id. Example: mCallback15 carries 11 and is attached to
        // fifthButton, so a tap there reaches onClick case 11, which toggles walking.
        this.mCallback15 = new ClickHandler(this, 11);
        this.mCallback13 = new CheckedCallback(this, 6);
        this.mCallback7 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 1);
        this.mCallback16 = new CheckedCallback(this, 5);
        this.mCallback12 = new ClickHandler(this, 9);
        this.mCallback10 = new ClickHandler(this, 7);
        this.mCallback14 = new CheckedCallback(this, 4);
        this.mCallback11 = new ClickHandler(this, 8);
        this.mCallback5 = new ClickHandler(this, 2);
        this.mCallback6 = new ClickHandler(this, 10);
        // Queues the first full bind, which attaches every listener because it carries bit 0x8000.
        invalidateAll();
    }

    /**
     * Each property id maps to its own bit so that executeBindings refreshes only the views that
     * depend on it. Id 109 drives the gender radios; 237, 235 and 236 drive the checked states of
     * thirdSwitch, firstSwitch and secondSwitch; 52, 169, 26, 25 and 259 drive the cycle, car,
     * carpool, bus and walk buttons; 144 and 146 drive the language list. Field id 0 sets 0x4,
     * which every model mask contains, so it redraws all of them. Unknown ids return false.
     */
    private boolean onChangeModel(BasicInfoModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 235) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 236) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 259) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is above18Choice as registered in executeBindings; bit 0x2 is read only by the
     * firstSwitch background mask 0x8006.
     */
    private boolean onChangeSecondList(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is canWorkInUsChoice; bit 0x1 is read only by the thirdSwitch background mask
     * 0x8005.
     */
    private boolean onChangeFirstList(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit, including the full-rebind bit, waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is in every mask executeBindings tests, so this alone recomputes every value,
            // rewrites every view and reattaches the listeners.
            this.mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls; a true return schedules a rebind, and
        // unknown ids fall to default and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeFirstList((ObservableInt) object, fieldId);
            case 1:
                return onChangeSecondList((ObservableInt) object, fieldId);
            case 2:
                return onChangeModel((BasicInfoModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Every case reads mBasicInfoModel at click time and does nothing while it is null. Cases
        // 1 to 3 store a fixed gender. Cases 7 to 11 flip one transport flag by writing the
        // negation of its getter; for example, a bus tap with isBus false calls setBus(true).
        switch (sourceId) {
            case 1:
                BasicInfoModel basicInfoModel = this.mBasicInfoModel;
                if (basicInfoModel != null) {
                    basicInfoModel.setGender(1);
                }
                break;
            case 2:
                BasicInfoModel basicInfoModel2 = this.mBasicInfoModel;
                if (basicInfoModel2 != null) {
                    basicInfoModel2.setGender(2);
                }
                break;
            case 3:
                BasicInfoModel basicInfoModel3 = this.mBasicInfoModel;
                if (basicInfoModel3 != null) {
                    basicInfoModel3.setGender(3);
                }
                break;
            case 7:
                BasicInfoModel basicInfoModel7 = this.mBasicInfoModel;
                if (basicInfoModel7 != null) {
                    basicInfoModel7.setCycle(!basicInfoModel7.isCycle());
                }
                break;
            case 8:
                BasicInfoModel basicInfoModel8 = this.mBasicInfoModel;
                if (basicInfoModel8 != null) {
                    basicInfoModel8.setOwnCar(!basicInfoModel8.isOwnCar());
                }
                break;
            case 9:
                BasicInfoModel basicInfoModel9 = this.mBasicInfoModel;
                if (basicInfoModel9 != null) {
                    basicInfoModel9.setCarpool(!basicInfoModel9.isCarpool());
                }
                break;
            case 10:
                BasicInfoModel basicInfoModel10 = this.mBasicInfoModel;
                if (basicInfoModel10 != null) {
                    basicInfoModel10.setBus(!basicInfoModel10.isBus());
                }
                break;
            case 11:
                BasicInfoModel basicInfoModel11 = this.mBasicInfoModel;
                if (basicInfoModel11 != null) {
                    basicInfoModel11.setWalk(!basicInfoModel11.isWalk());
                }
                break;
        }
    }

    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton buttonArg, boolean callbackArg) {
        // All three switches call the same model method with the button itself, so the source id
        // does not change what runs. Ids 4, 5 and 6 belong to thirdSwitch, firstSwitch and
        // secondSwitch.
        switch (sourceId) {
            case 4:
                BasicInfoModel basicInfoModel = this.mBasicInfoModel;
                if (basicInfoModel != null) {
                    basicInfoModel.onSwitchChanged(buttonArg, callbackArg);
                }
                break;
            case 5:
                BasicInfoModel basicInfoModel2 = this.mBasicInfoModel;
                if (basicInfoModel2 != null) {
                    basicInfoModel2.onSwitchChanged(buttonArg, callbackArg);
                }
                break;
            case 6:
                BasicInfoModel basicInfoModel3 = this.mBasicInfoModel;
                if (basicInfoModel3 != null) {
                    basicInfoModel3.onSwitchChanged(buttonArg, callbackArg);
                }
                break;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long fetchDirtyFlags;

        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets its bit
            // again for the next pass instead of being cleared unseen.
            fetchDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ViewClickListener eventHandler = this.mEventHandler;
        BasicInfoModel basicInfoModel = this.mBasicInfoModel;
        FragmentBasicInfoRightBindingImpl.OnClickListenerImpl clickListener;

        // 0x8008 means the save listener is due, either from a full rebind or from bit 0x8. The
        // cached wrapper is retargeted rather than rebuilt, and with no handler the save button
        // gets null.
        if ((fetchDirtyFlags & 0x8008L) != 0) {
            if (!(eventHandler == null)) {
                clickListener = this.mClickListener;
                if (clickListener == null) {
                    FragmentBasicInfoRightBindingImpl.OnClickListenerImpl oclImpl = new FragmentBasicInfoRightBindingImpl.OnClickListenerImpl();
                    clickListener = oclImpl;
                    this.mClickListener = oclImpl;
                }
                clickListener = clickListener.setListener(eventHandler);
            } else {
                clickListener = null;
            }
        } else {
            clickListener = null;
        }

        int cycleButtonTextColor = 0;
        int cycleButtonDrawable = 0;
        boolean genderTwoSelected = false;
        int carpoolButtonTextColor = 0;
        int walkButtonDrawable = 0;
        int carpoolButtonDrawable = 0;
        int workInUsErrorBackground = 0;
        boolean switchWorkInUsChecked = false;
        boolean reliableTransportationChecked = false;
        int walkButtonTextColor = 0;
        LanguageAdapter languageAdapter = null;
        boolean genderOneSelected = false;
        int busButtonTextColor = 0;
        int busButtonDrawable = 0;
        int carButtonDrawable = 0;
        int above18ErrorBackground = 0;
        boolean above18Checked = false;
        boolean genderThreeSelected = false;
        int carButtonTextColor = 0;
        ArrayList languages = null;

        // Each dirty bit marks a binding expression that has to be evaluated again.
        if ((fetchDirtyFlags & 0xfff7L) != 0) {
            if ((fetchDirtyFlags & 0x8005L) != 0) {
                ObservableInt canWorkInUsChoice;
                if (basicInfoModel != null) {
                    canWorkInUsChoice = basicInfoModel.canWorkInUsChoice;
                } else {
                    canWorkInUsChoice = null;
                }
                // Registering under local id 0 routes this field's changes to onChangeFirstList as
                // bit 0x1; passing null drops the listener on a field of an earlier model.
                updateRegistration(0, canWorkInUsChoice);
                // A null field or a value of 0 counts as no answer, which gives thirdSwitch the
                // error background; any other value gives resource 0.
                boolean noWorkInUsChoice = ViewDataBinding.safeUnbox(canWorkInUsChoice == null || canWorkInUsChoice.get() == 0);
                if ((fetchDirtyFlags & 0x8005L) != 0) {
                    if (noWorkInUsChoice) {
                        fetchDirtyFlags |= 0x20000000L;
                    } else {
                        fetchDirtyFlags |= 0x10000000L;
                    }
                }
                if (noWorkInUsChoice)
                    workInUsErrorBackground = R.drawable.drawable_edit_text_error_background;
                else
                    workInUsErrorBackground = 0;
            }
            // The checked state comes from canWorkInUs(), not from the choice field, so it reacts
            // to bit 0x20 while the background reacts to 0x1.
            if ((fetchDirtyFlags & 0x8024L) != 0) {
                if (basicInfoModel != null)
                    switchWorkInUsChecked = basicInfoModel.canWorkInUs();
                else
                    switchWorkInUsChecked = false;
            }
            // myPlanToCycle drives both the text colour and the icon of the thirdButton
            // button. White with the selected icon when set, grey with the unselected icon
            // otherwise.
            if ((fetchDirtyFlags & 0x8104L) != 0) {
                boolean myPlanToCycle;
                if (basicInfoModel != null)
                    myPlanToCycle = basicInfoModel.isCycle();
                else
                    myPlanToCycle = false;
                if ((fetchDirtyFlags & 0x8104L) != 0) {
                    if (myPlanToCycle) {
                        fetchDirtyFlags |= 0x800020000L;
                    } else {
                        fetchDirtyFlags |= 0x400010000L;
                    }
                }
                if (myPlanToCycle)
                    cycleButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorWhite);
                else
                    cycleButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorTextGray);
                if (myPlanToCycle)
                    cycleButtonDrawable = R.mipmap.cycle_selected;
                else
                    cycleButtonDrawable = R.mipmap.cycle_unselected;
            }
            // Languages and adapter are read together and passed in one call, so a change to
            // either property refreshes both; a null model passes null for both.
            if ((fetchDirtyFlags & 0xe004L) != 0) {
                if (basicInfoModel != null) {
                    languages = basicInfoModel.getLanguages();
                    languageAdapter = basicInfoModel.getLanguageAdapter();
                } else {
                    languages = null;
                    languageAdapter = null;
                }
            }
            if ((fetchDirtyFlags & 0x8006L) != 0) {
                ObservableInt above18Choice;
                if (basicInfoModel != null) {
                    above18Choice = basicInfoModel.above18Choice;
                } else {
                    above18Choice = null;
                }
                // Local id 1 routes this field's changes to onChangeSecondList as bit 0x2.
                updateRegistration(1, above18Choice);
                // Same rule as the work-in-US choice, applied to firstSwitch: null or 0 shows the
                // error background.
                boolean noAbove18Choice = ViewDataBinding.safeUnbox(above18Choice == null || above18Choice.get() == 0);
                if ((fetchDirtyFlags & 0x8006L) != 0) {
                    if (noAbove18Choice) {
                        fetchDirtyFlags |= 0x80000000L;
                    } else {
                        fetchDirtyFlags |= 0x40000000L;
                    }
                }
                if (noAbove18Choice)
                    above18ErrorBackground = R.drawable.drawable_edit_text_error_background;
                else
                    above18ErrorBackground = 0;
            }
            if ((fetchDirtyFlags & 0x8084L) != 0) {
                if (basicInfoModel != null)
                    reliableTransportationChecked = basicInfoModel.hasReliableTransport();
                else
                    reliableTransportationChecked = false;
            }
            if ((fetchDirtyFlags & 0x8014L) != 0) {
                // A null model or a null gender unboxes to 0, so no radio is checked; gender 2
                // sets only genderTwoSelected.
                int gender = ViewDataBinding.safeUnbox(basicInfoModel != null ? basicInfoModel.getGender() : null);
                genderTwoSelected = gender == 2;
                genderOneSelected = gender == 1;
                genderThreeSelected = gender == 3;
                if ((fetchDirtyFlags & 0x8014L) != 0) {
                    if (genderTwoSelected) {
                        fetchDirtyFlags |= 0x200000L;
                    } else {
                        fetchDirtyFlags |= 0x100000L;
                    }
                }
                if ((fetchDirtyFlags & 0x8014L) != 0) {
                    if (genderOneSelected) {
                        fetchDirtyFlags |= 0x20000000000L;
                    } else {
                        fetchDirtyFlags |= 0x10000000000L;
                    }
                }
                if ((fetchDirtyFlags & 0x8014L) != 0) {
                    if (genderThreeSelected) {
                        fetchDirtyFlags |= 0x200000000000L;
                    } else {
                        fetchDirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // Carpool, walk, bus and own car follow the cycle pattern, each under its own bit.
            // True gives white text and the selected icon, false gives grey text and the
            // unselected icon, and a null model counts as false.
            if ((fetchDirtyFlags & 0x8404L) != 0) {
                boolean myPlanToCarpool;
                if (basicInfoModel != null)
                    myPlanToCarpool = basicInfoModel.isCarpool();
                else
                    myPlanToCarpool = false;
                if ((fetchDirtyFlags & 0x8404L) != 0) {
                    if (myPlanToCarpool) {
                        fetchDirtyFlags |= 0x80000080000L;
                    } else {
                        fetchDirtyFlags |= 0x40000040000L;
                    }
                }
                if (myPlanToCarpool)
                    carpoolButtonDrawable = R.mipmap.carpool_selected;
                else
                    carpoolButtonDrawable = R.mipmap.carpool_unselected;
                if (myPlanToCarpool)
                    carpoolButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorWhite);
                else
                    carpoolButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorTextGray);
            }
            if ((fetchDirtyFlags & 0x9004L) != 0) {
                boolean myPlanToWalk;
                if (basicInfoModel != null)
                    myPlanToWalk = basicInfoModel.isWalk();
                else
                    myPlanToWalk = false;
                if ((fetchDirtyFlags & 0x9004L) != 0) {
                    if (myPlanToWalk) {
                        fetchDirtyFlags |= 0x8000800000L;
                    } else {
                        fetchDirtyFlags |= 0x4000400000L;
                    }
                }
                if (myPlanToWalk)
                    walkButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorWhite);
                else
                    walkButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorTextGray);
                if (myPlanToWalk)
                    walkButtonDrawable = R.mipmap.walk_selected;
                else
                    walkButtonDrawable = R.mipmap.walk_unselected;
            }
            // isAbove18() sets firstSwitch's checked state under bit 0x40, separate from the
            // above18Choice background.
            if ((fetchDirtyFlags & 0x8044L) != 0) {
                if (basicInfoModel != null)
                    above18Checked = basicInfoModel.isAbove18();
                else
                    above18Checked = false;
            }
            if ((fetchDirtyFlags & 0x8804L) != 0) {
                boolean myPlanToBus;
                if (basicInfoModel != null)
                    myPlanToBus = basicInfoModel.isBus();
                else
                    myPlanToBus = false;
                if ((fetchDirtyFlags & 0x8804L) != 0) {
                    if (myPlanToBus) {
                        fetchDirtyFlags |= 0x208000000L;
                    } else {
                        fetchDirtyFlags |= 0x104000000L;
                    }
                }
                if (myPlanToBus)
                    busButtonDrawable = R.mipmap.bus_selected;
                else
                    busButtonDrawable = R.mipmap.bus_unselected;
                if (myPlanToBus)
                    busButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorWhite);
                else
                    busButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorTextGray);
            }
            if ((fetchDirtyFlags & 0x8204L) != 0) {
                boolean myPlanToOwnCar;
                if (basicInfoModel != null)
                    myPlanToOwnCar = basicInfoModel.isOwnCar();
                else
                    myPlanToOwnCar = false;
                if ((fetchDirtyFlags & 0x8204L) != 0) {
                    if (myPlanToOwnCar) {
                        fetchDirtyFlags |= 0x2002000000L;
                    } else {
                        fetchDirtyFlags |= 0x1001000000L;
                    }
                }
                if (myPlanToOwnCar)
                    carButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorWhite);
                else
                    carButtonTextColor = this.getRoot().getContext().getResources().getColor(R.color.colorTextGray);
                if (myPlanToOwnCar)
                    carButtonDrawable = R.mipmap.car_selected;
                else
                    carButtonDrawable = R.mipmap.car_unselected;
            }
        }

        // Views are written only after all values are computed, each under the same mask as its
        // value, so default values never reach a view whose bits are clear.
        if ((fetchDirtyFlags & 0x8804L) != 0) {
            ImageBindingAdapter.setDrawable(this.firstButton, busButtonDrawable);
            this.firstButton.setTextColor(busButtonTextColor);
        }
        // Only a full rebind attaches the wrappers, since they are final and never change. Ids
        // match the icons: firstButton 10 bus, secondButton 9 carpool, thirdButton 7 cycle,
        // fourthButton 8 own car, fifthButton 11 walk, and firstRadio 2, secondRadio 1, thirdRadio
        // 3.
        if ((fetchDirtyFlags & 0x8000L) != 0) {
            this.firstButton.setOnClickListener(this.mCallback6);
            this.secondButton.setOnClickListener(this.mCallback12);
            this.thirdButton.setOnClickListener(this.mCallback10);
            this.fourthButton.setOnClickListener(this.mCallback11);
            this.firstRadio.setOnClickListener(this.mCallback5);
            this.secondRadio.setOnClickListener(this.mCallback4);
            this.thirdRadio.setOnClickListener(this.mCallback7);
            // The second argument is the checked listener; the null third argument leaves no
            // two-way attribute listener.
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, this.mCallback16, null);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, this.mCallback13, null);
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, this.mCallback14, null);
            this.fifthButton.setOnClickListener(this.mCallback15);
        }
        if ((fetchDirtyFlags & 0x8404L) != 0) {
            ImageBindingAdapter.setDrawable(this.secondButton, carpoolButtonDrawable);
            this.secondButton.setTextColor(carpoolButtonTextColor);
        }
        if ((fetchDirtyFlags & 0x8104L) != 0) {
            ImageBindingAdapter.setDrawable(this.thirdButton, cycleButtonDrawable);
            this.thirdButton.setTextColor(cycleButtonTextColor);
        }
        if ((fetchDirtyFlags & 0x8204L) != 0) {
            ImageBindingAdapter.setDrawable(this.fourthButton, carButtonDrawable);
            this.fourthButton.setTextColor(carButtonTextColor);
        }
        if ((fetchDirtyFlags & 0x8014L) != 0) {
            // firstRadio shows gender 2, secondRadio shows gender 1 and thirdRadio shows gender 3. These match the
            // values set by click sources 2, 1 and 3.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, genderTwoSelected);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, genderOneSelected);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, genderThreeSelected);
        }
        if ((fetchDirtyFlags & 0xe004L) != 0) {
            ImageBindingAdapter.setAdapterItems(this.list, languageAdapter, languages);
        }
        if ((fetchDirtyFlags & 0x8006L) != 0) {
            // The above-18 error background and checked state go to firstSwitch, under
            // separate bits, so each can update without the other.
            ImageBindingAdapter.setBackground(this.firstSwitch, above18ErrorBackground);
        }
        if ((fetchDirtyFlags & 0x8044L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, above18Checked);
        }
        if ((fetchDirtyFlags & 0x8084L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, reliableTransportationChecked);
        }
        if ((fetchDirtyFlags & 0x8005L) != 0) {
            // The work-in-US error background and checked state go to thirdSwitch.
            ImageBindingAdapter.setBackground(this.thirdSwitch, workInUsErrorBackground);
        }
        if ((fetchDirtyFlags & 0x8024L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, switchWorkInUsChecked);
        }
        if ((fetchDirtyFlags & 0x8008L) != 0) {
            // A null clickListener here clears any listener left over from an earlier handler.
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((fetchDirtyFlags & 0x9004L) != 0) {
            ImageBindingAdapter.setDrawable(this.fifthButton, walkButtonDrawable);
            this.fifthButton.setTextColor(walkButtonTextColor);
        }
    }

    /**
     * Adapts a ViewClickListener to View.OnClickListener so one instance can be kept and
     * retargeted across binds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        private ViewClickListener listener;

        /**
         * Returns this for chaining, or null when the listener is null, so a caller attaches
         * nothing rather than a wrapper whose onClick would call a null target.
         */
        public FragmentBasicInfoRightBindingImpl.OnClickListenerImpl setListener(ViewClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onViewClick(arg0);
        }
    }

}
