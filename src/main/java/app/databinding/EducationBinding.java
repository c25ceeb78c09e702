/*
 * Base binding exposing a layout's card, action button, nested scroll view and list as final
 * fields, with an abstract setter a subclass implements to receive the EducationViewModel. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, and
 * then it only stores the given views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.EducationViewModel;
import com.dortato.utils.fonts.FontRegularButton;

public abstract class EducationBinding extends ViewDataBinding {
    protected EducationViewModel mViewModel;
    public final CardView cardView;
    public final FontRegularButton actionButton;
    public final NestedScrollView scrollView;
    public final RecyclerView listView;
    protected EducationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, FontRegularButton actionButton, NestedScrollView scrollView,
        RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.listView = listView;
    }
    public abstract void setViewModel(EducationViewModel viewModel);
}
