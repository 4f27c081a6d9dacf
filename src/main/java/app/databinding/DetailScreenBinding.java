/*
 * Gathers the views of an item detail screen into public final fields, so screen code can reach
 * each one by name. A subclass constructor finds the views and passes them in the exact order of
 * the parameters, which matches the field order. The constructor only stores them and tracks no
 * observable fields. Many parameters share a type, such as the LinearLayout buttons and the
 * TextView labels, so the compiler cannot catch two of them being swapped; the wrong view would
 * simply land in a field.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.util.GridItemImageView;

public abstract class DetailScreenBinding extends ViewDataBinding {

    public final LinearLayout topContainer;
    public final LinearLayout playButton;
    /**
     * adContainer and adsContainer are both FrameLayout and differ only by their position.
     */
    public final FrameLayout adContainer;
    public final FrameLayout adsContainer;
    /**
     * bannerAd uses the imported BannerView class. appnextBanner below is a different class with
     * the same simple name, so it is written with its full package.
     */
    public final BannerView bannerAd;
    public final ImageView backButton;
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout bannerContainer;
    /**
     * frameTop and frameBottom, both FrameLayout, are likewise told apart only by position.
     */
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final TextView titleText;
    public final LinearLayout infoContainer;
    /**
     * rootConstraint is passed in like the other views. The root view itself reaches the parent
     * separately as _root.
     */
    public final ConstraintLayout rootConstraint;
    public final LinearLayout downloadButton;
    public final ImageView availabilityIcon;
    public final TextView resumeTitle;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final FrameLayout favoriteFrame;
    /**
     * commentsIcon is a FloatingActionButton, not an ImageView like favoriteIcon, so its API is
     * that of the floating button.
     */
    public final FloatingActionButton commentsIcon;
    public final FrameLayout commentsFrame;
    /**
     * backdropImage has the app's GridItemImageView type rather than a plain ImageView.
     */
    public final GridItemImageView backdropImage;
    public final ScrollView itemDetailContainer;
    public final FrameLayout ratingFrame;
    public final FrameLayout ratingBlock;
    public final TextView genreText;
    public final TextView premiumBadge;
    public final LinearLayout ratingBarContainer;
    /**
     * progressBar, resumeProgressBar and resumeProgressLoader are all ProgressBar. They are told
     * apart only by their position in the constructor.
     */
    public final ProgressBar progressBar;
    /**
     * ratingBar is an AppCompatRatingBar, and ratingText further down is a separate TextView, so a
     * rating shown in both places must be set on both.
     */
    public final AppCompatRatingBar ratingBar;
    /**
     * castRecyclerView and recyclerViewRelateds are both RecyclerView. This class sets no adapter
     * or layout manager on either one.
     */
    public final RecyclerView castRecyclerView;
    /**
     * noRelatedsFound is a separate LinearLayout from recyclerViewRelateds, so showing one and
     * hiding the other is left to screen code.
     */
    public final LinearLayout noRelatedsFound;
    public final LinearLayout reportButton;
    public final LinearLayout resumeLinear;
    public final LinearLayout historyButton;
    public final ProgressBar resumeProgressBar;
    public final ProgressBar resumeProgressLoader;
    public final LinearLayout rateButton;
    public final RecyclerView recyclerViewRelateds;
    public final TextView toolbarTitle;
    public final LinearLayout shareButton;
    public final TextView releaseYearText;
    /**
     * titleText, toolbarTitle and textMovieTitle are three separate TextViews; text set on one
     * does not appear on the others.
     */
    public final TextView textMovieTitle;
    /**
     * overviewText uses ReadMoreTextView from an outside library instead of a plain TextView.
     */
    public final ReadMoreTextView overviewText;
    public final TextView trailerLabel;
    public final TextView timeRemaining;
    public final TextView writerLabel;
    public final LinearLayout tagsContainer;
    /**
     * headerLayout is the only RelativeLayout among these fields.
     */
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView viewsText;

    /**
     * The eight fields from moreButton to relatedButton come after all the others in both the
     * field list and the parameter list, so a subclass passes their views at the end of its
     * argument list.
     */
    public final LinearLayout moreButton;

    public final LinearLayout trailerLayout;

    public final TextView ratingText;

    public final TextView runtimeText;

    public final LinearLayout actionsLayout;

    public final LinearLayout detailsLayout;

    public final LinearLayout accessLayout;

    public final LinearLayout relatedButton;

    public DetailScreenBinding(Object _bindingComponent, View _root
        , LinearLayout topContainer, LinearLayout playButton, FrameLayout adContainer
        , FrameLayout adsContainer, BannerView bannerAd, ImageView backButton
        , com.appnext.banners.BannerView appnextBanner, LinearLayout bannerContainer
        , FrameLayout frameTop, FrameLayout frameBottom, TextView titleText, LinearLayout infoContainer
        , ConstraintLayout rootConstraint, LinearLayout downloadButton, ImageView availabilityIcon
        , TextView resumeTitle, LinearLayout favoriteButton, ImageView favoriteIcon
        , FrameLayout favoriteFrame, FloatingActionButton commentsIcon, FrameLayout commentsFrame
        , GridItemImageView backdropImage, ScrollView itemDetailContainer, FrameLayout ratingFrame
        , FrameLayout ratingBlock, TextView genreText, TextView premiumBadge
        , LinearLayout ratingBarContainer, ProgressBar progressBar, AppCompatRatingBar ratingBar
        , RecyclerView castRecyclerView, LinearLayout noRelatedsFound, LinearLayout reportButton
        , LinearLayout resumeLinear, LinearLayout historyButton, ProgressBar resumeProgressBar
        , ProgressBar resumeProgressLoader, LinearLayout rateButton, RecyclerView recyclerViewRelateds
        , TextView toolbarTitle, LinearLayout shareButton, TextView releaseYearText
        , TextView textMovieTitle, ReadMoreTextView overviewText, TextView trailerLabel
        , TextView timeRemaining, TextView writerLabel, LinearLayout tagsContainer
        , RelativeLayout headerLayout, TextView subtitleText, TextView viewsText, LinearLayout moreButton, LinearLayout trailerLayout, TextView ratingText, TextView runtimeText, LinearLayout actionsLayout, LinearLayout detailsLayout, LinearLayout accessLayout, LinearLayout relatedButton) {
        // The zero is the count of local observable fields; this binding tracks none.
        super(_bindingComponent, _root, 0);
        // Each assignment stores its argument as given with no null check, so a null argument
        // leaves its field null.
        this.topContainer = topContainer;
        this.playButton = playButton;
        this.adContainer = adContainer;
        this.adsContainer = adsContainer;
        this.bannerAd = bannerAd;
        this.backButton = backButton;
        this.appnextBanner = appnextBanner;
        this.bannerContainer = bannerContainer;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.titleText = titleText;
        this.infoContainer = infoContainer;
        this.rootConstraint = rootConstraint;
        this.downloadButton = downloadButton;
        this.availabilityIcon = availabilityIcon;
        this.resumeTitle = resumeTitle;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.favoriteFrame = favoriteFrame;
        this.commentsIcon = commentsIcon;
        this.commentsFrame = commentsFrame;
        this.backdropImage = backdropImage;
        this.itemDetailContainer = itemDetailContainer;
        this.ratingFrame = ratingFrame;
        this.ratingBlock = ratingBlock;
        this.genreText = genreText;
        this.premiumBadge = premiumBadge;
        this.ratingBarContainer = ratingBarContainer;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.castRecyclerView = castRecyclerView;
        this.noRelatedsFound = noRelatedsFound;
        this.reportButton = reportButton;
        this.resumeLinear = resumeLinear;
        this.historyButton = historyButton;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressLoader = resumeProgressLoader;
        this.rateButton = rateButton;
        this.recyclerViewRelateds = recyclerViewRelateds;
        this.toolbarTitle = toolbarTitle;
        this.shareButton = shareButton;
        this.releaseYearText = releaseYearText;
        this.textMovieTitle = textMovieTitle;
        this.overviewText = overviewText;
        this.trailerLabel = trailerLabel;
        this.timeRemaining = timeRemaining;
        this.writerLabel = writerLabel;
        this.tagsContainer = tagsContainer;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.viewsText = viewsText;
        this.moreButton = moreButton;
        this.trailerLayout = trailerLayout;
        this.ratingText = ratingText;
        this.runtimeText = runtimeText;
        this.actionsLayout = actionsLayout;
        this.detailsLayout = detailsLayout;
        this.accessLayout = accessLayout;
        this.relatedButton = relatedButton;
    }

}
