package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.account.models.SecurityQuestion;

/**
 * Abstract base of QuestionBinding: the views of its layout that the binding keeps, and its variables.
 */
public abstract class SecurityQuestionSpinnerBinding extends ViewDataBinding {
    protected SecurityQuestion viewModel;

    protected SecurityQuestionSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

