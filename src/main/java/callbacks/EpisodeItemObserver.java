package callbacks;

import androidx.lifecycle.Observer;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.callbacks.PlayerObserver2;

/** An episode's subtitle links, listed in the subtitles panel as PlayerObserver2 (kind 0) lists them. */
public final class EpisodeItemObserver implements Observer<Object> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public EpisodeItemObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object item) {
        new PlayerObserver2(player, kind).onChanged(item);
    }
}
