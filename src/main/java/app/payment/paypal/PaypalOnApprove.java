/*
 * When the buyer approves the order, requests its capture and passes the outcome to a
 * PaypalCaptureComplete bound to the same PaymentPaypal screen, which records the subscription.
 */
package app.payment.paypal;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.branodex.ui.payment.PaymentPaypal;
import java.util.Objects;

public final class PaypalOnApprove implements OnApprove {
    public final PaymentPaypal paypalPayment;

    public PaypalOnApprove(PaymentPaypal paymentPaypal) {
        this.paypalPayment = paymentPaypal;
    }

    @Override
    public final void onApprove(Approval approval) {
        int i = PaymentPaypal.requestCode;
        PaymentPaypal paymentPaypal = this.paypalPayment;
        Objects.requireNonNull(paymentPaypal);
        approval.getOrderActions().capture(new PaypalCaptureComplete(paymentPaypal));
    }
}
