/*
 * Observer for a fetched MediaItem2 that decides what a tap on a MovieListAdapter row leads to.
 * onNext checks in order: no streams, then a type 1 item with the configProvider check at 1, then
 * ads mode 1 for other types, and it plays the movie, opens a watch-to-unlock dialog, or shows the
 * no-stream or premium dialog. An error from the source also shows the no-stream dialog; subscribe
 * and complete do nothing.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import app.ads2.DialogUtils;
import com.branodex.R;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;
import android.view.ViewGroup;

public final class MovieDetailsCallback implements io.reactivex.Observer<MediaItem2> {
    public final MovieListAdapter.MovieViewHolder owner;


    public MovieDetailsCallback(MovieListAdapter.MovieViewHolder holder ) {
        this.owner = holder;

    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public final void onNext(MediaItem2 mediaItem) {
        MediaItem2 media = mediaItem;
        // An empty stream list stops here, before any account refresh, ad dialog or playback.
        if(mediaItem.getStreams().isEmpty()){
            DialogUtils.showNoStreamDialog(this.owner.adapter.context);
        }
        else if(mediaItem.getMediaType()== 1 &&
                androidx.lifecycle.q_2.c(owner.adapter.configProvider) == 1){
            owner.adapter.accountManager.refresh();
            MovieListAdapter.playMovie(owner.adapter, media);

        }
        else {
            // Watch-to-unlock only applies when ads mode is 1, the item is not type 1 and the
            // configProvider check gives 0; the dialog wires the view_watch_ads_to_play,
            // text_view_go_pro and bt_close views.
            if(owner.adapter.settingsProvider.getConfig().getAdsMode()==1
                    && mediaItem.getMediaType()!=1
                    && androidx.lifecycle.q_2.c(owner.adapter.configProvider) == 0)
            {
                Dialog dialog = new Dialog(owner.adapter.context);
                WindowManager.LayoutParams windowManager = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.watch_to_unlock, false));
                androidx.appcompat.widget.d_2.k(dialog, windowManager);
                windowManager.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                windowManager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(this.owner, media, dialog, 5));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.google.android.material.snackbar.a_2(13, this.owner, dialog));
                androidx.fragment.app.a_2.g(dialog, 14, dialog.findViewById(R.id.bt_close), windowManager);
            }
            else {
                // Type 0 items play when ads mode is 0 or the configProvider check gives 1; any
                // other case, for example a type 2 item with ads mode 2, ends in the premium
                // dialog.
                if(owner.adapter.settingsProvider.getConfig().getAdsMode()==0 && mediaItem.getMediaType()== 0){
                    MovieListAdapter.playMovie(this.owner.adapter, media);
                }
               else if(androidx.lifecycle.q_2.c(owner.adapter.configProvider) == 1
                        && mediaItem.getMediaType()==0) MovieListAdapter.playMovie(this.owner.adapter, media);
                else DialogUtils.showPremiumDialog(owner.adapter.context);
            }

        }
    }

    @Override
    public final void onError(Throwable e) {
        DialogUtils.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public final void onComplete() {
         }

}
