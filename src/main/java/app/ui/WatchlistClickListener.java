/*
 * Click handler for a featured row in ChannelsAdapter, with two modes chosen by type. Type 0
 * toggles the item in favorites: with sync on and an access token present it calls the remote add
 * or remove service; otherwise it toggles the local watchlist table. In both cases it swaps the
 * icon at once. Any other type requests the item's full details and hands them to DetailsObserver.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.branodex.R;

import repository.ApiRepository;
import repository.AuthViewModelHolder;
import app.databinding.AbstractFeaturedMovieBinding;
import feed.FeedItem;
import timber.log.Timber;
import media.WatchItem;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int type;
    public final ChannelsAdapter.EpisodeListHolder owner;
    public final FeedItem media;

    public WatchlistClickListener(ChannelsAdapter.EpisodeListHolder owner, FeedItem media, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FeedItem media = this.media;
        ChannelsAdapter.EpisodeListHolder owner = this.owner;
        switch (type) {
            case 0:
                ChannelsAdapter outer = owner.outer;
                int syncFavorites = outer.settingsManager.getSettings().getSyncFavorites();
                AbstractFeaturedMovieBinding binding = owner.binding;
                // Remote sync needs both the setting at 1 and a non-null access token; otherwise
                // the local watchlist is used even when sync is on.
                if (syncFavorites == 1 && outer.tokenManager.getToken().getAccessToken() != null) {
                    // The direction comes from the adapter-wide inFavorites flag, which this
                    // method does not change, and the icon is swapped before the request answers.
                    if (outer.inFavorites) {
                        AuthViewModelHolder authViewModel5 = outer.authViewModel;
                        String mediaId = String.valueOf(media.getId());
                        androidx.appcompat.widget.g1_2.k(authViewModel5.service.removeFavorite(mediaId).subscribeOn(io.reactivex.schedulers.Schedulers.computation())).subscribe(new WatchlistRemovedCallback(owner));
                        binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Timber.d("Added To Watchlist");
                        AuthViewModelHolder authViewModel4 = outer.authViewModel;
                        String mediaId2 = String.valueOf(media.getId());
                        androidx.appcompat.widget.g1_2.k(authViewModel4.service.addFavorite(mediaId2).subscribeOn(io.reactivex.schedulers.Schedulers.computation())).subscribe(new WatchlistObserver(owner));
                        binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Set on the adapter before either local action runs, since those actions
                    // receive only the holder and not the item.
                    outer.currentWatchItem = new WatchItem(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getTitle(), media.getPosterPath());
                    ApiRepository apiRepository = outer.repository;
                    // The id goes through String.valueOf and then parseInt, so an id that is not a
                    // decimal int throws NumberFormatException before any write.
                    int parseInt = Integer.parseInt(String.valueOf(media.getId()));
                    // The membership check runs on the click's thread; only the add or remove
                    // write is moved to the computation scheduler.
                    boolean inWatchlist = apiRepository.watchlistDao.contains(parseInt);
                    io.reactivex.disposables.CompositeDisposable disposables = outer.disposables;
                    if (inWatchlist) {
                        Timber.d("Removed From Watchlist");
                        ActionRunnable removeAction = new ActionRunnable(owner, 0);
                        // Added to the adapter's disposables so it can be disposed with them, and
                        // subscribed with no callbacks.
                        disposables.add(io.reactivex.Completable.fromAction(removeAction).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe());
                        binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
                        // The toast and icon show the request, not a finished write, because the
                        // write may still be running.
                        Toast.makeText(outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Timber.d("Added To Watchlist");
                        com.applovin.exoplayer2.a.d_2 addAction = new com.applovin.exoplayer2.a.d_2(owner, 9);
                        disposables.add(io.reactivex.Completable.fromAction(addAction).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe());
                        binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                ChannelsAdapter outer2 = owner.outer;
                ApiRepository repository = outer2.repository;
                String valueOf = String.valueOf(media.getId());
                // Details are requested with the settings' contentCode, and the result goes to
                // DetailsObserver with this holder and item.
                int contentCode = outer2.settingsManager.getSettings().contentCode;
                androidx.appcompat.widget.g1_2.k(repository.getMediaDetails(valueOf, contentCode).subscribeOn(io.reactivex.schedulers.Schedulers.computation())).subscribe(new ChannelsAdapter.EpisodeListHolder.DetailsObserver(owner, media));
                break;
        }
    }
}
