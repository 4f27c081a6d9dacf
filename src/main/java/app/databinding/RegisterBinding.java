/*
 * Binds a registration screen layout to AbstractRegisterBinding. The static table gives thirty
 * view ids fixed slots, mapBindings fills an array of 31, and the private constructor passes
 * twelve chosen views to the superclass. Construction marks the binding dirty. executeBindings
 * then only clears that mark, because the class has no expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class RegisterBinding extends AbstractRegisterBinding {

    /**
     * Ids run from slot 1 to slot 30 with slot 0 for the root, which is where the 31 in the
     * constructor comes from.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every listed view is located by mapBindings, but those not cast below, such as the phone
        // field, the confirmation field and the guidelines, are not kept by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.logo_image_top, 4);
        sViewsWithIds.put(R.id.NavigationTabLayout, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.form_container, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.secundario, 10);
        sViewsWithIds.put(R.id.til_name, 11);
        sViewsWithIds.put(R.id.til_phone, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.til_email, 14);
        sViewsWithIds.put(R.id.til_password, 15);
        sViewsWithIds.put(R.id.token_user_password_confirmation, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.botoes, 18);
        sViewsWithIds.put(R.id.btn_register, 19);
        sViewsWithIds.put(R.id.go_to_login, 20);
        sViewsWithIds.put(R.id.textView5, 21);
        sViewsWithIds.put(R.id.loader, 22);
        sViewsWithIds.put(R.id.loading_text, 23);
        sViewsWithIds.put(R.id.splash_image, 24);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 25);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 26);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 27);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 28);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 29);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 30);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x1 before
     * any other method can run.
     */
    public long mDirtyFlags = -1L;

    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    /**
     * Slots are passed by number, not in table order: register button 19, root 0, form container
     * 7, login button 20, loader 22, the top logo and splash images 4 and 24, email, name and
     * password layouts 14, 11 and 15, back button 3 and toolbar 2.
     */
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.Button) bindings[20]
                , (android.widget.ProgressBar) bindings[22]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // rootLayout is a superclass field; clearing its tag removes the tag that mapBindings
        // read, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored, so callers always see the variable reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the pending state only; none of the twelve views is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
