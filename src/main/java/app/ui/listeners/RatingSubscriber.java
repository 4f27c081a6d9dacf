/*
 * Receives the result of sending a rating for an anime from an RxJava stream and updates the
 * details screen. On success it closes the rating dialog, shows a confirmation toast, then loads
 * this anime's details again and redraws them. On error it only toasts the exception message, and
 * the dialog stays open for another try.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.model.StatusResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem2;

public final class RatingSubscriber implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 anime;

    public RatingSubscriber(AnimeDetailsActivity activity, Dialog dialog, MediaItem2 anime) {
        this.activity = activity;
        this.dialog = dialog;
        this.anime = anime;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object item) {
        // The response is cast but never read, so any item that is emitted counts as success.
        StatusResponse statusResponse = (StatusResponse) item;
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        this.activity.detailsViewModel.loadDetails(this.anime.getId());
        this.activity.refreshDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable obj) {
        String message = obj.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
