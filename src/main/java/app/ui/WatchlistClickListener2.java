/*
 * Handles clicks on a channel row. Type 0 fetches the streaming details for the item's id and
 * passes the result to OpenStreamingCallback. Any other type toggles the item in a watchlist:
 * through the remote API when online watchlists are enabled and the user has an access token,
 * otherwise through the local favorites store. In both toggle paths, the add-to-list icon switches
 * immediately rather than waiting for the request.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.branodex.R;

import io.reactivex.Completable;
import app.databinding.AbstractFeaturedMovieBinding;
import io.reactivex.disposables.CompositeDisposable;
import feed.FeedItem;
import timber.log.Timber;
import models.SerieMeta;
import repository.ApiRepository;
import repository.AuthViewModelHolder;
import io.reactivex.schedulers.Schedulers;

public final class WatchlistClickListener2 implements View.OnClickListener {
    public final int type;
    public final ChannelsAdapter.EpisodeListHolder parent;
    public final FeedItem item;

    /**
     * Argument order is holder, item, type.
     */
    public WatchlistClickListener2(ChannelsAdapter.EpisodeListHolder episodeListHolder, FeedItem feedItem, int i) {
        this.type = i;
        this.parent = episodeListHolder;
        this.item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FeedItem feedItem = this.item;
        ChannelsAdapter.EpisodeListHolder episodeListHolder = this.parent;
        switch (type) {
            case 0: {
                ChannelsAdapter channelsAdapter = episodeListHolder.adapter;
                ApiRepository apiRepository = channelsAdapter.apiRepository;
                // The id is sent in its string form together with the API key from settings.
                String valueOf = String.valueOf(feedItem.getId());
                String apiKey = channelsAdapter.settingsManager.getSettings().getApiKey();
                // The request is subscribed on the computation scheduler and passed through g1_2.k
                // before OpenStreamingCallback subscribes to it.
                androidx.appcompat.widget.g1_2.k(apiRepository.apiService.getStreamingDetail(valueOf, apiKey).subscribeOn(Schedulers.computation())).subscribe(new OpenStreamingCallback(episodeListHolder));
                return;
            }
            default: {
                ChannelsAdapter channelsAdapter2 = episodeListHolder.adapter;
                int onlineWatchlist = channelsAdapter2.settingsManager.getSettings().getOnlineWatchlist();
                AbstractFeaturedMovieBinding abstractFeaturedMovieBinding = episodeListHolder.binding;
                // The remote path needs both onlineWatchlist equal to 1 and a non-null access
                // token; any other setting value, such as 0, or a missing token uses the local
                // store.
                if (onlineWatchlist == 1 && channelsAdapter2.authManager.getUserInfo().getAccessToken() != null) {
                    // Whether to add or remove is decided by the adapter's isFavorite flag, not by
                    // a server query, and this listener never changes that flag.
                    if (channelsAdapter2.isFavorite) {
                        AuthViewModelHolder authViewModelHolder = channelsAdapter2.authRepository;
                        String valueOf3 = String.valueOf(feedItem.getId());
                        androidx.appcompat.widget.g1_2.k(authViewModelHolder.apiService.deleteFromWatchlist(valueOf3).subscribeOn(Schedulers.computation())).subscribe(new WatchlistRemoveObserver(episodeListHolder));
                        // The icon switches to the add state without waiting for
                        // WatchlistRemoveObserver to receive the result.
                        abstractFeaturedMovieBinding.addToListIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Timber.d("Added To Watchlist");
                        AuthViewModelHolder authViewModelHolder = channelsAdapter2.authRepository;
                        String valueOf2 = String.valueOf(feedItem.getId());
                        androidx.appcompat.widget.g1_2.k(authViewModelHolder.apiService.addToWatchlist(valueOf2).subscribeOn(Schedulers.computation())).subscribe(new WatchlistObserver(episodeListHolder));
                        // As with removal, the icon switches to the in-favorite state before
                        // WatchlistObserver receives the result.
                        abstractFeaturedMovieBinding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Stored on the adapter on every local toggle, with the id used for both of
                    // the first two fields, followed by the name and poster path.
                    channelsAdapter2.watchlistItem = new SerieMeta(String.valueOf(feedItem.getId()), String.valueOf(feedItem.getId()), feedItem.getName(), feedItem.getPosterPath());
                    ApiRepository apiRepository2 = channelsAdapter2.apiRepository;
                    // Integer.parseInt throws NumberFormatException if the id's string form is not
                    // a valid int.
                    int parseInt = Integer.parseInt(String.valueOf(feedItem.getId()));
                    // The local favorites lookup runs synchronously and decides between removing
                    // and adding.
                    boolean inFavorites = apiRepository2.favoritesDao.isInFavorites(parseInt);
                    CompositeDisposable disposables = channelsAdapter2.disposables;
                    if (inFavorites) {
                        Timber.d("Removed From Watchlist");
                        // The removal action is built from the holder; its work runs later on the
                        // computation scheduler.
                        com.applovin.exoplayer2.a.l0_2 removeAction = new com.applovin.exoplayer2.a.l0_2(episodeListHolder, 12);
                        // The subscription is kept in the adapter's CompositeDisposable. The icon and
                        // the toast update without waiting for the action to complete.
                        disposables.add(Completable.fromAction(removeAction).subscribeOn(Schedulers.computation()).subscribe());
                        abstractFeaturedMovieBinding.addToListIcon.setImageResource(R.drawable.add_from_queue);
                        Context context = channelsAdapter2.context;
                        // This toast resolves the text through the context, while the add toast
                        // below passes the resource id directly; both show for a short duration.
                        Toast.makeText(context, context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                    } else {
                        Timber.d("Added To Watchlist");
                        com.applovin.exoplayer2.a.g0_2 addAction = new com.applovin.exoplayer2.a.g0_2(episodeListHolder, 14);
                        // The add action follows the same pattern as removal: it is tracked in the
                        // same disposables, and its icon and toast update without waiting for it
                        // to complete.
                        disposables.add(Completable.fromAction(addAction).subscribeOn(Schedulers.computation()).subscribe());
                        abstractFeaturedMovieBinding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(channelsAdapter2.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
