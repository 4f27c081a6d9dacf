/*
 * Holds the image and ripple layout views of a ripple-wrapped image for subclasses to fill through
 * the constructor. It passes zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleImageBinding extends ViewDataBinding {
    public static final int NO_TAG;
    public final ImageView image;
    public final MaterialRippleLayout rippleLayout;

    static {
        NO_TAG = 0;
    }

    public RippleImageBinding(Object bindingComponent, View root, ImageView image,
        MaterialRippleLayout rippleLayout) {
                super(bindingComponent, root, 0);
                this.image = image;
                this.rippleLayout = rippleLayout;
    }
}
