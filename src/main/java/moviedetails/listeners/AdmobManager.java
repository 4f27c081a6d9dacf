package moviedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem2;

/**
 * The answer to a movie's rating: the review dialog closes, a notice confirms it and the movie
 * is loaded again to show its new rating. On error the dialog stays and the message shows.
 */
public final class AdmobManager implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 movie;

    public AdmobManager(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object status) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        activity.movieDetailViewModel.loadMovieDetails(movie.getId());
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
