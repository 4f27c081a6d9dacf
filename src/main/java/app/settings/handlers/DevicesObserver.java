/*
 * An RxJava observer used by the settings screen for a user lookup. When a user arrives, it opens
 * the devices-management screen. Any error is treated as an expired session: it shows a toast,
 * starts BaseActivity and finishes the settings screen.
 */
package app.settings.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.devices.UserDevicesManagement;
import com.branodex.ui.settings.SettingsActivity;

import app.model.User;

import org.jetbrains.annotations.NotNull;

/**
 * DevicesObserver - User devices observer
 * Handles devices management view
 */
public final class DevicesObserver implements io.reactivex.Observer<User> {
    public final SettingsActivity activity;

    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {}

    @Override
    public void onNext(User user) {
        // The user value is not read; its arrival alone triggers the navigation.
        Context settings = activity;
        Intent devicesIntent = new Intent(settings, UserDevicesManagement.class);
        settings.startActivity(devicesIntent);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NotNull Throwable e) {
        SettingsActivity settings = activity;
        Toast.makeText(settings, "Your Token has expired try to login again", Toast.LENGTH_SHORT).show();
        settings.startActivity(new Intent(settings, BaseActivity.class));
        // Finishing after the new activity starts takes settings off the back stack, so Back does
        // not return to it.
        settings.finish();
    }
}
