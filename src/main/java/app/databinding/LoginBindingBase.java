/*
 * Holds the login screen's views for the data binding library. These are the e-mail and password
 * fields with login, forgot-password and register controls, and a code form with its own field,
 * text and button. The rest are Facebook and Google entries, a skip option, the logo and splash
 * image, a progress bar and a checking-auth text. The constructor only stores views that have
 * already been located.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the login screen: the e-mail form, the code-access form, the sign-in
 * providers and the loader.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final Button btnEnterPasswordAccess;

    /**
     * Each provider appears twice: btnFacebook and btnGoogle are plain LinearLayout rows, while
     * loginButton and signInButton are the providers' own widgets. The binding holds both kinds
     * and links none of them.
     */
    public final LinearLayout btnFacebook;

    public final LinearLayout btnGoogle;

    public final Button btnLogin;

    public final LinearLayout btnSkip;

    public final LinearLayout codeAccessEnable;

    public final ConstraintLayout rootLayout;

    public final TextView forgetPassword;

    public final ConstraintLayout formContainer;

    public final Button goToRegister;

    public final ProgressBar loader;

    public final LoginButton loginButton;

    public final ImageView logoImageTop;

    public final SignInButton signInButton;

    public final GridItemImageView splashImage;

    public final TextView textGetCode;

    public final TextView textViewCheckingAuth;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilPassword;

    public final TextInputLayout tilPasswordCode;

    /**
     * Twenty views are passed by position. Several share a type: three Buttons, four
     * LinearLayouts, two ConstraintLayouts, three TextInputLayouts and three TextViews. An order
     * mistake by a caller would compile and run but wire the wrong view.
     */
    public LoginBindingBase(Object _bindingComponent, View _root
            , Button btnEnterPasswordAccess
            , LinearLayout btnFacebook
            , LinearLayout btnGoogle
            , Button btnLogin
            , LinearLayout btnSkip
            , LinearLayout codeAccessEnable
            , ConstraintLayout rootLayout
            , TextView forgetPassword
            , ConstraintLayout formContainer
            , Button goToRegister
            , ProgressBar loader
            , LoginButton loginButton
            , ImageView logoImageTop
            , SignInButton signInButton
            , GridItemImageView splashImage
            , TextView textGetCode
            , TextView textViewCheckingAuth
            , TextInputLayout tilEmail
            , TextInputLayout tilPassword
            , TextInputLayout tilPasswordCode) {
        // The 0 means no observable fields are tracked, so no field change here schedules a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.btnEnterPasswordAccess = btnEnterPasswordAccess;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnLogin = btnLogin;
        this.btnSkip = btnSkip;
        this.codeAccessEnable = codeAccessEnable;
        this.rootLayout = rootLayout;
        this.forgetPassword = forgetPassword;
        this.formContainer = formContainer;
        this.goToRegister = goToRegister;
        this.loader = loader;
        this.loginButton = loginButton;
        this.logoImageTop = logoImageTop;
        this.signInButton = signInButton;
        this.splashImage = splashImage;
        this.textGetCode = textGetCode;
        this.textViewCheckingAuth = textViewCheckingAuth;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tilPasswordCode = tilPasswordCode;
    }
}
