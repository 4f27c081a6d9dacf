/*
 * Submits a movie rating built from four score bars once the review dialog's submit button is
 * tapped. If the movie already has an average, the new score is blended with it; otherwise the
 * rounded new score is sent alone. Sending needs a stored auth token. The request runs on a single
 * background scheduler, and its result goes to an AdmobManager on the main thread. Without a
 * token, a login-required message is shown instead.
 */
package moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaItem2;
import java.util.Objects;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final Dialog dialog;

    public ReviewSubmitListener(MovieDetailsActivity movieDetailsActivity, MediaItem2 mediaItem2, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog2) {
        this.activity = movieDetailsActivity;
        this.movie = mediaItem2;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailsActivity.INIT_MARKER;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Objects.requireNonNull(movieDetailsActivity);
        BubbleSeekBar bubbleSeekBar = this.firstBar;
        // The condition reads this listener's movie, while the blended branch below takes the
        // average and the id from the activity's current movie.
        if (movie.getVoteAverage() != 0.0f) {
            // Combines the new score with the current average before halving
            double voteAverage = movieDetailsActivity.movie.getVoteAverage();
            // For example, bars averaging 7.6 with a current average of 8.0 give round(15.6) = 16,
            // and 16 / 2.0 = 8.
            double round = Math.round(AppUtils.averageScore(bubbleSeekBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true) + voteAverage) / 2.0;
            // Without a token nothing is sent; only the login-required message appears.
            if (movieDetailsActivity.downloadSettings.getAuth().getToken() != null) {
                movieDetailsActivity.remoteConfig.addRating(movieDetailsActivity.movie.getId(), round, "movie").subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdmobManager(movieDetailsActivity, dialog, movie));
                return;
            } else {
                AppUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
                return;
            }
        }
        // The new score is rounded and sent as it is, so 7.6 rounds to 8 and
        // gives 8.
        double round2 = (double) (Math.round(AppUtils.averageScore(bubbleSeekBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true)));
        if (movieDetailsActivity.downloadSettings.getAuth().getToken() != null) {
            // Same request as above, but with the listener's own movie id and the unblended score.
            movieDetailsActivity.remoteConfig.addRating(movie.getId(), round2, "movie").subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdmobManager(movieDetailsActivity, dialog, movie));
        } else {
            AppUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
        }
    }
}
