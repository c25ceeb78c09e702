/*
 * Binds a text-field view model to a radio button, whose label shows the string held in the
 * model's text ObservableField. Setting the model registers it as observed slot 1, sets dirty bit
 * 0x2 and requests a rebind. executeBindings then reads model.text, registers it as slot 0 and
 * copies its value to the button. Later notifications from either observable come back through
 * onFieldChange, which sets bit 0x1 or 0x2 so the next pass repeats the read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel;

public class IssueOptionBinding extends IssueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IssueOptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the tagged views. With no includes and no
        // id-only views, slot 0 is the root relative layout and slot 1 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IssueOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for the model's text field and 1 for the model itself,
        // matching the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.radioButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. It lies inside the 0x7 mask that
                // executeBindings tests, so the next pass rereads everything.
                mDirtyFlags = 0x4L;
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
        if (122 == variableId) {
            // If a value of another type arrives for id 122, the cast throws ClassCastException.
            setViewModel((com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(ObservableField<java.lang.String> Text, int fieldId) {
        // Field id 0 means the whole observable changed; an ObservableField reports every set()
        // that way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a notification that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // text
        ObservableField<java.lang.String> text = null;
        // text.get()
        java.lang.String textGet = null;
        // viewModel
        TextFieldViewModel viewModel = IssueOptionBinding.this.viewModel;

        // All three bits take the same path. For example, a text set() alone sets 0x1, 0x1 & 0x7
        // is nonzero, and the label is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModel != null) {
                        // read viewModel.text
                        text = viewModel.text;
                }

                // Registering on every pass moves the listener to the current model's text field.
                // It drops the listener when the model or its text is null.
                updateRegistration(0, text);

                if (text != null) {
                    // read text.get()
                    textGet = text.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null text leaves textGet null, so the label shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, textGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
