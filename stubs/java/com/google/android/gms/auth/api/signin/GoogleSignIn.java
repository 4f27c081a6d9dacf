// Stand-in for Google Sign-In's GoogleSignIn (sign-in service, not rebuilt): nobody is signed in;
// a sign-in ends cancelled unless a test has called setNextSignInAccount().
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry point of Google Sign-In: makes the client and reads the result of its sign-in screen. */
public final class GoogleSignIn {

    /** The status code of a sign-in that the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount nextAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the next sign-in returns this account. Nothing else sets it. */
    public static void setNextSignInAccount(GoogleSignInAccount account) {
        nextAccount = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(account);
    }
}
