package app.ui;

import android.content.Intent;

import com.branodex.ui.streaming.StreamingetailsActivity;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

/**
 * On success, opens the streaming details screen with the loaded MediaItem2 under "movie". Errors are
 * ignored, so a failed load shows nothing.
 */
public final class OpenStreamingCallback implements io.reactivex.Observer {
    public final ChannelsAdapter.EpisodeListHolder host;

    public OpenStreamingCallback(ChannelsAdapter.EpisodeListHolder host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        MediaItem2 media = (MediaItem2) t;
        Intent intent = new Intent(this.host.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        this.host.outer.context.startActivity(intent);
    }
}
