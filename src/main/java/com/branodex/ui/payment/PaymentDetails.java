package com.branodex.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;
import com.paypal.android.platform.authsdk.otplogin.ui.login.b_2;

import app.model2.SubscriptionPlan;

/** Shows the plan just bought; closing it restarts the app so that the new plan takes effect. */
public class PaymentDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_success);
        SubscriptionPlan plan = getIntent().getParcelableExtra(Payment.EXTRA_PLAN);
        if (plan != null) {
            ((TextView) findViewById(R.id.movietitle)).setText(plan.getName());
        }
        findViewById(R.id.close_payment_success).setOnClickListener(new b_2(this, 9));
    }
}
