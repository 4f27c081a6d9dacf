/*
 * Holds the movie card's views and exposes a few of them under extra names, without bound
 * variables. The constructor maps 22 slots through the id table and hands twelve of them to
 * MovieCardBindingBase2. The alias fields then copy references from base fields. executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class MovieCardBindingImpl extends MovieCardBindingBase2 {

    /**
     * Gives each mapped view id its slot; the root card layout is slot 0 and has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.infoHistory, 3);
        sViewsWithIds.put(R.id.movie_premuim, 4);
        sViewsWithIds.put(R.id.substitle, 5);
        sViewsWithIds.put(R.id.lineaTime, 6);
        sViewsWithIds.put(R.id.timeRemaning, 7);
        sViewsWithIds.put(R.id.language, 8);
        sViewsWithIds.put(R.id.textLanguage, 9);
        sViewsWithIds.put(R.id.mostrarTop10, 10);
        sViewsWithIds.put(R.id.mgenres, 11);
        sViewsWithIds.put(R.id.hasNewEpisodes, 12);
        sViewsWithIds.put(R.id.resume_progress_bar, 13);
        sViewsWithIds.put(R.id.blur, 14);
        sViewsWithIds.put(R.id.movietitle, 15);
        sViewsWithIds.put(R.id.view_movie_rating, 16);
        sViewsWithIds.put(R.id.year, 17);
        sViewsWithIds.put(R.id.corpoViews, 18);
        sViewsWithIds.put(R.id.deleteFromHistory, 19);
        sViewsWithIds.put(R.id.miniPlay, 20);
        sViewsWithIds.put(R.id.rating_bar, 21);
    }

    /**
     * -1 marks every bit pending before the first bind.
     */
    public long dirtyFlags = -1;
    /** The progress row and its text under the names the history card's observers use. */
    public final android.widget.LinearLayout progressBarContainer = progressLayout;
    /**
     * Field initializers run after the base constructor returns, so these read timeRemaining as
     * the base already assigned it; both names refer to that same TextView object.
     */
    public final android.widget.TextView watchProgressText = timeRemaining;
    public final android.widget.TextView progressText = timeRemaining;

    public MovieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the top slot, 21, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private MovieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters; the root ConstraintLayout from slot
        // 0 is the tenth argument. Slots not passed, such as the genres and year views, are not
        // held after construction.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.branodex.util.GridItemImageView) bindings[3]
            , (com.branodex.util.GridItemImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // rootLayout is the root view, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.rootLayout.setTag(null);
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag reset happens here, as there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
