/*
 * Binds a movie detail layout into MovieDetailBaseBinding from a twenty-one-slot view array. Ten
 * of the views, the ConstraintLayout root among them, go to base class fields. The other eleven
 * are read only so their types are checked. One AdState is observed through local field 0, with
 * bit 0x1 for its change and 0x2 for a full invalidation, and a bind pass only clears those bits.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads2.AdState;

import com.branodex.R;
import com.branodex.util.GridItemImageView;
import com.branodex.util.Outline;

public final class MovieDetailBinding3 extends MovieDetailBaseBinding {

    /**
     * The map fills slots 1 to 20; slot 0 is the root, so the array needs 21 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.substitle, 4);
        sViewsWithIds.put(R.id.nameType, 5);
        sViewsWithIds.put(R.id.language, 6);
        sViewsWithIds.put(R.id.textLanguage, 7);
        sViewsWithIds.put(R.id.typeCinema, 8);
        sViewsWithIds.put(R.id.cinema, 9);
        sViewsWithIds.put(R.id.hasNewEpisodes, 10);
        sViewsWithIds.put(R.id.blur, 11);
        sViewsWithIds.put(R.id.year, 12);
        sViewsWithIds.put(R.id.corpoViews, 13);
        sViewsWithIds.put(R.id.views, 14);
        sViewsWithIds.put(R.id.miniPlay, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.movietitle, 17);
        sViewsWithIds.put(R.id.rating_bar, 18);
        sViewsWithIds.put(R.id.view_movie_rating, 19);
        sViewsWithIds.put(R.id.mgenres, 20);
    }

    public MovieDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 21-entry array that the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots appear out of sequence.
        // bindings[0] is the root ConstraintLayout, later reached as rootLayout, and slot 20
        // (mgenres) is cast to Outline.
        super(bindingComponent, root,
            (FrameLayout) bindings[1], (LinearLayout) bindings[10], (GridItemImageView) bindings[2], (Outline) bindings[20], (TextView) bindings[3], (TextView) bindings[17], (RatingBar) bindings[18], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[19]);
        // These views have no fields; the casts only check their types.
        LinearLayout blurLayout = (LinearLayout) bindings[11];
        TextView cinemaText = (TextView) bindings[9];
        LinearLayout viewsLayout = (LinearLayout) bindings[13];
        LinearLayout languageLayout = (LinearLayout) bindings[6];
        TextView miniPlayText = (TextView) bindings[15];
        TextView nameTypeText = (TextView) bindings[5];
        LinearLayout shareLayout = (LinearLayout) bindings[16];
        TextView languageText = (TextView) bindings[7];
        LinearLayout cinemaTypeLayout = (LinearLayout) bindings[8];
        TextView viewsText = (TextView) bindings[14];
        TextView yearText = (TextView) bindings[12];
        // rootLayout is the root view from slot 0, so its plain tag is cleared before setRootTag
        // records this binding on it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit 0x2, replacing the all-ones start value, then
            // schedules a bind pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A set 0x1 or 0x2 bit both count as pending.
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
        // Only variable id 2 is taken. A value that is not an AdState throws ClassCastException,
        // null passes, and nothing is kept. Any other id gets false.
        if (2 == variableId) {
            AdState adState = (AdState) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the one observed slot; all other slots report no change.
            case 0 :
                return onChangeAdState((AdState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdState(AdState adState, int fieldId) {
        // Reacts only to fieldId 0, a whole-object change: it sets 0x1 and returns true so the
        // base class schedules a rebind. Any other field id returns false.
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
        // Drops every bit, so after this call hasPendingBindings returns false until the next
        // invalidation or AdState change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
