/*
 * PayPal-only checkout. It reads the plan from the plan extra that Payment uses, gets the
 * subscription view model, hides the loader and wires the PayPal button to create-order and
 * approve handlers that receive this activity.
 */
package com.branodex.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.branodex.R;
import com.branodex.ui.viewmodels.SubscriptionViewModel;

import app.databinding.PaypalBinding;
import app.model2.SubscriptionPlan;
import app.payment.paypal.PaypalCreateOrder;
import app.payment.paypal.PaypalOnApprove;
import javax.inject.Inject;

import settings.SettingsProvider;

/** Pays for the chosen plan with PayPal only; the server then records the plan. */
public class PaymentPaypal extends AppCompatActivity {
    public static int requestCode;

    public PaypalBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsProvider settingsManager;
    public SubscriptionViewModel viewModel;
    public SubscriptionPlan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.payment_paypal);
        // This is Payment's extra key, so a caller can start either checkout screen with the same
        // intent extras.
        plan = getIntent().getParcelableExtra(Payment.EXTRA_PLAN);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SubscriptionViewModel.class);
        // The loader starts hidden, so the screen opens showing only the form.
        binding.loader.setVisibility(View.GONE);
        binding.payPalButton.setup(new PaypalCreateOrder(this), new PaypalOnApprove(this));
    }
}
