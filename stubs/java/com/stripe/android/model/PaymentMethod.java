// Stand-in for the Stripe SDK's PaymentMethod (billing, not rebuilt).
package com.stripe.android.model;

/** A card that Stripe accepted, named by its id. */
public final class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
