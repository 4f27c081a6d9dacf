// Stand-in for Firebase Authentication's PhoneAuthOptions (sign-in service, not rebuilt).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/** A request to verify a phone number, and whom to tell how it went. */
public final class PhoneAuthOptions {

    final FirebaseAuth auth;
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    PhoneAuthOptions(FirebaseAuth auth, String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        this.auth = auth;
        this.phoneNumber = phoneNumber;
        this.callbacks = callbacks;
    }

    /** Collects the request. The stand-in sends no SMS, so the timeout, activity and resend token
     * change nothing. */
    public static final class Builder {

        private final FirebaseAuth auth;
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        public Builder(FirebaseAuth auth) {
            this.auth = auth;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(auth, phoneNumber, callbacks);
        }
    }
}
