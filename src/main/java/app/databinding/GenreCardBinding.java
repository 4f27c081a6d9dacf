/*
 * Declares the text views, container and card view of a genre card for a subclass to supply. It
 * also declares a constant set to zero in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class GenreCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView nameView;

    /**
     * The parameters put countView before cardView, unlike the field order, so pass arguments by
     * this signature rather than by the declarations.
     */
    public GenreCardBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout container,
                            TextView subtitleView, TextView countView, CardView cardView, TextView nameView) {
        // Zero observable-field slots, so no field change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.cardView = cardView;
        this.nameView = nameView;
    }
}
