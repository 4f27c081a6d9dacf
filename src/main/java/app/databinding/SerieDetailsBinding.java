/*
 * Concrete binding for a series details layout. The public constructor maps seventy slots from the
 * inflated layout. A private constructor passes fifty-six of those views to MovieDetailsBinding2
 * and casts the remaining fourteen only to check their types, so each slot is cast exactly once.
 * The root keeps a layout tag, the binding is marked dirty, and executeBindings just clears that
 * mark. setVariable recognises only variable id 2, and onFieldChange never asks for a rebind.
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
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.branodex.util.GridItemImageView;

import viewmodel.SettingsViewModel2;

public final class SerieDetailsBinding extends MovieDetailsBinding2 {
  /**
   * Filled once in the static block before any constructor can run, then shared by every instance
   * and read by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 means work is pending. invalidateAll sets 2 and executeBindings resets the value to 0;
   * hasPendingBindings only tests whether it is zero.
   */
  public long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public SerieDetailsBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Seventy slots: index 0 is the root ConstraintLayout, and the static table assigns view ids
    // to indexes 1 through 69. This size must stay one more than the table's highest index.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
  }

  /**
   * Lets the mapped array exist before super runs, since Java requires the super call first.
   * Arguments are positional and many share a type such as TextView or LinearLayout, so a
   * reordered cast still compiles but puts the wrong view into a base field.
   */
  private SerieDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (LinearLayout) bindings[32],
        (FrameLayout) bindings[64],
        (FrameLayout) bindings[61],
        (AppBarLayout) bindings[4],
        (BannerView) bindings[66],
        (ImageView) bindings[7],
        (com.appnext.banners.BannerView) bindings[67],
        (LinearLayout) bindings[63],
        (FrameLayout) bindings[68],
        (TextView) bindings[30],
        (LinearLayout) bindings[29],
        (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[37],
        (ImageView) bindings[38],
        (FrameLayout) bindings[35],
        (FloatingActionButton) bindings[3],
        (FrameLayout) bindings[69],
        (GridItemImageView) bindings[2],
        (ImageView) bindings[49],
        (LinearLayout) bindings[26],
        (FrameLayout) bindings[62],
        (FrameLayout) bindings[34],
        (TextView) bindings[19],
        (TextView) bindings[15],
        (TextView) bindings[18],
        (LinearLayout) bindings[12],
        (SmartMaterialSpinner) bindings[57],
        (ProgressBar) bindings[60],
        (AppCompatRatingBar) bindings[28],
        (RecyclerView) bindings[33],
        (RecyclerView) bindings[52],
        (LinearLayout) bindings[59],
        (LinearLayout) bindings[40],
        (LinearLayout) bindings[22],
        (TextView) bindings[23],
        (ProgressBar) bindings[27],
        (LinearLayout) bindings[41],
        (RecyclerView) bindings[58],
        (ScrollView) bindings[9],
        (LinearLayout) bindings[47],
        (TextView) bindings[48],
        (View) bindings[50],
        (TextView) bindings[8],
        (ReadMoreTextView) bindings[21],
        (TextView) bindings[14],
        (LinearLayout) bindings[43],
        (TextView) bindings[20],
        (TextView) bindings[13],
        (TextView) bindings[24],
        (Toolbar) bindings[5],
        (LinearLayout) bindings[25],
        (TextView) bindings[51],
        (RelativeLayout) bindings[65],
        (TextView) bindings[42],
        (TextView) bindings[17],
        (TextView) bindings[16]);
    // Only type-checked; the base binding keeps no reference to these views.
    LinearLayout moreOptionsLinear = (LinearLayout) bindings[6];
    LinearLayout navigationTabLayout = (LinearLayout) bindings[36];
    LinearLayout recycleViewTrailerLayout = (LinearLayout) bindings[31];
    TextView adicionado = (TextView) bindings[39];
    AppCompatImageView backgroundImageView = (AppCompatImageView) bindings[11];
    LinearLayout barra = (LinearLayout) bindings[46];
    LinearLayout detalhes = (LinearLayout) bindings[53];
    LinearLayout downloadMovie2 = (LinearLayout) bindings[44];
    ImageView imgWownloadMovie2 = (ImageView) bindings[45];
    RecyclerView recyclerViewCast = (RecyclerView) bindings[56];
    CoordinatorLayout serieCoordinator = (CoordinatorLayout) bindings[1];
    TextView serieOverview2 = (TextView) bindings[55];
    TextView textViewOverview = (TextView) bindings[54];
    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) bindings[10];
    // The other bindings here clear the root tag, but this one sets constraintRoot's tag to the
    // layout tag string, so that view stays marked with it after mapping.
    this.constraintRoot.setTag("layout/serie_details_0");
    // Registers this binding on root so it can be found from the view later, for example through
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 2;
    }
    // requestRebind schedules executeBindings instead of running it now, so several invalidations
    // before the next frame lead to a single pass.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use for their writes, so
    // the check sees their latest value.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // For id 2 the value is cast to SettingsViewModel2, so passing any other type there throws
    // ClassCastException. Any other id returns false, which reports the variable as unknown.
    boolean variableSet = true;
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
    // Always returns false, so no field change marks this binding for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // No values are pushed into views; the method only records that the pending work is done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	static{
    // Maps each view id to its slot in the bindings array. mapBindings uses it to place the views
    // found under root, and every cast index in the private constructor depends on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.branodex.R.id.serieCoordinator, 1);
    sViewsWithIds.put(com.branodex.R.id.image_movie_poster, 2);
    sViewsWithIds.put(com.branodex.R.id.floating_comment_icon, 3);
    sViewsWithIds.put(com.branodex.R.id.appbar, 4);
    sViewsWithIds.put(com.branodex.R.id.toolbar, 5);
    sViewsWithIds.put(com.branodex.R.id.MoreOptionsLinear, 6);
    sViewsWithIds.put(com.branodex.R.id.backbutton, 7);
    sViewsWithIds.put(com.branodex.R.id.serie_name, 8);
    sViewsWithIds.put(com.branodex.R.id.scrollView, 9);
    sViewsWithIds.put(com.branodex.R.id.youtube_player_view, 10);
    sViewsWithIds.put(com.branodex.R.id.background_image_view, 11);
    sViewsWithIds.put(com.branodex.R.id.placeholder_text, 12);
    sViewsWithIds.put(com.branodex.R.id.textPrevia, 13);
    sViewsWithIds.put(com.branodex.R.id.serieTitle, 14);
    sViewsWithIds.put(com.branodex.R.id.mrelease, 15);
    sViewsWithIds.put(com.branodex.R.id.view_movie_views, 16);
    sViewsWithIds.put(com.branodex.R.id.view_movie_rating, 17);
    sViewsWithIds.put(com.branodex.R.id.mseason, 18);
    sViewsWithIds.put(com.branodex.R.id.mgenres, 19);
    sViewsWithIds.put(com.branodex.R.id.textEpisodios, 20);
    sViewsWithIds.put(com.branodex.R.id.serieOverview, 21);
    sViewsWithIds.put(com.branodex.R.id.resumePlay, 22);
    sViewsWithIds.put(com.branodex.R.id.resumePlayTitle, 23);
    sViewsWithIds.put(com.branodex.R.id.timeRemaning, 24);
    sViewsWithIds.put(com.branodex.R.id.topResume, 25);
    sViewsWithIds.put(com.branodex.R.id.linear_resume_progress_bar, 26);
    sViewsWithIds.put(com.branodex.R.id.resume_progress_bar, 27);
    sViewsWithIds.put(com.branodex.R.id.rating_bar, 28);
    sViewsWithIds.put(com.branodex.R.id.commentsizeLinear, 29);
    sViewsWithIds.put(com.branodex.R.id.commentsize, 30);
    sViewsWithIds.put(com.branodex.R.id.RecycleViewTrailerLayout, 31);
    sViewsWithIds.put(com.branodex.R.id.ButtonPlayTrailer, 32);
    sViewsWithIds.put(com.branodex.R.id.recycler_view_cast_movie_detail, 33);
    sViewsWithIds.put(com.branodex.R.id.maxNativeAds, 34);
    sViewsWithIds.put(com.branodex.R.id.fl_adplaceholder, 35);
    sViewsWithIds.put(com.branodex.R.id.NavigationTabLayout, 36);
    sViewsWithIds.put(com.branodex.R.id.favoriteIcon, 37);
    sViewsWithIds.put(com.branodex.R.id.favoriteImage, 38);
    sViewsWithIds.put(com.branodex.R.id.adicionado, 39);
    sViewsWithIds.put(com.branodex.R.id.report, 40);
    sViewsWithIds.put(com.branodex.R.id.review, 41);
    sViewsWithIds.put(com.branodex.R.id.userReview, 42);
    sViewsWithIds.put(com.branodex.R.id.shareIcon, 43);
    sViewsWithIds.put(com.branodex.R.id.downloadMovie2, 44);
    sViewsWithIds.put(com.branodex.R.id.imgWownloadMovie2, 45);
    sViewsWithIds.put(com.branodex.R.id.barra, 46);
    sViewsWithIds.put(com.branodex.R.id.season_picker, 47);
    sViewsWithIds.put(com.branodex.R.id.selected_season_text, 48);
    sViewsWithIds.put(com.branodex.R.id.imageSeason, 49);
    sViewsWithIds.put(com.branodex.R.id.separator, 50);
    sViewsWithIds.put(com.branodex.R.id.totalEpisodes, 51);
    sViewsWithIds.put(com.branodex.R.id.recycler_view_episodes, 52);
    sViewsWithIds.put(com.branodex.R.id.detalhes, 53);
    sViewsWithIds.put(com.branodex.R.id.text_view_overview, 54);
    sViewsWithIds.put(com.branodex.R.id.serieOverview2, 55);
    sViewsWithIds.put(com.branodex.R.id.recycler_view_cast, 56);
    sViewsWithIds.put(com.branodex.R.id.planets_spinner, 57);
    sViewsWithIds.put(com.branodex.R.id.rv_mylike, 58);
    sViewsWithIds.put(com.branodex.R.id.related_not_found, 59);
    sViewsWithIds.put(com.branodex.R.id.progress_bar, 60);
    sViewsWithIds.put(com.branodex.R.id.ad_view_container, 61);
    sViewsWithIds.put(com.branodex.R.id.maxAdView, 62);
    sViewsWithIds.put(com.branodex.R.id.banner_container, 63);
    sViewsWithIds.put(com.branodex.R.id.VungleBannerContainerIron, 64);
    sViewsWithIds.put(com.branodex.R.id.unity_banner_view_container, 65);
    sViewsWithIds.put(com.branodex.R.id.appodealBannerView, 66);
    // In the constructor, slot 67 is cast to com.appnext.banners.BannerView written out in full,
    // because the imported BannerView name already means the Appodeal class used for slot 66.
    sViewsWithIds.put(com.branodex.R.id.bannerAppNext, 67);
    sViewsWithIds.put(com.branodex.R.id.bannerContainerIron, 68);
    sViewsWithIds.put(com.branodex.R.id.fragment_container, 69);
  }
}
