/*
 * Shows TempPackageDoc entries as radio-style rows, choosing a checked or unchecked icon by
 * whether each document is filled. Each bind builds a new PackageDocItemViewModel with that icon
 * and the adapter-wide enabled flag. Attach goes through a typed handler that calls super and
 * looks up the binding if it is missing. Detach calls super and unbinds the row.
 */
package app.onboarding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutCustomRowDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.TempPackageDoc;
import com.dortato.staffing.agency.viewmodels.PackageDocItemViewModel;

import java.util.List;

public class RadioDocAdapter extends RecyclerView.Adapter {
    private List docs;
    private Context context;
    private Boolean enabled;
    public RadioDocAdapter(List docs, Context context,Boolean enabled){
        this.docs=docs;
        this.context=context;
        this.enabled=enabled;
    }

    public void refresh() {
        // Rebinds every visible row, so each gets a new view model with its icon chosen from the
        // current filled state.
        notifyDataSetChanged();
    }

    public void bindItem(RadioViewHolder viewHolder, int i) {
        TempPackageDoc doc =(TempPackageDoc) this.docs.get(i);
        // A filled document gives check_radio and any other gives uncheck_radio; enabled is passed
        // the same to every row.
        if (!doc.getIsFilled()) {
            viewHolder.bindData(new PackageDocItemViewModel(this.context, doc,R.mipmap.uncheck_radio,this.enabled));
        } else {
            viewHolder.bindData(new PackageDocItemViewModel(this.context, doc, R.mipmap.check_radio,this.enabled));
        }
    }

    @Override
    public RadioDocAdapter.RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself.
        return  new RadioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_row_data,parent,false));
    }

    /**
     * Runs the superclass method before retrying the binding lookup on the recycled holder.
     */
    public void onRecycled(RadioDocAdapter.RadioViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }



    public void onDetached(RadioDocAdapter.RadioViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.flushPending();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return docs!=null&&docs.size()>0 ? docs.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((RadioDocAdapter.RadioViewHolder)viewHolder, position);
    }

    /**
     * Forwards to the typed handler, which calls super, so there is no loop back into this
     * method.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.onRecycled((RadioDocAdapter.RadioViewHolder)viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.onDetached((RadioDocAdapter.RadioViewHolder)viewHolder);
    }

    class RadioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stays non-null after unbind, so on reattach ensureBinding does nothing; the row gets a
         * model again only through onBindViewHolder.
         */
        LayoutCustomRowDataBinding binding;

        RadioViewHolder(View view) {
            super(view);
            this.ensureBinding();
        }
        private void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        /**
         * Without a binding the row keeps whatever its layout shows by default.
         */
        void bindData(PackageDocItemViewModel pVM) {

            if (binding != null) {
                binding.setViewModel(pVM);
            }

        }

        void flushPending() {
            ViewDataBinding bindingView = this.binding;
            if (bindingView != null) {
                // Drops the binding's listeners on its view model, so a detached row no longer
                // follows that model's changes.
                bindingView.unbind();
            }
        }
    }
}
