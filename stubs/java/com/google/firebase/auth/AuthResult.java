// Stand-in for Firebase Authentication's AuthResult (sign-in service, not rebuilt).
package com.google.firebase.auth;

/** The result of a successful sign-in. */
public interface AuthResult {

    FirebaseUser getUser();
}
