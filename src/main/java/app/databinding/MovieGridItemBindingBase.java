/*
 * Declares the movie grid cell's binding with four typed view fields, each assigned once from the
 * constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieGridItemBindingBase extends ViewDataBinding {
    public final ImageView movieImage;
    public final TextView genresText;
    public final TextView titleText;
    public final LinearLayout premiumContainer;
    public MovieGridItemBindingBase(Object _bindingComponent, View _root, ImageView movieImage, TextView genresText, TextView titleText, LinearLayout premiumContainer) {
        // The 0 reserves no observable field slots, so no LiveData or observable can be registered
        // on this binding.
        super(_bindingComponent, _root, 0);
            this.movieImage = movieImage;
            this.genresText = genresText;
            this.titleText = titleText;
            this.premiumContainer = premiumContainer;
    }
}
