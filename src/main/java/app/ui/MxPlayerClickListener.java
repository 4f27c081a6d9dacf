package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import episodes.EpisodeItem;

/**
 * The MX Player button of an anime episode row's player sheet (EpisodeAdapter, kind 0, the only
 * kind built): the episode's link opens in MX Player and the sheet hides.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startMxPlayer(holder.adapter.context, episode.getUrl(), episode, holder.adapter.settings);
        dialog.hide();
    }
}
