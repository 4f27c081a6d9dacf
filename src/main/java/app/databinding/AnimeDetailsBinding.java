/*
 * Wraps an already built details binding so the anime screen reaches the same views under its own
 * names. The constructor passes the base binding's root and every base view to the superclass,
 * then finds more views by id in that same root, so both bindings share one view tree and nothing
 * is inflated twice. The overridden binding hooks all do nothing or report false, so this binding
 * never runs binding expressions and every view is set directly by code.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The anime details screen's binding: the generated details binding of its layout, with its views
 * also under the names the anime screen's code reads (titleText is the title, not the comment
 * count the base class names so).
 */
public final class AnimeDetailsBinding extends MovieDetailsBinding2 {
    /** The root view, the anchor of the screen's snackbars. */
    public final View container;
    /**
     * Several pairs of fields come from the same id and hold one view. These are
     * recyclerViewEpisodes and episodesRecycler, currentSeason and seasonNameText, episodesCount
     * and seasonEpisodesText, and recyclerViewCast and castRecycler.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView episodesRecycler;
    public final TextView currentSeason;
    public final TextView seasonNameText;
    public final TextView episodesCount;
    public final TextView seasonEpisodesText;
    public final ScrollView scrollView;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adViewContainer;
    public final LinearLayout bannerContainer;
    public final FrameLayout maxAdContainer;
    public final RecyclerView recyclerViewCast;
    public final RecyclerView castRecycler;
    public final RecyclerView recyclerViewRelated;
    public final LinearLayout noRelatedFound;
    public final TextView seasonsCountText;
    public final ImageView seasonArrow;
    public final LinearLayout seasonSelector;
    public final TextView totalEpisodesText;
    public final SmartMaterialSpinner seasonsSpinner;
    public final TextView releaseYearText;
    public final TextView originalTitleText;
    /**
     * titleText hides the base class field of the same name. Code holding this object as
     * AnimeDetailsBinding gets the title view, while code holding it as MovieDetailsBinding2 gets
     * the base field.
     */
    public final TextView titleText;
    public final TextView ratingText;
    public final TextView ratingValueText;
    public final TextView viewsText;
    public final TextView genreText;
    public final LinearLayout rateButton;
    public final LinearLayout playButton;
    public final FloatingActionButton trailerButton;
    public final LinearLayout trackingLayout;
    public final LinearLayout shareButton;
    public final ImageView favoriteButton;
    public final AppBarLayout appBarLayout;
    public final LinearLayout reportButton;
    public final View resumeButton;
    public final LinearLayout episodesButton;
    public final LinearLayout trailerLayout;
    public final TextView trailerLabel;
    public final TextView commentsCount;

