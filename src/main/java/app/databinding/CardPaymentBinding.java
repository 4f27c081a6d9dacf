/*
 * Gives typed access to a card payment form: a card input widget, its layout, a pay button and one
 * progress bar under two field names. A subclass passes in views it has already located, and no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class CardPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CardInputWidget cardInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button payButton;
    /** The progress bar under the name the payment observer uses. */
    @NonNull
    public final ProgressBar loader;
    /**
     * Takes one ProgressBar argument and fills both progressBar and loader from it.
     */
    public CardPaymentBinding(Object _bindingComponent, View _root, CardInputWidget cardInput, LinearLayout formLayout, ProgressBar progressBar, Button payButton) {
        super(_bindingComponent, _root, 0);
        this.cardInput = cardInput;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        // progressBar and loader refer to the same ProgressBar object, so showing or hiding it
        // through either name changes the same view.
        this.loader = progressBar;
        this.payButton = payButton;
    }
}
