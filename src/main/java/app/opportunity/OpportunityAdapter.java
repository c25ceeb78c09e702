/*
 * Shows job assignments in a RecyclerView. A single viewType, fixed for each adapter instance,
 * sets every row's footer label and colour. Each row inflates one layout, attaches data binding
 * once in the holder, and on every bind gets a new JobOrderViewModel plus a pay-type icon. Tapping
 * the logo packs the assignment's shift days, start date and job order id into a
 * JobScheduleRequest and passes it to the response handler with code 0. Tapping the button row
 * opens OpportunityDetailsActivity unless the job order status is 4. The list is held by
 * reference, so callers change it and then call loadItems.
 */
package app.opportunity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.OpportunityDetailsActivity;
import com.dortato.staffing.agency.models.JobScheduleRequest;
import com.dortato.staffing.agency.viewmodels.JobOrderViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.AgencyJobBinding;

import java.util.ArrayList;
import java.util.List;

public class OpportunityAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * A raw list whose elements are cast to JobAssignment on every bind and click, so each element
     * must be a JobAssignment.
     */
    private final List items;
    private final ApiResponseHandler responseHandler;
    /**
     * Status category chosen by the caller. It is separate from RecyclerView's own viewType
     * argument, which onCreateViewHolder ignores; getItemViewType is not overridden, so that
     * argument is always 0.
     */
    private final int viewType;

    public OpportunityAdapter(Context context, int viewType, List opportunityList,
                              ApiResponseHandler responseHandler) {
        this.context = context;
        this.viewType = viewType;
        this.items = opportunityList;
        this.responseHandler = responseHandler;
    }

    @NonNull
    @Override
    public OpportunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new OpportunityViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_opportunity_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((OpportunityViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the current contents of the list (SectionViewModel loads its section once). */
    public void loadItems() {
        // Rebinds every visible row against whatever the shared list holds now.
        notifyDataSetChanged();
    }

    public void bindItem(OpportunityViewHolder holder, int position) {
        JobAssignment jobAssignment = (JobAssignment) items.get(position);
        // Uses the project-pay icon only when the "EMP_PROJECTPAY" setting is true and the project
        // rate is positive. A rate of 0 shows the hourly icon even with the setting on.
        if (HelperFunction.getInstance().getSasrBoolean(context, "EMP_PROJECTPAY")
                && jobAssignment.getTotalProjectRate() > 0) {
            holder.binding.footerImage.setImageResource(R.drawable.ic_project_pay);
        } else {
            holder.binding.footerImage.setImageResource(R.drawable.ic_hourly_pay);
        }

        // A new view model is created on each bind, so a recycled row never keeps the previous
        // assignment's data.
        holder.bindViewModel(new JobOrderViewModel(context, jobAssignment));
    }

    class OpportunityViewHolder extends RecyclerView.ViewHolder {
        private AgencyJobBinding binding;

        OpportunityViewHolder(View itemView) {
            super(itemView);
            // Binding happens once, when the holder is built. If it yields null, the footer setup
            // and both click listeners are skipped, and bindViewModel does nothing.
            ensureBinding();
            if (binding != null) {
                // The footer is set once per holder, because viewType is the same for every row.
                // Values outside 1–7 keep the layout's defaults.
                switch (viewType) {
                    case 1:
                        binding.footerText.setText(R.string.awaiting);
                        binding.footerRow.setBackgroundResource(R.color.colorIrisBlue);
                        break;
                    case 2:
                        binding.footerText.setText(R.string.newText);
                        binding.footerRow.setBackgroundResource(R.color.colorSeaGreen);
                        break;
                    case 3:
                        binding.footerText.setText(R.string.accepted_small_case);
                        binding.footerRow.setBackgroundResource(R.color.colorMusturdYellow);
                        break;
                    case 4:
                        binding.footerText.setText(R.string.interested);
                        binding.footerRow.setBackgroundResource(R.color.colorOpportunityGreen);
                        break;
                    case 5:
                        binding.footerText.setText(R.string.backUp);
                        binding.footerRow.setBackgroundResource(R.color.colorLightGreyTimeClock);
                        break;
                    case 6:
                        binding.footerText.setText(R.string.declined);
                        binding.footerRow.setBackgroundResource(R.color.colorOpportunityRed);
                        break;
                    case 7:
                        binding.footerText.setText(R.string.closed);
                        // Only the closed category hides the arrow.
                        binding.arrowImage.setVisibility(View.INVISIBLE);
                        binding.footerRow.setBackgroundResource(R.color.colorOpportunityRed);
                        break;
                }

                binding.logoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION means the row was removed or the layout is pending, so the
                        // click is ignored instead of reading a wrong index.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        // The days are added Sunday through Saturday, so index 0 is Sunday and
                        // index 6 is Saturday.
                        List<Boolean> shiftDays = new ArrayList<>();
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftSunday());
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftMonday());
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftTuesday());
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftWednesday());
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftThursday());
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftFriday());
                        shiftDays.add(((JobAssignment) items.get(getAdapterPosition())).getShiftSaturday());
                        JobScheduleRequest jobScheduleRequest = new JobScheduleRequest
                                (shiftDays, ((JobAssignment) items.get(getAdapterPosition())).getStartDate(),
                                        ((JobAssignment) items.get(getAdapterPosition())).getJobOrderId());
                        // Code 0 tells the handler this is a schedule request from a logo tap.
                        responseHandler.responseManage(jobScheduleRequest, 0);
                    }
                });

                binding.buttonRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        // A job order with status 4 does not navigate, so the tap has no effect.
                        if (((JobAssignment) items.get(getAdapterPosition())).getJobOrderStatus() != 4) {
                            Intent intent = new Intent(context, OpportunityDetailsActivity.class);
                            // Every category except 1 adds type 2. For category 1 the activity
                            // receives no "type" extra.
                            if (viewType != 1)
                                intent.putExtra("type", 2);
                            intent.putExtra("jobOrderId", ((JobAssignment) items.get(getAdapterPosition())).getJobOrderId());
                            intent.putExtra("jobStatus", ((JobAssignment) items.get(getAdapterPosition())).getJobTempStatus());
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }

        /**
         * Binds only if no binding exists yet, so calling it again is harmless.
         */
        public void ensureBinding() {
            if (binding == null)
                binding = DataBindingUtil.bind(itemView);
        }

        public void bindViewModel(JobOrderViewModel agencyViewModel) {
            if (binding != null)
                binding.setAgencyViewModel(agencyViewModel);
        }

    }

}
