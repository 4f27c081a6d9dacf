/*
 * Creates a new GenresViewModel on each get() call. Its constructor builds all its pagers at once,
 * so each call sets up a fresh set of paged LiveData objects.
 */
package com.branodex.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ApiRepository;

import app.api.ApiService;

import settings.SettingsProvider;

public final class GenresViewModel_Factory implements Factory {
    public final Provider<ApiRepository> apiProvider;
    public final Provider<ApiService> prefsProvider;
    public final Provider<SettingsProvider> userStoreProvider;

    public GenresViewModel_Factory(Provider<ApiRepository> apiProvider, Provider<ApiService> prefsProvider, Provider<SettingsProvider> userStoreProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        // The providers go in the order the constructor expects: API repository, then ApiService,
        // then settings store.
        return new GenresViewModel(this.apiProvider.get(), this.prefsProvider.get(), this.userStoreProvider.get());
    }
}
