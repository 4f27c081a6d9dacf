/*
 * Click handler for one entry in a quality list. It opens the chosen URL through AppUtils.openLink
 * with the media item and the adapter's settings, rather than the playQuality path the other
 * quality listener uses, and then hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import quality.QualityOption;
import media.MediaItem2;
import streams.StreamSource;
import settings.SettingsProvider;

import java.util.ArrayList;

public final class SourceSelectListener implements View.OnClickListener {
    public final ChannelsAdapter.EpisodeListHolder.ExtractCallback holder;
    public final ArrayList list;
    public final int index;
    public final MediaItem2 item;
    public final int sourceIndex;
    public final Dialog dialog;

    public SourceSelectListener(int i, int i2, Dialog dialog, MediaItem2 mediaItem, ChannelsAdapter.EpisodeListHolder.ExtractCallback callback, ArrayList arrayList) {
        this.holder = callback;
        this.list = arrayList;
        this.index = i;
        this.item = mediaItem;
        this.sourceIndex = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChannelsAdapter.EpisodeListHolder.ExtractCallback callback = this.holder;
        ChannelsAdapter.EpisodeListHolder contentRouter = callback.router;
        // Context and settings come from the adapter that owns the holder behind the extract
        // callback.
        ChannelsAdapter detailFragment = contentRouter.fragment;
        Context context = detailFragment.context;
        ArrayList list = this.list;
        // index picks the chosen QualityOption, so the list and the dialog rows must share the
        // same order.
        String str = ((QualityOption) list.get(index)).url;
        SettingsProvider settingsProvider = detailFragment.settings;
        MediaItem2 movie = this.item;
        StreamSource streamSource = movie.getSources().get(this.sourceIndex);
        // The link is opened with the item and settings attached, but without the quality label or
        // source index.
        AppUtils.openLink(context, str, movie, settingsProvider);
        // hide keeps the dialog instance, so it can be shown again later.
        this.dialog.hide();
    }
}
