/*
 * Drives the season spinner through two chained TV requests. A pick shows its name in seasonTitle,
 * stores its position, and requests TV items for the picked id with argument 1. When that answer
 * arrives, SeasonRequestObserver requests the same id with argument 2 and passes the result to
 * ServerResultObserver, which rebuilds the TV list. Both requests run on a computation thread and
 * report on the main thread.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.player.callbacks.GenresLoadCallback;
import model.MediaResponse;
import genres.Genre;

import org.jetbrains.annotations.NotNull;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Holds the player activity whose binding, repository and settings every step uses.
     */
    public final GenresLoadCallback controller;

    public SeasonSpinnerListener(GenresLoadCallback controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast only works if the spinner's adapter holds Genre items; any other item throws
        // ClassCastException.
        Genre subListItem = (Genre) parent.getItemAtPosition(position);
        int seasonId = subListItem.getId();
        String seasonName = subListItem.getName();
        // Unlike the other spinners, the position is saved after the cast, so a ClassCastException
        // leaves the previous position in place.
        controller.player.selectedPosition = position;

        controller.player.binding.seasonTitle.setText(seasonName);
        // The call with argument 1 comes first; the call with 2 is sent only after this one
        // delivers a result.
        controller.player.repository.apiService.getTvItems(seasonId, controller.player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SeasonRequestObserver(seasonId));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * One instance per pick, carrying that pick's season id, so an older request still in flight
     * keeps its own id.
     */
    public final class SeasonRequestObserver implements io.reactivex.Observer {

        /**
         * Exposed so ServerResultObserver can reach controller.player from this observer.
         */
        public final SeasonSpinnerListener outer = SeasonSpinnerListener.this;
        final int seasonId;

        SeasonRequestObserver(int seasonId) {
            this.seasonId = seasonId;
        }

        @Override
        public final void onError(@NotNull Throwable e) {
            // A failure here ends the chain: the toast shows and the second request is never sent.
            Toast.makeText(controller.player, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onComplete() {

        }

        @Override
        public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void onNext(@NotNull Object t) {
            MediaResponse response = (MediaResponse) t;

            // Sent only once the first response arrives; its result is handled by
            // ServerResultObserver.
            controller.player.repository.apiService.getTvItems(seasonId, controller.player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ServerResultObserver(this));
        }
    }
}
