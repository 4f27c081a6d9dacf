// Stand-in for Firebase Authentication's PhoneAuthCredential (sign-in service, not rebuilt).
package com.google.firebase.auth;

/** A verification id with the code that the user typed in. */
public class PhoneAuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
