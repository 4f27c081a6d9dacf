package com.branodex.ui.viewmodels;

import factories.ValueFactory;

import providers.ValueProvider;

import repositories.ApiRepository;

import settings.SettingsProvider;

/**
 * Creates a new HomeViewModel on every get(), resolving both providers at call time.
 */
public final class HomeViewModel_Factory implements ValueFactory {
    public final ValueProvider<ApiRepository> apiProvider;
    public final ValueProvider<SettingsProvider> userStoreProvider;

    public HomeViewModel_Factory(ValueProvider<ApiRepository> apiProvider, ValueProvider<SettingsProvider> userStoreProvider) {
        this.apiProvider = apiProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public final Object get() {
        return new HomeViewModel(this.apiProvider.get(), this.userStoreProvider.get());
    }
}
