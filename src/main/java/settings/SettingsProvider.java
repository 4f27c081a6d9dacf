package settings;

import android.content.SharedPreferences;

import app.settings.SettingsResponse;

import com.google.gson.Gson;

/**
 * Keeps the backend's settings in SharedPreferences as JSON and hands the same instance to every
 * reader, so a change made through its setters holds until the next save or clear. Screens reach
 * it under several accessor names; each returns the stored settings.
 */
public final class SettingsProvider {
    private static final String KEY = "settings";

    public final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private SettingsResponse settings;

    public SettingsProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public synchronized void saveSettings(SettingsResponse settings) {
        this.settings = settings;
        prefs.edit().putString(KEY, gson.toJson(settings)).apply();
    }

    /** Never null: before the first save the settings are empty (every flag 0, every id null). */
    public synchronized SettingsResponse getSettings() {
        if (settings == null) {
            settings = gson.fromJson(prefs.getString(KEY, "{}"), SettingsResponse.class);
        }
        return settings;
    }

    public SettingsResponse getConfig() {
        return getSettings();
    }

    public SettingsResponse getSession() {
        return getSettings();
    }

    public SettingsResponse getPlayerSettings() {
        return getSettings();
    }

    public SettingsResponse get() {
        return getSettings();
    }

    public SettingsResponse getCurrent() {
        return getSettings();
    }

    public SettingsResponse current() {
        return getSettings();
    }

    public SettingsResponse getUser() {
        return getSettings();
    }

    public SettingsResponse getToken() {
        return getSettings();
    }

    public synchronized void clear() {
        settings = null;
        prefs.edit().remove(KEY).apply();
    }
}
