/*
 * Abstract binding for a payment screen holding a loader ProgressBar and a PayPalButton, with the
 * loader also exposed under a second field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class BasePayPalBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final PayPalButton payPalButton;

    /** The loader under the name the payment observers use. */
    @NonNull
    public final ProgressBar progressBar;

    public BasePayPalBinding(Object _bindingComponent, View _root, ProgressBar loader, PayPalButton payPalButton) {
        super(_bindingComponent, _root, 0);
        this.loader = loader;
        this.payPalButton = payPalButton;
        // Both fields point to one ProgressBar object, so changes made through either affect the
        // same view.
        this.progressBar = loader;
    }
}
