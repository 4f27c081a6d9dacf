package app.player.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.SeasonSpinnerListener;

import io.reactivex.disposables.Disposable;
import genres.GenreResponse;
import genres.Genre;
import io.reactivex.Observer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fills the movies panel's genre selector (the view its overlay opens) from a GenreResponse.
 * Subscribe, completion and error events do nothing, so on error the spinner keeps whatever it
 * showed before.
 */
public final class GenresLoadCallback implements Observer<GenreResponse> {
    public final EasyPlexMainPlayer player;

    public GenresLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull GenreResponse genreResponse) {
        List<Genre> list = genreResponse.getSeasons();
        if (!list.isEmpty()) {
            this.player.binding.selectorButton.setItem(list);
            // This reselects the season position the player stored, rather than the first one.
            this.player.binding.selectorButton.setSelection(this.player.seasonPosition);
            this.player.binding.selectorButton.setOnItemSelectedListener(new SeasonSpinnerListener(this));
        } else {
            // With an empty list, the spinner is left unchanged and only a short toast is shown.
            Context context = this.player;
            Toast.makeText(context, context.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }
}
