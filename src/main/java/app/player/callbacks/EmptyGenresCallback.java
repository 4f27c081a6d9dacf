/*
 * Fills the player's genre spinner from one emitted genre response, restores the stored selection
 * index and attaches a SourceSpinnerListener. An empty list only shows a short toast.
 * Subscription, completion and errors are ignored, so a failed request leaves the spinner as it
 * was and shows nothing.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.SourceSpinnerListener;

import genres.Genre;
import genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Same flow as UnableGenresCallback, but it wires SourceSpinnerListener and reports an empty
 * result with the genres_lists_empty message.
 */
public final class EmptyGenresCallback implements io.reactivex.Observer {

    public final EasyPlexMainPlayer player;

    public EmptyGenresCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // The cast assumes every emitted item is a GenreResponse; any other type throws
        // ClassCastException inside onNext.
        List<Genre> genres = ((GenreResponse) response).getItems();
        if (!genres.isEmpty()) {
            this.player.binding.genreSpinner.setItem(genres);
            // selectedGenreIndex carries over the last choice, so reloading the list keeps the
            // same entry selected; it is not checked against the new list's size here.
            this.player.binding.genreSpinner.setSelection(this.player.selectedGenreIndex);
            // The listener is given this callback rather than the player.
            this.player.binding.genreSpinner.setOnItemSelectedListener(new SourceSpinnerListener(this));
        } else {
            Toast.makeText(this.player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
