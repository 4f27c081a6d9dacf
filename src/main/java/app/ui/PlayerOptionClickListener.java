package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.AppUtils;
import quality.QualityOption;

/**
 * The MX Player button of the featured card's episode-source sheet (SourceChoiceClickListener,
 * kind 3, the only kind built): the picked quality's link opens in MX Player and the sheet hides.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback holder;
    public final ArrayList<QualityOption> qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback holder,
                                     ArrayList<QualityOption> qualities, int position, Object item, Dialog dialog, int kind) {
        this.holder = holder;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ChannelsAdapter adapter = holder.holder.adapter;
        AppUtils.startMxPlayer(adapter.context, qualities.get(position).url, item, adapter.settings);
        dialog.hide();
    }
}
