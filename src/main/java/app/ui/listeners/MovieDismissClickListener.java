/*
 * Routes clicks from detail screens, the player and dialogs to one of several actions chosen by an
 * integer mode. The three-argument constructor stores a host (an activity or a view holder) in the
 * dialog field and a payload in extra. onClick casts both according to mode to open a report
 * dialog, open settings, open a profile page, start or gate a download, switch a stream, or show a
 * season picker. The two-argument constructor sets closeOnly, and then a click only dismisses the
 * stored Dialog, whatever the mode. The casts fail at click time if the stored objects do not
 * match the mode.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.seriedetails.SeriesOptionListener;
import com.branodex.ui.seriedetails.OptionPickerAdapter;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;

import app.ui.listeners.ActionClickListener;
import app.ui.ChannelsAdapter;
import app.ads2.PlayerSettings;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import credits.CastItem;
import app.visitor.AccountUtils;
import media.MediaItem2;
import app.model.MovieDetails;
import app.ads.QualityChoiceCallback;
import app.ads.EpisodeListAdapter;
import player.ui.PlayerStateHolder;
import extractor.AdDialogBuilder;
import playback.PlaybackRequest;
import streams.StreamSource;
import app.timers.DownloadUnlockTimer;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

public final class MovieDismissClickListener implements View.OnClickListener {
    /**
     * Selects the branch; its meaning differs between the action path and the close-only path,
     * where every value ends in dismiss.
     */
    public final int mode;
    /**
     * On the action path this holds the host activity or view holder; only on the close-only path
     * does it hold a Dialog.
     */
    public final Object dialog;
    public final Object extra;

    /**
     * Action constructor: closeOnly is false, so onClick dispatches on mode using both stored
     * objects.
     */
    public MovieDismissClickListener(int mode, Object dialog, Object extra) {
        this.mode = mode;
        this.dialog = dialog;
        this.extra = extra;
        this.closeOnly = false;
    }

    /** True when built by the (Dialog, int) constructor: the click only closes that dialog. */
    public final boolean closeOnly;

    public MovieDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.extra = null;
        this.closeOnly = true;
    }

    @Override
    public final void onClick(View view) {
        // Checked first, so mode values shared by both paths do not clash: a close-only listener
        // with mode 6 dismisses and never reaches the download logic.
        if (closeOnly) {
            onCloseClick();
            return;
        }
        int mode = this.mode;
        Object extra = this.extra;
        Object dialog = this.dialog;
        // Modes with no case here, such as 3, 4, 5 and 8, fall to the default, which casts the
        // host to SerieDetailsActivity; any other host type throws ClassCastException there.
        switch (mode) {
            case 0: {
                // Mode 0 needs an anime details activity host and a MediaItem2 payload; only the
                // title and poster path are used.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) dialog;
                MediaItem2 mediaItem = (MediaItem2) extra;
                int i = AnimeDetailsActivity.flag;
                Objects.requireNonNull(activity);
                String title = mediaItem.getTitle();
                String posterPath = mediaItem.getPosterPath();
                // Builds a non-cancelable report dialog, so the back key does not close it and the
                // close button is the way out.
                Dialog dialog2 = new Dialog(activity);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_report);
                dialog2.setCancelable(false);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog2.getWindow());
                androidx.appcompat.widget.d_2.k(dialog2, params);
                // The window fills the
                // screen anchored at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
                TextView titleView = (TextView) dialog2.findViewById(R.id.movietitle);
                ImageView posterView = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
                titleView.setText(title);
                AppUtils.loadImage(activity, posterView, posterPath);
                // The close listener set here is replaced further down before the dialog is shown
                // again, so only the later one handles taps.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog2, 0));
                // The report action receives the EditText view itself, not a snapshot of its text,
                // along with this dialog.
                dialog2.findViewById(R.id.view_report).setOnClickListener(new DetailsDialogClickListener(activity, editText, dialog2, 0));
                dialog2.show();
                // Layout params are applied after show, so the bottom gravity and full-screen size
                // set above take effect on the shown window.
                dialog2.getWindow().setAttributes(params);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 0));
                // The dialog is shown and its layout applied a second time, after the close
                // listener has been replaced.
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                return;
            }
            case 1: {
                Context context = (AnimeDetailsActivity) dialog;
                Dialog dialog3 = (Dialog) extra;
                int i2 = AnimeDetailsActivity.flag;
                Objects.requireNonNull(context);
                // Opens settings and then dismisses the dialog held in extra; mode 9 does the same
                // from the episode details screen.
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            }
            case 2: {
                Context context2 = (CastDetailsActivity) dialog;
                CastItem castMember = (CastItem) extra;
                int i3 = CastDetailsActivity.flag;
                Objects.requireNonNull(context2);
                // The null check uses getInstagram while the address is built from
                // getInstagramName; when the first is null, a short toast is shown and no activity
                // is started.
                if (castMember.getInstagram() != null) {
                    // The view intent names no component, so the system picks an app that handles
                    // the link; if none is installed, startActivity throws
                    // ActivityNotFoundException.
                    context2.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/" + castMember.getInstagramName())));
                } else {
                    Toast.makeText(context2, "No Instagram Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                MovieDetailsActivity activity2 = (MovieDetailsActivity) dialog;
                MediaItem2 mediaItem22 = (MediaItem2) extra;
                // Checks run in a fixed order: the global download switch, then the item's own
                // switch, then the download source; the first check that fails shows its message
                // and stops.
                if (activity2.settingsManager.getSettings().getDownloadEnabled() == 0) {
                    DialogUtils.showNoDownloadDialog(activity2, activity2.getString(R.string.download_disabled));
                } else if (mediaItem22.getEnableDownload() == 0) {
                    Toast.makeText(activity2, "Download is currently not available for this Media", Toast.LENGTH_SHORT).show();
                } else if (activity2.settingsManager.getSettings().getDownloadSource() == 1) {
                    if (mediaItem22.getDownloadLinks() != null && !mediaItem22.getDownloadLinks().isEmpty()) {
                        // Policy strings are compared exactly and case-sensitively, and a null is
                        // safe because the literal is the receiver; a value matching none of the
                        // three does nothing on click.
                        String policy = activity2.settingsManager.getSettings().getDownloadPolicy();
                        if ("Free".equals(policy)) {
                            activity2.startDownload(mediaItem22);
                        } else if ("PremuimOnly".equals(policy)) {
                            // Both download branches need the user check to return 1; with premium
                            // 0 or 1 such a user downloads. Any other premium value, or any user
                            // returning something else, sees the premium dialog.
                            if (mediaItem22.getPremium() == 1 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                                // The pending ad load is canceled before a qualifying download
                                // starts.
                                activity2.adLoader.cancel();
                                activity2.startDownload(mediaItem22);
                            } else if (mediaItem22.getPremium() == 0 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                                activity2.adLoader.cancel();
                                activity2.startDownload(mediaItem22);
                            } else {
                                DialogUtils.showPremiumDialog(activity2);
                            }
                        } else if ("WithAdsUnlock".equals(policy)) {
                            if (mediaItem22.getPremium() == 1 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                                activity2.adLoader.cancel();
                                activity2.startDownload(mediaItem22);
                            } else if (mediaItem22.getPremium() == 0 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                                activity2.adLoader.cancel();
                                activity2.startDownload(mediaItem22);
                            } else if (activity2.settingsManager.getSettings().getWebviewAdsEnabled() == 1) {
                                Dialog dialog6 = new Dialog(activity2);
                                dialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog6.setContentView(R.layout.episode_webview);
                                dialog6.setCancelable(false);
                                WindowManager.LayoutParams attributes3 = com.applovin.impl.mediation.j_2.d(0,
                                        dialog6.getWindow());
                                androidx.appcompat.widget.d_2.k(dialog6, attributes3);
                                attributes3.gravity = Gravity.BOTTOM;
                                attributes3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                attributes3.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                // The started timer is stored in the activity's countDownTimer
                                // field, replacing any earlier reference, and is given the webview
                                // dialog and the item before the dialog shows.
                                activity2.countDownTimer = new DownloadUnlockTimer(activity2, dialog6, mediaItem22).start();
                                dialog6.show();
                                dialog6.getWindow().setAttributes(attributes3);
                            } else {
                                activity2.showRewardedAd(mediaItem22, false);
                            }
                        }
                    } else {
                        DialogUtils.showNoDownloadDialog(activity2, activity2.getString(R.string.about_no_stream_download));
                    }
                } else if (mediaItem22.getVideos() != null && !mediaItem22.getVideos().isEmpty()) {
                    String policy2 = activity2.settingsManager.getSettings().getDownloadPolicy();
                    if ("Free".equals(policy2)) {
                        activity2.startDownload(mediaItem22);
                    } else if ("PremuimOnly".equals(policy2)) {
                        if (mediaItem22.getPremium() == 1 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                            activity2.adLoader.cancel();
                            activity2.startDownload(mediaItem22);
                        } else if (mediaItem22.getPremium() == 0 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                            activity2.adLoader.cancel();
                            activity2.startDownload(mediaItem22);
                        } else {
                            DialogUtils.showPremiumDialog(activity2);
                        }
                    } else if ("WithAdsUnlock".equals(policy2)) {
                        if (mediaItem22.getPremium() == 1 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                            activity2.adLoader.cancel();
                            activity2.startDownload(mediaItem22);
                        } else if (mediaItem22.getPremium() == 0 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
                            activity2.adLoader.cancel();
                            activity2.startDownload(mediaItem22);
                        } else {
                            // On the videos path, a user who fails the premium check under
                            // WithAdsUnlock always gets the rewarded ad, with no webview option.
                            activity2.showRewardedAd(mediaItem22, false);
                        }
                    }
                } else {
                    DialogUtils.showNoDownloadDialog(activity2, activity2.getString(R.string.about_no_stream_download));
                }
                return;
            }
            case 7: {
                EpisodeListAdapter.EpisodeViewHolder qualityHost = (EpisodeListAdapter.EpisodeViewHolder) dialog;
                StreamSource streamOption = (StreamSource) extra;
                int i7 = EpisodeListAdapter.EpisodeViewHolder.flag;
                Objects.requireNonNull(qualityHost);
                // Embed 1 opens the link in the embed screen; otherwise, supported hosts 1 sends
                // the link through the resolver, and anything else builds a playback request and
                // loads it straight into the player.
                int embed = streamOption.getEmbed();
                EpisodeListAdapter qualityController = qualityHost.outer;
                if (embed == 1) {
                    String link = streamOption.getLink();
                    Intent intent2 = new Intent(qualityController.context, EmbedActivity.class);
                    // The link travels as the "link" string extra of the intent.
                    intent2.putExtra("link", link);
                    qualityController.context.startActivity(intent2);
                } else if (streamOption.getSupportedHosts() == 1) {
                    AdDialogBuilder builder = new AdDialogBuilder(qualityController.context);
                    // The resolver setting is copied into the builder's static field only when it
                    // is non-null and the key is not empty; otherwise the static keeps its earlier
                    // value, which all builders share.
                    if (qualityController.settingsManager.getSettings().getResolverSetting() != null
                            && !AccountUtils.isExtractorKeyEmpty(qualityController.settingsManager)) {
                        AdDialogBuilder.settingValue = qualityController.settingsManager.getSettings().getResolverSetting();
                    }
                    AdDialogBuilder.resolverValue = PlayerSettings.resolverValue;
                    // The callback, holding the view holder and stream option, is attached before
                    // resolve starts.
                    builder.callback = new QualityChoiceCallback(qualityHost, streamOption);
                    builder.resolve(streamOption.getLink());
                } else {
                    // This path needs the adapter's context to be an EasyPlexMainPlayer; the media
                    // id, name, type, season number and poster all come from its current player
                    // state.
                    String mediaId = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getMediaId();
                    String name = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getName();
                    String type = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getType();
                    String seasonNumber = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getSeasonNumber());
                    // Only the id, type, name, poster, link, season number, headers, stream type
                    // and the two protection values are filled; every other slot is null or zero.
                    PlaybackRequest mediaSource = PlaybackRequest.create(mediaId, null, type, name,
                            ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getPoster(),
                            streamOption.getLink(), seasonNumber, null, null, null, null, null, null, null, null, null, null,
                            streamOption.getHeaders(), null, null, 0, 0, null, null, 0.0F, streamOption.getStreamType(),
                            streamOption.getProtection(), streamOption.getProtectionUrl());
                    // The request is saved on the adapter before it is loaded, and then the player
                    // is told to resume.
                    qualityController.mediaSource = mediaSource;
                    ((EasyPlexMainPlayer) qualityController.context).loadMedia(mediaSource);
                    ((EasyPlexMainPlayer) qualityController.player).resumePlayback();
                }
                return;
            }
            case 9: {
                Context context3 = (EpisodeDetailsActivity) dialog;
                Dialog dialog8 = (Dialog) extra;
                int i9 = EpisodeDetailsActivity.flag;
                Objects.requireNonNull(context3);
                context3.startActivity(new Intent(context3, SettingsActivity.class));
                dialog8.dismiss();
                return;
            }
            default: {
                // The default branch opens a season picker for a series host.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) dialog;
                MediaItem2 mediaItem23 = (MediaItem2) extra;
                int i10 = SerieDetailsActivity.flag;
                Objects.requireNonNull(serieDetailsActivity);
                // A series with null or empty seasons ends the click without showing a picker.
                if (mediaItem23.getSeasons() == null || mediaItem23.getSeasons().isEmpty()) {
                    return;
                }
                Dialog dialog9 = new Dialog(serieDetailsActivity);
                dialog9.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog9.setContentView(R.layout.fragment_item_picker);
                dialog9.setCancelable(true);
                // ColorDrawable(0) is fully transparent, and the window fills the screen.
                dialog9.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog9.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RecyclerView recyclerView = (RecyclerView) dialog9.findViewById(R.id.options_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity));
                recyclerView.setHasFixedSize(true);
                OptionPickerAdapter seasonPickerAdapter = new OptionPickerAdapter(mediaItem23.getSeasons());
                recyclerView.setAdapter(seasonPickerAdapter);
                // Choosing a season is handled by SeriesOptionListener, which receives the
                // activity, this picker dialog and the series.
                seasonPickerAdapter.listener = new SeriesOptionListener(serieDetailsActivity, dialog9, mediaItem23);
                // The close icon gets its own dismiss listener with mode 10.
                dialog9.findViewById(R.id.close_icon).setOnClickListener(new DialogCloseClickListener(dialog9, 10));
                dialog9.show();
                return;
            }
        }
    }

    /**
     * Every branch, the default included, calls dismiss on the stored dialog; mode only changes
     * which static flag, if any, is read first. A null or non-Dialog value in the dialog field
     * throws on click.
     */
    private void onCloseClick() {
        Dialog dialog = (Dialog) this.dialog;
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                int flag = ChannelsAdapter.EpisodeListHolder.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 7: {
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 8: {
                int flag = SettingsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
