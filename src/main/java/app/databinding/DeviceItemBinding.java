/*
 * Binds a device list item layout. The public constructor resolves the item's child views through
 * viewIdMap into an array, and the private constructor hands them to GenreCardBinding. The
 * dirty-flag methods keep the rebind cycle running without writing any value to a view.
 * executeBindings only clears the flags, so hasPendingBindings stays false after each rebind until
 * invalidateAll marks the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

import viewmodel.SettingsViewModel2;

public final class DeviceItemBinding extends GenreCardBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is left for
     * the root card, which is not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.info, 1);
        viewIdMap.put(com.branodex.R.id.deviceName, 2);
        viewIdMap.put(com.branodex.R.id.deviceModel, 3);
        viewIdMap.put(com.branodex.R.id.macadress, 4);
        viewIdMap.put(com.branodex.R.id.created, 5);
        viewIdMap.put(com.branodex.R.id.deleteDevice, 6);
    }

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at index 0 and the six mapped ids at indices 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of GenreCardBinding's constructor, not slot order.
        // If the layout holds a view of another class under one of these ids, the cast throws
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[5],
        (LinearLayout) bindings[6],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (CardView) bindings[0],
        (TextView) bindings[4]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x2, which keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A value of another type throws ClassCastException, while
        // null passes the cast.
        if (2 == variableId) {
            // the value is only type-checked, not stored
            SettingsViewModel2 settingsViewModel = (SettingsViewModel2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
}
