/*
 * Loads the category list for the genres screen and holds a fixed paging configuration. loadGenres
 * reads the token from the repository's own session and requests the list on the io scheduler. It
 * hands genresLiveData to a PagingNotifier for the result. The subscription joins disposables,
 * which onCleared disposes.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.applovin.exoplayer2.a.l0_2;

import genres.GenreResponse;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import notifiers.PagingNotifier;

import io.reactivex.disposables.Disposable;

import repository.ApiRepository;

import androidx.paging.PagedList;

public class StreamingGenresViewModel extends ViewModel {
    public final ApiRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenreResponse> genresLiveData = (MutableLiveData<GenreResponse>) new MutableLiveData();
    public final MutableLiveData<String> titleLiveData = (MutableLiveData<String>) new MutableLiveData();
    /**
     * Built once in the constructor and never changed afterwards.
     */
    public final PagedList.Config pagingConfig;

    public StreamingGenresViewModel(ApiRepository repository) {
        // Placeholders are off and every size value is 12: the page size, the prefetch
        // distance and the initial load size hint.
        final PagedList.Config.Builder setEnablePlaceholders = new PagedList.Config.Builder();
        setEnablePlaceholders.setEnablePlaceholders(false);
        setEnablePlaceholders.setPageSize(12);
        setEnablePlaceholders.setPrefetchDistance(12);
        setEnablePlaceholders.setInitialLoadSizeHint(12);
        this.pagingConfig = setEnablePlaceholders.build();
        this.repository = repository;
    }

    public final void loadGenres() {
        final ApiRepository repository = this.repository;
        // A null getUser() throws NullPointerException before any request is made.
        final String token = repository.session.getUser().token;
        final Observable disposable = g1_2.k(repository.apiService.getCategoriesList(
                token).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        final Disposable observer = disposable.subscribe(new PagingNotifier(genresLiveData,9),
                new l0_2(this,20));
        // Tracked so that onCleared cancels a request still in flight; each call adds one more
        // subscription.
        this.disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Once disposed, the container cancels any later loadGenres subscription immediately.
        disposables.dispose();
    }
}
