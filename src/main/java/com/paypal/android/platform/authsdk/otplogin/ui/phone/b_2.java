package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.devices.UserDevicesManagement;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.PaymentPaypal;
import com.branodex.ui.register.RegisterActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.splash.SplashActivity;



/**
 * Click listener shared by several screens; actionId selects the action and owner is its target.
 */
public final class b_2 implements View.OnClickListener {
    public final int actionId;
    public final Object owner;

    public b_2(Object object, int n) {
        this.actionId = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View object) {
        switch (this.actionId) {
            // Every id not listed, including negative ones and values above 11, casts owner to
            // BottomSheetDialog and dismisses it.
            default: {
                ((BottomSheetDialog)this.owner).dismiss();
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
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            }
            case 4: {
                Context context = (UserDevicesManagement)this.owner;
                // This screen is not finished, so Back returns to it from BaseActivity.
                context.startActivity(new Intent(context, BaseActivity.class));
                return;
            }
        }
    }
}
