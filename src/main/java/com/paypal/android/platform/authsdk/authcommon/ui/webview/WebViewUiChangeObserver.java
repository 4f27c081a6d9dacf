package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.Resource;

import app.ui.adapters.CastListAdapter;

import com.applovin.exoplayer2.callbacks.q0_2;
import com.appodeal.ads.c6_2;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.payment.PaymentStripe;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.trailer.TrailerPreviewActivity;

import app.cast.ui.CommentsController;

import controller.PlayerController;

import app.credits.CreditsResponse;

import app.databinding.MovieCardBindingBase2;

import media.MediaItem2;

import app.player.callbacks.MainPlayerHost;

import app.settings.handlers.SettingsStateObserver;

import status.FavoriteState;
import status.Resume;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;

/** Forwards LiveData updates to the target selected by {@code kind}. */
public final class WebViewUiChangeObserver implements Observer {
    public final Object target;
    /**
     * Selects the branch in onChanged. The target must be an instance of the type that branch
     * casts to, or the first update throws ClassCastException. Any kind other than 0 to 22 falls
     * through to the default branch.
     */
    public final int kind;

    /**
     * Nothing checks that kind matches the target's type. A mismatch only surfaces when the
     * observed LiveData first emits.
     */
    public WebViewUiChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch returns after its handler, so exactly one handler runs per update. The value is
     * cast without a check. Cases 0 to 15 hand a null through to their static handlers. Cases 16,
     * 19, 21 and 22 dereference it directly.
     */
    @Override
    public final void onChanged(Object value) {
        Object t = this.target;
        switch (kind) {
          case 16:
            {
                // A new CastListAdapter replaces activity.castAdapter on every emitted
                // CreditsResponse.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) t;
                CreditsResponse castResponse = (CreditsResponse) value;
                (activity.castAdapter = new CastListAdapter(activity.mediaRepository, activity, activity.settingsManager)).setCastList(castResponse.getCast());
                activity.binding.recyclerViewCast.setAdapter(activity.castAdapter);
                activity.binding.recyclerViewCast.setHasFixedSize(true);
                activity.binding.recyclerViewCast.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and the list is not reversed.
                activity.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                // This runs on every emission, so each update adds one more SpacingDecoration to
                // the list.
                activity.binding.recyclerViewCast.addItemDecoration(new SpacingDecoration(1, AppUtils.getItemSpacing(activity, 0)));
                return;
            }
          case 19:
            {
                PaymentStripe stripe = (PaymentStripe) t;
                Resource resource = (Resource) value;
                // Any status other than SUCCESS takes the failure path: the form is shown again
                // and the payment error dialog appears.
                if (resource.status == Resource.Status.SUCCESS) {
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                    stripe.binding.formLayout.setVisibility(8);
                    stripe.binding.loader.setVisibility(8);
                    Dialog dialog = new Dialog(stripe);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                    // setContentView, which comes next.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back press and outside touches cannot dismiss the dialog, so the
                    // start-watching button is the only way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                    d_2.k(dialog, params);
                    // -2 is WRAP_CONTENT for both dimensions.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new c6_2(stripe, 12));
                    dialog.show();
                    // The adjusted attributes are applied only after show().
                    dialog.getWindow().setAttributes(params);
                } else {
                    stripe.binding.formLayout.setVisibility(0);
                    stripe.binding.loader.setVisibility(8);
                    DialogUtils.showPaymentErrorDialog(stripe);
                }
                return;
            }
          case 20:
            {
                MainPlayerHost host = (EasyPlexMainPlayer) t;
                Resume resume = (Resume) value;
                // A null Resume leaves playback where it is. A Resume with no media id, for a
                // different media item, or saved on another device restarts at 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        if (resume.getMediaId().equals(((PlayerController) host.getPlayerController()).getCurrentMediaId()) && AppUtils.getDeviceId(host).equals(resume.getDeviceId())) {
                            // A negative stored position is clamped to the start.
                            if (resume.getPosition().intValue() < 0) {
                                ((BasePlayer) host.player).seekTo(0L);
                            } else {
                                ExoPlayer player = host.player;
                                // The position is read as an int and widened to long. ExoPlayer's
                                // seekTo takes milliseconds.
                                long position = resume.getPosition().intValue();
                                ((BasePlayer) player).seekTo(position);
                            }
                        } else {
                            ((BasePlayer) host.player).seekTo(0L);
                        }
                    } else {
                        ((BasePlayer) host.player).seekTo(0L);
                    }
                }
                return;
            }
          case 21:
            {
                SettingsActivity activity = (SettingsActivity) t;
                FavoriteState state = (FavoriteState) value;
                // Exact, case-sensitive match on "expired". A null status throws here.
                if (state.getStatus().equals("expired")) {
                    activity.settingsViewModel.refreshSubscription();
                    // Each expired state registers one more observer on subscriptionData. Because
                    // the activity is the lifecycle owner, these observers are dropped when it is
                    // destroyed.
                    activity.settingsViewModel.subscriptionData.observe(activity, new SettingsStateObserver(activity, 1));
                }
                return;
            }
          case 22:
            {
                TrailerPreviewActivity activity = (TrailerPreviewActivity) t;
                MediaItem2 media = (MediaItem2) value;
                // "All" opens the chooser with both the key and the link. "Youtube" plays by key
                // only when the key is non-empty. In every other case a non-empty link is used,
                // and with no link the unavailable dialog shows.
                if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    activity.showTrailerChooser(media.getTrailerKey(), media.getName(), media.getBackdropPath(), media.getTrailerLink());
                } else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerKey() != null && !media.getTrailerKey().isEmpty()) {
                    activity.playTrailer(media.getTrailerKey(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getTrailerLink() != null && !media.getTrailerLink().isEmpty()) {
                    activity.playTrailer(media.getTrailerLink(), media.getTitle(), media.getBackdropPath(), false);
                } else {
                    DialogUtils.showNoTrailerDialog(activity);
                }
                // The poster, title, genres and overview are bound whichever trailer path ran
                // above.
                activity.loadPoster(media.getPosterPath());
                String title = media.getTitle();
                activity.binding.title.setText(title);
                activity.setGenres(media.getGenres());
                String overview = media.getOverview();
                activity.binding.overview.setText(overview);
                AppUtils.loadImage(activity, activity.binding.logo, null);
                AppUtils.applyTheme(activity, activity.binding.container);
                activity.bindMedia(media);
                return;
            }
          default:
            {
                CommentsController.AdsDelegate holder = (CommentsController.AdsDelegate) t;
                Resume resume = (Resume) value;
                MovieCardBindingBase2 binding = holder.binding;
                if (resume != null && resume.getPosition() != null) {
                    CommentsController controller = holder.controller;
                    // Progress is shown only when the current episode id is non-null, equals the
                    // Resume's content id, and the device id matches. A null device id on the
                    // Resume throws here.
                    if (controller.episodeSource.getCurrent().getEpisodeId() != null && controller.episodeSource.getCurrent().getEpisodeId().intValue() == resume.getContentId() && resume.getDeviceId().equals(AppUtils.getDeviceId(controller.context))) {
                        // Percent watched. For example, 1800 of 3600 gives 50.0, which becomes 50.
                        // A duration of 0 gives Infinity, or NaN at position 0, and the int cast
                        // turns those into Integer.MAX_VALUE or 0. A null duration throws.
                        double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                        binding.progressLayout.setVisibility(0);
                        binding.progressBar.setProgress((int) progress);
                        String remaining = AppUtils.formatDuration(q0_2.c(resume, resume.getDuration()), true);
                        binding.timeRemaining.setText(remaining);
                        return;
                    }
                }
                // Reached for a null Resume, a null position, another episode or another device.
                // The progress row is hidden in all of these.
                binding.progressLayout.setVisibility(8);
                return;
            }
        }
    }
}
