/*
 * Keeps final references to the views of a list header: two regular-font texts, a bold header
 * text, a container and a RecyclerView. The constructor passes binding setup to ViewDataBinding
 * and stores the five views; no variable or setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final FontRegularText primaryText;
    public final FontRegularText secondaryText;
    /**
     * Only the reference is held; an adapter and a layout manager must be set on it elsewhere
     * before it shows items.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final FontBoldText headerText;
    
    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FontRegularText primaryText, FontRegularText secondaryText,
                                RecyclerView recyclerView, LinearLayout container,
                                FontBoldText headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.headerText = headerText;
    }
}
