// Stand-in for the PayPal Checkout SDK's OnCaptureComplete (billing, not rebuilt).
package com.paypal.checkout.order;

/** Told when the money of an approved order was taken. */
public interface OnCaptureComplete {

    void onCaptureComplete(CaptureOrderResult result);
}
