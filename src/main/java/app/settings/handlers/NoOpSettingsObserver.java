package app.settings.handlers;

import androidx.lifecycle.Observer;

import com.branodex.ui.settings.SettingsActivity;

import values.SettingsValue;

/**
 * Ignores every value. The cast still throws ClassCastException if the emission is not a
 * SettingsValue.
 */
public final class NoOpSettingsObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        SettingsValue settingsValue = (SettingsValue) obj;
        int i = SettingsActivity.DEFAULT_FLAG;
    }
}
