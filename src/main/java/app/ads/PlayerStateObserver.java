/*
 * Decides what follows once a media item is fetched for a movie row: a no-stream dialog, immediate
 * playback, a watch-to-unlock dialog or a premium dialog. The branches are tested in order. Each
 * test uses the item's premium flag, the app's watchAdsToUnlock setting and the value q_2.c
 * returns for the adapter's ads config provider. A fetch error also shows the no-stream dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.branodex.R;

import app.ads2.DialogUtils;
import episodes.Season;
import media.MediaItem2;
import seasons.SeasonGroup;
import app.ui.AdSourceClickListener;
import app.ui.DismissDialogClickListener;
import app.ui2.ActionClickListener;

import org.jetbrains.annotations.NotNull;
import android.view.ViewGroup;

public final class PlayerStateObserver implements io.reactivex.Observer {
    public final MoviesListAdapter2.MovieViewHolder holder;

    public PlayerStateObserver(MoviesListAdapter2.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        MediaItem2 mediaItem = (MediaItem2) obj;
        // Only the first season of the first season group is checked; if it has no episodes, the
        // item is treated as having no stream.
        if (mediaItem.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().isEmpty()) {
            DialogUtils.showNoStreamDialog(this.holder.outer.context);
        } else if (mediaItem.getPremium() == 1 && androidx.lifecycle.q_2.c(this.holder.outer.adsConfigProvider) == 1) {
            this.holder.outer.adsRepository.prepare();
            this.holder.outer.playMovie(mediaItem);
        } else if (!(this.holder.outer.appConfig.getSettings().getWatchAdsToUnlock() != 1 || mediaItem.getPremium() == 1 || androidx.lifecycle.q_2.c(this.holder.outer.adsConfigProvider) != 0)) {
            Dialog dialog = new Dialog(this.holder.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                    com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.watch_to_unlock, false));
            androidx.appcompat.widget.d_2.k(dialog, layoutParams);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdSourceClickListener(this.holder, mediaItem, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(13, this.holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (this.holder.outer.appConfig.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
            this.holder.outer.playMovie(mediaItem);
        } else if (androidx.lifecycle.q_2.c(this.holder.outer.adsConfigProvider) != 1 || mediaItem.getPremium() != 0) {
            DialogUtils.showPremiumDialog(this.holder.outer.context);
        } else {
            this.holder.outer.playMovie(mediaItem);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        DialogUtils.showNoStreamDialog(this.holder.outer.context);
    }
}
