/*
 * Holds the sign-up screen's views for a subclass: three TextInputLayout fields for name, e-mail
 * and password, the register and go-to-login buttons, a ProgressBar, two images, a close button
 * and a Toolbar. The constructor only stores each reference and touches none of them, so showing
 * the loader or field errors is up to the calling code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the sign-up screen: name, e-mail and password fields, register button and
 * loader.
 */
public abstract class AbstractRegisterBinding extends ViewDataBinding {
    public final Button registerButton;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout formContainer;

    public final Button goToLogin;

    public final ProgressBar loader;

    public final ImageView logoImageTop;

    public final ImageView splashImage;

    /**
     * These fields are TextInputLayout wrappers, not the text fields themselves. Typed text is
     * read through the wrapper's getEditText(), which returns null when the layout holds no
     * EditText.
     */
    public final TextInputLayout tilEmail;

    public final TextInputLayout tilName;

    public final TextInputLayout tilPassword;

    public final ImageView closeButton;

    public final Toolbar toolbar;

    public AbstractRegisterBinding(Object _bindingComponent, View _root
            , Button registerButton
            , ConstraintLayout rootLayout
            , ConstraintLayout formContainer
            , Button goToLogin
            , ProgressBar loader
            , ImageView logoImageTop
            , ImageView splashImage
            , TextInputLayout tilEmail
            , TextInputLayout tilName
            , TextInputLayout tilPassword
            , ImageView closeButton
            , Toolbar toolbar) {
        // No observed fields (0), so nothing here rebinds when data changes.
        super(_bindingComponent, _root, 0);
        this.registerButton = registerButton;
        this.rootLayout = rootLayout;
        this.formContainer = formContainer;
        this.goToLogin = goToLogin;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }
}
