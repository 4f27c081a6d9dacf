package com.branodex.ui.devices;

import android.widget.Toast;

import androidx.annotation.NonNull;

import app.model.Profile;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The answer to unlinking a device: on success the devices are loaded again, on failure a toast says so. */
public final class DeviceResultCallback implements Observer<Profile> {
    public final DevicesFragment.DeviceClickHandler clickHandler;

    public DeviceResultCallback(DevicesFragment.DeviceClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Profile profile) {
        clickHandler.outer.listener.c();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(clickHandler.outer.requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
