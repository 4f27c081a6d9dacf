/*
 * Declares the payment screen's binding with a card input widget, a container, a progress bar, a
 * payment-library button and a plain button. The constructor stores each view once, then assigns
 * the same references again to alias fields so other code can use either name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentBindingBase extends ViewDataBinding {

    public final com.stripe.android.view.CardInputWidget cardInput;

    public final android.widget.LinearLayout container;

    public final android.widget.ProgressBar progressBar;

    public final com.paypal.checkout.paymentbutton.PayPalButton payPalButton;

    public final android.widget.Button payButton;

    /** The form, loader and card input under the names the payment observers use. */
    public final android.widget.LinearLayout formLayout;

    /**
     * Holds the progressBar argument, as loading does.
     */
    public final android.widget.ProgressBar loader;

    /**
     * Holds the same widget as cardInput.
     */
    public final com.stripe.android.view.CardInputWidget cardWidget;

    public final android.widget.ProgressBar loading;

    /**
     * Holds the same layout as container and formLayout.
     */
    public final android.widget.LinearLayout content;

    public PaymentBindingBase(Object _bindingComponent, View _root,
        com.stripe.android.view.CardInputWidget cardInput,
        android.widget.LinearLayout container,
        android.widget.ProgressBar progressBar,
        com.paypal.checkout.paymentbutton.PayPalButton payPalButton,
        android.widget.Button payButton
) {
        // The 0 reserves no observed-field slots.
        super(_bindingComponent, _root, 0);
        this.cardInput = cardInput;
        this.container = container;
        this.progressBar = progressBar;
        this.payPalButton = payPalButton;
        this.payButton = payButton;
        // These reuse the constructor arguments, so each alias is the identical object; for
        // example, setting visibility through loader also changes progressBar.
        this.formLayout = container;
        this.loader = progressBar;
        this.cardWidget = cardInput;
        this.loading = progressBar;
        this.content = container;
    }
}
