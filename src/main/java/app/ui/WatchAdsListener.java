package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.episodes.LatestEpisode;

/**
 * The "watch an ad to play" button of a latest episode's unlock dialog (EpisodeListAdapter, kind
 * 1, the only kind built): the row's AdMob rewarded ad shows and the episode plays once the reward
 * is earned (FullScreenAdCallback then loads the next ad); with no ad ready a toast says so. The
 * dialog closes either way.
 */
public final class WatchAdsListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final LatestEpisode item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsListener(EpisodeListAdapter.EpisodeViewHolder holder, LatestEpisode item, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeListAdapter adapter = holder.adapter;
        if (adapter.rewardedVideoAd == null) {
            Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
        } else {
            adapter.rewardedVideoAd.setFullScreenContentCallback(new FullScreenAdCallback(holder));
            adapter.rewardedVideoAd.show((Activity) adapter.context, new RewardEarnedListener(holder, item, position));
        }
        dialog.dismiss();
    }
}
