/*
 * Fills BaseMovieImageBinding with the four views of a movie image row: the FrameLayout root, an
 * image, a premium text and a progress bar. Construction walks the tree once, clears the root's
 * tag, records the binding on the root and queues a first bind. With no variables or observed
 * fields, bind passes only reset the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class MovieImageBinding extends BaseMovieImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    /**
     * Delegates to the private constructor so that the tree walk happens only once.
     */
    public MovieImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: FrameLayout root at 0, image at 1, premium text at 2, progress bar at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MovieImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as frameContainer, and titleText receives the movie_premuim
        // view from slot 2.
        super(bindingComponent, root,
            (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0],
            (android.widget.ProgressBar) bindings[3]);
        // frameContainer is the root view itself, so this clears the root's plain tag before
        // setRootTag stores the binding.
        this.frameContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x1 and asks for a bind pass.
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
        // Every id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the bit, and no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
