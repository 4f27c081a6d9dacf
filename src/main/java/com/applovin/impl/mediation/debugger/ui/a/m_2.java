package com.applovin.impl.mediation.debugger.ui.a;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.EpisodeAdapter;
import app.ui.EpisodeListAdapter;

import com.applovin.exoplayer2.a.h0_2;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

/**
 * App popup listeners that the optimiser merged with others into one class (not an AppLovin
 * class): the cast queue menu (play now, play next, add to queue) of an episode row (2, 3) and of
 * the serie screen's stream (4). Each case finds its context and hands the item to the same queue
 * menu as the movie rows, h0_2 case 3.
 */
public final class m_2 implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public m_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context;
        switch (kind) {
            case 2:
                context = ((EpisodeAdapter.EpisodeViewHolder) first).adapter.context;
                break;
            case 3:
                context = ((EpisodeListAdapter.EpisodeViewHolder) first).owner.context;
                break;
            default:
                context = ((SerieDetailsActivity.StreamSelectCallback) first).activity;
                break;
        }
        return new h0_2(3, context, second, third).onMenuItemClick(menuItem);
    }
}
