/*
 * Binds one TextView inside a RelativeLayout to the question text of the SecurityQuestion held in
 * the inherited viewModel field. The constructor maps both views and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings later copies and clears the flags
 * under the lock. If either low bit was set, it writes getQuestionText() to the TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.account.models.SecurityQuestion;

public class QuestionBinding extends SecurityQuestionSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout questionContainer;
    @NonNull
    private final android.widget.TextView questionText;

    public QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings locates 2 views. With no include table and no id table, bindings[0] and
        // bindings[1] are the only entries read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. Nothing
        // observable is watched, so edits inside a question show only after another invalidation.
        super(bindingComponent, root, 0
            );
        this.questionContainer = (android.widget.RelativeLayout) bindings[0];
        this.questionContainer.setTag(null);
        this.questionText = (android.widget.TextView) bindings[1];
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. executeBindings masks with 0x3, and 0x2 & 0x3 = 0x2 is nonzero, so
                // a full invalidation always refreshes the text. During construction this also
                // replaces the all-ones initial value, because field initializers run before the
                // constructor body.
                mDirtyFlags = 0x2L;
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecurityQuestion question = viewModel;
        // A null question yields null text, which is still handed to the adapter whenever a masked
        // bit is set.
        java.lang.String questionTextGetQuestionText = ((dirtyFlags & 0x3L) != 0) && (question != null) ? question.getQuestionText() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, (String) questionTextGetQuestionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
