/*
 * Declares the main screen's binding as typed references to its ad containers, two banner views
 * from ad libraries, the bottom navigation bar and the root layout. All of these are set once in
 * the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout topAdContainer;

    public final android.widget.FrameLayout bottomAdContainer;

    public final com.appodeal.ads.BannerView appodealBanner;

    public final com.appnext.banners.BannerView appnextBanner;

    public final android.widget.FrameLayout feedAdContainer;

    public final android.widget.FrameLayout detailAdContainer;

    public final android.widget.FrameLayout playerAdContainer;

    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    public final android.widget.RelativeLayout rootLayout;

    /**
     * Each parameter is stored unchanged into the final field of the same name, so callers must
     * pass the views in exactly this order.
     */
    public MainBindingBase(Object _bindingComponent, View _root,
        android.widget.FrameLayout topAdContainer,
        android.widget.FrameLayout bottomAdContainer,
        com.appodeal.ads.BannerView appodealBanner,
        com.appnext.banners.BannerView appnextBanner,
        android.widget.FrameLayout feedAdContainer,
        android.widget.FrameLayout detailAdContainer,
        android.widget.FrameLayout playerAdContainer,
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
        android.widget.RelativeLayout rootLayout
) {
        // The 0 reserves no local observable field slots.
        super(_bindingComponent, _root, 0);
        this.topAdContainer = topAdContainer;
        this.bottomAdContainer = bottomAdContainer;
        this.appodealBanner = appodealBanner;
        this.appnextBanner = appnextBanner;
        this.feedAdContainer = feedAdContainer;
        this.detailAdContainer = detailAdContainer;
        this.playerAdContainer = playerAdContainer;
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
    }
}
