/*
 * Binds an expandable comment section whose only bound value is a title string. setVariable or
 * setTitle stores the title, sets dirty bit 0 and requests a rebind, and executeBindings later
 * copies the title into titleView. invalidateAll sets bit 1 instead. executeBindings treats either
 * bit as a reason to rewrite the text, so a full rebind also pushes the current title. The flags
 * are read and cleared under the object's lock, while the view write happens outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;
import com.branodex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCommentBinding extends ExpandableHeaderBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: title changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.expansion_header, 2);
        viewIdMap.put(R.id.expandable_layout, 3);
        viewIdMap.put(R.id.divider1, 4);
        viewIdMap.put(R.id.divider2, 5);
        viewIdMap.put(R.id.layout_comment, 6);
        viewIdMap.put(R.id.comment, 7);
    }

    public ExpandableCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the root LinearLayout and index 1 is the title view. The title
        // is not in viewIdMap, so mapBindings finds it by its binding tag. Indices 2 to 7 come
        // from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ExpandableCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1],
        (View) bindings[4],
        (View) bindings[5],
        (ExpandableLayout) bindings[3],
        (ExpansionHeader) bindings[2]);
        // Clears the binding tags on the title and root once mapBindings has resolved them.
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the title; a value that is not a String throws ClassCastException.
        if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 4, the same id setVariable accepts for the title.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setTitle call that
        // arrives during the view update then marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textUtilsTitle = null;
        java.lang.String Title = this.title;

        // Example: after setTitle alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Both give a nonzero result when masked with 0x3, so the text is set either way. With 0
        // the view is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                textUtilsTitle = Title;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textUtilsTitle);
        }
    }
}
