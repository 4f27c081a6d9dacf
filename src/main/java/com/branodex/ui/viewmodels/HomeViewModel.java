/*
 * Loads the home screen's suggestion feed and the subscription plans through the API service, each
 * into its own LiveData, and logs failures with their cause. Every subscription is kept in
 * disposables until onCleared. The feed request uses the session token, and the plans request uses
 * the apiToken from settings.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.model.stream.HomeContent;

import app.suggest.SuggestResponse;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import repository.ApiRepository;

import io.reactivex.schedulers.Schedulers;

import settings.SettingsProvider;

public class HomeViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<SuggestResponse> feedLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeContent> searchLiveData = new MutableLiveData<>();
    /** The subscription plans, for the plans dialog. */
    public final MutableLiveData<HomeContent> subscriptionLiveData = new MutableLiveData<>();
    public final ApiRepository api;
    public final SettingsProvider userStore;

    public HomeViewModel(ApiRepository api, SettingsProvider userStore) {
        this.api = api;
        this.userStore = userStore;
    }

    public static void logError(HomeViewModel model, Throwable throwable) {
        // The cause is appended even when absent: a "timeout" message with no cause logs "In
        // onError()timeout - null".
        Timber.d("In onError()%s", throwable.getMessage() + " - " + throwable.getCause());
    }

    public final void loadHomeFeed(String anyString, String anyString2, String anyString3) {
        String token = userStore.getSession().token;
        // The token goes first and the three strings follow in order. The token is read at each
        // call, so a changed session takes effect on the next one.
        Observable<SuggestResponse> stream = g1_2.k(api.service.suggestWithEmail(token, anyString, anyString2, anyString3).subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(feedLiveData::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    /** Loads the subscription plans into subscriptionLiveData; a failure is only logged. */
    public final void loadPlans() {
        // Unlike loadHomeFeed, this runs on the io scheduler and takes its token from
        // getSettings() rather than getSession().
        disposables.add(g1_2.k(api.service.getPlans(userStore.getSettings().apiToken).subscribeOn(Schedulers.io()))
                .subscribe(subscriptionLiveData::setValue, throwable -> logError(this, throwable)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
