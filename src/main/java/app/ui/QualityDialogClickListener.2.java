package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.Session;
import com.branodex.R;

import app.ui.main.ActionHelper;
import app.ui.listeners.DialogActionListener2;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import app.ui.listeners.VideoPlayerClickListener;

import controller.PlayerControls;
import media.MediaItem2;
import playback.PlayerHolder;
import player.ui.PlayerStateHolder;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Handles a tap on one row of a choice dialog. What holder, item and qualities hold depends on
 * type, and the casts in onClick expect the matching constructor. A mismatch throws
 * ClassCastException on the first tap.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final Object holder;
    public final ArrayList qualities;
    public final int type;

    public QualityDialogClickListener(Object holder, ArrayList qualities, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.qualities = qualities;
        this.item = item;
    }

    /**
     * Fixes type to 2, which falls into the default branch: choosing a quality for a media item
     * that can also be cast.
     */
    public QualityDialogClickListener(ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder holder, MediaItem2 item, ArrayList qualities) {
        this.type = 2;
        this.holder = holder;
        this.item = item;
        this.qualities = qualities;
    }

    public final Object item;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // n is the tapped row and indexes qualities directly, so the dialog rows must follow the
        // same order as that list.
        int n2 = this.type;
        Object object = this.item;
        Object object2 = this.holder;
        // 0: episode quality, 1: playback speed, otherwise: media quality
        switch (n2) {
            case 0: {
                QualitySelectionCallback callback = (QualitySelectionCallback) object2;
                media.MediaItem2 episode = (media.MediaItem2) object;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = callback.handler;
                // In player choice mode 1 the quality is not played here. A bottom sheet of player
                // options is shown instead, and each option gets the same list, index and item so
                // it can find the url later.
                if (episodeViewHolder.adapter.appConfig.getSettings().getPlayerChoiceMode() == 1) {
                    final Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(callback, this.qualities, n, episode, dialog, 2));
                    mxPlayer.setOnClickListener(new MultiActionClickListener(callback, this.qualities, n, episode, dialog));
                    webCast.setOnClickListener(new DialogOptionClickListener(callback, this.qualities, n, episode, dialog, 1));
                    easyplexPlayer.setOnClickListener(new VideoPlayerClickListener(callback, episode, this.qualities, n, dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    break;
                }
                // Without player choice, the url of the chosen quality plays at once in the
                // episode view holder.
                EpisodeAdapter.EpisodeViewHolder.startPlayback(episodeViewHolder, episode, ((QualityOption) this.qualities.get(n)).url);
                break;
            }
            case 1: {
                PlayerHolder playerHolder = (PlayerHolder) object2;
                ArrayList labels = (ArrayList) object;
                PlaybackParameters parameters = playerHolder.player.getPlaybackParameters();
                // In this branch qualities holds Float speeds and item holds their labels, index
                // for index. Only the speed changes and the current pitch is kept. For example,
                // speed 1.5 with label "1.5x" shows "Speed (1.5x)".
                PlaybackParameters newParameters = new PlaybackParameters((Float) this.qualities.get(n), parameters.pitch);
                playerHolder.player.setPlaybackParameters(newParameters);
                PlayerControls controls = playerHolder.owner.getPlayerController();
                String speedText = com.applovin.exoplayer2.a.q0_2.f(new StringBuilder("Speed ("), (String) labels.get(n), ")");
                ((PlayerStateHolder) controls).speedText.set(speedText);
                // Only the speed branch dismisses the dialog here. The quality branches do not.
                dialogInterface.dismiss();
                break;
            }
            default: {
                ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder optionHolder = (ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder) object2;
                MediaItem2 mediaItem = (MediaItem2) object;
                ActionHelper.EpisodeActionsHolder actionsHolder = optionHolder.actionsHolder;
                Session session = com.applovin.exoplayer2.e.e.g_2.g(actionsHolder.helper.context);
                // A null session counts as not connected. A connected cast session wins: the
                // stream goes to the cast device and no player sheet is shown.
                if (session == null || !session.isConnected()) {
                    ActionHelper actionHelper = actionsHolder.helper;
                    if (actionHelper.appConfig.getSettings().getPlayerChoiceMode() == 1) {
                        final Dialog dialog = new Dialog(actionHelper.context);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new DialogActionListener2(optionHolder, this.qualities, n, mediaItem, dialog, 6));
                        mxPlayer.setOnClickListener(new DialogActionClickListener2(optionHolder, this.qualities, n, mediaItem, dialog, 7));
                        webCast.setOnClickListener(new StreamActionClickListener(optionHolder, this.qualities, n, mediaItem, dialog, 6));
                        easyplexPlayer.setOnClickListener(new PlayerChoiceClickListener(optionHolder, mediaItem, this.qualities, n, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 10));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        break;
                    }
                    // Local playback here also passes the item's playback info, which the episode
                    // branch does not.
                    actionsHolder.playStream(mediaItem, ((QualityOption) this.qualities.get(n)).url, mediaItem.getPlaybackInfo());
                    break;
                }
                actionsHolder.castStream(mediaItem, ((QualityOption) this.qualities.get(n)).url);
                break;
            }
        }
    }

}
