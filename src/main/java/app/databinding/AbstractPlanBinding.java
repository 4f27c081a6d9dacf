/*
 * Holds one subscription plan card's name, price and description views. The constructor stores
 * them and sets no text, so callers fill each TextView themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a subscription plan card: name, price and description.
 */
public abstract class AbstractPlanBinding extends ViewDataBinding {
    public final CardView planCard;

    public final TextView planDescription;

    public final TextView planName;

    public final TextView planPrice;

    public AbstractPlanBinding(Object _bindingComponent, View _root
            , CardView planCard
            , TextView planDescription
            , TextView planName
            , TextView planPrice) {
        // The 0 means the base observes no fields and never rebinds this card by itself.
        super(_bindingComponent, _root, 0);
        this.planCard = planCard;
        this.planDescription = planDescription;
        this.planName = planName;
        this.planPrice = planPrice;
    }
}
