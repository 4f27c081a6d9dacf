/*
 * Copies a favorite status into a ChannelsAdapter row by setting the adapter's isFavorite flag and
 * swapping the add-to-list text and icon. Subscription, completion and errors get no handling.
 */
package app.ui;

import app.databinding.AbstractFeaturedMovieBinding;
import status.FavoriteState;

import com.branodex.R;

import org.jetbrains.annotations.NotNull;

/**
 * Reflects the favorite state of an episode in its holder: status 1 marks it as added
 * to the list, anything else as not added.
 */
public final class FavoriteStateObserver implements io.reactivex.Observer {

    public final ChannelsAdapter.EpisodeListHolder holder;

    public FavoriteStateObserver(ChannelsAdapter.EpisodeListHolder episodeListHolder) {
        this.holder = episodeListHolder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The status string is parsed as an int, and a null or non-numeric status throws
        // NumberFormatException before anything changes.
        int status = Integer.parseInt(((FavoriteState) o).getStatus());
        ChannelsAdapter.EpisodeListHolder episodeListHolder = this.holder;
        if (status == 1) {
            ChannelsAdapter episodeAdapter = episodeListHolder.outer;
            // isFavorite lives on the adapter, so every row of that adapter shares the one flag.
            episodeAdapter.isFavorite = true;
            AbstractFeaturedMovieBinding binding = episodeListHolder.binding;
            binding.addToListText.setText(episodeAdapter.context.getText(R.string.added_mylist));
            binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            episodeListHolder.outer.isFavorite = false;
            AbstractFeaturedMovieBinding binding = episodeListHolder.binding;
            binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
            binding.addToListText.setText(episodeListHolder.outer.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped, and the row stays as it was last drawn.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
