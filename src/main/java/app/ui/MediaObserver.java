/*
 * Receives a loaded MediaItem2 from an RxJava stream and decides how an episode of its first
 * season is played. An empty episode list shows a no-stream dialog. q_2.c(preferences) equal to 1
 * with premium 0 or 1 hides the loader and starts playback. Otherwise the settings choose between
 * a full-screen webview dialog with a countdown, playWithAd, direct playback, or the premium
 * dialog. onSubscribe and onComplete do nothing.
 */
package app.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.q_2;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import episodes.EpisodeItem;
import media.MediaItem2;
import io.reactivex.Observer;
import app.ads2.DialogUtils;

public final class MediaObserver implements Observer {

    public final ChannelsAdapter.EpisodeListHolder parent;

    public MediaObserver(ChannelsAdapter.EpisodeListHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object item) {
        MediaItem2 movie = (MediaItem2) item;
        List<EpisodeItem> items = movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes();
        // A null list skips this test and falls through; only a non-null empty list shows the
        // no-stream dialog.
        if (items != null && movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().isEmpty()) {
            DialogUtils.showNoStreamEpisodeDialog(parent.outer.context);
        } else if (movie.getPremium() == 1 && q_2.c(parent.outer.preferences) == 1) {
            parent.outer.loadingController.hide();
            parent.startPlayback(movie);
        } else if (movie.getPremium() == 0 && q_2.c(parent.outer.preferences) == 1) {
            parent.outer.loadingController.hide();
            parent.startPlayback(movie);
        } else {
            if (parent.outer.settingsRepo.getSettings().getEnableWebview() == 1) {
                Dialog adDialog = new Dialog(parent.outer.context);
                // The params from this helper chain are edited below but reach the window only
                // through setAttributes after show().
                LayoutParams params = j_2.d(0, a0_2.c(adDialog, 1, R.layout.episode_webview, false));
                d_2.k(adDialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
                // The started timer is kept in the adapter's loaderTask, so it outlives this call.
                parent.outer.loaderTask = new AdCountdownTimer(this, adDialog, movie)
                        .start();
                adDialog.show();
                Window w = adDialog.getWindow();
                w.setAttributes(params);
            } else {
                if (parent.outer.settingsRepo.getSettings().getEnableAdUnlock() == 1 && movie.getPremium() != 1
                        && q_2.c(parent.outer.preferences) == 0) {
                    // Example: premium 1, q_2.c 0, ad unlock 1 fails the premium test here, fails
                    // the ad unlock test next, and fails the q_2.c test after that, so the premium
                    // dialog shows.
                    ChannelsAdapter.EpisodeListHolder.playWithAd(movie, parent, "serie");
                } else if (parent.outer.settingsRepo.getSettings().getEnableAdUnlock() == 0 && movie.getPremium() == 0) {
                    parent.startPlayback(movie);
                } else if (q_2.c(parent.outer.preferences) == 1 && movie.getPremium() == 0) {
                    parent.startPlayback(movie);
                } else {
                    DialogUtils.showPremiumDialog(parent.outer.context);
                }
            }
        }
    }

    /**
     * On a failed load the loading controller is hidden and the no-stream dialog is shown.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        parent.outer.loadingController.hide();
        DialogUtils.showNoStreamDialog(parent.outer.context);
    }

    @Override
    public final void onComplete() {}
}
