/*
 * Shows one tab of the documents pager as a vertical list bound to an
 * OnBoardingPackageFormsViewModel. onCreateView builds the binding and the view model and attaches
 * a linear layout manager. onResume then reloads packages behind a progress dialog, but only when
 * the host activity and the parent pager show that this fragment is the current page. The parent
 * must be a DocumentsTabsFragment, because its adapter field is read directly.
 */
package documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.viewmodels.OnBoardingPackageFormsViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.OnBoardingFormsBinding;

import java.util.Objects;

public final class OnBoardingPackageFormsFragment extends Fragment {

    private OnBoardingPackageFormsViewModel viewModel;
    private OnBoardingFormsBinding binding;

    /**
     * Throws NullPointerException if called before onCreateView has assigned the binding.
     */
    private final OnBoardingFormsBinding getBinding() {
        OnBoardingFormsBinding onBoardingFormsBinding = this.binding;
        Objects.requireNonNull(onBoardingFormsBinding);
        return onBoardingFormsBinding;
    }

    private final void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
        this.getBinding().formsList.setLayoutManager(manager);
        this.getBinding().executePendingBindings();
    }

    private final void refreshIfActive() {
        // Java binds && tighter than ||, so the null checks group only with the ActivityAgencyHome
        // test, and a DocumentActivity host satisfies the first half on its own. The second half
        // casts the parent to DocumentsTabsFragment and asks its pager whether this class is the
        // current page. As a result, resuming a page that is not in view starts no load.
        if ((this.getActivity() != null
                && this.getParentFragment() != null
                && this.getActivity() instanceof ActivityAgencyHome
                || this.getActivity() instanceof DocumentActivity)
                && ((DocumentsTabsFragment) this.getParentFragment())
                .adapter
                .getPagerAdapter()
                .getCurrentFragment() instanceof OnBoardingPackageFormsFragment) {
            HelperFunction.getInstance().showProgressDialog(this.getContext());
            OnBoardingPackageFormsViewModel formsViewModel = this.viewModel;
            // Guards against a resume that comes before onCreateView has created the view model.
            Objects.requireNonNull(formsViewModel);
            formsViewModel.loadPackages();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_package_forms, container, false);
        View view = this.getBinding().getRoot();
        viewModel = new OnBoardingPackageFormsViewModel(this.getContext());
        this.getBinding().setViewModel(viewModel);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfActive();
    }
}
