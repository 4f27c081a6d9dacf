/*
 * Creates a new StreamingDetailViewModel on every get(). The providers are queried in
 * constructor-argument order, repository first and then the settings store, and neither result is
 * cached here.
 */
package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiRepository;

public final class StreamingDetailViewModel_Factory implements Factory {
  public final Provider<ApiRepository> repositoryProvider;

  public final Provider<SettingsProvider> sessionProvider;

  public StreamingDetailViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<SettingsProvider> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
