/*
 * Decides, once the series data arrives, whether to advance to the next episode or leave the
 * player. It advances only when the queue index is not the last episode and the episode at that
 * index has the id the state holder reports as current. In every other case, and on any error, it
 * calls onBackPressed.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import episodes.Episode;
import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;

public final class NextEpisodeCallback2 implements io.reactivex.Observer {
    public final EasyPlexMainPlayer player;

    public NextEpisodeCallback2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        HomeContent item = (HomeContent) value;
        EasyPlexMainPlayer player = this.player;

        // Example: with 5 episodes, index 2 and a matching id, startNextEpisode receives 3; with
        // index 4 the first test fails and the player goes back. The && stops at the first failed
        // test, so the list lookup runs only when the index is not the last.
        if (((PlayerStateHolder) player.getStateHolder()).queue.index != (item.getEpisodes().size() - 1) && ((PlayerStateHolder) player.getStateHolder()).getCurrentEpisodeId().equals(String.valueOf(((Episode) item.getEpisodes().get(((PlayerStateHolder) player.getStateHolder()).queue.index)).getEpisodeId()))) {
            EasyPlexMainPlayer.startNextEpisode(player, item, ((PlayerStateHolder) player.getStateHolder()).queue.index + 1);
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        this.player.onBackPressed();
    }
}
