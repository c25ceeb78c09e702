/*
 * Binds a pay category row: the view model's category name goes into titleText and its balance
 * text into messageText. setVariable routes variable id 23 to setViewModel, which registers the
 * model on observable slot 0, sets bit 1 and requests a rebind. A later whole-object change on
 * that model also sets bit 1 through onFieldChange. executeBindings snapshots the bits and, when
 * any are set, re-reads both values and writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.PayCategoryBalanceViewModel;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Binds a pay category row: getTitle fills titleText and getValue fills messageText. Bit 1 marks the view
 * model and bit 2 the full rebind from F.
 */
public class LeaveCategoryBinding extends TimeClockItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public LeaveCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots; leaveCategoryLayout is found by id at slot 3, which the
        // constructor passes up as the LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LeaveCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FontRegularText) bindings[2], (LinearLayout) bindings[3], (FontRegularText) bindings[1]);
        dirtyFlags = -1L;
        titleText.setTag(null);

        // The root RelativeLayout at slot 0 is held here, as the super call does not receive it.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with bit 2, so the first pass reads both texts.
        invalidateAll();
    }

    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String valueT = null;
        String titleT = null;
        PayCategoryBalanceViewModel viewModel = this.viewModel;

        if ((flags & 0x3) != 0) {


            // A null view model leaves both strings null for both views. Example: a model
            // returning name "Annual" and balance "12.5" with flags 1 gives titleText "Annual" and
            // messageText "12.5".
            if (viewModel != null) {
                valueT = viewModel.getBalanceText();
                titleT = viewModel.getPayCategoryName();
            }
        }


        if ((flags & 0x3) != 0) {
            TextViewBindingAdapter.setText(titleText, titleT);
            TextViewBindingAdapter.setText(messageText, valueT);

        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // 23 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((PayCategoryBalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PayCategoryBalanceViewModel ViewModel) {
        // Registering slot 0 before storing the model moves listening from any earlier model to
        // this one, so its changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 23 changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLeaveCategoryViewModel(
                        (PayCategoryBalanceViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLeaveCategoryViewModel(PayCategoryBalanceViewModel object, int fieldId) {
        // Only field id 0, the catch-all id for a whole-object change, marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.leaveCategoryLayout, 3);
    }
}
