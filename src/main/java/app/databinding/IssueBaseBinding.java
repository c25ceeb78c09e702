/*
 * Declares the shared shape of an issue-editing layout binding: fifteen views exposed as public
 * final fields and three variables. The constructor passes the observable slot count up to
 * ViewDataBinding and stores each view as given. A subclass must therefore pass its views in
 * exactly this parameter order, and it must implement the three abstract setters for the
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.issue.viewmodel.EditIssueViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.account.userviewmodel.ObservableString;
import viewmodel.ViewClickListener;

public abstract class IssueBaseBinding extends ViewDataBinding {
    public final FontRegularText title;
    public final View divider;
    public final FontMediumText subtitle;
    public final FontRegularEditText noteEditText;
    /**
     * inputLayout holds the binding of an included layout rather than a view, so that layout's own
     * views are reached through it.
     */
    public final ToolbarBinding inputLayout;
    public final ImageView iconView;
    public final FontMediumText dateLabel;
    public final FontMediumText rootLayout;
    public final RelativeLayout container;
    public final LinearLayout listView;
    public final RecyclerView secondaryListView;
    public final RecyclerView statusLabel;
    public final FontMediumText valueLabel;
    public final FontRegularText footerText;
    public final FontMediumButton actionButton;
    /**
     * The three variables are protected and start null, since the constructor does not set them;
     * the abstract setters below are declared for them.
     */
    protected EditIssueViewModel issueViewModel;

    protected ObservableString userViewModel;
    protected ViewClickListener avatarViewModel;

    protected IssueBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final FontRegularText title, final View divider, final FontMediumText subtitle, final FontRegularEditText noteEditText, final ToolbarBinding inputLayout, final ImageView iconView, final FontMediumText dateLabel, final FontMediumText rootLayout, final RelativeLayout container, final LinearLayout listView, final RecyclerView secondaryListView, final RecyclerView statusLabel, final FontMediumText valueLabel, final FontRegularText footerText, final FontMediumButton actionButton) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.noteEditText = noteEditText;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.dateLabel = dateLabel;
        this.rootLayout = rootLayout;
        this.container = container;
        this.listView = listView;
        this.secondaryListView = secondaryListView;
        this.statusLabel = statusLabel;
        this.valueLabel = valueLabel;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }

    public abstract void setIssueViewModel(final EditIssueViewModel p0);

    public abstract void setUserViewModel(final ObservableString p0);

    public abstract void setAvatarViewModel(final ViewClickListener p0);
}
