/*
 * Long-click listener shared by three row types and selected by kind. Kind 0 toasts a series
 * item's name, kind 1 toasts a media item's title, and any other kind runs a background action for
 * an episode. Holder and item are cast to the types each kind implies, so a mismatched kind throws
 * ClassCastException. Every branch returns false, so the long press is not reported as consumed.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.ui.CommentsController;
import media.EpisodeInfo;
import media.MediaItem2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public LongClickListener(RecyclerView.ViewHolder viewHolder, Object mediaItem, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        // This is null when the item is an EpisodeInfo, and only kinds 0 and 1 read it.
        MediaItem2 mediaItem = this.item instanceof MediaItem2 ? (MediaItem2) this.item : null;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                // Prefixing with "" turns a null name into the text null instead of throwing.
                Toast.makeText(((SeriesAdapter.ItemViewHolder) viewHolder).adapter.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(((MediaListAdapter2.MediaViewHolder) viewHolder).adapter.context, "" + mediaItem.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                CommentsController.AdsDelegate adsDelegate = (CommentsController.AdsDelegate) viewHolder;
                EpisodeInfo episodeInfo = (EpisodeInfo) this.item;
                CompositeDisposable disposableBag = adsDelegate.controller.disposables;
                // The dispatcher captures the delegate and episode so the work can run later away
                // from this click.
                com.applovin.exoplayer2.a.x_2 callbackDispatcher = new com.applovin.exoplayer2.a.x_2(11, adsDelegate, episodeInfo);
                // The Completable runs on the computation scheduler. Its disposable goes into the
                // controller's bag, so clearing that bag cancels the work if it has not finished.
                disposableBag.add(Completable.fromAction(callbackDispatcher).subscribeOn(Schedulers.computation()).subscribe());
                return false;
        }
    }
}
