package callbacks;

import androidx.lifecycle.Observer;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.callbacks.UnableGenresCallback;

/** The genres for the genre panel's spinner, filled as UnableGenresCallback fills it. */
public final class GenreResponseObserver implements Observer<Object> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public GenreResponseObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object genres) {
        new UnableGenresCallback(player).onNext(genres);
    }
}
