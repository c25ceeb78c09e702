/*
 * Drives one yes/no equipment row from a SafetyEquipmentViewModel: its name fills nameText, and
 * its selected value decides how primaryButton and secondaryButton look. The view model is
 * registered at local id 0. A whole-object change sets bit 0x1, and property ids 95 and 214 set
 * bits 0x2 and 0x4. executeBindings uses mask 0xb to rewrite the name and mask 0xd to restyle both
 * buttons. The 0x8 bit from invalidateAll falls in both masks, so a full pass does both.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.SafetyEquipmentViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularButton;
import androidx.appcompat.content.res.AppCompatResources;

public class EquipmentCheckBindingImpl extends LayoutDialogEquipmentRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only equipment_check, which has an id but no expression, is
        // looked up and placed at index 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipment_check, 4);
    }

    public EquipmentCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four tagged views at indexes 0 to 3 plus equipment_check at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EquipmentCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, used for the view model at id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (FontBoldText) bindings[1]
            , (FontRegularButton) bindings[3]
            , (FontRegularButton) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.nameText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xb and 0xd, so this single bit forces the name and both
                // buttons to be rebound.
                mDirtyFlags = 0x8L;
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
        // 54 is the only variable id accepted; any other id returns false.
        if (54 == variableId) {
            setAgencyViewModel((SafetyEquipmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyViewModel(SafetyEquipmentViewModel AgencyViewModel) {
        // Registering at local id 0 routes the new view model's property changes into
        // onChangeAgencyViewModel and drops the listener on the old one.
        updateRegistration(0, AgencyViewModel);
        this.agencyViewModel = AgencyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgencyViewModel((SafetyEquipmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgencyViewModel(SafetyEquipmentViewModel AgencyViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property id 95 sets 0x2, which only mask 0xb contains, so this change rewrites the
            // name text and leaves the buttons alone.
            case 95: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property id 214 sets 0x4, which only mask 0xd contains, so this change restyles the
            // buttons without touching the name.
            case 214: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafetyEquipmentViewModel agencyViewModel = EquipmentCheckBindingImpl.this.agencyViewModel;
        String agencyViewModelName = null;
        int noTextColor = 0;
        int yesTextColor = 0;
        Drawable noIcon = null;
        Drawable noBackground = null;
        Drawable yesIcon = null;
        Drawable yesBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model leaves selected at 0, which matches neither 1 nor 2, so both
                // buttons get the unselected look.
                int agencyViewModelSelected = 0;
                if (agencyViewModel != null) {
                    // read agencyViewModel.selected
                    agencyViewModelSelected = agencyViewModel.getSelected();
                }

                // read agencyViewModel.selected == 2
                boolean agencyViewModelSelected2 = (agencyViewModelSelected) == (2);
                // read agencyViewModel.selected == 1
                boolean agencyViewModelSelected1 = (agencyViewModelSelected) == (1);
                // These branch bits are ORed into the local copy only and are gone after this
                // pass.
                if((dirtyFlags & 0xdL) != 0) {
                    if(agencyViewModelSelected2) {
                            dirtyFlags |= 0x8220L;
                    }
                    else {
                            dirtyFlags |= 0x4110L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(agencyViewModelSelected1) {
                            dirtyFlags |= 0x2880L;
                    }
                    else {
                            dirtyFlags |= 0x1440L;
                    }
                }
                // Example: selected 2 gives primaryButton white text, the white no icon and the
                // red rounded background, while secondaryButton keeps dark grey text, the green
                // yes icon and the light border. Selected 1 mirrors this, with the green rounded
                // background, white icon and white text on secondaryButton.
                Resources resources = getRoot().getContext().getResources();
                noTextColor = agencyViewModelSelected2 ? resources.getColor(R.color.colorWhite) : resources.getColor(R.color.colorDarkGrey);
                noIcon = agencyViewModelSelected2 ? AppCompatResources.getDrawable(this.primaryButton.getContext(), R.drawable.ic_no_white_small) : AppCompatResources.getDrawable(this.primaryButton.getContext(), R.drawable.ic_no_red_small);
                Context context = this.primaryButton.getContext();
                noBackground = agencyViewModelSelected2 ? AppCompatResources.getDrawable(context, R.drawable.drawable_red_rounded) : AppCompatResources.getDrawable(context, R.drawable.drawable_border_button_light);
                yesTextColor = agencyViewModelSelected1 ? getRoot().getContext().getResources().getColor(R.color.colorWhite) : getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                yesBackground = agencyViewModelSelected1 ? AppCompatResources.getDrawable(this.secondaryButton.getContext(), R.drawable.drawable_green_rounded) : AppCompatResources.getDrawable(this.secondaryButton.getContext(), R.drawable.drawable_border_button_light);
                yesIcon = agencyViewModelSelected1 ? AppCompatResources.getDrawable(this.secondaryButton.getContext(), R.drawable.ic_yes_white_small) : AppCompatResources.getDrawable(this.secondaryButton.getContext(), R.drawable.ic_yes_green_small);
            }
            // The name is read only when 0x1, 0x2 or 0x8 is set; with no view model it stays null
            // and nameText is set with null.
            if ((dirtyFlags & 0xbL) != 0 && agencyViewModel != null) {
                // read agencyViewModel.name
                agencyViewModelName = agencyViewModel.getName();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, agencyViewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All six attributes are written together whenever 0xd matches, so each button gets a
            // matching background, icon and text color in the same pass.
            ViewBindingAdapter.setBackground(this.primaryButton, noBackground);
            TextViewBindingAdapter.setDrawableStart(this.primaryButton, noIcon);
            this.primaryButton.setTextColor(noTextColor);
            ViewBindingAdapter.setBackground(this.secondaryButton, yesBackground);
            TextViewBindingAdapter.setDrawableStart(this.secondaryButton, yesIcon);
            this.secondaryButton.setTextColor(yesTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agencyViewModel
        flag 1 (0x2L): agencyViewModel.name
        flag 2 (0x4L): agencyViewModel.selected
        flag 3 (0x8L): invalidate all
        flags 4-15: branches of agencyViewModel.selected == 2 and agencyViewModel.selected == 1
    flag mapping end*/
}
