package com.branodex.ui.viewmodels;

import factories.ValueFactory;

import providers.ValueProvider;

import repositories.ApiRepository;

import app.api.ApiService;

import settings.SettingsProvider;

/**
 * Creates a new CastersViewModel on every get(). Only the ApiRepository reaches the constructor,
 * though all three providers are queried each time.
 */
public final class CastersViewModel_Factory implements ValueFactory {
    public final ValueProvider<ApiRepository> apiProvider;
    public final ValueProvider<ApiService> prefsProvider;
    public final ValueProvider<SettingsProvider> userStoreProvider;

    public CastersViewModel_Factory(ValueProvider<ApiRepository> apiProvider, ValueProvider<ApiService> prefsProvider, ValueProvider<SettingsProvider> userStoreProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        ApiRepository api = this.apiProvider.get();
        this.prefsProvider.get();
        this.userStoreProvider.get();
        return new CastersViewModel(api);
    }
}
