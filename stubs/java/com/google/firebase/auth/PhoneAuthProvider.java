// Stand-in for Firebase Authentication's PhoneAuthProvider (sign-in service, not rebuilt): no SMS
// can be sent, so a verification fails unless a test has called setNextSmsCode().
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Verifies a phone number by a code sent to it. */
public final class PhoneAuthProvider {

    private static String nextSmsCode;
    private static int verifications;

    private PhoneAuthProvider() {
    }

    /** Test hook: the next verification "sends" this code. Nothing else sets it. */
    public static void setNextSmsCode(String smsCode) {
        nextSmsCode = smsCode;
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String code = nextSmsCode;
        nextSmsCode = null;
        if (code == null) {
            options.callbacks.onVerificationFailed(new FirebaseException("No verification code can be sent to " + options.phoneNumber + "."));
            return;
        }
        String verificationId = "verification-" + (++verifications);
        options.auth.sentCodes.put(verificationId, new String[]{options.phoneNumber, code});
        options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Lets a later request send the code again. */
    public static class ForceResendingToken {
    }

    /** Told how a verification went. */
    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
