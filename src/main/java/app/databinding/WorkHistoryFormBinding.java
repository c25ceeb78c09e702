/*
 * Binds a WorkHistoryViewModel to a work history form with a header, a card, two radio buttons, a
 * switch and a record list, and routes their clicks back to the model. Two objects are observed:
 * the model as local field 0 and its employed ObservableBoolean as local field 1. The dirty bits
 * are 1 for the model, 2 for employed, 4 for property 261 and 8 for a full rebind. executeBindings
 * re-reads only what the set bits need. The five callbacks built in the constructor call into
 * onClick and handleCheckedChange with fixed source ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import clicks.CheckedCallback;
import clicks.ClickHandler;

import app.recruitment.adapters.WorkHistoryAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.WorkHistoryViewModel;
import com.dortato.utils.fonts.FontMediumText;

public class WorkHistoryFormBinding extends WorkHistoryBinding implements ClickHandler.ClickCallback, CheckedCallback.CheckedHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block: four layout views at slots 7 to 10 are found by id rather than
     * by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;
    private final View.OnClickListener mCallbackFive;
    private final View.OnClickListener mCallbackFour;
    private final CompoundButton.OnCheckedChangeListener mCallbackOne;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackTwo;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public WorkHistoryFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the tagged views at 1 to 6, and the id-mapped views at 7 to
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkHistoryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[6], (CardView) bindings[5], (SwitchCompat) bindings[1], (FontMediumText) bindings[8], (RelativeLayout) bindings[7], (NestedScrollView) bindings[10], (AppCompatRadioButton) bindings[3], (RadioGroup) bindings[9], (AppCompatRadioButton) bindings[2], (RecyclerView) bindings[4]);
        this.headerText.setTag(null);
        this.cardContainer.setTag(null);
        this.firstRadio.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondRadio.setTag(null);
        this.enableSwitch.setTag(null);
        this.recordList.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that onClick or handleCheckedChange switches on.
        // They are built before invalidateAll, so they exist when a full rebind attaches them.
        this.mCallbackFour = new ClickHandler(this, 4);
        this.mCallbackTwo = new ClickHandler(this, 2);
        this.mCallbackFive = new ClickHandler(this, 5);
        this.mCallbackThree = new ClickHandler(this, 3);
        this.mCallbackOne = new CheckedCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(WorkHistoryViewModel workHistoryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        } else if (fieldId != 261) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
    }

    private boolean onChangeObservable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches the masks 15, 13 and 11, so a full rebind also refreshes the
            // adapter and the checked states.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((WorkHistoryViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        // Local field 1 is the employed ObservableBoolean registered in executeBindings.
        return onChangeObservable((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (263 == variableId) {
            setViewModel((WorkHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WorkHistoryViewModel workHistoryViewModel) {
        // Registering at slot 0 moves the observer to the new model, so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, workHistoryViewModel);
        this.workHistoryViewModel = workHistoryViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId == 2) {
            WorkHistoryViewModel viewModel = this.workHistoryViewModel;
            if (viewModel != null) {
                viewModel.setEmployed(1);
            }
        } else if (sourceId == 3) {
            WorkHistoryViewModel viewModel = this.workHistoryViewModel;
            if (viewModel != null) {
                viewModel.setEmployed(2);
            }
        } else if (sourceId == 4) {
            WorkHistoryViewModel viewModel = this.workHistoryViewModel;
            if (viewModel != null) {
                viewModel.addEntryIfValid();
            }
        } else if (sourceId == 5) {
            WorkHistoryViewModel viewModel = this.workHistoryViewModel;
            if (viewModel != null) {
                viewModel.addEntryIfValid();
            }
        }
    }

    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton compoundButton, boolean isChecked) {
        // Only callback 1, on firstRadio, is a checked listener, so sourceId needs no check.
        WorkHistoryViewModel workHistoryViewModel = WorkHistoryFormBinding.this.workHistoryViewModel;
        if (workHistoryViewModel != null) {
            workHistoryViewModel.onEmployedToggled(compoundButton, isChecked);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean employed = false;
        boolean notEmployed;
        WorkHistoryAdapter workHistoryAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and cleared under the lock, so bits set while binding cause another
            // pass.
            this.mDirtyFlags = 0;
        }
        // Mask 13 (model, 261, full) refreshes the adapter, and mask 11 (model, employed, full)
        // refreshes the checked states. Example: toggling employed sets bit 2, so 11 matches and
        // 13 does not; the radios and switch are updated and the adapter is left alone.
        WorkHistoryViewModel workHistoryViewModel = WorkHistoryFormBinding.this.workHistoryViewModel;
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) == 0 || workHistoryViewModel == null) {
                workHistoryAdapter = null;
            } else {
                workHistoryAdapter = workHistoryViewModel.getAdapter();
            }
            if ((dirtyFlags & 11) != 0) {
                ObservableBoolean observableBoolean = workHistoryViewModel != null ? workHistoryViewModel.employed : null;
                // Re-registered on each matching pass, so after a model swap bit 2 follows the new
                // model's employed value; a null model passes null.
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    employed = observableBoolean.get();
                }
                if ((dirtyFlags & 11) != 0) {
                    if (employed) {
                        dirtyFlags |= 160;
                    } else {
                        dirtyFlags |= 80;
                    }
                }
                notEmployed = !employed;
            } else {
                // notEmployed stays false when mask 11 does not match, but in that case the
                // setChecked block below does not run either.
                notEmployed = false;
            }
        } else {
            workHistoryAdapter = null;
            notEmployed = false;
        }
        // Listeners are attached only on a full rebind (bit 8). They read workHistoryViewModel when they
        // fire, so swapping the view model needs no new listeners.
        if ((8 & dirtyFlags) != 0) {
            this.headerText.setOnClickListener(this.mCallbackFive);
            this.cardContainer.setOnClickListener(this.mCallbackFour);
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, this.mCallbackOne, null);
            this.secondRadio.setOnClickListener(this.mCallbackThree);
            this.enableSwitch.setOnClickListener(this.mCallbackTwo);
        }
        // The switch's listener is attached before this block runs, so pushing a changed checked
        // state into the switch calls back into onEmployedToggled. The switch and enableSwitch
        // mirror employed, and notEmployedRadio shows the opposite. With no view model, employed
        // is false, so notEmployedRadio ends up checked.
        if ((dirtyFlags & 11) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, employed);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, notEmployed);
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, employed);
        }
        if ((dirtyFlags & 13) != 0) {
            // On a pass where mask 13 matches with no model set, the record list is given a null
            // adapter.
            ImageBindingAdapter.setRecyclerAdapter(this.recordList, workHistoryAdapter);
        }
    }

    static {
        sViewsWithIds.put(R.id.level_of_education_parent, 7);
        sViewsWithIds.put(R.id.level_of_education, 8);
        sViewsWithIds.put(R.id.radio_options, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
    }
}
