/*
 * Builds the PayPal order when checkout starts. The order has one purchase unit whose amount is
 * the plan's price in the currency from saved settings, described by the plan's description, with
 * CAPTURE intent and the pay-now user action.
 */
package app.payment.paypal;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.OrderRequest;
import com.paypal.checkout.order.PurchaseUnit;
import com.branodex.ui.payment.Payment;

import java.util.ArrayList;
import java.util.Objects;

public final class PaymentCreateOrder implements CreateOrder {
    public final Payment payment;

    public PaymentCreateOrder(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void create(CreateOrderActions createOrderActions) {
        int i = Payment.requestCode;
        Payment payment = this.payment;
        // payment is set only in the constructor, so this fails fast here if the handler was built
        // with null.
        Objects.requireNonNull(payment);
        ArrayList arrayList = new ArrayList();
        // CurrencyCode.valueOf needs the settings string to equal a constant's name exactly, case
        // included. Any other text throws IllegalArgumentException, and null throws
        // NullPointerException. The price string is passed on unchanged, with no formatting or
        // rounding.
        arrayList.add(new PurchaseUnit.Builder().amount(new Amount.Builder().currencyCode(CurrencyCode.valueOf(
                payment.settingsManager.getSettings().getCurrencyCode())).value(payment.plan.getPrice()).build())
                .description(payment.plan.getDescription()).build()
        );
        createOrderActions.create(new OrderRequest(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction
                .PAY_NOW).build(), arrayList), null);
    }
}
