/*
 * Lets one object serve as an RxJava consumer, a tab-label strategy and a Cast state listener,
 * with `target` cast to whatever type the called callback expects. `accept` uses `kind`: 11
 * renders a search response into a `SearchFragment`, and every other value passes a Throwable to
 * `AnimeViewModel.logError`. `onConfigureTab` labels the tabs of a `SubscriptionFragment`, and
 * `onCastStateChanged` may show the intro overlay of a `SerieDetailsActivity`. If the target's
 * type does not match the callback in use, the cast throws ClassCastException.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.branodex.R;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.viewmodels.AnimeViewModel;

import io.reactivex.functions.Consumer;

import responses.SearchResponse;
import app.ui.main.SearchFragment;

import subscription.SubscriptionFragment;
import android.view.View;
import java.util.Objects;

public final class n_2 implements Consumer, TabLayoutMediator.TabConfigurationStrategy, CastStateListener {
    /**
     * Read only by `accept`; it is fixed at construction, so one instance always takes the same
     * branch.
     */
    public final int kind;
    /**
     * Untyped so that each callback can cast it to its own host type.
     */
    public final Object target;

    public n_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 11:
                SearchFragment searchFragment = (SearchFragment) target;
                SearchResponse searchResponse = (SearchResponse) obj;
                // The content area is made visible before the empty check, so it is visible in
                // both outcomes.
                searchFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                // A null or empty result list shows only the no-results layout and returns early,
                // so `searchResults` and the adapter keep the previous search's data.
                if (searchResponse.getResults() == null || searchResponse.getResults().isEmpty()) {
                    searchFragment.binding.idleLayout.setVisibility(View.GONE);
                    searchFragment.binding.resultsHeader.setVisibility(View.GONE);
                    searchFragment.binding.historyLayout.setVisibility(View.GONE);
                    searchFragment.binding.hintLayout.setVisibility(View.GONE);
                    searchFragment.binding.resultsDivider.setVisibility(View.GONE);
                    searchFragment.binding.resultsList.setVisibility(View.GONE);
                    searchFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The title gets a dash and the count appended to the label, so three results give
                // "<label> - 3".
                searchFragment.binding.resultsTitle.setText(searchFragment.getString(R.string.search_results) + " - " + searchResponse.getResults().size());
                // This is stored before the adapter is given the same list.
                searchFragment.searchResults = searchResponse.getResults();
                searchFragment.binding.idleLayout.setVisibility(View.GONE);
                searchFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                searchFragment.binding.historyLayout.setVisibility(View.GONE);
                searchFragment.binding.hintLayout.setVisibility(View.GONE);
                searchFragment.binding.resultsDivider.setVisibility(View.VISIBLE);
                searchFragment.binding.resultsList.setVisibility(View.VISIBLE);
                searchFragment.searchAdapter.show(searchFragment.requireActivity(), searchFragment.adRepository, searchFragment.repository, searchFragment.config, searchFragment.appSettings, searchFragment.userSettings, searchResponse.getResults());
                searchFragment.binding.noResultsLayout.setVisibility(View.GONE);
                return;
            default:
                // Reached for any kind other than 11, so `obj` must be a Throwable here.
                AnimeViewModel.logError((AnimeViewModel) target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
        int i2 = SubscriptionFragment.lastIndex;
        if (i == 0) {
            tab.setText(subscriptionFragment.getResources().getString(R.string.movies));
        } else if (i == 1) {
            tab.setText(subscriptionFragment.getResources().getString(R.string.series));
        } else if (i == 2) {
            // Position 2 reads "animes" when the anime flag is 1, otherwise "streaming" when the
            // streaming flag is 1; if neither flag is 1, the tab text is left unchanged. The
            // Integer anime flag is unboxed, so a null value throws.
            if (subscriptionFragment.settings.current().getAnimeFlag().intValue() == 1) {
                tab.setText(subscriptionFragment.getResources().getString(R.string.animes));
            } else if (subscriptionFragment.settings.current().getStreamingFlag() == 1) {
                tab.setText(subscriptionFragment.getResources().getString(R.string.streaming));
            }
        } else if (i == 3) {
            // Position 3 is always labelled "streaming", and positions above 3 get no text.
            tab.setText(subscriptionFragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public final void onCastStateChanged(int i) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        // requireNonNull makes a null target fail immediately.
        Objects.requireNonNull(serieDetailsActivity);
        // A state value of 1 returns early; every other state value shows the intro overlay.
        if (i == 1) {
            return;
        }
        serieDetailsActivity.showIntroOverlay();
    }

}
