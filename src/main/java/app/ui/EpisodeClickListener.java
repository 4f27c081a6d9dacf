/*
 * Handles a tap on an episode row from one of two lists. For an anime episode row it only opens
 * the play options. For a latest-episode row it decides between playing at once, a web pre-roll
 * dialog, a watch-ads-or-subscribe dialog, or a refusal. Each constructor fills one pair of row
 * and episode fields and nulls the other, and onClick branches on which row is set. In the
 * latest-episode path the order of the checks is the access policy: the first condition that
 * matches wins.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.ads2.DialogUtils;
import app.ui2.ActionClickListener;
import com.branodex.R;

import app.episodes.LatestEpisode;
import episodes.EpisodeItem;
import android.view.ViewGroup;
import android.view.Gravity;

public final class EpisodeClickListener implements View.OnClickListener {

    public final LatestEpisode item;
    public final int position;
    public final EpisodeListAdapter.EpisodeViewHolder handler;

    /**
     * Used by EpisodeListAdapter rows. It leaves episodeRow null so that onClick takes the
     * latest-episode path.
     */
    public EpisodeClickListener(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisode mediaItem, int position) {
        handler = episodeViewHolder;
        item = mediaItem;
        this.position = position;
        this.episodeRow = null;
        this.episode = null;
    }

    /** The play button of an anime episode row (EpisodeAdapter, kind 0). */
    public final EpisodeAdapter.EpisodeViewHolder episodeRow;
    public final EpisodeItem episode;

    /**
     * kind is accepted but not stored. handler and item stay null, so onClick must leave through
     * the episodeRow branch.
     */
    public EpisodeClickListener(EpisodeAdapter.EpisodeViewHolder episodeRow, EpisodeItem episode, int position, int kind) {
        this.episodeRow = episodeRow;
        this.episode = episode;
        this.position = position;
        this.handler = null;
        this.item = null;
    }

    @Override
    public void onClick(View v) {
        // Checked first because, with this constructor, handler and item are null and the later
        // path would throw NullPointerException.
        if (episodeRow != null) {
            episodeRow.showPlayOptions(episode, position);
            return;
        }
        int index = position;
        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = handler;
        LatestEpisode item = this.item;
        // An episode with no videos stops here with the no-stream dialog, whatever its premium
        // flag.
        if (item.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(episodeViewHolder.adapter.context);
        } else {
            EpisodeListAdapter episodeListAdapter = episodeViewHolder.adapter;
            // A premium item plays at once only when q_2.c gives 1 for the adapter's preferences.
            // configHolder.reset runs before playEpisode.
            if (item.getPremium() == 1 && androidx.lifecycle.q_2.c(episodeListAdapter.preferences) == 1) {
                episodeViewHolder.adapter.configHolder.reset();
                episodeViewHolder.playEpisode(item, index);
            } else if (episodeListAdapter.sessionProvider.getSettings().getEnableWebview() == 1) {
                Dialog dialog = new Dialog(episodeListAdapter.context);
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.episode_webview, false));
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                // The dialog covers the whole
                // window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // start returns the running timer, which is kept on the adapter as countDownTimer.
                // The timer gets the holder, the dialog, the item and the row index.
                SerieAdCountdownTimer webViewCountdownTimer = new SerieAdCountdownTimer(episodeViewHolder, dialog, item, index);
                episodeViewHolder.adapter.countDownTimer = webViewCountdownTimer.start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (episodeListAdapter.sessionProvider.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium() != 1 && androidx.lifecycle.q_2.c(episodeListAdapter.preferences) == 0) {
                Dialog subscribeDialog = new Dialog(episodeListAdapter.context);
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(subscribeDialog, 1, R.layout.dialog_subscribe, false));
                androidx.appcompat.widget.d_2.k(subscribeDialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The watch-ads button carries the item, the index and this dialog, so it can play
                // the episode and close the dialog. Go-pro and close each get their own listener.
                subscribeDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsListener(episodeViewHolder, item, index, subscribeDialog, 1));
                subscribeDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(3, episodeViewHolder, subscribeDialog));
                subscribeDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(subscribeDialog, 4));
                subscribeDialog.show();
                subscribeDialog.getWindow().setAttributes(layoutParams);
            } else if (episodeListAdapter.sessionProvider.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                episodeViewHolder.playEpisode(item, index);
            } else if (androidx.lifecycle.q_2.c(episodeListAdapter.preferences) == 1 && item.getPremium() == 0) {
                episodeViewHolder.playEpisode(item, index);
            } else {
                DialogUtils.showPremiumDialog(episodeViewHolder.adapter.context);
            }
        }
    }
}
