/*
 * Handles the follow-up anime request that SourceSpinnerListener's SourceRequestObserver starts.
 * On the main thread it gives the player a new MoviesListAdapter as animeAdapter and stores the
 * picked source id in selectedId. It then observes a GenreLiveDataMapper switchMap of that id
 * through a SwitchObserver. Because lastGenreData is static, the next result removes the observers
 * this one added.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ads.MoviesListAdapter;
import app.player.callbacks.GenreLiveDataMapper;
import model.MediaResponse;
import app.ui.observer.SwitchObserver;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class QualityResultObserver implements io.reactivex.Observer {

    /**
     * Gives access to the player through outer.controller.player and to the picked sourceId.
     */
    public final SourceSpinnerListener.SourceRequestObserver parent;
    /** The request observer under the name the anime list's observer (SwitchObserver 21) reads. */
    public final SourceSpinnerListener.SourceRequestObserver callback;
    /** The genre data the last result observed; each pick makes a new request and observer. */
    private static WeakReference<LiveData> lastGenreData;

    public QualityResultObserver(SourceSpinnerListener.SourceRequestObserver parent) {
        this.parent = parent;
        // parent and callback always hold the same object.
        this.callback = parent;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onNext(@NotNull Object t) {
        MediaResponse response = (MediaResponse) t;
        parent.outer.controller.player.animeAdapter = new MoviesListAdapter(parent.outer.controller.player, parent.outer.controller.player.playerMedia, parent.outer.controller.player.sharedPreferences, parent.outer.controller.player.settingsManager, parent.outer.controller.player.authManager, parent.outer.controller.player.repository, parent.outer.controller.player.tokenManager);

        // selectedId lives on the player and is shared with the other spinners' mappings, so this
        // write also reaches any of their switchMaps still being observed.
        parent.outer.controller.player.selectedId.setValue(String.valueOf(parent.sourceId));



        LiveData previousGenreData = lastGenreData != null ? lastGenreData.get() : null;
        if (previousGenreData != null) {
            // removeObservers drops every observer the player owns on that LiveData, not only the
            // SwitchObserver added here.
            previousGenreData.removeObservers(parent.outer.controller.player);
        }
        LiveData genreData = Transformations.switchMap(parent.outer.controller.player.selectedId, new GenreLiveDataMapper(parent.outer.controller.player, 0));
        genreData.observe(parent.outer.controller.player, new SwitchObserver(QualityResultObserver.this, 21));
        lastGenreData = new WeakReference<>(genreData);
    }

    /**
     * Errors of this follow-up request are dropped without a message; only the first request shows
     * a toast.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }
}
