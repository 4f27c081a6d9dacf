// Stand-in for Firebase Authentication's FirebaseAuth (sign-in service, not rebuilt): nobody is
// signed in; a phone sign-in succeeds only with the code of a verification that a test allowed
// (PhoneAuthProvider.setNextSmsCode()).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

/** Signs in with a verified phone number. */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    /** Sent verification codes by verification id: the phone number and the code. */
    final Map<String, String[]> sentCodes = new HashMap<>();

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] sent = sentCodes.get(credential.verificationId);
        if (sent == null || !sent[1].equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseException("The verification code is invalid."));
        }
        sentCodes.remove(credential.verificationId);
        FirebaseUser user = new FirebaseUser("phone:" + sent[0], sent[0]);
        return Tasks.forResult(() -> user);
    }

    /** The stand-in keeps no session on the device, so there is nothing to clear. */
    public void signOut() {
    }
}
