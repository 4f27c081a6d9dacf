/*
 * Runs as an RxJava Action that saves a MediaItem2 through a MovieDetailViewModel's repository,
 * casting first and second on each run and never reading id.
 */
package com.applovin.exoplayer2.callbacks;

import com.branodex.ui.viewmodels.MovieDetailViewModel;

import media.MediaItem2;

public final class s_2 implements io.reactivex.functions.Action {
    public final int id;
    public final Object first;
    public final Object second;

    public s_2(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        ((MovieDetailViewModel) this.first).repository.saveMedia((MediaItem2) this.second);
    }
}
