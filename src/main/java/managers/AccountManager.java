package managers;

import android.content.SharedPreferences;

import app.model.AuthToken;

/**
 * Keeps the signed-in user's tokens (the login's AuthToken) in SharedPreferences. The token is
 * read on each call, so TokenInterceptor sends a new token from the next request on. Screens reach
 * it under several accessor names; each returns the stored token.
 */
public final class AccountManager {
    public final SharedPreferences prefs;

    public AccountManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveToken(AuthToken token) {
        prefs.edit().putString("access_token", token.getAccessToken())
                .putString("refresh_token", token.getRefreshToken()).apply();
    }

    public void saveAccessToken(AuthToken token) {
        saveToken(token);
    }

    /** Never null: signed out, both tokens are null. */
    public AuthToken getAuthToken() {
        AuthToken token = new AuthToken();
        token.setAccessToken(prefs.getString("access_token", null));
        token.setRefreshToken(prefs.getString("refresh_token", null));
        return token;
    }

    public AuthToken getToken() {
        return getAuthToken();
    }

    public AuthToken get() {
        return getAuthToken();
    }

    public AuthToken getAuth() {
        return getAuthToken();
    }

    public AuthToken getAccount() {
        return getAuthToken();
    }

    public AuthToken getSession() {
        return getAuthToken();
    }

    public AuthToken getConfig() {
        return getAuthToken();
    }

    public AuthToken getUserInfo() {
        return getAuthToken();
    }

    /** The premium play paths read the token under these names before they play. */
    public AuthToken refresh() {
        return getAuthToken();
    }

    public AuthToken prepare() {
        return getAuthToken();
    }

    public AuthToken reset() {
        return getAuthToken();
    }

    public AuthToken getUser() {
        return getAuthToken();
    }

    public void clear() {
        prefs.edit().remove("access_token").remove("refresh_token").apply();
    }
}
