package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.share.viewmodel.ShareProfileVM;
import com.dortato.utils.HelperFunction;

import app.databinding.ShareBinding;
import viewmodel.ViewClickListener;

/*
Share tab of ShareProfileActivity: the form (agency name, contact name, agency email, message)
bound to ShareProfileVM; its one button sends the profile to that agency.
 */
public class ProfileShareFragment extends Fragment implements ViewClickListener {

    private ShareBinding binding;
    private ShareProfileVM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_profile, container, false);
        viewModel = new ShareProfileVM(getActivity());
        binding.setShareViewModel(viewModel);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onViewClick(View view) {
        // The send button is the form's only click source.
        HelperFunction.getInstance().hideKeyboard(getActivity(), view);
        viewModel.shareProfile();
    }
}
