/*
 * Handles the follow-up TV request (third argument 2) that SeasonSpinnerListener's
 * SeasonRequestObserver starts. On the main thread it gives the player a new MovieListAdapter as
 * tvAdapter and stores the picked season id in selectedId. It then observes a
 * StreamingLiveDataMapper switchMap of that id. The static weak reference lastSeasonData lets each
 * result detach the observers the previous result attached, across instances.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import app.ads.MovieListAdapter;
import app.player.callbacks.StreamingLiveDataMapper;
import model.MediaResponse;

import org.jetbrains.annotations.NotNull;

public final class ServerResultObserver implements io.reactivex.Observer {

    /**
     * Source of the player (through outer.controller.player) and of seasonId, the id picked in the
     * spinner.
     */
    public final SeasonSpinnerListener.SeasonRequestObserver parent;

    /**
     * Static so it spans all instances; weak, so if the old LiveData has been collected get()
     * returns null and no removal happens.
     */
    private static WeakReference<LiveData> lastSeasonData;

    public ServerResultObserver(SeasonSpinnerListener.SeasonRequestObserver parent) {
        this.parent = parent;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onNext(@NotNull Object t) {
        MediaResponse response = (MediaResponse) t;
        parent.outer.controller.player.tvAdapter = new MovieListAdapter(parent.outer.controller.player, parent.outer.controller.player.playerMedia, parent.outer.controller.player.sharedPreferences, parent.outer.controller.player.settingsManager, parent.outer.controller.player.authManager, parent.outer.controller.player.repository);

        // Written before the switchMap is built, so the new mapping starts from this season id.
        parent.outer.controller.player.selectedId.setValue(String.valueOf(parent.seasonId));



        LiveData previousSeasonData = lastSeasonData != null ? lastSeasonData.get() : null;
        if (previousSeasonData != null) {
            // Removes every observer the player owns on the previous LiveData, so only the newest
            // pick's mapping keeps updating.
            previousSeasonData.removeObservers(parent.outer.controller.player);
        }
        LiveData seasonData = Transformations.switchMap(parent.outer.controller.player.selectedId, new StreamingLiveDataMapper(parent.outer.controller.player, 0));
        seasonData.observe(parent.outer.controller.player, new com.paypal.android.platform.authsdk.authcommon.ui.webview.ObserverRouter(ServerResultObserver.this, 21));
        lastSeasonData = new WeakReference<>(seasonData);
    }

    /**
     * Errors of this follow-up request are dropped without a message.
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
