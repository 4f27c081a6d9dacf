package com.branodex.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.branodex.R;

import app.databinding.PhoneVerificationBinding;
import app.ui2.ActionClickListener;

import auth.PhoneSignInListener;

/**
 * Phone verification: the number (country code and local part) gets an SMS code through Firebase;
 * the code it sends, and the token for sending it again, are kept here for the send, verify and
 * resend actions (merged click listeners: phone.b_2 11, e_2 17, ActionClickListener's default).
 * The login screen's phone row opens it.
 */
public class PhoneAuthActivity extends AppCompatActivity {
    public PhoneVerificationBinding binding;
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks callbacks;
    public CountDownTimer countDownTimer;
    public PhoneAuthProvider.ForceResendingToken resendingToken;
    public String verificationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification);
        firebaseAuth = FirebaseAuth.getInstance();
        binding.btnSend.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 11));
        binding.btnVerify.setOnClickListener(view -> new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(17, this,
                ((EditText) findViewById(R.id.sms_code)).getText().toString()).onClick(view));
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps what the verification sends back and lets the code be sent again once the minute of
     * its countdown has passed; a number that gets no code is said so.
     */
    public static final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.verificationId = verificationId;
            activity.resendingToken = token;
            String number = activity.binding.countryCode.getText().toString() + activity.binding.phone.getText().toString();
            activity.binding.smsResend.setOnClickListener(new ActionClickListener(16, activity, number));
            activity.countDownTimer = new CountDownTimer(60_000, 1_000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    activity.binding.timeOut.setText(String.valueOf(millisUntilFinished / 1_000));
                }

                @Override
                public void onFinish() {
                    activity.binding.timeOut.setText(null);
                    activity.countDownTimer = null;
                }
            }.start();
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new PhoneSignInListener(activity));
        }

        @Override
        public void onVerificationFailed(FirebaseException exception) {
            Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
