/*
 * Concrete binding for a grid item layout rooted in a ConstraintLayout. Seven view ids map to
 * slots 1 to 7, and every one of the eight slots, root included, is handed to
 * BaseMovieGridItemBinding. After the base fields are set, the root tag is cleared through
 * rootLayout and the binding is marked dirty; executeBindings only resets dirtyFlags, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.branodex.util.GridItemImageView;

public final class MovieGridItemBinding extends BaseMovieGridItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(com.branodex.R.id.cardView, 1);
        viewIds.put(com.branodex.R.id.itemMovieImage, 2);
        viewIds.put(com.branodex.R.id.info_serie, 3);
        viewIds.put(com.branodex.R.id.movietitle, 4);
        viewIds.put(com.branodex.R.id.epoverview, 5);
        viewIds.put(com.branodex.R.id.rating_bar, 6);
        viewIds.put(com.branodex.R.id.view_movie_rating, 7);
    }

    public MovieGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: info_serie in slot 3 becomes infoSerieImage and
        // itemMovieImage in slot 2 becomes movieImage, so swapping these two arguments would
        // exchange the two images.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (TextView) bindings[5],
                (GridItemImageView) bindings[3],
                (GridItemImageView) bindings[2],
                (TextView) bindings[4],
                (RatingBar) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7]
        );
        // Reads the base field set from bindings[0], so it works only after super returns.
        this.rootLayout.setTag(null);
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
