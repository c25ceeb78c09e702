/*
 * Shows four strings from a JobItemViewModel in a card: title, pay rate, start date and location.
 * The model is bound through bindMainTabViewModel or setVariable and registered as observed slot
 * 0. onChangeMainViewModel turns each later property notification into its own dirty bit, and
 * executeBindings rereads and rewrites only the text whose bit is set. Bit 0x1, for the whole
 * model, and bit 0x20, from invalidateAll, refresh all four texts.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.main.viewmodel.JobItemViewModel;

public class MainViewModelBinding extends MainCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These four text views exist only in this class; the superclass receives just the card view.
     */
    private final com.dortato.utils.fonts.FontMediumText titleText;
    private final com.dortato.utils.fonts.FontRegularText payRateText;
    private final com.dortato.utils.fonts.FontRegularText startDateText;
    private final com.dortato.utils.fonts.FontRegularText locationText;

    public MainViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // There are no id-only views, so the five slots hold the tagged card in slot 0 and the
        // four text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has one observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        this.titleText = (com.dortato.utils.fonts.FontMediumText) bindings[1];
        this.titleText.setTag(null);
        this.payRateText = (com.dortato.utils.fonts.FontRegularText) bindings[2];
        this.payRateText.setTag(null);
        this.startDateText = (com.dortato.utils.fonts.FontRegularText) bindings[3];
        this.startDateText.setTag(null);
        this.locationText = (com.dortato.utils.fonts.FontRegularText) bindings[4];
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the refresh-all bit. It is part of each of the four per-view masks 0x23,
                // 0x25, 0x29 and 0x31, so a full invalidate redraws every text.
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
        if (54 == variableId) {
            // If a value of another type arrives for id 54, the cast throws ClassCastException.
            bindMainTabViewModel((com.dortato.staffing.main.viewmodel.JobItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindMainTabViewModel(com.dortato.staffing.main.viewmodel.JobItemViewModel MainTabViewModel) {
        // Registering moves the property listener from the previous model to this one. Passing
        // null drops the listener.
        updateRegistration(0, MainTabViewModel);
        this.mMainTabViewModel = MainTabViewModel;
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
                return onChangeMainViewModel((com.dortato.staffing.main.viewmodel.JobItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.dortato.staffing.main.viewmodel.JobItemViewModel MainViewModel, int fieldId) {
        // Field id 0 signals that every property changed. It maps to bit 0x1, which all four masks
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title text
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // pay rate text
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // start date text
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // location text
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id falls through here and returns false, so the change is ignored and
        // no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a notification that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainTabViewModelStartDateText = null;
        java.lang.String mainTabViewModelPayRateText = null;
        java.lang.String mainTabViewModelLocationText = null;
        // local copy for thread safety
        JobItemViewModel mainTabViewModel = mMainTabViewModel;
        java.lang.String mainTabViewModelPositionTitleTextJavaLangString = null;

        // Worked example: the model reports id 181, and onChangeMainViewModel sets 0x4. Here 0x4 &
        // 0x25 is nonzero, while 0x4 & 0x23, 0x4 & 0x29 and 0x4 & 0x31 are all zero. Only the pay
        // rate is read, and only payRateText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        // A null model leaves the string null, so the matching text view is
                        // blanked.
                        if(mainTabViewModel != null) {
                                // read mainTabViewModel.startDateText
                                mainTabViewModelStartDateText = mainTabViewModel.getStartDateText();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if(mainTabViewModel != null) {
                                // read mainTabViewModel.payRateText
                                mainTabViewModelPayRateText = mainTabViewModel.getPayRateText();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if(mainTabViewModel != null) {
                                // read mainTabViewModel.locationText
                                mainTabViewModelLocationText = mainTabViewModel.getLocationText();
                        }
                }
                // The title mask pairs bit 0x2 with getJobTitle, so a title refresh follows
                // property id 131.
                if ((dirtyFlags & 0x23L) != 0) {
                        if(mainTabViewModel != null) {
                                // read mainTabViewModel.jobTitle
                                mainTabViewModelPositionTitleTextJavaLangString = mainTabViewModel.getJobTitle();
                        }
                }
        }
        // The writes use the same masks as the reads, so a view is never set from a string that
        // this pass did not read.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mainTabViewModelPositionTitleTextJavaLangString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payRateText, mainTabViewModelPayRateText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, mainTabViewModelStartDateText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, mainTabViewModelLocationText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
