/*
 * Holds the views of one episode row for the data binding library: the row layout, cover, season
 * and title text, overview, a progress bar with a remaining-size label, and a play icon. The
 * constructor only stores views that have already been located. inflate asks the library to build
 * the binding registered for item_episode.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

/**
 * Base for an episode row with its cover, numbers, overview, watch progress and play button.
 */
public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    public final RelativeLayout episodeLayout;

    public final ImageView poster;

    public final TextView season;

    public final TextView overview;

    public final TextView title;

    public final ProgressBar progressBar;

    public final TextView sizeRemaining;

    public final ImageView playButton;

    /**
     * Arguments are positional. season, overview, title and sizeRemaining are all TextViews, so
     * swapping two would compile and run but put text in the wrong view.
     */
    public EpisodeItemBindingBase(Object _bindingComponent, View _root
            , RelativeLayout episodeLayout
            , ImageView poster
            , TextView season
            , TextView overview
            , TextView title
            , ProgressBar progressBar
            , TextView sizeRemaining
            , ImageView playButton) {
        // The 0 tells ViewDataBinding that the row observes no fields, so no field change ever
        // schedules a rebind.
        super(_bindingComponent, _root, 0);
        this.episodeLayout = episodeLayout;
        this.poster = poster;
        this.season = season;
        this.overview = overview;
        this.title = title;
        this.progressBar = progressBar;
        this.sizeRemaining = sizeRemaining;
        this.playButton = playButton;
    }

    /**
     * inflateInternal inflates item_episode and returns the binding the library created for it,
     * cast to this type. With attachToRoot false, root only supplies layout parameters.
     */
    public static EpisodeItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_episode, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
