/*
 * Concrete binding for a movie detail layout whose root is a LinearLayout. Twelve view ids map to
 * slots 1 to 12, and the private constructor passes nine views, the root from slot 0 included, to
 * BaseMovieDetailBinding, which keeps them in final fields. The root tag is then cleared through
 * the inherited rootLayout field and the binding is marked dirty; executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.branodex.util.GridItemImageView;

public final class MovieDetailBinding2 extends BaseMovieDetailBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot numbers are array indexes; for example mgenres in slot 8 becomes the genres field
        // and substitle in slot 6 the subtitle field.
        viewIds.put(com.branodex.R.id.itemMovieImage, 1);
        viewIds.put(com.branodex.R.id.imageBackground, 2);
        viewIds.put(com.branodex.R.id.play, 3);
        viewIds.put(com.branodex.R.id.resume_progress_bar, 4);
        viewIds.put(com.branodex.R.id.eptitle, 5);
        viewIds.put(com.branodex.R.id.substitle, 6);
        viewIds.put(com.branodex.R.id.viewMovieViews, 7);
        viewIds.put(com.branodex.R.id.mgenres, 8);
        viewIds.put(com.branodex.R.id.timeRemaning, 9);
        viewIds.put(com.branodex.R.id.time, 10);
        viewIds.put(com.branodex.R.id.downloadEpisode, 11);
        viewIds.put(com.branodex.R.id.epoverview, 12);
    }

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 11 is downloadEpisode, 12 overview, 5
        // episodeTitle, 2 imageBackground, 1 itemMovieImage, then 8, 0, 6 and 7; a cast that does
        // not match the layout throws ClassCastException here.
        super(bindingComponent, root,
                (ImageButton) bindings[11],
                (ReadMoreTextView) bindings[12],
                (TextView) bindings[5],
                (GridItemImageView) bindings[2],
                (GridItemImageView) bindings[1],
                (TextView) bindings[8],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[7]
        );
        // Must follow super, because rootLayout is assigned inside the base constructor from
        // bindings[0].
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
