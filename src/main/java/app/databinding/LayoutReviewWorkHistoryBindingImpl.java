/*
 * Binds the work-history review section to a ReviewViewModel: workHistoryText feeds footerText and
 * employedText feeds subtitleText. Slot 0 watches workHistoryText, slot 1 the model and slot 2
 * employedText. A change in a slot sets its bit in mDirtyFlags (0x1, 0x2, 0x4), and invalidateAll
 * sets 0x8. executeBindings takes and clears the bits under the lock, re-reads and re-registers
 * the affected observables, and writes only the text views whose mask matched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

@SuppressWarnings("unchecked")
public class LayoutReviewWorkHistoryBindingImpl extends LayoutReviewWorkHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 of the array filled by mapBindings come from these ids; slots 0 to 2 are the
     * tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.pointed, 4);
        sViewsWithIds.put(R.id.pointedLine, 5);
        sViewsWithIds.put(R.id.workHistoryRL, 6);
        sViewsWithIds.put(R.id.workHistoryText, 7);
        sViewsWithIds.put(R.id.editDetails, 8);
        sViewsWithIds.put(R.id.currentlyEmployedLabel, 9);
    }

    /**
     * Starts as all ones, so hasPendingBindings reports true until invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutReviewWorkHistoryBindingImpl(DataBindingComponent component, View root) {
        // 10 is the array size, one more than the highest slot, 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutReviewWorkHistoryBindingImpl(DataBindingComponent component, View root, Object objects[]) {
        // 3 is the number of registration slots, 0 to 2, that onFieldChange maps back to bits.
        super(component, root, 3, (FontMediumText) objects[9], (FontRegularText) objects[1], (ImageButton) objects[8], (RelativeLayout) objects[3], (RelativeLayout) objects[0], (View) objects[4], (View) objects[5], (RelativeLayout) objects[6], (FontRegularText) objects[2], (FontMediumText) objects[7]);

        this.subtitleText.setTag(null);

        this.rightPanel.setTag(null);

        this.footerText.setTag(null);

        setRootTag(root);
        // 0x8 lies in both masks, 0xb and 0xe, so the first pass fills both text views.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitleObservable((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeReviewViewModel((ReviewViewModel) object, fieldId);
        case 2 :
            return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
        // Only field id 0 sets a bit; other ids return false, and the two handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewViewModel(ReviewViewModel ReviewViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(ObservableField<String> SubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 205 is routed to setReviewViewModel; others return false without effect.
        if (205 == variableId) {
            setReviewViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(ReviewViewModel ReviewViewModel) {
        // Slot 1 is registered before the field is stored, which moves the listener to the new
        // model. Bit 0x2 is in both masks, so both texts refresh.
        updateRegistration(1, ReviewViewModel);
        this.reviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewViewModel reviewViewModel = this.reviewViewModel;
        String workHistoryTextGet = null;
        String subtitleObservableGet = null;
        ObservableField<String> workHistoryText = null;
        ObservableField<String> subtitleObservable = null;

        // For example, when only employedText changes, slot 2 sets 0x4. 0x4 & 0xb is 0, so
        // workHistoryText is neither read nor written, while 0xe matches and subtitleText is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With no model, the local stays null, slot 0 loses its listener and
                    // footerText is set to null.
                    if(reviewViewModel != null) {
                        workHistoryText = reviewViewModel.workHistoryText;
                    }
                updateRegistration(0, workHistoryText);


                    if(workHistoryText != null) {
                        workHistoryTextGet = workHistoryText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if(reviewViewModel != null) {
                        subtitleObservable = reviewViewModel.employedText;
                    }
                updateRegistration(2, subtitleObservable);

                    if(subtitleObservable != null) {
                        subtitleObservableGet = subtitleObservable.get();
                    }
            }
        }


        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleObservableGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.footerText, workHistoryTextGet);
        }
    }

}
