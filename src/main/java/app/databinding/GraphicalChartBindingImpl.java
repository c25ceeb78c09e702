/*
 * Binds a pie-chart summary layout to a GraphicalViewModel, copying five observable strings from
 * it into five text views. The model is local field 0, and each string field gets its own slot, 1
 * to 5, registered in executeBindings; when one changes, its onChange method sets a single dirty
 * bit and returns true. executeBindings then re-reads only the strings whose mask matches. Each
 * mask is that string's bit plus 0x1 for a new model and 0x40 for a full invalidate. Replacing the
 * model refreshes all five texts, while a change to one string refreshes just its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.GraphicalViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public class GraphicalChartBindingImpl extends GraphicalChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are found by view id; slots 0 to 5 are the root and five text views
        // carrying binding tags, whose tags the constructor clears.
        sViewsWithIds.put(R.id.graphicalChart, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.acceptedText, 9);
        sViewsWithIds.put(R.id.rejectedText, 10);
        sViewsWithIds.put(R.id.pendingText, 11);
        sViewsWithIds.put(R.id.totalText, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public GraphicalChartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GraphicalChartBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Six local fields: the model and its five strings, numbered as in onFieldChange.
        super(bindingComponent, root, 6
                , (FontBoldText) bindings[9]
                , (FontBoldText) bindings[2]
                , (LinearLayout) bindings[8]
                , (View) bindings[7]
                , (RelativeLayout) bindings[0]
                , (PieChart) bindings[6]
                , (FontRegularText) bindings[1]
                , (FontBoldText) bindings[11]
                , (FontBoldText) bindings[4]
                , (FontBoldText) bindings[10]
                , (FontBoldText) bindings[3]
                , (FontBoldText) bindings[12]
                , (FontBoldText) bindings[5]
        );
        this.percentText.setTag(null);
        this.chartLayout.setTag(null);
        this.captionText.setTag(null);
        this.valueTwoText.setTag(null);
        this.valueFourText.setTag(null);
        this.valueSixText.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with every view field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, which lasts until executeBindings clears them.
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
            // 64 is 0x40, included in every mask in executeBindings, so the next pass refreshes
            // all five texts.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // The unchecked casts rely on each slot holding what was registered into it: the model in
        // 0 and the strings in 1 to 5.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                        (GraphicalViewModel) object,
                        fieldId);
            case 1:
                return onChangePendingText(
                        (ObservableField<String>) object,
                        fieldId);
            case 2:
                return onChangeAcceptedText(
                        (ObservableField<String>) object,
                        fieldId);
            case 3:
                return onChangeGraphicalLabel(
                        (ObservableField<String>) object,
                        fieldId);
            case 4:
                return onChangeRejectedText(
                        (ObservableField<String>) object,
                        fieldId);
            case 5:
                return onChangeTotalText(
                        (ObservableField<String>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            GraphicalViewModel viewModel,
            int fieldId) {
        // Field id 0 means the whole model changed; 0x1 is in every string mask, so every text is
        // reread.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePendingText(
            ObservableField<String> pendingText,
            int fieldId) {
        // Only field id 0 counts for a string; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAcceptedText(
            ObservableField<String> acceptedText,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGraphicalLabel(
            ObservableField<String> graphicalLabel,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRejectedText(
            ObservableField<String> rejectedText,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalText(
            ObservableField<String> totalText,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113 is the only variable id this binding accepts; any other id returns false.
        if (113 == variableId) {
            bindGraphicalViewModel((GraphicalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindGraphicalViewModel(@Nullable GraphicalViewModel mGraphicalViewModel) {
        // Moving registration 0 to the new model makes its property changes reach
        // onChangeViewModel.
        updateRegistration(0, mGraphicalViewModel);
        this.mGraphicalViewModel = mGraphicalViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides the dirty bit, this tells observers of the binding itself that the variable
        // changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits set by changes during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String graphicalViewModelAcceptedTextGet = null;
        String graphicalViewModelPendingTextGet = null;
        // Read into a local once so every branch below works with the same model reference.
        GraphicalViewModel mGraphicalViewModel = GraphicalChartBindingImpl.this.mGraphicalViewModel;
        String graphicalViewModelRejectedTextGet = null;
        java.lang.String graphicalLabelGet = null;
        java.lang.String totalTextGet = null;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only pendingCount changed, so dirtyFlags is 0x2. 0x2 & 0x43 is nonzero, but
            // 0x45, 0x49, 0x51 and 0x61 each give zero, so only valueTwoText is rewritten.
            if ((dirtyFlags & 0x43L) != 0) {
                    ObservableField<String> pendingText = null;
                    if (mGraphicalViewModel != null) {
                        // read mGraphicalViewModel.pendingText
                        pendingText = mGraphicalViewModel.pendingCount;
                    }
                    // Re-registering slot 1 on each pass keeps it attached to the field the
                    // current model holds; with a null model it receives null and the text below
                    // becomes null.
                    updateRegistration(1, pendingText);
                    if (pendingText != null) {
                        graphicalViewModelPendingTextGet = pendingText.get();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    ObservableField<String> acceptedText = null;
                    if (mGraphicalViewModel != null) {
                        // read mGraphicalViewModel.acceptedText
                        acceptedText = mGraphicalViewModel.approvedCount;
                    }
                    updateRegistration(2, acceptedText);
                    if (acceptedText != null) {
                        graphicalViewModelAcceptedTextGet = acceptedText.get();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    ObservableField<String> graphicalLabel = null;
                    if (mGraphicalViewModel != null) {
                        // read mGraphicalViewModel.graphicalLabel
                        graphicalLabel = mGraphicalViewModel.approvedLabel;
                    }
                    updateRegistration(3, graphicalLabel);
                    if (graphicalLabel != null) {
                        graphicalLabelGet = graphicalLabel.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableField<String> rejectedText = null;
                    if (mGraphicalViewModel != null) {
                        // read mGraphicalViewModel.rejectedText
                        rejectedText = mGraphicalViewModel.declinedCount;
                    }
                    updateRegistration(4, rejectedText);
                    if (rejectedText != null) {
                        graphicalViewModelRejectedTextGet = rejectedText.get();
                    }
            }
            // The total follows the same pattern, with slot 5 and bit 0x20.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> totalText = null;
                    if (mGraphicalViewModel != null) {
                        // read mGraphicalViewModel.totalText
                        totalText = mGraphicalViewModel.totalCount;
                    }
                    updateRegistration(5, totalText);
                    if (totalText != null) {
                        totalTextGet = totalText.get();
                    }
            }
        }
        // Targets: percentText gets approvedCount, captionText approvedLabel, valueTwoText
        // pendingCount, valueFourText declinedCount and valueSixText totalCount. Each write is
        // guarded by the same mask as its read.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.percentText, graphicalViewModelAcceptedTextGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.captionText, graphicalLabelGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.valueTwoText, graphicalViewModelPendingTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.valueFourText, graphicalViewModelRejectedTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.valueSixText, totalTextGet);
        }
    }
}
