/*
 * Keeps the EEO section of a review screen in step with a ReviewViewModel: four observable strings
 * fill four text views, and one observable boolean switches two dividers. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes just the views whose mask matched. Each
 * observable is registered in a numbered slot, 0 to 4, and the view model in slot 5, so
 * onFieldChange can turn a notification back into its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

public class LayoutReviewEeoBindingImpl extends LayoutReviewEeoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 7);
        sViewsWithIds.put(R.id.pointedLine, 8);
        sViewsWithIds.put(R.id.educationRL, 9);
        sViewsWithIds.put(R.id.eeoText, 10);
        sViewsWithIds.put(R.id.editDetails, 11);
        sViewsWithIds.put(R.id.raceEthnicLabel, 12);
        sViewsWithIds.put(R.id.genderLabel, 13);
        sViewsWithIds.put(R.id.veteranLabel, 14);
        sViewsWithIds.put(R.id.disabilityLabel, 15);
    }

    public LayoutReviewEeoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the array size and must exceed the highest slot, 15, or indexing bindings[15]
        // would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutReviewEeoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives slots 0 to 5 for updateRegistration. The casts follow the
        // superclass parameter order, so reordering either side hands views to the wrong fields or
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (com.dortato.utils.fonts.FontMediumText) bindings[15]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dortato.utils.fonts.FontMediumText) bindings[10]
            , (com.dortato.utils.fonts.FontMediumText) bindings[13]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[12]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[14]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            );
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.commentLayout.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.infoText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll narrows it to 0x40. Every
        // per-view mask in executeBindings contains that bit, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 205 is accepted; any other id changes nothing and returns false.
        if (205 == variableId) {
            setViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ViewModel) {
        // Registering slot 5 before storing the model moves the listener from any previous view
        // model to the new one.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-view mask, so a new model refreshes all four texts and both
            // dividers on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 eeoRace, 1 eeoDisability, 2
        // eeoVeteran, 3 eeoVisible, 4 eeoGender, 5 the view model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its slot's bit, 0x1 through 0x20, only when fieldId is 0. Other
     * property ids return false and trigger no rebind.
     */
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggle(androidx.databinding.ObservableBoolean Toggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps the pass on one object even if setViewModel runs meanwhile.
        // When it is null, every text is set to null and the toggle reads false.
        ReviewViewModel reviewViewModel = viewModel;
        java.lang.String javaLangStringEeoRaceGet = null;
        java.lang.String javaLangStringEeoDisabilityGet = null;
        java.lang.String javaLangStringEeoGenderGet = null;
        java.lang.String javaLangStringEeoVeteranGet = null;
        int divider1Visibility = 0;
        int divider2Visibility = 0;
        // 0x7f covers bits 0 to 6, and each inner mask is one observable bit plus 0x20 and 0x40.
        // For example, if only eeoGender changes, slot 4 sets 0x10, only 0x70 matches, and just
        // statusText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> eeoRace = reviewViewModel != null ? reviewViewModel.eeoRace : null;
                // Re-registering on each read keeps slot 0 listening to whichever eeoRace the
                // current model exposes.
                updateRegistration(0, eeoRace);
                if (eeoRace != null) {
                    javaLangStringEeoRaceGet = eeoRace.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> eeoDisability = reviewViewModel != null ? reviewViewModel.eeoDisability : null;
                updateRegistration(1, eeoDisability);
                if (eeoDisability != null) {
                    javaLangStringEeoDisabilityGet = eeoDisability.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> eeoVeteran = reviewViewModel != null ? reviewViewModel.eeoVeteran : null;
                updateRegistration(2, eeoVeteran);
                if (eeoVeteran != null) {
                    javaLangStringEeoVeteranGet = eeoVeteran.get();
                }
            }
            long toggleFlags = dirtyFlags & 0x68L;
            if (toggleFlags != 0) {
                androidx.databinding.ObservableBoolean toggleGet = reviewViewModel != null ? reviewViewModel.eeoVisible : null;
                updateRegistration(3, toggleGet);
                // A missing model or missing eeoVisible counts as false. For example, true gives
                // divider1 0 and divider2 8, so the first shows and the second is gone; false
                // gives 4 and 0.
                boolean eeoEnabled = toggleGet != null ? toggleGet.get() : false;
                if (toggleFlags != 0) {
                    dirtyFlags |= eeoEnabled ? 1280L : 640L;
                }
                // View.VISIBLE / View.INVISIBLE and View.GONE / View.VISIBLE
                divider1Visibility = eeoEnabled ? 0 : 4;
                divider2Visibility = eeoEnabled ? 8 : 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> eeoGender = reviewViewModel != null ? reviewViewModel.eeoGender : null;
                updateRegistration(4, eeoGender);
                if (eeoGender != null) {
                    javaLangStringEeoGenderGet = eeoGender.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, (String) javaLangStringEeoDisabilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, (String) javaLangStringEeoGenderGet);
        }
        // Both dividers hang on bit 0x8, so they always change together from one eeoVisible value.
        if ((dirtyFlags & 0x68L) != 0) {
            this.divider1.setVisibility(divider1Visibility);
            this.divider2.setVisibility(divider2Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, (String) javaLangStringEeoRaceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, (String) javaLangStringEeoVeteranGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eeoRace
        flag 1 (0x2L): viewModel.eeoDisability
        flag 2 (0x4L): viewModel.eeoVeteran
        flag 3 (0x8L): viewModel.eeoEnabled
        flag 4 (0x10L): viewModel.eeoGender
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
