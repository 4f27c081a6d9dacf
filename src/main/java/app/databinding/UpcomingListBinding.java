/*
 * Concrete binding for a list screen rooted in a ConstraintLayout. Thirteen view ids map to slots
 * 1 to 13, and the private constructor passes seven views (the root, a CircleIndicator2, an
 * ImageView, a LinearLayout, a ProgressBar, a RecyclerView and a Toolbar) to
 * BaseUpcomingListBinding. It then clears the tag on the inherited rootLayout and marks the
 * binding dirty; executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public final class UpcomingListBinding extends BaseUpcomingListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Values are indexes into bindings; for example recycler_view_upcoming in slot 4 is passed
        // as the RecyclerView and noResults in slot 7 as the LinearLayout.
        viewIds.put(com.branodex.R.id.app_bar_layout, 1);
        viewIds.put(com.branodex.R.id.toolbar, 2);
        viewIds.put(com.branodex.R.id.logo_image_top, 3);
        viewIds.put(com.branodex.R.id.recycler_view_upcoming, 4);
        viewIds.put(com.branodex.R.id.indicator, 5);
        viewIds.put(com.branodex.R.id.progress_bar, 6);
        viewIds.put(com.branodex.R.id.noResults, 7);
        viewIds.put(com.branodex.R.id.tubi_tv_controller_guideline_top, 8);
        viewIds.put(com.branodex.R.id.tubi_tv_controller_guideline_left, 9);
        viewIds.put(com.branodex.R.id.tubi_tv_controller_guideline_right, 10);
        viewIds.put(com.branodex.R.id.tubi_tv_controller_guideline_bottom, 11);
        viewIds.put(com.branodex.R.id.tubi_tv_controller_guideline_seek_left, 12);
        viewIds.put(com.branodex.R.id.tubi_tv_controller_guideline_seek_right, 13);
    }

    public UpcomingListBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 plus ids 1 through 13; a slot number at or above the array
        // size would overflow it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private UpcomingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, slots 0, 5, 3, 7, 6, 4, 2, not slot order.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (CircleIndicator2) bindings[5],
                (ImageView) bindings[3],
                (LinearLayout) bindings[7],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[2]
        );
        // rootLayout is inherited from the base class, so this call must come after super.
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
