/*
 * Builds the My List screen as a two-page pager with a tab strip. The movies page is tab 0 and the
 * series page is tab 1, in the order they are added. The tabs are linked to the pager only after
 * the adapter is set.
 */
package subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.callbacks.n_2;
import com.branodex.R;
import com.branodex.di.Injectable;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import app.browse.ContentPagerAdapter;
import app.databinding.MainTabsBindingBase;
import favorites.FavoriteMoviesFragment;
import favorites.FavoriteSeriesFragment;
import settings.SettingsProvider;

/**
 * My List: the signed-in user's favourites on the server, one tab per kind that has a page
 * (movies, series); the tab titles come from the tab titler com.applovin.exoplayer2.callbacks.n_2.
 */
public class SubscriptionFragment extends Fragment implements Injectable {
    public static final int lastIndex = 0;
    @Inject
    public SettingsProvider settings;
    public MainTabsBindingBase binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment returns the root for
        // the framework to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tabs, container, false);
        // Passing the child fragment manager and this fragment's lifecycle makes the pages owned
        // by, and bounded by, this fragment.
        ContentPagerAdapter pages = new ContentPagerAdapter(getChildFragmentManager(), getLifecycle());
        pages.addFragment(new FavoriteMoviesFragment());
        pages.addFragment(new FavoriteSeriesFragment());
        binding.viewPager.setAdapter(pages);
        // attach must follow setAdapter; TabLayoutMediator throws IllegalStateException when the
        // pager has no adapter yet.
        new TabLayoutMediator(binding.tabs, binding.viewPager, new n_2(this, 0)).attach();
        return binding.getRoot();
    }
}
