package com.branodex.ui.viewmodels;

import factories.ValueFactory;

import providers.ValueProvider;

import repositories.AuthViewModelHolder;

/**
 * Creates a new LoginViewModel on every get(), using whatever AuthViewModelHolder the provider
 * returns at that moment.
 */
public final class LoginViewModel_Factory implements ValueFactory {
    public final ValueProvider<AuthViewModelHolder> repositoryProvider;

    public LoginViewModel_Factory(ValueProvider<AuthViewModelHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new LoginViewModel(this.repositoryProvider.get());
    }
}
