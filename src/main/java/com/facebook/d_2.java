package com.facebook;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.OptionClickListener;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.payment.Payment;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.splash.SplashActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import repository.LocalStore;

/**
 * App click listeners that the optimiser merged with others into one class (not a Facebook
 * class). Only the cases the app creates are here: 9 takes the movie out of the watch history,
 * 10 leaves a paid checkout for a fresh start, 13 shows the subtitle background picker of the
 * settings (its choice is saved by {@link OptionClickListener} mode 1).
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                LocalStore history = activity.repository.watchHistory;
                String id = activity.movie.getId();
                Completable.fromAction(() -> history.dao.delete(history.type.getSimpleName(), id))
                        .subscribeOn(Schedulers.io()).subscribe();
                activity.binding.historyButton.setVisibility(View.GONE);
                return;
            }
            case 10: {
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                // The names are colours the player's subtitle view can parse.
                ArrayList<String> colors = new ArrayList<>();
                colors.add("Transparent");
                colors.add("Black");
                colors.add("White");
                colors.add("Gray");
                colors.add("Red");
                colors.add("Green");
                colors.add("Blue");
                colors.add("Yellow");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.subs_background_title);
                builder.setCancelable(true);
                builder.setItems(colors.toArray(new String[0]), new OptionClickListener(1, activity, colors));
                builder.show();
            }
        }
    }
}
