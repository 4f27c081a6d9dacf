/*
 * Hosts DevicesFragment and fills it from the signed-in user's profile. onCreate wires the
 * injected AuthViewModelHolder and a listener into the fragment, attaches it at once and then
 * calls loadDevices. The fragment's listener triggers that load again after an unlink.
 */
package com.branodex.ui.devices;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.exoplayer2.e.b.c_2;
import com.branodex.R;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AuthViewModelHolder;
import timber.log.Timber;

/** The signed-in user's devices: lists them and loads them again after one is unlinked. */
public class UserDevicesManagement extends AppCompatActivity {
    @Inject
    public AuthViewModelHolder authHolder;
    public DevicesFragment devicesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        devicesFragment = new DevicesFragment();
        // Set before the fragment is attached, so it has them from its first lifecycle call.
        devicesFragment.authHolder = authHolder;
        devicesFragment.listener = new c_2(this, 6);
        // commitNow attaches the fragment synchronously instead of on a later pass of the main
        // loop.
        getSupportFragmentManager().beginTransaction().replace(R.id.devices_container, devicesFragment).commitNow();
        findViewById(R.id.devices_home).setOnClickListener(
                new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 4));
        loadDevices();
    }

    /** Fetches the user and shows the devices linked to the account. */
    public void loadDevices() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // setDevices can touch the views.
        authHolder.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> devicesFragment.setDevices(user.getDevices()),
                        throwable -> {
                            // On failure the error is logged and a toast is shown, and the list
                            // keeps its previous rows.
                            Timber.d("In onError()%s", throwable.getMessage());
                            Toast.makeText(this, "Could not load your devices", Toast.LENGTH_SHORT).show();
                        });
    }
}
