/*
 * Binds a genre card layout into CardItemBinding. Four ids are looked up through the static table.
 * The card, name text and background image go to the superclass, while the lyt_parent view is
 * mapped but not handed on. With no expressions to evaluate, the rebind cycle only sets and clears
 * a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class GenreDiscoverBinding extends CardItemBinding {

    /**
     * Ids take slots 1 to 4 and slot 0 is kept for the root, which is why mapBindings is asked for
     * 5 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.discoverCardView, 2);
        sViewsWithIds.put(R.id.imageBackground, 3);
        sViewsWithIds.put(R.id.genreName, 4);
    }

    public long mDirtyFlags = -1L;

    public GenreDiscoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots are passed in the order card view (2), name text (4), image (3), which is not the
     * table order, so check the indexes when changing either.
     */
    private GenreDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout in slot 0 has its tag cleared on the line above before setRootTag
        // stores this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written under the instance lock, since requestRebind may lead to
        // executeBindings running later on another call path.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending state; no view is written, so a rebind leaves the views
        // unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
