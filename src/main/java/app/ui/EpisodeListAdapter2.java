/*
 * Concrete latest-episodes adapter built on Dialogs. Creating and binding a card first copy
 * settingsProvider into the alias fields. EpisodeViewHolder then shows the episode, and a tap
 * calls loadEpisode, which records the card's show in shownByHolder for the Episode and
 * EpisodeItem play paths.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branodex.R;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AppUtils;
import app.databinding.BaseMovieGridItemBinding;
import app.episodes.LatestEpisode;
import media.MediaItem2;

/**
 * The home screen's latest-episodes row: a card per episode; a tap loads the episode's links and
 * plays them.
 */
public class EpisodeListAdapter2 extends Dialogs {
    /** The show each card last played, by card. */
    final Map<DialogCallbacks, MediaItem2> shownByHolder = new HashMap<>();

    @Override
    public final DialogCallbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs on both create and bind, so the aliases the holders' listeners read follow any
        // replacement of settingsProvider.
        bindStores();
        BaseMovieGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lastest_episodes, parent, false);
        return new EpisodeViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(DialogCallbacks holder, int position) {
        bindStores();
        ((EpisodeViewHolder) holder).bind(items.get(position));
    }

    /**
     * Null until the card has loaded a show; holders are reused, so a recycled card returns the
     * show it loaded last.
     */
    final MediaItem2 shown(DialogCallbacks holder) {
        return shownByHolder.get(holder);
    }

    /** One latest-episode card. */
    public static class EpisodeViewHolder extends DialogCallbacks {
        /** Plays the picked link of the episode in the app's player. */
        public static void play(DialogCallbacks holder, MediaItem2 episode, String url) {
            playEpisode(holder, episode, url);
        }

        public final BaseMovieGridItemBinding binding;

        public EpisodeViewHolder(EpisodeListAdapter2 adapter, BaseMovieGridItemBinding binding) {
            super(adapter, binding.getRoot());
            this.binding = binding;
        }

        final void bind(LatestEpisode episode) {
            // The season always gets a "0" prefix: season 2 episode 5 gives "S02E5", and season 12
            // gives "S012E5".
            binding.title.setText(episode.getSerieName() + " : S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber());
            binding.overview.setText(episode.getName());
            AppUtils.loadImage(adapter.context, binding.movieImage, episode.getStillPath());
            // The lambda captures this episode, so rebinding a recycled card replaces its target.
            itemView.setOnClickListener(v -> loadEpisode(episode));
        }
    }
}
