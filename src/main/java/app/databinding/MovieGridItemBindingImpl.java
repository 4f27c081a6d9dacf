/*
 * Binds the movie grid cell: mapBindings fills five slots from the root using the id table, four
 * of them are cast into the base class's fields, and the binding is then invalidated. Because
 * there are no variables, each rebind only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class MovieGridItemBindingImpl extends MovieGridItemBindingBase {

    /**
     * The root is slot 0; the listed ids take slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
    }

    public long dirtyFlags = -1;

    public MovieGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MovieGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order; premiumContainer receives slot 0, the root
        // LinearLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Because premiumContainer is the root, this clears the root's tag ahead of setRootTag.
        this.premiumContainer.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
