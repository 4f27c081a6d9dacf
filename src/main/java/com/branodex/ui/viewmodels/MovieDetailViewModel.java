package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.credits.CreditsResponse;
import app.model.stream.HomeContent;
import credits.CastItem;
import data.paging.PagedCallSource;
import downloads.DownloadProgress;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import repository.ApiRepository;
import repository.MediaRepository;
import settings.SettingsProvider;
import timber.log.Timber;

/**
 * Holds one movie for the movie details screen (its details, related titles, comments, cast and
 * resume position) and one cast member for the cast screen (details and filmography). Every
 * request goes into compositeDisposable, so onCleared cancels what is still running.
 */
public class MovieDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<MediaItem2> movieDetailsLiveData = new MutableLiveData<>();
    public final MutableLiveData<DownloadProgress> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> relatedData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> castData = new MutableLiveData<>();
    public final MutableLiveData<CastItem> castDetail = new MutableLiveData<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> filmography = new MutableLiveData<>();
    public final LiveData<PagedList<MediaItem2>> movies = Transformations.switchMap(castId, this::castMovies);
    public final ApiRepository repository;
    public final MediaRepository mediaRepository;
    public final SettingsProvider settingsManager;

    public MovieDetailViewModel(ApiRepository repository, MediaRepository mediaRepository, SettingsProvider settingsManager) {
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    private String code() {
        return settingsManager.getSettings().apiToken;
    }

    private static void logError(Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }

    /** Loads the movie (media/detail/{id}/{code}) into movieDetailsLiveData; a failure is only logged. */
    public final void loadMovieDetails(String id) {
        compositeDisposable.add(g1_2.k(repository.service.getMediaDetail(id, code()).subscribeOn(Schedulers.io()))
                .subscribe(movieDetailsLiveData::setValue, MovieDetailViewModel::logError));
    }

    /** Loads the titles related to the movie into relatedData. */
    public final void loadRelated(int id) {
        compositeDisposable.add(g1_2.k(repository.service.getMediaRelateds(id, code()).subscribeOn(Schedulers.io()))
                .subscribe(relatedData::setValue, MovieDetailViewModel::logError));
    }

    /** Loads the comments of the movie into commentsLiveData. */
    public final void loadComments(int id) {
        compositeDisposable.add(g1_2.k(repository.service.getMediaDetailComments(id, code()).subscribeOn(Schedulers.io()))
                .subscribe(commentsLiveData::setValue, MovieDetailViewModel::logError));
    }

    /** Loads a cast member (cast/detail/{id}/{code}) into castDetail. */
    public final void loadCastDetails(int id) {
        compositeDisposable.add(g1_2.k(repository.service.getCastDetail(String.valueOf(id), code()).subscribeOn(Schedulers.io()))
                .subscribe(castDetail::setValue, MovieDetailViewModel::logError));
    }

    /** The titles a cast member played in, a page of filmographie/detail at a time. */
    public final LiveData<PagedList<MediaItem2>> castMovies(String id) {
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                repository.service.getFilmographieDetail(id, code(), page)), 12).build();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
