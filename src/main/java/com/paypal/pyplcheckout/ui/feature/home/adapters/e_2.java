/*
 * Turns one View.OnClickListener class into many click handlers. The constructor stores an action
 * code and two untyped values. onClick switches on the code, casts the two values to the types
 * that case expects, and then opens a details, settings or login screen, plays or downloads a
 * stream, clears history or starts a phone sign-in. Each code must be paired with objects of the
 * matching types, because a mismatch only shows up as a ClassCastException when the view is
 * clicked. The fields never change after construction, so one instance can serve repeated clicks.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import app.ui.ChosenItemAdapter;
import app.ui.MediaListAdapter;
import app.ui.PinnedItemAdapter;
import app.ui.SeriesAdapter;
import app.ui.adapters.DownloadListAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;



import com.google.android.material.snackbar.Snackbar;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import auth.PhoneSignInListener;




import media.MediaItem2;


import streams.StreamSource;

import app.ads2.AppUtils;

/**
 * Shared click listener: {@code c} selects the action, {@code d} and {@code e} carry the values it needs.
 */
public final class e_2 implements View.OnClickListener {
    /**
     * onClick switches on this code, and any value no case matches, such as 0, 3 or 9, runs the
     * default login branch.
     */
    public final int c;
    /**
     * Usually the activity or view holder whose context or settings the action uses; for the
     * default branch it must be a Snackbar.
     */
    public final Object d;
    /**
     * The MediaItem2, StreamSource, Dialog or verification code string that the chosen case acts
     * on; for the default branch it must be an Activity.
     */
    public final Object e;

    public e_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Each case returns right after its action, so no case runs on into the next.
        switch (this.c) {
            case 1:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) this.d;
                // Hands the clicked item, the activity's settings and the fixed label "anime" to
                // AppUtils.
                AppUtils.handleMediaClick(animeActivity, (MediaItem2) this.e, animeActivity.settings, "anime");
                return;
            case 2:
                ChosenItemAdapter.ItemViewHolder chosenHolder = (ChosenItemAdapter.ItemViewHolder) this.d;
                MediaItem2 movie = (MediaItem2) this.e;
                int i5 = ChosenItemAdapter.ItemViewHolder.DEFAULT_FLAG;
                // Cases 2, 4, 5 and 6 differ only in holder type and target screen: each builds an
                // explicit intent from the adapter's context and attaches the item as the "movie"
                // extra.
                Intent intent = new Intent(chosenHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                chosenHolder.adapter.context.startActivity(intent);
                return;
            case 4:
                MediaListAdapter.MediaViewHolder mediaHolder = (MediaListAdapter.MediaViewHolder) this.d;
                MediaItem2 movie2 = (MediaItem2) this.e;
                int i6 = MediaListAdapter.MediaViewHolder.DEFAULT_FLAG;
                Intent intent2 = new Intent(mediaHolder.adapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", movie2);
                mediaHolder.adapter.context.startActivity(intent2);
                return;
            case 5:
                SeriesAdapter.ItemViewHolder seriesHolder = (SeriesAdapter.ItemViewHolder) this.d;
                MediaItem2 movie3 = (MediaItem2) this.e;
                int i7 = SeriesAdapter.ItemViewHolder.DEFAULT_FLAG;
                Intent intent3 = new Intent(seriesHolder.adapter.context, SerieDetailsActivity.class);
                intent3.putExtra("movie", movie3);
                seriesHolder.adapter.context.startActivity(intent3);
                return;
            case 6:
                PinnedItemAdapter.PinnedViewHolder pinnedHolder = (PinnedItemAdapter.PinnedViewHolder) this.d;
                MediaItem2 movie4 = (MediaItem2) this.e;
                int i8 = PinnedItemAdapter.PinnedViewHolder.DEFAULT_FLAG;
                // The pinned list opens the anime details screen, not the movie screen used by
                // cases 2 and 4.
                Intent intent4 = new Intent(pinnedHolder.adapter.context, AnimeDetailsActivity.class);
                intent4.putExtra("movie", movie4);
                pinnedHolder.adapter.context.startActivity(intent4);
                return;
            case 7:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) this.d;
                MediaItem2 movie5 = (MediaItem2) this.e;
                int i = MovieDetailsActivity.DEFAULT_FLAG;
                // Plays the first entry of the item's video list, so an item with no videos makes
                // get(0) throw IndexOutOfBoundsException before playback starts.
                AppUtils.playMovie(movieActivity, movie5, movieActivity.appSettings, movie5.getVideos().get(0).getLink());
                return;
            case 8:
                DownloadListAdapter.DownloadViewHolder downloadHolder = (DownloadListAdapter.DownloadViewHolder) this.d;
                StreamSource source = (StreamSource) this.e;
                DownloadListAdapter downloadListAdapter = downloadHolder.adapter;
                // Downloads the clicked source's link for the adapter's current item, using the
                // adapter's context and preferences store, with null and false as the last two
                // arguments.
                AppUtils.downloadStream(downloadListAdapter.context, source.getLink(), downloadListAdapter.item, downloadListAdapter.preferencesStore, null, false);
                return;
            case 13:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.d;
                Dialog dialog3 = (Dialog) this.e;
                int i2 = SerieDetailsActivity.DEFAULT_FLAG;
                // Opens settings first and then dismisses the dialog that offered it; case 16 does
                // the same from the streaming screen.
                serieActivity.startActivity(new Intent(serieActivity, SettingsActivity.class));
                dialog3.dismiss();
                return;
            case 14:
                SettingsActivity settingsActivity = (SettingsActivity) this.d;
                Dialog dialog4 = (Dialog) this.e;
                settingsActivity.moviesListViewModel.clearHistory();
                // History is cleared first, then the toast
                // shows, and the dialog closes last.
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog4.dismiss();
                return;
            case 16:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) this.d;
                Dialog dialog5 = (Dialog) this.e;
                int i3 = StreamingetailsActivity.DEFAULT_FLAG;
                streamingActivity.startActivity(new Intent(streamingActivity, SettingsActivity.class));
                dialog5.dismiss();
                return;
            case 17:
                PhoneAuthActivity phoneActivity = (PhoneAuthActivity) this.d;
                String code = (String) this.e;
                // When the phone field is empty, a toast is shown and no sign-in is attempted.
                if (phoneActivity.binding.phone.getText().toString().isEmpty()) {
                    Toast.makeText(phoneActivity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds a credential from the verification id stored on the activity and the code
                // held in e, then signs in. PhoneSignInListener handles the result asynchronously,
                // so onClick returns before sign-in completes.
                FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(phoneActivity.verificationId, code)).addOnCompleteListener(new PhoneSignInListener(phoneActivity));
                return;
            default:
                Snackbar this_apply = (Snackbar) this.d;
                Activity activity = (Activity) this.e;

                // Dismisses the snackbar, opens the login screen and then finishes the current
                // activity, so Back does not return to it.
                this_apply.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
        }
    }
}
