/*
 * Binds a review row: a title text taken from the view model's referencesText field, and two
 * dividers whose visibility follows its referencesVisible flag. setViewModel, for variable id 205,
 * registers the model on slot 2 and sets bit 4. Changes on the model or either field set bits 4, 1
 * or 2 through onFieldChange, and invalidateAll sets bit 8. executeBindings re-registers whichever
 * fields it reads and updates only the views whose masks match the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class ReviewItemBinding extends LayoutReviewReferencesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is the referencesVisible field on slot 0, bit 2 the referencesText field on slot 1,
     * bit 4 the view model on slot 2 and bit 8 a full rebind.
     */
    private long dirtyFlags;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns nine slots; slots 4 to 8 are found by id from the table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RelativeLayout) bindings[6], (ImageButton) bindings[8], (RelativeLayout) bindings[4], (RelativeLayout) bindings[0], (View) bindings[1], (View) bindings[2], (View) bindings[5], (FontRegularText) bindings[3], (FontMediumText) bindings[7]);
        dirtyFlags = -1L;
        bodyLayout.setTag(null);
        divider1.setTag(null);
        divider2.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites -1 with bit 8, which passes both masks, so the first pass sets
        // the dividers and the title.
        invalidateAll();
    }

    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ObservableBoolean reviewVisibilityField = null;
        ObservableField<String> reviewTitleField = null;
        boolean reviewVisibilityFieldT = false;
        int viewT = 0;
        int viewT1 = 0;
        String reviewTitleFieldT = null;
        ReviewViewModel viewModel = reviewViewModel;

        if ((flags & 0xf) != 0) {
            // 0xd is bits 1, 4 and 8, so visibility is re-read when the flag field, the view model
            // or a full rebind is dirty, but not when only the title changes.
            if ((flags & 0xd) != 0) {

                if (viewModel != null) {
                    reviewVisibilityField = viewModel.referencesVisible;
                }
                // Registering slot 0 with the field just read makes later sets on it arrive as bit
                // 1; a null view model registers null and the flag reads as false.
                updateRegistration(0, reviewVisibilityField);


                if (reviewVisibilityField != null) {
                    reviewVisibilityFieldT = reviewVisibilityField.get();
                }
                if ((flags & 0xd) != 0) {
                    if (reviewVisibilityFieldT) {
                        flags |= 0xa0L;
                    } else {
                        flags |= 0x50L;
                    }
                }
                // Example: true gives divider1 VISIBLE (0) and divider2 GONE (8); false gives
                // divider1 INVISIBLE (4) and divider2 VISIBLE, so exactly one divider shows in
                // either case.
                viewT1 = reviewVisibilityFieldT ? 8 : 0;
                viewT = reviewVisibilityFieldT ? 0 : 4;
            }

            // 0xe is bits 2, 4 and 8: the title is re-read when its field, the view model or a
            // full rebind is dirty.
            if ((flags & 0xe) != 0) {

                if (viewModel != null) {
                    reviewTitleField = viewModel.referencesText;
                }
                // Slot 1 follows the referencesText field the same way, so a change to it sets bit
                // 2 alone and only the title is rewritten.
                updateRegistration(1, reviewTitleField);


                if (reviewTitleField != null) {
                    reviewTitleFieldT = reviewTitleField.get();
                }
            }
        }


        // Views are written with the same masks used for reading, so each is set only from a value
        // read in this pass.
        if ((flags & 0xd) != 0) {
            divider1.setVisibility(viewT);
            divider2.setVisibility(viewT1);
        }
        if ((flags & 0xe) != 0) {
            TextViewBindingAdapter.setText(titleText, reviewTitleFieldT);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 205 is the only variable id accepted; any other id returns false.
        if (205 == variableId) {
            setViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReviewViewModel ViewModel) {
        // Slot 2 is registered before the model is stored, so listening moves to the new model;
        // bit 4 then passes both masks and refreshes every bound view.
        updateRegistration(2, ViewModel);
        this.reviewViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeReviewVisibilityField(
                        (ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeReviewTitleField(
                        (ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeReviewViewModel(
                        (ReviewViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeReviewVisibilityField(ObservableBoolean object, int fieldId) {
        // Only field id 0, the catch-all id raised when an ObservableBoolean is set, marks bit 1;
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewTitleField(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewViewModel(ReviewViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageLayout, 4);
        viewsWithIds.put(R.id.pointedLine, 5);
        viewsWithIds.put(R.id.certificatesRL, 6);
        viewsWithIds.put(R.id.referencesText, 7);
        viewsWithIds.put(R.id.editDetails, 8);
    }
}
