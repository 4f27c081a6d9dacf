package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Intent;
import android.view.View;

import app.browse.OtpLoginFormBinding;
import app.browse.GenresTabFragment;

import cg.ConfirmDialogFragment;

import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.login.PasswordForget;
import com.branodex.ui.payment.PaymentDetails;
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
            case 9: {
                PaymentDetails details = (PaymentDetails)this.owner;
                // The new screen starts and this one finishes, so Back does not return to it.
                details.startActivity(new Intent(details, SplashActivity.class));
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
                // The sign-in result comes back to this activity under request code 9002, which
                // must match the code checked when the result is handled.
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
                return;
            }
            case 6: {
                ((GenresTabFragment)this.owner).binding.categorySpinner.performClick();
                return;
            }
            case 5: {
                ((OtpLoginFormBinding)this.owner).binding.primaryButton.performClick();
                return;
            }
            case 4: {
                PaymentMethodsAdapter.d((PaymentMethodsAdapter)this.owner, (View)object);
                return;
            }
            case 3: {
                DialogMaker.o((DialogMaker)this.owner, (View)object);
                return;
            }
            case 2: {
                PayPalBillingAgreementsTermsHeaderView.a((PayPalBillingAgreementsTermsHeaderView)this.owner, (View)object);
                return;
            }
            case 1: {
                NativeAuthParentFragment.n((NativeAuthParentFragment)this.owner, (View)object);
                return;
            }
            case 0: {
                OtpLoginFragment.m((OtpLoginFragment)this.owner, (View)object);
                return;
            }
            // Ids outside 0–9, including negative ones, leave the switch and run the
            // ConfirmDialogFragment action below.
            default: 
        }
        ConfirmDialogFragment dialogFragment = (ConfirmDialogFragment)this.owner;
        // -1 is DialogInterface.BUTTON_POSITIVE. The listener runs before dismiss, while getDialog
        // still refers to the shown dialog.
        dialogFragment.onClickListener.onClick(dialogFragment.getDialog(), -1);
        dialogFragment.dismiss();
    }
}
