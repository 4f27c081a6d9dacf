/*
 * RxJava observer that opens the anime details screen for each item it receives, using the context
 * of the episode holder's adapter. Errors, completion and subscription are ignored, so a failed
 * lookup opens nothing and shows no message.
 */
package app.ui;

import android.content.Intent;

import media.MediaItem2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.branodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsNavObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public AnimeDetailsNavObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException if the source emits anything other than a MediaItem2.
        MediaItem2 episodeObj = (MediaItem2) obj;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        Intent intent = new Intent(episodeViewHolder.adapter.context, AnimeDetailsActivity.class);
        // The whole item travels as an extra under the key "movie", so putExtra only accepts it if
        // MediaItem2 is Parcelable or Serializable.
        intent.putExtra("movie", episodeObj);
        episodeViewHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
