/*
 * Handles a tap in the quality list produced after link resolution for a series episode. The
 * chosen QualityOption's url is queued to a connected cast session. If there is none and the
 * player chooser is enabled, a full-screen dialog opens with four player rows and a close button.
 * Otherwise the series player opens directly with the url. The owner screen and its activity are
 * reached through the QualityPickerCallback's owner, and entries of the raw list are cast to
 * QualityOption when used.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;
import app.model.stream.HomeContent;
import app.ui.DismissDialogClickListener;
import app.ui.QualityDialogClickListener;
import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.VideoPlayerClickListener;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.seriedetails.QualityPickerCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity.StreamSelectCallback;

import java.util.ArrayList;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

public final class StreamListClickListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback seriesDetails;
    public final HomeContent seriesData;
    public final ArrayList streamList;
    public final EpisodeInfo episodeData;
    public final MediaItem2 seasonData;

    public StreamListClickListener(final QualityPickerCallback qualityPickerCallback, final HomeContent homeContent, final ArrayList list, final EpisodeInfo episodeInfo, final MediaItem2 mediaItem2) {
        this.seriesDetails = qualityPickerCallback;
        this.seriesData = homeContent;
        this.streamList = list;
        this.episodeData = episodeInfo;
        this.seasonData = mediaItem2;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int position) {
        final QualityPickerCallback seriesDetails = this.seriesDetails;
        final HomeContent seriesData = this.seriesData;
        final ArrayList streamList = this.streamList;
        final EpisodeInfo episodeData = this.episodeData;
        // The owner is read on each tap, so the activity's current cast session and config are
        // what decide the route.
        final StreamSelectCallback owner = seriesDetails.owner;
        final Session castSession = owner.activity.castSession;
        // Only a non-null, connected session queues the url; anything else falls through to local
        // playback.
        if (castSession != null && castSession.isConnected()) {
            owner.showQueuePopup2(seriesData, ((QualityOption) streamList.get(position)).url);
        }
        else {
            final SerieDetailsActivity activity = owner.activity;
            // A chooser value of exactly 1 opens the dialog; any other value plays directly.
            if (activity.appConfig.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // The dialog is not cancelable, so back presses leave it open; the close button or
                // a player row must be used.
                dialog.setCancelable(false);
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout)dialog.findViewById(R.id.vlc)).setOnClickListener((View.OnClickListener)new DialogOptionClickListener(seriesDetails, seriesData, streamList, position, dialog, 11));
                ((LinearLayout)dialog.findViewById(R.id.mxPlayer)).setOnClickListener((View.OnClickListener)new VideoPlayerClickListener(seriesDetails, seriesData, streamList, position, dialog, 7));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener((View.OnClickListener)new QualityDialogClickListener(seriesDetails, seriesData, streamList, position, dialog, 10));
                ((LinearLayout)dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener((View.OnClickListener)new StreamChoiceClickListener(seriesDetails, streamList, position, episodeData, seriesData, seasonData, dialog));
                // show() and setAttributes run twice, before and after the close button is wired,
                // with the same bottom full-screen params.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                (dialog.findViewById(R.id.bt_close)).setOnClickListener((View.OnClickListener)new DismissDialogClickListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
            else {
                // Direct route: the chosen option's url goes to openPlayerWithUrl together with
                // the episode, series and season data.
                SerieDetailsActivity.openPlayerWithUrl(activity, ((QualityOption) streamList.get(position)).url, episodeData, seriesData, seasonData);
            }
        }
    }
}
