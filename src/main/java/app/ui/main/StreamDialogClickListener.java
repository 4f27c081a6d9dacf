/*
 * Click handler for a play choice. It reads the url of the quality option at index and hands it,
 * with the media and the holder's outer context and settings, to AppUtils.playStream. It then
 * hides the dialog.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import media.MediaItem2;
import streams.StreamSource;
import quality.QualityOption;
import app.ads2.AppUtils;

import java.util.ArrayList;

public final class StreamDialogClickListener implements View.OnClickListener {

    public final ActionHelper.EpisodeActionsHolder.WatchAction owner;
    public final ArrayList list;
    public final int index;
    public final MediaItem2 media;
    public final int option;
    public final Dialog dialog;

    public StreamDialogClickListener(int index, int option, Dialog dialog, MediaItem2 media, ActionHelper.EpisodeActionsHolder.WatchAction owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
        this.index = index;
        this.media = media;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Raw list: an entry at index that is not a QualityOption throws a ClassCastException.
        String url = ((QualityOption) list.get(index)).url;
        // The source lookup happens before playback, so an option index outside the source list
        // throws and nothing plays.
        StreamSource source = media.getStreamSources().get(option);
        AppUtils.playStream(owner.holder.outer.context, url, media, owner.holder.outer.settings);
        dialog.hide();
    }
}
