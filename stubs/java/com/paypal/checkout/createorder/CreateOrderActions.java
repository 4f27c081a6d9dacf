// Stand-in for the PayPal Checkout SDK's CreateOrderActions (billing, not rebuilt): takes the
// order that the app built and hands it to the checkout.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.OrderRequest;

/** What an order builder hands its order to. */
public final class CreateOrderActions {

    /** Told the id that the checkout gave the order. */
    public interface OnOrderCreated {

        void onCreated(String orderId);
    }

    private static int orders;

    public OrderRequest order;
    public String orderId;

    public void create(OrderRequest order, OnOrderCreated onOrderCreated) {
        this.order = order;
        this.orderId = "ORDER-" + (++orders);
        if (onOrderCreated != null) {
            onOrderCreated.onCreated(orderId);
        }
    }
}
