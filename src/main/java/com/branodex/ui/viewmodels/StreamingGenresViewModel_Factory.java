package com.branodex.ui.viewmodels;

import ej.a_2;

import gh.d_2;

import data.ApiRepository;

public final class StreamingGenresViewModel_Factory implements d_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public StreamingGenresViewModel_Factory(a_2<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
