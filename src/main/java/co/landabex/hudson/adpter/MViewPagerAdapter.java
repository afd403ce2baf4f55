package co.landabex.hudson.adpter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment, titled by the tab text at the same index, so an XTabLayout set up with
 * the pager shows the titles.
 */
public class MViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> tabs;
    private final ArrayList<Fragment> fragments;

    public MViewPagerAdapter(FragmentManager fm, ArrayList<String> tabs, ArrayList<Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Keeps the fragment the pager shows at position in the list, also when the FragmentManager
     * hands back the one an earlier adapter on the same pager added.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        fragments.set(position, (Fragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
