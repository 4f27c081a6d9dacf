/*
 * Backs the genres screens by building one LiveData of paged lists per genre source, all fetching
 * on the shared IO executor. Five of these pagers are exposed again under sort-order names. The
 * genre list itself is loaded on demand by loadGenres through the API repository into
 * genresLiveData. observeGenres and observeGenreNames derive LiveData that follow queryLiveData.
 * Every source object receives the same ApiService and settings store, and loadGenres
 * subscriptions go into disposables, which onCleared disposes.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.paypal.pyplcheckout.ui.feature.home.viewmodel.f_2;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;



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

import timber.log.Timber;

import moregenresources.GenreSourceJ;
import moregenresources.GenreSourceK;
import moregenresources.GenreSourceL;
import moregenresources.GenreSourceM;
import moregenresources.GenreSourceN;

import io.reactivex.disposables.Disposable;






import io.reactivex.Observable;

import repository.ApiRepository;

import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;

import settings.SettingsProvider;

public class GenresViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenreResponse> genresLiveData = new MutableLiveData<>();
    /**
     * Same object as genresLiveData, so loadGenres fills both names at once.
     */
    public final MutableLiveData<GenreResponse> genres = genresLiveData;
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    /**
     * pagingConfigFirst differs from pagingConfigSecond only in having placeholders on. The pagers
     * below use the local genreConfig and listConfig, not these two fields.
     */
    public final PagedList.Config pagingConfigFirst;
    public final PagedList.Config pagingConfigSecond;
    public final ApiRepository api;
    /**
     * Each pager is a LiveData of PagedList made by LivePagedListBuilder. It starts loading once
     * observed and builds a new list whenever its data source is invalidated.
     */
    public final LiveData pagerJ;
    public final LiveData pagerK;
    public final LiveData pagerN;
    public final LiveData pagerL;
    public final LiveData pagerM;
    public final LiveData pagerO;
    public final LiveData pagerR;
    public final LiveData pagerS;
    public final LiveData pagerT;
    public final LiveData pagerU;
    public final LiveData pagerP;
    public final LiveData pagerG;
    public final LiveData pagerH;
    public final LiveData pagerI;
    public final LiveData pagerQ;
    /** The movie grids by sort order: every genre, latest added, by rating, by year, by views. */
    public final LiveData allGenresPaged;
    public final LiveData latestPaged;
    public final LiveData byRatingPaged;
    public final LiveData byYearPaged;
    public final LiveData byViewsPaged;

    /**
     * apiService and userStore go only to the genre sources; api is kept for loadGenres.
     */
    public GenresViewModel(ApiRepository api, ApiService apiService, SettingsProvider userStore) {
        new MutableLiveData<>();
        PagedList.Config.Builder firstBuilder = new PagedList.Config.Builder();
        // With placeholders on, the list reports its full size up front and holds null items for
        // rows not yet loaded, when the source supplies a count.
        firstBuilder.setEnablePlaceholders(true);
        firstBuilder.setPageSize(12);
        firstBuilder.setPrefetchDistance(12);
        firstBuilder.setInitialLoadSizeHint(12);
        pagingConfigFirst = firstBuilder.build();
        PagedList.Config.Builder secondBuilder = new PagedList.Config.Builder();
        secondBuilder.setEnablePlaceholders(false);
        secondBuilder.setPageSize(12);
        secondBuilder.setPrefetchDistance(12);
        secondBuilder.setInitialLoadSizeHint(12);
        pagingConfigSecond = secondBuilder.build();
        this.api = api;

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

        PagedList.Config.Builder genreBuilder = new PagedList.Config.Builder();
        genreBuilder.setEnablePlaceholders(false);
        genreBuilder.setPageSize(12);
        genreBuilder.setPrefetchDistance(12);
        genreBuilder.setInitialLoadSizeHint(12);
        PagedList.Config genreConfig = genreBuilder.build();

        PagedList.Config.Builder listBuilder = new PagedList.Config.Builder();
        listBuilder.setEnablePlaceholders(false);
        listBuilder.setPageSize(12);
        listBuilder.setPrefetchDistance(12);
        listBuilder.setInitialLoadSizeHint(12);
        PagedList.Config listConfig = listBuilder.build();

        // All pagers fetch on the IO executor; LivePagedListBuilder delivers each list on the
        // main thread, the executor that mainExecutor names.
        // The builders need no coroutine scope.
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // every pager fetches on the IO executor
        Executor fetchDispatcher;

        // Each pager is handed the fetch executor that the variable holds just before its
        // construction; one IO executor serves them all, so it holds the same executor each
        // time.
        fetchDispatcher = ioExecutor;
        new LivePagedListBuilder<>(gp, genreConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        // A first load asks for 12 items, and the next page of 12 is requested when the user
        // scrolls within 12 items of the loaded end.
        pagerJ = new LivePagedListBuilder<>(gJ, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerK = new LivePagedListBuilder<>(gK, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerN = new LivePagedListBuilder<>(gn, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerL = new LivePagedListBuilder<>(gL, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerM = new LivePagedListBuilder<>(gM, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerO = new LivePagedListBuilder<>(gO, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerR = new LivePagedListBuilder<>(gR, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerS = new LivePagedListBuilder<>(gS, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerT = new LivePagedListBuilder<>(gT, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerU = new LivePagedListBuilder<>(gU, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        // gp, the single GenreSourceP, is handed to three builders. pagerP is the one kept, and it
        // is also exposed as byYearPaged.
        pagerP = new LivePagedListBuilder<>(gp, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        new LivePagedListBuilder<>(gp, listConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        // The four sort-order pagers from here on use genreConfig. pagerG, pagerH, pagerI and
        // pagerQ are aliased below as all genres, latest, by rating and by views.
        pagerG = new LivePagedListBuilder<>(gg, genreConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerH = new LivePagedListBuilder<>(gh, genreConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerI = new LivePagedListBuilder<>(gi, genreConfig).setFetchExecutor(fetchDispatcher).build();
        fetchDispatcher = ioExecutor;
        pagerQ = new LivePagedListBuilder<>(gq, genreConfig).setFetchExecutor(fetchDispatcher).build();
        // The five sort-order fields are the same LiveData objects as their pagers, so observing
        // either name sees one list and one load.
        allGenresPaged = pagerG;
        latestPaged = pagerH;
        byRatingPaged = pagerI;
        byYearPaged = pagerP;
        byViewsPaged = pagerQ;
    }

    public final LiveData observeGenres() {
        // Each call makes a new LiveData, so callers should keep one result rather than call this
        // per observer. Nothing is emitted until queryLiveData has a value. Each new query swaps
        // in the LiveData mapped from it and drops the previous one.
        return Transformations.switchMap(queryLiveData, new f_2(this, 1));
    }

    public final LiveData observeGenreNames() {
        // This follows the same pattern with GenresTransform as the mapping. Both methods watch
        // the same queryLiveData, so one query drives both results.
        return Transformations.switchMap(queryLiveData, new GenresTransform(this, 1));
    }

    public final void loadGenres() {
        // A failure is only logged and genresLiveData keeps its last value. Results are set with
        // setValue, which LiveData allows only on the main thread.
        Observable<GenreResponse> stream = g1_2.k(api.getGenres().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(genresLiveData::setValue,
                throwable -> Timber.d("In onError()%s", new Object[]{throwable.getMessage()}));

        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing ends any loadGenres requests still in flight; the pagers hold no subscription
        // in this container.
        disposables.dispose();
    }
}
