/*
 * Abstract binding base for the item_fav layout, holding its title, poster, subtitle and container
 * views as final fields. The static inflate builds the layout and its binding in one call, using
 * the default binding component. Because the base is given 0 observed fields, nothing here reacts
 * to data changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

abstract public class FavItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout favContainer;

    public FavItemBinding(Object _bindingComponent, View _root
    , TextView titleText
    , GridItemImageView posterImage
    , TextView subtitleText
    , LinearLayout favContainer) {
        // The 0 is the local field count, so this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.subtitleText = subtitleText;
        this.favContainer = favContainer;
    }

    /**
     * Returns a new, unattached binding for each call; the caller adds the root view to a parent
     * itself.
     */
    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // the default component, as DataBindingUtil.inflate passes it
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Because attachToParent is false, root only supplies layout params and may be null. The
        // cast throws if the binding built for R.layout.item_fav is not a FavItemBinding.
        return ((FavItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, false, component));
    }

}
