/*
 * Injects nothing: injectMembers leaves the given UpcomingViewModel unchanged.
 */
package com.branodex.ui.viewmodels;

import dagger.MembersInjector;

public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {
    @Override
    public void injectMembers(UpcomingViewModel instance) {
    }
}
