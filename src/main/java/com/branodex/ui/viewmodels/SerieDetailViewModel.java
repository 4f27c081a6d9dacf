package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.stream.HomeContent;
import app.credits.CreditsResponse;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import repository.ApiRepository;
import settings.SettingsProvider;
import timber.log.Timber;

/**
 * Holds one series for the series details screen: its details (seasons and episodes), the related
 * titles, the cast and the comments. Every request goes into compositeDisposable, so onCleared
 * cancels what is still running.
 */
public class SerieDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<MediaItem2> detailsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> serieDetail = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> castCredits = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();
    public final ApiRepository repository;
    public final SettingsProvider settingsManager;

    public SerieDetailViewModel(ApiRepository repository, SettingsProvider settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** Loads the series (series/show/{id}/{code}) into detailsLiveData; a failure is only logged. */
    public final void loadSerie(String id) {
        compositeDisposable.add(g1_2.k(repository.service.getSeriesShow(id, settingsManager.getSettings().apiToken)
                        .subscribeOn(Schedulers.computation()))
                .subscribe(detailsLiveData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** Loads the comments of the series into comments. */
    public final void loadComments(int id) {
        compositeDisposable.add(g1_2.k(repository.service.getSeriesDetailComments(id, settingsManager.getSettings().apiToken)
                        .subscribeOn(Schedulers.computation()))
                .subscribe(comments::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
