/*
 * Holds final references to the views of a large screen layout. These are a CoordinatorLayout with
 * an app bar, a NavigationView, a SwipeRefreshLayout around a NestedScrollView, nineteen
 * RecyclerView lists, many LinearLayout and FrameLayout sections, image and text views, a
 * ProgressBar with a retry Button, and the binding of one included layout. A subclass finds the
 * views and passes them to the single constructor, which only stores them. Nothing here reads or
 * changes a view afterwards, and the ViewDataBinding base gets room for one observed field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.branodex.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeLayoutBinding extends ViewDataBinding {
    /**
     * One of eight GridItemImageView fields, each declared by that exact class, so the caller must
     * pass that view type and not a plain ImageView.
     */
    @NonNull
    public final GridItemImageView posterImage;
    /**
     * One of eight plain ImageView fields, backButton included; since views are matched to fields
     * only by constructor position, same-typed neighbours are easy to swap unnoticed.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final ImageView logoImage;
    /**
     * One of 19 RecyclerView fields. Nothing here sets an adapter or layout manager, so the owning
     * code must attach both before any list shows items.
     */
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final GridItemImageView thumbnailImage;
    /**
     * layoutHeader and layoutOne to layoutEighteen make 19 LinearLayout fields. The number words
     * follow declaration and constructor order, so renumbering them means changing both.
     */
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameSide;
    /**
     * Page-dot indicator that is only stored here; pairing it with a list or pager is left to the
     * owning code.
     */
    @NonNull
    public final CircleIndicator2 pageIndicator;
    @NonNull
    public final GridItemImageView coverImage;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final LinearLayout layoutFive;
    /**
     * layoutSix to layoutEight continue the numbered run of LinearLayout sections that started at
     * layoutOne.
     */
    @NonNull
    public final LinearLayout layoutSix;
    @NonNull
    public final LinearLayout layoutSeven;
    @NonNull
    public final LinearLayout layoutEight;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final GridItemImageView bannerImage;
    @NonNull
    public final LinearLayout layoutNine;
    /**
     * The only NavigationView; its menu and item listener are not set in this class.
     */
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final LinearLayout layoutTen;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout layoutEleven;
    @NonNull
    public final GridItemImageView avatarImage;
    /**
     * The progress bar and retry button are stored side by side; showing or hiding them is up to
     * the owning code.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final GridItemImageView logoPreview;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RecyclerView recyclerTop;
    @NonNull
    public final LinearLayout layoutTwelve;
    /**
     * recyclerA to recyclerQ are 17 RecyclerView fields in letter order, interleaved with
     * layoutThirteen to layoutEighteen. A position count along the constructor must therefore
     * include those layouts.
     */
    @NonNull
    public final RecyclerView recyclerA;
    @NonNull
    public final RecyclerView recyclerB;
    @NonNull
    public final RecyclerView recyclerC;
    @NonNull
    public final RecyclerView recyclerD;
    @NonNull
    public final RecyclerView recyclerE;
    @NonNull
    public final LinearLayout layoutThirteen;
    @NonNull
    public final RecyclerView recyclerF;
    @NonNull
    public final RecyclerView recyclerG;
    @NonNull
    public final RecyclerView recyclerH;
    @NonNull
    public final RecyclerView recyclerI;
    @NonNull
    public final RecyclerView recyclerJ;
    @NonNull
    public final RecyclerView recyclerK;
    @NonNull
    public final RecyclerView recyclerL;
    @NonNull
    public final LinearLayout layoutFourteen;
    @NonNull
    public final RecyclerView recyclerM;
    @NonNull
    public final LinearLayout layoutFifteen;
    @NonNull
    public final RecyclerView recyclerN;
    @NonNull
    public final LinearLayout layoutSixteen;
    @NonNull
    public final RecyclerView recyclerO;
    @NonNull
    public final LinearLayout layoutSeventeen;
    @NonNull
    public final RecyclerView recyclerP;
    @NonNull
    public final LinearLayout layoutEighteen;
    @NonNull
    public final RecyclerView recyclerQ;
    /**
     * The scrolling container, kept alongside swipeRefresh as separate fields; the constructor
     * does not check how they are nested.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final ImageView helpIcon;
    /**
     * Stored with no refresh listener, so a pull gesture does nothing until the owning code sets
     * one.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final GridItemImageView headerImage;
    /**
     * The only field that holds a binding rather than a view; the included layout's views are
     * reached through includedItem's own fields.
     */
    @NonNull
    public final IncludedItemBinding includedItem;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final GridItemImageView thumbnailPreview;
    /**
     * frameFirst and frameSecond bring the FrameLayout fields to six, with frameTop, frameBottom,
     * frameSide and frameContent.
     */
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final FrameLayout frameSecond;

    /**
     * Takes 75 views in exactly the field declaration order. Same-typed runs such as recyclerA to
     * recyclerE or layoutOne to layoutEight still compile when swapped and would then hold the
     * wrong view.
     */
    public HomeLayoutBinding(Object _bindingComponent, View _root
        , GridItemImageView posterImage
        , ImageView backButton
        , AppBarLayout appBarLayout
        , FrameLayout frameTop
        , ImageView logoImage
        , RecyclerView recyclerMain
        , GridItemImageView thumbnailImage
        , LinearLayout layoutHeader
        , ImageView iconImage
        , RelativeLayout layoutRelative
        , CoordinatorLayout coordinatorLayout
        , TextView titleText
        , ImageView shareIcon
        , ImageView closeIcon
        , FrameLayout frameBottom
        , FrameLayout frameSide
        , CircleIndicator2 pageIndicator
        , GridItemImageView coverImage
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , LinearLayout layoutFour
        , LinearLayout layoutFive
        , LinearLayout layoutSix
        , LinearLayout layoutSeven
        , LinearLayout layoutEight
        , TextView subtitleText
        , FrameLayout frameContent
        , GridItemImageView bannerImage
        , LinearLayout layoutNine
        , NavigationView navigationView
        , ImageView menuIcon
        , LinearLayout layoutTen
        , TextView emptyText
        , LinearLayout layoutEleven
        , GridItemImageView avatarImage
        , ProgressBar progressBar
        , GridItemImageView logoPreview
        , Button retryButton
        , RecyclerView recyclerTop
        , LinearLayout layoutTwelve
        , RecyclerView recyclerA
        , RecyclerView recyclerB
        , RecyclerView recyclerC
        , RecyclerView recyclerD
        , RecyclerView recyclerE
        , LinearLayout layoutThirteen
        , RecyclerView recyclerF
        , RecyclerView recyclerG
        , RecyclerView recyclerH
        , RecyclerView recyclerI
        , RecyclerView recyclerJ
        , RecyclerView recyclerK
        , RecyclerView recyclerL
        , LinearLayout layoutFourteen
        , RecyclerView recyclerM
        , LinearLayout layoutFifteen
        , RecyclerView recyclerN
        , LinearLayout layoutSixteen
        , RecyclerView recyclerO
        , LinearLayout layoutSeventeen
        , RecyclerView recyclerP
        , LinearLayout layoutEighteen
        , RecyclerView recyclerQ
        , NestedScrollView scrollContent
        , ImageView helpIcon
        , SwipeRefreshLayout swipeRefresh
        , TextView messageText
        , GridItemImageView headerImage
        , IncludedItemBinding includedItem
        , TextView footerText
        , ImageView arrowIcon
        , GridItemImageView thumbnailPreview
        , FrameLayout frameFirst
        , FrameLayout frameSecond
    ) {
        // The 1 is the local field count, so ViewDataBinding sizes its observer table for a single
        // observable at local field id 0.
        super(_bindingComponent, _root, 1);
        // The @NonNull marks are annotations only; these assignments store whatever is passed,
        // null included, and a null shows up only where the field is later used.
        this.posterImage = posterImage;
        this.backButton = backButton;
        this.appBarLayout = appBarLayout;
        this.frameTop = frameTop;
        this.logoImage = logoImage;
        this.recyclerMain = recyclerMain;
        this.thumbnailImage = thumbnailImage;
        this.layoutHeader = layoutHeader;
        this.iconImage = iconImage;
        this.layoutRelative = layoutRelative;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.frameBottom = frameBottom;
        this.frameSide = frameSide;
        this.pageIndicator = pageIndicator;
        this.coverImage = coverImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.subtitleText = subtitleText;
        this.frameContent = frameContent;
        this.bannerImage = bannerImage;
        this.layoutNine = layoutNine;
        this.navigationView = navigationView;
        this.menuIcon = menuIcon;
        this.layoutTen = layoutTen;
        this.emptyText = emptyText;
        this.layoutEleven = layoutEleven;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.logoPreview = logoPreview;
        this.retryButton = retryButton;
        this.recyclerTop = recyclerTop;
        this.layoutTwelve = layoutTwelve;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
        this.recyclerC = recyclerC;
        this.recyclerD = recyclerD;
        this.recyclerE = recyclerE;
        this.layoutThirteen = layoutThirteen;
        this.recyclerF = recyclerF;
        this.recyclerG = recyclerG;
        this.recyclerH = recyclerH;
        this.recyclerI = recyclerI;
        this.recyclerJ = recyclerJ;
        this.recyclerK = recyclerK;
        this.recyclerL = recyclerL;
        this.layoutFourteen = layoutFourteen;
        this.recyclerM = recyclerM;
        this.layoutFifteen = layoutFifteen;
        this.recyclerN = recyclerN;
        this.layoutSixteen = layoutSixteen;
        this.recyclerO = recyclerO;
        this.layoutSeventeen = layoutSeventeen;
        this.recyclerP = recyclerP;
        this.layoutEighteen = layoutEighteen;
        this.recyclerQ = recyclerQ;
        this.scrollContent = scrollContent;
        this.helpIcon = helpIcon;
        this.swipeRefresh = swipeRefresh;
        this.messageText = messageText;
        this.headerImage = headerImage;
        // Stored as is; running the included binding's work is not done here and is left to the
        // subclass.
        this.includedItem = includedItem;
        this.footerText = footerText;
        this.arrowIcon = arrowIcon;
        this.thumbnailPreview = thumbnailPreview;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
    }

}