    public AnimeDetailsBinding(MovieDetailsBinding2 base) {
        // null goes in as the binding component, and the views are the base binding's own objects.
        // The argument list must match the superclass constructor's parameter order exactly, since
        // swapping two views of the same type would still compile.
        super(null, base.getRoot(),
                base.contentLayout,
                base.frameTop,
                base.frameBottom,
                base.appBar,
                base.appodealBanner,
                base.imageHeader,
                base.appnextBanner,
                base.layoutBanner,
                base.frameAd,
                base.titleText,
                base.layoutInfo,
                base.constraintRoot,
                base.layoutActions,
                base.imagePoster,
                base.framePlayer,
                base.fabComment,
                base.frameDetail,
                base.gridImage,
                base.imageBackdrop,
                base.layoutGenres,
                base.frameComments,
                base.frameTrailers,
                base.textOverview,
                base.textRelease,
                base.textRuntime,
                base.layoutCast,
                base.spinnerSeason,
                base.progressLoading,
                base.ratingBar,
                base.recyclerCast,
                base.recyclerTrailers,
                base.layoutReviews,
                base.layoutLikes,
                base.layoutEmpty,
                base.textEmpty,
                base.progressPage,
                base.layoutSimilar,
                base.recyclerSimilar,
                base.scrollDetails,
                base.layoutOverview,
                base.textSubtitle,
                base.separator,
                base.textDescription,
                base.textReadMore,
                base.textRating,
                base.layoutFooter,
                base.textDuration,
                base.textCount,
                base.textAuthor,
                base.toolbar,
                base.layoutExtra,
                base.textTag,
                base.layoutRelative,
                base.textStatus,
                base.textExtra,
                base.textFooter);
        // The lookups search base's root, the same root just given to the superclass. Each lookup
        // returns null if its id is missing from the layout, and a view whose type differs from
        // the field throws ClassCastException here.
        View root = base.getRoot();
        container = root;
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        episodesRecycler = root.findViewById(R.id.recycler_view_episodes);
        currentSeason = root.findViewById(R.id.selected_season_text);
        seasonNameText = root.findViewById(R.id.selected_season_text);
        episodesCount = root.findViewById(R.id.textEpisodios);
        seasonEpisodesText = root.findViewById(R.id.textEpisodios);
        scrollView = root.findViewById(R.id.scrollView);
        // The ad fields are separate containers with different ids and different types,
        // FrameLayout or LinearLayout. Each field's type must match the view in the layout.
        nativeAdContainer = root.findViewById(R.id.ad_view_container);
        adViewContainer = root.findViewById(R.id.VungleBannerContainerIron);
        bannerContainer = root.findViewById(R.id.banner_container);
        maxAdContainer = root.findViewById(R.id.maxAdView);
        recyclerViewCast = root.findViewById(R.id.recycler_view_cast_movie_detail);
        castRecycler = root.findViewById(R.id.recycler_view_cast_movie_detail);
        recyclerViewRelated = root.findViewById(R.id.rv_mylike);
        noRelatedFound = root.findViewById(R.id.related_not_found);
        seasonsCountText = root.findViewById(R.id.mseason);
        seasonArrow = root.findViewById(R.id.imageSeason);
        seasonSelector = root.findViewById(R.id.season_picker);
        totalEpisodesText = root.findViewById(R.id.totalEpisodes);
        seasonsSpinner = root.findViewById(R.id.planets_spinner);
        releaseYearText = root.findViewById(R.id.mrelease);
        originalTitleText = root.findViewById(R.id.serie_name);
        titleText = root.findViewById(R.id.serieTitle);
        ratingText = root.findViewById(R.id.view_movie_rating);
        ratingValueText = root.findViewById(R.id.userReview);
        viewsText = root.findViewById(R.id.view_movie_views);
        genreText = root.findViewById(R.id.mgenres);
        rateButton = root.findViewById(R.id.review);
        playButton = root.findViewById(R.id.resumePlay);
        // trailerButton is a FloatingActionButton taken from the floating comment icon id, and
        // playButton comes from the resumePlay id. resumeButton is a separate plain View from its
        // own id.
        trailerButton = root.findViewById(R.id.floating_comment_icon);
        trackingLayout = root.findViewById(R.id.linear_resume_progress_bar);
        shareButton = root.findViewById(R.id.shareIcon);
        favoriteButton = root.findViewById(R.id.favoriteImage);
        appBarLayout = root.findViewById(R.id.appbar);
        reportButton = root.findViewById(R.id.report);
        resumeButton = root.findViewById(R.id.resume_button);
        episodesButton = root.findViewById(R.id.downloadMovie2);
        trailerLayout = root.findViewById(R.id.RecycleViewTrailerLayout);
        trailerLabel = root.findViewById(R.id.textPrevia);
        commentsCount = root.findViewById(R.id.commentsize);
    }

    /**
     * Empty, so a request to refresh all bindings changes nothing, and views keep whatever values
     * code last set.
     */
    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, so callers asking whether an update is waiting are told none is.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false signals that the variable id is not recognised, so no variable can be
        // set on this binding.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can report a change, which matches the empty binding logic below.
        return false;
    }

    /**
     * Does nothing, so no binding expression ever writes to the views.
     */
    @Override
    protected final void executeBindings() {
    }
}
