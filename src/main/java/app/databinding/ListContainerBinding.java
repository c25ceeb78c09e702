/*
 * Keeps a LinearLayout and a RecyclerView for a list layout. There is no variable or setter, so
 * content is supplied to recyclerList directly, for example through its adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final RecyclerView recyclerList;

    /**
     * index goes to ViewDataBinding as its count of observable local slots.
     */
    protected ListContainerBinding(Object bindingComponent, View root, int index, LinearLayout listLayout, RecyclerView recyclerList) {
        super(bindingComponent, root, index);
        this.listLayout = listLayout;
        this.recyclerList = recyclerList;
    }
}
