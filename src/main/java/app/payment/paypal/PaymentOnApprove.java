/*
 * When the buyer approves the PayPal order, requests its capture and hands the result to a
 * PaymentCaptureComplete bound to the same Payment screen, which then records the subscription.
 */
package app.payment.paypal;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.branodex.ui.payment.Payment;
import java.util.Objects;

public final class PaymentOnApprove implements OnApprove {
    public final Payment payment;

    public PaymentOnApprove(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onApprove(Approval approval) {
        int i = Payment.requestCode;
        Payment payment = this.payment;
        Objects.requireNonNull(payment);
        approval.getOrderActions().capture(new PaymentCaptureComplete(payment));
    }
}
