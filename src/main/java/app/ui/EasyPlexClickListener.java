package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.model.stream.HomeContent;
import episodes.EpisodeItem;
import episodes.Season;
import quality.QualityOption;

/**
 * An external-player button of the player sheets that the home rows' stream lists open; the link
 * at {@code position} opens there and the sheet hides. {@code kind} names the sheet: 0 Web Video
 * Caster for a latest episode's resolved qualities (QualityPickerCallback2), 1 MX Player for a
 * latest episode's own streams (StreamResponseObserver, the items a HomeContent), 3 Web Video
 * Caster for the featured card's resolved qualities (StreamSelectCallback).
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final Object host;
    public final Object items;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexClickListener(Object host, Object items, int position, Object item, Dialog dialog, int kind) {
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
            case 0: {
                Dialogs dialogs = ((QualityPickerCallback2) host).owner.outer;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startWebCaster(dialogs.context, url, item, dialogs.settingsManager);
                break;
            }
            case 1: {
                Dialogs dialogs = ((StreamResponseObserver) host).holder.outer;
                Season episode = ((HomeContent) items).getEpisodes().get(0);
                String url = episode.getEpisodeItems().get(position).getLink();
                AppUtils.startMxPlayer(dialogs.context, url, item, dialogs.settingsManager);
                break;
            }
            case 3: {
                ChannelsAdapter adapter = ((ChannelsAdapter.EpisodeListHolder.StreamSelectCallback) host).holder.adapter;
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                AppUtils.startWebCaster(adapter.context, url, item, adapter.settings);
                break;
            }
        }
        dialog.hide();
    }
}
