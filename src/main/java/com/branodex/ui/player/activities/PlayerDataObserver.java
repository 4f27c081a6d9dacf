/*
 * Handles the follow-up show request (third argument 2) that QualitySpinnerListener's
 * QualityRequestObserver starts. On the main thread it installs a new MoviesListAdapter2 as the
 * player's showAdapter. It then stores the picked quality id in selectedId and observes a
 * ShowLiveDataMapper switchMap of that id. A static weak reference to the last LiveData lets each
 * result detach the observers the previous result attached, even though each pick makes a new
 * instance.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import app.ads.MoviesListAdapter2;
import callbacks.ShowLiveDataMapper;
import model.MediaResponse;

import org.jetbrains.annotations.NotNull;

public final class PlayerDataObserver implements io.reactivex.Observer {

    /**
     * Source of the player (through outer.controller.player) and of qualityId, the id picked in
     * the spinner.
     */
    public final QualitySpinnerListener.QualityRequestObserver parent;

    /**
     * Static so it spans all instances; weak, so if the old LiveData has been collected get()
     * returns null and nothing is removed.
     */
    private static WeakReference<LiveData> lastShowData;

    public PlayerDataObserver(QualitySpinnerListener.QualityRequestObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Errors of this follow-up request are dropped without any message.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onNext(@NotNull Object t) {
        MediaResponse response = (MediaResponse) t;
        parent.outer.controller.player.showAdapter = new MoviesListAdapter2(parent.outer.controller.player, parent.outer.controller.player.playerMedia, parent.outer.controller.player.sharedPreferences, parent.outer.controller.player.settingsManager, parent.outer.controller.player.authManager, parent.outer.controller.player.repository);

        parent.outer.controller.player.selectedId.setValue(String.valueOf(parent.qualityId));


        LiveData previousShowData = lastShowData != null ? lastShowData.get() : null;
        if (previousShowData != null) {
            previousShowData.removeObservers(parent.outer.controller.player);
        }
        LiveData showData = Transformations.switchMap(parent.outer.controller.player.selectedId, new ShowLiveDataMapper(parent.outer.controller.player));
        showData.observe(parent.outer.controller.player, new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 21));
        // Stored after observe so the next result can find and detach this LiveData.
        lastShowData = new WeakReference<>(showData);
    }
}
