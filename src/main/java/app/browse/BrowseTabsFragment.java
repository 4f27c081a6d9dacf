/*
 * Builds a four-page tab screen: the tab layout is inflated, a ContentPagerAdapter owned by this
 * fragment gets four child fragments in a fixed order, and a TabLayoutMediator links the tab strip
 * to the pager. Each tab's label is read from TITLES at the page's index, so pages and titles must
 * stay in the same order.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branodex.R;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.MainTabsBindingBase;

/**
 * The browse tab: one page each for movies and series by genre, the networks and a network's
 * titles.
 */
public class BrowseTabsFragment extends Fragment {
    /**
     * Entry i labels the i-th page added in onCreateView; a page added without a matching entry
     * here would make TITLES[i] go out of range.
     */
    private static final int[] TITLES = {R.string.movies, R.string.series, R.string.networks, R.string.by_network};

    public MainTabsBindingBase binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tabs, container, false);
        // The child fragment manager and this fragment's lifecycle make the pages belong to this
        // fragment, not to the activity.
        ContentPagerAdapter pages = new ContentPagerAdapter(getChildFragmentManager(), getLifecycle());
        pages.addFragment(new GenresFragment());
        pages.addFragment(new GenresTabFragment());
        pages.addFragment(new NetworksListFragment());
        pages.addFragment(new NetworksFragment());
        binding.viewPager.setAdapter(pages);
        // The mediator makes one tab per page and calls the lambda with each page index, so i runs
        // from 0 to 3.
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, i) -> tab.setText(TITLES[i])).attach();
        return binding.getRoot();
    }
}
