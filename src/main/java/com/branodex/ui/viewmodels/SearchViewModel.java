package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.stream.HomeContent;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import responses.SearchResponse;
import timber.log.Timber;

/**
 * The search screen's data: the suggestions shown before anything is typed, and the search
 * request the screen's typed-text pipeline switches to for each query.
 */
public class SearchViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeContent> results = new MutableLiveData<>();
    public final ApiRepository repository;

    public SearchViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    /** Loads the suggested titles into results. */
    public final void initSearch() {
        disposables.add(g1_2.k(repository.service.getSuggestedContent(repository.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io()))
                .subscribe(results::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** The titles that match query; the caller observes it where it needs the results. */
    public final Observable<SearchResponse> search(String query) {
        return repository.service.search(query, repository.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
