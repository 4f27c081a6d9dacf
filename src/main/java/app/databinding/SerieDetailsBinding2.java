/*
 * Binds the series detail screen. The public constructor resolves the seventy ids in viewIdMap,
 * plus the root, into an array, and the private constructor passes fifty-eight of those views and
 * the root at slot 0 to MovieDetailsBinding's fields. No binding expression writes to any of these
 * views: executeBindings only clears the dirty flags, and setVariable accepts id 2 without storing
 * it. The dirty flags are guarded by the object's lock in every method that touches them.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.util.GridItemImageView;

import viewmodel.SettingsViewModel2;

public final class SerieDetailsBinding2 extends MovieDetailsBinding  {

    /**
     * Id-to-slot table read by mapBindings. Indices 1 to 70 form an unbroken run, and slot 0 is
     * the root ConstraintLayout, which mapBindings finds through its layout tag rather than
     * through this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Twelve mapped ids (slots 1, 6, 10, 11, 36, 39, 45, 46 and 53 to 56) are resolved but
        // never passed to the base class, so this binding has no field for those views.
        viewIdMap.put(com.branodex.R.id.serieCoordinator, 1);
        viewIdMap.put(com.branodex.R.id.image_movie_poster, 2);
        viewIdMap.put(com.branodex.R.id.floating_comment_icon, 3);
        viewIdMap.put(com.branodex.R.id.appbar, 4);
        viewIdMap.put(com.branodex.R.id.toolbar, 5);
        viewIdMap.put(com.branodex.R.id.MoreOptionsLinear, 6);
        viewIdMap.put(com.branodex.R.id.backbutton, 7);
        viewIdMap.put(com.branodex.R.id.serie_name, 8);
        viewIdMap.put(com.branodex.R.id.scrollView, 9);
        viewIdMap.put(com.branodex.R.id.youtube_player_view, 10);
        viewIdMap.put(com.branodex.R.id.background_image_view, 11);
        viewIdMap.put(com.branodex.R.id.placeholder_text, 12);
        viewIdMap.put(com.branodex.R.id.textPrevia, 13);
        viewIdMap.put(com.branodex.R.id.serieTitle, 14);
        viewIdMap.put(com.branodex.R.id.mrelease, 15);
        viewIdMap.put(com.branodex.R.id.view_movie_views, 16);
        viewIdMap.put(com.branodex.R.id.view_movie_rating, 17);
        viewIdMap.put(com.branodex.R.id.mseason, 18);
        viewIdMap.put(com.branodex.R.id.mgenres, 19);
        viewIdMap.put(com.branodex.R.id.textEpisodios, 20);
        viewIdMap.put(com.branodex.R.id.serieOverview, 21);
        viewIdMap.put(com.branodex.R.id.resumePlay, 22);
        viewIdMap.put(com.branodex.R.id.resumePlayTitle, 23);
        viewIdMap.put(com.branodex.R.id.timeRemaning, 24);
        viewIdMap.put(com.branodex.R.id.topResume, 25);
        viewIdMap.put(com.branodex.R.id.linear_resume_progress_bar, 26);
        viewIdMap.put(com.branodex.R.id.resume_progress_bar, 27);
        viewIdMap.put(com.branodex.R.id.rating_bar, 28);
        viewIdMap.put(com.branodex.R.id.commentsizeLinear, 29);
        viewIdMap.put(com.branodex.R.id.commentsize, 30);
        viewIdMap.put(com.branodex.R.id.RecycleViewTrailerLayout, 31);
        viewIdMap.put(com.branodex.R.id.ButtonPlayTrailer, 32);
        viewIdMap.put(com.branodex.R.id.recycler_view_cast_movie_detail, 33);
        viewIdMap.put(com.branodex.R.id.maxNativeAds, 34);
        viewIdMap.put(com.branodex.R.id.fl_adplaceholder, 35);
        viewIdMap.put(com.branodex.R.id.NavigationTabLayout, 36);
        viewIdMap.put(com.branodex.R.id.favoriteIcon, 37);
        viewIdMap.put(com.branodex.R.id.favoriteImage, 38);
        viewIdMap.put(com.branodex.R.id.adicionado, 39);
        viewIdMap.put(com.branodex.R.id.report, 40);
        viewIdMap.put(com.branodex.R.id.review, 41);
        viewIdMap.put(com.branodex.R.id.userReview, 42);
        viewIdMap.put(com.branodex.R.id.shareIcon, 43);
        viewIdMap.put(com.branodex.R.id.downloadMovie2, 44);
        viewIdMap.put(com.branodex.R.id.imgWownloadMovie2, 45);
        viewIdMap.put(com.branodex.R.id.barra, 46);
        viewIdMap.put(com.branodex.R.id.season_picker, 47);
        viewIdMap.put(com.branodex.R.id.selected_season_text, 48);
        viewIdMap.put(com.branodex.R.id.imageSeason, 49);
        viewIdMap.put(com.branodex.R.id.separator, 50);
        viewIdMap.put(com.branodex.R.id.totalEpisodes, 51);
        viewIdMap.put(com.branodex.R.id.recycler_view_episodes, 52);
        viewIdMap.put(com.branodex.R.id.detalhes, 53);
        viewIdMap.put(com.branodex.R.id.text_view_overview, 54);
        viewIdMap.put(com.branodex.R.id.serieOverview2, 55);
        viewIdMap.put(com.branodex.R.id.recycler_view_cast, 56);
        viewIdMap.put(com.branodex.R.id.planets_spinner, 57);
        viewIdMap.put(com.branodex.R.id.rv_mylike, 58);
        viewIdMap.put(com.branodex.R.id.related_not_found, 59);
        viewIdMap.put(com.branodex.R.id.progress_bar, 60);
        viewIdMap.put(com.branodex.R.id.ad_view_container, 61);
        viewIdMap.put(com.branodex.R.id.maxAdView, 62);
        viewIdMap.put(com.branodex.R.id.banner_container, 63);
        viewIdMap.put(com.branodex.R.id.VungleBannerContainerIron, 64);
        viewIdMap.put(com.branodex.R.id.unity_banner_view_container, 65);
        // Slots 66 and 67 hold banner views of two different classes, com.appodeal.ads.BannerView
        // and com.appnext.banners.BannerView. The imported name is already taken by the first, so
        // the second must be written fully qualified in the constructor.
        viewIdMap.put(com.branodex.R.id.appodealBannerView, 66);
        viewIdMap.put(com.branodex.R.id.bannerAppNext, 67);
        viewIdMap.put(com.branodex.R.id.bannerContainerIron, 68);
        viewIdMap.put(com.branodex.R.id.fragment_container, 69);
        viewIdMap.put(com.branodex.R.id.resume_button, 70);
    }

    public SerieDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventy-one slots cover indices 0 to 70. Raising the highest mapped index beyond 70 requires
        // raising this size too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, null, viewIdMap));
    }

    private SerieDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of MovieDetailsBinding's constructor, not slot
        // order. For example, the first argument is slot 32 and the root at slot 0 is the twelfth.
        // Swapping an index or cast here hands a view to the wrong field or throws
        // ClassCastException at construction. A mapped id missing from the inflated layout leaves
        // its slot null, so the matching field is null too.
        super(bindingComponent, root, (LinearLayout) bindings[32],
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
        (TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[70]
            );
        // Unlike the other bindings here, which clear the root tag to null, this gives the root
        // ConstraintLayout the tag layout/serie_details_0.
        this.constraintLayout.setTag("layout/serie_details_0");
        // Links the root view to this binding so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind. It replaces the initial -1, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. A value that is not a SettingsViewModel2 throws
        // ClassCastException, null passes the cast, and any other id returns false.
        if (2 == variableId) {
            // the value is only type-checked, not stored
            SettingsViewModel2 settingsViewModel = (SettingsViewModel2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind: no view is written, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
