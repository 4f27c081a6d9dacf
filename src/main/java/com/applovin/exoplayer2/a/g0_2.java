/*
 * Runs one of several callbacks on a captured object, picked by a kind number: as an RxJava error
 * consumer it logs the failure's message whatever the kind, as a cast state listener it treats the
 * object as a BaseActivity, and as an RxJava action it saves an adapter's data for kinds 13 and
 * 14. The constructor takes the object before the kind.
 */
package com.applovin.exoplayer2.a;

import app.ui.ChannelsAdapter;
import app.ui.EpisodeAdapter;

import com.google.android.gms.cast.framework.CastStateListener;
import com.branodex.ui.base.BaseActivity;

import com.android.volley.Response;

import timber.log.Timber;

import models.SerieMeta;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import repository.ApiRepository;

/**
 * Shared callback that runs one of several actions, picked by {@code c}, on the captured object {@code d}.
 */
public final class g0_2 implements CastStateListener, Consumer, Action {

    /**
     * Read only by accept and run; cast state changes ignore it.
     */
    public final int c;
    /**
     * Must match the kind, else the casts throw ClassCastException.
     */
    public final Object d;

    public g0_2(Object object, int i) {
        this.c = i;
        this.d = object;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            default: {
                Throwable th = (Throwable) obj;
                Timber.d("In onError()%s", new Object[]{th.getMessage()});
                return;
            }
        }
    }

    @Override
    public final void onCastStateChanged(int state) {
        BaseActivity baseActivity = (BaseActivity) this.d;
        // 1 means no cast devices are available
        if (state != 1) {
            baseActivity.onCastAvailable();
        }
    }

    @Override
    public final void run() {
        // Kinds other than 13 and 14 return without doing anything.
        switch (this.c) {
            case 13: {
                // outer is the adapter that encloses the view holder.
                EpisodeAdapter episodeAdapter = ((EpisodeAdapter.EpisodeViewHolder) this.d).outer;
                episodeAdapter.dataSource.saveHistory(episodeAdapter.playerInfo);
                return;
            }
            case 14: {
                ChannelsAdapter channelsAdapter = ((ChannelsAdapter.EpisodeListHolder) this.d).outer;
                ApiRepository repository = channelsAdapter.repository;
                SerieMeta serieMeta = channelsAdapter.watchlistItem;
                repository.serieDao.store(serieMeta);
                return;
            }
        }
    }

}
