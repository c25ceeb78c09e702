/*
 * Backs a ViewPager with a list of FormTab entries, each supplying a title and a ready-made
 * fragment. getItem hands out those stored fragment instances, and getItemPosition maps a fragment
 * back to its index. setPrimaryItem records the page now shown so callers can reach it through
 * getCurrentFragment.
 */
package app.recruitment.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.dortato.staffing.recruitment.models.FormTab;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List tabs = new ArrayList<>();
    private Fragment currentFragment;

    public TabPagerAdapter(FragmentManager fm) {
        // Only the shown page is resumed: each step loads its section in onResume when it is the
        // current page (set in setPrimaryItem below, before the base class resumes it).
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return tabs.size();

    }

    @Override
    public int getItemPosition(Object object) {
        // Matches by identity against the stored fragments; a fragment no longer in the list
        // reports POSITION_NONE, so the pager drops its page on the next data-set change.
        for (int i = 0; i < tabs.size(); i++) {
            if (((FormTab) tabs.get(i)).getFragment() == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((FormTab) tabs.get(position)).getTabTitle();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position,
                               @NonNull Object object) {
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ((FormTab) tabs.get(position)).getFragment();
    }



    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Appends rather than replaces; a null or empty list clears all tabs, and the pager is not
     * notified here.
     */
    public void addTabs(List recruitmentTabs) {
        if (recruitmentTabs != null && !recruitmentTabs.isEmpty()) {
            tabs.addAll(recruitmentTabs);
        } else {
            tabs.clear();
        }
    }

}
