/*
 * Holds the live channel details views. The three ad frames are final and set through the
 * constructor. The other views are plain fields that a subclass assigns afterwards, so code that
 * shows or hides ads reaches the frames directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the live channel details screen; holds the ad slots the ad listeners hide.
 */
public abstract class StreamingDetailsBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final FrameLayout bannerContainer;

    public final FrameLayout nativeAdContainer;

    /**
     * These fields are not final and are set by the subclass after super returns. They are null
     * until then, and stay null for any id the layout lacks.
     */
    public android.widget.ImageView posterImage;
    public android.widget.TextView titleText;
    public android.widget.TextView overviewText;
    public android.widget.TextView genreText;
    public android.widget.TextView viewsText;
    public View actionButton;
    public View closeButton;
    public View playButton;
    public View shareButton;
    public View favoriteButton;
    public android.widget.ImageView favoriteIcon;
    public View premiumBadge;
    public View progressBar;
    public View contentLayout;
    public View emptyView;
    public View nativeContainer;
    public androidx.recyclerview.widget.RecyclerView relatedRecycler;

    public StreamingDetailsBinding(Object _bindingComponent, View _root
            , FrameLayout adContainer
            , FrameLayout bannerContainer
            , FrameLayout nativeAdContainer) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.nativeAdContainer = nativeAdContainer;
    }
}
