package callbacks;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.callbacks.NextEpisodeCallback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The episodes of a series's season: the next one plays, as NextEpisodeCallback2 plays it. */
public final class NextSeriesEpisodeCallback implements Observer<Object> {
    public final EasyPlexMainPlayer player;

    public NextSeriesEpisodeCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object episodes) {
        new NextEpisodeCallback2(player).onNext(episodes);
    }

    @Override
    public void onError(Throwable error) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {
    }
}
