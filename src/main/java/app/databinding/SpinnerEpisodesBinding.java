/*
 * Binds an episodes panel: a spinner and a recycler under a LinearLayout root. mapBindings fills
 * three slots, and the constructor casts the spinner and the list into locals and passes only the
 * component and root to the parent. setVariable accepts id 2 as a PlayerStateHolder but stores
 * nothing, and executeBindings only clears the dirty flag, so binding sets no view state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.branodex.R;

import player.ui.PlayerStateHolder;

public final class SpinnerEpisodesBinding  extends BaseContainerBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recycler_view_episodes, 2);
    }

    /**
     * -1 at start. invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;


    public SpinnerEpisodesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SpinnerEpisodesBinding.bindings(bindingComponent, root));
    }

    private SpinnerEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A view of the wrong type at slot 1 or 2 fails here with ClassCastException, even though
        // neither view is kept.
        SmartMaterialSpinner episodesSpinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView episodesRecycler = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {  
        boolean variableSet = true;
        // Id 2 is accepted and cast, so a non-null value of another type throws
        // ClassCastException. Any other id returns false.
        if (2 == variableId) {
            PlayerStateHolder state = (PlayerStateHolder) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

        @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two ids.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
    }


}
