/*
 * Binds the profile screen by mapping twenty-nine views: the root ConstraintLayout in slot 0 and
 * twenty-eight ids in slots 1 to 28. Fourteen of them become fields of AbstractProfileBinding. The
 * other fifteen, including the app bar, toolbar, phone input and six guidelines, are cast only to
 * confirm their types. After tagging the root, the constructor requests a first pass, which
 * executeBindings handles by clearing the dirty flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branodex.R;
import com.branodex.util.GridItemImageView;

public final class ProfileBinding extends AbstractProfileBinding {
   /**
    * The constructor depends on these slot numbers: btn_update at 17 becomes the first base
    * argument, and editText_email at 11 becomes emailInput.
    */
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.close_profile_fragment, 1);
      bindingIds.put(R.id.logo_image_top, 2);
      bindingIds.put(R.id.button2, 3);
      bindingIds.put(R.id.go_to_login, 4);
      bindingIds.put(R.id.scrollView2, 5);
      bindingIds.put(R.id.container, 6);
      bindingIds.put(R.id.textview4, 7);
      bindingIds.put(R.id.user_avatar, 8);
      bindingIds.put(R.id.btn_upload_avatar, 9);
      bindingIds.put(R.id.til_email, 10);
      bindingIds.put(R.id.editText_email, 11);
      bindingIds.put(R.id.til_name, 12);
      bindingIds.put(R.id.editText_name, 13);
      bindingIds.put(R.id.til_phone, 14);
      bindingIds.put(R.id.phone, 15);
      bindingIds.put(R.id.til_password, 16);
      bindingIds.put(R.id.btn_update, 17);
      bindingIds.put(R.id.splash_image, 18);
      bindingIds.put(R.id.loader, 19);
      bindingIds.put(R.id.form_container, 20);
      bindingIds.put(R.id.appbar, 21);
      bindingIds.put(R.id.toolbar, 22);
      bindingIds.put(R.id.tubi_tv_controller_guideline_top, 23);
      bindingIds.put(R.id.tubi_tv_controller_guideline_left, 24);
      bindingIds.put(R.id.tubi_tv_controller_guideline_right, 25);
      bindingIds.put(R.id.tubi_tv_controller_guideline_bottom, 26);
      bindingIds.put(R.id.tubi_tv_controller_guideline_seek_left, 27);
      bindingIds.put(R.id.tubi_tv_controller_guideline_seek_right, 28);
    };

   /**
    * Begins with all bits set, so hasPendingBindings is true from construction; invalidateAll then
    * sets 0x1, and executeBindings resets it to 0.
    */
   public long dirtyFlags = -1;
   public ProfileBinding(DataBindingComponent bindingComponent, View root) {
      // 29 equals the 28 mapped ids plus the root slot, so any higher slot number in bindingIds
      // would need a larger size here.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, bindingIds));
   }
  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // rootLayout and containerLayout are both ConstraintLayouts, from slots 0 and 6. Swapping
      // these two arguments would still compile and pass the casts at run time.
      super(bindingComponent, root
            , (Button) bindings[17]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[13]
            , (LinearLayout) bindings[20]
            , (ProgressBar) bindings[19]
            , (ImageView) bindings[18]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[16]
            , (GridItemImageView) bindings[8]
            );
      // views without a field of their own are still type-checked
      AppBarLayout appBar = (AppBarLayout) bindings[21];
      Button button = (Button) bindings[3];
      Button goToLoginButton = (Button) bindings[4];
      ImageView logoImage = (ImageView) bindings[2];
      TextInputEditText phoneInput = (TextInputEditText) bindings[15];
      ScrollView scrollView = (ScrollView) bindings[5];
      LinearLayout textLayout = (LinearLayout) bindings[7];
      TextInputLayout phoneLayout = (TextInputLayout) bindings[14];
      Toolbar toolbar = (Toolbar) bindings[22];
      Guideline guidelineBottom = (Guideline) bindings[26];
      Guideline guidelineLeft = (Guideline) bindings[24];
      Guideline guidelineRight = (Guideline) bindings[25];
      Guideline guidelineSeekLeft = (Guideline) bindings[27];
      Guideline guidelineSeekRight = (Guideline) bindings[28];
      Guideline guidelineTop = (Guideline) bindings[23];
      // rootLayout is the slot 0 root, so this clears the root's plain tag once mapping is done.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }


     @Override
     public final void executeBindings() {
        // Holding the same lock as invalidateAll keeps the long flag field from being cleared
        // halfway through a write.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
     }
  @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

    @Override
   public final void invalidateAll() {
       synchronized(this) {
               dirtyFlags = 0x1l;
       }
       requestRebind();
   }

   /**
    * Reports every id as handled although nothing is stored, so setting a variable changes no
    * view.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      return true;
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
