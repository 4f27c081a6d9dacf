/*
 * Counts down to the next episode of a series and then plays it. Each one-second tick shows the
 * seconds left, the season name and the details of the list entry at index 1: rating, overview,
 * images, number and title. The genre text is hidden. On finish it plays index 1 through
 * playNextEpisode, then cancels and clears the player's timer field.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import series.EpisodesResponse;
import player.ui.PlayerStateHolder;

public final class UpNextTimer extends CountDownTimer {

    public final EasyPlexMainPlayer player;
    public final EpisodesResponse episodes;

    public UpNextTimer(EasyPlexMainPlayer player, long millis, EpisodesResponse episodes) {
        // One-second ticks match the whole seconds shown in the countdown text.
        super(millis, 1000L);
        this.player = player;
        this.episodes = episodes;
    }

    @Override
    public final void onFinish() {
        // The episode index is fixed at 1, so the list needs at least two entries.
        EasyPlexMainPlayer.playNextEpisode(this.player, this.episodes, 1);

        // Cancels whatever timer the field holds and nulls it, so other code sees that no
        // countdown is active.
        if (this.player.upNextTimer != null) {
            this.player.upNextTimer.cancel();
            this.player.upNextTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {
        // The time left is floored to whole seconds, so 4,999 ms shows 4 s.
        this.player.binding.upNextText.setText("Up Next in : " + millisUntilFinished / 1000L + " s");
        this.player.binding.seasonsText.setText("Seasons: " + ((PlayerStateHolder) this.player.getPlayerState()).getSeasonName());
        // The rating text is parsed and halved, so "8.4" shows 4.2 stars. Missing or non-numeric
        // text shows 0 stars.
        this.player.binding.ratingBar.setRating(parseRating(this.episodes.getEpisodes().get(1).getRating()) / 2.0F);
        // The rating text is shown next to the bar as it is, without parsing.
        this.player.binding.ratingText.setText(String.valueOf(this.episodes.getEpisodes().get(1).getRating()));
        this.player.binding.overviewText.setText(this.episodes.getEpisodes().get(1).getOverview());
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this.player.getApplicationContext()).asBitmap()
                .load(this.episodes.getEpisodes().get(1).getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes);
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
        request.diskCacheStrategy(cacheStrategy).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(this.player.binding.posterImage);
        // The backdrop uses the same image as the poster, but without the cross-fade transition.
        com.bumptech.glide.Glide.with(this.player.getApplicationContext()).asBitmap().load(this.episodes.getEpisodes().get(1).getImageUrl()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(cacheStrategy).into(this.player.binding.backdropImage);
        // An episode numbered 3 and titled Pilot shows "EP3 : Pilot".
        this.player.binding.episodeTitleText.setText("EP" + this.episodes.getEpisodes().get(1).getNumber() + " : " + this.episodes.getEpisodes().get(1).getTitle());
        // The genre text is hidden on every tick, while the media countdown fills it instead.
        this.player.binding.genreText.setVisibility(View.GONE);
        this.player.binding.loadingIndicator.setVisibility(View.GONE);
        this.player.binding.contentLayout.setVisibility(View.VISIBLE);
        this.player.binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The text is trimmed before parsing, so " 7.5 " yields 7.5; this method never throws on bad
     * input.
     */
    private static float parseRating(String rating) {
        if (rating == null) {
            return 0.0F;
        }
        try {
            return Float.parseFloat(rating.trim());
        } catch (NumberFormatException e) {
            return 0.0F;
        }
    }
}
