/*
 * Reacts to a pick in the episode spinner. It shows the picked item's name, then requests live TV
 * items for its id on a computation thread. On the main thread it rebuilds the player's live TV
 * adapter, writes the id into the player's selectedId, and observes a switchMap of selectedId. The
 * instance keeps the last such LiveData so each new result removes the observers the previous
 * result attached before adding its own.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ads.LiveTvAdapter;
import callbacks.LiveTvLiveDataMapper;
import model.MediaResponse;
import genres.Genre;

import org.jetbrains.annotations.NotNull;

public final class EpisodeSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * The player activity whose binding, repository, settings and shared selectedId every callback
     * reads and writes.
     */
    public final EasyPlexMainPlayer player;

    /**
     * LiveData built by the last response; null until the first onNext, which is why the removal
     * below checks for null.
     */
    private LiveData liveTvItems;

    public EpisodeSpinnerListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The cast only works if the spinner's adapter holds Genre items; any other item throws
        // ClassCastException.
        Genre subListItem = (Genre) parent.getItemAtPosition(position);
        // Captured by the anonymous observer and read only when the response arrives, after this
        // method has returned.
        final int episodeId = subListItem.getId();
        String episodeName = subListItem.getName();

        player.binding.episodeTitle.setText(episodeName);

        // The request runs on Schedulers.computation(), and results come back on the main thread,
        // which the Toast and LiveData.setValue calls below need.
        player.repository.apiService.getLiveTvItems(episodeId, player.settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public final void onError(@NotNull Throwable e) {
                        // A failed request only shows a short toast; the episode title set above
                        // stays changed.
                        Toast.makeText(player, e.getMessage(), Toast.LENGTH_SHORT).show();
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
                        // removeObservers drops every observer the player owns on the old
                        // LiveData, so a previous pick's mapping stops firing alongside the new
                        // one.
                        if (liveTvItems != null) {
                            liveTvItems.removeObservers(player);
                        }
                        player.liveTvAdapter = new LiveTvAdapter(player, player.playerMedia, player.sharedPreferences, player.settingsManager, player.authManager);

                        // selectedId is written before the switchMap is built, so the new mapping
                        // sees this id as soon as it is observed.
                        player.selectedId.setValue(String.valueOf(episodeId));

                        liveTvItems = Transformations.switchMap(player.selectedId, new LiveTvLiveDataMapper(player, 0));
                        // Observed with the player as lifecycle owner, so delivery follows the
                        // activity's lifecycle.
                        liveTvItems.observe(player, new com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver(EpisodeSpinnerListener.this, 17));
                    }

                });

    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
