/*
 * Toggles the shown movie in the My List favourites when the button is clicked, using either the
 * server's list or the repository list on the device. The server path reads and flips the
 * activity's isFavorite flag and sends removeFavorite or addFavorite on the io scheduler, with the
 * result observed on the main thread by the watchlist observers. The device path tests membership
 * by the parsed id, then saves or removes activity.watchEntry on the io scheduler and shows a
 * toast. Both paths swap the favourite icon at once, without waiting for the write to finish.
 */
package widgets;

import android.view.View;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.moviedetails.WatchlistAddObserver;
import com.branodex.ui.moviedetails.WatchlistRemoveObserver;

import app.ads2.AppUtils;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;

/**
 * Click handler of the movie screen (kind 8, the one kind its caller uses): the My List button.
 * With account favourites on and a signed-in user the server's list is changed, else the list
 * kept on the device; the icon shows the new state.
 */
public final class ButtonHandler implements View.OnClickListener {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;

    public ButtonHandler(int kind, MovieDetailsActivity activity, MediaItem2 movie) {
        this.kind = kind;
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        String id = movie.getId();
        // The server list is used only when account favourites is 1 and the user has a token; any
        // other value, or a null token, falls through to the device list.
        if (activity.settingsManager.getSettings().getAccountFavorites() == 1
                && activity.authManager.getUser().getToken() != null) {
            if (activity.isFavorite) {
                activity.loginViewModel.repository.api.removeFavorite(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemoveObserver(activity));
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                activity.loginViewModel.repository.api.addFavorite(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(activity, movie));
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
            // The flag flips right after subscribing, before any reply arrives, so the next click
            // takes the opposite branch.
            activity.isFavorite = !activity.isFavorite;
        } else if (activity.repository.favorites.contains(Integer.parseInt(id))) {
            // The device write runs on the io scheduler, while the membership test above runs on
            // the calling thread. Integer.parseInt there throws NumberFormatException for an id
            // that is not decimal.
            Completable.fromAction(() -> activity.repository.favorites.remove(activity.watchEntry))
                    .subscribeOn(Schedulers.io()).subscribe();
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            AppUtils.showToast(activity, activity.getString(R.string.remove_watch_list));
        } else {
            Completable.fromAction(() -> activity.repository.favorites.save(activity.watchEntry))
                    .subscribeOn(Schedulers.io()).subscribe();
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            AppUtils.showToast(activity, activity.getString(R.string.added_to_watchlist));
        }
    }
}
