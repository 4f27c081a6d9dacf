/*
 * Binds one comment row. mapBindings fills nine slots from the root and eight ids, and the
 * constructor hands six of them to the parent: the options icon, the root layout, three text views
 * and the avatar. The status card, the time container and the profile layout are cast but kept
 * only as locals, so they get no field. With no variables or observed fields, setVariable,
 * executeBindings and onFieldChange do no view work, and the dirty flag only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.branodex.R;

public final class CommentItemBinding  extends AbstractCommentBinding  {

    /**
     * Ids map to slots 1 to 8. Slot 0 is the root RelativeLayout, passed to the parent as its
     * second argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_category_status, 1);
        sViewsWithIds.put(R.id.userProfile, 2);
        sViewsWithIds.put(R.id.userImg, 3);
        sViewsWithIds.put(R.id.text_view_name_item_comment, 4);
        sViewsWithIds.put(R.id.time_report, 5);
        sViewsWithIds.put(R.id.text_view_time_item_comment, 6);
        sViewsWithIds.put(R.id.more_comment_options, 7);
        sViewsWithIds.put(R.id.text_view_content_item_comment, 8);
    }

    /**
     * All bits are set at start; invalidateAll narrows this to 0x1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;


    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, CommentItemBinding.bindings(bindingComponent, root));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor, not slot order: slot 7 (more_comment_options)
        // comes first and slot 0, the root, comes second.
        super(bindingComponent, root,  
            (  ImageView) bindings[7]
            ,(  RelativeLayout) bindings[0]
            ,(TextView) bindings[8]
            ,(TextView) bindings[4]
            ,(TextView) bindings[6]
            ,(CircularImageView) bindings[3]
            );
        // A ClassCastException here means a view with that id has a different type in the layout.
        CardView cardViewCategoryStatus = (CardView) bindings[1];
        LinearLayout timeReport = (LinearLayout) bindings[5];
        RelativeLayout userProfile = (RelativeLayout) bindings[2];

        // rootLayout is the parent's field holding slot 0. Its tag is reset to null after mapping,
        // and setRootTag then ties the root view to this binding.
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
    public boolean setVariable(int variableId, Object variable) {  
        // Returns true for every id, including ids this layout never declares, and stores nothing.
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

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight ids.
        return ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
    }


}
