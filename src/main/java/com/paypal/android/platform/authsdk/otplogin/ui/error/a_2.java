package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.content.Intent;
import android.view.View;

import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.PaymentPaypal;
import com.branodex.ui.splash.SplashActivity;

/**
 * Close button of the result dialogs (an app dispatcher, not a checkout class). The dialog can
 * only be left through its buttons, and closing it leaves the screen the way its main button
 * does: kind 7 after a password update returns to the login, any other kind (8, after a PayPal
 * payment) restarts from the splash screen so the new subscription is read.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 7: {
                PasswordForget forget = (PasswordForget) this.owner;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                forget.finish();
                return;
            }
            default: {
                PaymentPaypal paypal = (PaymentPaypal) this.owner;
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                return;
            }
        }
    }
}
