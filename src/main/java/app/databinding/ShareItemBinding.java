/*
 * Fills a card for one shared-profile entry from SharedProfileItemVM. The title shows getSender,
 * the value text getDate, the amount text getEmail, and the label getMessageLabel; the label is
 * visible only when hasMessage is true. There are two dirty bits: 0x1 for a new view model or a
 * field-0 change, and 0x2 for a full invalidate. Every pass that runs rewrites all five views
 * together from one set of reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileItemVM;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

public class ShareItemBinding extends LayoutSharedHistoryAdapterBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views are located by their layout tags. The CardView root is slot 0
     * and the four text views are slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ShareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: titleText is slot 1, while valueText, amountText
        // and labelText are slots 2 to 4.
        super(bindingComponent, root, 1
                , (CardView) bindings[0]
                , (FontBoldText) bindings[2]
                , (FontBoldText) bindings[3]
                , (FontMediumText) bindings[4]
                , (FontBoldText) bindings[1]
        );
        this.cardView.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate bit. It sits inside the 0x3 mask, so all views
            // refresh.
            mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SharedProfileItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SharedProfileItemVM ViewModel, int fieldId) {
        // Only field id 0 marks the card dirty. A notification for any single property id returns
        // false, so the views keep their text until a whole-object change arrives or a new view
        // model is set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (216 == variableId) {
            setViewModel((SharedProfileItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharedProfileItemVM ViewModel) {
        // The registration under local id 0 is what routes later change events from this view
        // model into onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedProfileItemVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        // These are also the values written when the view model is null: every text is null and
        // showLabel is false, so the label is hidden.
        boolean viewModelShowLabel = false;
        int viewModelShowLabelVISIBLEViewGONE = 0;
        java.lang.String viewModelEtextValue = null;
        java.lang.String viewModelTextSubHeading = null;
        java.lang.String viewModelEtextEtext = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // All five getters are read together because they share a single dirty bit, and
                // there is no finer mask to split them.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getSender();
                    // read viewModel.eTextValue
                    viewModelEtextValue = viewModel.getDate();
                    // read viewModel.showLabel
                    viewModelShowLabel = viewModel.hasMessage();
                    // read viewModel.eText
                    viewModelEtextEtext = viewModel.getEmail();
                    // read viewModel.textSubHeading
                    viewModelTextSubHeading = viewModel.getMessageLabel();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelShowLabel) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read viewModel.showLabel ? View.VISIBLE : View.GONE
                    viewModelShowLabelVISIBLEViewGONE = ((viewModelShowLabel) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelEtextValue);
            TextViewBindingAdapter.setText(this.amountText, viewModelEtextEtext);
            TextViewBindingAdapter.setText(this.labelText, viewModelTextSubHeading);
            // Visibility is set in the same pass as the label text, so a hidden label and its
            // stale text are never out of step.
            this.labelText.setVisibility(viewModelShowLabelVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
    }
}
