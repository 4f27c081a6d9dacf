/*
 * Holds the login screen's views in the base class's typed fields, with no bound variables. The
 * constructor maps 40 slots from the root through the id table and passes twenty of them to the
 * base constructor. It then clears the root's tag, records the binding on the root and
 * invalidates. executeBindings only resets the dirty flag because there are no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class LoginBindingImpl extends LoginBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backbutton, 4);
        sViewsWithIds.put(R.id.logo_image_top, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.form_container, 7);
        sViewsWithIds.put(R.id.logo_image_top2, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.til_email, 12);
        sViewsWithIds.put(R.id.til_password, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.btn_skip2, 16);
        sViewsWithIds.put(R.id.forget_password, 17);
        sViewsWithIds.put(R.id.secundario, 18);
        sViewsWithIds.put(R.id.btn_facebook, 19);
        sViewsWithIds.put(R.id.btn_google, 20);
        sViewsWithIds.put(R.id.btn_skip, 21);
        sViewsWithIds.put(R.id.go_to_register, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.form_container_login, 24);
        sViewsWithIds.put(R.id.textViewCheckingAuth, 25);
        sViewsWithIds.put(R.id.loader, 26);
        sViewsWithIds.put(R.id.loading_text, 27);
        sViewsWithIds.put(R.id.code_access_enable, 28);
        sViewsWithIds.put(R.id.text_get_code, 29);
        sViewsWithIds.put(R.id.til_password_code, 30);
        sViewsWithIds.put(R.id.btn_enter_password_access, 31);
        sViewsWithIds.put(R.id.sign_in_button, 32);
        sViewsWithIds.put(R.id.login_button, 33);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 34);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 35);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 36);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 37);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 38);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 39);
    }

    /**
     * All bits are set at construction, so a pending bind is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 is the highest slot, 39, plus one for the root; adding an id to the table beyond 39
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LoginBindingBase's parameter order, not slot order; the root
        // ConstraintLayout from slot 0 is the seventh argument. Slots such as the app bar, toolbar
        // and guidelines are looked up but not handed on, so no field keeps them after
        // construction.
        super(bindingComponent, root
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.ProgressBar) bindings[26]
            , (com.facebook.login.widget.LoginButton) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.gms.common.SignInButton) bindings[32]
            , (com.branodex.util.GridItemImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            );
        // rootLayout is the slot-0 root, so this clears the root view's own tag before setRootTag
        // stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing it, since no field exists to take a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; afterwards hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
