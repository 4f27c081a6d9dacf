package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cleanup.DisposableBag;

import com.paypal.pyplcheckout.ui.feature.home.viewmodel.f_2;

import coroutines.ExecutorDispatcher;
import coroutines.ExecutorDispatchers;
import coroutines.GlobalCoroutineScope;

import executors.IoThreadExecutor;
import executors.MainThreadExecutor;
import executors.TaskExecutors;

import extragenresources.GenreSourceO;
import extragenresources.GenreSourceR;
import extragenresources.GenreSourceS;
import extragenresources.GenreSourceT;
import extragenresources.GenreSourceU;

import genres.GenreResponse;

import genresources.GenreSourceG;
import genresources.GenreSourceH;
import genresources.GenreSourceI;
import genresources.GenreSourceP;
import genresources.GenreSourceQ;

import genreui.GenresTransform;

import logging.AppLogger;

import moregenresources.GenreSourceJ;
import moregenresources.GenreSourceK;
import moregenresources.GenreSourceL;
import moregenresources.GenreSourceM;
import moregenresources.GenreSourceN;

import observers.ConsumerPair;

import paging.DispatchingSourceFactory;
import paging.PageCollection;
import paging.PagedListLiveData;
import paging.SourceFactoryAdapter;

import reactive.ResultStream;

import repositories.ApiRepository;

import scheduling.AppSchedulers;

import app.api.ApiService;

import settings.SettingsProvider;

/**
 * Owns fifteen paged genre lists, each backed by its own source, plus the one-shot genre request
 * and the query that the two derived views read.
 */
