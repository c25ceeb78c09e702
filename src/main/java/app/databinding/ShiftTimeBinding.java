/*
 * Binds a time-clock screen: nine text views show string fields read from a
 * ScheduleShiftViewModel, and an included header toolbar binding receives an ObservableString user
 * model. Each ObservableField read from the view model is registered in its own local slot, so a
 * change to it reaches onFieldChange, sets one bit in dirtyFlags and requests a rebind. Setting
 * either view model sets its own bit, and invalidateAll sets a full-refresh bit. executeBindings
 * snapshots and clears the bits under the instance lock, re-reads and re-registers only the fields
 * whose masks match, and then writes only the matching views before running the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.ScheduleShiftViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public class ShiftTimeBinding extends AccountTimeclockBinding {

    /**
     * Slot 0 (the root) includes the header toolbar layout, whose binding lands in slot 10 of the
     * 21-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 20; slots 0 to 9 hold the root, the title and the eight text
     * views read by the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 header binding change (slot 0); 0x2, 0x4, 0x8, 0x10, 0x40, 0x80, 0x100,
     * 0x200 and 0x800 field slots 1, 2, 3, 4, 6, 7, 8, 9 and 11; 0x20 timeclock model (slot 5);
     * 0x400 user model (slot 10); 0x1000 full refresh.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FontRegularText dateText;

    @NonNull
    private final FontRegularText shiftStartText;

    @NonNull
    private final FontRegularText lunchStartText;

    @NonNull
    private final FontRegularText shiftEndText;

    @NonNull
    private final FontRegularText lunchEndText;

    @NonNull
    private final FontRegularText breakStartText;

    @NonNull
    private final FontRegularText breakEndText;

    @NonNull
    private final FontRegularText totalText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_toolbar_without_switch"}, new int[]{10}, new int[]{R.layout.layout_custom_header_toolbar_without_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeDateHeader, 11);
        sViewsWithIds.put(R.id.headerLine, 12);
        sViewsWithIds.put(R.id.shiftStartLayout, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.line1, 14);
        sViewsWithIds.put(R.id.lunchStartLayout, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.lunchEndLayout, 17);
        sViewsWithIds.put(com.dortato.sasr.R.id.line3, 18);
        sViewsWithIds.put(R.id.shiftEndLayout, 19);
        sViewsWithIds.put(R.id.line4, 20);
    }

    public ShiftTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-element array indexed by the slots set up
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShiftTimeBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 12 is the number of observable local slots, 0 to 11, matching the cases of
        // onFieldChange.
        super(
                bindingComponent,
                root,
                12,
                (FontBoldText) bindings[1],
                (UserToolbarBinding) bindings[10],
                (View) bindings[12],
                (View) bindings[14],
                (View) bindings[16],
                (View) bindings[18],
                (View) bindings[20],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11]);
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        titleText.setTag(null);
        setContainedBinding(headerBinding);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        dateText = (FontRegularText) bindings[2];
        dateText.setTag(null);
        shiftStartText = (FontRegularText) bindings[3];
        shiftStartText.setTag(null);
        lunchStartText = (FontRegularText) bindings[4];
        lunchStartText.setTag(null);
        shiftEndText = (FontRegularText) bindings[5];
        shiftEndText.setTag(null);
        lunchEndText = (FontRegularText) bindings[6];
        lunchEndText.setTag(null);
        breakStartText = (FontRegularText) bindings[7];
        breakStartText.setTag(null);
        breakEndText = (FontRegularText) bindings[8];
        breakEndText.setTag(null);
        totalText = (FontRegularText) bindings[9];
        totalText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value of dirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1000 instead of OR-ing, so every mask tested in executeBindings matches on
            // the next pass.
            dirtyFlags = 0x1000L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The header keeps its own flags, so it is checked after this binding's bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the bit; the helper names do not tell which field sits in a slot,
        // since executeBindings decides that. For example, slot 1 holds the model's lunchEndText,
        // so its change lands in onChangeDateText.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderModel((UserToolbarBinding) object, fieldId);
            case 1:
                return onChangeDateText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeShiftStartText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHeaderTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLunchStartText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTimeClockViewModel((ScheduleShiftViewModel) object, fieldId);
            case 6:
                return onChangeBreakStartText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeShiftEndText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeBreakEndText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeTotalText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeAccountViewModel((ObservableString) object, fieldId);
            case 11:
                return onChangeLunchEndText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is left out of both masks that executeBindings tests on these bits, so it only makes
     * hasPendingBindings report true until the next pass clears it.
     */
    private boolean onChangeHeaderModel(UserToolbarBinding headerModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each helper below reacts only to fieldId 0 and otherwise returns false, telling the caller
     * nothing was marked.
     */
    private boolean onChangeDateText(ObservableField<String> dateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShiftStartText(ObservableField<String> shiftStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTitle(
            ObservableField<String> headerTitle,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLunchStartText(
            ObservableField<String> lunchStartText,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is part of every field mask in executeBindings, so a change signalled by the model
     * itself re-reads all nine fields.
     */
    private boolean onChangeTimeClockViewModel(ScheduleShiftViewModel timeClockViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBreakStartText(ObservableField<String> scheduleDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShiftEndText(ObservableField<String> shiftEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBreakEndText(ObservableField<String> breakEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalText(ObservableField<String> totalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountViewModel(ObservableString accountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLunchEndText(ObservableField<String> lunchEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 50 and 63 select the two variables; any other id returns false.
        if (50 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (63 == variableId) {
            setTimeclockViewModel((ScheduleShiftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString mUserViewModel) {
        // Binds slot 10 to the string, so its later changes reach onChangeAccountViewModel and set
        // 0x400.
        this.updateRegistration(10, mUserViewModel);
        this.mUserViewModel = mUserViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Uses the same id 50 that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setTimeclockViewModel(@Nullable ScheduleShiftViewModel mTimeclockViewModel) {
        // Slot 5 watches the model itself; its fields get their own slots only when
        // executeBindings reads them.
        this.updateRegistration(5, mTimeclockViewModel);
        this.mTimeclockViewModel = mTimeclockViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the bits under the lock, so changes arriving while binding set fresh
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Values start as null, so a null timeclock model leaves every matching view with a null
        // text.
        String remoteFieldValue = null;
        ScheduleShiftViewModel mTimeclockViewModel = ShiftTimeBinding.this.mTimeclockViewModel;

        String remoteFieldValue1 = null;
        String remoteFieldValue2 = null;
        String remoteFieldValue3 = null;
        String remoteFieldValue4 = null;
        String remoteFieldValue5 = null;
        String remoteFieldValue6 = null;
        String remoteFieldValue7 = null;
        String remoteFieldValue8 = null;

        ObservableString mUserViewModel = ShiftTimeBinding.this.mUserViewModel;
        // 0x1bfe covers every field bit, the model bit and full refresh, but not 0x1 or 0x400; a
        // change to the user model alone skips all reads here.
        if ((dirtyFlags & 0x1bfeL) != 0) {
            // This local only lives inside the block, so the later setText calls that name
            // dateText use the view field.
            ObservableField<String> dateText;
            // Mask 0x1022 is full refresh, a new model or slot 1; for example a change in
            // lunchEndText sets 0x2 and only this block and the breakStartText write run.
            if ((dirtyFlags & 0x1022L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.lunchEndText;
                } else {
                    dateText = null;
                }
                // Passing null drops any listener left in slot 1 by an earlier model, and a new
                // field replaces it, so only the current model's field is watched.
                updateRegistration(1, dateText);
                if (dateText != null) {
                    remoteFieldValue1 = dateText.get();
                }
            }
            // Slot 2 (bit 0x4) holds shiftEnd; its value goes to breakEndText.
            if ((dirtyFlags & 0x1024L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.shiftEnd;
                } else {
                    dateText = null;
                }
                updateRegistration(2, dateText);
                if (dateText != null) {
                    remoteFieldValue2 = dateText.get();
                }
            }
            // Slot 3 (bit 0x8) holds shiftStartText; its value goes to the shiftStartText view.
            if ((dirtyFlags & 0x1028L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.shiftStartText;
                } else {
                    dateText = null;
                }
                updateRegistration(3, dateText);
                if (dateText != null) {
                    remoteFieldValue3 = dateText.get();
                }
            }
            // Slot 4 (bit 0x10) holds shiftEndText; its value goes to totalText.
            if ((dirtyFlags & 0x1030L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.shiftEndText;
                } else {
                    dateText = null;
                }
                updateRegistration(4, dateText);
                if (dateText != null) {
                    remoteFieldValue4 = dateText.get();
                }
            }
            // Slot 6 (bit 0x40) holds scheduleDateText; its value goes to titleText.
            if ((dirtyFlags & 0x1060L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.scheduleDateText;
                } else {
                    dateText = null;
                }
                updateRegistration(6, dateText);
                if (dateText != null) {
                    remoteFieldValue5 = dateText.get();
                }
            }
            // Slot 7 (bit 0x80) holds lunchEnd; its value goes to the lunchEndText view.
            if ((dirtyFlags & 0x10a0L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.lunchEnd;
                } else {
                    dateText = null;
                }
                updateRegistration(7, dateText);
                if (dateText != null) {
                    remoteFieldValue6 = dateText.get();
                }
            }
            // Slot 8 (bit 0x100) holds lunchStartText; its value goes to the shiftEndText view.
            if ((dirtyFlags & 0x1120L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.lunchStartText;
                } else {
                    dateText = null;
                }
                updateRegistration(8, dateText);
                if (dateText != null) {
                    remoteFieldValue7 = dateText.get();
                }
            }
            // Slot 9 (bit 0x200) holds shiftStart; its value goes to the dateText view.
            if ((dirtyFlags & 0x1220L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.shiftStart;
                } else {
                    dateText = null;
                }
                updateRegistration(9, dateText);
                if (dateText != null) {
                    remoteFieldValue8 = dateText.get();
                }
            }
            // Slot 11 (bit 0x800) holds lunchStart; its value goes to the lunchStartText view.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (mTimeclockViewModel != null) {
                    dateText = mTimeclockViewModel.lunchStart;
                } else {
                    dateText = null;
                }
                updateRegistration(11, dateText);
                if (dateText != null) {
                    remoteFieldValue = dateText.get();
                }
            }
        }
        // Each write below tests the same mask as the read that filled its value, so a view is
        // only touched when its value was just read.
        if ((dirtyFlags & 0x1060L) != 0) {
            TextViewBindingAdapter.setText(titleText, remoteFieldValue5);
        }
        // Runs for a new user model (0x400) or a full refresh (0x1000); flags 0x400 give 0x400 &
        // 0x1400 = 0x400.
        if ((dirtyFlags & 0x1400L) != 0) {
            headerBinding.setUserViewModel(mUserViewModel);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            TextViewBindingAdapter.setText(dateText, remoteFieldValue8);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            TextViewBindingAdapter.setText(shiftStartText, remoteFieldValue3);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(lunchStartText, remoteFieldValue);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            TextViewBindingAdapter.setText(shiftEndText, remoteFieldValue7);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            TextViewBindingAdapter.setText(lunchEndText, remoteFieldValue6);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            TextViewBindingAdapter.setText(breakStartText, remoteFieldValue1);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            TextViewBindingAdapter.setText(breakEndText, remoteFieldValue2);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            TextViewBindingAdapter.setText(totalText, remoteFieldValue4);
        }
        // Runs the header's own pending bindings after it may have been handed a new model.
        executeBindingsOn(headerBinding);
    }
}
