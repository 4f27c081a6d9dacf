package com.branodex.ui.viewmodels;

import eh.b_2;

/**
 * Has no body; the factory itself assigns upcomingTracker.
 */
public final class UpcomingViewModel_MembersInjector implements b_2<UpcomingViewModel> {
}
