/*
 * Declares the views of a past-issue list: a header row of four text views, a RecyclerView, an
 * empty-state layout and two further layouts. A concrete subclass passes the views to the
 * protected constructor and implements the one setter that receives a PastIssueViewModel. The
 * class only stores references and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class PastIssueBinding extends ViewDataBinding {
    public final FontRegularText amountText;
    public final FontRegularText dateText;
    public final RelativeLayout emptyLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView issueList;
    public final FontRegularText statusText;
    public final LinearLayout summaryLayout;
    public final LinearLayout toolbarLayout;
    public final FontRegularText titleText;
    /**
     * Holds null until a subclass assigns it, usually after setPastIssueViewModel is called.
     */
    protected PastIssueViewModel pastIssueViewModel;

    /**
     * Four FontRegularText and three LinearLayout parameters share types, and the order differs
     * from the field order, so swapped arguments compile and point the wrong field at a view.
     */
    protected PastIssueBinding(Object bindingComponent, View root, int index, LinearLayout headerLayout, FontRegularText dateText, FontRegularText titleText,
                               FontRegularText statusText, FontRegularText amountText, RecyclerView issueList, RelativeLayout emptyLayout,
                               LinearLayout summaryLayout, LinearLayout toolbarLayout) {
        super(bindingComponent, root, index);
        this.headerLayout = headerLayout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.issueList = issueList;
        this.emptyLayout = emptyLayout;
        this.summaryLayout = summaryLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Abstract, so the concrete subclass decides how the view model is stored and bound.
     */
    public abstract void setPastIssueViewModel(PastIssueViewModel pastIssueViewModel);
}
