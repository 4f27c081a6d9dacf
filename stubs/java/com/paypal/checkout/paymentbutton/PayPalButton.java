// Stand-in for the PayPal Checkout SDK's PayPalButton (billing, not rebuilt): a tap builds the
// order and ends the checkout unpaid (cancelled), unless a test has called approveNextPayment().
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.order.OrderActions;

/** The PayPal pay button: a tap runs a checkout with the order builder and approval handler set. */
public class PayPalButton extends Button {

    private static boolean approveNext;

    private CreateOrder createOrder;
    private OnApprove onApprove;

    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PayPal");
        setOnClickListener(view -> checkout());
    }

    /** Test hook: the next checkout is approved by the buyer. Nothing else sets it. */
    public static void approveNextPayment() {
        approveNext = true;
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    private void checkout() {
        if (createOrder == null) {
            return;
        }
        CreateOrderActions actions = new CreateOrderActions();
        createOrder.create(actions);
        boolean approved = approveNext;
        approveNext = false;
        if (approved && actions.order != null && onApprove != null) {
            onApprove.onApprove(new Approval(new OrderActions(actions.orderId, actions.order)));
        }
    }
}
