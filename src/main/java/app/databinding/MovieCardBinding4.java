/*
 * Binds a movie card layout that has no variables. The constructor pulls nine views out of the
 * tree, hands them to MovieItemBinding in that class's parameter order, and marks the binding
 * dirty. Rebinding only clears the dirty mark, so the views keep whatever screen code puts in
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.branodex.R;

public final class MovieCardBinding4 extends MovieItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the mapped ids start at 1.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
        sViewsWithIds.put(R.id.hasNewEpisodes, 5);
        sViewsWithIds.put(R.id.movietitle, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.view_movie_rating, 8);
    }

    public MovieCardBinding4(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 9 slots: the root at 0 plus the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MovieCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold a view of its cast type, or these casts throw.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.branodex.util.GridItemImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );

        // Clears the layout tag on the root before setRootTag records this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 1 rather than all ones and asks ViewDataBinding to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs.
     */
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this reports no change for every call.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs after super returns, so the invalidateAll in the constructor
     * overwrites this start value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
