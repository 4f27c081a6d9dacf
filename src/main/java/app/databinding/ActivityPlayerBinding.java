/*
 * Looks up the player screen's views once from activity_player and keeps them in public final
 * fields, so callers need no repeated searches. inflate creates the root with no parent and hands
 * it to the private constructor, which is the only way to get an instance. The constructor first
 * finds each view by id, then copies some of those references into alias fields. One view can thus
 * be reached under several names, and a change made through any name shows under all of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.player.views.EasyPlexPlayerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * The player screen's views (layout activity_player), looked up once. The callers reach several
 * views under more than one name: the up-next panel, its loader, poster and details, and the
 * panels that the close buttons hide.
 */
public final class ActivityPlayerBinding {
    /**
     * root is the view returned by inflate and the one getRoot gives back. Every other field is a
     * view inside it or an alias of one.
     */
    public final View root;
    /**
     * audioLayout, like episodesPanel, holds the same view as episodesLayout; it is not a panel of
     * its own.
     */
    public final View audioLayout;
    public final ImageView backdropImage;
    public final ImageView backdropView;
    public final RecyclerView categoriesList;
    public final View contentLayout;
    public final View contentView;
    public final View controlsView;
    public final View countdownLayout;
    public final TextView currentTitle;
    public final TextView episodeNumberText;
    public final SmartMaterialSpinner episodeSpinner;
    public final TextView episodeTitle;
    public final TextView episodeTitleText;
    public final View episodesCloseButton;
    public final View episodesLayout;
    public final RecyclerView episodesList;
    public final View episodesOverlay;
    public final View episodesPanel;
    public final RecyclerView episodesRecyclerView;
    public final View extrasLayout;
    public final SmartMaterialSpinner genreSpinner;
    public final TextView genreText;
    public final View genresCloseButton;
    public final View genresLayout;
    public final View genresOverlay;
    public final View infoLayout;
    public final View introOverlay;
    public final View loadingIndicator;
    public final View loadingView;
    public final View moviesCloseButton;
    public final View moviesLayout;
    public final View moviesOverlay;
    public final View nextButton;
    public final View nextCloseButton;
    public final View nextDetails;
    public final View nextEpisodeLayout;
    public final View nextLayout;
    /**
     * nextLoader is also reachable as loadingIndicator, loadingView and progressView. Showing or
     * hiding the loader through any of these four names acts on one ProgressBar, while progressBar
     * is a different view looked up by its own id.
     */
    public final ProgressBar nextLoader;
    public final View nextPoster;
    /**
     * optionsButton is the genre spinner under another name, so items or listeners set through it
     * land on genreSpinner.
     */
    public final SmartMaterialSpinner optionsButton;
    public final View overlayLayout;
    public final TextView overviewText;
    public final EasyPlexPlayerView playerView;
    public final ImageView posterImage;
    public final ImageView posterView;
    public final ProgressBar progressBar;
    public final View progressView;
    public final View qualityLayout;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final RecyclerView relatedList;
    /** The titles side list under the name the anime panel's observer uses. */
    public final RecyclerView recyclerView;
    public final TextView seasonNameText;
    public final SmartMaterialSpinner seasonSpinner;
    public final TextView seasonTitle;
    public final TextView seasonsText;
    public final SmartMaterialSpinner selectorButton;
    public final View seriesCloseButton;
    public final View seriesLayout;
    public final View seriesOverlay;
    public final View serverLayout;
    public final RecyclerView serversList;
    public final TextView sourceTitle;
    public final RecyclerView sourcesList;
    public final RecyclerView sourcesRecyclerView;
    public final View speedLayout;
    public final RecyclerView streamLinksRecyclerView;
    public final View subtitleLayout;
    public final View subtitlesCloseButton;
    public final View subtitlesLayout;
    public final View upNextLayout;
    public final TextView upNextText;

