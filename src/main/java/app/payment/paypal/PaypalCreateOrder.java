/*
 * Builds the PayPal order for the PaymentPaypal screen: one purchase unit priced at the plan's
 * price in the settings currency, described by the plan description, with CAPTURE intent and
 * pay-now action.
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
import com.branodex.ui.payment.PaymentPaypal;

import java.util.ArrayList;

public final class PaypalCreateOrder implements CreateOrder {
    public final PaymentPaypal paypalPayment;

    public PaypalCreateOrder(PaymentPaypal paymentPaypal) {
        this.paypalPayment = paymentPaypal;
    }

    @Override
    public final void create(CreateOrderActions actions) {
        ArrayList purchaseUnits = new ArrayList();
        // CurrencyCode.valueOf throws unless the settings string exactly matches a constant's
        // name. The price string goes to PayPal as it is, so its format must already suit PayPal.
        purchaseUnits.add(new PurchaseUnit.Builder().amount(new Amount.Builder().currencyCode(CurrencyCode.valueOf(this.paypalPayment.settingsManager.getSettings().getCurrencyCode())).value(this.paypalPayment.plan.getPrice()).build()).description(this.paypalPayment.plan.getDescription()).build());
        actions.create(new OrderRequest(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), purchaseUnits), null);
    }
}
