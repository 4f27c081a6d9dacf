package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import ej.a_2;

import gh.d_2;

import data.AuthViewModelHolder;
import data.ApiRepository;

public final class UserViewModel_Factory implements d_2 {
  public final a_2<AuthViewModelHolder> userProvider;

  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<SettingsProvider> sessionProvider;

  public UserViewModel_Factory(a_2<AuthViewModelHolder> userProvider,
      a_2<ApiRepository> repositoryProvider, a_2<SettingsProvider> sessionProvider) {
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
    // All three providers are still asked on every get(), so their creation cost and any side
    // effects still occur.
    return new UserViewModel();
  }
}
