/*
 * Concrete binding for the main screen layout, rooted in a ConstraintLayout. Twelve view ids map
 * to slots 1 to 12; the private constructor passes nine of these views (several FrameLayouts, two
 * BannerView types, a RelativeLayout and the BottomNavigationView) to MainBindingBase in the order
 * its parameters expect, then clears the root tag and marks the binding dirty. No variables are
 * bound, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding extends MainBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(com.branodex.R.id.app_bar_layout, 1);
        viewIds.put(com.branodex.R.id.view_pager, 2);
        viewIds.put(com.branodex.R.id.fragment_container, 3);
        viewIds.put(com.branodex.R.id.VungleBannerContainerIron, 4);
        viewIds.put(com.branodex.R.id.bannerAppNext, 5);
        viewIds.put(com.branodex.R.id.maxAdView, 6);
        viewIds.put(com.branodex.R.id.bannerContainerIron, 7);
        viewIds.put(com.branodex.R.id.unity_banner_view_container, 8);
        viewIds.put(com.branodex.R.id.banner_container, 9);
        viewIds.put(com.branodex.R.id.ad_view_container, 10);
        viewIds.put(com.branodex.R.id.appodealBannerView, 11);
        viewIds.put(com.branodex.R.id.navigation, 12);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus ids 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: maxAdView sits in slot 6
        // and is the seventh argument, navigation in slot 12 the eighth; the second BannerView is
        // written fully qualified because the imported simple name already refers to another
        // class.
        super(bindingComponent, root,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[10],
                (BannerView) bindings[11],
                (com.appnext.banners.BannerView) bindings[5],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[6],
                (BottomNavigationView) bindings[12],
                (RelativeLayout) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the resulting executeBindings clears
        // dirtyFlags without touching any view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