    private ActivityPlayerBinding(View root) {
        this.root = root;
        // findViewById returns null when an id is absent from this layout, and the field then
        // stays null. The result type is inferred from the field, so a view of another type under
        // that id throws ClassCastException here during construction.
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.categoriesList = root.findViewById(R.id.categories_list);
        this.currentTitle = root.findViewById(R.id.current_title);
        this.episodeNumberText = root.findViewById(R.id.episode_number_text);
        this.episodeSpinner = root.findViewById(R.id.episode_spinner);
        this.episodeTitle = root.findViewById(R.id.episode_title);
        this.episodeTitleText = root.findViewById(R.id.episode_title_text);
        this.episodesCloseButton = root.findViewById(R.id.episodes_close_button);
        this.episodesLayout = root.findViewById(R.id.episodes_layout);
        this.episodesList = root.findViewById(R.id.episodes_list);
        this.episodesOverlay = root.findViewById(R.id.episodes_overlay);
        this.episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        this.extrasLayout = root.findViewById(R.id.extras_layout);
        this.genreSpinner = root.findViewById(R.id.genre_spinner);
        this.genreText = root.findViewById(R.id.genre_text);
        this.genresCloseButton = root.findViewById(R.id.genres_close_button);
        this.genresLayout = root.findViewById(R.id.genres_layout);
        this.genresOverlay = root.findViewById(R.id.genres_overlay);
        this.infoLayout = root.findViewById(R.id.info_layout);
        this.introOverlay = root.findViewById(R.id.intro_overlay);
        this.moviesCloseButton = root.findViewById(R.id.movies_close_button);
        this.moviesLayout = root.findViewById(R.id.movies_layout);
        this.moviesOverlay = root.findViewById(R.id.movies_overlay);
        this.nextButton = root.findViewById(R.id.next_button);
        this.nextCloseButton = root.findViewById(R.id.next_close_button);
        this.nextDetails = root.findViewById(R.id.next_details);
        this.nextLayout = root.findViewById(R.id.next_layout);
        this.nextLoader = root.findViewById(R.id.next_loader);
        this.nextPoster = root.findViewById(R.id.next_poster);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.playerView = root.findViewById(R.id.player_view);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.qualityLayout = root.findViewById(R.id.quality_layout);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.ratingText = root.findViewById(R.id.rating_text);
        this.relatedList = root.findViewById(R.id.related_list);
        this.seasonNameText = root.findViewById(R.id.season_name_text);
        this.seasonSpinner = root.findViewById(R.id.season_spinner);
        this.seasonTitle = root.findViewById(R.id.season_title);
        this.seasonsText = root.findViewById(R.id.seasons_text);
        this.selectorButton = root.findViewById(R.id.selector_button);
        this.seriesCloseButton = root.findViewById(R.id.series_close_button);
        this.seriesLayout = root.findViewById(R.id.series_layout);
        this.seriesOverlay = root.findViewById(R.id.series_overlay);
        this.serversList = root.findViewById(R.id.servers_list);
        this.sourceTitle = root.findViewById(R.id.source_title);
        this.sourcesList = root.findViewById(R.id.sources_list);
        this.sourcesRecyclerView = root.findViewById(R.id.sources_recycler_view);
        this.streamLinksRecyclerView = root.findViewById(R.id.stream_links_recycler_view);
        this.subtitlesCloseButton = root.findViewById(R.id.subtitles_close_button);
        this.subtitlesLayout = root.findViewById(R.id.subtitles_layout);
        this.upNextText = root.findViewById(R.id.up_next_text);
        // The alias assignments must follow the lookups, because a final field cannot be read
        // before it is assigned; moving one above its source lookup would not compile. Each alias
        // copies the reference at this point, so it names the same view object for the binding's
        // whole life.
        this.audioLayout = episodesLayout;
        this.backdropView = backdropImage;
        // contentLayout and contentView both name the next-title details view, and controlsView
        // and overlayLayout both name the next poster. countdownLayout, nextEpisodeLayout and
        // upNextLayout all name nextLayout.
        this.contentLayout = nextDetails;
        this.contentView = nextDetails;
        this.controlsView = nextPoster;
        this.countdownLayout = nextLayout;
        this.episodesPanel = episodesLayout;
        this.loadingIndicator = nextLoader;
        this.loadingView = nextLoader;
        this.nextEpisodeLayout = nextLayout;
        this.optionsButton = genreSpinner;
        this.overlayLayout = nextPoster;
        this.posterView = posterImage;
        this.progressView = nextLoader;
        // The settings names borrow the side-panel views: serverLayout is seriesLayout,
        // speedLayout is genresLayout and subtitleLayout is moviesLayout. A visibility change
        // through either name shows or hides the same panel. subtitleLayout is not
        // subtitlesLayout, which has its own id.
        this.serverLayout = seriesLayout;
        this.speedLayout = genresLayout;
        this.subtitleLayout = moviesLayout;
        this.upNextLayout = nextLayout;
        this.recyclerView = relatedList;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent means the root gets no layout params from a container, and
        // the false attach flag then has no effect. The caller must put the returned root on
        // screen, for example through setContentView.
        return new ActivityPlayerBinding(inflater.inflate(R.layout.activity_player, null, false));
    }

    public View getRoot() {
        // Returns the same root stored at construction; it is never inflated again.
        return root;
    }
}
