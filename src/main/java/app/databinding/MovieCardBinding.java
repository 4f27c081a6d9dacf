/*
 * Binds a movie card layout that carries no data variables. The constructor resolves the card's
 * child views and passes them, with the root ConstraintLayout, to MovieCardBindingBase. The
 * remaining methods only run a rebind cycle that writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

public final class MovieCardBinding extends MovieCardBindingBase  {

    /**
     * Slots 1 to 5 come from these ids; the root ConstraintLayout takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.movie_premuim, 3);
        viewIdMap.put(R.id.hasNewEpisodes, 4);
        viewIdMap.put(R.id.profileTitle, 5);
    }

    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of MovieCardBindingBase's constructor rather than slot order.
        // Each cast throws ClassCastException if the layout holds a different view class under
        // that id.
        super(bindingComponent, root, (FrameLayout) bindings[1],
        (LinearLayout) bindings[4],
        (GridItemImageView) bindings[2],
        (TextView) bindings[3],
        (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is this binding's only dirty bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without checking or storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
