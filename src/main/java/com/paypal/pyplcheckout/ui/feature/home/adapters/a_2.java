package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.ads.LiveTvAdapter;
import app.ads2.DialogUtils;
import app.ui.listeners.SerieEpisodesFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * Shared click listener of the title rows and detail screens (an app dispatcher, not a checkout
 * adapter); {@code kind} selects the action, {@code first} and {@code second} carry the values it
 * needs. Any kind without its own case is the Wi-Fi dialog's settings button.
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
            case 4: {
                // A live channel of the streaming row opens the streaming details.
                Intent intent = new Intent(v.getContext(), StreamingetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) this.second);
                v.getContext().startActivity(intent);
                return;
            }
            case 5: {
                // A serie row opens the serie details.
                Intent intent = new Intent(v.getContext(), SerieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) this.second);
                v.getContext().startActivity(intent);
                return;
            }
            case 6: {
                // A movie of the popular row opens the movie details.
                Intent intent = new Intent(v.getContext(), MovieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) this.second);
                v.getContext().startActivity(intent);
                return;
            }
            case 7: {
                // The movie screen's related button brings the related titles into view.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.first;
                Rect related = new Rect();
                activity.binding.recyclerViewRelateds.getDrawingRect(related);
                activity.binding.itemDetailContainer.offsetDescendantRectToMyCoords(activity.binding.recyclerViewRelateds, related);
                activity.binding.itemDetailContainer.smoothScrollTo(0, related.top);
                return;
            }
            case 11: {
                // "Go pro" in the live channel's unlock dialog opens the settings (subscriptions),
                // then closes the dialog.
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.first;
                Context context = holder.adapter.context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                return;
            }
            case 12: {
                // The serie screen's download button lists the serie's episodes by season for
                // download, unless downloads are switched off.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.first;
                if (activity.appConfig.getSettings().getEnableDownload() == 0) {
                    DialogUtils.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
                    return;
                }
                SerieEpisodesFragment fragment = new SerieEpisodesFragment();
                Bundle arguments = new Bundle();
                arguments.putParcelable("serieDetail", (MediaItem2) this.second);
                fragment.setArguments(arguments);
                activity.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment).addToBackStack(null).commit();
                return;
            }
            case 13: {
                // The streaming screen's favourite button adds the channel to My List, or removes
                // it when it is there already; the server's list follows when online favourites
                // are on and a user is signed in.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.first;
                MediaItem2 media = (MediaItem2) this.second;
                ApiRepository repository = activity.repository;
                boolean online = activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.tokenManager.getToken().getAccessToken() != null;
                if (repository.favoritesDao.isFavorite(Integer.parseInt(media.getId()))) {
                    repository.favoritesDao.delete(media);
                    if (online) {
                        repository.apiService.removeStreamingFavorite(media.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(state -> { }, error -> Timber.d("In onError()%s", error.getMessage()));
                    }
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(activity, activity.getString(R.string.removed_mylist) + media.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    repository.favoritesDao.save(media);
                    if (online) {
                        repository.apiService.addStreamingFavorite(media.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(state -> { }, error -> Timber.d("In onError()%s", error.getMessage()));
                    }
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(activity, activity.getString(R.string.added_mylist) + media.getName(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Kind 16: the Wi-Fi dialog's button opens the settings (the Wi-Fi-only switch),
                // then closes the dialog.
                Context context = (Context) this.first;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                return;
            }
        }
    }
}
