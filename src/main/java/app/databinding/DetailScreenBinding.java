package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.util.GridItemImageView;

/**
 * Holds final references to the detail screen's views, passed in by a subclass. No variables or
 * observed fields are declared here.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final FrameLayout adContainer;
    public final FrameLayout secondAdContainer;
    public final BannerView bannerAd;
    public final ImageView appLogo;
    /**
     * Written with its full package because the simple name BannerView is already taken by the
     * com.appodeal.ads import used for bannerAd.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout genresContainer;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final TextView titleText;
    public final LinearLayout infoContainer;
    public final ConstraintLayout rootConstraint;
    public final LinearLayout castContainer;
    public final ImageView posterImage;
    public final TextView durationText;
    public final LinearLayout actionsContainer;
    public final ImageView backdropImage;
    public final FrameLayout favoriteFrame;
    public final FloatingActionButton fabButton;
    public final FrameLayout commentsFrame;
    public final GridItemImageView avatarImage;
    public final ScrollView scrollContainer;
    public final FrameLayout ratingFrame;
    public final FrameLayout ratingBlock;
    public final TextView ratingLabel;
    public final TextView ratingValue;
    public final LinearLayout ratingBarContainer;
    /**
     * loadingBar, topProgress and bottomProgress are all ProgressBar. They are told apart only by
     * their position in the constructor.
     */
    public final ProgressBar loadingBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView castList;
    public final LinearLayout seasonsContainer;
    public final LinearLayout episodesContainer;
    public final LinearLayout extrasContainer;
    public final LinearLayout emptyContainer;
    public final ProgressBar topProgress;
    public final ProgressBar bottomProgress;
    public final LinearLayout similarContainer;
    public final RecyclerView similarList;
    public final TextView overviewLabel;
    public final LinearLayout overviewContainer;
    public final TextView overviewText;
    public final TextView genreText;
    public final ReadMoreTextView synopsisText;
    public final TextView castLabel;
    public final TextView directorLabel;
    public final TextView writerLabel;
    public final LinearLayout tagsContainer;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Parameter order must match the subclass call exactly. Neighbours often share a type
     * (LinearLayout, TextView, FrameLayout, ProgressBar), so swapping two still compiles and wires
     * the wrong view to a field.
     */
    public DetailScreenBinding(Object _bindingComponent, View _root
        , LinearLayout topContainer, LinearLayout bottomContainer, FrameLayout adContainer
        , FrameLayout secondAdContainer, BannerView bannerAd, ImageView appLogo
        , com.appnext.banners.BannerView appnextBanner, LinearLayout genresContainer
        , FrameLayout frameTop, FrameLayout frameBottom, TextView titleText, LinearLayout infoContainer
        , ConstraintLayout rootConstraint, LinearLayout castContainer, ImageView posterImage
        , TextView durationText, LinearLayout actionsContainer, ImageView backdropImage
        , FrameLayout favoriteFrame, FloatingActionButton fabButton, FrameLayout commentsFrame
        , GridItemImageView avatarImage, ScrollView scrollContainer, FrameLayout ratingFrame
        , FrameLayout ratingBlock, TextView ratingLabel, TextView ratingValue
        , LinearLayout ratingBarContainer, ProgressBar loadingBar, AppCompatRatingBar ratingBar
        , RecyclerView castList, LinearLayout seasonsContainer, LinearLayout episodesContainer
        , LinearLayout extrasContainer, LinearLayout emptyContainer, ProgressBar topProgress
        , ProgressBar bottomProgress, LinearLayout similarContainer, RecyclerView similarList
        , TextView overviewLabel, LinearLayout overviewContainer, TextView overviewText
        , TextView genreText, ReadMoreTextView synopsisText, TextView castLabel
        , TextView directorLabel, TextView writerLabel, LinearLayout tagsContainer
        , RelativeLayout headerLayout, TextView subtitleText, TextView footerText) {
        // 0 local field slots: nothing here is observed, so onFieldChange has no field id to
        // receive.
        super(_bindingComponent, _root, 0);
        // Every field is final and set only here, so a different view needs a new binding
        // instance.
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.adContainer = adContainer;
        this.secondAdContainer = secondAdContainer;
        this.bannerAd = bannerAd;
        this.appLogo = appLogo;
        this.appnextBanner = appnextBanner;
        this.genresContainer = genresContainer;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.titleText = titleText;
        this.infoContainer = infoContainer;
        this.rootConstraint = rootConstraint;
        this.castContainer = castContainer;
        this.posterImage = posterImage;
        this.durationText = durationText;
        this.actionsContainer = actionsContainer;
        this.backdropImage = backdropImage;
        this.favoriteFrame = favoriteFrame;
        this.fabButton = fabButton;
        this.commentsFrame = commentsFrame;
        this.avatarImage = avatarImage;
        this.scrollContainer = scrollContainer;
        this.ratingFrame = ratingFrame;
        this.ratingBlock = ratingBlock;
        this.ratingLabel = ratingLabel;
        this.ratingValue = ratingValue;
        this.ratingBarContainer = ratingBarContainer;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.castList = castList;
        this.seasonsContainer = seasonsContainer;
        this.episodesContainer = episodesContainer;
        this.extrasContainer = extrasContainer;
        this.emptyContainer = emptyContainer;
        this.topProgress = topProgress;
        this.bottomProgress = bottomProgress;
        this.similarContainer = similarContainer;
        this.similarList = similarList;
        this.overviewLabel = overviewLabel;
        this.overviewContainer = overviewContainer;
        this.overviewText = overviewText;
        this.genreText = genreText;
        this.synopsisText = synopsisText;
        this.castLabel = castLabel;
        this.directorLabel = directorLabel;
        this.writerLabel = writerLabel;
        this.tagsContainer = tagsContainer;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
