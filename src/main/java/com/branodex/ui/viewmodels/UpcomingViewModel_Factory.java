/*
 * Builds a new UpcomingViewModel on every get(). The repository and settings store go to the
 * constructor, and the ApiService is then assigned to upcomingTracker.
 */
package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.api.ApiService;

import repository.ApiRepository;

public final class UpcomingViewModel_Factory implements Factory {
  public final Provider<ApiRepository> repositoryProvider;

  public final Provider<SettingsProvider> sessionProvider;

  public final Provider<ApiService> trackerProvider;

  public UpcomingViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<SettingsProvider> sessionProvider, Provider<ApiService> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpcomingViewModel get() {
    UpcomingViewModel instance = new UpcomingViewModel(repositoryProvider.get(), sessionProvider.get());
    // Assigned after construction, so the constructor itself always sees this field as null.
    instance.upcomingTracker = trackerProvider.get();
    return instance;
  }
}
