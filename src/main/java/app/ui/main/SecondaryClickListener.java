/*
 * Click handler for a download choice. It reads the url of the quality option at index and passes
 * it, with the media and the holder's outer context and settings, to AppUtils.downloadStream. It
 * then hides the dialog.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.MediaItem2;
import streams.StreamSource;
import quality.QualityOption;
import app.ads2.AppUtils;

public final class SecondaryClickListener implements View.OnClickListener {

    public final ActionHelper.EpisodeActionsHolder.WatchAction owner;
    public final ArrayList list;
    public final int index;
    public final MediaItem2 media;
    public final int option;
    public final Dialog dialog;

    public SecondaryClickListener(int index, int option, Dialog dialog, MediaItem2 media, ActionHelper.EpisodeActionsHolder.WatchAction owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
        this.index = index;
        this.media = media;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // list is raw, so an entry that is not a QualityOption fails this cast.
        String url = ((QualityOption) list.get(index)).url;
        // get(option) runs before the download, so an option outside the source list throws and
        // nothing is downloaded.
        StreamSource source = media.getStreamSources().get(option);
        AppUtils.downloadStream(owner.holder.outer.context, url, media, owner.holder.outer.settings);
        dialog.hide();
    }
}
