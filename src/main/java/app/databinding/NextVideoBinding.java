/*
 * Binds the next-video overlay. A fifteen-entry id table and mapBindings gather sixteen views, and
 * the constructor passes all of them to the parent in the parent's own argument order, including
 * the root FrameLayout at slot 0. The overlay has no binding expressions, so the lifecycle methods
 * only manage the dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class NextVideoBinding  extends AbstractVideoNextBinding  {

    /**
     * Slot numbers follow the id order here, 1 to 15. The constructor reads them out of that
     * order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_cover_media, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.left_info, 3);
        sViewsWithIds.put(R.id.text_view_video_next_name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.view_movie_rating, 6);
        sViewsWithIds.put(R.id.textViewVideoRelease, 7);
        sViewsWithIds.put(R.id.text_view_video_next_release_date, 8);
        sViewsWithIds.put(R.id.text_overview_label, 9);
        sViewsWithIds.put(R.id.close_media_ended, 10);
        sViewsWithIds.put(R.id.nextPlayLayout, 11);
        sViewsWithIds.put(R.id.text_view_video_time_remaining, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.image_view_movie_next, 14);
        sViewsWithIds.put(R.id.miniPlay, 15);
    }

    /**
     * Starts with all bits set, so a rebind counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1L;


    public NextVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, NextVideoBinding.bindings(bindingComponent, root));
    }

    private NextVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering in practice: the first argument is slot 13 (cardView), the third is slot
        // 0 (the root) and the last is slot 6 (view_movie_rating). If a view changes type in the
        // layout, its cast here must change to match.
        super(bindingComponent, root,  
            (FrameLayout) bindings[13]
            ,(ImageView) bindings[10]
            ,(FrameLayout) bindings[0]
            ,(ImageView) bindings[14]
            ,(LinearLayout) bindings[3]
            ,(ImageView) bindings[15]
            ,(ImageView) bindings[1]
            ,(FrameLayout) bindings[11]
            ,(ProgressBar) bindings[2]
            ,(RatingBar) bindings[5]
            ,(TextView) bindings[9]
            ,(TextView) bindings[4]
            ,(TextView) bindings[8]
            ,(TextView) bindings[7]
            ,(TextView) bindings[12]
            ,(TextView) bindings[6]
            );
        // The root's tag is reset to null after mapping, and setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 and schedules a rebind. That rebind only sets the flags back to zero.
     */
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

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {  
        boolean variableSet = true;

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

    /**
     * 16 slots: the root plus fifteen ids, with no included layouts.
     */
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
    }


}
