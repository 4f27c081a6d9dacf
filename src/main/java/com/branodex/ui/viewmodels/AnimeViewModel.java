package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cleanup.DisposableBag;

import app.model.stream.HomeContent;

import items.ItemList;

import logging.AppLogger;

import media.MediaItem2;

import observers.ConsumerPair;

import paging.PageCollection;

import reactive.ResultStream;

import reports.ReportResponse;

import repositories.ApiRepository;
import repositories.LocalRepository;

import scheduling.AppSchedulers;

import settings.SettingsProvider;

/**
 * Holds anime search and episode results for the UI. Every subscription started here goes into
 * disposables, so onCleared cancels any request still running.
 */
public class AnimeViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final MutableLiveData<MediaItem2> animeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReportResponse> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final MutableLiveData<ItemList> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> firstPageLiveData;
    public final MutableLiveData<HomeContent> pageLiveData;
    public final PageCollection.Config pagingConfig;
    public final LocalRepository repository;
    public final ApiRepository api;
    public final SettingsProvider userStore;

    public AnimeViewModel(LocalRepository repository, ApiRepository api, SettingsProvider userStore) {
        new MutableLiveData<>();
        firstPageLiveData = new MutableLiveData<>();
        pageLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        PageCollection.Config.Builder placeholderBuilder = new PageCollection.Config.Builder();
        placeholderBuilder.enablePlaceholders = true;
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.prefetchDistance = 12;
        placeholderBuilder.initialLoadSizeHint = 12;
        placeholderBuilder.build();
        PageCollection.Config.Builder builder = new PageCollection.Config.Builder();
        builder.enablePlaceholders = false;
        // This is the config that is kept: four items per page, prefetching four ahead, and a
        // first load of five, one more than a page.
        builder.setPageSize(4);
        builder.prefetchDistance = 4;
        builder.initialLoadSizeHint = 5;
        pagingConfig = builder.build();
        this.repository = repository;
        this.api = api;
        this.userStore = userStore;
    }

    /**
     * This is the error path for both requests. It only logs the message, so observers get no new
     * value after a failure.
     */
    public static void logError(AnimeViewModel model, Throwable throwable) {
        Object[] args = {throwable.getMessage()};
        AppLogger.instance.log("In onError()%s", args);
    }

    public final void searchAnime(String anyString) {
        // The work runs on the computation scheduler, but setValue must be called on the main
        // thread, so the stream handed to subscribe has to deliver there.
        ResultStream stream = g1_2.k(repository.findAnime(anyString).subscribeOn(AppSchedulers.computationScheduler));
        ConsumerPair observer = new ConsumerPair<>(animeLiveData::setValue, throwable -> logError(this, throwable));
        stream.subscribe(observer);
        disposables.add(observer);
    }

    public final void loadEpisodes(int animeId) {
        // The token is read on every call, so a session change takes effect on the next load.
        String token = userStore.getSession().token;
        ResultStream stream = g1_2.k(api.service.getAnimeDetailComments(animeId, token).subscribeOn(AppSchedulers.computationScheduler));
        // Episode results are posted to pageLiveData, not animeLiveData.
        ConsumerPair observer = new ConsumerPair<>(pageLiveData::setValue, throwable -> logError(this, throwable));
        stream.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
