/*
 * Lists skills as toggleable RecyclerView rows with a years-and-months experience picker. Tapping
 * a row's main button flips the skill's selected flag in the shared list and restyles the row
 * through notifyItemChanged. Deselecting a skill that came from the server also appends it to
 * selectedSkills. Either of the other two buttons opens a MonthYearPicker, and the choice is
 * written back into the skill at the position where the picker was opened. Binding applies the
 * selected style or the unselected style according to the skill's flag.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profilerequest.Skills;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.SkillViewModel;

import app.databinding.CardActionsBinding;
import pickers.MonthYearPicker;

import java.util.ArrayList;
import java.util.List;

public class SkillsAdapter extends RecyclerView.Adapter {

    /**
     * Both lists belong to the caller and are changed in place.
     */
    private List<Skills> skills, selectedSkills;
    private Context context;

    public SkillsAdapter(Context context, List<Skills> skills, List<Skills> selectedSkills) {
        this.skills = skills;
        this.context = context;
        this.selectedSkills = selectedSkills;
    }

    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_skills_layout, parent, false);
        return new SkillViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachSkill((SkillViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachSkill((SkillViewHolder) holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSkill((SkillViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    public void attachSkill(@NonNull SkillViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void detachSkill(@NonNull SkillViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePendingBindings();
    }

    public void bindSkill(@NonNull SkillViewHolder holder, int position) {
        // With an empty list nothing is bound.
        if (skills.size() > 0) {
            Skills skill = skills.get(position);
            holder.bindViewModel(new SkillViewModel(context, skill));

            if (skills.get(position).isSkillSelected()) {
                showSelectedStyle(holder);
            } else {
                showUnselectedStyle(holder);
            }
        }
    }

    class SkillViewHolder extends RecyclerView.ViewHolder {

        CardActionsBinding binding;

        private SkillViewHolder(View v) {
            super(v);
            ensureBinding();
            // Click listeners are set once, when the holder is built, and read the position at tap
            // time.
            if (binding != null) {
                binding.confirmButton.setOnClickListener(this::onSkillClick);
                binding.cancelButton.setOnClickListener(this::onYearsClick);
                binding.primaryButton.setOnClickListener(this::onMonthsClick);

            }
        }

        private void onSkillClick(View v) {
            // Uses the current adapter position, so the skill changed is the one now shown in this
            // row.
            Skills skill = skills.get(getAdapterPosition());
            if (skill.isSkillSelected()) {
                // Deselecting: a server skill is appended to selectedSkills before its flags
                // change, and years and months go back to 0.
                if (skill.isSkillFromServer()) {
                    selectedSkills.add(skill);
                }
                skill.setSkillSelected(false);
                skill.setYears(0);
                skill.setMonths(0);
            } else {
                // Selecting marks the skill as local and zeroes its server-side id.
                skill.setSkillSelected(true);
                skill.setSkillFromServer(false);
                skill.setWnTempProfileSkillId(0L);
            }

            notifyItemChanged(getAdapterPosition(), skill);

        }

        private void onYearsClick(View view) {
            showPeriodPicker(getAdapterPosition(), skills.get(getAdapterPosition()).getYears(), skills.get(getAdapterPosition()).getMonths());
        }

        private void onMonthsClick(View view) {
            // Both period buttons open the same picker, seeded with the skill's current years and
            // months.
            showPeriodPicker(getAdapterPosition(), skills.get(getAdapterPosition()).getYears(), skills.get(getAdapterPosition()).getMonths());
        }

        public void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
                // The message and title texts are hidden once, when the binding is first made.
                binding.messageText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            }
        }

        public void bindViewModel(SkillViewModel viewModel) {
            if (binding != null) {
                binding.setViewModel(viewModel);
            }
        }

        public void executePendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }


    }

    /**
     * Years run 0 to 20 and months 0 to 11, so a wheel index equals its value; e.g. years index 3
     * means 3 years.
     */
    private void showPeriodPicker(final int adapterPosition, final int initialYears, final int initialMonths) {
        final ArrayList<Integer> years = new ArrayList<>();
        final ArrayList<Integer> months = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            years.add(i);
        }
        for (int i = 0; i < 12; i++) {
            months.add(i);
        }
        MonthYearPicker picker = new MonthYearPicker(context);
        picker.setItems(years, months, false);
        picker.setCyclic(false, false, false);
        // The current values are used directly as wheel indexes, which works because each list
        // holds value i at index i.
        picker.setSelectedItems(initialYears, initialMonths);
        picker.setOnItemsSelectedListener((selectedYear, selectedMonth, unusedOption) -> {
            // Writes to the position captured when the picker opened, then rebinds that row.
            skills.get(adapterPosition).setMonths(months.get(selectedMonth));
            skills.get(adapterPosition).setYears(years.get(selectedYear));
            SkillsAdapter.this.notifyItemChanged(adapterPosition, skills.get(adapterPosition));
        });
        picker.show();
    }

    private void showSelectedStyle(@NonNull SkillsAdapter.SkillViewHolder holder) {
        // Selected style: white text on the blue list button background.
        holder.binding.confirmButton.setTextColor(Color.WHITE);
        holder.binding.confirmButton.setBackgroundResource(R.drawable.drawable_button_blue_list);
    }

    private void showUnselectedStyle(@NonNull SkillsAdapter.SkillViewHolder holder) {
        // Unselected style: accent-colored text on the white button background.
        holder.binding.confirmButton.setTextColor(context.getResources().getColor(R.color.colorAccent));
        holder.binding.confirmButton.setBackgroundResource(R.drawable.drawable_button_white);
    }
}
