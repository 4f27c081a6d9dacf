// Stand-in for Google Sign-In's GoogleSignInOptions (sign-in service, not rebuilt).
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for. */
public final class GoogleSignInOptions {

    /**
     * Only the email request and server client id are kept; the real DEFAULT_SIGN_IN also asks for
     * the user's id and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null);

    public final boolean requestEmail;
    public final String serverClientId;

    private GoogleSignInOptions(boolean requestEmail, String serverClientId) {
        this.requestEmail = requestEmail;
        this.serverClientId = serverClientId;
    }

    /** Starts from given options and adds requests. */
    public static final class Builder {

        private boolean requestEmail;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.requestEmail = options.requestEmail;
            this.serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            this.requestEmail = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, serverClientId);
        }
    }
}
