/*
 * Exposes the views of a notification list screen: select-all and mark-read checkboxes, an
 * expandable list, an empty-state text, the root layout and a nested CardActionBinding. It also
 * holds two protected slots, an AllNotificationExpListViewModel and a ViewClickListener presenter.
 * The constructor forwards setup to ViewDataBinding and stores the six references, and both
 * setters are abstract, so a concrete subclass decides how each object reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.allnotifications.viewmodel.AllNotificationExpListViewModel;

import viewmodel.ViewClickListener;

public abstract class NotificationListBinding extends ViewDataBinding {
    public final CheckBox selectAllCheckBox;
    public final CheckBox markReadCheckBox;
    public final RelativeLayout rootLayout;
    public final ExpandableListView notificationList;
    /**
     * A separate binding object rather than a plain view, so its own views and variables are
     * reached through it.
     */
    public final CardActionBinding itemBinding;
    public final TextView emptyText;
    protected AllNotificationExpListViewModel viewModel;

    protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox selectAllCheckBox, CheckBox markReadCheckBox,
                                      RelativeLayout rootLayout,
                                      ExpandableListView notificationList,
                                      CardActionBinding itemBinding, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllCheckBox = selectAllCheckBox;
        this.markReadCheckBox = markReadCheckBox;
        this.rootLayout = rootLayout;
        this.notificationList = notificationList;
        this.itemBinding = itemBinding;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(AllNotificationExpListViewModel viewModel);

    protected ViewClickListener presenter;

    /**
     * Despite the parameter name viewModel, this fills the presenter slot, not the list view
     * model.
     */
    public abstract void setPresenter(ViewClickListener viewModel);
}
