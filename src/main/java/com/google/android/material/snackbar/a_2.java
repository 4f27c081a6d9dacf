package com.google.android.material.snackbar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.WatchlistAddCallback;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.ads.MovieListAdapter;
import app.ads2.AppUtils;
import app.browse.CategoryAdapter;
import app.ui2.ActionClickListener;
import genres.Genre;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Shared click listener of the detail screens and title rows (an app dispatcher, not a material
 * class); {@code kind} selects the action, {@code first} and {@code second} carry the values it
 * needs. Any kind without its own case shares the streaming title.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 2: {
                // The season selector of a title with several seasons opens the season list.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.first;
                activity.binding.seasonsSpinner.performClick();
                return;
            }
            case 3:
            case 10: {
                // A cast member of the cast rows opens its page; the member travels under "cast".
                Intent intent = new Intent(v.getContext(), CastDetailsActivity.class);
                intent.putExtra("cast", (android.os.Parcelable) this.second);
                v.getContext().startActivity(intent);
                return;
            }
            case 6: {
                // A serie of the popular-series row opens the serie details.
                Intent intent = new Intent(v.getContext(), SerieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) this.second);
                v.getContext().startActivity(intent);
                return;
            }
            case 7: {
                // A movie of the latest-episodes row opens the movie details.
                Intent intent = new Intent(v.getContext(), MovieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) this.second);
                v.getContext().startActivity(intent);
                return;
            }
            case 8: {
                // A network tile opens the network's titles.
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) this.first;
                holder.adapter.imageLoader.startRecentCatalogueActivity((Genre) this.second);
                return;
            }
            case 9: {
                // The movie's rate button opens the review dialog of the movie screen.
                new ActionClickListener(7, (MovieDetailsActivity) this.first, (MediaItem2) this.second).onClick(v);
                return;
            }
            case 13: {
                // "Go pro" in the watch-to-unlock dialog opens the settings (subscriptions), then
                // closes the dialog.
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) this.first;
                Context context = holder.adapter.context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                return;
            }
            case 14: {
                // Adds the serie to My List, or removes it when it is there already. The server's
                // list is updated too when online favourites are on and a user is signed in.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.first;
                MediaItem2 serie = (MediaItem2) this.second;
                ApiRepository repository = activity.repository;
                boolean online = activity.appConfig.getSettings().getFavoritesOnline() == 1
                        && activity.sessionStore.getSession().getToken() != null;
                if (repository.favoritesDao.isFavorite(Integer.parseInt(serie.getId()))) {
                    repository.favoritesDao.delete(activity.serieMeta);
                    if (online) {
                        repository.apiService.removeSerieFavorite(serie.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddCallback(activity));
                    }
                    activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(activity, activity.getString(R.string.removed_mylist) + serie.getTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    repository.favoritesDao.save(activity.serieMeta);
                    if (online) {
                        repository.apiService.addSerieFavorite(serie.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(state -> { }, error -> Timber.d("In onError()%s", error.getMessage()));
                    }
                    activity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(activity, activity.getString(R.string.added_mylist) + serie.getTitle(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Kind 15: the streaming screen's share button shares the title.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.first;
                AppUtils.handleMediaClick(activity, (MediaItem2) this.second, activity.settingsManager, "streaming");
                return;
            }
        }
    }
}
