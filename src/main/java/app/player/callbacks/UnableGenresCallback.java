/*
 * Fills the player's genre spinner from one emitted genre response, restores the stored selection
 * index and attaches a QualitySpinnerListener. An empty list shows the unable-to-get-genres toast
 * instead. Subscription, completion and errors are ignored, so a failed request leaves the spinner
 * as it was.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.QualitySpinnerListener;

import genres.Genre;
import genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UnableGenresCallback implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public UnableGenresCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // Any emitted item that is not a GenreResponse makes this cast throw.
        List<Genre> genres = ((GenreResponse) response).getItems();
        if (!genres.isEmpty()) {
            this.player.binding.genreSpinner.setItem(genres);
            this.player.binding.genreSpinner.setSelection(this.player.selectedGenreIndex);
            // The listener is given this callback rather than the player.
            this.player.binding.genreSpinner.setOnItemSelectedListener(new QualitySpinnerListener(this));
        } else {
            Toast.makeText(this.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
