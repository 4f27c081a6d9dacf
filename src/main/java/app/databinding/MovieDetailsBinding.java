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

    public final FrameLayout adContainer;

    public final FrameLayout nativeAdContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Appodeal's BannerView. The appnext banner below has the same simple name, so it is fully
     * qualified.
     */
    public final BannerView bannerView;

    @NonNull
    public final ImageView coverImage;

    /**
     * Fully qualified because its simple name clashes with the imported Appodeal BannerView.
     */
    public final com.appnext.banners.BannerView appnextBannerView;

    @NonNull
    public final LinearLayout headerLayout;

    public final FrameLayout playerContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout infoLayout;

    public final ConstraintLayout constraintRoot;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView posterImage;

    public final FrameLayout trailerContainer;

    @NonNull
    public final FloatingActionButton fabButton;

    public final FrameLayout castContainer;

    @NonNull
    public final GridItemImageView gridImage;

    @NonNull
    public final ImageView backdropImage;

    @NonNull
    public final LinearLayout genresLayout;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView yearView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout seasonLayout;

    @NonNull
    public final SmartMaterialSpinner languageSpinner;

    public final ProgressBar loadingProgress;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView similarRecycler;

    @NonNull
    public final RecyclerView episodeRecycler;

    @NonNull
    public final LinearLayout reviewLayout;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView reviewCountView;

    @NonNull
    public final ProgressBar reviewProgress;

    @NonNull
    public final LinearLayout seasonsLayout;

    @NonNull
    public final RecyclerView seasonsRecycler;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final LinearLayout synopsisLayout;

    @NonNull
    public final TextView genreView;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView releaseDateView;

    @NonNull
    public final ReadMoreTextView synopsisView;

    @NonNull
    public final TextView directorView;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final TextView writerView;

    @NonNull
    public final TextView studioView;

    @NonNull
    public final TextView countryView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView languageView;

    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView runtimeView;

    @NonNull
    public final TextView ageRatingView;

    @NonNull
    public final TextView tagView;

    /**
     * Many parameters share a type, such as LinearLayout, TextView, FrameLayout and RecyclerView.
     * Swapping two of them still compiles but binds the wrong view, so callers must keep exactly
     * this order.
     */
    public MovieDetailsBinding(Object bindingComponent, View root, LinearLayout contentLayout, FrameLayout adContainer,
                                  FrameLayout nativeAdContainer, AppBarLayout appBarLayout, BannerView bannerView,
                                  ImageView coverImage, com.appnext.banners.BannerView appnextBannerView,
                                  LinearLayout headerLayout, FrameLayout playerContainer, TextView titleView,
                                  LinearLayout infoLayout, ConstraintLayout constraintRoot, LinearLayout actionLayout,
                                  ImageView posterImage, FrameLayout trailerContainer, FloatingActionButton fabButton,
                                  FrameLayout castContainer, GridItemImageView gridImage, ImageView backdropImage,
                                  LinearLayout genresLayout, FrameLayout videoContainer, FrameLayout overlayContainer,
                                  TextView durationView, TextView yearView, TextView subtitleView, LinearLayout seasonLayout,
                                  SmartMaterialSpinner languageSpinner, ProgressBar loadingProgress,
                                  AppCompatRatingBar ratingBar, RecyclerView similarRecycler, RecyclerView episodeRecycler,
                                  LinearLayout reviewLayout, LinearLayout downloadLayout, LinearLayout shareLayout,
                                  TextView reviewCountView, ProgressBar reviewProgress, LinearLayout seasonsLayout,
                                  RecyclerView seasonsRecycler, ScrollView scrollContainer, LinearLayout synopsisLayout,
                                  TextView genreView, View dividerView, TextView releaseDateView, ReadMoreTextView synopsisView,
                                  TextView directorView, LinearLayout castLayout, TextView writerView,
                                  TextView studioView, TextView countryView, Toolbar toolbar, LinearLayout footerLayout,
                                  TextView languageView, RelativeLayout overlayLayout, TextView runtimeView,
                                  TextView ageRatingView, TextView tagView) {
        // The 0 means this base binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.coverImage = coverImage;
        this.appnextBannerView = appnextBannerView;
        this.headerLayout = headerLayout;
        this.playerContainer = playerContainer;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.constraintRoot = constraintRoot;
        this.actionLayout = actionLayout;
        this.posterImage = posterImage;
        this.trailerContainer = trailerContainer;
        this.fabButton = fabButton;
        this.castContainer = castContainer;
        this.gridImage = gridImage;
        this.backdropImage = backdropImage;
        this.genresLayout = genresLayout;
        this.videoContainer = videoContainer;
        this.overlayContainer = overlayContainer;
        this.durationView = durationView;
        this.yearView = yearView;
        this.subtitleView = subtitleView;
        this.seasonLayout = seasonLayout;
        this.languageSpinner = languageSpinner;
        this.loadingProgress = loadingProgress;
        this.ratingBar = ratingBar;
        this.similarRecycler = similarRecycler;
        this.episodeRecycler = episodeRecycler;
        this.reviewLayout = reviewLayout;
        this.downloadLayout = downloadLayout;
        this.shareLayout = shareLayout;
        this.reviewCountView = reviewCountView;
        this.reviewProgress = reviewProgress;
        this.seasonsLayout = seasonsLayout;
        this.seasonsRecycler = seasonsRecycler;
        this.scrollContainer = scrollContainer;
        this.synopsisLayout = synopsisLayout;
        this.genreView = genreView;
        this.dividerView = dividerView;
        this.releaseDateView = releaseDateView;
        this.synopsisView = synopsisView;
        this.directorView = directorView;
        this.castLayout = castLayout;
        this.writerView = writerView;
        this.studioView = studioView;
        this.countryView = countryView;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.languageView = languageView;
        this.overlayLayout = overlayLayout;
        this.runtimeView = runtimeView;
        this.ageRatingView = ageRatingView;
        this.tagView = tagView;
    }
}
