// Stand-in for the PayPal Checkout SDK's UserAction (billing, not rebuilt).
package com.paypal.checkout.createorder;

/** The label of the checkout's last button. */
public enum UserAction {
    PAY_NOW
}
