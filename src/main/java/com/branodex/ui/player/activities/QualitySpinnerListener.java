/*
 * Drives the quality spinner through two chained requests. A pick stores its position, shows its
 * name in currentTitle, and requests show items for the picked id with argument 1. When that
 * answer arrives, QualityRequestObserver requests the same id with argument 2 and passes the
 * result to PlayerDataObserver, which rebuilds the show list. Both requests run on a computation
 * thread and report on the main thread.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.player.callbacks.UnableGenresCallback;
import model.MediaResponse;
import genres.Genre;

import org.jetbrains.annotations.NotNull;

public final class QualitySpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Holds the player activity that every step of the chain writes to.
     */
    public final UnableGenresCallback controller;

    public QualitySpinnerListener(UnableGenresCallback controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Saved before the cast and request, so the position is kept even if either of them fails.
        controller.player.selectedPosition = position;
        // The cast only works if the spinner's adapter holds Genre items; any other item throws
        // ClassCastException.
        Genre subListItem = (Genre) parent.getItemAtPosition(position);
        final int qualityId = subListItem.getId();
        final String qualityName = subListItem.getName();

        controller.player.binding.currentTitle.setText(qualityName);
        // The call with argument 1 comes first; the call with 2 is sent only after this one
        // delivers a result.
        controller.player.repository.apiService.getShowItems(qualityId, controller.player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QualityRequestObserver(qualityId));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * One instance per pick, carrying that pick's id, so an older request still in flight reports
     * with its own id rather than the current one.
     */
    public final class QualityRequestObserver implements io.reactivex.Observer {

        /**
         * Exposed so PlayerDataObserver can reach controller.player from this observer.
         */
        public final QualitySpinnerListener outer = QualitySpinnerListener.this;
        final int qualityId;

        QualityRequestObserver(int qualityId) {
            this.qualityId = qualityId;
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

            // Chained inside onNext, so the second request is sent only after the first delivers a
            // response.
            controller.player.repository.apiService.getShowItems(qualityId, controller.player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PlayerDataObserver(this));
        }
    }
}
