/*
 * Base binding for an avatar block that keeps a name label, a CircularImageView avatar and their
 * container layout as final fields, supplied once by a subclass with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AbstractUserAvatarBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;

   public final TextView nameText;

   public final CircularImageView avatarImage;

   public final LinearLayout avatarContainer;

   public AbstractUserAvatarBinding(Object bindingComponent, View root_, TextView nameText,
         CircularImageView avatarImage, LinearLayout avatarContainer) {
      super(bindingComponent, root_, 0);
      this.nameText = nameText;
      this.avatarImage = avatarImage;
      this.avatarContainer = avatarContainer;
   }
}
