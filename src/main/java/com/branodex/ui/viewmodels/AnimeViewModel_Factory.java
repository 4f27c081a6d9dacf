package com.branodex.ui.viewmodels;

import factories.ValueFactory;

import providers.ValueProvider;

import repositories.ApiRepository;
import repositories.LocalRepository;

import settings.SettingsProvider;

/**
 * Creates a new AnimeViewModel on every get(), taking each dependency from its provider at call
 * time.
 */
public final class AnimeViewModel_Factory implements ValueFactory {
    public final ValueProvider<LocalRepository> repositoryProvider;
    public final ValueProvider<ApiRepository> apiProvider;
    public final ValueProvider<SettingsProvider> userStoreProvider;

    public AnimeViewModel_Factory(ValueProvider<LocalRepository> repositoryProvider, ValueProvider<ApiRepository> apiProvider, ValueProvider<SettingsProvider> userStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        // The arguments must follow the constructor's order: local repository, API repository,
        // settings.
        return new AnimeViewModel(this.repositoryProvider.get(), this.apiProvider.get(), this.userStoreProvider.get());
    }
}
