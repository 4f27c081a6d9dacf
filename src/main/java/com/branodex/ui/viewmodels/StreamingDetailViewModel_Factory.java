package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import ej.a_2;

import gh.d_2;

import data.ApiRepository;

public final class StreamingDetailViewModel_Factory implements d_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<SettingsProvider> sessionProvider;

  public StreamingDetailViewModel_Factory(a_2<ApiRepository> repositoryProvider,
      a_2<SettingsProvider> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
