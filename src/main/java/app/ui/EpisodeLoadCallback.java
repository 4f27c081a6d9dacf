/*
 * Receives one loaded media item for a channel list holder and decides how to play it. With no
 * streams, it shows the no-stream dialog. Otherwise the premium flag, the value
 * androidx.lifecycle.q_2.c returns for the stored preferences, and the webview-ads and ad-unlock
 * settings choose one outcome: play at once, show a timed webview dialog, show an ad first, or
 * show the premium dialog. A load error also ends in the no-stream dialog, and subscription and
 * completion do nothing.
 */
package app.ui;

import android.app.Dialog;
import android.view.WindowManager;

import com.branodex.R;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogUtils;
import android.view.ViewGroup;
import android.view.Gravity;

public final class EpisodeLoadCallback implements io.reactivex.Observer {
    public final ChannelsAdapter.EpisodeListHolder host;

    public EpisodeLoadCallback(ChannelsAdapter.EpisodeListHolder host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable e) {
        DialogUtils.showNoStreamDialog(this.host.outer.context);
    }

    @Override
    public final void onNext(Object t) {
        // The cast expects the source to emit MediaItem2; any other type throws
        // ClassCastException.
        MediaItem2 media = (MediaItem2) t;
        // A null stream list and an empty one are handled alike, so none of the premium checks run
        // for media with nothing to play.
        if (media.getStreams() == null || media.getStreams().isEmpty()) {
            DialogUtils.showNoStreamDialog(this.host.outer.context);
        } else if (media.getPremium() == 1 && androidx.lifecycle.q_2.c(this.host.outer.preferences) == 1) {
            this.host.outer.loader.hide();
            this.host.playMovie(media);
        } else if (media.getPremium() == 0 && androidx.lifecycle.q_2.c(this.host.outer.preferences) == 1) {
            this.host.outer.loader.hide();
            this.host.playMovie(media);
        } else {
            int intValue = this.host.outer.settingsManager.getSettings().getWebviewAdsEnabled();
            ChannelsAdapter fragment = this.host.outer;
            MediaItem2 movie = media;
            // Webview ads take priority over every ad-unlock rule below, whatever the premium flag
            // is.
            if (intValue == 1) {
                Dialog dialog = new Dialog(fragment.context);
                WindowManager.LayoutParams dialogParams = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.episode_webview, false));
                androidx.appcompat.widget.d_2.k(dialog, dialogParams);
                // The dialog fills the screen.
                dialogParams.gravity = Gravity.BOTTOM;
                dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Whatever start() returns is stored in the adapter's countDownTimer field,
                // overwriting any timer stored there earlier.
                fragment.countDownTimer = new MovieAdCountdownTimer(this, dialog, movie).start();
                dialog.show();
                // Attributes are pushed to the window after show, so the bottom gravity and the
                // full width and height apply to the shown dialog.
                dialog.getWindow().setAttributes(dialogParams);
            } else if (fragment.settingsManager.getSettings().getAdUnlockEnabled() == 1 && movie.getPremium() != 1 && androidx.lifecycle.q_2.c(fragment.preferences) == 0) {
                ChannelsAdapter.EpisodeListHolder.showAdAndPlay(movie, this.host, "movie");
            } else if (fragment.settingsManager.getSettings().getAdUnlockEnabled() == 0 && movie.getPremium() == 0) {
                this.host.playMovie(movie);
            } else if (androidx.lifecycle.q_2.c(fragment.preferences) == 1 && movie.getPremium() == 0) {
                this.host.playMovie(movie);
            } else {
                DialogUtils.showPremiumDialog(fragment.context);
            }
        }
    }
}
