// Stand-in for the PayPal Checkout SDK's OrderIntent (billing, not rebuilt).
package com.paypal.checkout.createorder;

/** What is to happen to the money of an approved order. */
public enum OrderIntent {
    CAPTURE
}
