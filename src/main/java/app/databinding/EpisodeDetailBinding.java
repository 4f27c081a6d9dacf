/*
 * Concrete binding for an episode detail layout rooted in a FrameLayout. Seven ids map to slots 1
 * to 7, and the private constructor hands the view in slot 2, id epcover, to
 * BaseEpisodeDetailBinding, keeps slot 0 as rootLayout, clears its tag and marks the binding
 * dirty. No variables or observed fields are bound, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class EpisodeDetailBinding extends BaseEpisodeDetailBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.branodex.R.id.epLayout, 1);
        viewIds.put(com.branodex.R.id.epcover, 2);
        viewIds.put(com.branodex.R.id.mPlay, 3);
        viewIds.put(com.branodex.R.id.PlayButtonIcon, 4);
        viewIds.put(com.branodex.R.id.movieName, 5);
        viewIds.put(com.branodex.R.id.movieGenre, 6);
        viewIds.put(com.branodex.R.id.epoverview, 7);
    }

    public EpisodeDetailBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots cover the root in slot 0 and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private EpisodeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the rebind scheduled by
            // requestRebind runs executeBindings.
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
