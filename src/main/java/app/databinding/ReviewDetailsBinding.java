/*
 * Binds a review screen's preference summary, in which seven subtitle views show seven observable
 * string fields of a review view model. Slot 4 watches the view model itself, and slots 0–3 and
 * 5–7 watch its individual fields. setReviewViewModel, or any change notice, sets a dirty bit and
 * requests a rebind. executeBindings then re-reads only the fields whose own bit, the model bit
 * 0x10 or the full-rebind bit 0x100 is set. It re-registers listeners on the current field objects
 * and pushes their values into the matching subtitles.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

public class ReviewDetailsBinding  extends LayoutReviewPreferencesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 8 through 20 locate labels, layouts and the edit button. Slots 0 to 7 are absent
        // from this table and are resolved through view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.pointed, 9);
        sViewsWithIds.put(R.id.pointedLine, 10);
        sViewsWithIds.put(R.id.preferencesRL, 11);
        sViewsWithIds.put(R.id.preferencesText, 12);
        sViewsWithIds.put(R.id.editDetails, 13);
        sViewsWithIds.put(R.id.shiftsLabel, 14);
        sViewsWithIds.put(R.id.preferredTitle, 15);
        sViewsWithIds.put(R.id.jobTypeLabel, 16);
        sViewsWithIds.put(R.id.minimumPayRateLabel, 17);
        sViewsWithIds.put(R.id.annualRateLabel, 18);
        sViewsWithIds.put(R.id.minimumDistanceLabel, 19);
        sViewsWithIds.put(R.id.startDateLabel, 20);
    }
    // bits 0x1-0x80 track the observed fields, 0x100 forces a full rebind
    private long mDirtyFlags = -1L;

    public ReviewDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots, one past the highest index used (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReviewDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, numbered 0 to 7, back the listeners that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (com.dortato.utils.fonts.FontMediumText) bindings[18]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[16]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[19]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[17]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dortato.utils.fonts.FontMediumText) bindings[12]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[15]
            , (com.dortato.utils.fonts.FontMediumText) bindings[14]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[20]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            );
        this.firstSubtitle.setTag(null);
        this.secondSubtitle.setTag(null);
        this.thirdSubtitle.setTag(null);
        this.fourthSubtitle.setTag(null);
        this.secondRow.setTag(null);
        this.fifthSubtitle.setTag(null);
        this.seventhSubtitle.setTag(null);
        this.eighthSubtitle.setTag(null);
        // setRootTag ties the root view to this binding once the per-view tags used by mapBindings
        // have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so after this every field is re-read
                // and every listener re-registered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any bit is set, including the initial 0x100, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 205 is accepted, and its cast throws ClassCastException for any other type. Any
        // other id returns false and changes nothing.
        if (205 == variableId) {
            setReviewViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ReviewViewModel) {
        // Registering before storing moves slot 4's listener to the new model, so notices from the
        // old model stop reaching this binding.
        updateRegistration(4, ReviewViewModel);
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            // Bit 0x10 is in all seven masks, so a new model refreshes every subtitle and
            // re-registers slots 0–3 and 5–7 on its fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's own observers that variable 205 changed; the requestRebind that
        // follows schedules executeBindings.
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: slot 4 is the model and the rest are its string
        // fields. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeJobTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWorkDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnnualSalaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) object, fieldId);
            case 5 :
                return onChangeStartDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePayRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeShiftsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobTypeText(androidx.databinding.ObservableField<java.lang.String> JobTypeText, int fieldId) {
        // An ObservableField sends field id 0 when its value is set, so only that id marks the
        // binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceText(androidx.databinding.ObservableField<java.lang.String> DistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkDaysText(androidx.databinding.ObservableField<java.lang.String> WorkDaysText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnualSalaryText(androidx.databinding.ObservableField<java.lang.String> AnnualSalaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ViewModel, int fieldId) {
        // A notice with field id 0 on the model sets 0x10, the same bit setReviewViewModel sets,
        // so every field reference is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDateText(androidx.databinding.ObservableField<java.lang.String> StartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayRateText(androidx.databinding.ObservableField<java.lang.String> PayRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShiftsText(androidx.databinding.ObservableField<java.lang.String> ShiftsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes arriving while the views update
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held in a local so all seven reads in this pass use one model, even if
        // setReviewViewModel runs on another thread meanwhile.
        ReviewViewModel reviewViewModel = mReviewViewModel;
        java.lang.String shiftsTextValue = null;
        java.lang.String jobTypeTextValue = null;
        java.lang.String distanceTextValue = null;
        java.lang.String workDaysTextValue = null;
        java.lang.String annualSalaryTextValue = null;
        java.lang.String startDateTextValue = null;
        java.lang.String payRateTextValue = null;

        // 0x1ff covers every bit from 0x1 to 0x100, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is 0x100 plus the model bit 0x10 plus one field bit. For example, a
            // payRateText change sets 0x40: 0x40 & 0x150 is nonzero but 0x40 & 0x111 is zero, so
            // only the pay rate is re-read and only fourthSubtitle is redrawn.
            if ((dirtyFlags & 0x111L) != 0) {
                ObservableField<String> jobTypeText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.jobTypeText
                    jobTypeText = reviewViewModel.jobTypeText;
                }
                // Registration runs even when the field is null. A null model or field therefore
                // drops slot 0's old listener and leaves jobTypeTextValue null.
                updateRegistration(0, jobTypeText);
                if (jobTypeText != null) {
                    // read reviewViewModel.jobTypeText.get()
                    jobTypeTextValue = jobTypeText.get();
                }
            }
            // Same steps for distance, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0x112L) != 0) {
                ObservableField<String> distanceText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.distanceText
                    distanceText = reviewViewModel.distanceText;
                }
                updateRegistration(1, distanceText);
                if (distanceText != null) {
                    // read reviewViewModel.distanceText.get()
                    distanceTextValue = distanceText.get();
                }
            }
            // Work days use slot 2 and bit 0x4.
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableField<String> workDaysText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.workDaysText
                    workDaysText = reviewViewModel.workDaysText;
                }
                updateRegistration(2, workDaysText);
                if (workDaysText != null) {
                    // read reviewViewModel.workDaysText.get()
                    workDaysTextValue = workDaysText.get();
                }
            }
            // Annual salary uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x118L) != 0) {
                ObservableField<String> annualSalaryText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.annualSalaryText
                    annualSalaryText = reviewViewModel.annualSalaryText;
                }
                updateRegistration(3, annualSalaryText);
                if (annualSalaryText != null) {
                    // read reviewViewModel.annualSalaryText.get()
                    annualSalaryTextValue = annualSalaryText.get();
                }
            }
            // Slot numbers skip 4, which belongs to the model, so the start date uses slot 5 with
            // bit 0x20.
            if ((dirtyFlags & 0x130L) != 0) {
                ObservableField<String> startDateText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.startDateText
                    startDateText = reviewViewModel.startDateText;
                }
                updateRegistration(5, startDateText);
                if (startDateText != null) {
                    // read reviewViewModel.startDateText.get()
                    startDateTextValue = startDateText.get();
                }
            }
            // Pay rate uses slot 6 and bit 0x40; the shifts block below uses slot 7 and bit 0x80.
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<String> payRateText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.payRateText
                    payRateText = reviewViewModel.payRateText;
                }
                updateRegistration(6, payRateText);
                if (payRateText != null) {
                    // read reviewViewModel.payRateText.get()
                    payRateTextValue = payRateText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> shiftsText = null;
                if (reviewViewModel != null) {
                    // read reviewViewModel.shiftsText
                    shiftsText = reviewViewModel.shiftsText;
                }
                updateRegistration(7, shiftsText);
                if (shiftsText != null) {
                    // read reviewViewModel.shiftsText.get()
                    shiftsTextValue = shiftsText.get();
                }
            }
        }

        // Each setter repeats its read's mask, so a subtitle is written only when its value was
        // refreshed. The pairings are: annual salary to firstSubtitle, job type to secondSubtitle,
        // distance to third, pay rate to fourth, work days to fifth, shifts to seventh and start
        // date to eighth.
        if ((dirtyFlags & 0x118L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSubtitle, annualSalaryTextValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSubtitle, jobTypeTextValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdSubtitle, distanceTextValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthSubtitle, payRateTextValue);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthSubtitle, workDaysTextValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhSubtitle, shiftsTextValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthSubtitle, startDateTextValue);
        }
    }

}
