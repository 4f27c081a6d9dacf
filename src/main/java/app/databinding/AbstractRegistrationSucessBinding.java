/*
 * Holds the sign-up success screen's close button, splash image and Toolbar. The constructor
 * stores them and leaves all behaviour, such as what closeButton does, to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the screen shown after a successful sign-up.
 */
public abstract class AbstractRegistrationSucessBinding extends ViewDataBinding {
    public final ImageView closeButton;

    public final ImageView splashImage;

    public final Toolbar toolbar;

    public AbstractRegistrationSucessBinding(Object _bindingComponent, View _root
            , ImageView closeButton
            , ImageView splashImage
            , Toolbar toolbar) {
        // The 0 means the base tracks no observed fields.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.splashImage = splashImage;
        this.toolbar = toolbar;
    }
}
