/*
 * Shows the list of referrals already sent, backed by a view model that loads the data; the list
 * reloads on every resume.
 */
package app.referral.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.sasr.R;
import com.dortato.staffing.referrals.viewmodels.ReferralFriendHistoryViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.ReferralFriendHistoryBinding;

/*
Fragment that shows the history of referrals already sent.
 */
public class ReferralHistoryFragment extends Fragment {

    private ReferralFriendHistoryBinding binding;
    private ReferralFriendHistoryViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_history,
                container, false);
        viewModel = new ReferralFriendHistoryViewModel(getActivity());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from another screen.
        viewModel.loadHistory();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // A LastModule preference of 2 shows the loading layout and hides the content; any other
        // value does the reverse.
        if (HelperFunction.getInstance().getIntPref(getContext(), "LastModule") == 2) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
        }

        // Items are laid out vertically through a LinearLayoutManager, set here once the view
        // exists.
        binding.historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Applies the bound view model values right away instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}
