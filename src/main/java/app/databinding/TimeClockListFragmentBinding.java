/*
 * Declares the abstract binding for a time clock list screen. It holds final references to a
 * RecyclerView of clients; title, empty, count and subtitle texts; a header layout; a CardView, a
 * card layout, a bold name text and an arrow icon. ClientAssignmentsViewModel and
 * ViewClickListener slots are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.timeclock.viewmodels.ClientAssignmentsViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import viewmodel.ViewClickListener;

public abstract class TimeClockListFragmentBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;

    protected ViewClickListener sessionViewModel;

    public final com.dortato.utils.fonts.FontMediumText titleText;

    public final com.dortato.utils.fonts.FontMediumText emptyText;

    public final RelativeLayout cardLayout;

    public final ImageView arrowIcon;

    public final com.dortato.utils.fonts.FontMediumText countText;

    /**
     * The androidx CardView, referenced separately from cardLayout.
     */
    public final CardView card;

    /**
     * Typed as ClientAssignmentsViewModel despite the field name; the constructor leaves it null.
     */
    protected ClientAssignmentsViewModel timeClockListViewModel;

    public final com.dortato.utils.fonts.FontBoldText nameText;

    public final com.dortato.utils.fonts.FontMediumText subtitleText;

    public final RecyclerView clientList;

    /**
     * clientList is the first argument, though its field is declared last. titleText, emptyText,
     * countText and subtitleText are all FontMediumText, so passing them in another order compiles
     * but attaches each field to the wrong view.
     */
    protected TimeClockListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView clientList, FontMediumText titleText, FontMediumText emptyText,
                                           FontMediumText countText, RelativeLayout headerLayout,
                                           FontMediumText subtitleText, RelativeLayout cardLayout,
                                           FontBoldText nameText, CardView card, ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clientList = clientList;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.card = card;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setTimeClockListViewModel(com.dortato.timeclock.viewmodels.ClientAssignmentsViewModel timeClockListViewModel);

    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

}
