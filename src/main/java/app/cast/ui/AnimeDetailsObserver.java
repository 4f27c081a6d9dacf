/*
 * Receives a media item from an RxJava stream and opens the anime details screen for it, passing
 * the item as the "movie" extra and starting the activity from the controller context.
 * Subscription, completion and errors are ignored, so a failed lookup opens nothing.
 */
package app.cast.ui;

import android.content.Intent;

import com.branodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem2;

public final class AnimeDetailsObserver implements Observer {
    public final CommentsController.AdsDelegate owner;

    public AnimeDetailsObserver(CommentsController.AdsDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Any emitted value that is not a MediaItem2 throws here.
        MediaItem2 movie = (MediaItem2) obj;
        Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.outer.context.startActivity(intent);
    }

    public final void onComplete() {
    }

    public final void onError(@NotNull Throwable th) {
    }
}
