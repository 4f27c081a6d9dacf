/*
 * Holds three one-shot API calls whose results land in LiveData or in local settings. The user
 * goes to userData and the subscription call's user goes to subscriptionData. The server settings
 * are passed straight to the settings manager instead of being exposed. Every failure is only
 * logged, so the previous LiveData value stays. All subscriptions sit in compositeDisposable until
 * onCleared.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.ads2.PlayerSettings;
import app.external.Language;
import app.model.User;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import repository.SettingsRepository;
import timber.log.Timber;

/**
 * The settings screen's data: the subtitle languages, the signed-in user, the server settings
 * (stored again when they arrive) and the user returned when an ended subscription is closed.
 */
public class SettingsViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<List<Language>> subtitleLanguages = new MutableLiveData<>();
    public final MutableLiveData<User> userData = new MutableLiveData<>();
    public final MutableLiveData<User> subscriptionData = new MutableLiveData<>();
    public final SettingsRepository settingsRepository;
    public final ApiRepository repository;

    public SettingsViewModel(SettingsRepository settingsRepository, ApiRepository repository) {
        this.settingsRepository = settingsRepository;
        this.repository = repository;
    }

    /**
     * On failure userData keeps whatever value it had before.
     */
    public final void loadUserData() {
        compositeDisposable.add(g1_2.k(repository.api.getUser().subscribeOn(Schedulers.io()))
                .subscribe(userData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    public final void loadSettings() {
        // The token comes from PlayerSettings.apiToken rather than from the settings manager that
        // the response is saved into.
        compositeDisposable.add(g1_2.k(repository.api.getSettings(PlayerSettings.apiToken)
                .subscribeOn(Schedulers.io()))
                .subscribe(repository.settingsManager::saveSettings, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** Closes the ended subscription on the server; the returned user goes to subscriptionData. */
    public final void refreshSubscription() {
        // This call sets only subscriptionData; userData is not touched by it.
        compositeDisposable.add(g1_2.k(repository.api.cancelSubscription().subscribeOn(Schedulers.io()))
                .subscribe(subscriptionData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose, any load method called again adds to a disposed container, so its request
        // is cancelled at once.
        compositeDisposable.dispose();
    }
}
