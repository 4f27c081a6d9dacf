package com.applovin.exoplayer2.a;

import android.view.View;

import app.ui.ChannelsAdapter;
import app.ui.adapters.DownloadListAdapter;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.CastStateListener;

import io.reactivex.functions.Action;

import ui.list.RecyclerListAdapter;

/**
 * App callbacks that the optimiser merged with others into one class (not an AppLovin class).
 * Only the cases the app creates are here: 9 adds the featured row's title to My List, 10 shows
 * the cast intro overlay of the movie screen once a cast device is in reach, 11 keeps the movie's
 * download entry in the repository, 13 is the cast queue screen's row listener (the row click
 * handler, phone.ClickDispatcher 11, reads the screen from {@link #d} and does the work).
 */
public final class d_2 implements Action, CastStateListener, RecyclerListAdapter.OnItemClickListener {
    public final int c;
    public final Object d;

    public d_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void run() {
        switch (c) {
            case 9: {
                ChannelsAdapter adapter = ((ChannelsAdapter.EpisodeListHolder) d).outer;
                adapter.repository.save(adapter.currentWatchItem);
                return;
            }
            default: {
                DownloadListAdapter adapter = ((DownloadListAdapter.DownloadViewHolder) d).outer;
                adapter.settingsHelper.save(adapter.downloadTask);
            }
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        // 1 means no cast device is in reach.
        if (state != 1) {
            ((MovieDetailsActivity) d).showCastIntroOverlay();
        }
    }

    @Override
    public void onItemViewClicked(View view) {
        // Nothing here: the row click handler acts on the screen this listener carries.
    }
}
