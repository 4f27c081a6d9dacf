package com.branodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cleanup.DisposableBag;

import paging.PageCollection;

import repositories.ApiRepository;

/**
 * Holds the casters query and paging config. It starts no requests, but onCleared still disposes
 * the bag.
 */
public class CastersViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final MutableLiveData<String> queryLiveData;
    public final PageCollection.Config pagingConfig;
    public final ApiRepository api;

    public CastersViewModel(ApiRepository api) {
        new MutableLiveData<>();
        queryLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        PageCollection.Config.Builder builder = new PageCollection.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSizeHint = 12;
        // Pages hold twelve items, with twelve prefetched ahead and a first load of twelve, and no
        // placeholders.
        pagingConfig = builder.build();
        this.api = api;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
