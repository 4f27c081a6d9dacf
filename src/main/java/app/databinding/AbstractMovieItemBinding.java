/*
 * Holds a related-title row's poster, title and enclosing layout for a subclass to fill. The
 * constructor stores the three views and sets nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a related-title row: poster and title.
 */
public abstract class AbstractMovieItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ImageView posterImage;

    public final TextView titleText;

    public final LinearLayout itemLayout;

    public AbstractMovieItemBinding(Object _bindingComponent, View _root
            , ImageView posterImage
            , TextView titleText
            , LinearLayout itemLayout) {
        // The 0 is the count of observed fields, here none, so the row changes only when code sets
        // its views.
        super(_bindingComponent, _root, 0);
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.itemLayout = itemLayout;
    }
}
