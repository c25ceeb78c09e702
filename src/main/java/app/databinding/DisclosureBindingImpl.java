/*
 * Binds a two-question disclosure form. Each question is a pair of radio buttons whose checked
 * state mirrors one ObservableBoolean of a DisclosureViewModel, and taps on those buttons call
 * setDisclosureChecked on the view model. A submit button forwards clicks to a ViewClickListener,
 * and a user view model is handed to the included toolbar binding. Setters and change callbacks
 * only set bits in dirtyFlags. executeBindings snapshots and clears the bits, re-registers both
 * booleans and updates the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import clicks.ClickHandler;
import com.dortato.account.userviewmodel.DisclosureViewModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

public class DisclosureBindingImpl extends DisclosureBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @Nullable
    private final View.OnClickListener firstOptionListener;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener secondOptionListener;
    @Nullable
    private final View.OnClickListener lowerOptionListener;
    @Nullable
    private final View.OnClickListener upperOptionListener;
    private DisclosureClickListener clickListener;
    /**
     * Bits: 0x1 view model, 0x2 job-functions boolean, 0x4 user view model, 0x8 toolbar, 0x10
     * e-verification boolean, 0x20 click handler, 0x40 full rebind.
     */
    private long dirtyFlags;

    static {
        // Nine mapped views; the header toolbar layout is included at index 6 inside the root at
        // index 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header_toolbar"}, new int[]{6}, new int[]{R.layout.layout_custom_header_toolbar});
        // The two radio groups, at indexes 7 and 8, are found by id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.eVerificationRG, 7);
        VIEWS_WITH_IDS.put(R.id.jobFunctionRG, 8);
    }

    public DisclosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private DisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (RadioGroup) bindings[7]
                , (RadioGroup) bindings[8]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[1]
                , (AppCompatRadioButton) bindings[3]
                , (FontMediumButton) bindings[5]
                , (ToolbarBinding) bindings[6]
        );
        // Starts with all bits set, then invalidateAll narrows it to the full-rebind bit 0x40.
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstOptionButton.setTag(null);
        secondOptionButton.setTag(null);
        thirdOptionButton.setTag(null);
        fourthOptionButton.setTag(null);
        submitButton.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // listeners
        lowerOptionListener = new ClickHandler(this, 3);
        // Each ClickHandler carries the source id that onClick switches on. executeBindings
        // attaches id 2 to the first option, 4 to the second, 1 to the third and 3 to the fourth.
        upperOptionListener = new ClickHandler(this, 1);
        firstOptionListener = new ClickHandler(this, 2);
        secondOptionListener = new ClickHandler(this, 4);
        // The listeners already exist when this queues the full rebind, and the 0x40 pass attaches
        // them.
        invalidateAll();
    }

    private boolean onChangeUserDisclosure(ObservableString userViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisclosureModel(DisclosureViewModel disclosureViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the e-verification boolean registered in executeBindings.
     */
    private boolean onChangeNoObservable(ObservableBoolean noObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the job-functions boolean registered in executeBindings.
     */
    private boolean onChangeYesObservable(ObservableBoolean yesObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the included toolbar binding.
     */
    private boolean onChangeEVerification(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, because executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDisclosureModel((DisclosureViewModel) object, fieldId);
            case 1:
                return onChangeYesObservable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeUserDisclosure((ObservableString) object, fieldId);
            case 3:
                return onChangeEVerification((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeNoObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (66 == variableId) {
            setDisclosureViewModel((DisclosureViewModel) variable);
        } else if (97 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString userViewModel) {
        // Slot 2, so later changes to the string set 0x4 through onChangeUserDisclosure.
        updateRegistration(2, userViewModel);
        this.userViewModel = userViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setDisclosureViewModel(@Nullable DisclosureViewModel disclosureViewModel) {
        updateRegistration(0, disclosureViewModel);
        this.disclosureViewModel = disclosureViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        // The click handler is not observed; only this setter sets 0x20.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // source ids are the ones given to the option listeners in the constructor
        DisclosureViewModel disclosureViewModel = this.disclosureViewModel;

        // Example: a tap on thirdOptionButton (id 1) calls setDisclosureChecked(1, 1), and one on
        // firstOptionButton (id 2) calls it with (1, 2). Ids 3 and 4, on the fourth and second
        // buttons, pass 2 as the first argument. With no view model set, taps do nothing.
        switch (sourceId) {
            case 1: {
                if (disclosureViewModel != null) {
                    disclosureViewModel.setDisclosureChecked(1, 1);
                }
                break;
            }
            case 2: {
                if (disclosureViewModel != null) {
                    disclosureViewModel.setDisclosureChecked(1, 2);
                }
                break;
            }
            case 3: {
                if (disclosureViewModel != null) {
                    disclosureViewModel.setDisclosureChecked(2, 1);
                }
                break;
            }

            case 4: {
                if (disclosureViewModel != null) {
                    disclosureViewModel.setDisclosureChecked(2, 2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during this pass are kept
            // for the next one.
            this.dirtyFlags = 0;
        }
        DisclosureViewModel disclosureViewModel = this.disclosureViewModel;
        ObservableBoolean jobFunctionsObservable = null;
        ObservableBoolean everificationObservable = null;
        boolean jobFunctionsChecked = false;
        boolean jobFunctionsUnchecked = false;
        boolean everificationChecked = false;
        boolean everificationUnchecked = false;
        ObservableString userViewModel = this.userViewModel;
        ViewClickListener clickHandler = this.clickHandler;

        // 0x53 is the union of the two boolean masks below.
        if ((dirtyFlags & 0x53) != 0) {
            // read disclosureViewModel.jobFunctionsDisclosure
            if ((dirtyFlags & 0x43) != 0) {
                if (disclosureViewModel != null) {
                    jobFunctionsObservable = disclosureViewModel.jobFunctionsDisclosure;
                }
                // Re-registering slot 1 on each pass means that after the view model is replaced,
                // the new view model's boolean is the one observed.
                updateRegistration(1, jobFunctionsObservable);

                // A null view model or boolean reads as false. In that case secondOptionButton
                // ends up checked and fourthOptionButton unchecked.
                jobFunctionsChecked = (jobFunctionsObservable != null) ? jobFunctionsObservable.get() : false;
                if ((dirtyFlags & 0x43) != 0) {
                    // record which branch the checked state took
                    if (jobFunctionsChecked) {
                        dirtyFlags |= 0x4100L;
                    } else {
                        dirtyFlags |= 0x2080L;
                    }
                }
                jobFunctionsUnchecked = !jobFunctionsChecked;
            }
            // read disclosureViewModel.everificationDisclosure
            if ((dirtyFlags & 0x51) != 0) {
                if (disclosureViewModel != null) {
                    everificationObservable = disclosureViewModel.everificationDisclosure;
                }
                // Slot 4 is re-registered the same way, so changes to this boolean set 0x10.
                updateRegistration(4, everificationObservable);

                everificationChecked = (everificationObservable != null) ? everificationObservable.get() : false;
                if ((dirtyFlags & 0x51) != 0) {
                    // record which branch the checked state took
                    if (everificationChecked) {
                        dirtyFlags |= 0x1400L;
                    } else {
                        dirtyFlags |= 0xa00L;
                    }
                }
                everificationUnchecked = !everificationChecked;
            }
        }
        View.OnClickListener disclosureClickListenerjavaLangObjectViewClickListenerClickHandlerNull = null;

        // 0x60 is the full rebind or a new click handler. A null handler leaves the listener null,
        // which clears the submit button's listener.
        if (((dirtyFlags & 0x60) != 0)) {
            if (clickHandler != null) {
                DisclosureClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new DisclosureClickListener();
                    this.clickListener = clickListener;
                }
                disclosureClickListenerjavaLangObjectViewClickListenerClickHandlerNull = clickListener.setHandler(clickHandler);
            }
        }

        if ((dirtyFlags & 0x51) != 0) {
            // The first option is checked when e-verification is false and the third when it is
            // true, so exactly one of the pair is set.
            CompoundButtonBindingAdapter.setChecked(this.firstOptionButton, everificationUnchecked);
            CompoundButtonBindingAdapter.setChecked(this.thirdOptionButton, everificationChecked);
        }
        // These listeners never change, so they are attached only on the full-rebind pass.
        if ((dirtyFlags & 0x40) != 0) {
            this.firstOptionButton.setOnClickListener(firstOptionListener);
            this.secondOptionButton.setOnClickListener(secondOptionListener);
            this.thirdOptionButton.setOnClickListener(upperOptionListener);
            this.fourthOptionButton.setOnClickListener(lowerOptionListener);
        }
        if ((dirtyFlags & 0x43) != 0) {
            // The second option shows job functions false and the fourth shows true.
            CompoundButtonBindingAdapter.setChecked(this.secondOptionButton, jobFunctionsUnchecked);
            CompoundButtonBindingAdapter.setChecked(this.fourthOptionButton, jobFunctionsChecked);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.submitButton.setOnClickListener(disclosureClickListenerjavaLangObjectViewClickListenerClickHandlerNull);
        }
        if ((dirtyFlags & 0x44) != 0) {
            this.toolbar.setUserViewModel(userViewModel);
        }
        // Runs the toolbar's own pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public static class DisclosureClickListener implements View.OnClickListener {

        @Override
        public void onClick(View callbackArg_0) {
            this.handler.onViewClick(callbackArg_0);
        }

        private ViewClickListener handler;

        public DisclosureClickListener setHandler(ViewClickListener value) {
            this.handler = value;
            // Returning null for a null handler lets the caller clear the submit listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }

    }

}
