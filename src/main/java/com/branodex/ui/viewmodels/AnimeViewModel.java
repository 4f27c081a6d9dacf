/*
 * Holds the anime details screen's state as LiveData. Each load method starts an RxJava request
 * against the local or API repository, sets the result on one LiveData field, and keeps the
 * subscription in disposables until onCleared disposes them all. Comment requests read the session
 * token from userStore at call time. Some fields are second names for the same LiveData object, so
 * observers under either name see the same values.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.model.stream.HomeContent;

import androidx.paging.PagedList;

import timber.log.Timber;

import media.MediaItem2;

import io.reactivex.disposables.Disposable;

import androidx.paging.PagedList;

import io.reactivex.Observable;

import reports.ReportResponse;

import repository.ApiRepository;
import repository.LocalRepository;

import io.reactivex.schedulers.Schedulers;

import settings.SettingsProvider;

public class AnimeViewModel extends ViewModel {
    /**
     * Every load subscription is added here. Once onCleared has disposed the container, anything
     * added later is disposed at once, so a load started after clearing delivers nothing.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MediaItem2> animeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReportResponse> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final MutableLiveData<PagedList> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> firstPageLiveData;
    public final MutableLiveData<HomeContent> pageLiveData;
    public final PagedList.Config pagingConfig;
    public final LocalRepository repository;
    public final ApiRepository api;
    public final SettingsProvider userStore;
    /** The settings store under the name the details observer reads. */
    public final SettingsProvider settingsManager;
    /** The comments of the anime, and the report the comment dialog waits for. */
    public final MutableLiveData<HomeContent> comments = new MutableLiveData<>();
    /**
     * Same object as detailLiveData, not a copy; a value set through either name reaches observers
     * of both.
     */
    public final MutableLiveData<ReportResponse> commentResult = detailLiveData;
    /**
     * Same object as comments, which loadComments fills; loadEpisodes and loadDetails(int) fill
     * pageLiveData instead.
     */
    public final MutableLiveData<HomeContent> commentsLiveData = comments;

    public AnimeViewModel(LocalRepository repository, ApiRepository api, SettingsProvider userStore) {
        new MutableLiveData<>();
        firstPageLiveData = new MutableLiveData<>();
        pageLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder placeholderBuilder = new PagedList.Config.Builder();
        placeholderBuilder.setEnablePlaceholders(true);
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.setPrefetchDistance(12);
        placeholderBuilder.setInitialLoadSizeHint(12);
        placeholderBuilder.build();
        // The kept config has no placeholders and a first load hinted at 5 items, then pages of 4.
        // The next page is requested once the list is within 4 items of its end.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(4);
        builder.setPrefetchDistance(4);
        builder.setInitialLoadSizeHint(5);
        pagingConfig = builder.build();
        this.repository = repository;
        this.api = api;
        this.userStore = userStore;
        this.settingsManager = userStore;
    }

    /** Loads the anime again (animes/show/{id}/{code}) into animeLiveData. */
    public final void loadDetails(String animeId) {
        searchAnime(animeId);
    }

    /** Loads the anime's comments again, after a delete, into pageLiveData (as loadEpisodes). */
    public final void loadDetails(int animeId) {
        loadEpisodes(animeId);
    }

    /** Loads the anime's comments into comments. */
    public final void loadComments(int animeId) {
        // The token is read at call time, so a new session takes effect on the next call.
        // LiveData.setValue must run on the main thread, so the result has to arrive there. On
        // error, comments keeps its last value.
        disposables.add(g1_2.k(api.service.getAnimeDetailComments(animeId, userStore.getSession().token).subscribeOn(Schedulers.computation()))
                .subscribe(comments::setValue, throwable -> logError(this, throwable)));
    }

    public static void logError(AnimeViewModel model, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }

    public final void searchAnime(String anyString) {
        // findAnime is subscribed on the computation scheduler; a failure is only logged and
        // animeLiveData keeps its previous value.
        Observable<MediaItem2> stream = g1_2.k(repository.findAnime(anyString).subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(animeLiveData::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    public final void loadEpisodes(int animeId) {
        // This is the same request as loadComments, but the result goes to pageLiveData, which
        // loadDetails(int) also fills through this method.
        String token = userStore.getSession().token;
        Observable<HomeContent> stream = g1_2.k(api.service.getAnimeDetailComments(animeId, token).subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(pageLiveData::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
