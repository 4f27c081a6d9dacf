/*
 * Counts down to the next episode in one-second ticks, refreshing the up-next panel on each tick
 * from the episode at position and handing off to EasyPlexMainPlayer.playNextEpisode when time
 * runs out. NextEpisodeCallback creates it with the delay from app settings and stores the started
 * timer on the player.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;

public final class EpisodeCountdownTimer extends CountDownTimer {

    /**
     * Source of the player activity whose binding views every tick writes to.
     */
    public final NextEpisodeCallback outer;
    public final HomeContent episodes;
    /**
     * Must be a valid index into episodes.getEpisodes(); otherwise each get call throws
     * IndexOutOfBoundsException on the first tick.
     */
    public final int position;

    public EpisodeCountdownTimer(NextEpisodeCallback outer, long millisInFuture, HomeContent episodes, int position) {
        // The interval is fixed at 1000 ms, so onTick runs about once a second.
        super(millisInFuture, 1000L);
        this.outer = outer;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        EasyPlexMainPlayer.playNextEpisode(outer.player, episodes, this.position);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        // Whole seconds by integer division: 4999 ms left shows "4 s".
        outer.player.binding.upNextText.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");
        outer.player.binding.seasonsText.setText("Seasons: " + ((PlayerStateHolder) outer.player.getPlayerState()).getDirectorText());

        if (episodes.getEpisodes().get(position).getTitle() == null) {
            episodes.getEpisodes().get(position).getName();
        }
        if (episodes.getEpisodes().get(position).getRating() != null) {
            // The rating text is parsed as a float and halved to fit the bar, so "8.4" gives 4.2;
            // a non-numeric string throws NumberFormatException.
            outer.player.binding.ratingBar.setRating(Float.parseFloat(episodes.getEpisodes().get(position).getRating()) / 2.0f);
            outer.player.binding.ratingText.setText(String.valueOf(episodes.getEpisodes().get(position).getRating()));
        } else {
            // Without a rating, both the bar and the label show 0.
            outer.player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
            outer.player.binding.ratingText.setText(String.valueOf(0));
        }

        outer.player.binding.episodeTitleText.setText(episodes.getEpisodes().get(position).getTitle());

        // A missing or empty still falls back to the configured fallback poster for both poster
        // and backdrop; only the poster view gets a placeholder and a cross-fade.
        if (episodes.getEpisodes().get(position).getPosterPath() == null || episodes.getEpisodes().get(position).getPosterPath().isEmpty()) {
            com.bumptech.glide.Glide.with(outer.player.getApplicationContext())
                    .asBitmap()
                    .load(outer.player.appSettings.getCurrent().getFallbackPoster())
                    .centerCrop()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                    .into(outer.player.binding.posterView);

            com.bumptech.glide.Glide.with(outer.player.getApplicationContext())
                    .asBitmap()
                    .load(outer.player.appSettings.getCurrent().getFallbackPoster())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(outer.player.binding.backdropView);
        } else {
            com.bumptech.glide.Glide.with(outer.player.getApplicationContext())
                    .asBitmap()
                    .load(episodes.getEpisodes().get(position).getPosterPath())
                    .centerCrop()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                    .into(outer.player.binding.posterView);

            com.bumptech.glide.Glide.with(outer.player.getApplicationContext())
                    .asBitmap()
                    .load(episodes.getEpisodes().get(position).getPosterPath())
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(outer.player.binding.backdropView);
        }

        // Built as "EP" + number + " : " + overview, so episode 3 shows "EP3 : " followed by its
        // overview.
        outer.player.binding.episodeNumberText.setText(
                "EP" + episodes.getEpisodes().get(position).getEpisodeNumber()
                        + " : " + episodes.getEpisodes().get(position).getOverview()
        );

        // Hides the loading and progress views and reveals content and controls once the panel has
        // been filled.
        outer.player.binding.loadingView.setVisibility(View.GONE);
        outer.player.binding.progressView.setVisibility(View.GONE);
        outer.player.binding.contentView.setVisibility(View.VISIBLE);
        outer.player.binding.controlsView.setVisibility(View.VISIBLE);
    }
}
