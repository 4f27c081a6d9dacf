package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.stream.HomeContent;
import episodes.EpisodeItem;
import genres.GenreResponse;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import notifiers.ErrorHandler;
import notifiers.ResultNotifier;
import repository.ApiRepository;

/**
 * The player's requests whose results the screen observes: an item's details and subtitles, an
 * episode's subtitles, the genres and an anime season. Every subscription goes into disposables,
 * which onCleared disposes.
 */
public class PlayerViewModel extends ViewModel {
    public final ApiRepository repository;
    public final ApiRepository mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MediaItem2> mediaDetail = new MutableLiveData<>();
    public final MutableLiveData<EpisodeItem> episodeDetail = new MutableLiveData<>();
    public final MutableLiveData<GenreResponse> genres = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> animeContent = new MutableLiveData<>();

    public PlayerViewModel(ApiRepository repository) {
        this.repository = repository;
        this.mediaRepository = repository;
    }

    /** A movie's details, with its subtitles, into mediaDetail. */
    public void loadMovieSubtitles(String id, String code) {
        disposables.add(g1_2.k(repository.apiService.getMediaDetail(id, code).subscribeOn(Schedulers.io()))
                .subscribe(new ResultNotifier(mediaDetail, 0), new ErrorHandler(this, 0)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
