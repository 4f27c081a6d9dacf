/*
 * Handles a tap on a stream of a series' first season and chooses how it plays. Routes are tried
 * in order: an embed page, link resolution through a new AdDialogBuilder with
 * QualityPickerCallback, queueing to a connected cast session, a full-screen player-chooser
 * dialog, or the activity's openPlayer. The series, episode and season data stored at construction
 * are passed along unchanged to whichever route runs. Unlike the episode-list handler, it leaves
 * the static PlayerSettings request values untouched.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import media.EpisodeInfo;
import media.MediaItem2;
import app.model.stream.HomeContent;
import extractor.AdDialogBuilder;
import app.ui.ActionClickListener4;
import app.ui.actions.SeriesPlayerClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.DismissClickListener;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.QualityPickerCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity.StreamSelectCallback;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

public final class SerieStreamClickListener implements DialogInterface.OnClickListener {
    public final HomeContent seriesData;
    public final EpisodeInfo episodeData;
    public final MediaItem2 seasonData;
    public final StreamSelectCallback seriesDetails;

    public SerieStreamClickListener(final StreamSelectCallback streamSelectCallback, final HomeContent homeContent, final EpisodeInfo episodeInfo, final MediaItem2 mediaItem2) {
        this.seriesDetails = streamSelectCallback;
        this.seriesData = homeContent;
        this.episodeData = episodeInfo;
        this.seasonData = mediaItem2;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int position) {
        final StreamSelectCallback seriesDetails = this.seriesDetails;
        final HomeContent seriesData = this.seriesData;
        final EpisodeInfo episodeData = this.episodeData;
        final MediaItem2 seasonData = this.seasonData;
        // The activity from the callback supplies the context, the cast session and the app config
        // for every route below.
        final SerieDetailsActivity activity = seriesDetails.activity;
        // Season index 0 is always used, and the tapped position indexes its streams. A series
        // with no seasons, or a position past the list, throws.
        if (seriesData.getSeasons().get(0).getStreams().get(position).getEmbed() == 1) {
            final Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", seriesData.getSeasons().get(0).getStreams().get(position).getLink());
            activity.startActivity(intent);
        }
        else if (seriesData.getSeasons().get(0).getStreams().get(position).getResolvable() == 1) {
            // The resolver is created per tap and not stored. Its listener is set before
            // resolveLink so the resolved qualities reach QualityPickerCallback.
            final AdDialogBuilder resolver = new AdDialogBuilder(activity);
            resolver.listener = new QualityPickerCallback(seriesDetails, seriesData, episodeData, seasonData);
            resolver.resolveLink(seriesData.getSeasons().get(0).getStreams().get(position).getLink());
        }
        else {
            // The cast session is read from the activity at click time, so connecting or
            // disconnecting after the list opened is taken into account.
            final Session castSession = activity.castSession;
            if (castSession != null && castSession.isConnected()) {
                // The raw stream link is queued, with no resolution step.
                seriesDetails.showQueuePopup2(seriesData, seriesData.getSeasons().get(0).getStreams().get(position).getLink());
            }
            else if (activity.appConfig.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // The dialog is not cancelable, so back presses do not close it; only the close
                // button does.
                dialog.setCancelable(false);
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, params);
                // The chooser fills the screen
                // from the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new ActionClickListener2(seriesDetails, seriesData, position, dialog, 3));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ActionClickListener4(seriesDetails, seriesData, position, dialog, 2));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new SeriesPlayerClickListener(seriesDetails, episodeData, seriesData, seasonData, dialog, 1));
                // show() and setAttributes are done twice, with the same params each time, so the
                // bottom full-screen layout is the one in effect once the dialog is visible.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button is wired after the first show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
            else {
                // No URL is passed on this route; the player receives only the episode, series and
                // season objects.
                SerieDetailsActivity.openPlayer(activity, episodeData, seriesData, seasonData);
            }
        }
    }
}
