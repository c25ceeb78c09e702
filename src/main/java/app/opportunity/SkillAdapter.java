/*
 * Turns a list of skill entries into data-bound rows. Each holder inflates its binding once, and
 * every bind sets a fresh SkillViewModel for the Skills item at that position, using a numeric
 * binding variable id. The count and contents come straight from the caller's list, so the caller
 * must notify the adapter after changing it.
 */
package app.opportunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profilerequest.Skills;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.SkillViewModel;

import java.util.List;

/**
 * The skills a job order asks for, on the offer details screen: one layout_adapter_job_skills row
 * per Skills item. The list is OpportunityDetailsViewModel's, kept by reference.
 */
public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillHolder> {

    /** Binding variable id of the row's SkillViewModel (jobsViewModel). */
    private static final int VARIABLE_SKILL = 225;

    private final Context context;
    /**
     * Raw list: each element is cast to Skills only when bound, so an element of another type
     * fails with ClassCastException at that point.
     */
    private final List skills;

    public SkillAdapter(Context context, List skills) {
        this.context = context;
        this.skills = skills;
    }

    @NonNull
    @Override
    public SkillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_adapter_job_skills, parent, false);
        return new SkillHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillHolder holder, int position) {
        // executePendingBindings applies the new values at once instead of on the next frame, so a
        // reused row never shows the previous skill.
        holder.binding.setVariable(VARIABLE_SKILL, new SkillViewModel(context, (Skills) skills.get(position)));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    static class SkillHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        SkillHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
