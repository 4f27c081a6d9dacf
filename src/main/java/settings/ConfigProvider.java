package settings;

import android.content.SharedPreferences;

import app.model.Profile;
import app.model.User;

import com.google.gson.Gson;

/**
 * Keeps the signed-in user in SharedPreferences as JSON, beside the profile chosen on the
 * profiles screen (keys profile_id, profile_name and profile_avatar, written through editor).
 * Screens reach the user under several accessor names; each returns the stored user.
 */
public final class ConfigProvider {
    private static final String KEY = "user";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    private final Gson gson = new Gson();

    public ConfigProvider(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public void setUser(User user) {
        editor.putString(KEY, gson.toJson(user)).apply();
    }

    public void saveUser(User user) {
        setUser(user);
    }

    /** Never null: before the first save the user is empty (every field null). */
    public User getUser() {
        return gson.fromJson(prefs.getString(KEY, "{}"), User.class);
    }

    public User getCurrentUser() {
        return getUser();
    }

    public User getAuthInfo() {
        return getUser();
    }

    public User getAuth() {
        return getUser();
    }

    public User getConfig() {
        return getUser();
    }

    /** The chosen profile, or null while none is chosen. */
    public Profile getSelectedProfile() {
        if (!prefs.contains("profile_id")) {
            return null;
        }
        Profile profile = new Profile();
        profile.setId(prefs.getInt("profile_id", 0));
        profile.setName(prefs.getString("profile_name", null));
        profile.setAvatar(prefs.getString("profile_avatar", null));
        return profile;
    }

    /** The chosen profile, or an empty one (no id) while none is chosen, which the movie's history reads. */
    public Profile getProfile() {
        Profile profile = getSelectedProfile();
        return profile != null ? profile : new Profile();
    }

    /** Forgets the user and the profile chosen for it, as the home screen's sign-out does. */
    public void clear() {
        editor.remove(KEY).remove("profile_id").remove("profile_name").remove("profile_avatar").apply();
    }
}
