package app.opportunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.SectionViewModel;
import com.dortato.staffing.agency.models.JobTypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-offers list of JobOffersFragment: one section per status label that JobOffersViewModel
 * found (awaiting confirmation, new, accepted, interested, backup, declined), each section listing
 * the offers of that status through its own OpportunityAdapter. Both lists are the view model's,
 * kept by reference and refilled in place before notifyDataSetChanged. Tapping a section title
 * opens or closes it.
 */
public class LayoutDataHolder extends RecyclerView.Adapter<LayoutDataHolder.SectionHolder> {

    /** Binding variable id of adapter_opportunity_list's SectionViewModel. */
    private static final int VARIABLE_SECTION = 138;

    private final Context context;
    private final List statusItems;
    private final List offers;
    private final ApiResponseHandler responseHandler;

    public LayoutDataHolder(Context context, List statusItems, List offers, ApiResponseHandler responseHandler) {
        this.context = context;
        this.statusItems = statusItems;
        this.offers = offers;
        this.responseHandler = responseHandler;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_opportunity_list, parent, false);
        return new SectionHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        JobTypeItem item = (JobTypeItem) statusItems.get(position);
        int viewType = viewTypeOf(item.getJobType());
        List sectionOffers = new ArrayList();
        for (Object offer : offers) {
            if (viewTypeOf((JobAssignment) offer) == viewType) {
                sectionOffers.add(offer);
            }
        }
        holder.binding.setVariable(VARIABLE_SECTION,
                new SectionViewModel(context, item.getJobType(), sectionOffers, viewType, item.isOpen(), responseHandler));
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                JobTypeItem clicked = (JobTypeItem) statusItems.get(at);
                clicked.setOpen(!clicked.isOpen());
                notifyItemChanged(at);
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return statusItems.size();
    }

    /**
     * The OpportunityAdapter footer type of a section label, in the order JobOffersViewModel gives
     * the labels: 1 awaiting, 2 new, 3 accepted, 4 interested ("accept"), 5 backup, 6 declined.
     */
    private int viewTypeOf(String label) {
        if (label.equals(context.getString(R.string.awaiting_confirmation))) return 1;
        if (label.equals(context.getString(R.string.new_opportunities))) return 2;
        if (label.equals(context.getString(R.string.accepted_opportunities))) return 3;
        if (label.equals(context.getString(R.string.accept))) return 4;
        if (label.equals(context.getString(R.string.backUp))) return 5;
        if (label.equals(context.getString(R.string.declined))) return 6;
        return 0;
    }

    /** The section of an offer, by the same status rules JobOffersViewModel labels it with. */
    private static int viewTypeOf(JobAssignment offer) {
        if (offer.getJobOrderStatus() == 4) return 0;
        switch (offer.getJobTempStatus()) {
            case 6: return 1;
            case 2: return 2;
            case 7: return 3;
            case 3: return 4;
            case 10: return 5;
            case 4: case 5: case 8: case 9: return 6;
            default: return 0;
        }
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        SectionHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
