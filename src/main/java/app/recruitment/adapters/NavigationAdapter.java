/*
 * Shows navigation items as RecyclerView rows, binding each to a NavigationItemViewModel. A tap on
 * a row's card sends that row's position to the enroll activity's selectMenuItem. Bind also styles
 * rows by position: the last row gets a white label, its own background and no arrow, and the row
 * at position 2 is hidden. Holders are recycled, so each branch resets the visibility, background
 * and colors that an earlier bind may have changed.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.models.NavigationItem;
import com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel;

import holders.NavigationViewHolder;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NavigationItem> items;
    private LayoutInflater inflater;
    /**
     * The label's original colors, kept so that a holder once used for the last row can get its
     * normal color back.
     */
    private ColorStateList defaultLabelColors;

    public NavigationAdapter(List<NavigationItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = inflater.inflate(R.layout.navigation_row_adapter, parent, false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindNavigation((NavigationViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachHolder((NavigationViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachHolder((NavigationViewHolder) holder);
    }

    public void attachHolder(@NonNull NavigationViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void detachHolder(@NonNull NavigationViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePendingBindings();
    }

    public void bindNavigation(@NonNull NavigationViewHolder holder, final int position) {
        NavigationItem item = items.get(position);
        holder.bindViewModel(new NavigationItemViewModel(context, item, true)); // its card shows, and takes the row's tap
        // The lambda captures the position passed to this bind, not a later adapter position of
        // the holder.
        holder.getBinding().cardLayout.setOnClickListener(v -> onEnrollClick(position, v));
        // Captured on the first bind, before this adapter has set any label color.
        if (defaultLabelColors == null) {
            defaultLabelColors = holder.getBinding().labelText.getTextColors();
        }
        // Reset to visible first, because a recycled holder may have been hidden while it showed
        // position 2.
        holder.getBinding().rootLayout.setVisibility(View.VISIBLE);
        if (position == items.size() - 1) {
            holder.getBinding().arrowIcon.setVisibility(View.GONE);
            holder.getBinding().labelText.setTextColor(Color.WHITE);
            holder.getBinding().rootLayout.setBackgroundResource(R.drawable.drawable_background_log_out_staffing);
        } else {
            holder.getBinding().rootLayout.setBackgroundResource(R.drawable.drawable_background_curve_havelock_blue);
            holder.getBinding().arrowIcon.setVisibility(View.VISIBLE);
            holder.getBinding().labelText.setTextColor(defaultLabelColors);
            // Position 2 is hidden along with its arrow, so the background set just above is never
            // seen for it.
            if (position == 2) {
                holder.getBinding().rootLayout.setVisibility(View.GONE);
                holder.getBinding().arrowIcon.setVisibility(View.GONE);
            }
        }
    }

    private void onEnrollClick(int position, View view) {
        // Taps do nothing unless the context is the EnrollProcessHome activity.
        if (context instanceof EnrollProcessHome) {
            ((EnrollProcessHome) context).selectMenuItem(position);
        }
    }
}
