/*
 * Supplies SubscriptionViewModel to Dagger, asking both providers afresh at each get(), so every
 * view model receives whatever the providers return at that moment.
 */
package com.branodex.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ApiRepository;

import settings.SettingsProvider;

/** Creates a new SubscriptionViewModel on every get(). */
public final class SubscriptionViewModel_Factory implements Factory {
    public final Provider<ApiRepository> repositoryProvider;
    public final Provider<SettingsProvider> settingsProvider;

    public SubscriptionViewModel_Factory(Provider<ApiRepository> repositoryProvider, Provider<SettingsProvider> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The constructor calls loadPlans, so every get() also sends a plans request.
        return new SubscriptionViewModel(this.repositoryProvider.get(), this.settingsProvider.get());
    }
}
