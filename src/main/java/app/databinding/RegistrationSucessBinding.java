/*
 * Binds the registration-success layout, which has no variables. The constructor maps the tagged
 * views into an array and passes the back button, splash image and toolbar to the base. The dirty
 * flag then only marks that one empty binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

/**
 * Binding for registration_sucess; it has no variables.
 */
public final class RegistrationSucessBinding extends AbstractRegistrationSucessBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
    }

    public long mDirtyFlags = -1;

    public RegistrationSucessBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: slot 0 holds the root layout and slots 1 to 3 follow
        // sViewsWithIds (splash image, toolbar, back button).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RegistrationSucessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes them in the order back button (slot 3), splash image (slot 1), toolbar
        // (slot 2).
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so the binding pass only clears the pending flag
            // that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
