/*
 * Builds a two-tab fragment pager for onboarding. The first tab depends on the ON_BOARDING_PACKAGE
 * preference: a value of 5 gives OnBoardingPackageFormsFragment, and any other value gives
 * PackagesFormsTabFragment. The second tab is always UploadsFragment. getPagerAdapter returns null
 * until setupPager has run.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapters.FragmentTabAdapter;

import com.dortato.core.api.ApiCall;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import documents.OnBoardingPackageFormsFragment;
import documents.PackagesFormsTabFragment;
import documents.UploadsFragment;

import java.util.Arrays;

public class OnboardingPagerViewModel extends BaseObservable {
    private Context context;
    private FragmentManager fragmentManager;
    private FragmentTabAdapter pagerAdapter;

    public OnboardingPagerViewModel(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        ApiCall.getInstance().initMethod(context);
    }

    public FragmentTabAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Each call creates new fragment instances and replaces the adapter, so callers must fetch
     * getPagerAdapter again afterwards.
     */
    public void setupPager() {
        // Setup onboarding tabs
        Fragment[] fragments;
        if(HelperFunction.getInstance().getSecureInt(context,"ON_BOARDING_PACKAGE") == 5) {fragments = new Fragment[]{
                new OnBoardingPackageFormsFragment(),
                new UploadsFragment()
        };
        } else {fragments = new Fragment[]{
                new PackagesFormsTabFragment(),
                new UploadsFragment()
        };
        }
        // The titles are paired with the fragments by position, so both arrays must keep the same
        // order and length.
        String[] titles = {
                context.getResources().getString(R.string.package_forms),
                context.getResources().getString(R.string.uploads)
        };
        pagerAdapter = new FragmentTabAdapter(fragmentManager);
        pagerAdapter.setFragments(Arrays.asList(fragments), Arrays.asList(titles));
    }
}
