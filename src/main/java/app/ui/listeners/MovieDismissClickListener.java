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
import app.ads2.PlayerSettings;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import credits.CastItem;
import app.visitor.AccountUtils;
import app.home.HomeContentFragment;
import app.lists.AnimeListAdapter;
import app.lists.EpisodeUnlockTimer;
import app.lists.SeasonEpisodeAdapter;
import media.MediaItem2;
import app.model.MovieDetails;
import app.options.Option;
import app.options.OptionAdapter;
import app.ads.QualityChoiceCallback;
import app.player.QualityController;
import player.ui.PlayerStateHolder;
import extractor.AdDialogBuilder;
import playback.PlaybackRequest;
import app.streams.StreamOption;
import app.timers.DownloadUnlockTimer;

/**
 * Click listener whose mode picks one of eleven actions. The dialog and extra fields are cast per
 * mode, so callers must pass the pair that mode expects; for example, mode 1 needs an
 * AnimeDetailsActivity and a Dialog. Every mode below 0 or above 9 falls to the default branch.
 */
public final class MovieDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object dialog;
    public final Object extra;

    public MovieDismissClickListener(int mode, Object dialog, Object extra) {
        this.mode = mode;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object extra = this.extra;
        Object dialog = this.dialog;
        switch (mode) {
            // Mode 0 opens a report dialog for the anime, showing its title and poster. The text
            // typed in et_post is handed to DetailsDialogClickListener when view_report is
            // clicked.
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) dialog;
                MediaItem2 mediaItem = (MediaItem2) extra;
                int i = AnimeDetailsActivity.flag;
                activity.getClass();
                String title = mediaItem.getTitle();
                String posterPath = mediaItem.getPosterPath();
                Dialog dialog2 = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, or the framework throws.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_report);
                // Not cancelable, so the back key and outside touches leave it open; only the
                // close button ends it.
                dialog2.setCancelable(false);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog2.getWindow());
                androidx.appcompat.widget.d_2.k(dialog2, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                // screen anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
                TextView titleView = (TextView) dialog2.findViewById(R.id.movietitle);
                ImageView posterView = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
                titleView.setText(title);
                AppUtils.loadImage(activity, posterView, posterPath);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog2, 0));
                dialog2.findViewById(R.id.view_report).setOnClickListener(new DetailsDialogClickListener(activity, editText, dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                return;
            }
            case 1: {
                // Modes 1, 8 and 9 all open SettingsActivity and then dismiss the Dialog passed as
                // extra. They differ only in which host supplies the context.
                Context context = (AnimeDetailsActivity) dialog;
                Dialog dialog3 = (Dialog) extra;
                int i2 = AnimeDetailsActivity.flag;
                context.getClass();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            }
            case 2: {
                Context context2 = (CastDetailsActivity) dialog;
                CastItem castMember = (CastItem) extra;
                int i3 = CastDetailsActivity.flag;
                context2.getClass();
                if (castMember.getInstagram() != null) {
                    context2.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/" + castMember.getInstagramName())));
                } else {
                    // Toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context2, "No Instagram Found", 0).show();
                }
                return;
            }
            case 3: {
                OptionAdapter.OnOptionClickListener listener = (OptionAdapter.OnOptionClickListener) dialog;
                Option option = (Option) extra;
                int i4 = OptionAdapter.OptionViewHolder.flag;
                // Mode 3 tolerates a null listener; the click is then ignored.
                if (listener != null) {
                    listener.onOptionClick(option);
                }
                return;
            }
            case 4: {
                SeasonEpisodeAdapter.EpisodeHolder holder = (SeasonEpisodeAdapter.EpisodeHolder) dialog;
                MovieDetails movieDetails = (MovieDetails) extra;
                int i5 = SeasonEpisodeAdapter.EpisodeHolder.flag;
                holder.getClass();
                // Mode 4 checks in a fixed order, and the first match wins. The order is: no
                // streams; premium item with q_2.c returning 1; webview ads; the watch-ads dialog;
                // the two free-play cases; otherwise the premium notice.
                boolean empty = movieDetails.getVideos().isEmpty();
                SeasonEpisodeAdapter adapter = holder.this$0;
                if (empty) {
                    DialogUtils.showNoStreamDialog(adapter.context);
                } else if (movieDetails.getPremium().intValue() == 1 && androidx.lifecycle.q_2.c(adapter.authManager) == 1) {
                    // The pending adLoader is cancelled before direct playback in this branch.
                    adapter.adLoader.cancel();
                    holder.playEpisode(movieDetails);
                } else if (adapter.settingsManager.getSettings().getWebviewAdsEnabled() == 1) {
                    Dialog dialog4 = new Dialog(adapter.context);
                    WindowManager.LayoutParams attributes = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog4, 1, R.layout.episode_webview, false));
                    androidx.appcompat.widget.d_2.k(dialog4, attributes);
                    attributes.gravity = 80;
                    attributes.width = -1;
                    attributes.height = -1;
                    // The started timer is stored on the adapter, replacing any earlier reference,
                    // and it holds the dialog and item it unlocks.
                    adapter.countDownTimer = new EpisodeUnlockTimer(holder, dialog4, movieDetails).start();
                    dialog4.show();
                    dialog4.getWindow().setAttributes(attributes);
                } else if (adapter.settingsManager.getSettings().getWatchAdsEnabled() == 1 && movieDetails.getPremium().intValue() != 1
                        && androidx.lifecycle.q_2.c(adapter.authManager) == 0) {
                    Dialog dialog5 = new Dialog(adapter.context);
                    WindowManager.LayoutParams attributes2 = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog5, 1, R.layout.dialog_subscribe, false));
                    androidx.appcompat.widget.d_2.k(dialog5, attributes2);
                    attributes2.gravity = 80;
                    attributes2.width = -1;
                    attributes2.height = -1;
                    dialog5.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new ActionClickListener(1, holder, movieDetails, dialog5));
                    dialog5.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogActionClickListener(4, holder, dialog5));
                    dialog5.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog5, 1));
                    dialog5.show();
                    dialog5.getWindow().setAttributes(attributes2);
                } else if (adapter.settingsManager.getSettings().getWatchAdsEnabled() == 0 && movieDetails.getPremium().intValue() == 0) {
                    holder.playEpisode(movieDetails);
                } else if (androidx.lifecycle.q_2.c(adapter.authManager) == 1 && movieDetails.getPremium().intValue() == 0) {
                    holder.playEpisode(movieDetails);
                } else {
                    DialogUtils.showPremiumDialog(adapter.context);
                }
                return;
            }
            case 5: {
                AnimeListAdapter.AnimeViewHolder animeViewHolder = (AnimeListAdapter.AnimeViewHolder) dialog;
                MediaItem2 mediaItem2 = (MediaItem2) extra;
                int i6 = AnimeListAdapter.AnimeViewHolder.flag;
                animeViewHolder.getClass();
                AnimeListAdapter animeListAdapter;
                // Mode 5 opens SerieDetailsActivity with the item under the "movie" extra key.
                Intent intent = new Intent((animeListAdapter = animeViewHolder.this$0).context, SerieDetailsActivity.class);
                intent.putExtra("movie", mediaItem2);
                animeListAdapter.context.startActivity(intent);
                return;
            }
            case 6: {
                MovieDetailsActivity activity2 = (MovieDetailsActivity) dialog;
                MediaItem2 mediaItem22 = (MediaItem2) extra;
                // Mode 6 gates downloads. It checks the global switch first, then the per-item
                // switch. Download source 1 reads getDownloadLinks, and any other value reads
                // getVideos.
                if (activity2.settingsManager.getSettings().getDownloadEnabled() == 0) {
                    DialogUtils.showNoDownloadDialog(activity2, activity2.getString(R.string.download_disabled));
                } else if (mediaItem22.getEnableDownload() == 0) {
                    Toast.makeText(activity2, "Download is currently not available for this Media", 0).show();
                } else if (activity2.settingsManager.getSettings().getDownloadSource() == 1) {
                    if (mediaItem22.getDownloadLinks() != null && !mediaItem22.getDownloadLinks().isEmpty()) {
                        String policy = activity2.settingsManager.getSettings().getDownloadPolicy();
                        // Policies are matched as exact strings, with "PremuimOnly" spelled as it
                        // stands. Calling equals on the literal keeps a null policy from throwing.
                        // An unknown or null policy does nothing.
                        if ("Free".equals(policy)) {
                            activity2.startDownload(mediaItem22);
                        } else if ("PremuimOnly".equals(policy)) {
                            // Under both "PremuimOnly" and "WithAdsUnlock", a q_2.c result of 1
                            // downloads whatever the premium value, after cancelling adLoader.
                            if (mediaItem22.getPremium() == 1 && androidx.lifecycle.q_2.c(activity2.userManager) == 1) {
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
                                dialog6.requestWindowFeature(1);
                                dialog6.setContentView(R.layout.episode_webview);
                                dialog6.setCancelable(false);
                                WindowManager.LayoutParams attributes3 = com.applovin.impl.mediation.j_2.d(0,
                                        dialog6.getWindow());
                                androidx.appcompat.widget.d_2.k(dialog6, attributes3);
                                attributes3.gravity = 80;
                                attributes3.width = -1;
                                attributes3.height = -1;
                                // The started timer replaces any earlier reference in
                                // countDownTimer.
                                activity2.countDownTimer = new DownloadUnlockTimer(activity2, dialog6, mediaItem22).start();
                                dialog6.show();
                                dialog6.getWindow().setAttributes(attributes3);
                            } else {
                                // The second argument false is passed to showRewardedAd on every
                                // rewarded path in this mode.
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
                            activity2.showRewardedAd(mediaItem22, false);
                        }
                    }
                } else {
                    DialogUtils.showNoDownloadDialog(activity2, activity2.getString(R.string.about_no_stream_download));
                }
                return;
            }
            case 7: {
                QualityController.QualityHost qualityHost = (QualityController.QualityHost) dialog;
                StreamOption streamOption = (StreamOption) extra;
                int i7 = QualityController.QualityHost.flag;
                qualityHost.getClass();
                // Mode 7: embed equal to 1 opens EmbedActivity. Supported hosts equal to 1
                // resolves the link through AdDialogBuilder. Anything else plays the link
                // directly.
                int embed = streamOption.getEmbed();
                QualityController qualityController = qualityHost.this$0;
                if (embed == 1) {
                    String link = streamOption.getLink();
                    Intent intent2 = new Intent(qualityController.context, EmbedActivity.class);
                    intent2.putExtra("link", link);
                    qualityController.context.startActivity(intent2);
                } else if (streamOption.getSupportedHosts() == 1) {
                    AdDialogBuilder builder = new AdDialogBuilder(qualityController.context);
                    // settingValue is static, so it is overwritten only when a resolver setting
                    // exists and isEmptyValue is false. Otherwise the value left by an earlier
                    // call stays in place.
                    if (qualityController.settingsManager.getSettings().getResolverSetting() != null
                            && !AccountUtils.isExtractorKeyEmpty(qualityController.settingsManager)) {
                        AdDialogBuilder.settingValue = qualityController.settingsManager.getSettings().getResolverSetting();
                    }
                    AdDialogBuilder.resolverValue = PlayerSettings.resolverValue;
                    // The callback is set before resolve so the resolved link reaches the
                    // QualityChoiceCallback.
                    builder.callback = new QualityChoiceCallback(qualityHost, streamOption);
                    builder.resolve(streamOption.getLink());
                } else {
                    // Direct play casts both qualityController.context and
                    // qualityController.player to EasyPlexMainPlayer. A context from any other
                    // activity throws ClassCastException.
                    String mediaId = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getMediaId();
                    String name = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getName();
                    String type = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getType();
                    String seasonNumber = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getSeasonNumber());
                    PlaybackRequest mediaSource = PlaybackRequest.create(mediaId, null, type, name,
                            ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getPoster(),
                            streamOption.getLink(), seasonNumber, null, null, null, null, null, null, null, null, null, null,
                            streamOption.getHeaders(), null, null, 0, 0, null, null, 0.0F, streamOption.getStreamType(),
                            streamOption.getProtection(), streamOption.getProtectionUrl());
                    // The new source is kept on the controller before it is loaded, and playback
                    // resumes only after loadMedia.
                    qualityController.mediaSource = mediaSource;
                    ((EasyPlexMainPlayer) qualityController.context).loadMedia(mediaSource);
                    ((EasyPlexMainPlayer) qualityController.player).resumePlayback();
                }
                return;
            }
            case 8: {
                HomeContentFragment.HomeContentHolder homeContentHolder = (HomeContentFragment.HomeContentHolder) dialog;
                Dialog dialog7 = (Dialog) extra;
                HomeContentFragment homeContentFragment = homeContentHolder.this$0;
                homeContentFragment.context.startActivity(new Intent(homeContentFragment.context, SettingsActivity.class));
                dialog7.dismiss();
                return;
            }
            case 9: {
                Context context3 = (EpisodeDetailsActivity) dialog;
                Dialog dialog8 = (Dialog) extra;
                int i9 = EpisodeDetailsActivity.flag;
                context3.getClass();
                context3.startActivity(new Intent(context3, SettingsActivity.class));
                dialog8.dismiss();
                return;
            }
            default: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) dialog;
                MediaItem2 mediaItem23 = (MediaItem2) extra;
                int i10 = SerieDetailsActivity.flag;
                serieDetailsActivity.getClass();
                // A null or empty season list makes this mode a no-op, so no picker is shown.
                if (mediaItem23.getSeasons() == null || mediaItem23.getSeasons().isEmpty()) {
                    return;
                }
                Dialog dialog9 = new Dialog(serieDetailsActivity);
                dialog9.requestWindowFeature(1);
                dialog9.setContentView(R.layout.fragment_item_picker);
                dialog9.setCancelable(true);
                // ColorDrawable(0) is fully transparent, and -1, -1 is MATCH_PARENT for both width
                // and height.
                dialog9.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog9.getWindow().setLayout(-1, -1);
                RecyclerView recyclerView = (RecyclerView) dialog9.findViewById(R.id.options_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity));
                recyclerView.setHasFixedSize(true);
                OptionPickerAdapter seasonPickerAdapter = new OptionPickerAdapter(mediaItem23.getSeasons());
                recyclerView.setAdapter(seasonPickerAdapter);
                // The pick listener is given the dialog and the item, so a season choice can act
                // on both.
                seasonPickerAdapter.listener = new SeriesOptionListener(serieDetailsActivity, dialog9, mediaItem23);
                dialog9.findViewById(R.id.close_icon).setOnClickListener(new DialogCloseClickListener(dialog9, 10));
                dialog9.show();
                return;
            }
        }
    }
}
