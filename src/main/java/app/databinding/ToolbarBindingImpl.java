/*
 * Binds the included toolbar: mapBindings fills two slots, the root Toolbar and the logo image,
 * which are passed to the base in reverse slot order. The binding then tags the root and
 * invalidates. executeBindings only clears the flag because there are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class ToolbarBindingImpl extends IncludedToolbarBinding {

    /**
     * The logo image is slot 1; the root toolbar takes slot 0 without an entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_top, 1);
    }

    public long dirtyFlags = -1;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // toolbar is the root view, so this clears its tag before setRootTag.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Sets the single flag bit and asks for a rebind.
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
        // Accepts every id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag completes the bind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
