package series;

import android.app.Dialog;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem2;

/**
 * The answer to a series' rating: the review dialog closes, a notice confirms it and the series
 * is loaded again to show its new rating. On error the dialog stays and the message shows.
 */
public final class SerieRatingObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 serie;

    public SerieRatingObserver(SerieDetailsActivity activity, Dialog dialog, MediaItem2 serie) {
        this.activity = activity;
        this.dialog = dialog;
        this.serie = serie;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object status) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.loadSerie(serie.getId());
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
