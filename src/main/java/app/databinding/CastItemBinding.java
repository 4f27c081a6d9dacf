/*
 * Binds a cast list item layout to its ProfileItemBinding fields. The static id table tells
 * mapBindings where to place the image and title views, and the private constructor passes them to
 * the superclass. The rebind cycle only raises and clears a dirty flag, because this class
 * evaluates no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CastItemBinding extends ProfileItemBinding {

    /**
     * Maps view ids to slots in the bindings array; no id uses slot 0, which the constructor casts
     * to the LinearLayout, so two ids need an array of 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branodex.R.id.itemCastImage, 1);
        sViewsWithIds.put(com.branodex.R.id.casttitle, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CastItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the binding tag on the inherited container once mapping is done; setRootTag then
        // links this binding to the root view.
        this.container.setTag(null);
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
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and reports them as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
