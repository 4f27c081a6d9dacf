/*
 * Observes the loading of a series and fills the player's season spinner from it. Each emitted
 * value is cast to MediaItem2. Its seasons become the spinner items, the first one is selected,
 * and an EpisodeSelectionListener bound to this callback and that item is installed to build the
 * episode row. Errors are shown as a short toast and logged, and subscription and completion are
 * ignored.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;

public final class EpisodeListCallback implements io.reactivex.Observer {
    public final EasyPlexMainPlayer player;

    public EpisodeListCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaItem2 season = (MediaItem2) value;
        EasyPlexMainPlayer host = this.player;
        host.binding.seasonSpinner.setItem(season.getSeasons());
        host.binding.seasonSpinner.setSelection(0);
        // The listener keeps this callback so it can reach the player, and it keeps the series
        // item so it can read its id and season list later.
        host.binding.seasonSpinner.setOnItemSelectedListener(new EpisodeSelectionListener(this, season));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The error's text is shown as a short toast and also passed to Timber.e.
        String message = "" + e;
        Toast.makeText(this.player, message, Toast.LENGTH_SHORT).show();
        timber.log.Timber.e(e);
    }
}
