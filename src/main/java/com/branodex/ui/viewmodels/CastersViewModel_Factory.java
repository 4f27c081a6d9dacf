/*
 * Supplies a new CastersViewModel on each get() call, built from the API repository provider
 * alone.
 */
package com.branodex.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ApiRepository;

import app.api.ApiService;

import settings.SettingsProvider;

public final class CastersViewModel_Factory implements Factory {
    public final Provider<ApiRepository> apiProvider;
    public final Provider<ApiService> prefsProvider;
    public final Provider<SettingsProvider> userStoreProvider;

    public CastersViewModel_Factory(Provider<ApiRepository> apiProvider, Provider<ApiService> prefsProvider, Provider<SettingsProvider> userStoreProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        // Only the API repository reaches the constructor. The other two providers are still asked
        // for a value on each call, so any work their get() does still happens.
        ApiRepository api = this.apiProvider.get();
        this.prefsProvider.get();
        this.userStoreProvider.get();
        return new CastersViewModel(api);
    }
}
