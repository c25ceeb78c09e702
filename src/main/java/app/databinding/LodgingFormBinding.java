/*
 * Drives a lodging form: a yes/no choice, name and notes inputs, and a header area whose look
 * depends on an integer lodging option in the view model. setViewModel observes the view model
 * itself at local slot 2. executeBindings re-registers each observable field it reads at slots 0,
 * 1, 3, 4 and 5, so later changes come back through onFieldChange as dirty bits 0x1 to 0x20, with
 * 0x4 for the view model and 0x40 for a full refresh. Four inverse listeners, attached on a full
 * refresh, copy edited text back into the same fields the forward bindings show. Each listener
 * skips the write when the view model or the field is null.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.LodgingFormViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import androidx.appcompat.content.res.AppCompatResources;

public class LodgingFormBinding extends HlaInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 17 are id-only views, 1 to 7 are tagged views and 0 is the root, which is why
     * mapBindings is asked for 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.icClose, 9);
        sViewsWithIds.put(R.id.parentRL, 10);
        sViewsWithIds.put(R.id.headerText, 11);
        sViewsWithIds.put(R.id.lodgingText, 12);
        sViewsWithIds.put(R.id.optionsLayout, 13);
        sViewsWithIds.put(R.id.roomMateTV, 14);
        sViewsWithIds.put(R.id.roomMateLastNameTV, 15);
        sViewsWithIds.put(R.id.notesTV, 16);
        sViewsWithIds.put(R.id.confirmButton, 17);
    }
    // Inverse bindings: copy edited text back into the view model
    private InverseBindingListener roomMateFirstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            LodgingFormViewModel viewModel = LodgingFormBinding.this.viewModel;

            if ((viewModel) != (null)) {
                ObservableField viewModelNotes = viewModel.notes;

                if ((viewModelNotes) != (null)) {
                    viewModelNotes.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies roomMateLastNameInput's text into lodgingNotes, which is also the source of that
     * input's text under mask 0x64.
     */
    private InverseBindingListener roomMateLastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(roomMateLastNameInput);
            LodgingFormViewModel viewModel = LodgingFormBinding.this.viewModel;

            if ((viewModel) != (null)) {
                ObservableField viewModelLodgingNotes = viewModel.lodgingNotes;

                if ((viewModelLodgingNotes) != (null)) {
                    viewModelLodgingNotes.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies noteInput's text into roommateFirstName, the field shown in noteInput under mask
     * 0x46.
     */
    private InverseBindingListener notesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            LodgingFormViewModel viewModel = LodgingFormBinding.this.viewModel;

            if ((viewModel) != (null)) {
                ObservableField viewModelRoommateFirstName = viewModel.roommateFirstName;

                if ((viewModelRoommateFirstName) != (null)) {
                    viewModelRoommateFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies detailInput's text into roommateLastName, the field shown in detailInput under mask
     * 0x54.
     */
    private InverseBindingListener headerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(detailInput);
            LodgingFormViewModel viewModel = LodgingFormBinding.this.viewModel;

            if ((viewModel) != (null)) {
                ObservableField viewModelRoommateLastName = viewModel.roommateLastName;

                if ((viewModelRoommateLastName) != (null)) {
                    viewModelRoommateLastName.set(callbackArg_0);
                }
            }
        }
    };
    // One bit per binding that still has to be refreshed
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public LodgingFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LodgingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local slots, one per case in onFieldChange.
        super(bindingComponent, root, 6
            , (FontRegularButton) bindings[17]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (FontMediumText) bindings[11]
            , (ImageButton) bindings[9]
            , (FontMediumText) bindings[12]
            , (FontRegularEditText) bindings[7]
            , (FontRegularText) bindings[3]
            , (FontMediumText) bindings[16]
            , (FontRegularButton) bindings[2]
            , (FontRegularButton) bindings[1]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (FontRegularEditText) bindings[5]
            , (FontRegularEditText) bindings[6]
            , (FontMediumText) bindings[15]
            , (FontMediumText) bindings[14]
            );
        // Clearing tags on the tagged views and the root drops the markers mapBindings used,
        // before setRootTag stores this binding on the root.
        this.headerLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.roomMateLastNameInput.setTag(null);
        this.statusNoButton.setTag(null);
        this.statusYesButton.setTag(null);
        this.noteInput.setTag(null);
        this.detailInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask in executeBindings and is the only bit that
                // attaches the text watchers. The first pass after construction therefore sets
                // both the values and the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((LodgingFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LodgingFormViewModel ViewModel) {
        // The view model takes slot 2; both its whole-object change and this setter set 0x4.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every field mask (0x45, 0x46, 0x4c, 0x54, 0x64), so a new view model
            // re-reads and re-registers all fields. Without 0x40 the watchers stay attached as
            // they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit, following the updateRegistration calls in executeBindings: 0 lodgingOption
        // 0x1, 1 roommateFirstName 0x2, 2 view model 0x4, 3 notes 0x8, 4 roommateLastName 0x10, 5
        // lodgingNotes 0x20. Each handler reacts only to field id 0, which ObservableInt and
        // ObservableField report when their value is set.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNotes((ObservableField) object, fieldId);
            case 2 :
                return onChangeLodgingFormViewModel((LodgingFormViewModel) object, fieldId);
            case 3 :
                return onChangeRoomMateLastName((ObservableField) object, fieldId);
            case 4 :
                return onChangeHeaderText((ObservableField) object, fieldId);
            case 5 :
                return onChangeRoomMateFirstName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotes(ObservableField Notes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLodgingFormViewModel(LodgingFormViewModel LodgingFormViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomMateLastName(ObservableField RoomMateLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(ObservableField HeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomMateFirstName(ObservableField RoomMateFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes that arrive during the pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LodgingFormViewModel viewModel = this.viewModel;
        int viewModelLodgingOptionValue = 0;
        // Holds whether the option is 1, and is needed outside the block below for the yes-button
        // decision.
        boolean viewModelLodgingOptionValue1 = false;
        Drawable statusNoButtonDrawableStart = null;
        Drawable statusNoButtonBackground = null;
        int statusNoButtonTextColor = 0;
        int roomMateLastNameInputVisibility = 0;
        int headerLayoutVisibility = 0;
        String viewModelRoommateFirstNameValue = null;
        String viewModelNotesValue = null;
        String viewModelRoommateLastNameValue = null;
        String viewModelLodgingNotesValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x45L) != 0) {
                        // Reading the field and re-registering it at slot 0 on every pass keeps
                        // the listener on the current view model's ObservableInt. A null view
                        // model passes null, which drops the old observer.
                        ObservableInt viewModelLodgingOption = ((viewModel) != (null)) ? viewModel.lodgingOption : null;
                        updateRegistration(0, viewModelLodgingOption);

                        // A missing view model or field reads as option 0.
                        viewModelLodgingOptionValue = ((viewModelLodgingOption) != (null)) ? viewModelLodgingOption.get() : 0;
                        viewModelLodgingOptionValue1 = (viewModelLodgingOptionValue == 1);
                        boolean viewModelLodgingOptionValue2 = (viewModelLodgingOptionValue == 2);
                        // Bit 0x8000, set when the option is not 1, is what the yes-button test
                        // further down reads.
                        dirtyFlags |= (viewModelLodgingOptionValue1) ? 0x10000L : 0x8000L;
                        dirtyFlags |= (viewModelLodgingOptionValue2) ? 0x1541000L : 0xaa0800L;

                        // 0 and 8 are View.VISIBLE and View.GONE. Option 2 shows the last-name
                        // input and hides headerLayout; any other option does the opposite.
                        roomMateLastNameInputVisibility = (viewModelLodgingOptionValue2) ? 0 : 8;
                        // Option 2 paints the no button as selected, with drawable_red_rounded,
                        // white text and ic_no_white_small. Other options use the light border,
                        // dark grey text and ic_no_red_small.
                        statusNoButtonDrawableStart = AppCompatResources.getDrawable(statusNoButton.getContext(),
                                (viewModelLodgingOptionValue2) ? R.drawable.ic_no_white_small : R.drawable.ic_no_red_small);
                        headerLayoutVisibility = (viewModelLodgingOptionValue2) ? 8 : 0;
                        Resources resources = getRoot().getContext().getResources();
                        statusNoButtonTextColor = (viewModelLodgingOptionValue2) ? resources.getColor(R.color.colorWhite)
                                : resources.getColor(R.color.colorDarkGrey);
                        statusNoButtonBackground = (viewModelLodgingOptionValue2)
                                ? AppCompatResources.getDrawable(statusNoButton.getContext(), R.drawable.drawable_red_rounded)
                                : AppCompatResources.getDrawable(statusNoButton.getContext(), R.drawable.drawable_border_button_light);
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        // Each text field follows one pattern: read the field from the view model,
                        // re-register it at its slot, then take its string or null. Mask 0x46
                        // covers roommateFirstName at slot 1, later shown in noteInput.
                        ObservableField viewModelRoommateFirstName = ((viewModel) != (null)) ? viewModel.roommateFirstName : null;
                        updateRegistration(1, viewModelRoommateFirstName);

                        viewModelRoommateFirstNameValue = ((viewModelRoommateFirstName) != (null)) ? ((String) viewModelRoommateFirstName.get()) : null;
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        // Slot 3, bit 0x8: notes, later shown in nameInput.
                        ObservableField viewModelNotes = ((viewModel) != (null)) ? viewModel.notes : null;
                        updateRegistration(3, viewModelNotes);

                        viewModelNotesValue = ((viewModelNotes) != (null)) ? ((String) viewModelNotes.get()) : null;
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        // Slot 4, bit 0x10: roommateLastName, later shown in detailInput.
                        ObservableField viewModelRoommateLastName = ((viewModel) != (null)) ? viewModel.roommateLastName : null;
                        updateRegistration(4, viewModelRoommateLastName);

                        viewModelRoommateLastNameValue = ((viewModelRoommateLastName) != (null)) ? ((String) viewModelRoommateLastName.get()) : null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // Slot 5, bit 0x20: lodgingNotes, later shown in roomMateLastNameInput.
                        ObservableField viewModelLodgingNotes = ((viewModel) != (null)) ? viewModel.lodgingNotes : null;
                        updateRegistration(5, viewModelLodgingNotes);

                        viewModelLodgingNotesValue = ((viewModelLodgingNotes) != (null)) ? ((String) viewModelLodgingNotes.get()) : null;
                }
        }
        // The yes button is selected for lodging option 1, and for option 0
        boolean statusYesSelected = ((dirtyFlags & 0x8000L) != 0) && (viewModelLodgingOptionValue == 0);
        int statusYesButtonTextColor = 0;
        Drawable statusYesButtonBackground = null;
        Drawable statusYesButtonDrawableStart = null;
        // Worked cases: option 0 sets 0x8000 and equals 0, so the test above is already true.
        // Option 1 turns it true here. Option 2 fails both, leaving the yes button with its light
        // border, ic_yes_green_small and dark grey text.
        if ((dirtyFlags & 0x45L) != 0) {
                if (viewModelLodgingOptionValue1) {
                        statusYesSelected = true;
                }
                dirtyFlags |= (statusYesSelected) ? 0x4500L : 0x2280L;

                statusYesButtonTextColor = (statusYesSelected)
                        ? getRoot().getContext().getResources().getColor(R.color.colorWhite)
                        : getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                statusYesButtonBackground = AppCompatResources.getDrawable(statusYesButton.getContext(),
                        (statusYesSelected) ? R.drawable.drawable_green_rounded : R.drawable.drawable_border_button_light);
                statusYesButtonDrawableStart = (statusYesSelected)
                        ? AppCompatResources.getDrawable(statusYesButton.getContext(), R.drawable.ic_yes_white_small)
                        : AppCompatResources.getDrawable(statusYesButton.getContext(), R.drawable.ic_yes_green_small);
        }

        // Both buttons are restyled together under 0x45, so a change to the option updates yes and
        // no in the same pass.
        if ((dirtyFlags & 0x45L) != 0) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.roomMateLastNameInput.setVisibility(roomMateLastNameInputVisibility);
            ViewBindingAdapter.setBackground(this.statusNoButton, statusNoButtonBackground);
            TextViewBindingAdapter.setDrawableStart(this.statusNoButton, statusNoButtonDrawableStart);
            this.statusNoButton.setTextColor(statusNoButtonTextColor);
            ViewBindingAdapter.setBackground(this.statusYesButton, statusYesButtonBackground);
            TextViewBindingAdapter.setDrawableStart(this.statusYesButton, statusYesButtonDrawableStart);
            this.statusYesButton.setTextColor(statusYesButtonTextColor);
        }
        // Each setText runs only when its field's bit, 0x4 or 0x40 is set.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing back the value a listener just stored does not reset the input.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNotesValue);
        }
        // Watchers are attached only on a full refresh. With the three other callbacks null, only
        // the inverse listener reacts to edits.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, roomMateFirstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.roomMateLastNameInput, null, null, null, roomMateLastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, notesListener);
            TextViewBindingAdapter.setTextWatcher(this.detailInput, null, null, null, headerTextListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.roomMateLastNameInput, viewModelLodgingNotesValue);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelRoommateFirstNameValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.detailInput, viewModelRoommateLastNameValue);
        }
    }
}
