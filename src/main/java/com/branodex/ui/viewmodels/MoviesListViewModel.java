package com.branodex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.model.stream.HomeContent;
import data.paging.PagedCallSource;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The home screen's data: the rows of media/mobile, the paged "see all" lists (each keyed by the
 * row's name: titleLiveData, filter and listType drive one list each), the watch history that the
 * continue-watching row shows, and the clearing of the local lists.
 */
public class MoviesListViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeContent> homeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> filter = new MutableLiveData<>();
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final ApiRepository repository;

    public MoviesListViewModel(ApiRepository repository) {
        this.repository = repository;
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
    }

    /** Loads the home rows into homeLiveData; a failure is only logged. */
    public final void loadHome() {
        disposables.add(repository.api.getMobileMedia(repository.settingsProvider.getSettings().apiToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeLiveData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** The paged list that titleLiveData's key names. */
    public final LiveData<PagedList<media.MediaItem2>> loadGenres() {
        return Transformations.switchMap(titleLiveData, this::pages);
    }

    /** The paged list that filter's key names. */
    public final LiveData<PagedList<media.MediaItem2>> getMovies() {
        return Transformations.switchMap(filter, this::pages);
    }

    /** The paged list that listType's key names. */
    public final LiveData<PagedList<media.MediaItem2>> getItems() {
        return Transformations.switchMap(listType, this::pages);
    }

    /** The titles of one home row, page by page (media/{key}/{code}?page=n). */
    public final LiveData<PagedList<media.MediaItem2>> pages(String key) {
        String code = repository.settingsProvider.getSettings().apiToken;
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page -> repository.api.getMediaByType(key, code, page)),
                pagingConfig).build();
    }

    /** The watch history, oldest first, as the continue-watching row receives it. */
    public final LiveData<java.util.List<Object>> getHistory() {
        return repository.historyDao.getAll();
    }

    /** Empties the watch history (in the background; not tied to this view model's life). */
    public final void clearHistory() {
        Completable.fromAction(repository.historyDao::clear).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Empties the resume positions. */
    public final void clearCache() {
        Completable.fromAction(repository.watchStatus::clear).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Empties My List. */
    public final void clearData() {
        Completable.fromAction(repository.watchlist::clear).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Empties every local list: My List, the history and the resume positions. */
    public final void clearAll() {
        clearData();
        clearHistory();
        clearCache();
    }

    /** Same as clearAll. */
    public final void clear() {
        clearAll();
    }

    /** Drops the requests still in flight. */
    public final void reset() {
        disposables.clear();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
