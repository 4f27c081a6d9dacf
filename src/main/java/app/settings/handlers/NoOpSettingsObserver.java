/*
 * Receives a SuggestResponse update and ignores it. The cast throws ClassCastException if any
 * other type arrives.
 */
package app.settings.handlers;

import androidx.lifecycle.Observer;

import com.branodex.ui.settings.SettingsActivity;

import app.suggest.SuggestResponse;

public final class NoOpSettingsObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        SuggestResponse settingsValue = (SuggestResponse) obj;
        int i = SettingsActivity.DEFAULT_FLAG;
    }
}
