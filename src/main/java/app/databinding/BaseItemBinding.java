/*
 * Holds typed references to the views of an item layout, so code can reach each view without
 * looking up its id. A subclass passes every view into the constructor, and the final fields never
 * change afterwards. The static block sets DEFAULT_VALUE to 0 when the class loads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseItemBinding(Object _bindingComponent, View _root
        , FrameLayout frameContainer, ImageView iconImage, TextView titleText, TextView subtitleText
        , TextView durationText, ConstraintLayout rootLayout) {
        // The zero tells ViewDataBinding that this binding observes no local fields, so nothing
        // here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.rootLayout = rootLayout;
    }

}
