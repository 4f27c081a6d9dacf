/*
 * Gives a new HomeViewModel on each get() call, built from the API repository and settings store
 * providers.
 */
package com.branodex.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ApiRepository;

import settings.SettingsProvider;

public final class HomeViewModel_Factory implements Factory {
    public final Provider<ApiRepository> apiProvider;
    public final Provider<SettingsProvider> userStoreProvider;

    public HomeViewModel_Factory(Provider<ApiRepository> apiProvider, Provider<SettingsProvider> userStoreProvider) {
        this.apiProvider = apiProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read at each call, so every view model gets whatever they currently
        // supply.
        return new HomeViewModel(this.apiProvider.get(), this.userStoreProvider.get());
    }
}
