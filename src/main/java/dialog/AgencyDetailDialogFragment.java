package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.JobListViewModel;

import java.util.ArrayList;

import viewmodel.ViewClickListener;

/**
 * The new-jobs pop-up of the agency list: the agency's logo and name, its status and the open job
 * offers StaffingHomeActivity fetched for it (new_jobs_dialog). Arguments: "imageUrl" (the agency
 * image file name), "agencyName", "agencyStatus", and "jobsData", the JobAssignment list. The
 * corner close image dismisses it.
 */
public class AgencyDetailDialogFragment extends DialogFragment implements ViewClickListener {

    /** Binding variable ids of new_jobs_dialog: its JobListViewModel and its click handler. */
    private static final int VARIABLE_JOBS = 54;
    private static final int VARIABLE_HANDLER = 97;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.new_jobs_dialog, container, false);
        Bundle args = requireArguments();
        ArrayList jobs = args.getParcelableArrayList("jobsData");
        JobListViewModel viewModel = new JobListViewModel(requireActivity(), jobs != null ? jobs : new ArrayList());
        viewModel.setProfileImage(args.getString("imageUrl"));
        viewModel.setSubtitle(args.getString("agencyName"));
        viewModel.setCount(args.getInt("agencyStatus"));
        binding.setVariable(VARIABLE_JOBS, viewModel);
        binding.setVariable(VARIABLE_HANDLER, this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewClick(View view) {
        dismiss();
    }
}
