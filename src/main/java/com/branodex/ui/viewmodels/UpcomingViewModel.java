/*
 * Fetches one upcoming title by id and publishes it through upcomingLiveData, with the request
 * tied to the view model's lifetime via disposables.
 */
package com.branodex.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import settings.SettingsProvider;

import io.reactivex.disposables.CompositeDisposable;

import app.api.ApiService;

import repository.ApiRepository;

import upcoming.UpcomingTitle;

import app.model.stream.HomeContent;

public class UpcomingViewModel extends ViewModel {
    public final ApiRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<UpcomingTitle> upcomingLiveData = (MutableLiveData<UpcomingTitle>) new MutableLiveData();
    /**
     * Not final and not set by the constructor: it stays null until the factory assigns it after
     * construction.
     */
    public ApiService upcomingTracker;
    public final SettingsProvider session;
    public final MutableLiveData<HomeContent> errorLiveData = (MutableLiveData<HomeContent>)new MutableLiveData();

    public UpcomingViewModel(ApiRepository repository, SettingsProvider session) {
        this.repository = repository;
        this.session = session;
    }

    /** Loads the upcoming title with that id into upcomingLiveData. */
    public final void loadUpcoming(int id) {
        // The token comes from getSettings().apiToken, and the request runs on the io scheduler.
        // Success calls setValue, which LiveData allows only on the main thread. Errors are only
        // logged at debug level, leaving upcomingLiveData and errorLiveData unchanged.
        disposables.add(androidx.appcompat.widget.g1_2.k(repository.service.getUpcomingTitle(id,
                session.getSettings().apiToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(upcomingLiveData::setValue, throwable -> timber.log.Timber.d("In onError()%s", throwable.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
