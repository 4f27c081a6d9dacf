package app.ads;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import media.MediaItem2;

/**
 * Receives the details of a title tapped in the player's list and plays its first episode there;
 * a failed request leaves the player as it is.
 */
public final class MovieSaveObserver implements Observer<MediaItem2> {
    public final MoviesListAdapter.MovieViewHolder holder;
    public final MediaItem2 item;

    public MovieSaveObserver(MoviesListAdapter.MovieViewHolder holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem2 details) {
        holder.bind(details);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
