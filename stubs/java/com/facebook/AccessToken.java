// Stand-in for the Facebook SDK's AccessToken (sign-in service, not rebuilt).
package com.facebook;

/** The token of a Facebook login, which the app's server checks. */
public final class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
