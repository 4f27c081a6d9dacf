/*
 * Drives the source spinner through two chained anime requests. A pick stores its position, shows
 * its name in currentTitle, and requests anime items for the picked id with argument 1. When that
 * answer arrives, SourceRequestObserver requests the same id with argument 2 and passes the result
 * to QualityResultObserver, which rebuilds the anime list. Both requests run on a computation
 * thread and report on the main thread.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.player.callbacks.EmptyGenresCallback;
import model.MediaResponse;
import genres.Genre;

import org.jetbrains.annotations.NotNull;

public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Holds the player activity that every step of the chain writes to.
     */
    public final EmptyGenresCallback controller;

    public SourceSpinnerListener(EmptyGenresCallback controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Saved before the cast and request, so the position is kept even if either of them fails.
        controller.player.selectedPosition = position;
        // The cast only works if the spinner's adapter holds Genre items; any other item throws
        // ClassCastException.
        Genre subListItem = (Genre) parent.getItemAtPosition(position);
        int sourceId = subListItem.getId();
        String sourceName = subListItem.getName();

        controller.player.binding.currentTitle.setText(sourceName);
        // The call with argument 1 comes first; the call with 2 is sent only after this one
        // delivers a result.
        controller.player.repository.apiService.getAnimeItems(sourceId, controller.player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SourceRequestObserver(sourceId));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * One instance per pick, carrying that pick's source id, so an older request still in flight
     * keeps its own id.
     */
    public final class SourceRequestObserver implements io.reactivex.Observer {

        /**
         * Exposed so QualityResultObserver can reach controller.player from this observer.
         */
        public final SourceSpinnerListener outer = SourceSpinnerListener.this;
        final int sourceId;

        SourceRequestObserver(int sourceId) {
            this.sourceId = sourceId;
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
            // QualityResultObserver.
            controller.player.repository.apiService.getAnimeItems(sourceId, controller.player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new QualityResultObserver(this));
        }
    }

}
