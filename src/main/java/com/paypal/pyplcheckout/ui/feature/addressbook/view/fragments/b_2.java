package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.branodex.R;

import app.ads2.AppUtils;
import app.ui.EpisodeAdapter;
import episodes.EpisodeItem;
import mylist.StreamProviders;
import yc.HistoryItem;

/**
 * Shared click listener of the stream sheets and history dialogs (an app dispatcher, not a
 * checkout fragment); {@code kind} selects the action. Kind 1 sends the episode's stream to Web
 * Video Caster; any other kind (2) confirms removing a history entry.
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
            default: {
                StreamProviders.ItemViewHolder holder = (StreamProviders.ItemViewHolder) this.first;
                HistoryItem entry = (HistoryItem) this.second;
                StreamProviders adapter = holder.outer;
                adapter.repository.historyDao.delete(entry);
                Toast.makeText(adapter.context, adapter.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                ((Dialog) this.third).dismiss();
                return;
            }
        }
    }
}
