// Stand-in for Firebase Authentication's FirebaseUser (sign-in service, not rebuilt).
package com.google.firebase.auth;

/** A signed-in user: an id and the phone number that was verified. */
public class FirebaseUser {

    private final String uid;
    private final String phoneNumber;

    public FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
