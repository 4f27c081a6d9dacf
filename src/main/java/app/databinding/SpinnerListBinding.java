/*
 * Declares the container, spinner and RecyclerView of a spinner-over-list layout for a subclass to
 * supply through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SmartMaterialSpinner spinner;
    @NonNull
    public final RecyclerView recyclerView;

    public SpinnerListBinding(Object _bindingComponent, View _root, FrameLayout container, SmartMaterialSpinner spinner,
                               RecyclerView recyclerView) {
        // Zero observable-field slots, so these views only change when code that holds the binding
        // updates them directly.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
    }
}
