/*
 * Concrete binding for a container layout that binds no variables. The public constructor maps the
 * tagged views into two slots, keeps the root FrameLayout, clears binding tags and calls
 * invalidateAll; the scheduled rebind runs executeBindings, which only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ContainerBinding2 extends BaseContainerBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Nonzero until executeBindings runs; invalidateAll sets it to 1, and hasPendingBindings
     * reports any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // With a null id map, slots are filled only from binding tags: slot 0 is the root
        // FrameLayout and slot 1 a RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
