/*
 * Keeps final references to one button and two text views of an inflated layout, handed in by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;

    public ButtonTextBinding(Object _bindingComponent, View _root
        , Button actionButton, TextView primaryText, TextView secondaryText) {
        // Zero local fields are observed, and the three views are stored exactly as given.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
