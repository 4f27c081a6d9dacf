package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an episode detail row; only the cover image is kept.
 */
public abstract class BaseEpisodeDetailBinding extends ViewDataBinding {
    public final ImageView epcover;

    public BaseEpisodeDetailBinding(Object _bindingComponent, View _root
            , ImageView epcover) {
        super(_bindingComponent, _root, 0);
        this.epcover = epcover;
    }
}
