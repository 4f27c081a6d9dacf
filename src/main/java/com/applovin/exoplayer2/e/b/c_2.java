/*
 * Runs callbacks on the stored receiver d, with the integer c picking the branch. c() either
 * reloads devices or fetches profiles, and run() clears the repository's watch status. Each branch
 * casts d to the type it needs, so the receiver passed to the constructor must match the kind.
 */
package com.applovin.exoplayer2.e.b;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branodex.ui.devices.DevicesFragment;
import com.branodex.ui.devices.UserDevicesManagement;
import com.branodex.ui.users.ProfilesAdapter;
import com.branodex.ui.users.UserProfiles;

import repository.ApiRepository;

/**
 * Shared callback object: {@code c} selects the behaviour and {@code d} holds the captured receiver.
 */
public final class c_2 implements DevicesFragment.Listener, io.reactivex.functions.Action, ProfilesAdapter.Listener {
    public final int c;
    public final Object d;

    /**
     * The kind is fixed at construction, so one instance always takes the same branch.
     */
    public c_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Kind 6 needs d to be a UserDevicesManagement; any other kind needs a UserProfiles, or the
     * cast throws ClassCastException.
     */
    public final void c() {
        int type = this.c;
        Object target = this.d;
        switch (type) {
            case 6:
                UserDevicesManagement management = (UserDevicesManagement) target;
                management.loadDevices();
                return;
            default:
                UserProfiles profiles = (UserProfiles) target;
                // The fetch runs on the io scheduler and the result is observed on the main
                // thread, so ProfilesObserver can update the UI.
                profiles.repository.getProfiles().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserProfiles.ProfilesObserver(profiles));
                return;
        }
    }

    @Override
    public final void run() {
        // Kind 12 stores the player's current progress, and every other kind clears the
        // repository's resume positions.
        int type = this.c;
        Object target = this.d;
        switch (type) {
            // This cast needs d to be an ApiRepository.
            default:
                ((ApiRepository) target).watchStatus.clear();
                return;
        }
    }

}
