/*
 * Plan checkout. It reads the plan from the plan extra, builds a Stripe client with the key from
 * settings, and wires the PayPal button to create-order and approve handlers that receive this
 * activity. Once Stripe has turned the card into a payment method, PaymentMethodCallback asks the
 * view model to add the plan to the user and observes the answer on this activity. A Stripe error
 * restores the form and shows the payment error dialog.
 */
package com.branodex.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.branodex.R;
import com.branodex.ui.viewmodels.SubscriptionViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;
import com.paypal.android.platform.authsdk.stepup.analytics.ChangeDispatcher;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import app.ads2.DialogUtils;
import app.databinding.PaymentFormBinding;
import app.model2.SubscriptionPlan;
import app.payment.paypal.PaymentCreateOrder;
import app.payment.paypal.PaymentOnApprove;
import javax.inject.Inject;

import settings.SettingsProvider;

/**
 * Pays for the chosen plan, by card (Stripe) or with PayPal; the server then records the plan for
 * the signed-in user.
 */
public class Payment extends AppCompatActivity {
    public static final String EXTRA_PLAN = "plan";
    public static int requestCode;

    public PaymentFormBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsProvider settingsManager;
    public SubscriptionViewModel viewModel;
    public SubscriptionPlan plan;
    public Stripe stripe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.payment_form);
        plan = getIntent().getParcelableExtra(EXTRA_PLAN);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SubscriptionViewModel.class);
        stripe = new Stripe(this, settingsManager.getSettings().key);
        // The progress bar starts hidden; PaymentMethodCallback.onError hides it again when it
        // brings back the pay button.
        binding.progressBar.setVisibility(View.GONE);
        binding.payPalButton.setup(new PaymentCreateOrder(this), new PaymentOnApprove(this));
        binding.payButton.setOnClickListener(new a_2(this, 9));
    }

    /** Records the plan once Stripe accepted the card; a declined card shows the payment error. */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        public final Payment payment;

        public PaymentMethodCallback(Payment payment) {
            this.payment = payment;
        }

        @Override
        public final void onSuccess(PaymentMethod paymentMethod) {
            // The plan is read from the activity when the callback runs. The payment method id is
            // sent to the server together with the plan's Stripe plan id, price, name and
            // duration.
            SubscriptionPlan plan = payment.plan;
            payment.viewModel.addPlanToUser(paymentMethod.id, plan.getStripePlanId(), plan.getPrice(), plan.getName(),
                    plan.getPackDuration()).observe(payment, new ChangeDispatcher(payment, 19));
        }

        @Override
        public final void onError(Exception e) {
            // Undoes the in-progress state so the user can try again: the loader is hidden and the
            // pay button is back.
            payment.binding.progressBar.setVisibility(View.GONE);
            payment.binding.payButton.setVisibility(View.VISIBLE);
            DialogUtils.showPaymentErrorDialog(payment);
        }
    }
}
