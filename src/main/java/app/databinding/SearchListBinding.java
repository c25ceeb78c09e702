/*
 * Holds the views of a searchable list for data binding: a search text field with a clear button,
 * a RecyclerView with header and footer layouts, an empty layout, a SwipeRefreshLayout and a
 * status text. It declares no binding variables, and a subclass supplies all eight views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final FontRegularEditText searchEdit;
    @NonNull
    public final RecyclerView listView;
    /**
     * headerLayout and footerLayout are the only two parameters of the same type, so the compiler
     * will not catch them being passed in swapped order.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FontRegularText statusText;

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontRegularEditText searchEdit
        , RecyclerView listView
        , LinearLayout headerLayout
        , LinearLayout footerLayout
        , RelativeLayout emptyLayout
        , ImageButton clearButton
        , SwipeRefreshLayout refreshLayout
        , FontRegularText statusText
    ) {
        // Every view field is final and assigned exactly once, right after the base constructor
        // has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.clearButton = clearButton;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
    }
}
