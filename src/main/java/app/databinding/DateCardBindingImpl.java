/*
 * Shows three text properties of a SkillViewModel on a card layout: yearsText, monthsText and
 * skillNameLocalized. setViewModel subscribes to the model and sets bit 0. After that, each
 * property change reaches onFieldChange and sets that property's own bit. executeBindings takes a
 * snapshot of the bits under the lock, reads only the properties whose masks match, and pushes
 * each value to its views. Every mask combines the property bit with bit 0 (new model) and bit 5
 * (full invalidate), so either of those two refreshes every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.SkillViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateCardBindingImpl extends CardActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 are found by view id, and slots 0 to 5 come from the layout's tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.cardView, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.date_cardview, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.date_cardview_months, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.dortato.utils.fonts.FontRegularButton) bindings[5]
            , (com.dortato.utils.fonts.FontMediumText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[1]
            , (com.dortato.utils.fonts.FontRegularButton) bindings[3]
            );
        // Clears the tags that mapBindings read on each tagged view, including the root layout
        // kept as mboundView0, so the tags can be reused.
        this.titleText.setTag(null);
        // Slot 0 is the root LinearLayout. The parent takes no argument for it, so this class
        // keeps it in its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.messageText.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);

        // Records this binding on the root view, then schedules the first pass once all fields are
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is present in all three read masks (0x25, 0x29, 0x31), so a full
                // invalidate rereads every property and rewrites all five text views.
                mDirtyFlags = 0x20L;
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
        // 224 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected with false, and nothing is stored.
        if (224 == variableId) {
            setViewModel((SkillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SkillViewModel ViewModel) {
        // Moves the change subscription in local slot 0 to the new model and drops any earlier
        // one, so the new model's property events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every read mask, so a new model, or null, refreshes all views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model variable changed, using id 224.
        notifyPropertyChanged(224);
        // The request comes after the bit is set, so the scheduled pass sees the bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the view model, is observed. Other slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SkillViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SkillViewModel ViewModel, int fieldId) {
        // Id 0 means the whole object changed and sets bit 0, which refreshes everything. Ids 221,
        // 101 and 100 set only the bits for skillNameLocalized (0x4), yearsText (0x8) and
        // monthsText (0x10). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses a single model even if setViewModel runs at
        // the same time.
        SkillViewModel viewModel = this.viewModel;
            java.lang.String viewModelMonthsText1 = null;
            java.lang.String viewModelSkillNameLocalized2 = null;
            java.lang.String viewModelYearsText3 = null;

        // 0x3d is the union of the three read masks 0x25, 0x29 and 0x31. Bit 1 is never set by
        // this class.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: if only monthsText changed, dirtyFlags is 0x10. Then 0x10 & 0x31 is
            // nonzero, while 0x10 & 0x25 and 0x10 & 0x29 are zero. So only monthsText is read, and
            // only primaryButton and messageText are written below.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no model, the local stays null, and that null is passed to the text
                    // setters below.
                    if (viewModel != null) {
                        // read viewModel.monthsText
                        viewModelMonthsText1 = viewModel.getMonthsText();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skillNameLocalized
                        viewModelSkillNameLocalized2 = viewModel.getSkillNameLocalized();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearsText
                        viewModelYearsText3 = viewModel.getYearsText();
                    }
            }
        }
        // yearsText fills both titleText and cancelButton, so any change to it updates both
        // views.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelYearsText3);
            TextViewBindingAdapter.setText(this.cancelButton, viewModelYearsText3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // monthsText fills both primaryButton and messageText, under the same mask it was read
            // with.
            TextViewBindingAdapter.setText(this.primaryButton, viewModelMonthsText1);
            TextViewBindingAdapter.setText(this.messageText, viewModelMonthsText1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // skillNameLocalized goes only to confirmButton.
            TextViewBindingAdapter.setText(this.confirmButton, viewModelSkillNameLocalized2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): viewModel.skillNameLocalized
        flag 3 (0x8L): viewModel.yearsText
        flag 4 (0x10L): viewModel.monthsText
        flag 5 (0x20L): null
    flag mapping end*/
}
