/*
 * Binds item_download, which has no variables. The library fills a two-slot array, with the root
 * row at 0 and the title text at 1 from the id table. The constructor casts both slots into the
 * base fields. The dirty flags only record that a rebind, which does nothing but clear them, is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

/**
 * Binding for item_download; it has no variables.
 */
public final class ItemDownloadBindingImpl extends ItemDownloadBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title needs an id entry. The row itself is reached as the tagged root in slot 0
        // and becomes itemLayout.
        sViewsWithIds.put(R.id.title_text, 1);
    }

    public long mDirtyFlags = -1;

    public ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots cover the root plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
