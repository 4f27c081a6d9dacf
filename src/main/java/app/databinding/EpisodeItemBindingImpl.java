/*
 * Holds the views of an episode row and does the binding bookkeeping for it, with no bound
 * variables or expressions. The constructor has mapBindings fill a 10-slot array using the id
 * table and casts the slots into the base class's typed fields. It then marks the binding dirty,
 * and executeBindings later only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class EpisodeItemBindingImpl extends EpisodeItemBindingBase {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root frame and has no
     * entry, so the highest slot, 9, sets the array size of 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.mPlay, 4);
        sViewsWithIds.put(R.id.PlayButtonIcon, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
        sViewsWithIds.put(R.id.epnumber, 7);
        sViewsWithIds.put(R.id.eptitle, 8);
        sViewsWithIds.put(R.id.epoverview, 9);
    }
    public final android.widget.FrameLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example the
        // episode number text is slot 7 but the third view argument.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's own tag before setRootTag records this binding against the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
