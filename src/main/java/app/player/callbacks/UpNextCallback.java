/*
 * Starts the up-next countdown once the next media item arrives. The delay is read from settings
 * in seconds, and the started ShowInterstitialTimer is kept on the player so it can be cancelled.
 * Errors and completion are ignored.
 */
package app.player.callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

public final class UpNextCallback implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public UpNextCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        MediaItem2 media = (MediaItem2) response;
        // Seconds become milliseconds, so a delay of 10 gives a 10,000 ms countdown.
        long delayMillis = this.player.settingsProvider.getSettings().getUpNextDelay() * 1000L;
        // start() returns the timer itself, which replaces whatever timer the field held before.
        this.player.upNextTimer = new ShowInterstitialTimer(this, delayMillis, media).start();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
