/*
 * Concrete binding for an episode row rooted in a FrameLayout. Eight view ids map to slots 1 to 8,
 * and the private constructor passes six of those views to BaseEpisodeBinding in the base's
 * parameter order, keeps slot 0 as rootLayout and clears its tag. invalidateAll then schedules a
 * rebind whose executeBindings only resets dirtyFlags, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class EpisodeItemBinding extends BaseEpisodeBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, is set to 1 by invalidateAll inside the constructor, and drops to 0 after the
     * first rebind.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // Each id's number is its index in the bindings array; for example eptitle in slot 5
        // becomes the base title field and epoverview in slot 6 the overview field.
        viewIds.put(com.branodex.R.id.epLayout, 1);
        viewIds.put(com.branodex.R.id.epcover, 2);
        viewIds.put(com.branodex.R.id.mPlay, 3);
        viewIds.put(com.branodex.R.id.view_islive, 4);
        viewIds.put(com.branodex.R.id.eptitle, 5);
        viewIds.put(com.branodex.R.id.epoverview, 6);
        viewIds.put(com.branodex.R.id.resume_progress_bar, 7);
        viewIds.put(com.branodex.R.id.timeRemaning, 8);
    }

    /**
     * 9 slots: root plus ids 1 through 8.
     */
    public EpisodeItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order to base parameters: 1 layout, 2 cover, 6 overview, 5 title, 7 progress, 8
        // progress text.
        super(bindingComponent, root,
                (RelativeLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (android.widget.ProgressBar) bindings[7],
                (TextView) bindings[8]);
        // Slot 0 is the root; its tag is cleared so the view no longer carries the layout's
        // binding tag before setRootTag attaches this binding to it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this )
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
}
