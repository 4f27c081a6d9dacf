/*
 * Supplies a fresh UserViewModel on each get(); that view model takes no constructor arguments.
 */
package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AuthViewModelHolder;
import repository.ApiRepository;

public final class UserViewModel_Factory implements Factory {
  public final Provider<AuthViewModelHolder> userProvider;

  public final Provider<ApiRepository> repositoryProvider;

  public final Provider<SettingsProvider> sessionProvider;

  public UserViewModel_Factory(Provider<AuthViewModelHolder> userProvider,
      Provider<ApiRepository> repositoryProvider, Provider<SettingsProvider> sessionProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserViewModel get() {
    // The dependencies are requested but not handed to the view model
    userProvider.get();
    repositoryProvider.get();
    sessionProvider.get();
    // The three providers are still called first, in field order, so any work or exception in them
    // happens before the view model exists.
    return new UserViewModel();
  }
}
