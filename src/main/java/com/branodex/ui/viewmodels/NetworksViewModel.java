/*
 * Feeds the networks screen from the API. loadNetworks fetches the list and posts it to
 * networksLiveData, and getNetworkTitles builds a separate paged list for each network id. Both
 * read the API token from settings when they run. The page lambda reads the token again for every
 * page request. loadNetworks' subscription is kept in disposables, which onCleared disposes.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import data.paging.PagedCallSource;
import genres.GenreResponse;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import repository.ApiRepository;
import timber.log.Timber;

/**
 * The networks screen's data: the list of networks, the chosen network's id, and the paged
 * titles of a network.
 */
public class NetworksViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenreResponse> networksLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final ApiRepository repository;

    public NetworksViewModel(ApiRepository repository) {
        // Pages of 12 with a prefetch distance of 12, so the next page is requested when the user
        // is within 12 items of the end.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // With placeholders off, the list grows as pages arrive instead of reserving empty slots.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        // The first load asks for 12 items rather than the default of three pages.
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
        this.repository = repository;
    }

    public final void loadNetworks() {
        disposables.add(g1_2.k(repository.service.getNetworksList(repository.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io()))
                .subscribe(networksLiveData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** The titles of the network with that id, a page at a time. */
    public final LiveData<PagedList<MediaItem2>> getNetworkTitles(String networkId) {
        // Each call returns a new LiveData with its own data source, so calling it twice for one
        // id makes two independent lists.
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page -> repository.service.getNetworkMediaShow(
                networkId, repository.settingsManager.getSettings().apiToken, page)), pagingConfig).build();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // dispose, unlike clear, also cancels anything added to disposables afterwards.
        disposables.dispose();
    }
}
