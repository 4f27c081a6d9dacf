/*
 * Abstract binding for an episode row that exposes six view references fixed at construction.
 * EpisodeItemBinding fills them from its mapped slots, and the static inflate method builds a
 * binding from the item_live_episode layout through the data-binding machinery.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public abstract class BaseEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout episodeLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView overview;
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;

    public static final int NO_ID = 0;
    public BaseEpisodeBinding(Object _bindingComponent, View _root, RelativeLayout episodeLayout, ImageView coverImage, TextView overview, TextView title, ProgressBar progressBar, TextView progressText) {
        // Zero observed local fields are registered, so data binding never routes a field change
        // to this binding.
        super(_bindingComponent, _root, 0);
        this.episodeLayout = episodeLayout;
        this.coverImage = coverImage;
        this.overview = overview;
        this.title = title;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public static BaseEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type of inflateInternal is inferred as BaseEpisodeBinding, so if the
        // layout yields another binding class the assignment throws ClassCastException; the
        // default component becomes the binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_episode, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
