/*
 * Pushes parts of the home screen content into the fragment's section adapters, or reacts to a
 * subscription status, depending on the mode fixed at construction. Modes 0 to 2 take a
 * HomeContent. Each of them refreshes one adapter by assigning its item list and context or
 * settings directly, then calling notifyDataSetChanged. Any other mode takes a FavoriteState
 * instead. For an expired status, that branch asks the subscription view model for
 * expired-subscription data and observes it with a SeriesListObserver in mode 3.
 */
package app.home;

import androidx.lifecycle.Observer;

import java.util.List;

import status.FavoriteState;
import app.model.stream.HomeContent;
import settings.SettingsProvider;
import app.ui.TopTenAdapter;
import app.ui.listeners.EpisodesAdapter;
import app.upcoming.UpcomingAdapter;

public final class ListUpdateObserver implements Observer {
    /**
     * Decides which section is updated and so what type the observed value must be: HomeContent
     * for 0, 1 and 2, FavoriteState otherwise.
     */
    public final int mode;
    public final HomeFragment2 fragment;

    public ListUpdateObserver(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        int mode = this.mode;
        final HomeFragment2 fragment = this.fragment;
        switch (mode) {
            case 0:
                final HomeContent homeContent = (HomeContent) object;
                final TopTenAdapter topTenAdapter = fragment.popularSeriesAdapter;
                final List popularSeries = homeContent.getPopularSeries();
                // The adapter fields are written directly, so the notifyDataSetChanged call below
                // is what makes the list redraw with the new items.
                topTenAdapter.items = popularSeries;
                topTenAdapter.context = fragment.requireActivity();
                topTenAdapter.notifyDataSetChanged();
                // With no popular series, both the header and the list are hidden rather than left
                // showing an empty row.
                if (fragment.popularSeriesAdapter.getItemCount() == 0) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    fragment.binding.popularSeriesHeader.setVisibility(8);
                    fragment.binding.popularSeriesList.setVisibility(8);
                } else {
                    fragment.binding.popularSeriesHeader.setVisibility(0);
                    fragment.binding.popularSeriesList.setVisibility(0);
                }
                return;
            case 1:
                final HomeContent homeContent2 = (HomeContent) object;
                final EpisodesAdapter episodesAdapter = fragment.animeAdapter;
                final List anime = homeContent2.getAnime();
                episodesAdapter.items = anime;
                // Unlike the popular section, the anime section keeps its visibility when its list
                // is empty.
                episodesAdapter.context = fragment.requireActivity();
                episodesAdapter.notifyDataSetChanged();
                return;
            case 2:
                final HomeContent homeContent3 = (HomeContent) object;
                final UpcomingAdapter upcomingContentAdapter = fragment.upcomingAdapter;
                final List upcoming = homeContent3.getUpcoming();
                final SettingsProvider provider = fragment.settingsProvider;
                upcomingContentAdapter.items = upcoming;
                // The upcoming adapter receives the settings provider rather than a context.
                upcomingContentAdapter.settingsProvider = provider;
                upcomingContentAdapter.notifyDataSetChanged();
                return;
            default:
                final FavoriteState favoriteState = (FavoriteState) object;
                final int state = HomeFragment2.DEFAULT_STATE;
                // Only an exact, case-sensitive match on "expired" triggers the fetch.
                if (favoriteState.getStatus().equals("expired")) {
                    fragment.subscriptionViewModel.fetchExpiredSubscription();
                    // A new observer is registered for each expired status received. Each is bound
                    // to the view lifecycle owner, so LiveData removes it when the fragment's view
                    // is destroyed.
                    fragment.subscriptionViewModel.expiredSubscriptionData.observe(fragment.getViewLifecycleOwner(), new SeriesListObserver(fragment, 3));
                }
                return;
        }
    }
}
