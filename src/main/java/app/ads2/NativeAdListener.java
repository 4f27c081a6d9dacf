package app.ads2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.DetailScreenBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.MovieDetailsBinding2;
import app.databinding.StreamingDetailsBinding;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

/**
 * A MaxNativeAdListener for native ads. When an ad is loaded, it places the ad view into the
 * container of the activity where the ad is shown.
 */
public final class NativeAdListener extends MaxNativeAdListener {
    public final Activity activity;
    public final DetailScreenBinding movieBinding;
    public final MovieDetailsBinding serieBinding;
    public final MovieDetailsBinding2 animeBinding;
    public final StreamingDetailsBinding streamingBinding;
    /**
     * The loader is kept so that the previously loaded ad can be destroyed through it in onNativeAdLoaded.
     */
    public final MaxNativeAdLoader loader;
    private MaxAd loadedAd;

    public NativeAdListener(MaxNativeAdLoader loader, AppCompatActivity activity, DetailScreenBinding movieBinding, MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding, StreamingDetailsBinding streamingBinding) {
        this.loader = loader;
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdViewFinal, final MaxAd ad) {

        // The previously loaded ad is destroyed as the new one replaces it; the new view is placed below.
        if (loadedAd != null)
            loader.destroy(loadedAd);
        loadedAd = ad;

        // Only the binding that matches the activity's type is dereferenced, so the others may be
        // null. For any other activity type the ad view is never attached.
        if (activity instanceof MovieDetailsActivity) {
            // Existing children are removed first so that each load replaces the previous ad
            // instead of stacking views. addView throws IllegalStateException if the view already
            // has a parent.
            movieBinding.ratingBlock.removeAllViews();
            movieBinding.ratingBlock.addView(nativeAdViewFinal);
        } else if (activity instanceof SerieDetailsActivity) {
            serieBinding.overlayContainer.removeAllViews();
            serieBinding.overlayContainer.addView(nativeAdViewFinal);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.frameTrailers.removeAllViews();
            animeBinding.frameTrailers.addView(nativeAdViewFinal);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.nativeAdContainer.removeAllViews();
            streamingBinding.nativeAdContainer.addView(nativeAdViewFinal);
        }

    }

    /**
     * Failures and clicks do nothing, so the container keeps whatever it showed before.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
