/*
 * Click handler for one entry in a quality list. It takes the URL and quality label at index from
 * the options list, passes them with the media item and source index to playQuality, and then
 * hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import media.MediaItem2;

import java.util.ArrayList;

public final class QualitySelectListener implements View.OnClickListener {
    public final ChannelsAdapter.EpisodeListHolder.ExtractCallback holder;
    public final MediaItem2 item;
    public final ArrayList list;
    public final int index;
    public final int sourceIndex;
    public final Dialog dialog;

    /**
     * Argument order differs from field order: entry index, source index, dialog, item, callback,
     * list.
     */
    public QualitySelectListener(int i, int i2, Dialog dialog, MediaItem2 mediaItem, ChannelsAdapter.EpisodeListHolder.ExtractCallback callback, ArrayList arrayList) {
        this.holder = callback;
        this.item = mediaItem;
        this.list = arrayList;
        this.index = i;
        this.sourceIndex = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChannelsAdapter.EpisodeListHolder.ExtractCallback callback = this.holder;
        ChannelsAdapter.EpisodeListHolder contentRouter = callback.router;
        MediaItem2 movie = this.item;
        ArrayList list = this.list;
        // The list must hold a QualityOption at index. An out-of-range index throws here, before
        // the dialog is hidden.
        String str = ((QualityOption) list.get(index)).url;
        String str2 = ((QualityOption) list.get(index)).quality;
        ChannelsAdapter.EpisodeListHolder.playQuality(contentRouter, movie, str, str2, this.sourceIndex);
        // hide keeps the dialog object attached, so it can be shown again without rebuilding it.
        this.dialog.hide();
    }
}
