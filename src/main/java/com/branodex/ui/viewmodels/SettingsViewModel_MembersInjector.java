package com.branodex.ui.viewmodels;

import eh.b_2;

/**
 * Declares no members, so member injection sets nothing on SettingsViewModel.
 */
public final class SettingsViewModel_MembersInjector implements b_2<SettingsViewModel> {
}
