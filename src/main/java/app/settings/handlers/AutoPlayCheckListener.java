/*
 * Stores the switch's checked state in the autoplay_check boolean preference each time the switch
 * changes.
 */
package app.settings.handlers;

import android.widget.CompoundButton;

import com.branodex.ui.settings.SettingsActivity;

public final class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoPlayCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // Both branches write the same value as isChecked, and apply() writes in the background
        // without blocking the UI thread.
        if (isChecked) {
            activity.prefsEditor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("autoplay_check", false).apply();
        }
    }
}
