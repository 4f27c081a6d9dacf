package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import ej.a_2;

import gh.d_2;

import app.api.ApiService;

import data.ApiRepository;

public final class UpcomingViewModel_Factory implements d_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<SettingsProvider> sessionProvider;

  public final a_2<ApiService> trackerProvider;

  public UpcomingViewModel_Factory(a_2<ApiRepository> repositoryProvider,
      a_2<SettingsProvider> sessionProvider, a_2<ApiService> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpcomingViewModel get() {
    // Repository and session go in through the constructor, in this order.
    UpcomingViewModel instance = new UpcomingViewModel(repositoryProvider.get(), sessionProvider.get());
    // Field-injected after the constructor returns, so nothing in the constructor may rely on
    // upcomingTracker.
    instance.upcomingTracker = trackerProvider.get();
    return instance;
  }
}
