// Stand-in for the PayPal Checkout SDK's Approval (billing, not rebuilt).
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

/** An approved order, with what can be done with it. */
public final class Approval {

    private final OrderActions orderActions;

    public Approval(OrderActions orderActions) {
        this.orderActions = orderActions;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
