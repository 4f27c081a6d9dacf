/*
 * Handles a tap on an episode row, picking one of three routes by type. Types 0 and 1 treat the
 * holder as a download row: 0 streams the episode unless it is disabled, in which case it shows a
 * toast, and 1 starts a download. Any other type treats the holder as a player episode row and
 * gates playback. An empty video list shows a no-stream dialog. Otherwise the media's premium
 * flag, the watch-ads-to-unlock setting and the q_2.c result on the adapter's ad config decide
 * between playing, an unlock-by-ad dialog and the premium dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;
import settings.ConfigProvider;
import settings.SettingsProvider;
import controller.PlayerController;
import app.ads.EpisodeAdapter;
import app.ads2.DialogUtils;
import android.view.ViewGroup;

//region Click listener: media item row
public final class MediaItemClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to a concrete holder class chosen by type, so type and holder class must
     * agree or a ClassCastException is thrown.
     */
    public final RecyclerView.ViewHolder holder;
    public final Season media;
    /**
     * Episode index passed unchanged to the stream, download or play call.
     */
    public final int position;

    /**
     * Route selector: 0 streams, 1 downloads, and any other value takes the gated play path.
     */
    public final int type;

    public MediaItemClickListener(RecyclerView.ViewHolder holder, Season media, int position, int type) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        int index = this.position;

        switch (this.type) {
            case 0: {
                EpisodeDownloadAdapter.DownloadViewHolder downloadHolder =
                        (EpisodeDownloadAdapter.DownloadViewHolder) this.holder;
                // Only a disabled flag of exactly 1 blocks streaming; 0 or any other value goes on
                // to startStream.
                if (this.media.getDisabled() == 1) {
                    Context context = downloadHolder.outer.context;
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context,
                            context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
                } else {
                    downloadHolder.startStream(this.media, index);
                }
                break;
            }
            case 1:
                ((EpisodeDownloadAdapter.DownloadViewHolder) this.holder).startDownload(this.media, index);
                break;
            default: {
                EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                // Checked first, so with no videos none of the premium or ad logic runs.
                boolean empty = this.media.getVideos().isEmpty();
                EpisodeAdapter adapter = episodeHolder.outer;
                if (empty) {
                    DialogUtils.showNoStreamDialog(adapter.context);
                } else {
                    // The player controller is reached through the adapter's context, which must
                    // be an EasyPlexMainPlayer or the cast fails.
                    int premium = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController())
                            .getMediaPremium();
                    ConfigProvider authManager = adapter.adConfig;
                    Context context = adapter.context;
                    // Premium media with q_2.c equal to 1 plays at once. This is the only branch
                    // that stops the current playback before playEpisode.
                    if (premium == 1 && androidx.lifecycle.q_2.c(authManager) == 1) {
                        ((EasyPlexMainPlayer) adapter.context).stopPlayback();
                        episodeHolder.playEpisode(this.media, index, context);
                    } else {
                        SettingsProvider settingsManager = adapter.settingsManager;
                        // Reached when premium is not 1 or q_2.c is not 1. The unlock dialog opens
                        // only when the setting is 1, the media is not premium and q_2.c is 0. For
                        // example, premium 0, setting 1 and q_2.c 0 land here.
                        if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController())
                                        .getMediaPremium().intValue() != 1
                                && androidx.lifecycle.q_2.c(authManager) == 0) {
                            // Offer to unlock the stream by watching an ad
                            Context dialogContext = adapter.context;
                            // Dialog built from the watch_to_unlock layout. Its window params are
                            // taken before showing and applied to the window after show.
                            Dialog dialog = androidx.appcompat.widget.d_2.d(dialogContext, 1, R.layout.watch_to_unlock,
                                    false);
                            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                    dialog.getWindow());
                            androidx.appcompat.widget.d_2.k(dialog, params);
                            // These wrap-content sizes reach the window only through the
                            // setAttributes call that follows show.
                            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // The watch-ads button hands the holder, episode, index and this
                            // dialog to a QualityDialogClickListener of type 4.
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new app.ui.QualityDialogClickListener(episodeHolder, dialogContext,
                                            this.media, index, dialog, 4));
                            dialog.findViewById(R.id.text_view_go_pro)
                                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(12,
                                            dialogContext, dialog));
                            // The close button gets a DismissDialogClickListener of type 9 for
                            // this dialog.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 9));
                            dialog.show();
                            // Attributes are set after show, once the window is on screen, so the
                            // sizes above take effect.
                            dialog.getWindow().setAttributes(params);
                        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController())
                                        .getMediaPremium().intValue() == 0) {
                            // Ad unlocking is off and the media is free, so it plays with no gate.
                            episodeHolder.playEpisode(this.media, index, context);
                        } else if (androidx.lifecycle.q_2.c(authManager) == 1
                                && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController())
                                        .getMediaPremium().intValue() == 0) {
                            // q_2.c of 1 with free media also plays. This is tested only after
                            // both setting branches fail.
                            episodeHolder.playEpisode(this.media, index, context);
                        } else {
                            // Every remaining combination ends here. For example, premium 1 with
                            // q_2.c 0 fails every test above whatever the ad setting is.
                            DialogUtils.showPremiumDialog(context);
                        }
                    }
                }
                break;
            }
        }

    }
}
//endregion
