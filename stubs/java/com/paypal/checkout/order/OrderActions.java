// Stand-in for the PayPal Checkout SDK's OrderActions (billing, not rebuilt): captures an order
// that the buyer approved.
package com.paypal.checkout.order;

/** What can be done with an approved order. */
public final class OrderActions {

    private final String orderId;
    private final OrderRequest order;

    public OrderActions(String orderId, OrderRequest order) {
        this.orderId = orderId;
        this.order = order;
    }

    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult(orderId, order));
    }
}
