// Stand-in for the PayPal Checkout SDK's CaptureOrderResult (billing, not rebuilt).
package com.paypal.checkout.order;

/** The outcome of a capture: the order and what was paid. */
public final class CaptureOrderResult {

    public final String orderId;
    public final OrderRequest order;

    CaptureOrderResult(String orderId, OrderRequest order) {
        this.orderId = orderId;
        this.order = order;
    }

    @Override
    public String toString() {
        return "Success(orderId=" + orderId + ", purchaseUnits=" + order.purchaseUnitList + ")";
    }
}
