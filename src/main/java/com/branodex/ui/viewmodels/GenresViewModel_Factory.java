package com.branodex.ui.viewmodels;

import factories.ValueFactory;

import providers.ValueProvider;

import repositories.ApiRepository;

import app.api.ApiService;

import settings.SettingsProvider;

/**
 * Creates a new GenresViewModel on every get(). The provider named prefsProvider supplies the
 * ApiService that every genre source is built with.
 */
public final class GenresViewModel_Factory implements ValueFactory {
    public final ValueProvider<ApiRepository> apiProvider;
    public final ValueProvider<ApiService> prefsProvider;
    public final ValueProvider<SettingsProvider> userStoreProvider;

    public GenresViewModel_Factory(ValueProvider<ApiRepository> apiProvider, ValueProvider<ApiService> prefsProvider, ValueProvider<SettingsProvider> userStoreProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        // The arguments must follow the constructor's order: API repository, ApiService, settings.
        return new GenresViewModel(this.apiProvider.get(), this.prefsProvider.get(), this.userStoreProvider.get());
    }
}
