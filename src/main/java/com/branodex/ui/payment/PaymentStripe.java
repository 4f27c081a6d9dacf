/*
 * Turns the card details typed on screen into a Stripe payment method for the plan passed in the
 * intent, then hands the method id to the subscription view model along with the plan's Stripe id,
 * price, name and duration. The activity is its own Stripe callback. A tap on the pay button swaps
 * the button for the progress bar and starts the asynchronous request. Success registers the plan
 * with the user. Failure restores the button and shows the payment error dialog.
 */
package com.branodex.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.branodex.R;
import com.branodex.ui.viewmodels.SubscriptionViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewUiChangeObserver;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import app.ads2.DialogUtils;
import app.databinding.CardPaymentBinding;
import app.model2.SubscriptionPlan;
import javax.inject.Inject;

import settings.SettingsProvider;

/** Pays for the chosen plan by card only; the server then records the plan. */
public class PaymentStripe extends AppCompatActivity implements ApiResultCallback<PaymentMethod> {
    public CardPaymentBinding binding;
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
        binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe);
        // onSuccess reads plan without a null check, so whoever starts this screen has to put a
        // SubscriptionPlan under Payment.EXTRA_PLAN.
        plan = getIntent().getParcelableExtra(Payment.EXTRA_PLAN);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SubscriptionViewModel.class);
        // The client uses the key from the stored settings and is built once per activity
        // instance.
        stripe = new Stripe(this, settingsManager.getSettings().key);
        binding.progressBar.setVisibility(View.GONE);
        binding.payButton.setOnClickListener(v -> {
            // The button is hidden before the request is sent, so a second tap cannot start a
            // second payment method while the first is pending; onError shows it again.
            binding.payButton.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            stripe.createPaymentMethod(binding.cardInput.getPaymentMethodCreateParams(), this);
        });
    }

    @Override
    public void onSuccess(PaymentMethod paymentMethod) {
        // The LiveData is observed with this activity as its lifecycle owner, so the result is
        // delivered only while the screen is alive. The button stays hidden and the progress bar
        // visible on this path.
        viewModel.addPlanToUser(paymentMethod.id, plan.getStripePlanId(), plan.getPrice(), plan.getName(),
                plan.getPackDuration()).observe(this, new WebViewUiChangeObserver(this, 19));
    }

    @Override
    public void onError(Exception e) {
        // This reverses the click handler's change so the user can correct the card and try again.
        binding.progressBar.setVisibility(View.GONE);
        binding.payButton.setVisibility(View.VISIBLE);
        DialogUtils.showPaymentErrorDialog(this);
    }
}
