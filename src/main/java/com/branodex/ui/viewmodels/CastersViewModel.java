/*
 * Keeps the state of a casters list: a query LiveData (the same object is also exposed as
 * nameLiveData), a paging config and an API repository. onCleared disposes the disposables
 * container.
 */
package com.branodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import androidx.paging.PagedList;

import repository.ApiRepository;

public class CastersViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> queryLiveData;
    public final MutableLiveData<String> nameLiveData;
    public final PagedList.Config pagingConfig;
    public final ApiRepository api;

    public CastersViewModel(ApiRepository api) {
        new MutableLiveData<>();
        queryLiveData = new MutableLiveData<>();
        // This is an alias, not a second LiveData, so a value set on queryLiveData is seen through
        // nameLiveData too.
        nameLiveData = queryLiveData;
        new MutableLiveData<>();
        // Pages of 12 without placeholders; the first load is hinted at 12 items, and the next
        // page is fetched when the list is within 12 items of its end.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
        this.api = api;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
