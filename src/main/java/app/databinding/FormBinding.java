/*
 * Gives typed access to the views of a form screen. These are five text input layouts, four
 * constraint layouts, two button layouts, a submit button, a loader and two images. A subclass
 * passes all fifteen views to the constructor in one fixed order, and each is stored once in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLogin;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RelativeLayout loader;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final TextInputLayout confirmInput;
    @NonNull
    public final TextInputLayout nameInput;
    @NonNull
    public final TextInputLayout phoneInput;

    public final ConstraintLayout formContainer;
    /**
     * Arguments are matched only by position, and several share a type (five TextInputLayouts,
     * four ConstraintLayouts, two ImageViews, two LinearLayouts). Swapping two of the same type
     * still compiles but stores the wrong view.
     */
    public FormBinding(Object _bindingComponent, View _root, LinearLayout btnLogin, Button submitButton, LinearLayout buttonContainer, ConstraintLayout contentLayout, ConstraintLayout headerLayout, RelativeLayout loader, ImageView logoImage, ImageView backImage, TextInputLayout emailInput, ConstraintLayout footerLayout, TextInputLayout passwordInput, TextInputLayout confirmInput, TextInputLayout nameInput, TextInputLayout phoneInput, ConstraintLayout formContainer) {
        // Passing 0 means the base class watches no observable fields for this form.
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.submitButton = submitButton;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.loader = loader;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.emailInput = emailInput;
        this.footerLayout = footerLayout;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.formContainer = formContainer;
    }
}