public class GenresViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final MutableLiveData<GenreResponse> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final PageCollection.Config pagingConfigFirst;
    public final PageCollection.Config pagingConfigSecond;
    public final ApiRepository api;
    public final PagedListLiveData pagerJ;
    public final PagedListLiveData pagerK;
    public final PagedListLiveData pagerN;
    public final PagedListLiveData pagerL;
    public final PagedListLiveData pagerM;
    public final PagedListLiveData pagerO;
    public final PagedListLiveData pagerR;
    public final PagedListLiveData pagerS;
    public final PagedListLiveData pagerT;
    public final PagedListLiveData pagerU;
    public final PagedListLiveData pagerP;
    public final PagedListLiveData pagerG;
    public final PagedListLiveData pagerH;
    public final PagedListLiveData pagerI;
    public final PagedListLiveData pagerQ;

    /**
     * apiService and userStore are handed only to the genre sources. api is kept for loadGenres.
     */
    public GenresViewModel(ApiRepository api, ApiService apiService, SettingsProvider userStore) {
        new MutableLiveData<>();
        PageCollection.Config.Builder firstBuilder = new PageCollection.Config.Builder();
        firstBuilder.enablePlaceholders = true;
        firstBuilder.setPageSize(12);
        firstBuilder.prefetchDistance = 12;
        firstBuilder.initialLoadSizeHint = 12;
        pagingConfigFirst = firstBuilder.build();
        PageCollection.Config.Builder secondBuilder = new PageCollection.Config.Builder();
        secondBuilder.enablePlaceholders = false;
        secondBuilder.setPageSize(12);
        secondBuilder.prefetchDistance = 12;
        secondBuilder.initialLoadSizeHint = 12;
        // The two exposed configs differ only in placeholders. Page size, prefetch distance and
        // first load are twelve in both.
        pagingConfigSecond = secondBuilder.build();
        this.api = api;

        // Every source receives the same ApiService and SettingsProvider objects.
        GenreSourceI gi = new GenreSourceI(apiService, userStore);
        GenreSourceH gh = new GenreSourceH(apiService, userStore);
        GenreSourceG gg = new GenreSourceG(apiService, userStore);
        GenreSourceQ gq = new GenreSourceQ(apiService, userStore);
        GenreSourceP gp = new GenreSourceP(apiService, userStore);
        new MutableLiveData<>();

        GenreSourceN gn = new GenreSourceN(apiService, userStore);
        GenreSourceJ gJ = new GenreSourceJ(apiService, userStore);
        GenreSourceK gK = new GenreSourceK(apiService, userStore);
        GenreSourceL gL = new GenreSourceL(apiService, userStore);
        GenreSourceM gM = new GenreSourceM(apiService, userStore);

        GenreSourceO gO = new GenreSourceO(apiService, userStore);
        GenreSourceR gR = new GenreSourceR(apiService, userStore);
        GenreSourceS gS = new GenreSourceS(apiService, userStore);
        GenreSourceT gT = new GenreSourceT(apiService, userStore);
        GenreSourceU gU = new GenreSourceU(apiService, userStore);

        PageCollection.Config.Builder genreBuilder = new PageCollection.Config.Builder();
        genreBuilder.enablePlaceholders = false;
        genreBuilder.setPageSize(12);
        genreBuilder.prefetchDistance = 12;
        genreBuilder.initialLoadSizeHint = 12;
        PageCollection.Config genreConfig = genreBuilder.build();

        PageCollection.Config.Builder listBuilder = new PageCollection.Config.Builder();
        listBuilder.enablePlaceholders = false;
        listBuilder.setPageSize(12);
        listBuilder.prefetchDistance = 12;
        listBuilder.initialLoadSizeHint = 12;
        PageCollection.Config listConfig = listBuilder.build();

        // All pagers share one global scope, fetch on the IO executor and deliver through a
        // dispatcher built from the main executor.
        GlobalCoroutineScope scope = GlobalCoroutineScope.instance;
        IoThreadExecutor ioExecutor = TaskExecutors.ioThreadExecutor;
        MainThreadExecutor mainExecutor = TaskExecutors.mainThreadExecutor;
        // every pager gets its own fetch dispatcher on the IO executor
        ExecutorDispatcher fetchDispatcher;

        // Within one pager, the source factory, its adapter and the pager's fetch argument must
        // all get the same dispatcher. That is why the variable is reassigned just before each
        // construction.
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        new PagedListLiveData<>(scope, genreConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gp)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerJ = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gJ)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerK = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gK)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerN = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gn)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerL = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gL)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerM = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gM)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerO = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gO)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerR = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gR)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerS = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gS)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerT = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gT)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerU = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gU)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        // The source gp also feeds two other pagers built in this constructor, so all three read
        // from the same object.
        pagerP = new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gp)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        new PagedListLiveData<>(scope, listConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gp)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        // From here on the pagers use genreConfig instead of listConfig.
        pagerG = new PagedListLiveData<>(scope, genreConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gg)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerH = new PagedListLiveData<>(scope, genreConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gh)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerI = new PagedListLiveData<>(scope, genreConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gi)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
        fetchDispatcher = ExecutorDispatchers.from(ioExecutor);
        pagerQ = new PagedListLiveData<>(scope, genreConfig, new DispatchingSourceFactory<>(fetchDispatcher, new SourceFactoryAdapter(fetchDispatcher, gq)), ExecutorDispatchers.from(mainExecutor), fetchDispatcher);
    }

    /**
     * Both views take queryLiveData as their source, and each call creates a new transform object
     * bound to this ViewModel.
     */
    public final LiveData observeGenres() {
        return Transformations.c(queryLiveData, new f_2(this, 1));
    }

    public final LiveData observeGenreNames() {
        return Transformations.c(queryLiveData, new GenresTransform(this, 1));
    }

    /**
     * Errors are only logged with their message, so genresLiveData keeps its last value when a
     * request fails.
     */
    public final void loadGenres() {
        // setValue requires the main thread, so results must be delivered there even though the
        // request runs on the computation scheduler.
        ResultStream stream = g1_2.k(api.getGenres().subscribeOn(AppSchedulers.computationScheduler));
        ConsumerPair observer = new ConsumerPair<>(genresLiveData::setValue,
                throwable -> AppLogger.instance.log("In onError()%s", new Object[]{throwable.getMessage()}));
        stream.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // This cancels loadGenres requests still in flight. The pagers are not in this bag.
        disposables.dispose();
    }
}
