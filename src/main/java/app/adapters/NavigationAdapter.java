/*
 * Renders navigation drawer rows in a RecyclerView from a list of NavigationItem objects, wrapping
 * each item in a NavigationItemViewModel before handing it to the holder. Every bind sets the
 * row's divider, text colour and background explicitly, so a reused holder never keeps the look of
 * the row it showed before. The final position gets white text, a special background and no
 * divider. A tap on a row goes to the host's selectDrawerItem when the context is an
 * ActivityAgencyHome, and attach and detach events are forwarded to the holder.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.models.NavigationItem;
import com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel;

import viewholders.NavigationViewHolder;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so getItemCount tracks the caller's list. Elements are cast
     * to NavigationItem in bind, so an element of any other type fails there with a
     * ClassCastException.
     */
    private final List items;
    private final Context context;
    /**
     * Created from the first parent seen in onCreateViewHolder and reused for every later row.
     */
    private LayoutInflater inflater;

    public NavigationAdapter(Context context, List list) {
        items = list;
        this.context = context;
    }

    /**
     * Clicks from any other host context do nothing. The position passed is the one captured when
     * the row was last bound.
     */
    private void onRowClick(int position, NavigationItem item, View view) {
        if (context instanceof ActivityAgencyHome) {
            ((ActivityAgencyHome) context).selectDrawerItem(position, item.getNavigationTitle());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((NavigationViewHolder) holder, position);
    }

    public void bind(NavigationViewHolder holder, int position) {
        NavigationItem item = (NavigationItem) items.get(position);
        NavigationItemViewModel navigationItemViewModel = new NavigationItemViewModel(context, item,true);
        holder.bindItem(navigationItemViewModel);
        // Each bind replaces the previous listener, so the captured position and item always match
        // the row currently shown.
        holder.getBinding().cardLayout.setOnClickListener(v -> onRowClick(position, item, v));
        // With three items, position 2 is last, so its divider is hidden while positions 0 and 1
        // show theirs.
        if (position == items.size() - 1) {
            holder.getBinding().divider.setVisibility(View.GONE);
        } else {
            holder.getBinding().divider.setVisibility(View.VISIBLE);
        }

        // The last position gets white text and the log-out background, and the else branch
        // restores both, because holders move between positions.
        if (position == items.size() - 1) {
            holder.getBinding().divider.setVisibility(View.GONE);
            holder.getBinding().labelText.setTextColor(Color.WHITE);
            holder.getBinding().rootLayout.setBackgroundResource(R.drawable.drawable_background_log_out_staffing);
        } else {
            holder.getBinding().labelText.setTextColor(context.getResources().getColor(R.color.colorBlack)); // a holder that was the last row keeps no white
            holder.getBinding().rootLayout.setBackgroundResource(R.drawable.drawable_background_curve_havelock_blue);
        }


    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.navigation_row_adapter, parent, false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // recycle runs the superclass attach hook first and then the holder's own recycle.
        recycle((NavigationViewHolder) holder);
    }

    public void recycle(NavigationViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.recycle();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detach((NavigationViewHolder) holder);
    }

    public void detach(NavigationViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePending();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
