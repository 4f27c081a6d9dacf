package com.applovin.exoplayer2.a;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.cast.ui.CommentsController;

import media.EpisodeInfo;

/**
 * Shared callback whose behaviour is selected by {@link #c}; {@link #d} and {@link #e} hold the captured values.
 */
public final class m0_2 implements OnUserEarnedRewardListener {

    /**
     * Used only by invoke; d, onActivityCreated, onMenuItemClick and onUserEarnedReward ignore it.
     */
    public final int c;

    public final Object d;

    public final Object e;

    /**
     * Arguments come as kind, target, argument.
     */
    public m0_2(int kind, Object target, Object argument) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CommentsController.AdsDelegate adsDelegate = (CommentsController.AdsDelegate) this.d;
        EpisodeInfo episodeInfo = (EpisodeInfo) this.e;
        // The reward item is not read; the grant depends only on the captured episode.
        adsDelegate.grantReward(episodeInfo);
    }
}
