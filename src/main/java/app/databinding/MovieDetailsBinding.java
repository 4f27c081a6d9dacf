/*
 * Declares every view reference for a title details screen: header images, ad and player
 * containers, season controls, episode and related-title lists, action buttons and text fields. No
 * binding logic lives here. A subclass maps the layout and must pass each view into the single
 * positional constructor, which stores them in final fields. Because the superclass gets zero
 * observable-field slots, every update to these views has to be made directly by the code that
 * holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.util.GridItemImageView;

public abstract class MovieDetailsBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final FrameLayout adViewContainer;

    public final FrameLayout nativeAdContainer;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * This field and appnextBannerView are two different banner view types; the second is written
     * with its full package because the simple name BannerView already refers to this import.
     */
    public final BannerView bannerView;

    @NonNull
    public final ImageView coverImage;

    public final com.appnext.banners.BannerView appnextBannerView;

    @NonNull
    public final LinearLayout bannerContainer;

    public final FrameLayout playerContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout infoLayout;

    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout addToListButton;

    @NonNull
    public final ImageView posterImage;

    public final FrameLayout trailerContainer;

    @NonNull
    public final FloatingActionButton fabButton;

    public final FrameLayout castContainer;

    @NonNull
    public final GridItemImageView gridImage;

    @NonNull
    public final ImageView seasonsArrow;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final FrameLayout interstitialContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TextView genreName;

    @NonNull
    public final TextView yearView;

    @NonNull
    public final TextView seasonsCount;

    /**
     * seasonLayout and seasonsLayout are separate fields that differ by one letter, and
     * seasonsSelector is a third LinearLayout; each gets its own constructor argument, so keep
     * them apart when wiring season controls.
     */
    @NonNull
    public final LinearLayout seasonLayout;

    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;

    public final ProgressBar loadingProgress;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView similarRecycler;

    @NonNull
    public final RecyclerView recyclerViewEpisodes;

    /**
     * Typed as a LinearLayout despite its name, so treat it as a container to show or hide, not as
     * a text view.
     */
    @NonNull
    public final LinearLayout noRelatedText;

    @NonNull
    public final LinearLayout reportButton;

    @NonNull
    public final LinearLayout playButton;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout seasonsLayout;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final LinearLayout seasonsSelector;

    @NonNull
    public final TextView seasonName;

    /**
     * Typed as a plain View, so only View methods such as visibility and layout changes apply
     * without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Declared with the read-more text view type rather than a plain TextView, so code that sets
     * its text gets that widget's collapsing behaviour.
     */
    @NonNull
    public final ReadMoreTextView overview;

    @NonNull
    public final TextView serieTitle;

    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final TextView seasonEpisodesCount;

    @NonNull
    public final TextView trailerLabel;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView totalEpisodesCount;

    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView runtimeView;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView viewsCount;

    public final LinearLayout downloadButton;

    public final LinearLayout trailerLayout;

    public final LinearLayout resumeButton;

    /**
     * Arguments are matched only by position, and runs of same-typed parameters such as genreName,
     * yearView and seasonsCount would still compile if swapped, so keep the subclass's argument
     * order exactly in step with this list.
     */
    public MovieDetailsBinding(Object bindingComponent, View root, LinearLayout contentLayout, FrameLayout adViewContainer,
                                  FrameLayout nativeAdContainer, AppBarLayout appBar, BannerView bannerView,
                                  ImageView coverImage, com.appnext.banners.BannerView appnextBannerView,
                                  LinearLayout bannerContainer, FrameLayout playerContainer, TextView titleView,
                                  LinearLayout infoLayout, ConstraintLayout constraintLayout, LinearLayout addToListButton,
                                  ImageView posterImage, FrameLayout trailerContainer, FloatingActionButton fabButton,
                                  FrameLayout castContainer, GridItemImageView gridImage, ImageView seasonsArrow,
                                  LinearLayout progressContainer, FrameLayout interstitialContainer, FrameLayout overlayContainer,
                                  TextView genreName, TextView yearView, TextView seasonsCount, LinearLayout seasonLayout,
                                  SmartMaterialSpinner seasonsSpinner, ProgressBar loadingProgress,
                                  AppCompatRatingBar ratingBar, RecyclerView similarRecycler, RecyclerView recyclerViewEpisodes,
                                  LinearLayout noRelatedText, LinearLayout reportButton, LinearLayout playButton,
                                  TextView episodeTitle, ProgressBar progressBar, LinearLayout seasonsLayout,
                                  RecyclerView relatedList, ScrollView scrollContainer, LinearLayout seasonsSelector,
                                  TextView seasonName, View dividerView, TextView toolbarTitle, ReadMoreTextView overview,
                                  TextView serieTitle, LinearLayout shareButton, TextView seasonEpisodesCount,
                                  TextView trailerLabel, TextView progressText, Toolbar toolbar, LinearLayout footerLayout,
                                  TextView totalEpisodesCount, RelativeLayout overlayLayout, TextView runtimeView,
                                  TextView ratingText, TextView viewsCount, LinearLayout downloadButton, LinearLayout trailerLayout, LinearLayout resumeButton) {
        // The 0 means no observable-field listeners are allocated, so nothing here reacts to data
        // changes on its own.
        super(bindingComponent, root, 0);
        // Each parameter is copied once into its final field, and nothing else in this class reads
        // or changes them afterwards.
        this.contentLayout = contentLayout;
        this.adViewContainer = adViewContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.coverImage = coverImage;
        this.appnextBannerView = appnextBannerView;
        this.bannerContainer = bannerContainer;
        this.playerContainer = playerContainer;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.constraintLayout = constraintLayout;
        this.addToListButton = addToListButton;
        this.posterImage = posterImage;
        this.trailerContainer = trailerContainer;
        this.fabButton = fabButton;
        this.castContainer = castContainer;
        this.gridImage = gridImage;
        this.seasonsArrow = seasonsArrow;
        this.progressContainer = progressContainer;
        this.interstitialContainer = interstitialContainer;
        this.overlayContainer = overlayContainer;
        this.genreName = genreName;
        this.yearView = yearView;
        this.seasonsCount = seasonsCount;
        this.seasonLayout = seasonLayout;
        this.seasonsSpinner = seasonsSpinner;
        this.loadingProgress = loadingProgress;
        this.ratingBar = ratingBar;
        this.similarRecycler = similarRecycler;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.noRelatedText = noRelatedText;
        this.reportButton = reportButton;
        this.playButton = playButton;
        this.episodeTitle = episodeTitle;
        this.progressBar = progressBar;
        this.seasonsLayout = seasonsLayout;
        this.relatedList = relatedList;
        this.scrollContainer = scrollContainer;
        this.seasonsSelector = seasonsSelector;
        this.seasonName = seasonName;
        this.dividerView = dividerView;
        this.toolbarTitle = toolbarTitle;
        this.overview = overview;
        this.serieTitle = serieTitle;
        this.shareButton = shareButton;
        this.seasonEpisodesCount = seasonEpisodesCount;
        this.trailerLabel = trailerLabel;
        this.progressText = progressText;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.totalEpisodesCount = totalEpisodesCount;
        this.overlayLayout = overlayLayout;
        this.runtimeView = runtimeView;
        this.ratingText = ratingText;
        this.viewsCount = viewsCount;
        this.downloadButton = downloadButton;
        this.trailerLayout = trailerLayout;
        this.resumeButton = resumeButton;
    }
}
