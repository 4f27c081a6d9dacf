/*
 * Dispatches taps for several screens from one View.OnClickListener: onClick switches on the
 * constructor's action id and casts the stored owner to the type that branch needs. Most branches
 * navigate between activities, some finishing the current one and some not. The phone branch
 * checks the typed number and starts Firebase phone verification, whose outcome arrives on
 * callbacks stored on the activity. Ids without a case, such as 5 or 9, reach the default branch
 * and must carry a BottomSheetDialog.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.f_2;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.devices.UserDevicesManagement;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.PaymentPaypal;
import com.branodex.ui.register.RegisterActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.splash.SplashActivity;
import com.branodex.ui.users.PhoneAuthActivity;

import java.util.concurrent.TimeUnit;


/**
 * Click listener shared by several screens; actionId selects the action and owner is its target.
 */
public final class b_2 implements View.OnClickListener {
    /**
     * Selects the branch; the owner must match the type that branch casts to.
     */
    public final int actionId;
    public final Object owner;

    public b_2(Object object, int n) {
        this.actionId = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View object) {
        switch (this.actionId) {
            // Though written first, default matches only ids that have no case below.
            default: {
                ((BottomSheetDialog)this.owner).dismiss();
                return;
            }
            case 11: {
                PhoneAuthActivity activity = (PhoneAuthActivity)this.owner;
                // The number sent for verification starts with the country-code text, but the
                // length check below looks only at the phone field.
                StringBuilder builder = new StringBuilder().append(activity.binding.countryCode.getText().toString());
                String s = f_2.d(activity.binding.phone, builder);
                // Example: an 8-character phone field fails and shows the toast, while 9 or more
                // characters pass whatever the country code holds.
                if (!activity.binding.phone.getText().toString().isEmpty()
                        && activity.binding.phone.getText().toString().length() >= 9) {
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                    // The callbacks are stored on the activity and passed into the options, so
                    // this same object receives the verification results.
                    activity.callbacks = new PhoneAuthActivity.VerificationCallbacks(activity);
                    FirebaseAuth firebaseAuth = activity.firebaseAuth;
                    PhoneAuthOptions.Builder optionsBuilder = new PhoneAuthOptions.Builder(firebaseAuth);
                    optionsBuilder.setPhoneNumber(s);
                    // Firebase requires a timeout and an activity for phone verification; 60
                    // seconds bounds how long automatic SMS code retrieval waits.
                    optionsBuilder.setTimeout(60L, TimeUnit.SECONDS);
                    optionsBuilder.setActivity(activity);
                    optionsBuilder.setCallbacks(activity.callbacks);
                    // Verification runs asynchronously, so this method returns before any code is
                    // sent.
                    PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build());
                } else {
                    Toast.makeText(activity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 10: {
                SerieDetailsActivity activity = (SerieDetailsActivity)this.owner;
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            case 8: {
                PaymentPaypal paypal = (PaymentPaypal)this.owner;
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                // Finishing keeps Back from returning to the PayPal payment screen.
                paypal.finish();
                return;
            }
            case 7: {
                PasswordForget forget = (PasswordForget)this.owner;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                forget.finish();
                return;
            }
            case 6: {
                LoginActivity activity = (LoginActivity)this.owner;
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                // Login is not finished, so Back from registration returns to it; the fade
                // override applies to this transition.
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            }
            case 4: {
                Context context = (UserDevicesManagement)this.owner;
                // The devices screen is not finished and stays on the back stack beneath
                // BaseActivity.
                context.startActivity(new Intent(context, BaseActivity.class));
                return;
            }
        }
    }
}
