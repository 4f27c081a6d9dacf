package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the access and refresh tokens; SerializedName maps each field to its snake_case JSON key.
 */
public final class AuthToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    /** The signed-in marker screens check before account actions: the access token, null when signed out. */
    public final String getUser() {
        return accessToken;
    }

    /** The access token, null when signed out. */
    public final String getToken() {
        return accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
