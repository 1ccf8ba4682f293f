/*
 * Holds fragments and their titles in two parallel lists filled only by addFragment, so position i
 * of one always matches position i of the other. The pager reads them through getItem and
 * getPageTitle.
 */
package app.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The video screen's pages: one fragment per language tab, titled with the language.
 */
public class LanguagePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public LanguagePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Call order sets tab order, and each call adds one to the count.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public int getFragmentCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
