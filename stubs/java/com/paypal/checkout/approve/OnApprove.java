// Stand-in for the PayPal Checkout SDK's OnApprove (billing, not rebuilt).
package com.paypal.checkout.approve;

/** Told when the buyer approved the order. */
public interface OnApprove {

    void onApprove(Approval approval);
}
