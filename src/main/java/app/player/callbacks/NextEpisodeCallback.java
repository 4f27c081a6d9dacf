/*
 * Observer that receives the season's episode list and either schedules the next episode with an
 * EpisodeCountdownTimer or leaves the player through onBackPressed, which an error also triggers.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;

public final class NextEpisodeCallback implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public NextEpisodeCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        HomeContent episodes = (HomeContent) obj;
        EasyPlexMainPlayer player = this.player;
        // The player's errorText value is compared with the last index; when they are equal the
        // player backs out instead of scheduling.
        if (((PlayerStateHolder) player.getPlayerState()).errorText.get() != episodes.getEpisodes().size() - 1) {
            for (int i = 0; i < episodes.getEpisodes().size(); i++) {
                // Finds the episode whose id equals the parsed getAspectRatioLabel value and
                // schedules the one after it; a delay setting of 10 seconds becomes 10000 ms.
                if (Integer.parseInt(((PlayerStateHolder) player.getPlayerState()).getAspectRatioLabel()) == episodes.getEpisodes().get(i).getId()) {
                    int nextIndex = i + 1;
                    EpisodeCountdownTimer timer = new EpisodeCountdownTimer(this, 1000L * player.appSettings.getCurrent().getNextEpisodeDelaySeconds(), episodes, nextIndex);
                    player.countDownTimer = timer.start();
                }
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        player.onBackPressed();
    }

    @Override
    public final void onComplete() {
    }
}
