/*
 * Base binding for a profile form that holds fourteen view references. They cover the text inputs
 * and their wrapping TextInputLayouts, the avatar with its upload area, the update button, a
 * progress bar, a splash image and the root and inner ConstraintLayouts. ProfileBinding fills each
 * field from its mapped view array in its constructor, and the references are final, so they never
 * change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branodex.util.GridItemImageView;

public abstract class AbstractProfileBinding extends ViewDataBinding {
   public final Button updateButton;

   public final LinearLayout uploadAvatarLayout;

   public final ImageView closeButton;

   public final ConstraintLayout rootLayout;

   public final ConstraintLayout containerLayout;

   public final TextInputEditText emailInput;

   public final TextInputEditText nameInput;

   public final LinearLayout formContainer;

   public final ProgressBar progressBar;

   public final ImageView splashImage;

   public final TextInputLayout emailLayout;

   public final TextInputLayout nameLayout;

   public final TextInputLayout passwordLayout;

   public final GridItemImageView userAvatar;

   public AbstractProfileBinding(Object bindingComponent, View root_, Button updateButton,
         LinearLayout uploadAvatarLayout, ImageView closeButton, ConstraintLayout rootLayout,
         ConstraintLayout containerLayout, TextInputEditText emailInput,
         TextInputEditText nameInput, LinearLayout formContainer, ProgressBar progressBar,
         ImageView splashImage, TextInputLayout emailLayout, TextInputLayout nameLayout,
         TextInputLayout passwordLayout, GridItemImageView userAvatar) {
      // Passing 0 registers no observed local fields, so there is nothing for a subclass's
      // onFieldChange to be called about.
      super(bindingComponent, root_, 0);
      this.updateButton = updateButton;
      this.uploadAvatarLayout = uploadAvatarLayout;
      this.closeButton = closeButton;
      this.rootLayout = rootLayout;
      this.containerLayout = containerLayout;
      this.emailInput = emailInput;
      this.nameInput = nameInput;
      this.formContainer = formContainer;
      this.progressBar = progressBar;
      this.splashImage = splashImage;
      this.emailLayout = emailLayout;
      this.nameLayout = nameLayout;
      this.passwordLayout = passwordLayout;
      this.userAvatar = userAvatar;
   }
}
