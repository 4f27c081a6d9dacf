/*
 * Routes taps from four screens through one View.OnClickListener: onClick switches on the action
 * id given to the constructor and casts the stored owner to the matching screen, while ids without
 * a case do nothing.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Intent;
import android.view.View;

import app.browse.GenresTabFragment;

import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.PaymentDetails;
import com.branodex.ui.splash.SplashActivity;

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
            case 9: {
                PaymentDetails details = (PaymentDetails)this.owner;
                details.startActivity(new Intent(details, SplashActivity.class));
                // Finishing removes the payment screen, so Back from the splash screen does not
                // return to it.
                details.finish();
                return;
            }
            case 8: {
                PasswordForget forget = (PasswordForget)this.owner;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                forget.finish();
                return;
            }
            case 7: {
                LoginActivity activity = (LoginActivity)this.owner;
                // The sign-in result comes back to the activity's onActivityResult carrying this
                // same request code.
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
                return;
            }
            case 6: {
                ((GenresTabFragment)this.owner).binding.categorySpinner.performClick();
                return;
            }
        }
    }
}
