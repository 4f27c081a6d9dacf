/*
 * Binds the series-detail layout. The constructor fills a 67-slot array by id and passes a long
 * positional list of those views to the parent, which keeps them as fields. It also casts further
 * slots only to check their types. invalidateAll sets the dirty flags to 2. setVariable recognises
 * a single id, 2, whose value must be a SettingsViewModel2. Rebinding is pure bookkeeping:
 * construction sets the flags and requests a rebind, executeBindings clears them, and this class
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.R;
import com.branodex.util.GridItemImageView;
import viewmodel.SettingsViewModel2;

public final class SerieDetailsBinding3 extends DetailScreenBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root view, so ids start at
   * 1. Every slot must be unique and smaller than the 67 passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, with all bits set; the constructor's invalidateAll then narrows it to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    // Ids are numbered 1 to 66 in sequence. A new view would take slot 67, and the size passed to
    // mapBindings would have to grow to 68.
    viewIdMap.put(R.id.myCoordinatorLayout, 1);
    viewIdMap.put(R.id.image_movie_poster, 2);
    viewIdMap.put(R.id.floating_comment_icon, 3);
    viewIdMap.put(R.id.toolbar, 4);
    viewIdMap.put(R.id.MoreOptionsLinear, 5);
    viewIdMap.put(R.id.backbutton, 6);
    viewIdMap.put(R.id.serie_name, 7);
    viewIdMap.put(R.id.itemDetailContainer, 8);
    viewIdMap.put(R.id.youtube_player_view, 9);
    viewIdMap.put(R.id.background_image_view, 10);
    viewIdMap.put(R.id.placeholder_text, 11);
    viewIdMap.put(R.id.textPrevia, 12);
    viewIdMap.put(R.id.text_movie_title, 13);
    viewIdMap.put(R.id.textMovieRelease, 14);
    viewIdMap.put(R.id.view_movie_views, 15);
    viewIdMap.put(R.id.rating, 16);
    viewIdMap.put(R.id.time, 17);
    viewIdMap.put(R.id.mgenres, 18);
    viewIdMap.put(R.id.PlayButtonIcon, 19);
    viewIdMap.put(R.id.resumePlay, 20);
    viewIdMap.put(R.id.transmitir, 21);
    viewIdMap.put(R.id.downloadMovie, 22);
    viewIdMap.put(R.id.downloadMovieImage, 23);
    viewIdMap.put(R.id.resumeLinear, 24);
    viewIdMap.put(R.id.epResumeTitle, 25);
    viewIdMap.put(R.id.movie_premuim, 26);
    viewIdMap.put(R.id.rating_bar, 27);
    viewIdMap.put(R.id.commentsizeLinear, 28);
    viewIdMap.put(R.id.commentsize, 29);
    viewIdMap.put(R.id.RecycleViewTrailerLayout, 30);
    viewIdMap.put(R.id.ButtonPlayTrailer, 31);
    viewIdMap.put(R.id.recycler_view_cast_movie_detail, 32);
    viewIdMap.put(R.id.related_not_found, 33);
    viewIdMap.put(R.id.timeRemaning, 34);
    viewIdMap.put(R.id.text_overview_label, 35);
    viewIdMap.put(R.id.NavigationTabLayout, 36);
    viewIdMap.put(R.id.favoriteIcon, 37);
    viewIdMap.put(R.id.favoriteImage, 38);
    viewIdMap.put(R.id.adicionado, 39);
    viewIdMap.put(R.id.report, 40);
    viewIdMap.put(R.id.review, 41);
    viewIdMap.put(R.id.userReview, 42);
    viewIdMap.put(R.id.shareIcon, 43);
    viewIdMap.put(R.id.downloadMovie2, 44);
    viewIdMap.put(R.id.imgWownloadMovie2, 45);
    viewIdMap.put(R.id.rv_mylike, 46);
    viewIdMap.put(R.id.maxNativeAds, 47);
    viewIdMap.put(R.id.fl_adplaceholder, 48);
    viewIdMap.put(R.id.resumeProgressCheck, 49);
    viewIdMap.put(R.id.resumePlayProgress, 50);
    viewIdMap.put(R.id.resume_progress_bar, 51);
    viewIdMap.put(R.id.maxAdView, 52);
    viewIdMap.put(R.id.ad_view_container, 53);
    viewIdMap.put(R.id.adcolony_ad_container, 54);
    viewIdMap.put(R.id.VungleBannerContainerIron, 55);
    viewIdMap.put(R.id.bannerContainerIron, 56);
    viewIdMap.put(R.id.banner_container, 57);
    viewIdMap.put(R.id.unity_banner_view_container, 58);
    viewIdMap.put(R.id.appodealBannerView, 59);
    viewIdMap.put(R.id.bannerAppNext, 60);
    viewIdMap.put(R.id.bottom_sheet, 61);
    viewIdMap.put(R.id.progress_bar, 62);
    viewIdMap.put(R.id.fragment_container, 63);
    viewIdMap.put(R.id.details_layout, 64);
    viewIdMap.put(R.id.access_layout, 65);
    viewIdMap.put(R.id.related_button, 66);
  }

  public SerieDetailsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, null, viewIdMap));
  }

  private SerieDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes views by position, not in slot order. Slot 31 comes first, slot
    // 0 (the ConstraintLayout root) is thirteenth, and the last eight are written with full
    // package names. The order must match the parent's parameter list exactly; many arguments
    // share LinearLayout or TextView, so a swap still compiles but binds the wrong view.
    super(bindingComponent, root, (LinearLayout) bindings[31]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[55]
            , (FrameLayout) bindings[53]
            , (BannerView) bindings[59]
            , (ImageView) bindings[6]
            , (com.appnext.banners.BannerView) bindings[60]
            , (LinearLayout) bindings[57]
            , (FrameLayout) bindings[56]
            , (FrameLayout) bindings[61]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[38]
            , (FrameLayout) bindings[48]
            , (FloatingActionButton) bindings[3]
            , (FrameLayout) bindings[63]
            , (GridItemImageView) bindings[2]
            , (ScrollView) bindings[8]
            , (FrameLayout) bindings[52]
            , (FrameLayout) bindings[47]
            , (TextView) bindings[18]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[62]
            , (AppCompatRatingBar) bindings[27]
            , (RecyclerView) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[20]
            , (ProgressBar) bindings[51]
            , (ProgressBar) bindings[49]
            , (LinearLayout) bindings[41]
            , (RecyclerView) bindings[46]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[43]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ReadMoreTextView) bindings[35]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[58]
            , (TextView) bindings[42]
            , (TextView) bindings[15]
            
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            );
    // The remaining views are only type-checked, not kept.
    LinearLayout moreOptionsLinear = (LinearLayout) bindings[5];
    // A null slot casts without error, so an id missing from the inflated tree goes unnoticed. A
    // view of another class, such as a platform Toolbar in slot 4 where the androidx Toolbar is
    // expected, throws ClassCastException.
    LinearLayout navigationTabLayout = (LinearLayout) bindings[36];
    LinearLayout trailerLayout = (LinearLayout) bindings[30];
    RelativeLayout adcolonyAdContainer = (RelativeLayout) bindings[54];
    TextView addedText = (TextView) bindings[39];
    AppCompatImageView backgroundImageView = (AppCompatImageView) bindings[10];
    LinearLayout downloadMovie2 = (LinearLayout) bindings[44];
    ImageView downloadMovie2Image = (ImageView) bindings[45];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
    TextView ratingText = (TextView) bindings[16];
    LinearLayout resumePlayProgress = (LinearLayout) bindings[50];
    Toolbar toolbar = (Toolbar) bindings[4];
    // Slots 1, 4, 9, 10, 39, 44, 45, 50 and 54 are reached only through these local casts; the
    // parent constructor gets no reference to them.
    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) bindings[9];
    // Sets the root ConstraintLayout's tag to the layout tag string instead of clearing it, so the
    // tag can still be read from the view after construction.
    this.rootConstraint.setTag("layout/serie_details_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the value 2. hasPendingBindings only tests for nonzero, so which bit is set does not
      // change its answer.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Its value is cast to SettingsViewModel2, which throws
    // ClassCastException for any other non-null type, and is then not kept. Any other id returns
    // false.
    if (2 == variableId) {
      SettingsViewModel2 viewModel = (SettingsViewModel2) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every observed-field change returns false and requests no
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets all flags to 0. After construction they are 2, so hasPendingBindings goes from true
      // to false once this runs.
      mDirtyFlags = 0;
    }
  }
}
