/*
 * Binds a profile layout into ProfileBaseBinding. The layout has a LinearLayout root and thirteen
 * views mapped by id: avatar, name, email, verified-email text, logout, edit, subscribed,
 * subscribe and login controls, and four footer buttons. The public constructor walks the tree
 * once into a fourteen-slot array. The private one passes thirteen views to the base class, tags
 * the root and queues a first bind, and a bind pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

public final class ProfileBinding2 extends ProfileBaseBinding {

    /**
     * Slots 1 to 13 come from this map, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.user_profile_name, 2);
        sViewsWithIds.put(R.id.user_profile_email, 3);
        sViewsWithIds.put(R.id.verified_email, 4);
        sViewsWithIds.put(R.id.logout, 5);
        sViewsWithIds.put(R.id.user_profile_edit, 6);
        sViewsWithIds.put(R.id.user_subscribed_btn, 7);
        sViewsWithIds.put(R.id.btn_subscribe, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.footer_facebook, 10);
        sViewsWithIds.put(R.id.footer_twitter, 11);
        sViewsWithIds.put(R.id.footer_instagram, 12);
        sViewsWithIds.put(R.id.footer_telegram, 13);
    }

    public ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 entries: the root plus the thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order. It starts with slot 9 (btn_login)
        // and then slot 8 (btn_subscribe). The four footer ImageButtons follow as slots 10, 12, 13
        // and 11, and logout (slot 5) comes after them.
        super(bindingComponent, root,
            (LinearLayout) bindings[9], (LinearLayout) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[12], (ImageButton) bindings[13], (ImageButton) bindings[11], (ImageButton) bindings[5], (GridItemImageView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The LinearLayout root (slot 0) has its plain tag cleared just before setRootTag records
        // this binding on it.
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Moves the flags from the all-ones start value to 0x1 and requests a rebind.
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no rebind follows a change.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets the flags to 0 without updating any view, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
