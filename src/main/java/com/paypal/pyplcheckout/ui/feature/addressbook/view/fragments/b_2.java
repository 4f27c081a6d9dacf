package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.ui.EpisodeAdapter;
import episodes.EpisodeItem;

/**
 * Click listener of the episode stream sheet (an app dispatcher, not a
 * checkout fragment); {@code kind} selects the action, and kind 1, the one its caller uses, sends
 * the episode's stream to Web Video Caster.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public b_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.first;
                EpisodeItem episode = (EpisodeItem) this.second;
                AppUtils.startWebCaster(v.getContext(), episode.getUrl(), episode, holder);
                ((Dialog) this.third).hide();
                return;
            }
        }
    }
}
