/*
 * Declares the typed view holder for a detail screen. It is an abstract ViewDataBinding whose
 * public final fields give direct access to toolbars, images, text views, recycler lists, progress
 * bars, banner slots and container layouts. A concrete subclass finds the views in an inflated
 * layout and passes them to the single constructor, which stores each one unchanged. This class
 * does no lookup, binding or rebinding of its own. Because the fields are public, code that holds
 * the binding reaches each view through them rather than by id.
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

/**
 * Kept abstract because it adds no binding logic, so a subclass must supply ViewDataBinding's
 * abstract methods, such as executeBindings, invalidateAll and setVariable.
 */
public abstract class MovieDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Two different BannerView classes are held. This one uses the imported class, so the other
   * banner field has to spell out its package.
   */
  @NonNull
  public final BannerView appodealBanner;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Written with its full package name because the simple name BannerView already refers to the
   * imported class.
   */
  @NonNull
  public final com.appnext.banners.BannerView appnextBanner;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final FloatingActionButton fabComment;

  @NonNull
  public final FrameLayout frameDetail;

  @NonNull
  public final GridItemImageView gridImage;

  @NonNull
  public final ImageView imageBackdrop;

  @NonNull
  public final LinearLayout layoutGenres;

  @NonNull
  public final FrameLayout frameComments;

  @NonNull
  public final FrameLayout frameTrailers;

  @NonNull
  public final TextView textOverview;

  @NonNull
  public final TextView textRelease;

  @NonNull
  public final TextView textRuntime;

  @NonNull
  public final LinearLayout layoutCast;

  @NonNull
  public final SmartMaterialSpinner spinnerSeason;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerCast;

  @NonNull
  public final RecyclerView recyclerTrailers;

  @NonNull
  public final LinearLayout layoutReviews;

  @NonNull
  public final LinearLayout layoutLikes;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ProgressBar progressPage;

  @NonNull
  public final LinearLayout layoutSimilar;

  @NonNull
  public final RecyclerView recyclerSimilar;

  @NonNull
  public final ScrollView scrollDetails;

  @NonNull
  public final LinearLayout layoutOverview;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Typed as plain View, so any view class in the layout can fill it without a cast failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ReadMoreTextView textReadMore;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textAuthor;

  /**
   * This is the androidx Toolbar, not the platform one. A layout that uses the platform widget
   * would fail the subclass's cast before reaching this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textFooter;

  /**
   * Parameters follow the field order one for one, and subclasses pass views by position. Many
   * arguments share a type, such as LinearLayout, TextView or FrameLayout, so swapping two of them
   * still compiles but binds the wrong view.
   */
  public MovieDetailsBinding2(Object _bindingComponent, View _root, LinearLayout contentLayout,
      FrameLayout frameTop, FrameLayout frameBottom, AppBarLayout appBar, BannerView appodealBanner,
      ImageView imageHeader, com.appnext.banners.BannerView appnextBanner,
      LinearLayout layoutBanner, FrameLayout frameAd, TextView titleText,
      LinearLayout layoutInfo, ConstraintLayout constraintRoot, LinearLayout layoutActions,
      ImageView imagePoster, FrameLayout framePlayer, FloatingActionButton fabComment,
      FrameLayout frameDetail, GridItemImageView gridImage, ImageView imageBackdrop,
      LinearLayout layoutGenres, FrameLayout frameComments, FrameLayout frameTrailers,
      TextView textOverview, TextView textRelease, TextView textRuntime, LinearLayout layoutCast,
      SmartMaterialSpinner spinnerSeason, ProgressBar progressLoading, AppCompatRatingBar ratingBar,
      RecyclerView recyclerCast, RecyclerView recyclerTrailers, LinearLayout layoutReviews,
      LinearLayout layoutLikes, LinearLayout layoutEmpty, TextView textEmpty,
      ProgressBar progressPage, LinearLayout layoutSimilar, RecyclerView recyclerSimilar,
      ScrollView scrollDetails, LinearLayout layoutOverview, TextView textSubtitle, View separator,
      TextView textDescription, ReadMoreTextView textReadMore, TextView textRating,
      LinearLayout layoutFooter, TextView textDuration, TextView textCount, TextView textAuthor,
      Toolbar toolbar, LinearLayout layoutExtra, TextView textTag, RelativeLayout layoutRelative,
      TextView textStatus, TextView textExtra, TextView textFooter) {
    // The 0 is the count of observable local fields, so the base class sets up no listener slots
    // for observed fields on this binding.
    super(_bindingComponent, _root, 0);
    // Only references are copied. Each view stays part of the inflated hierarchy, and this binding
    // merely points at it.
    this.contentLayout = contentLayout;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.appBar = appBar;
    this.appodealBanner = appodealBanner;
    this.imageHeader = imageHeader;
    this.appnextBanner = appnextBanner;
    this.layoutBanner = layoutBanner;
    this.frameAd = frameAd;
    this.titleText = titleText;
    this.layoutInfo = layoutInfo;
    this.constraintRoot = constraintRoot;
    this.layoutActions = layoutActions;
    this.imagePoster = imagePoster;
    this.framePlayer = framePlayer;
    this.fabComment = fabComment;
    this.frameDetail = frameDetail;
    this.gridImage = gridImage;
    this.imageBackdrop = imageBackdrop;
    this.layoutGenres = layoutGenres;
    this.frameComments = frameComments;
    this.frameTrailers = frameTrailers;
    this.textOverview = textOverview;
    this.textRelease = textRelease;
    this.textRuntime = textRuntime;
    this.layoutCast = layoutCast;
    this.spinnerSeason = spinnerSeason;
    this.progressLoading = progressLoading;
    this.ratingBar = ratingBar;
    this.recyclerCast = recyclerCast;
    this.recyclerTrailers = recyclerTrailers;
    this.layoutReviews = layoutReviews;
    this.layoutLikes = layoutLikes;
    this.layoutEmpty = layoutEmpty;
    this.textEmpty = textEmpty;
    this.progressPage = progressPage;
    this.layoutSimilar = layoutSimilar;
    this.recyclerSimilar = recyclerSimilar;
    this.scrollDetails = scrollDetails;
    this.layoutOverview = layoutOverview;
    this.textSubtitle = textSubtitle;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textReadMore = textReadMore;
    this.textRating = textRating;
    this.layoutFooter = layoutFooter;
    this.textDuration = textDuration;
    this.textCount = textCount;
    this.textAuthor = textAuthor;
    this.toolbar = toolbar;
    this.layoutExtra = layoutExtra;
    this.textTag = textTag;
    this.layoutRelative = layoutRelative;
    this.textStatus = textStatus;
    this.textExtra = textExtra;
    // Every field is final, so leaving any one unassigned in this constructor would be a compile
    // error.
    this.textFooter = textFooter;
  }
}
