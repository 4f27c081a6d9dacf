package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views shared by episode rows. Subclasses resolve them from their own layout and
 * must pass them in this constructor order.
 */
public abstract class BaseEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout episodeLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView overview;
    @NonNull
    public final TextView title;

    /**
     * Android resource ids are never 0, so 0 marks "no id".
     */
    public static final int NO_ID = 0;
    /**
     * Registers zero observable local fields, so nothing here can trigger a rebind on its own.
     */
    public BaseEpisodeBinding(Object _bindingComponent, View _root, RelativeLayout episodeLayout, ImageView coverImage, TextView overview, TextView title) {
        super(_bindingComponent, _root, 0);
        this.episodeLayout = episodeLayout;
        this.coverImage = coverImage;
        this.overview = overview;
        this.title = title;
    }
}
