package com.stripe.android.view;

import android.content.Intent;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.viewmodels.SettingsViewModel;

import app.ui.listeners.MovieDismissClickListener;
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
            case 10:
                // The movie's download button: the download checks and policy of the movie
                // screen (MovieDismissClickListener mode 6).
                new MovieDismissClickListener(6, this.first, this.second).onClick(v);
                return;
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
