/*
 * Shows MainPackageDocs entries as progress rows, wrapping each in a new PackageViewModel and
 * passing the row's position as the progress value. The holder remembers the last model and
 * position it was given. On detach it unbinds, and on reattach the attach handler calls
 * ensureBinding, which replays the remembered pair onto the still-present binding.
 */
package app.onboarding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AgencyProgressFragmentBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.MainPackageDocs;
import com.dortato.staffing.agency.viewmodels.PackageViewModel;

import java.util.ArrayList;

public final class PackageAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ArrayList packages;

    public PackageAdapter(Context context,ArrayList packages) {
        super();
        this.context=context;
        this.packages=packages;
    }

    public void bindItem(PackageAdapter.PackageViewHolder holder, int position) {
        // A null list yields a null entry, but getItemCount returns 0 then, so RecyclerView never
        // binds in that state.
        holder.bindData(new PackageViewModel(this.context,packages != null ?(MainPackageDocs) packages.get(position): null), position);
    }

    @Override
    public PackageAdapter.PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_onboarding_package_row, parent, false);
        return new PackageAdapter.PackageViewHolder(view);
    }

    /**
     * Calls the superclass method first, then retries the binding lookup, so a holder whose binding
     * came back null gets another chance.
     */
    public void onRecycled(PackageAdapter.PackageViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void onDetached(PackageAdapter.PackageViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.flushPending();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return packages != null ?packages.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((PackageAdapter.PackageViewHolder)viewHolder, position);
    }

    /**
     * Routes to the typed handler. The handlers call super rather than these, which keeps the
     * two from calling each other without end.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.onRecycled((PackageAdapter.PackageViewHolder)viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.onDetached((PackageAdapter.PackageViewHolder)viewHolder);
    }

    /**
     * Static, so it holds no adapter reference; all its state lives in the three fields.
     */
    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        private AgencyProgressFragmentBinding binding;
        private PackageViewModel boundModel;
        private int boundPosition;

        /**
         * On the first call binding is null and gets looked up; on later calls it reapplies
         * boundModel. Example: a row bound at position 3 is detached and unbound, then reattached,
         * so it gets bindData(model, 3) again and shows progress 3.
         */
        public final void ensureBinding() {
            if (this.binding == null) {
                this.binding = DataBindingUtil.bind(this.itemView);
            } else if (this.boundModel != null) {
                this.bindData(this.boundModel, this.boundPosition);
            }

        }

        public final void bindData(PackageViewModel agencyViewModel, int position) {
            // Stored first so ensureBinding can replay this pair after the binding has been
            // unbound.
            this.boundModel = agencyViewModel;
            this.boundPosition = position;
            if (this.binding != null) {
                this.binding.setAgencyProgressViewModel(agencyViewModel);
            }
            if (this.binding != null) {
                // The adapter position itself, not a percentage, becomes the progress value.
                this.binding.setProgressValue(position);
            }

        }

        public final void flushPending() {
            if (this.binding != null) {
                // unbind leaves the field non-null, which is what sends ensureBinding to the
                // replay branch.
                this.binding.unbind();
            }

        }

        public PackageViewHolder(View itemView) {
            super(itemView);
            this.ensureBinding();
        }
    }
}
