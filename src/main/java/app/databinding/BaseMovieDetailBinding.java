/*
 * Abstract binding for a detail layout, holding nine final view references set once in the
 * constructor. MovieDetailBinding2 fills them from its mapped slots, and its rootLayout is the
 * layout's root view, whose binding tag the subclass clears after this constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.branodex.util.GridItemImageView;

public abstract class BaseMovieDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton downloadEpisode;

    @NonNull
    public final ReadMoreTextView overview;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final GridItemImageView imageBackground;

    @NonNull
    public final GridItemImageView itemMovieImage;

    @NonNull
    public final TextView genres;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView viewMovieViews;

    public static final int NO_ID = 0;
    public BaseMovieDetailBinding(Object _bindingComponent, View _root, ImageButton downloadEpisode, ReadMoreTextView overview, TextView episodeTitle, GridItemImageView imageBackground, GridItemImageView itemMovieImage, TextView genres, LinearLayout rootLayout, TextView subtitle, TextView viewMovieViews) {
        // No local fields are observed; the nine fields are assigned right after super, so the
        // subclass can read them as soon as this constructor returns.
        super(_bindingComponent, _root, 0);
        this.downloadEpisode = downloadEpisode;
        this.overview = overview;
        this.episodeTitle = episodeTitle;
        this.imageBackground = imageBackground;
        this.itemMovieImage = itemMovieImage;
        this.genres = genres;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.viewMovieViews = viewMovieViews;
    }
}
