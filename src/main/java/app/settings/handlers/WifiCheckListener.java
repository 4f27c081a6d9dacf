/*
 * Stores the switch's checked state in the wifi_check boolean preference each time the switch
 * changes.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import com.branodex.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // Both branches store isChecked unchanged, and apply() writes in the background.
        if (isChecked) {
            activity.prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
