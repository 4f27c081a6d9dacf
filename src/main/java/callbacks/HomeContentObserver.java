package callbacks;

import androidx.lifecycle.Observer;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.callbacks.NextEpisodeCallback;

/** An anime season's episodes at the end of an episode: the up-next countdown, as for a series. */
public final class HomeContentObserver implements Observer<Object> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public HomeContentObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object episodes) {
        new NextEpisodeCallback(player).onNext(episodes);
    }
}
