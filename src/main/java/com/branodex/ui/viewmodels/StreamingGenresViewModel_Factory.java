/*
 * Creates a new StreamingGenresViewModel on every get(), passing it the repository currently
 * supplied by repositoryProvider.
 */
package com.branodex.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiRepository;

public final class StreamingGenresViewModel_Factory implements Factory {
  public final Provider<ApiRepository> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
