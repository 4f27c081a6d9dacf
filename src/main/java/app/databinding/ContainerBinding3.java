/*
 * Gives typed access to a FrameLayout container and a ConstraintLayout, both set once by a
 * subclass constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Views arrive already located, and the constructor only stores them.
     */
    public ContainerBinding3(Object _bindingComponent, View _root, FrameLayout containerLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }
}
