package com.branodex.ui.viewmodels;

import settings.SettingsProvider;

import ej.a_2;

import gh.d_2;

import data.AdmobManager;
import data.ApiRepository;

/**
 * settingsRepositoryProvider supplies the AdmobManager and preferencesProvider the ApiRepository;
 * go by the type parameters, not the names.
 */
public final class SettingsViewModel_Factory implements d_2 {
  public final a_2<AdmobManager> settingsRepositoryProvider;

  public final a_2<ApiRepository> preferencesProvider;

  public final a_2<SettingsProvider> sessionProvider;

  public SettingsViewModel_Factory(a_2<AdmobManager> settingsRepositoryProvider,
      a_2<ApiRepository> preferencesProvider, a_2<SettingsProvider> sessionProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order matters: the AdmobManager goes first, the ApiRepository second.
    SettingsViewModel instance = new SettingsViewModel(settingsRepositoryProvider.get(), preferencesProvider.get());
    // The session is requested but not handed to the view model
    sessionProvider.get();
    return instance;
  }
}
