// Stand-in for the Facebook SDK's LoginResult (sign-in service, not rebuilt).
package com.facebook.login;

import com.facebook.AccessToken;

/** A successful Facebook login. */
public final class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
