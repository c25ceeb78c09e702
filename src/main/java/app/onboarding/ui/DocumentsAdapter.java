/*
 * Shows MainPackageDocs entries as rows, each holding two nested RecyclerViews: a vertical list
 * and a horizontal footer list. Each bind wraps the entry in a new PackageViewModel and sets it on
 * the row's binding. Attach and detach events are routed through typed handlers that call the
 * superclass version. On attach the handler makes sure the binding exists, and on detach it runs
 * pending bindings.
 */
package app.onboarding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AgencyBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.MainPackageDocs;
import com.dortato.staffing.agency.viewmodels.PackageViewModel;

import java.util.ArrayList;

public class DocumentsAdapter extends RecyclerView.Adapter {
    private ArrayList docs;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;
    private Context context;

    public DocumentsAdapter(Context context, ArrayList docs){
        this.docs=docs;
        this.context=context;
    }
    public void bindItem(DocumentsAdapter.DocumentsViewHolder holder, int position) {
        MainPackageDocs mPD = (MainPackageDocs)this.docs.get(position);
        holder.bindData(new PackageViewModel(context, mPD));
    }

    @Override
    public DocumentsAdapter.DocumentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new DocumentsAdapter.DocumentsViewHolder(this.inflater.inflate(R.layout.layout_custom_documents_row,parent,false));
    }

    /**
     * Runs the superclass method first, then retries the binding lookup for the recycled holder.
     */
    public void onRecycled(DocumentsAdapter.DocumentsViewHolder holder) {
        // Calling super rather than this.onViewAttachedToWindow avoids recursion, since that
        // override forwards here.
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void onDetached(DocumentsAdapter.DocumentsViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Executes pending binding updates right away, so the detached row's views already show
        // the last view model that was set.
        holder.flushPending();
    }

    @Override
    public int getItemCount() {
        // Both branches yield the size, so an empty list gives 0; docs must not be null.
        return this.docs.size()>0 ? this.docs.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((DocumentsAdapter.DocumentsViewHolder)viewHolder, position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.onRecycled((DocumentsAdapter.DocumentsViewHolder)viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.onDetached((DocumentsAdapter.DocumentsViewHolder)viewHolder);
    }

    /**
     * Inner, not static, so the constructor can reach the adapter's context for the layout
     * managers.
     */
    class DocumentsViewHolder extends RecyclerView.ViewHolder {
        AgencyBinding binding;

        private void ensureBinding() {
            if (this.binding == null) {
                this.binding = DataBindingUtil.bind(this.itemView);
            }

        }

        public DocumentsViewHolder(View itemView) {
            super(itemView);
            this.ensureBinding();
            // When the binding lookup returns null, the nested lists get no layout manager.
            if (binding!= null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(DocumentsAdapter.this.context);

                this.binding.recyclerView.setLayoutManager(layoutManager);
                layoutManager = new LinearLayoutManager(DocumentsAdapter.this.context, RecyclerView.HORIZONTAL, false);
                this.binding.footerRecyclerView.setLayoutManager(layoutManager);
                // Each row gets its own recycled pools, so nested row views are not shared between
                // rows.
                this.binding.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
                this.binding.footerRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            }
        }

        void bindData( final PackageViewModel aVM) {
            if (binding != null) {
                binding.setAgencyViewModel(aVM);
            }

        }

        /**
         * Leaves the binding attached; a later bind on the same holder reuses it.
         */
        void flushPending() {
            ViewDataBinding bindingView = this.binding;
            if (bindingView != null) {
                bindingView.executePendingBindings();
            }
        }
    }
}
