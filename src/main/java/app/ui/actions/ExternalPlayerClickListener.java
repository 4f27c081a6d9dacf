/*
 * Turns a tap on a stream dialog button into a playback call, then hides the dialog; the int given
 * last to the constructor picks which call runs. The four Object fields change meaning with that
 * int. For 1 they hold an episode list holder, a player URL string, the item and a StreamSource.
 * For any other value they hold a stream-select callback, a HomeContent, an EpisodeInfo and a list
 * of quality options.
 */
package app.ui.actions;

import app.ui.ChannelsAdapter;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.cast.ui.CommentsController;

import app.cast.ui.StreamSelectCallback;

import app.ads2.AppUtils;

import app.model.stream.HomeContent;

import quality.QualityOption;

import streams.StreamSource;

import media.EpisodeInfo;

import media.MediaItem2;


/**
 * Click handler shared by several stream dialogs; {@code kind} selects the action.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final Object url;
    public final Object context;
    public final Object item;
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    /**
     * item is a MediaItem2 for kind 1, a VideoSource for kind 0 and an EpisodeInfo otherwise. The
     * caller must pass an object of the type the chosen kind expects.
     */
    public ExternalPlayerClickListener(Object o, Object o2, Object o3, Object o4, Dialog dialog2, int i) {
        // Arguments are stored out of declaration order: the first becomes target, the second url,
        // the third item and the fourth context.
        this.kind = i;
        this.target = o;
        this.url = o2;
        this.item = o3;
        this.context = o4;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.kind;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object context = this.context;
        Object url = this.url;
        Object target = this.target;

        // Every value except 1, including 0, takes the default branch, and a wrongly typed
        // argument fails with ClassCastException only at click time.
        switch (type) {
            case 1:
                ChannelsAdapter.EpisodeListHolder holder = (ChannelsAdapter.EpisodeListHolder) target;
                String playerUrl = (String) url;
                StreamSource streamSource = (StreamSource) context;
                AppUtils.playMediaStream(holder.adapter.context, playerUrl, item, streamSource);
                dialog.hide();
                return;

            default:
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) target;
                HomeContent homeContent = (HomeContent) url;
                EpisodeInfo episodeInfo = (EpisodeInfo) item;
                ArrayList qualityOptions = (ArrayList) context;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before hide runs, so the dialog stays visible.
                CommentsController.AdsDelegate.openEpisodeStream(streamSelectCallback.owner.delegate, homeContent, episodeInfo, 0, ((QualityOption) qualityOptions.get(0)).url);
                dialog.hide();
        }
    }


}
