/*
 * After PayPal captures an order, logs the result and asks the PaymentPaypal screen's view model
 * to record the subscription. It passes the plan's id as text, a fixed "1", the name and the
 * duration, and observes the result with the screen as owner and a p_2 built with 23.
 */
package app.payment.paypal;

import androidx.lifecycle.p_2;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.branodex.ui.payment.PaymentPaypal;

import timber.log.Timber;
import java.util.Objects;

public final class PaypalCaptureComplete implements OnCaptureComplete {
    public final PaymentPaypal paypalPayment;

    public PaypalCaptureComplete(PaymentPaypal paymentPaypal) {
        this.paypalPayment = paymentPaypal;
    }

    @Override
    public final void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        int i = PaymentPaypal.requestCode;
        PaymentPaypal paymentPaypal = this.paypalPayment;
        Objects.requireNonNull(paymentPaypal);
        Timber.d("CaptureOrderResult: %s", new Object[]{captureOrderResult});
        // String.valueOf gives the text "null" for a missing id instead of throwing, so
        // updateSubscription is still called.
        paymentPaypal.viewModel.updateSubscription(String.valueOf(paymentPaypal.plan.getId()), "1", paymentPaypal.plan.getName(), paymentPaypal.plan.getPackDuration()).observe(paymentPaypal, new p_2(paymentPaypal, 23));
    }
}
