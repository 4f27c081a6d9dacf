/*
 * When a channel card is tapped, fetches the anime details for the feed item's id and then decides
 * on the main thread how to play the result. The results arrive in an anonymous Callback, which
 * keeps this listener as parent for the web pre-roll timer. onNext checks, in order: no videos,
 * premium with q_2.c giving 1, the webview setting, watch-ads, free play, and finally the premium
 * dialog. A failed request shows a toast instead of playing.
 */
package app.ui;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads2.DialogUtils;
import io.reactivex.schedulers.Schedulers;
import com.branodex.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.EpisodeItem;
import episodes.Season;
import feed.FeedItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import seasons.SeasonGroup;
import media.MediaItem2;
import android.view.ViewGroup;
import android.view.Gravity;

public final class RequestClickListener implements View.OnClickListener {

    /**
     * The card the result plays through. It is the same reference as router.
     */
    public final ChannelsAdapter.EpisodeListHolder handler;
    public final FeedItem session;
    /** The card, under the name the web pre-roll timer reads. */
    public final ChannelsAdapter.EpisodeListHolder router;

    public RequestClickListener(ChannelsAdapter.EpisodeListHolder episodeListHolder, FeedItem feedItem) {
        handler = episodeListHolder;
        session = feedItem;
        router = episodeListHolder;
    }

    /** The observer of a click's anime details, which the web pre-roll timer gets. */
    public abstract static class Callback implements Observer {
        public final RequestClickListener parent;

        public Callback(RequestClickListener parent) {
            this.parent = parent;
        }
    }

    @Override
    public void onClick(View v) {
        // The id is passed as a string. subscribeOn runs the request on the computation pool, and
        // observeOn delivers onNext and onError on the main thread, where dialogs and views may be
        // touched.
        handler.adapter.api.getAnimeDetails(String.valueOf(session.getId())).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback(this) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull Object mediaItem2) {
                MediaItem2 mediaItem = (MediaItem2) mediaItem2;
                // Only the first episode of the first season is examined. An empty seasons or
                // episodes list makes get(0) throw IndexOutOfBoundsException.
                List<EpisodeItem> list = mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos();
                // A null video list skips the no-stream dialog and moves on to the access checks.
                if (list != null && mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(handler.adapter.context);
                } else {
                    if (mediaItem.getPremium() == 1 && androidx.lifecycle.q_2.c(handler.adapter.configProvider) == 1) {
                        // The loader is hidden before playing.
                        handler.adapter.loader.hide();
                        handler.playItem(mediaItem);
                    } else if (handler.adapter.repository.getSettings().getEnableWebview() == 1) {
                        Dialog dialog = new Dialog(handler.adapter.context);
                        WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.episode_webview, false));
                        androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The callback itself is passed as this, together with the dialog and the
                        // item. start returns the running timer, which is kept on the adapter as
                        // countDownTimer.
                        CountDownTimer countDownTimer = new WebViewCountdownTimer(this, dialog, mediaItem);
                        handler.adapter.countDownTimer = countDownTimer.start();
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else if (handler.adapter.repository.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && androidx.lifecycle.q_2.c(handler.adapter.configProvider) == 0) {
                        // The static dialog receives the holder and the "anime" type, the same
                        // string AdLoadListener maps to playItem.
                        ChannelsAdapter.EpisodeListHolder.showPlayDialog(mediaItem, handler, "anime");
                    } else if (handler.adapter.repository.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                        handler.playItem(mediaItem);
                    } else if (androidx.lifecycle.q_2.c(handler.adapter.configProvider) == 1 && mediaItem.getPremium() == 0) {
                        handler.playItem(mediaItem);
                    } else {
                        DialogUtils.showPremiumDialog(handler.adapter.context);
                    }
                }

            }

            // Request errors hide the loader and show a short message.
            @Override
            public void onError(@NotNull Throwable e) {
                handler.adapter.loader.hide();
                Toast.makeText(handler.adapter.context, "Could not load details, please try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
