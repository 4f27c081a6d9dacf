/*
 * Gives typed access to the ten views of a movie grid item and offers a static inflate for the
 * item_movie layout. It reserves one observable-field slot, which MovieCardBinding3 uses for an
 * AdState object, and leaves bindData to subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

public abstract class ItemMovieBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView premiumText;
    @NonNull
    public final TextView ratingCountText;
    public ItemMovieBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, LinearLayout infoLayout, GridItemImageView posterImage, TextView genresText, TextView subtitleText, TextView titleText, RatingBar ratingBar, ConstraintLayout rootLayout, TextView premiumText, TextView ratingCountText) {
        // The 1 reserves one observable-field slot; MovieCardBinding3 handles that slot as local
        // field id 0 in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.genresText = genresText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.premiumText = premiumText;
        this.ratingCountText = ratingCountText;
    }
    /**
     * Inflates item_movie without attaching it. When root is non-null, LayoutInflater still uses
     * it to build layout parameters.
     */
    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // inflateInternal is generic, so the result is cast to this type before returning.
        return (ItemMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie, root, false, component);
    }
    /**
     * Subclasses decide what binding data means; MovieCardBinding3 leaves it empty.
     */
    public abstract void bindData();
}
