/*
 * Binds a login layout to the fields of FormBinding, with no variables to set. The constructor
 * collects forty-one slots with mapBindings, passes fifteen of them to the parent, then copies
 * three parent fields into extra final fields under other names. Each rebind only clears the dirty
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.branodex.R;

public final class LoginBinding extends FormBinding {

    /** The loader, the form and the e-mail input under the names the password-reset handlers use. */
    public final android.widget.RelativeLayout progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;

    /**
     * Gives each id its slot. Ids that are never passed to the parent, such as those at slots 35
     * to 40, still get a slot, which is dropped when the constructor ends.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backbutton, 4);
        sViewsWithIds.put(R.id.logo_image_top, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.form_container, 7);
        sViewsWithIds.put(R.id.emailForget, 8);
        sViewsWithIds.put(R.id.logo_image_top2, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.til_email, 13);
        sViewsWithIds.put(R.id.til_password, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.secundario, 16);
        sViewsWithIds.put(R.id.btn_facebook, 17);
        sViewsWithIds.put(R.id.btn_login, 18);
        sViewsWithIds.put(R.id.close, 19);
        sViewsWithIds.put(R.id.forget_password, 20);
        sViewsWithIds.put(R.id.go_to_register, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.form_container_login, 23);
        sViewsWithIds.put(R.id.tokenEnter, 24);
        sViewsWithIds.put(R.id.textview4, 25);
        sViewsWithIds.put(R.id.user_avatar, 26);
        sViewsWithIds.put(R.id.btn_upload_avatar, 27);
        sViewsWithIds.put(R.id.token_user_password, 28);
        sViewsWithIds.put(R.id.token_user, 29);
        sViewsWithIds.put(R.id.token_user_email, 30);
        sViewsWithIds.put(R.id.token_user_password_confirmation, 31);
        sViewsWithIds.put(R.id.btn_update_password, 32);
        sViewsWithIds.put(R.id.loader, 33);
        sViewsWithIds.put(R.id.loading_text, 34);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 35);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 36);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 37);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 38);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 39);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 40);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 41 slots: the root at 0 and the forty mapped ids at 1 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers. For example,
        // the second argument is the Button at slot 32 and the sixth is the RelativeLayout at slot
        // 33. A view of the wrong type at any of these ids throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // These assignments run after super returns, when the parent has already set loader,
        // formContainer and emailInput, so each alias holds the same object as its parent field.
        // Java also forbids placing them before the super call. The public constructor delegates
        // through this(...), so the final fields are assigned only here.
        this.progressBar = this.loader;
        this.formLayout = this.formContainer;
        this.emailInputLayout = this.emailInput;

        // Clears the tag on contentLayout before setRootTag stores this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since there are no variables to
        // hold.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings sets it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
