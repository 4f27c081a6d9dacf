// Stand-in for the PayPal Checkout SDK's CreateOrder (billing, not rebuilt).
package com.paypal.checkout.createorder;

/** Builds the order when the pay button starts a checkout. */
public interface CreateOrder {

    void create(CreateOrderActions createOrderActions);
}
