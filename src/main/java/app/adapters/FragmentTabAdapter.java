package app.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of fragments with a parallel title list; titles at index i label fragments at
 * index i.
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    private List fragments = new ArrayList<>();
    private List titles = new ArrayList<>();
    private Fragment currentFragment;

    /**
     * Constructor
     *
     * @param fm An instance of FragmentManager
     */
    public FragmentTabAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT); // a tab switch resumes the page shown (UploadsFragment loads on resume)
    }

    /**
     * @return Returns the number of views available
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop pages no longer in the list; a kept fragment reports
        // its current index.
        if (fragments.contains(object))
            return fragments.indexOf(object);
        else
            // item is no longer present
            return POSITION_NONE;
    }

    /**
     * @return Returns the title for this views page indicator
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if fewer titles than fragments have been supplied.
        return (CharSequence) titles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        //Keep track of current fragment
        if (getCurrentFragment() != object) {
            // Follows the page the pager marks as primary; getCurrentFragment returns null until
            // the first call.
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Return the Fragment associated with a specified position
     *
     * @param position Item position
     */
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * Returns the currently selected tab.
     *
     * @return current Fragment instance
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Sets the collection of fragments
     *
     * @param fragments Collection of Fragments
     * @param labels    Collection of label for Fragments
     */
    public void setFragments(List fragments, List labels) {
        // A non-empty list is appended, not swapped in, so labels must match it in length; null or
        // empty clears the fragments and the titles.
        if (fragments != null && !fragments.isEmpty()) {
            this.fragments.addAll(fragments);
            this.titles.addAll(labels);
        } else {
            this.fragments.clear();
            this.titles.clear();
        }
    }
}
