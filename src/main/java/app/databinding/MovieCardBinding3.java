/*
 * Fills ItemMovieBinding's fields from an eleven-slot view array and observes one AdState object.
 * Dirty flags use two bits: 0x1 marks an ad state change and 0x2 a full invalidation. The
 * constructor sets 0x2 and queues a rebind. executeBindings clears both bits without touching any
 * view, and setVariable accepts only variable id 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads2.AdState;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

public final class MovieCardBinding3 extends ItemMovieBinding {

    /**
     * Ids fill slots 1 to 10; slot 0 is the CardView root, which gets no field of its own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.itemMovieImage, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
        sViewsWithIds.put(R.id.movie_premuim, 5);
        sViewsWithIds.put(R.id.substitle, 6);
        sViewsWithIds.put(R.id.hasNewEpisodes, 7);
        sViewsWithIds.put(R.id.movietitle, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.view_movie_rating, 10);
    }

    public MovieCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries: the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MovieCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (cardView) becomes frameContainer, slot 1 becomes rootLayout and slot 7 becomes
        // infoLayout.
        super(bindingComponent, root, (FrameLayout) bindings[2], (LinearLayout) bindings[7], (GridItemImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (RatingBar) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[10]);
        ((CardView) bindings[0]).setTag(null);
        // The CardView root's plain tag is cleared first, and setRootTag then stores this binding
        // on the root.
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, kept apart from 0x1, which only onChangeAdState
            // sets.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 2 is accepted. The cast means a non-AdState value throws ClassCastException and
        // null passes, and the value is not stored. Every other id returns false.
        if (2 == variableId) {
            AdState adState = (AdState) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single slot reserved by the 1 passed to ItemMovieBinding's
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdState((AdState) object, fieldId);
        }
        return false;
    }
    @Override
    public final void bindData() {
    }
    private boolean onChangeAdState(AdState adState, int fieldId) {
        // A fieldId of 0 means the whole object changed. Only then is bit 0x1 set and true
        // returned, which makes the base class request a rebind. Changes to individual properties
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears both bits: 0x3 becomes 0, and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
