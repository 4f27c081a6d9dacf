package com.stripe.android.view;

import android.content.Intent;
import android.view.View;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.viewmodels.SettingsViewModel;

import app.ads2.DialogUtils;
import media.MediaItem2;

/**
 * Shared click listener of the title rows, the movie screen and the settings (an app dispatcher,
 * not a Stripe view); {@code kind} selects the action, {@code first} and {@code second} carry the
 * values it needs. Any kind without its own case is the settings' reset button.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1:
            case 8:
                // An anime row opens the anime details.
                open(v, AnimeDetailsActivity.class, this.second);
                return;
            case 7:
            case 9:
                // A serie row opens the serie details.
                open(v, SerieDetailsActivity.class, this.second);
                return;
            case 10: {
                // The movie's download button, behind the same checks as its play button: a
                // premium movie for a premium user, a rewarded ad for a free movie when ads unlock
                // downloads, a free movie, or else the premium dialog.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.first;
                MediaItem2 movie = (MediaItem2) this.second;
                int premiumUser = androidx.lifecycle.q_2.c(activity.userManager);
                if (activity.appSettings.getSettings().getEnableDownload() == 0) {
                    DialogUtils.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
                } else if (movie.getPremium() == 1 && premiumUser == 1) {
                    activity.showDownloadsDialog(movie);
                } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && premiumUser == 0) {
                    activity.showRewardedAd(movie, false);
                } else if (movie.getPremium() == 0) {
                    activity.showDownloadsDialog(movie);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                return;
            }
            default: {
                // Kind 12: the settings' reset button reloads the signed-in user's data.
                ((SettingsViewModel) this.second).loadUserData();
                return;
            }
        }
    }

    /** Opens the detail screen of the given type with the item under "movie". */
    private static void open(View v, Class<?> screen, Object item) {
        Intent intent = new Intent(v.getContext(), screen);
        intent.putExtra("movie", (MediaItem2) item);
        v.getContext().startActivity(intent);
    }
}
