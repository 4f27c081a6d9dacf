package app.ads2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.DetailScreenBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.MovieDetailsBinding2;
import app.databinding.StreamingDetailsBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * An AdListener which handles failed ad loads. It has a constructor that takes in references to
 * the current activity and various DataBinding objects. When an ad fails to load, the appropriate
 * view is hidden using the DataBinding references passed into the constructor.
 */
public final class AdFailureListener extends AdListener {
    public final Activity activity;
    public final DetailScreenBinding movieBinding;
    public final MovieDetailsBinding serieBinding;
    public final MovieDetailsBinding2 animeBinding;
    public final StreamingDetailsBinding streamingBinding;

    /**
     * All four bindings are required, although at most one is used for a given activity.
     */
    public AdFailureListener(AppCompatActivity activity, DetailScreenBinding movieBinding, MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding, StreamingDetailsBinding streamingBinding) {
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }


    /**
     * Only load failures are handled. A successful load leaves each container with the visibility
     * it already had.
     */
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {
        // Each screen hides a different container: favoriteFrame, trailerContainer, framePlayer or
        // adContainer. Only the binding that matches the activity's type is dereferenced, so the
        // others may be null. Other activity types change nothing.
        if (activity instanceof MovieDetailsActivity) {
            movieBinding.favoriteFrame.setVisibility(View.GONE);
        } else if (activity instanceof SerieDetailsActivity) {
            serieBinding.trailerContainer.setVisibility(View.GONE);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.framePlayer.setVisibility(View.GONE);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.adContainer.setVisibility(View.GONE);
        }
    }
}
