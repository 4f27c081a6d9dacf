/*
 * After PayPal captures an order, logs the result and asks the Payment screen's view model to
 * record the subscription. It passes the plan's id as text, a fixed "1", the plan's name and its
 * duration. The returned value is observed with the screen as owner and a SwitchObserver built
 * with 20.
 */
package app.payment.paypal;

import app.ui.observer.SwitchObserver;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.branodex.ui.payment.Payment;

import timber.log.Timber;
import java.util.Objects;

public final class PaymentCaptureComplete implements OnCaptureComplete {
    public final Payment payment;

    public PaymentCaptureComplete(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        int i = Payment.requestCode;
        Payment payment = this.payment;
        Objects.requireNonNull(payment);
        Timber.d("CaptureOrderResult: %s", new Object[]{captureOrderResult});
        // String.valueOf turns a null id into the text "null" rather than throwing, so a plan
        // without an id still reaches updateSubscription.
        payment.viewModel.updateSubscription(String.valueOf(payment.plan.getId()), "1", payment.plan.getName(),
                payment.plan.getPackDuration()).observe(payment, new SwitchObserver(payment, 20));
    }
}
