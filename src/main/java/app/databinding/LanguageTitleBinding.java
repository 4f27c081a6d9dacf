/*
 * Binds a language row layout to RowSubtitleBinding. Three ids are mapped; the two TextViews in
 * slots 2 and 3 go to the superclass, and langName in slot 1 is located but not kept. Construction
 * marks the binding dirty, and executeBindings just clears that mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LanguageTitleBinding extends RowSubtitleBinding {

    /**
     * Three ids fill slots 1 to 3; adding slot 0 for the root gives the 4 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branodex.R.id.langName, 1);
        sViewsWithIds.put(com.branodex.R.id.eptitle, 2);
        sViewsWithIds.put(com.branodex.R.id.movie_premuim, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LanguageTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LanguageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the eptitle view and bindings[3] is movie_premuim; both are cast to
        // TextView, so changing either view's type in the layout would make this cast fail at
        // runtime.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means hasPendingBindings already reports
                // true when the rebind request goes out.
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
        // Every variable id is reported as accepted even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
