/*
 * Receives Unity Ads banner events for a detail screen and toggles the view that holds the banner.
 * The constructor stores the hosting activity and four screen bindings; each callback checks the
 * activity's type and touches only the binding for that screen, so the other bindings are not read
 * for that activity. A loaded banner makes the matching view visible, a failed load sets it to
 * GONE so it leaves no empty space, and leaving the application destroys the banner view. An
 * activity of any other type gets no visibility change.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.DetailScreenBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.MovieDetailsBinding2;
import app.databinding.StreamingDetailsBinding;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public final class BannerListener implements BannerView.IListener {
    public final Activity activity;
    public final DetailScreenBinding movieBinding;
    public final MovieDetailsBinding serieBinding;
    public final MovieDetailsBinding2 animeBinding;
    public final StreamingDetailsBinding streamingBinding;

    public BannerListener(AppCompatActivity activity, DetailScreenBinding movieBinding, MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding, StreamingDetailsBinding streamingBinding) {
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        // The checks run in order and at most one branch applies; for example, a
        // MovieDetailsActivity shows movieBinding.headerLayout and leaves the other three bindings
        // unread.
        if (activity instanceof MovieDetailsActivity) {
            movieBinding.headerLayout.setVisibility(View.VISIBLE);
        } else if (activity instanceof SerieDetailsActivity) {
            serieBinding.overlayLayout.setVisibility(View.VISIBLE);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.layoutRelative.setVisibility(View.VISIBLE);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.bannerContainer.setVisibility(View.VISIBLE);
        }
        Timber.d("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        // Mirrors onBannerLoaded with the same activity-to-view pairs, but uses GONE so the hidden
        // view takes no layout space.
        if (activity instanceof MovieDetailsActivity) {
            movieBinding.headerLayout.setVisibility(View.GONE);
        } else if (activity instanceof SerieDetailsActivity) {
            serieBinding.overlayLayout.setVisibility(View.GONE);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.layoutRelative.setVisibility(View.GONE);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Releases the banner view once a click has taken the user out of the app.
        bannerView.destroy();
    }

    @Override
    public void onBannerShown(BannerView bannerView) {
    }
}
