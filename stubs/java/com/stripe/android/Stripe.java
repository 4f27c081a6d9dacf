// Stand-in for the Stripe SDK's Stripe client (billing, not rebuilt): no request leaves the device;
// every card is declined unless a test has called approveNextPayment().
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/** Turns the card the buyer entered into a payment method the server can charge. */
public class Stripe {

    private static String nextPaymentMethodId;

    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** Test hook: the next card is accepted as the payment method with this id. */
    public static void approveNextPayment(String paymentMethodId) {
        nextPaymentMethodId = paymentMethodId;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        String id = nextPaymentMethodId;
        nextPaymentMethodId = null;
        if (params == null) {
            callback.onError(new IllegalArgumentException("Your card's details are incomplete."));
        } else if (id == null) {
            callback.onError(new Exception("Your card was declined."));
        } else {
            callback.onSuccess(new PaymentMethod(id));
        }
    }
}
