// Stand-in for the Stripe SDK's PaymentMethodCreateParams (billing, not rebuilt).
package com.stripe.android.model;

/** The card details that a payment method is made from. */
public final class PaymentMethodCreateParams {

    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public PaymentMethodCreateParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
