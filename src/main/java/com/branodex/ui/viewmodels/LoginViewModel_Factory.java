/*
 * Creates a new LoginViewModel on each get() call from the auth repository holder provider.
 */
package com.branodex.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.AuthViewModelHolder;

public final class LoginViewModel_Factory implements Factory {
    public final Provider<AuthViewModelHolder> repositoryProvider;

    public LoginViewModel_Factory(Provider<AuthViewModelHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The holder is read per call, and LoginViewModel stores it under two field names.
        return new LoginViewModel(this.repositoryProvider.get());
    }
}
