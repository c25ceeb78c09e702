/*
 * Loads the profiles shared with other agencies into a list. SharedProfileHistoryVM does the
 * loading and fills the list through the bound layout.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileHistoryVM;

import app.databinding.SharedProfileHistoryBinding;

/*
History tab of ShareProfileActivity (and the screen of history.ShareHistoryFragment): the profiles
shared with other agencies, loaded by SharedProfileHistoryVM.
 */
public class ShareHistoryFragment extends Fragment {

    private SharedProfileHistoryBinding binding;
    private SharedProfileHistoryVM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_shared_history_list, container, false);
        viewModel = new SharedProfileHistoryVM(getActivity());
        // A RecyclerView lays out no rows without a layout manager.
        binding.historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setViewModel(viewModel);
        // onCreateView runs each time the view is recreated, so every new view fetches the history
        // again.
        viewModel.loadHistory();
        return binding.getRoot();
    }
}
