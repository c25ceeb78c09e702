/*
 * Declares the abstract binding for a punch details screen. It holds final references to a header
 * with total text, previous and next icons and a divider, plus a list layout, a RecyclerView, a
 * SwipeRefreshLayout and empty text. PunchDetailsViewModel and ViewClickListener slots are set
 * through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.timeclock.viewmodels.PunchDetailsViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class PunchDetailsFragmentBinding extends ViewDataBinding {
    public final FontRegularText emptyText;

    /**
     * The only FontBoldText here; the other texts use FontRegularText.
     */
    public final FontBoldText totalText;

    public final RelativeLayout headerLayout;

    public final View divider;

    public final ImageView prevIcon;

    public final ImageView nextIcon;

    /**
     * The androidx SwipeRefreshLayout. The binding keeps only the reference, so its listener and
     * refreshing state are set elsewhere.
     */
    public final SwipeRefreshLayout refreshLayout;

    protected PunchDetailsViewModel punchDetailsViewModel;

    protected ViewClickListener sessionViewModel;

    public final LinearLayout listLayout;

    public final RecyclerView punchList;

    /**
     * refreshLayout is the last argument, even though its field is declared before listLayout and
     * punchList.
     */
    protected PunchDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FontRegularText emptyText, FontBoldText totalText,
                                          RelativeLayout headerLayout, LinearLayout listLayout, View divider,
                                          ImageView prevIcon, ImageView nextIcon, RecyclerView punchList,
                                          SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyText = emptyText;
        this.totalText = totalText;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.divider = divider;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.punchList = punchList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

    public abstract void setPunchDetailsViewModel(com.dortato.timeclock.viewmodels.PunchDetailsViewModel punchDetailsViewModel);

}
