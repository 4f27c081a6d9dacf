package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.SettingsRepository;
import repository.ApiRepository;

/**
 * settingsRepositoryProvider supplies the SettingsRepository and preferencesProvider the ApiRepository;
 * go by the type parameters, not the names.
 */
public final class SettingsViewModel_Factory implements Factory {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<ApiRepository> preferencesProvider;

  public final Provider<SettingsProvider> sessionProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiRepository> preferencesProvider, Provider<SettingsProvider> sessionProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order matters: the SettingsRepository goes first, the ApiRepository second.
    SettingsViewModel instance = new SettingsViewModel(settingsRepositoryProvider.get(), preferencesProvider.get());
    // The session is requested but not handed to the view model
    sessionProvider.get();
    return instance;
  }
}
