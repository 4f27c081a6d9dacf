/*
 * Builds a new AnimeViewModel each time get() is called. It reads the local repository, API
 * repository and settings store from their providers at that moment and passes them in the
 * constructor's order.
 */
package com.branodex.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ApiRepository;
import repository.LocalRepository;

import settings.SettingsProvider;

public final class AnimeViewModel_Factory implements Factory {
    public final Provider<LocalRepository> repositoryProvider;
    public final Provider<ApiRepository> apiProvider;
    public final Provider<SettingsProvider> userStoreProvider;

    public AnimeViewModel_Factory(Provider<LocalRepository> repositoryProvider, Provider<ApiRepository> apiProvider, Provider<SettingsProvider> userStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a separate view model, and each of the three providers is asked once
        // per call.
        return new AnimeViewModel(this.repositoryProvider.get(), this.apiProvider.get(), this.userStoreProvider.get());
    }
}
