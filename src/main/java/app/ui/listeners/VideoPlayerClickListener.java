package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.ui.ChannelsAdapter;
import quality.QualityOption;

/**
 * A button of the player sheets that the quality pickers open: the picked quality's link opens in
 * the player the button names and the sheet hides. {@code kind} names the picker: 3 the MX Player
 * button for the featured card's resolved qualities (a SeasonActionHandlerAlt).
 */
public final class VideoPlayerClickListener implements View.OnClickListener {
    public final Object host;
    public final Object items;
    public final Object item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public VideoPlayerClickListener(Object host, Object items, int position, Object item, Dialog dialog, int kind) {
        this.host = host;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The argument order of the pickers that pass the item before the list (kinds 2 and 7). */
    public VideoPlayerClickListener(Object host, Object item, Object items, int position, Dialog dialog, int kind) {
        this.host = host;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The app's own player button of an episode's quality sheet (a QualitySelectionCallback).
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                app.ui.EpisodeAdapter.EpisodeViewHolder.startPlayback(((app.ui.QualitySelectionCallback) host).handler, (media.MediaItem2) item, url);
                dialog.hide();
                break;
            }
            case 7: {
                // The MX Player button of a serie episode's link sheet (a seriedetails.QualityPickerCallback).
                com.branodex.ui.seriedetails.SerieDetailsActivity activity = ((com.branodex.ui.seriedetails.QualityPickerCallback) host).callback.activity;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startMxPlayer(activity, url, item, activity.appConfig);
                dialog.hide();
                break;
            }
            case 8: {
                // The VLC button after a quality pick for a continue-watching episode (a
                // CastStreamSelectCallback): the picked quality's link opens in VLC.
                app.cast.ui.CommentsController controller = ((app.cast.ui.CastStreamSelectCallback) host).owner.delegate.controller;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startVlcPlayer(controller.context, url, item, controller.settings);
                dialog.hide();
                break;
            }
            case 3: {
                ChannelsAdapter adapter = ((ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) host).router.fragment;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startMxPlayer(adapter.context, url, item, adapter.settings);
                dialog.hide();
                break;
            }
        }
    }
}
