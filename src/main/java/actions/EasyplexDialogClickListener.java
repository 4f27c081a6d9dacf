package actions;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.ui.EpisodeAdapter;
import episodes.EpisodeItem;

/**
 * The VLC button of an anime episode row's player sheet (app.ui.EpisodeAdapter, kind 2, the only
 * kind built): the episode's link opens in VLC and the sheet hides.
 */
public final class EasyplexDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;
    public final Dialog dialog;

    public EasyplexDialogClickListener(int kind, EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startVlcPlayer(holder.adapter.context, episode.getUrl(), episode, holder.adapter.settings);
        dialog.hide();
    }
}
