/*
 * Hosts the documents screen: it inflates its layout with data binding, creates an
 * OnboardingPagerViewModel over the child fragment manager, and links the view pager to the tab
 * strip. The adapter field is package-visible because the child tab fragments cast their parent to
 * this class and call adapter.getPagerAdapter().getCurrentFragment() to learn whether they are the
 * page in view. A screen-view event is logged on every resume.
 */
package documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.OnboardingPagerViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.FragmentTempDocumentsBinding;

public class DocumentsTabsFragment extends Fragment {

    private FragmentTempDocumentsBinding binding;
    /**
     * Set in onCreateView before setupTabs runs, and read directly by the child tab fragments.
     */
    OnboardingPagerViewModel adapter;


    private void setupTabs() {
        // Tabs scroll when the selected language is "es" and stay fixed-width for any other
        // language.
        if(HelperFunction.getInstance().getSelectedLanguage(getContext()).equals("es")){
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else{
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        adapter.setupPager();
        // The page-change listener moves the selected tab when the user swipes, and
        // setupWithViewPager builds the tabs from the pager's adapter.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.executePendingBindings();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_documents, container, false);
        View view = binding.getRoot();
        // The child fragment manager makes the tab pages children of this fragment, which is what
        // lets them reach it through getParentFragment.
        adapter = new OnboardingPagerViewModel(getContext(), getChildFragmentManager());
        binding.setViewModel(adapter);
        setupTabs();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "Documents");
    }
}
