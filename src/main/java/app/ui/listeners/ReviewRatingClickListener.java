/*
 * Submits a user's rating, taken from four seek bars, for an anime (type 0) or a series (any other
 * type). AppUtils.computeRating combines the bars and the score is rounded. When the media already
 * has a nonzero rating, the sum of both is rounded and halved. The request goes through the
 * activity's mediaRepository only when the user has an access token. It runs on the io scheduler
 * and delivers its result on the main thread to a subscriber that receives the dialog and details.
 * Without a token, a login-required message is shown instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaItem2;
import series.SerieRatingObserver;
import series.SerieRatingObserver;
import app.ads2.AppUtils;

//region Click listener: review rating dialog submit
public final class ReviewRatingClickListener implements View.OnClickListener {

    /**
     * Cast to AnimeDetailsActivity for type 0 and to SerieDetailsActivity otherwise, so it must
     * match type.
     */
    public final AppCompatActivity activity;
    public final MediaItem2 details;
    /**
     * The four bars are read as floats and passed to computeRating in this order, bar1 to bar4.
     */
    public final BubbleSeekBar bar1;
    public final BubbleSeekBar bar2;
    public final BubbleSeekBar bar3;
    public final BubbleSeekBar bar4;
    /**
     * Not dismissed here; it is handed to the subscriber along with details.
     */
    public final Dialog dialog;
    /**
     * 0 selects the anime path; every other value takes the series path.
     */
    public final int type;

    public ReviewRatingClickListener(AppCompatActivity activity, MediaItem2 details, BubbleSeekBar bar1,
                                     BubbleSeekBar bar2, BubbleSeekBar bar3, BubbleSeekBar bar4,
                                     Dialog dialog, int type) {
        this.activity = activity;
        this.details = details;
        this.bar1 = bar1;
        this.bar2 = bar2;
        this.bar3 = bar3;
        this.bar4 = bar4;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {

        switch (this.type) {
            case 0: {
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) this.activity;
                // A stored rating of exactly 0 counts as no rating and takes the unaveraged
                // branch.
                if (this.details.getRating() != 0.0F) {
                    // Average the new rating with the existing one
                    double rating = this.details.getRating();
                    // Math.round gives a whole number and / 2.0 keeps the half. For example,
                    // 7.6 + 8.0 = 15.6 rounds to 16 and gives 8, while 15.4 rounds to 15 and gives
                    // 7.5.
                    double newRating = Math.round(AppUtils.computeRating(this.bar1.getProgressFloat(),
                            this.bar2.getProgressFloat(), this.bar3.getProgressFloat(),
                            this.bar4.getProgressFloat(), false) + rating) / 2.0;
                    // A null access token means no request is sent; only the message is shown.
                    if (animeActivity.authManager.getUserInfo().getAccessToken() != null) {
                        // The 'anime' tag marks the kind. subscribeOn(io) keeps the request off
                        // the main thread, and observeOn(mainThread) lets the subscriber touch the
                        // UI.
                        animeActivity.mediaRepository.addRating(this.details.getId(), newRating, "anime")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ReviewSubscriber(animeActivity, this.dialog, this.details));
                    } else {
                        // Shown in place of the request; the dialog stays as it is.
                        AppUtils.showMessage(animeActivity, animeActivity.getString(R.string.review_require_login));
                    }
                } else {
                    // With no existing rating, the rounded score is sent as it is: 8.4 rounds
                    // to 8 and is sent as 8.
                    double newRating = Math.round(AppUtils.computeRating(this.bar1.getProgressFloat(),
                            this.bar2.getProgressFloat(), this.bar3.getProgressFloat(),
                            this.bar4.getProgressFloat(), false));
                    // Unlike the averaged branch, this one subscribes with RatingSubscriber rather
                    // than ReviewSubscriber.
                    if (animeActivity.authManager.getUserInfo().getAccessToken() != null) {
                        animeActivity.mediaRepository.addRating(this.details.getId(), newRating, "anime")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RatingSubscriber(animeActivity, this.dialog, this.details));
                    } else {
                        AppUtils.showMessage(animeActivity, animeActivity.getString(R.string.review_require_login));
                    }
                }
                break;
            }
            default: {
                // Any type other than 0 lands here, so the activity must be a
                // SerieDetailsActivity.
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.activity;
                if (this.details.getRating() != 0.0F) {
                    // Average the new rating with the existing one
                    double rating = this.details.getRating();
                    // Same averaging as the anime path. Existing 6.0 plus a computed 7.2 gives
                    // 13.2, which rounds to 13 and is sent as 6.5.
                    double newRating = Math.round(AppUtils.computeRating(this.bar1.getProgressFloat(),
                            this.bar2.getProgressFloat(), this.bar3.getProgressFloat(),
                            this.bar4.getProgressFloat(), false) + rating) / 2.0;
                    if (serieActivity.authManager.getUserInfo().getAccessToken() != null) {
                        // The 'serie' tag marks the kind. Both series branches use
                        // SerieRatingObserver.
                        serieActivity.mediaRepository.addRating(this.details.getId(), newRating, "serie")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SerieRatingObserver(serieActivity, this.dialog, this.details));
                    } else {
                        AppUtils.showMessage(serieActivity, serieActivity.getString(R.string.review_require_login));
                    }
                } else {
                    // The rounded score is widened to double. For example, 7.5 rounds up to 8 and
                    // is sent as 8.
                    double newRating = Math.round(AppUtils.computeRating(this.bar1.getProgressFloat(),
                            this.bar2.getProgressFloat(), this.bar3.getProgressFloat(),
                            this.bar4.getProgressFloat(), false));
                    if (serieActivity.authManager.getUserInfo().getAccessToken() != null) {
                        serieActivity.mediaRepository.addRating(this.details.getId(), newRating, "serie")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SerieRatingObserver(serieActivity, this.dialog, this.details));
                    } else {
                        // Without a token, nothing is sent and the dialog is not passed on.
                        AppUtils.showMessage(serieActivity, serieActivity.getString(R.string.review_require_login));
                    }
                }
                break;
            }
        }
    }
}
//endregion
