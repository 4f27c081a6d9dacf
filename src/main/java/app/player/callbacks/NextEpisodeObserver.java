/*
 * Decides, when an episode list arrives, whether the player moves on to the following episode or
 * leaves the screen. It reads the current episode position and name from the player's state
 * holder. When allowed it plays position + 1 through EasyPlexMainPlayer.playNextEpisode, and
 * otherwise it calls onBackPressed; a request error also leads back.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import series.EpisodesResponse;
import player.ui.PlayerStateHolder;

public final class NextEpisodeObserver implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public NextEpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // Example: with 5 episodes and position 2 whose title equals the stored name, playback
        // moves to index 3; at position 4 the player goes back instead.
        EpisodesResponse episodes = (EpisodesResponse) response;
        EasyPlexMainPlayer player = this.player;
        // Moves on only while the current episode is not the last one and still matches the list
        if (((PlayerStateHolder) player.getPlayerState()).episodePosition.value != episodes.getEpisodes().size() - 1
                && ((PlayerStateHolder) player.getPlayerState()).getCurrentEpisodeName().equals(
                        episodes.getEpisodes().get(((PlayerStateHolder) player.getPlayerState()).episodePosition.value).getTitle())) {
            EasyPlexMainPlayer.playNextEpisode(player, episodes,
                    ((PlayerStateHolder) player.getPlayerState()).episodePosition.value + 1);
        } else {
            // No message is shown on this path; leaving the screen is the only outcome.
            player.onBackPressed();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // A failure to load the list exits the player the same way as reaching the last episode.
        this.player.onBackPressed();
    }
}
