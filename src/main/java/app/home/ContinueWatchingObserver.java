/*
 * Fills two home sections of the owning HomeFragment2: the featured carousel from a HomeContent
 * result (kind 0) and the continue-watching row from a list (any other kind). Kind 0 hands the
 * featured items and the fragment's repositories, providers and account manager to the
 * ChannelsAdapter. It then marks featured content as loaded and replaces the progress indicator
 * with the layout. The other path copies and reverses the incoming list, gives it to the
 * continue-watching adapter, attaches that adapter to its RecyclerView, and shows or hides the
 * section by item count.
 */
package app.home;

import app.cast.ui.CommentsController;
import app.model.stream.HomeContent;
import app.ui.ChannelsAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.branodex.R;

import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;

import feed.FeedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import repository.ApiRepository;
import repository.AuthViewModelHolder;
import repository.LocalRepository;
import android.view.View;
import java.util.Objects;

// Home screen observer; kind selects which LiveData result is handled.
public final class ContinueWatchingObserver implements Observer {
    /**
     * Fixed at construction: 0 means featured HomeContent, and any other value means a
     * continue-watching list.
     */
    public final int kind;
    public final HomeFragment2 owner;

    public ContinueWatchingObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                HomeContent homeContent = (HomeContent) obj;
                ChannelsAdapter channelsAdapter = homeFragment.featuredAdapter;
                List<FeedItem> featured = homeContent.getFeatured();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                ApiRepository apiRepository = homeFragment.apiRepository;
                ConfigProvider configProvider = homeFragment.configProvider;
                SettingsProvider settingsProvider = homeFragment.settingsProvider;
                AccountManager accountManager = homeFragment.accountManager;
                LocalRepository localRepository = homeFragment.localRepository;
                AuthViewModelHolder authViewModelHolder = homeFragment.authViewModelHolder;
                // Every dependency is assigned before notifyDataSetChanged, so all of them are in
                // place when rows are rebound.
                channelsAdapter.items = featured;
                channelsAdapter.context = requireActivity;
                channelsAdapter.apiRepository = apiRepository;
                channelsAdapter.configProvider = configProvider;
                channelsAdapter.settingsProvider = settingsProvider;
                channelsAdapter.accountManager = accountManager;
                channelsAdapter.localRepository = localRepository;
                channelsAdapter.authViewModelHolder = authViewModelHolder;
                channelsAdapter.notifyDataSetChanged();
                // featuredLoaded records on the fragment that featured content has arrived. Unlike
                // the other sections, the featured layout is shown even when the list is empty,
                // because no item count is checked.
                homeFragment.featuredLoaded = true;
                homeFragment.binding.featuredLayout.setVisibility(View.VISIBLE);
                homeFragment.binding.featuredProgress.setVisibility(View.GONE);
                return;
            default:
                // Copying with new ArrayList throws NullPointerException if the LiveData emits
                // null.
                List list = new ArrayList((List) obj);
                int i = HomeFragment2.staticFlag;
                Objects.requireNonNull(homeFragment);
                // A copy of the list is reversed, so the list the LiveData holds keeps its order.
                Collections.reverse(list);
                CommentsController commentsController = homeFragment.continueWatchingAdapter;
                // For an emitted [a, b, c] the adapter receives [c, b, a], so the source list's
                // last entry shows first.
                commentsController.items = list;
                commentsController.notifyDataSetChanged();
                // The adapter is attached again on every update, which also covers a list that had
                // no adapter yet.
                homeFragment.binding.continueWatchingList.setAdapter(homeFragment.continueWatchingAdapter);
                // An empty list hides the whole layout with View.GONE. The title is set to the
                // same string on both branches.
                if (homeFragment.continueWatchingAdapter.getItemCount() == 0) {
                    homeFragment.binding.continueWatchingLayout.setVisibility(View.GONE);
                    homeFragment.binding.continueWatchingTitle.setText(homeFragment.getString(R.string.continue_watching));
                    return;
                }
                homeFragment.binding.continueWatchingTitle.setText(homeFragment.getString(R.string.continue_watching));
                homeFragment.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
