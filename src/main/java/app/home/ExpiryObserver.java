/*
 * Handles two home-screen results for the owning HomeFragment2: the latest-episodes section and a
 * favorite status check. Kind 0 feeds HomeContent's latest episodes into EpisodeListAdapter2,
 * together with the fragment's settings, API, config and account objects, and toggles the section
 * by item count. Any other kind reads a FavoriteState. When its status is "expired", it asks the
 * subscription view model to load the expired subscription and observes the result with
 * SubscriptionObserver kind 2. That observer's default branch shows the ended message and returns
 * to SplashActivity.
 */
package app.home;

import app.model.stream.HomeContent;
import app.ui.EpisodeListAdapter2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;

import app.episodes.LatestEpisode;

import status.FavoriteState;

import java.util.List;

import repository.ApiRepository;

// Home screen observer; kind selects which LiveData result is handled.
public final class ExpiryObserver implements Observer {
    /**
     * 0 selects the latest-episodes update, and any other value selects the FavoriteState check.
     */
    public final int kind;
    public final HomeFragment2 owner;

    public ExpiryObserver(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                HomeContent homeContent = (HomeContent) obj;
                EpisodeListAdapter2 episodeListAdapter = homeFragment.latestEpisodesAdapter;
                FragmentActivity requireActivity = homeFragment.requireActivity();
                List<LatestEpisode> latestEpisodes = homeContent.getLatestEpisodes();
                SettingsProvider settingsProvider = homeFragment.settingsProvider;
                ApiRepository apiRepository = homeFragment.apiRepository;
                ConfigProvider configProvider = homeFragment.configProvider;
                AccountManager accountManager = homeFragment.accountManager;
                // The list, context and dependencies are set together, so the adapter is complete
                // before it redraws.
                episodeListAdapter.items = latestEpisodes;
                episodeListAdapter.context = requireActivity;
                episodeListAdapter.settingsProvider = settingsProvider;
                episodeListAdapter.apiRepository = apiRepository;
                episodeListAdapter.configProvider = configProvider;
                episodeListAdapter.accountManager = accountManager;
                episodeListAdapter.notifyDataSetChanged();
                // With no episodes, header and list get View.GONE (8); otherwise both get
                // View.VISIBLE (0).
                if (homeFragment.latestEpisodesAdapter.getItemCount() == 0) {
                    homeFragment.binding.latestEpisodesHeader.setVisibility(8);
                    homeFragment.binding.latestEpisodesList.setVisibility(8);
                    return;
                }
                homeFragment.binding.latestEpisodesHeader.setVisibility(0);
                homeFragment.binding.latestEpisodesList.setVisibility(0);
                return;
            default:
                FavoriteState favoriteState = (FavoriteState) obj;
                int i = HomeFragment2.staticFlag;
                homeFragment.getClass();
                // The comparison is case-sensitive, and it throws NullPointerException if
                // getStatus returns null. Any status other than exactly "expired" does nothing.
                if (favoriteState.getStatus().equals("expired")) {
                    homeFragment.subscriptionViewModel.loadExpiredSubscription();
                    // The observer is bound to the view lifecycle owner, so LiveData stops
                    // delivering to it once the fragment's view is destroyed.
                    homeFragment.subscriptionViewModel.expiredSubscription.observe(homeFragment.getViewLifecycleOwner(), new SubscriptionObserver(homeFragment, 2));
                    return;
                }
                return;
        }
    }
}
