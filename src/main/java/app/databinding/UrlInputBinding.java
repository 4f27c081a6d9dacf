/*
 * Binds a two-field input form under a LinearLayout root: a name field and a URL field, each
 * inside a TextInputLayout. mapBindings fills five slots. The two layouts and the URL edit text go
 * to the parent, while the name edit text is kept only as a local. No variables or observables are
 * bound, so the rebind cycle only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branodex.R;

public final class UrlInputBinding  extends ContainerBinding  {

    /**
     * Each layout is followed by its edit text: slots 1 and 2 belong to the name, slots 3 and 4 to
     * the URL.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.layout_url, 3);
        sViewsWithIds.put(R.id.url, 4);
    }

    /**
     * All bits are set at start. invalidateAll narrows this to 0x1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;


    public UrlInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, UrlInputBinding.bindings(bindingComponent, root));
    }

    private UrlInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the name edit text, is not passed on. The parent receives slots 1, 3 and 4 in
        // that order.
        super(bindingComponent, root,
            (TextInputLayout) bindings[1],
            (TextInputLayout) bindings[3],
            (TextInputEditText) bindings[4]
            );
        TextInputEditText nameInput = (TextInputEditText) bindings[2];
        ((LinearLayout) bindings[0]).setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {  
        // Returns true for every id and stores nothing.
        boolean variableSet = true;

            return variableSet;
    }

        @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    }


}
