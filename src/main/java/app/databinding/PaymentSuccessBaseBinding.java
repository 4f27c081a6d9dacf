package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the payment-success card; only the root is kept.
 */
public abstract class PaymentSuccessBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public PaymentSuccessBaseBinding(Object _bindingComponent, View _root
            , FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
